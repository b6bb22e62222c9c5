/*
 * A SignupEvent carrying a nullable toast message. Equality compares messages, and a null message
 * hashes to 0.
 */
package app.qna;

import kotlin.jvm.internal.Intrinsics;

public final class Toast2 implements SignupEvent {
    private final String message;

    public Toast2(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Toast2)) {
            return false;
        } else {
            Toast2 toast = (Toast2)other;

            return Intrinsics.areEqual(this.message, toast.message);
        }
    }

    @Override
    public int hashCode() {
        return this.message == null ? 0 : this.message.hashCode();
    }

    @Override
    public String toString() {
        // The printed name is Toast, not the class name Toast2.
        return "Toast(message=" + this.message + ")";
    }
}
