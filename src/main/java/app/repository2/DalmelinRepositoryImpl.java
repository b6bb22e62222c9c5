/*
 * Repository that forwards each fetch call, with its map and continuation unchanged, to
 * PreviewRemoteSource.fetchPreviews and returns that result as is, so suspension, results and
 * errors all come from the remote source.
 */
package app.repository2;

import app.preview.remote.PreviewRemoteSource;

import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class DalmelinRepositoryImpl implements DalmelinRepository {
    private final PreviewRemoteSource remoteDataSource;

    public DalmelinRepositoryImpl(PreviewRemoteSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetch(Map map, Continuation continuation) {
        return this.remoteDataSource.fetchPreviews(map, continuation);
    }
}
