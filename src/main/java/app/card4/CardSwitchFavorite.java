/*
 * Immutable value holding a result string and a message, both checked non-null on construction.
 * copy builds a new instance from the given values, and copyWithDefaults lets a caller keep either
 * current field by bitmask. Equality, hash and text form all use both fields.
 */
package app.card4;

import kotlin.jvm.internal.Intrinsics;

public final class CardSwitchFavorite {

    private final String result;

    private final String message;

    public CardSwitchFavorite(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    public final String getResult() {
        return this.result;
    }

    public final String getMessage() {
        return this.message;
    }

    public final CardSwitchFavorite copy(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        return new CardSwitchFavorite(result, message);
    }

    /**
     * Bit 1 keeps the current result and bit 2 the current message. For example, mask 2 with
     * result "ok" gives a copy whose result is "ok" and whose message is the old one.
     */
    public static CardSwitchFavorite copyWithDefaults(CardSwitchFavorite instance, String result, String message, int mask, Object obj) {
        if ((mask & 1) != 0) {
            result = instance.result;
        }
        if ((mask & 2) != 0) {
            message = instance.message;
        }
        return instance.copy(result, message);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardSwitchFavorite)) {
            return false;
        }
        CardSwitchFavorite other = (CardSwitchFavorite) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as result times 31 plus message, matching equals, which compares
        // the same two fields.
        return (this.result.hashCode() * 31) + this.message.hashCode();
    }

    public String toString() {
        return "CardSwitchFavorite(result=" + this.result + ", message=" + this.message + ')';
    }
}
