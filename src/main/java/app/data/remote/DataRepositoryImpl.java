/*
 * Implements DataRepository by passing each call straight to the RemoteService given at
 * construction, returning whatever its suspending method returns. requestAnalysis maps to
 * fetchItemWithType and requestList maps to fetchItem, with arguments and continuation unchanged.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class DataRepositoryImpl implements DataRepository {
    @NotNull
    private final RemoteService remoteDataSource;


    @Override
    public Object requestAnalysis(@NotNull String filter,@NotNull String  params, @NotNull Continuation $completion) {
        return this.remoteDataSource.fetchItemWithType(filter,params,$completion);
    }


    @Override
    public Object requestList(@NotNull String filter, @NotNull Continuation $completion){
        return this.remoteDataSource.fetchItem(filter, $completion);

    }

    public DataRepositoryImpl(RemoteService remoteDataSource) {
        // A null data source is rejected here rather than on the first request.
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }
}
