/*
 * Immutable pair of a result string and a message string for a favorite removal, with value-based
 * equals, hashCode and toString. Both values are checked for null in the constructor, and there
 * are no accessors, so the fields can be observed only through those three methods.
 */
package app.favorite;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteDelete {
    private final String result;
    private final String message;

    public FavoriteDelete(String result, String message) {
        // Both arguments are required; a null throws before either field is assigned.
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
        if (!(obj instanceof FavoriteDelete)) {
            return false;
        }
        FavoriteDelete other = (FavoriteDelete) obj;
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
        // Combines the two fields with the multiplier 31, matching the equals comparison.
        return result.hashCode() * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteDelete(result=" + result + ", message=" + message + ")";
    }
}
