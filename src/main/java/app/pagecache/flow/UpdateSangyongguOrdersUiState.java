/*
 * Immutable result of an order update, holding a result string and a message that the constructor
 * requires to be non-null. It exposes no getters, so callers use it only through equals, hashCode
 * and toString.
 */
package app.pagecache.flow;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateSangyongguOrdersUiState {

    public UpdateSangyongguOrdersUiState(String result, String message) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.result = result;
        this.message = message;
    }

    private final String result;
    private final String message;

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateSangyongguOrdersUiState)) return false;

        UpdateSangyongguOrdersUiState other = (UpdateSangyongguOrdersUiState) obj;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;

        return Intrinsics.areEqual(this.message, other.message);
    }

    public int hashCode() {
        // The hash is the result's hash times 31 plus the message's hash, matching the
        // field-by-field equals.
        int result = this.result.hashCode();

        return (result * 31) + this.message.hashCode();
    }

    public String toString() {
        return "UpdateSangyongguOrdersUistate(" +
                "result=" + result + ", " +
                "message=" + message + ")";
    }
}
