package app.recorder2;

import X5.a_2;
import X5.b_2;

/**
 * 검색 여부.
 */
public enum RecordSearchMode {

    SEARCH,
    NOT_SEARCH;

    /**
     * Built once at class load from values().
     */
    private static final a_2 entries = b_2.a(values());

}
