/*
 * Static entry point: sends the RemoteService to
 * DataSourceModule.INSTANCE.provideServiceRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import app.data.remote.RemoteService;
import service.ServiceRepository;

public abstract class ProviderServiceRepository implements Module {
  public static ServiceRepository provide(RemoteService remoteDataSource) {
    return (ServiceRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideServiceRepository(remoteDataSource));
  }
}
