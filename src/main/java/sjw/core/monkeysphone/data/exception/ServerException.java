/*
 * Unchecked IllegalStateException for server-side errors; the one-argument form supplies a fixed
 * contact-the-administrator message, which becomes the exception's message.
 */
package sjw.core.monkeysphone.data.exception;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 서버 오류가 발생할 경우 예외를 발생시킵니다.
 */
public final class ServerException extends IllegalStateException {

    public ServerException(@NonNull String errorInfo) {
        this(errorInfo, "서버 오류가 발생했습니다.\n관리자에게 문의해주세요.");
    }

    public ServerException(@NonNull String errorInfo, @Nullable String errorMessage) {
        super(errorMessage);
    }
}
