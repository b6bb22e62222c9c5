package app.insurance4;

import X5.EnumEntries;
import X5.EnumEntriesKt;

/**
 * Names are matched against strings in InsertItem.parseUsageLevel.
 */
public enum UsageLevel {
    NONE,
    MORE,
    EXCESS,
    LESS,
    UNDER;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
