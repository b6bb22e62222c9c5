/*
 * Immutable pair of a result string and a message string for a favorite save, with value-based
 * equals, hashCode and toString. Both strings must be non-null at construction, and since there
 * are no getters, the contents are visible only through equality, hashing and the printed form.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteSaved {
    private final String result;
    private final String message;

    public FavoriteSaved(String result, String message) {
        // Null checks run before assignment, so an instance never holds a null field.
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteSaved)) {
            return false;
        }
        FavoriteSaved other = (FavoriteSaved) obj;
        if (!Intrinsics.areEqual(result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The 31-multiplier hash covers both fields, the same ones equals compares.
        return result.hashCode() * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteSaved(result=" + result + ", message=" + message + ")";
    }
}
