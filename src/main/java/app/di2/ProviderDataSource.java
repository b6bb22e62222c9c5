/*
 * Static entry point: calls DataSourceModule.INSTANCE.provideDataSource with the RemoteSource and
 * passes the result through NullChecks.checkNotNull.
 */
package app.di2;

import repository.DataSource;
import datasource.RemoteSource;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderDataSource implements Module {
  public static DataSource provide(RemoteSource remoteDataSource) {
    return (DataSource) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideDataSource(remoteDataSource));
  }
}
