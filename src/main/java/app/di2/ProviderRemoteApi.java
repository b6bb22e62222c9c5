/*
 * Static entry point: calls DataSourceModule.INSTANCE.provideRemoteApi with the sharing source and
 * passes the result through NullChecks.checkNotNull.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import sharing.RemoteApi;
import sharing.SharingRemoteDataSource;

public abstract class ProviderRemoteApi implements Module {
  public static RemoteApi provide(SharingRemoteDataSource remoteDataSource) {
    return (RemoteApi) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideRemoteApi(remoteDataSource));
  }
}
