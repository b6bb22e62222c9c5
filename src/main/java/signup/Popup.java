/*
 * Sign-up event carrying a message text, with value equality on that text.
 */
package signup;

import kotlin.jvm.internal.Intrinsics;

public final class Popup implements SignupEvent {

    private final String message;

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Popup)) {
            return false;
        }
        Popup that = (Popup) other;
        return Intrinsics.areEqual(message, that.message);
    }

    public int hashCode() {
        String str = this.message;
        // message is not null-checked, so a null message hashes to 0 and equals another Popup
        // whose message is null.
        return str == null ? 0 : str.hashCode();
    }

    public String toString() {
        return "Popup(message=" + message + ')';
    }

    public Popup(String message) {
        this.message = message;
    }
}
