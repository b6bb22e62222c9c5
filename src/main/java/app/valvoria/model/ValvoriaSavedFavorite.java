/*
 * Holds a result string and a message string as an immutable pair that is equal by value. It is
 * not Parcelable. The constructor and the two-argument copy reject null, and copy$default picks
 * each field from either the existing instance or the arguments before delegating to that copy.
 */
package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValvoriaSavedFavorite {

    private final String result;
    private final String message;

    public ValvoriaSavedFavorite(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    // Each bit set in mask keeps the matching field of favorite instead of the given argument
    public static ValvoriaSavedFavorite copy$default(ValvoriaSavedFavorite favorite, String result, String message,
                                                   int mask, Object unused) {
        // Example: mask 1 keeps favorite's result and takes message from the argument, while mask
        // 3 keeps both fields.
        return favorite.copy((mask & 1) != 0 ? favorite.result : result, (mask & 2) != 0 ? favorite.message : message);
    }

    /** A copy with every field as it is (what the view model's flows hand to the screen). */
    public final ValvoriaSavedFavorite copy() {
        // Skips the null checks because both fields were checked when this instance was built.
        return new ValvoriaSavedFavorite(result, message);
    }

    public final ValvoriaSavedFavorite copy(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        return new ValvoriaSavedFavorite(result, message);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSavedFavorite)) {
            return false;
        }
        ValvoriaSavedFavorite valvoriaSavedFavorite = (ValvoriaSavedFavorite) obj;
        if (!Intrinsics.areEqual(result, valvoriaSavedFavorite.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, valvoriaSavedFavorite.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For result "a" (hash 97) and message "b" (hash 98) this gives 97 * 31 + 98 = 3105.
        return result.hashCode() * 31 + message.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSavedFavorite(result=" + result + ", message=" + message + ")";
    }
}
