/*
 * Static entry point: sends the GeneralApi to DataSourceModule.INSTANCE.provideGeneralRepository,
 * then passes the result through NullChecks.checkNotNull before casting.
 */
package app.di2;

import general.GeneralApi;
import generaldata.GeneralRepository;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderGeneralRepository implements Module {
  public static GeneralRepository provide(GeneralApi remoteDataSource) {
    return (GeneralRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideGeneralRepository(remoteDataSource));
  }
}
