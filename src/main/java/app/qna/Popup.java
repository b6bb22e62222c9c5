/*
 * A SignupEvent that carries a message for a popup. The message may be null, equality compares
 * messages, and a null message hashes to 0.
 */
package app.qna;

import kotlin.jvm.internal.Intrinsics;

public final class Popup implements SignupEvent {
    private final String message;

    public Popup(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Popup)) {
            return false;
        } else {
            Popup popup = (Popup)other;
            return Intrinsics.areEqual(this.message, popup.message);
        }
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}
