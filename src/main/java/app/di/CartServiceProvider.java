/*
 * Static provider that asks the given ServiceModule for a CartService and throws
 * NullPointerException if that result is null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.cart.CartService;

public abstract class CartServiceProvider implements Factory {
   public static CartService provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createCartService(api));
   }
}
