/*
 * Two-value enum, SEARCH or NOT_SEARCH, with a Kotlin EnumEntries list built from values().
 */
package app.recorder2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 검색 여부.
 */
public enum RecordSearchMode {

    SEARCH,
    NOT_SEARCH;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
