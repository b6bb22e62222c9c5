package app.usage;

import java.util.Map;
import java.util.Set;

/**
 * Storage contract for badge entries and read state, keyed by BadgeCategory; the observe methods
 * return streams for watching changes.
 */
public interface BadgeStore {

    public abstract class BadgeStoreDefaults {
        /**
         * Helper for calling isNew with defaults; i is the mask of omitted arguments, and a
         * non-null obj rejects super calls that use defaults.
         */
        public static boolean isNew$default(BadgeStore badgeStore, BadgeCategory badgeCategory, long j, long j2, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isNew");
            }
            // Bit 2 set means the third argument was omitted, so the current time is used.
            if ((i & 4) != 0) {
                j2 = System.currentTimeMillis();
            }
            return badgeStore.isNew(badgeCategory, j, j2);
        }
    }

    void clearAll();

    void clearNewEntries(BadgeCategory badgeCategory);

    Map<String, Integer> getCategoryMappings(BadgeCategory badgeCategory);

    Set<Long> getReadIds(BadgeCategory badgeCategory);

    void insertEntry(BadgeCategory badgeCategory, long j, long j2, String str);

    /**
     * The third argument is the reference time; through the defaults helper it falls back to the
     * current time in milliseconds.
     */
    boolean isNew(BadgeCategory badgeCategory, long j, long j2);

    kotlinx.coroutines.flow.Flow observeCategory(String str);

    kotlinx.coroutines.flow.Flow observeEntry(BadgeCategory badgeCategory, String str, String str2);

    kotlinx.coroutines.flow.Flow observeNew(BadgeCategory badgeCategory);

    kotlinx.coroutines.flow.Flow observeRead(BadgeCategory badgeCategory);

    void saveCategoryMappings(BadgeCategory badgeCategory, String str, String str2, Set<Long> ids);

    void saveEntry(BadgeCategory badgeCategory, long j, String str, String str2);

    void saveGuideMappings(String str, Set<Long> ids);

    void updateEntry(BadgeCategory badgeCategory, long j, String str, String str2);

    void deleteEntry(BadgeCategory badgeCategory, long j);

    void markAsRead(BadgeCategory badgeCategory, long j);

    void markRead(BadgeCategory badgeCategory, Set<Long> set);

    /**
     * The category's entries that still count as new (getReadIds: added in the last 72 hours and not read), by id as
     * text; the home's 세무회계 button shows its new dot while any is left (MenuClickListener).
     */
    default Set<String> getBadges(BadgeCategory badgeCategory) {
        Set<String> ids = new java.util.LinkedHashSet<>();
        for (Long id : getReadIds(badgeCategory)) {
            ids.add(String.valueOf(id));
        }
        return ids;
    }
}
