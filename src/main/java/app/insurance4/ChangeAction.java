package app.insurance4;

import X5.EnumEntries;
import X5.EnumEntriesKt;

/**
 * Stored in parcels by name and restored with valueOf, so renaming a constant breaks parcels
 * already written.
 */
public enum ChangeAction {
    MONTH,
    KEEP;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
