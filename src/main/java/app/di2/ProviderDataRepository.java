/*
 * Static entry point: sends the ModelSpecRepository to
 * RepositoryModule.INSTANCE.provideDataRepository, then passes the result through
 * NullChecks.checkNotNull and casts it.
 */
package app.di2;

import inject.Module;
import inject.NullChecks;
import modeldata.DataRepository;
import app.modelspec.ModelSpecRepository;

public abstract class ProviderDataRepository implements Module {
  public static DataRepository provide(ModelSpecRepository remoteDataSource) {
    return (DataRepository) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideDataRepository(remoteDataSource));
  }
}
