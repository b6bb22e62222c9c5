/*
 * Static provider that obtains a PreviewRemoteSource from the given ServiceModule's
 * createWishlistService and throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.preview.remote.PreviewRemoteSource;

public abstract class WishlistServiceProvider implements Factory {
   public static PreviewRemoteSource provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createWishlistService(api));
   }
}
