/*
 * IOException subtype for a bad request address; the no-argument form supplies a fixed user-facing
 * message, and ApiResponseCallback.onFailure would classify it as a network error.
 */
package sjw.core.monkeysphone.data.exception;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * 요청 URL주소가 잘못된 경우 예외를 발생시킵니다.
 */
public final class NetworkBadUrlException extends IOException {

    public NetworkBadUrlException() {
        this("네트워크 요청 주소가 잘 못 되었습니다.\n관리자에게 문의해주세요.");
    }

    public NetworkBadUrlException(@Nullable String errorMessage) {
        super(errorMessage);
    }

}
