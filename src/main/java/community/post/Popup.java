/*
 * Dialog request carrying a message that may be null; two popups are equal when their messages are
 * equal, including when both are null.
 */
package community.post;

import kotlin.jvm.internal.Intrinsics;

public final class Popup implements DialogBuilder {
    private final String message;

    public Popup(String str) {
        this.message = str;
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
        if (Intrinsics.areEqual(this.message, ((Popup) obj).message)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which stays consistent with equals treating two null
        // messages as equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        return "Popup(message=" + this.message + ")";
    }
}
