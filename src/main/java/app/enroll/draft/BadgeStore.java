/*
 * Keeps four kinds of badge state for each BadgeCategory as delimited strings in PrefStore, under
 * keys built from the category's enum name. The four kinds are category mappings (id to a list of
 * LibraryNetworkCategory), guide text per id, new-entry timestamps per id, and a set of read ids.
 * Each getter parses exactly the format its matching saver writes. A blank or missing value reads
 * back as an empty collection, and any malformed item is skipped rather than failing the read. The
 * saves for mappings and new entries sort by id, so the same map always produces the same string.
 */
package app.enroll.draft;

import android.content.Context;

import app.usage.BadgeCategory;
import app.usage.LibraryNetworkCategory;

import app.util2.PrefStore;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import kotlin.comparisons.ComparisonsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BadgeStore {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;

    /**
     * Passed to every PrefStore read and write.
     */
    private final Context context;

    static {
        STABILITY = 8;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public BadgeStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * The key embeds the enum constant's name(). Renaming a constant therefore moves its data to a
     * new key, and values saved under the old key are no longer found.
     */
    private final String categoryKey(BadgeCategory type) {
        return "badge_category_mapping_" + type.name();
    }

    private final String readIdsKey(BadgeCategory type) {
        return "badge_read_ids_" + type.name();
    }

    private final String newEntriesKey(BadgeCategory type) {
        return "badge_new_entries_" + type.name();
    }

    private final String guideKey(BadgeCategory type) {
        return "badge_guide_mapping_" + type.name();
    }

    /**
     * Formats one guide item as "id:text". getGuideMappings splits each item only at its first
     * ':', so the text may contain ':'. The text must not contain ',', because ',' separates
     * items.
     */
    private static final CharSequence formatGuideEntry(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object key = it.getKey();
        Object value = it.getValue();
        return key + ":" + value;
    }

    /**
     * Formats one new-entry item as "id|timestamp", the shape getNewEntries splits on '|'.
     */
    private static final CharSequence formatNewEntry(Map.Entry it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object key = it.getKey();
        Object value = it.getValue();
        return key + "|" + value;
    }

    /**
     * Rebuilds the map written by saveCategoryMappings. For example, "5:A:B,5:C:D,x:E:F" yields
     * {5=[(A,B),(C,D)]}, because "x" is not a number and that item is dropped. The result is a
     * LinkedHashMap, so ids keep the order in which they are stored.
     */
    public final Map<Long, List<LibraryNetworkCategory>> getCategoryMappings(BadgeCategory type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String content = PrefStore.getPref(this.context, categoryKey(type), "");
        // A null from the store is handled the same as no stored value.
        if (content == null) {
            content = "";
        }
        if (StringsKt.isBlank(content)) {
            return MapsKt.emptyMap();
        }
        Map<Long, List<LibraryNetworkCategory>> result = new LinkedHashMap<>();
        // A limit of 0 means no limit, so every ',' starts a new item.
        Iterable<String> items = StringsKt.split(content, new String[]{","}, false, 0);
        for (String item : items) {
            List parts = StringsKt.split(item, new String[]{":"}, false, 0);
            // Only items with exactly three parts are used. A tkType or telecom that contains ':'
            // splits into more parts, so that item is ignored.
            if (parts.size() == 3) {
                Long idLong = StringsKt.toLongOrNull(StringsKt.trim((String) parts.get(0)).toString());
                String tkType = StringsKt.trim((String) parts.get(1)).toString();
                String telecom = StringsKt.trim((String) parts.get(2)).toString();
                // Both text fields must be non-empty after trimming, and the id must parse as a
                // Long.
                if (idLong != null && tkType.length() > 0 && telecom.length() > 0) {
                    // Several items with the same id collect into one list, in the order they
                    // appear.
                    List<LibraryNetworkCategory> categories = result.get(idLong);
                    if (categories == null) {
                        categories = new ArrayList<>();
                        result.put(idLong, categories);
                    }
                    categories.add(new LibraryNetworkCategory(tkType, telecom));
                }
            }
        }
        return result;
    }

    /**
     * Writes every category of every id as one comma-joined string, replacing the whole stored
     * value for this category. An id whose list is empty produces no item, so it is absent when
     * the value is read back.
     */
    public final void saveCategoryMappings(BadgeCategory type, Map<Long, ? extends List<LibraryNetworkCategory>> mappings) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mappings, "mappings");
        // Sorting by id makes the stored string deterministic no matter how the input map
        // iterates.
        Iterable sortedEntries = (Iterable) CollectionsKt.sortedWith(mappings.entrySet(), new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues((Long) ((Map.Entry) a).getKey(), (Long) ((Map.Entry) b).getKey());
            }
        });
        // One "id:type:telecom" item per category of each id
        ArrayList lines = new ArrayList();
        for (Map.Entry entry : (Iterable<Map.Entry>) sortedEntries) {
            long id = ((Number) entry.getKey()).longValue();
            Iterable<LibraryNetworkCategory> categories = (Iterable) entry.getValue();
            // Pre-sizes the list to the number of categories, or to 10 when that count is unknown.
            Collection formatted = new ArrayList(CollectionsKt.collectionSizeOrDefault(categories, 10));
            for (LibraryNetworkCategory category : categories) {
                formatted.add(id + ":" + category.getTkType() + ":" + category.getTelecom());
            }
            CollectionsKt.addAll(lines, formatted);
        }
        // A limit of -1 turns off truncation, so the "..." argument never appears. An empty map
        // stores "", which reads back as an empty map.
        String value = CollectionsKt.joinToString(lines, (CharSequence) ",", "", "", -1, "...", null);
        PrefStore.putPref(this.context, categoryKey(type), value);
    }

    /**
     * Reads "id:text" items. Because the split stops at the first ':', "7:a:b" becomes 7 mapped to
     * "a:b". If an id appears twice, the later item overwrites the earlier one.
     */
    public final Map<Long, String> getGuideMappings(BadgeCategory type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String content = PrefStore.getPref(this.context, guideKey(type), "");
        if (content == null) {
            content = "";
        }
        if (StringsKt.isBlank(content)) {
            return MapsKt.emptyMap();
        }
        Map<Long, String> result = new LinkedHashMap<>();
        Iterable<String> items = StringsKt.split(content, new String[]{","}, false, 0);
        for (String item : items) {
            List parts = StringsKt.split(item, new String[]{":"}, false, 2);
            // An item with no ':' produces a single part and is skipped.
            if (parts.size() == 2) {
                Long idLong = StringsKt.toLongOrNull(StringsKt.trim((String) parts.get(0)).toString());
                String guideContent = StringsKt.trim((String) parts.get(1)).toString();
                // Text that is blank after trimming is dropped, so an id saved with a blank guide
                // is lost on reload.
                if (idLong != null && guideContent.length() > 0) {
                    result.put(idLong, guideContent);
                }
            }
        }
        return result;
    }

    /**
     * Stores guides sorted by id as "id:text" items joined by ','. The whole previous value for
     * this category is replaced.
     */
    public final void saveGuideMappings(BadgeCategory type, Map<Long, String> mappings) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(mappings, "mappings");
        String value = CollectionsKt.joinToString((Iterable) CollectionsKt.sortedWith(mappings.entrySet(), new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues((Long) ((Map.Entry) a).getKey(), (Long) ((Map.Entry) b).getKey());
            }
        }), (CharSequence) ",", "", "", -1, "...", entry -> formatGuideEntry((Map.Entry) entry));
        PrefStore.putPref(this.context, guideKey(type), value);
    }

    /**
     * Reads "id|timestamp" items. For example, "3|42,4|x" yields {3=42}, because "x" is not a
     * number. A later duplicate id overwrites the earlier one.
     */
    public final Map<Long, Long> getNewEntries(BadgeCategory type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String content = PrefStore.getPref(this.context, newEntriesKey(type), "");
        if (content == null) {
            content = "";
        }
        if (StringsKt.isBlank(content)) {
            return MapsKt.emptyMap();
        }
        Map<Long, Long> result = new LinkedHashMap<>();
        Iterable<String> items = StringsKt.split(content, new String[]{","}, false, 0);
        for (String item : items) {
            // The split on '|' has no limit, so an item with a second '|' has three parts and is
            // ignored.
            List parts = StringsKt.split(item, new String[]{"|"}, false, 0);
            if (parts.size() == 2) {
                Long id = StringsKt.toLongOrNull(StringsKt.trim((String) parts.get(0)).toString());
                Long timestamp = StringsKt.toLongOrNull(StringsKt.trim((String) parts.get(1)).toString());
                if (!(id == null || timestamp == null)) {
                    result.put(id, timestamp);
                }
            }
        }
        return result;
    }

    /**
     * Stores entries sorted by id as "id|timestamp" items joined by ','. An empty map stores "".
     */
    public final void saveNewEntries(BadgeCategory type, Map<Long, Long> entries) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(entries, "entries");
        String value = CollectionsKt.joinToString((Iterable) CollectionsKt.sortedWith(entries.entrySet(), new Comparator() {
            @Override
            public final int compare(Object a, Object b) {
                return ComparisonsKt.compareValues((Long) ((Map.Entry) a).getKey(), (Long) ((Map.Entry) b).getKey());
            }
        }), (CharSequence) ",", "", "", -1, "...", entry -> formatNewEntry((Map.Entry) entry));
        PrefStore.putPref(this.context, newEntriesKey(type), value);
    }

    /**
     * Parses a comma-separated list of ids. Tokens that are not numbers are dropped, and toSet
     * merges duplicates, so "1,2,2,a" yields {1,2}.
     */
    public final Set<Long> getReadIds(BadgeCategory type) {
        Intrinsics.checkNotNullParameter(type, "type");
        String content = PrefStore.getPref(this.context, readIdsKey(type), "");
        if (content == null) {
            content = "";
        }
        if (StringsKt.isBlank(content)) {
            return SetsKt.emptySet();
        }
        Iterable items = StringsKt.split(content, new String[]{","}, false, 0);
        Collection ids = new ArrayList();
        for (Object item : items) {
            Long it = StringsKt.toLongOrNull(StringsKt.trim((String) item).toString());
            if (it != null) {
                ids.add(it);
            }
        }
        return CollectionsKt.toSet(ids);
    }

    /**
     * Unlike the other saves, this one does not sort: ids are written in the set's iteration
     * order. An empty set stores "", which reads back as an empty set.
     */
    public final void saveReadIds(BadgeCategory type, Set<Long> ids) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ids, "ids");
        PrefStore.putPref(this.context, readIdsKey(type), CollectionsKt.joinToString((Iterable) CollectionsKt.toList((Iterable) ids), (CharSequence) ",", "", "", -1, "...", null));
    }
}
