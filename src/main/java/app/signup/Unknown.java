/*
 * Registration result carrying an optional message, with value equality on that message.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

public final class Unknown implements RegisterResult {
    private final String message;

    public Unknown(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Unknown)) return false;
        Unknown that = (Unknown) other;
        // Intrinsics.areEqual treats two null messages as equal, so Unknown(null) equals
        // Unknown(null).
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String message = this.message;
        // A null message hashes to 0, matching the null-safe equality above.
        return message == null ? 0 : message.hashCode();
    }

    @Override
    public String toString() {
        return "Unknown(message=" + this.message + ")";
    }
}
