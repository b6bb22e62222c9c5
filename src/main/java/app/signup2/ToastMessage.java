/*
 * Carries a toast text as a UiEvent. Two instances are equal when their texts are equal, including
 * when both are null.
 */
package app.signup2;

import kotlin.jvm.internal.Intrinsics;

public final class ToastMessage implements UiEvent {
    private final String message;

    public ToastMessage(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToastMessage) && Intrinsics.areEqual(this.message, ((ToastMessage) obj).message);
    }

    public int hashCode() {
        String str = this.message;
        if (str == null) {
            // A null message hashes to 0, which matches equals treating two nulls as equal.
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        // The label is "Toast", not the class name.
        return "Toast(message=" + this.message + ")";
    }
}
