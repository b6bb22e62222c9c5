/*
 * Static entry point: forwards the CouponService and the DaltaTorStore, in that order, to
 * RepositoryModule.INSTANCE.provideMakerApi, then passes the MakerApi through
 * NullChecks.checkNotNull.
 */
package app.di2;

import coupon.CouponService;
import inject.Module;
import inject.NullChecks;
import app.maker.DaltaTorStore;
import makerdata.MakerApi;

public abstract class ProviderMakerApi implements Module {
  public static MakerApi provide(CouponService remoteDataSource,
                                 DaltaTorStore daltaTorLocalDataSource) {
    return (MakerApi) NullChecks.checkNotNull(RepositoryModule.INSTANCE.provideMakerApi(remoteDataSource, daltaTorLocalDataSource));
  }
}
