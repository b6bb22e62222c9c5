/*
 * Unchecked IllegalStateException for client-side errors; the one-argument form supplies a fixed
 * contact-the-administrator message, which becomes the exception's message.
 */
package sjw.core.monkeysphone.data.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 클라이언트 오류가 발생할 경우 예외를 발생시킵니다.
 */
public final class ClientException extends IllegalStateException {

    public ClientException(@NonNull String errorInfo) {
        this(errorInfo, "클라이언트 오류가 발생했습니다.\n관리자에게 문의해주세요.");
    }

    public ClientException(@NonNull String errorInfo, @Nullable String errorMessage) {
        super(errorMessage);
    }
}
