/*
 * UI event carrying a message for a toast. The message may be null, and equality, hashing and
 * toString all follow it.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class ShowToast implements UiEvent {
    private final String message;

    public ShowToast(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowToast)) {
            return false;
        }
        ShowToast that = (ShowToast) other;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null message hashes to 0, consistent with equals, which treats two null messages as
        // equal.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public String toString() {
        String str = this.message;
        return "Toast(message=" + str + ")";
    }
}
