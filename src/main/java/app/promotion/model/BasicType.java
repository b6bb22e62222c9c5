/*
 * Three fixed values, DISCOUNT, POPUP and NONE, plus a cached list of the entries.
 */
package app.promotion.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BasicType {
    DISCOUNT,
    POPUP,
    NONE;

    private static final EnumEntries<BasicType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
