package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

/**
 * 로컬 저장소 데이터가 비어있을 경우 예외를 발생시킵니다.
 */
public final class EmptyLocalDataException extends Exception {

    /**
     * This is a checked exception, so callers must declare or handle it. The default message says
     * no data exists.
     */
    public EmptyLocalDataException() {
        this("데이터가 존재하지 않습니다.");
    }

    public EmptyLocalDataException(@Nullable String errorMessage) {
        super(errorMessage);
    }
}
