/*
 * Forwards each repository call unchanged to a ModelSpecRepository, fetchDetail to fetchItem and
 * fetchList to fetchModel. It passes the continuation through, so the delegate's return value is
 * returned as is, whether it is a result or a suspension marker.
 */
package app.repository6;

import kotlin.coroutines.Continuation;

import app.modelspec.ModelSpecRepository;

import galsario.ValvoriaModels;
import galsario.ValvoriaSpec;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 요청을 원격 데이터 소스에 위임하는 구현체입니다.
 */
public final class DataRepositoryImpl implements DataRepository {

    /**
     * Set once in the constructor and checked there for null.
     */
    private final ModelSpecRepository remoteDataSource;

    public DataRepositoryImpl(@NotNull ModelSpecRepository remoteDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.remoteDataSource = remoteDataSource;
    }

    @Nullable
    @Override
    public Object fetchDetail(@NotNull String id, @NotNull Continuation<? super ValvoriaSpec> continuation) {
        return remoteDataSource.fetchItem(id, continuation);
    }

    @Nullable
    @Override
    public Object fetchList(@NotNull String id, @NotNull String rawdata, @NotNull Continuation<? super ValvoriaModels> continuation) {
        return remoteDataSource.fetchModel(id, rawdata, continuation);
    }
}
