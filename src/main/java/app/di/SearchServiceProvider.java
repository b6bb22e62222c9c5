/*
 * Static provider that obtains an ApiCalls object from the given ServiceModule's
 * createSearchService and throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.network.service.ApiCalls;

public abstract class SearchServiceProvider implements Factory {
   public static ApiCalls provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createSearchService(api));
   }
}
