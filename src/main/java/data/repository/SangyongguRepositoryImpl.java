/*
 * Implements the repository by forwarding each call unchanged to a ServiceRemoteSource: fetchItems
 * goes to fetchList, submitItem to fetchDetails and fetchMessage to fetchSummary. The Object
 * return follows the Kotlin suspend convention. It carries either the result or the
 * coroutine-suspended marker straight back from the remote source, with no mapping or caching in
 * between.
 */
package data.repository;

import app.favorite.FavoriteDatas;
import app.favorite.FavoriteDelete;
import app.favorite.FavoriteSaved;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import remote2.ServiceRemoteSource;

public final class SangyongguRepositoryImpl implements SangyongguRepository {
    private final ServiceRemoteSource remoteDataSource;

    public SangyongguRepositoryImpl(ServiceRemoteSource remoteDataSource) {
        // Rejects a null source at construction with Kotlin's null-parameter exception, so the
        // forwarding methods never dereference null.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetchItems(String type, String memberIdx, String pageNo, Continuation<? super FavoriteSaved> cont) {
        return remoteDataSource.fetchList(type, memberIdx, pageNo, cont);
    }

    @Override
    public Object submitItem(String kind, String memberIdx, String scrapParam, Continuation<? super FavoriteDelete> cont) {
        return remoteDataSource.fetchDetails(kind, memberIdx, scrapParam, cont);
    }

    @Override
    public Object fetchMessage(String memberIdx, String targetIdx, Continuation<? super FavoriteDatas> cont) {
        return remoteDataSource.fetchSummary(memberIdx, targetIdx, cont);
    }
}
