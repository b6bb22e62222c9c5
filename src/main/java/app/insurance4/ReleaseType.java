package app.insurance4;

import X5.EnumEntries;
import X5.EnumEntriesKt;

/**
 * Names are matched against strings in InsertItem.parseReleaseType.
 */
public enum ReleaseType {
    NONE,
    RELEASE,
    PRODUCT;

    private static final EnumEntries entries = EnumEntriesKt.a(values());
}
