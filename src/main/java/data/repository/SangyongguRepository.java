package data.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

public interface SangyongguRepository {
    /**
     * Suspending-style call: the result is either the loaded value or the coroutine suspension
     * marker, so callers go through Continuation rather than reading the return directly.
     */
    public Object fetchItems(String type, String memberIdx, String pageNo, Continuation cont);
    public Object submitItem(String kind, String memberIdx, String scrapParam, Continuation cont);
    public Object fetchMessage(String memberIdx, String targetIdx, Continuation cont);
}
