package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 네트워크 연결 상태의 이상으로 정상적인 요청을 하지 못한 경우 예외를 발생시킵니다.
 */
public final class NetworkBadConnectionException extends IOException {

    /**
     * Being an IOException, this failure becomes a NetworkError in ApiResponseCallback rather than
     * an UnknownError.
     */
    public NetworkBadConnectionException() {
        this("네트워크 연결상태가 좋지 않습니다.\n네트워크 상태를 확인해주세요.");
    }

    public NetworkBadConnectionException(@Nullable String errorMessage) {
        super(errorMessage);
    }
}
