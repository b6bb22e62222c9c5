/*
 * Two change kinds, new or change, with a cached entries list.
 */
package app.signup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeType {
    NEW,

    CHANGE;

    private static final EnumEntries<ChangeType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
