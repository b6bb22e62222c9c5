/*
 * Static entry point: calls DataSourceModule.INSTANCE.provideApiRepository with the CartService
 * and passes the result through NullChecks.checkNotNull.
 */
package app.di2;

import cart.CartService;
import cartdata.ApiRepository;
import inject.Module;
import inject.NullChecks;

public abstract class ProviderApiRepository implements Module {
  public static ApiRepository provide(CartService remoteDataSource) {
    return (ApiRepository) NullChecks.checkNotNull(DataSourceModule.INSTANCE.provideApiRepository(remoteDataSource));
  }
}
