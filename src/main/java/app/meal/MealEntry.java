/*
 * Holds one meal entry as an immutable record plus one mutable selection flag. The constructor and
 * copy reject null for the four String fields through Intrinsics. The three int fields accept any
 * value. copy$default takes each argument whose mask bit is set from the source entry, then
 * delegates to copy. equals, hashCode and toString all cover the seven constructor fields in the
 * same order, and none of them includes selected.
 */
package app.meal;

import kotlin.jvm.internal.Intrinsics;

public final class MealEntry {
    private final int idx;

    private final String content;
    private final int memberIdx;

    private final String createdAt;
    private final int sortOrder;

    private final String result;

    private final String message;
    /**
     * Starts false and changes only through setSelected. copy does not carry it over, so a copied
     * entry starts unselected. equals and hashCode ignore it, so toggling selection leaves an
     * entry findable in hash-based collections.
     */
    private boolean selected;

    public MealEntry(int idx,
                     String content,
                     int memberIdx,
                     String createdAt,
                     int sortOrder,
                     String result,
                     String message) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        this.idx = idx;
        this.content = content;
        this.memberIdx = memberIdx;
        this.createdAt = createdAt;
        this.sortOrder = sortOrder;
        this.result = result;
        this.message = message;
    }

    // Each set bit in mask keeps the entry's current value for that argument.
    public static MealEntry copy$default(MealEntry entry, int idx, String content, int memberIdx, String createdAt,
                                         int sortOrder, String result, String message, int mask, Object marker) {
        // Example: mask 0x7E sets every bit except 1, so only idx comes from the argument and the
        // other six fields come from entry. Mask 0 uses every argument as passed. marker is never
        // read.
        return entry.copy((mask & 1) != 0 ? entry.idx : idx, (mask & 2) != 0 ? entry.content : content,
                (mask & 4) != 0 ? entry.memberIdx : memberIdx, (mask & 8) != 0 ? entry.createdAt : createdAt,
                (mask & 0x10) != 0 ? entry.sortOrder : sortOrder,
                (mask & 0x20) != 0 ? entry.result : result, (mask & 0x40) != 0 ? entry.message : message);
    }

    public final MealEntry copy(int idx,
                                String content,
                                int memberIdx,
                                String createdAt,
                                int sortOrder,
                                String result,
                                String message) {
        // A null String argument throws here, naming the parameter, before the constructor is
        // reached.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(message, "message");
        return new MealEntry(idx, content, memberIdx, createdAt, sortOrder, result, message);
    }

    public final String getContent() {
        return this.content;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getMessage() {
        return this.message;
    }

    public final int getMemberIdx() {
        return this.memberIdx;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MealEntry)) {
            return false;
        }
        MealEntry that = (MealEntry) other;
        // Fields are compared in declaration order, ints by value and Strings through
        // Intrinsics.areEqual. The first mismatch returns false.
        if (this.idx != that.idx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, that.content)) {
            return false;
        }
        if (this.memberIdx != that.memberIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) {
            return false;
        }
        if (this.sortOrder != that.sortOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
        }
        return true;
    }

    public final String getResult() {
        return this.result;
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields as equals with multiplier 31, so equal entries get equal
        // hashes. int overflow wraps silently.
        return (((((((((((this.idx * 31) + this.content.hashCode()) * 31) + this.memberIdx) * 31) +
                this.createdAt.hashCode()) * 31) + this.sortOrder) * 31) + this.result.hashCode()) *
                31) + this.message.hashCode();
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public String toString() {
        // Prints the seven constructor fields under the label shown; selected is not printed.
        return "Sangyonggu(idx=" + this.idx + ", content=" + this.content + ", " +
                "memberIdx=" + this.memberIdx + ", createdAt=" + this.createdAt + ", sortOrder=" + this.sortOrder + ", " +
                "result=" + this.result + ", message=" + this.message + ")";
    }
}
