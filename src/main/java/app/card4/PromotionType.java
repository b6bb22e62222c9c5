/*
 * Lists three promotion kinds, NONE, BASIC and PROMOTION; entries holds them in declaration order.
 */
package app.card4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PromotionType {
    NONE,
    BASIC,
    PROMOTION;

    private static final EnumEntries<PromotionType> entries = EnumEntriesKt.enumEntries(values());
}
