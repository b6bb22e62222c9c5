/*
 * Popup model carrying an optional message; equals and hashCode compare only that message.
 */
package app.valdaro;

import kotlin.jvm.internal.Intrinsics;

public final class Toast2 implements PopupModel {
    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public int hashCode() {
        // A null message hashes to 0, consistent with equals, where two null messages count as
        // equal.
        String message = this.message;
        if (message == null) {
            return 0;
        }
        return message.hashCode();
    }

    public String toString() {
        return "Toast(message=" + this.message + ")";
    }

    /**
     * No null check here, so a null message is accepted.
     */
    public Toast2(String message) {
        this.message = message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof Toast2) && Intrinsics.areEqual(this.message, ((Toast2) other).message);
    }
}
