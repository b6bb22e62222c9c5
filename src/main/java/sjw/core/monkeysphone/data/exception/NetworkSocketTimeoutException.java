/*
 * SocketTimeoutException subtype, and so also an IOException, for delayed network responses; the
 * no-argument form supplies a try-again-later message, and ApiResponseCallback.onFailure
 * classifies it as a network error.
 */
package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

import java.net.SocketTimeoutException;

/**
 * 소켓 타임아웃이 발생했을 경우 예외를 발생시킵니다.
 */
public final class NetworkSocketTimeoutException extends SocketTimeoutException {

    public NetworkSocketTimeoutException() {
        this("네트워크 연결에 지연이 발생했습니다.\n잠시 후 다시 시도해 주세요.");
    }

    public NetworkSocketTimeoutException(@Nullable String errorMessage) {
        super(errorMessage);
    }
}
