/*
 * Answers both repository calls at once with fixed values. It ignores the id and raw data and
 * never suspends, so callers always get a "success" status and empty lists.
 */
package app.repository6;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import galsario.ValvoriaModels;
import galsario.ValvoriaSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 항상 성공 응답과 빈 목록을 반환하는 스텁(Stub) 구현체입니다.
 */
public final class StubDataRepository implements DataRepository {

    @Nullable
    @Override
    public Object fetchDetail(@NotNull String id, @NotNull Continuation<? super ValvoriaSpec> continuation) {
        // The null second argument and the "nothing" last argument are fixed, and each call builds
        // a new object.
        return new ValvoriaSpec("success", null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), "nothing");
    }

    @Nullable
    @Override
    public Object fetchList(@NotNull String id, @NotNull String rawdata, @NotNull Continuation<? super ValvoriaModels> continuation) {
        return new ValvoriaModels("success", CollectionsKt.emptyList(), "success");
    }
}
