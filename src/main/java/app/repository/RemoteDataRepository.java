/*
 * Thin pass-through that holds one non-null RemoteDataSource and forwards each data request to it.
 */
package app.repository;

import kotlin.coroutines.Continuation;

import app.data.remote2.RemoteDataSource;
import app.notification.DiffNotificationTitle;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataRepository {

    private final RemoteDataSource remoteDataSource;

    public RemoteDataRepository(RemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    /**
     * Hands the continuation on untouched and returns fetchPair's result as is, so this call
     * suspends or completes exactly when fetchPair does.
     */
    public Object requestData(String url, String json, Continuation<? super List<DiffNotificationTitle>> continuation) {
        return this.remoteDataSource.fetchPair(url, json, continuation);
    }
}
