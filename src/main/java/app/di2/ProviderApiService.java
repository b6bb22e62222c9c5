/*
 * Static entry point: gets an ApiService from DataSourceModule.INSTANCE.provideApiService and
 * passes it through NullChecks.checkNotNull before casting.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import song.SongRemoteDataSource;
import app.remote.ApiService;

public abstract class ProviderApiService implements Module {
  public static ApiService provide(SongRemoteDataSource remoteDataSource) {
    return (ApiService) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideApiService(remoteDataSource));
  }
}
