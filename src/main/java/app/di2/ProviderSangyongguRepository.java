/*
 * Static entry point: sends the ServiceRemoteSource to
 * RepositoryModule.INSTANCE.provideSangyongguRepository, then passes the result through
 * NullChecks.checkNotNull and casts it to SangyongguRepository.
 */
package app.di2;

import remote2.ServiceRemoteSource;
import inject.Module;
import inject.NullChecks;
import data.repository.SangyongguRepository;

public abstract class ProviderSangyongguRepository implements Module {
  public static SangyongguRepository provide(ServiceRemoteSource remoteFavoriteRemoteDataSource) {
    return (SangyongguRepository) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideSangyongguRepository(remoteFavoriteRemoteDataSource));
  }
}
