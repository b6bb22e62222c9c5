/*
 * Wraps any value, null included, in a final holder whose equality and hash code follow the held
 * value, so two holders of equal values compare equal.
 */
package app.painter;

import kotlin.jvm.internal.Intrinsics;

public final class StableHolder {
    private final Object value;

    public StableHolder(Object obj) {
        this.value = obj;
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StableHolder)) {
            return false;
        }
        StableHolder stableHolder = (StableHolder) obj;
        if (!Intrinsics.areEqual(this.value, stableHolder.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which matches equals, where two holders of null are equal.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public String toString() {
        return "StableHolder(value=" + this.value + ")";
    }
}
