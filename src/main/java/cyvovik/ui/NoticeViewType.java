package cyvovik.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * These ordinals double as view types in CyvoVikAdapter.
 */
public enum NoticeViewType {

    TITLE,
    CONTENT;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

}
