/*
 * Immutable value pairing a sign-up success flag with a message, with equality and hashing over
 * both fields.
 */
package app.signup.result;

import kotlin.jvm.internal.Intrinsics;

public final class SignupResult {
    private final boolean success;
    private final String message;

    /**
     * The message is checked for null up front, which hashCode relies on when it calls
     * message.hashCode().
     */
    public SignupResult(boolean success, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.message = message;
    }

    public final boolean isSuccess() {
        return this.success;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SignupResult)) {
            return false;
        }
        SignupResult signupResult = (SignupResult) object;
        if (this.success != signupResult.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, signupResult.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: false gives Boolean.hashCode 1237, so the hash is 1237 * 31 +
        // message.hashCode().
        return Boolean.hashCode(this.success) * 31 + this.message.hashCode();
    }

    public String toString() {
        return "ObvaviaSignup(isSuccess=" + this.success + ", message=" + this.message + ")";
    }
}
