/*
 * Implements NoticeRepository by passing each call straight to one RemoteFetcher method with the
 * same arguments and continuation, adding no caching, mapping or error handling. Whatever the
 * fetcher returns, including a suspension marker, goes back unchanged.
 */
package notice.repository;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.network.RemoteFetcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeRepositoryImpl implements NoticeRepository {

    private final RemoteFetcher remoteDataSource;

    public NoticeRepositoryImpl(RemoteFetcher remoteDataSource) {
        // A null fetcher throws here, so every later call can use the field without a check.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetchNotices(String endpoint, String key, Continuation c) {
        return remoteDataSource.fetchPair(endpoint, key, c);
    }

    @Override
    public Object fetchNoticeDetail(int code, String payload, Continuation c) {
        return remoteDataSource.fetchByIdAndKey(code, payload, c);
    }

    @Override
    public Object fetchCyvoVik(String payload, Continuation c) {
        // The interface's key parameter arrives here as payload and is passed on unchanged.
        return remoteDataSource.fetchByKey(payload, c);
    }

    @Override
    public Object fetchCableInfo(String key, String payload, Continuation c) {
        return remoteDataSource.fetchByNames(key, payload, c);
    }

    @Override
    public Object fetchNoticeById(int code, Continuation c) {
        return remoteDataSource.fetchItem(code, c);
    }
}
