/*
 * Kinds of banner detail, IMAGES, LINK or POPUP, with a private entries list.
 */
package app.plan4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BannerDetailType {
    IMAGES, LINK, POPUP;

    private static final EnumEntries<BannerDetailType> entries = EnumEntriesKt.enumEntries(values());
}
