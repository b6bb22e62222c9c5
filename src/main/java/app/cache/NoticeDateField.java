/*
 * Selects which of the three NoticeDate values in StandardStopState a StandardStopViewModel call
 * reads or updates.
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoticeDateField {
    MOBILE_STOP,
    CABLE_STOP,
    CABLE_PRODUCT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
