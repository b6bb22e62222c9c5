/*
 * Side effect carrying a message that SignupDialogFragment shows as a toast, compared by value.
 */
package app.viewmodel.user;

import kotlin.jvm.internal.Intrinsics;

public final class ToastEffect implements SignupSideEffect {
    private final String message;

    public ToastEffect(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Equal when both messages are equal or both null; hashCode gives 0 for null so equal effects
     * share a hash.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToastEffect)) {
            return false;
        } else {
            ToastEffect otherEffect = (ToastEffect)other;
            return Intrinsics.areEqual(this.message, otherEffect.message);
        }
    }

    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    public String toString() {
        return "Toast(message=" + this.message + ")";
    }
}
