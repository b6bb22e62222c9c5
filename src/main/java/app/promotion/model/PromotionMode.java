/*
 * Four fixed values, ALL, GONGSI, CHOICE and CUSTOMIZE, plus a cached list of the entries.
 */
package app.promotion.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromotionMode {
    ALL,
    GONGSI,
    CHOICE,
    CUSTOMIZE;

    private static final EnumEntries<PromotionMode> ENTRIES = EnumEntriesKt.enumEntries(values());
}
