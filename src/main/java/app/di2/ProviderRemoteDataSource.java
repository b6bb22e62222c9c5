/*
 * Static entry point: sends the NetworkApi to DataSourceModule.INSTANCE.provideRemoteDataSource,
 * then passes the result through NullChecks.checkNotNull before casting.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import network.NetworkApi;
import network.RemoteDataSource;

public abstract class ProviderRemoteDataSource implements Module {
  public static RemoteDataSource provide(NetworkApi remoteDataSource) {
    return (RemoteDataSource) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideRemoteDataSource(remoteDataSource));
  }
}
