package data.repository2;

import data.remote.RemoteDataSource;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PenaltyRepositoryImpl implements PenaltyRepository {
    private final RemoteDataSource remoteDataSource;

    public PenaltyRepositoryImpl(RemoteDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetch(Map map, Continuation continuation) {
        // Passes the parameters straight to the remote source with no local caching or
        // transformation.
        return this.remoteDataSource.a(map, continuation);
    }
}
