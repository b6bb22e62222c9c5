/*
 * Static entry point: sends the ApiHolder to RepositoryModule.INSTANCE.provideHolderRepository,
 * then passes the result through NullChecks.checkNotNull before casting.
 */
package app.di2;

import app.api.ApiHolder;
import holderdata.HolderRepository;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderHolderRepository implements Module {
  public static HolderRepository provide(ApiHolder remoteDataSource) {
    return (HolderRepository) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideHolderRepository(remoteDataSource));
  }
}
