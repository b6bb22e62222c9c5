/*
 * Static provider that obtains a RemoteApiService from the given ServiceModule's createFeedService
 * and throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.network.service2.RemoteApiService;

public abstract class FeedServiceProvider implements Factory {
   public static RemoteApiService provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createFeedService(api));
   }
}
