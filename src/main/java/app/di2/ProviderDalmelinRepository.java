/*
 * Static entry point: sends the PreviewRemoteSource to
 * DataSourceModule.INSTANCE.provideDalmelinRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import app.repository2.DalmelinRepository;
import inject.Module;
import inject.NullChecks;
import app.preview.remote.PreviewRemoteSource;

public abstract class ProviderDalmelinRepository implements Module {
  public static DalmelinRepository provide(PreviewRemoteSource remoteDataSource) {
    return (DalmelinRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideDalmelinRepository(remoteDataSource));
  }
}
