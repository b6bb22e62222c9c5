/*
 * Three notice locations, each carrying a fixed code string that is set once in its constructor
 * and read through getCode.
 */
package cyvovik.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NoticeLocation {
    MOBILE("무선상담"),
    CABLE("유선상담"),
    COMPARE("비교상담");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String code;

    public final String getCode() {
        return this.code;
    }

    NoticeLocation(String code) {
        this.code = code;
    }
}
