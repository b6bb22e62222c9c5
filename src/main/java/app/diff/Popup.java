/*
 * Dialog event carrying a message that may be null. Instances compare and hash by message alone,
 * so two popups with the same text are equal.
 */
package app.diff;

import kotlin.jvm.internal.Intrinsics;

public final class Popup implements DialogEvent {

    private final String message;

    public Popup(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Popup)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((Popup) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;

        // A null message hashes to 0, which agrees with equals treating two null messages as
        // equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}
