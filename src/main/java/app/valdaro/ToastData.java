/*
 * Carries a single message string as a UiMessage, equal to another ToastData only when the strings
 * match. A null message is allowed and hashes to 0, and toString labels it Toast instead of using
 * the class name.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;

public final class ToastData implements UiMessage {
    private final String message;

    public ToastData(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToastData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((ToastData) other).message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    public String toString() {
        return "Toast(message=" + this.message + ")";
    }
}
