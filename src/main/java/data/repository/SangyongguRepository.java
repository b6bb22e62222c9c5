/*
 * Declares three suspending remote calls. Each takes string request parameters and a continuation
 * that receives a FavoriteSaved, FavoriteDelete or FavoriteDatas result respectively.
 */
package data.repository;

import app.favorite.FavoriteDatas;
import app.favorite.FavoriteDelete;
import app.favorite.FavoriteSaved;

import kotlin.coroutines.Continuation;

public interface SangyongguRepository {
    public Object fetchItems(String type, String memberIdx, String pageNo, Continuation<? super FavoriteSaved> cont);
    public Object submitItem(String kind, String memberIdx, String scrapParam, Continuation<? super FavoriteDelete> cont);
    public Object fetchMessage(String memberIdx, String targetIdx, Continuation<? super FavoriteDatas> cont);
}
