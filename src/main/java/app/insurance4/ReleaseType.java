/*
 * Release kinds. `InsertItem.parseReleaseType` maps unknown names to NONE.
 */
package app.insurance4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ReleaseType {
    NONE,
    RELEASE,
    PRODUCT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
