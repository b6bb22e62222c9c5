/*
 * Two-value enumeration telling mobile service apart from cable service, with a cached entries
 * list.
 */
package app.cache;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceType {
    MOBILE,
    CABLE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
