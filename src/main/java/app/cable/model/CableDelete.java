/*
 * Immutable result and message pair compared by value; the constructor rejects null for either
 * field, and only result is exposed by a getter.
 */
package app.cable.model;

import kotlin.jvm.internal.Intrinsics;

public final class CableDelete {
    private final String result;
    private final String message;

    public CableDelete(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    public final String getResult() {
        return this.result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CableDelete)) {
            // The instanceof test means a CableAllDelete holding the same strings is never equal
            // to this.
            return false;
        } else {
            CableDelete other = (CableDelete) o;
            if (!Intrinsics.areEqual(this.result, other.result)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, other.message);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds in the same order equals checks: for result "N" (78) and an empty message, 78 * 31
        // + 0 = 2418.
        int hash = this.result.hashCode();
        int scaled = hash * 31;
        hash = this.message.hashCode();
        return scaled + hash;
    }

    @Override
    public String toString() {
        return "CableDelete(result=" + this.result + ", message=" + this.message + ')';
    }
}
