/*
 * Side effect carrying a message that SignupDialogFragment shows in a message dialog, compared by
 * value.
 */
package app.viewmodel.user;

import kotlin.jvm.internal.Intrinsics;

public final class PopupEffect implements SignupSideEffect {
    private final String message;

    public PopupEffect(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    /**
     * Two effects are equal when their messages are equal or both null; hashCode gives 0 for a
     * null message to stay consistent.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PopupEffect)) {
            return false;
        } else {
            PopupEffect otherEffect = (PopupEffect)other;
            return Intrinsics.areEqual(this.message, otherEffect.message);
        }
    }

    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}
