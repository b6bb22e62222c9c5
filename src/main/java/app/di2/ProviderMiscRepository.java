/*
 * Static entry point: sends the misc remote source to
 * DataSourceModule.INSTANCE.provideMiscRepository, then passes the result through
 * NullChecks.checkNotNull.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import misc.MiscRemoteDataSource;
import misc.MiscRepository;

public abstract class ProviderMiscRepository implements Module {
  public static MiscRepository provide(MiscRemoteDataSource remoteDataSource) {
    return (MiscRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideMiscRepository(remoteDataSource));
  }
}
