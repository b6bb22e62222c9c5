/*
 * Static provider that asks the given ServiceModule for a MapService and throws
 * NullPointerException if that result is null.
 */
package app.di;

import app.map.MapService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class MapServiceProvider implements Factory {
   public static MapService provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createMapService(api));
   }
}
