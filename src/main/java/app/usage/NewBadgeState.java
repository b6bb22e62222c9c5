/*
 * Immutable snapshot of badge state in four collections. newEntries maps ids to longs, readIds
 * holds ids, categoryMappings ties ids to LibraryNetworkCategory lists, and guideMappings ties ids
 * to strings. All four must be non-null. copy builds a new snapshot, and copy$default fills
 * omitted arguments from the current one, so a caller can replace one part and keep the rest. The
 * constructor stores the collections as passed, and equality and hashing cover all four.
 */
package app.usage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NewBadgeState {
    private final Map<Long, List<LibraryNetworkCategory>> categoryMappings;
    private final Map<Long, String> guideMappings;
    private final Map<Long, Long> newEntries;
    private final Set<Long> readIds;

    public NewBadgeState(Map<Long, Long> map, Set<Long> set, Map<Long, List<LibraryNetworkCategory>> map2, Map<Long, String> map3) {
        Intrinsics.checkNotNullParameter(map, "newEntries");
        Intrinsics.checkNotNullParameter(set, "readIds");
        Intrinsics.checkNotNullParameter(map2, "categoryMappings");
        Intrinsics.checkNotNullParameter(map3, "guideMappings");
        this.newEntries = map;
        this.readIds = set;
        this.categoryMappings = map2;
        this.guideMappings = map3;
    }

    // Each set bit of the mask keeps the current value of the matching field instead of the passed one.
    public static NewBadgeState copy$default(NewBadgeState newBadgeState, Map<Long, Long> map, Set<Long> set, Map<Long, List<LibraryNetworkCategory>> map2, Map<Long, String> map3, int i, Object obj) {
        // Example: to replace only readIds, pass mask 1 | 4 | 8 = 13, which keeps newEntries,
        // categoryMappings and guideMappings, while the set passed in becomes readIds.
        if ((i & 1) != 0) {
            map = newBadgeState.newEntries;
        }
        if ((i & 2) != 0) {
            set = newBadgeState.readIds;
        }
        if ((i & 4) != 0) {
            map2 = newBadgeState.categoryMappings;
        }
        if ((i & 8) != 0) {
            map3 = newBadgeState.guideMappings;
        }
        // Goes through copy so that the null checks also run on the values chosen here.
        return newBadgeState.copy(map, set, map2, map3);
    }

    /**
     * Every argument is null-checked before a new instance is built, and the receiver is left
     * unchanged.
     */
    public final NewBadgeState copy(Map<Long, Long> map, Set<Long> set, Map<Long, List<LibraryNetworkCategory>> map2, Map<Long, String> map3) {
        Intrinsics.checkNotNullParameter(map, "newEntries");
        Intrinsics.checkNotNullParameter(set, "readIds");
        Intrinsics.checkNotNullParameter(map2, "categoryMappings");
        Intrinsics.checkNotNullParameter(map3, "guideMappings");
        return new NewBadgeState(map, set, map2, map3);
    }

    public final Map<Long, List<LibraryNetworkCategory>> getCategoryMappings() {
        return this.categoryMappings;
    }

    public final Map<Long, String> getGuideMappings() {
        return this.guideMappings;
    }

    public final Map<Long, Long> getNewEntries() {
        return this.newEntries;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewBadgeState)) {
            return false;
        }
        NewBadgeState newBadgeState = (NewBadgeState) obj;
        if (!Intrinsics.areEqual(this.newEntries, newBadgeState.newEntries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.readIds, newBadgeState.readIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryMappings, newBadgeState.categoryMappings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.guideMappings, newBadgeState.guideMappings)) {
            return false;
        }
        return true;
    }

    public final Set<Long> getReadIds() {
        return this.readIds;
    }

    public int hashCode() {
        // Folds the four collection hashes in field order with multiplier 31, matching the fields
        // that equals compares.
        return (((((this.newEntries.hashCode() * 31) + this.readIds.hashCode()) * 31) + this.categoryMappings.hashCode()) * 31) + this.guideMappings.hashCode();
    }

    public String toString() {
        return "NewBadgeState(newEntries=" + this.newEntries + ", readIds=" + this.readIds + ", categoryMappings=" + this.categoryMappings + ", guideMappings=" + this.guideMappings + ")";
    }
}
