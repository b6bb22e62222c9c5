/*
 * Immutable state that carries the loaded entries together with a result string and a message, and
 * the constructor requires all three to be non-null. Equality is checked field by field, so two
 * states with equal lists and equal texts compare equal even when they were built separately.
 */
package app.pagecache.flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SangyongguListUiState {
    public SangyongguListUiState(List items, String result, String message) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.items = items;
        this.result = result;
        this.message = message;
    }

    private final List items;
    private final String result;
    private final String message;

    public final List getItems() {
        return items;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SangyongguListUiState)) return false;

        SangyongguListUiState other = (SangyongguListUiState) obj;
        if (!Intrinsics.areEqual(this.items, other.items)) return false;
        if (!Intrinsics.areEqual(this.result, other.result)) return false;

        return Intrinsics.areEqual(this.message, other.message);
    }

    public int hashCode() {
        // Combines the hashes as ((items*31)+result)*31+message; for example, hashes 1, 2 and 3
        // give (31+2)*31+3 = 1026.
        int result = items.hashCode();
        result = (result * 31) + this.result.hashCode();

        return (result * 31) + this.message.hashCode();
    }

    public String toString() {
        return "SangyonggusUiState(" +
                "items=" + items + ", " +
                "result=" + result + ", " +
                "message=" + message + ")";
    }
}
