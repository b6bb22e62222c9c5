/*
 * Static provider that asks the given ServiceModule for a ShopRemoteDataSource and throws
 * NullPointerException if that result is null.
 */
package app.di;

import app.shop.ShopRemoteDataSource;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class ShopServiceProvider implements Factory {
   public static ShopRemoteDataSource provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createShopService(api));
   }
}
