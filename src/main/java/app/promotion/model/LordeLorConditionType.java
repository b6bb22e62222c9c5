/*
 * Three fixed values, ALWAYS, CONDITIONAL and NONE, plus a cached list of the entries.
 */
package app.promotion.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LordeLorConditionType {
    ALWAYS,
    CONDITIONAL,
    NONE;

    private static final EnumEntries<LordeLorConditionType> ENTRIES = EnumEntriesKt.enumEntries(values());
}
