/*
 * Static entry point: sends the ApiFetcher to
 * DataSourceModule.INSTANCE.provideRankingAnalysisRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import app.remote5.ApiFetcher;
import app.data2.RankingAnalysisRepository;

public abstract class ProviderRankingAnalysisRepository implements Module {
  public static RankingAnalysisRepository provide(ApiFetcher remoteDataSource) {
    return (RankingAnalysisRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideRankingAnalysisRepository(remoteDataSource));
  }
}
