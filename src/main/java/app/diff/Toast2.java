/*
 * Dialog event carrying a message that may be null. Like Popup, it compares and hashes by message
 * only, but toString labels it Toast rather than Toast2.
 */
package app.diff;

import kotlin.jvm.internal.Intrinsics;

public final class Toast2 implements DialogEvent {

    private final String message;

    public Toast2(String message) {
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
        if (!(obj instanceof Toast2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, ((Toast2) obj).message)) {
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
        return "Toast(message=" + this.message + ")";
    }
}
