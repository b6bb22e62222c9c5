/*
 * Declares three lookups that each take request parameters plus a Continuation and return an
 * untyped result object.
 */
package app.data2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface RankingAnalysisRepository {
    Object fetchRanking(Map map, Continuation continuation);

    Object fetchRankingByKey(String first, String second, Continuation continuation);

    Object fetchRankingSummary(Map map, Continuation continuation);
}
