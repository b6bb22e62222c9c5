/*
 * Static provider that passes a service key string and an ApiConfig to the given ServiceModule and
 * rejects a null ServiceKeyRemoteDataSource with NullPointerException.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiConfig;

import app.servicekey.ServiceKeyRemoteDataSource;

public abstract class ServiceKeyClientProvider implements Factory {
   public static ServiceKeyRemoteDataSource provide(ServiceModule module, String serviceKey, ApiConfig api) {
      return Preconditions.checkNotNullFromProvides(
         module.createServiceKeyClient(serviceKey, api)
      );
   }
}
