/*
 * Immutable pair of result and message strings with value equality; the constructor and the
 * two-argument copy both reject null for either value.
 */
package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ValvoriaDeleteFavorite {

    @NotNull
    private final String result;

    @NotNull
    private final String message;

    public ValvoriaDeleteFavorite(@NotNull String result, @NotNull String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    @NotNull
    /** A copy with every field as it is (what the view model's flows hand to the screen). */
    public final ValvoriaDeleteFavorite copy() {
        return new ValvoriaDeleteFavorite(result, message);
    }

    /**
     * Builds a fresh instance from new values; copy$default calls this after it has filled in the
     * kept fields.
     */
    public final ValvoriaDeleteFavorite copy(@NotNull String result, @NotNull String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        return new ValvoriaDeleteFavorite(result, message);
    }

    /**
     * Bit 1 of mask keeps the current result and bit 2 keeps the current message, so mask 3
     * returns a copy equal to this one.
     */
    public static ValvoriaDeleteFavorite copy$default(ValvoriaDeleteFavorite $this, String result, String message, int mask, Object object) {
        if((mask & 1) != 0) {
            result = $this.result;
        }
        if((mask & 2) != 0) {
            message = $this.message;
        }
        return $this.copy(result, message);
    }

    public String toString() {
        return "ValvoriaDeleteFavorite(result=" + this.result + ", message=" + this.message + ')';
    }

    public int hashCode() {
        // Computes 31 times the result hash plus the message hash, covering the same two fields
        // that equals compares.
        return 31 * this.result.hashCode() + this.message.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        return this == other
                ? true
                : other instanceof ValvoriaDeleteFavorite
                && Intrinsics.areEqual(this.result, ((ValvoriaDeleteFavorite) other).result)
                && Intrinsics.areEqual(this.message, ((ValvoriaDeleteFavorite) other).message);
    }
}
