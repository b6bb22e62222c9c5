/*
 * Static entry point: sends the RemoteFetcher to
 * DataSourceModule.INSTANCE.provideNoticeRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import notice.repository.NoticeRepository;
import app.network.RemoteFetcher;

public abstract class ProviderNoticeRepository implements Module {
  public static NoticeRepository provide(RemoteFetcher remoteDataSource) {
    return (NoticeRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideNoticeRepository(remoteDataSource));
  }
}
