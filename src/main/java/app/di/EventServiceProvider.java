/*
 * Static provider that obtains a RemoteFetcher from the given ServiceModule's createEventService
 * and throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.network.RemoteFetcher;

public abstract class EventServiceProvider implements Factory {
   public static RemoteFetcher provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createEventService(api));
   }
}
