/*
 * Implements RemoteApi by forwarding each call, with its map and continuation unchanged, to an
 * ApiRepository. Whatever Object the repository returns goes straight back to the coroutine
 * caller.
 */
package app.api2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class RemoteApiAdapter implements RemoteApi {
    private final ApiRepository dataSource;

    public RemoteApiAdapter(ApiRepository apiRepository) {
        Intrinsics.checkNotNullParameter(apiRepository, "remoteDataSource");
        this.dataSource = apiRepository;
    }

    @Override
    public Object fetchList(Map map, Continuation continuation) {
        // fetchList is served by the repository's fetchFiltered.
        return this.dataSource.fetchFiltered(map, continuation);
    }

    @Override
    public Object fetchDetail(Map map, Continuation continuation) {
        // fetchDetail uses fetchFilteredCopy, a different repository method from the one fetchList
        // uses.
        return this.dataSource.fetchFilteredCopy(map, continuation);
    }
}
