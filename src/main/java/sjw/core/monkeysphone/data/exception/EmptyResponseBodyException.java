package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

/**
 * {@link retrofit2.Response}의 {@link retrofit2.Response#body()}가 비어있을 경우 예외를 발생시킵니다.
 */
public final class EmptyResponseBodyException extends Exception {

    /**
     * This is a checked exception, so callers must handle it. The default message says no data
     * exists.
     */
    public EmptyResponseBodyException() {
        this("데이터가 존재하지 않습니다.");
    }

    public EmptyResponseBodyException(@Nullable String message) {
        super(message);
    }
}
