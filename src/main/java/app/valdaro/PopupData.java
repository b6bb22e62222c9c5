/*
 * Carries a single message string as a UiMessage, with equality and hash based only on that
 * string. The message may be null, which hashes to 0.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;

public final class PopupData implements UiMessage {
    private final String message;

    public PopupData(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PopupData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((PopupData) other).message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    /**
     * The output is labelled Popup rather than with the class name.
     */
    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}
