/*
 * Names the badge categories used across the usage package, with a cached read-only entries view
 * built from values().
 */
package app.usage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BadgeCategory {
    NOTICE,
    OBVAVIA_NEW,
    LIBRARY,
    LIBRARY_CONTENT,
    GUIDE,
    MCARE_POICY;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
