/*
 * Declares two suspending remote calls in continuation-passing form: an analysis request taking a
 * path and a parameter, and a list request taking a filter.
 */
package app.data.remote;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import dto.GuideEsimCategoryListResponse;
import dto.GuideEsimContentListResponse;

public interface DataRepository {
    Object requestAnalysis(@NotNull String path,@NotNull String  param, @NotNull Continuation<? super GuideEsimContentListResponse> $completion);

    Object requestList(@NotNull String filter, @NotNull Continuation<? super GuideEsimCategoryListResponse> $completion);
}
