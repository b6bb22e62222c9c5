/*
 * Implements the penalty repository by handing each request directly to the remote data source.
 * Nothing is cached or transformed on the way.
 */
package data.repository2;

import request.DataPlanRemoteDataSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PenaltyRepositoryImpl implements PenaltyRepository {
    private final DataPlanRemoteDataSource remoteDataSource;

    public PenaltyRepositoryImpl(DataPlanRemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetch(Map map, Continuation continuation) {
        return this.remoteDataSource.request(map, continuation);
    }
}
