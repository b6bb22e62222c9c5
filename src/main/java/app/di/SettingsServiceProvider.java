/*
 * Static provider that builds a PlanRepository from the API service and a RemoteConfigRepository
 * through ServiceFactory's createSettingsService, and throws NullPointerException on a null
 * result.
 */
package app.di;

import app.config.RemoteConfigRepository;

import app.plan.PlanRepository;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class SettingsServiceProvider implements Factory {
   public static PlanRepository provide(ApiService api, RemoteConfigRepository remoteConfigRepository) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createSettingsService(api, remoteConfigRepository)
      );
   }
}
