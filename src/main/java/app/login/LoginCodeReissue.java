/*
 * Immutable result of a login-code reissue: a success flag and a non-null message, compared by
 * value.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginCodeReissue {
    private final boolean isSuccess;
    private final String message;

    public LoginCodeReissue(boolean isSuccess, String message) {
        // A null message is rejected when the object is built.
        Intrinsics.checkNotNullParameter(message, "message");
        this.isSuccess = isSuccess;
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    /**
     * Equal when both the success flag and the message match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginCodeReissue)) {
            return false;
        }

        LoginCodeReissue loginCodeReissue = (LoginCodeReissue) other;
        if (this.isSuccess != loginCodeReissue.isSuccess) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.message, (Object) loginCodeReissue.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects hash the same.
        return (Boolean.hashCode(this.isSuccess) * 31) + this.message.hashCode();
    }

    @Override
    public String toString() {
        return "LoginCodeReissue(isSuccess=" + this.isSuccess + ", message=" + this.message + ")";
    }
}
