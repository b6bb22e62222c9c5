/*
 * Promotion period kinds: MONTH periods run over months, KEEP periods never advance.
 */
package app.insurance4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChangeAction {
    MONTH,
    KEEP;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
