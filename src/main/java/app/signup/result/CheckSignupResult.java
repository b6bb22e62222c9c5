/*
 * Immutable value pairing a success flag with a message, with value equality over both fields.
 */
package app.signup.result;

import kotlin.jvm.internal.Intrinsics;

public final class CheckSignupResult {
    private final boolean success;
    private final String message;

    /**
     * Rejects a null message at once, so message is never null and hashCode can call it directly.
     */
    public CheckSignupResult(boolean success, String message) {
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
        if (!(object instanceof CheckSignupResult)) {
            return false;
        }
        CheckSignupResult checkSignupResult = (CheckSignupResult) object;
        if (this.success != checkSignupResult.success) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, checkSignupResult.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: true gives Boolean.hashCode 1231, so the hash is 1231 * 31 +
        // message.hashCode().
        return Boolean.hashCode(this.success) * 31 + this.message.hashCode();
    }

    public String toString() {
        // The flag prints under the label isSuccess.
        return "ObvaviaCheckSignup(isSuccess=" + this.success + ", message=" + this.message + ")";
    }
}
