package cache;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the last list the detail screen showed under its info icon, so a reload that brings
 * the same rows back does not open the list again (MobileDetailActivity.applyListResult shows the
 * list only when it differs from the cached one, or when the caller asked for feedback anyway).
 */
public final class ListCache {
    public static final ListCache INSTANCE = new ListCache();

    private List<Object> cached;

    private ListCache() {
    }

    /**
     * True when list holds the same rows, in the same order, as the list seen last. Either way the
     * given list becomes the cached one (a copy, so later changes to the caller's list do not
     * count as seen).
     */
    public synchronized boolean isSameAsCached(List<?> list) {
        boolean same = cached != null && list != null && cached.equals(list);
        cached = list == null ? null : new ArrayList<Object>(list);
        return same;
    }

}
