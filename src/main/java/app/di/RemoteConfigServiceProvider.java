/*
 * Static provider that builds a ModelSpecRepository from the API service and a
 * RemoteConfigRepository through the ServiceFactory singleton, and throws NullPointerException on
 * a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.config.RemoteConfigRepository;

import app.api3.ApiService;

import app.modelspec.ModelSpecRepository;

public abstract class RemoteConfigServiceProvider implements Factory {
   public static ModelSpecRepository provide(ApiService api, RemoteConfigRepository remoteConfigRepository) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createRemoteConfigService(api, remoteConfigRepository)
      );
   }
}
