/*
 * Band bound kinds: MORE at least, EXCESS above, LESS at most, UNDER below, NONE unbounded.
 */
package app.insurance4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UsageLevel {
    NONE,
    MORE,
    EXCESS,
    LESS,
    UNDER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
