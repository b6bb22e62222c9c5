/*
 * Static provider that obtains an ApiFetcher from the given ServiceModule's createLogService and
 * throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.remote5.ApiFetcher;

public abstract class LogServiceProvider implements Factory {
   public static ApiFetcher provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createLogService(api));
   }
}
