/*
 * Implements the repository by handing each call, with its arguments and Continuation as given,
 * straight to one ApiFetcher, so results, suspension and exceptions are whatever that fetcher
 * returns or throws.
 */
package app.data2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import app.remote5.ApiFetcher;

import java.util.Map;

public final class RankingAnalysisRepositoryImpl implements RankingAnalysisRepository {
    private final ApiFetcher remoteDataSource;

    public RankingAnalysisRepositoryImpl(ApiFetcher rankingAnalysisRemoteDataSource) {
        // Throws at construction when given null, so remoteDataSource is never null inside the
        // three methods.
        Intrinsics.checkNotNullParameter(rankingAnalysisRemoteDataSource, "rankingAnalysisRemoteDataSource");
        this.remoteDataSource = rankingAnalysisRemoteDataSource;
    }

    @Override // app.data2.RankingAnalysisRepository
    public Object fetchRanking(Map map, Continuation continuation) {
        // The map goes unchanged to fetchWithOptions.
        return this.remoteDataSource.fetchWithOptions(map, continuation);
    }

    @Override // app.data2.RankingAnalysisRepository
    public Object fetchRankingByKey(String first, String second, Continuation continuation) {
        // Passes first and second to fetchCooldown in the same order.
        return this.remoteDataSource.fetchCooldown(first, second, continuation);
    }

    @Override // app.data2.RankingAnalysisRepository
    public Object fetchRankingSummary(Map map, Continuation continuation) {
        // Same pass-through as fetchRanking, but to fetchWithFilters.
        return this.remoteDataSource.fetchWithFilters(map, continuation);
    }
}
