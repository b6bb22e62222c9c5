package cache;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The detail screen re-opens its info list only when a reload brings other rows than the list shown last
 * (MobileDetailActivity.applyListResult): the same rows again are "seen", other rows are not, and a caller
 * changing its own list afterwards does not change what counts as seen.
 */
public class ListCacheTest {

    @Test
    public void onlyAChangedListCountsAsNew() {
        ListCache cache = ListCache.INSTANCE;
        List<String> first = new ArrayList<>(Arrays.asList("갤럭시 S25 출고가 인하", "아이폰 16 지원금 변경"));
        cache.isSameAsCached(new ArrayList<>(Arrays.asList("이전 공지")));

        assertFalse(cache.isSameAsCached(first));
        assertTrue(cache.isSameAsCached(new ArrayList<>(first)));

        // The caller edits its own list after handing it over: the cache keeps what was shown.
        first.add("새 공지");
        assertFalse(cache.isSameAsCached(first));
        assertTrue(cache.isSameAsCached(first));

        assertFalse(cache.isSameAsCached(new ArrayList<>(Arrays.asList("아이폰 16 지원금 변경", "갤럭시 S25 출고가 인하"))));
    }
}
