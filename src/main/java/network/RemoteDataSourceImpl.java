/*
 * Implements RemoteDataSource by forwarding each call, together with its continuation, unchanged
 * to an ApiRepository. The map goes to sendMap and the key goes to fetchByKey.
 */
package network;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    private final ApiRepository remoteDataSource;

    public RemoteDataSourceImpl(ApiRepository remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetchByParams(Map map, Continuation continuation) {
        // Returns the repository's result as is, so suspension results and thrown errors reach the
        // caller unchanged.
        return this.remoteDataSource.sendMap(map , continuation);
    }

    @Override
    public Object fetchByKey(String str, Continuation continuation) {
        // Same pass-through as fetchByParams; the key is not checked or altered here.
        return this.remoteDataSource.fetchByKey(str , continuation);
    }
}
