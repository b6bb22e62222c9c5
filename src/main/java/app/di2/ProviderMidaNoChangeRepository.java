/*
 * Static entry point: sends the ReportRepository to
 * RepositoryModule.INSTANCE.provideMidaNoChangeRepository, then passes the
 * SupportPriceChangeRepository it returns through NullChecks.checkNotNull.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import pricechange.SupportPriceChangeRepository;
import app.network.report.ReportRepository;

public abstract class ProviderMidaNoChangeRepository implements Module {
  public static SupportPriceChangeRepository provide(ReportRepository remoteDataSource) {
    return (SupportPriceChangeRepository) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideMidaNoChangeRepository(remoteDataSource));
  }
}
