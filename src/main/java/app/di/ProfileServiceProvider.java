/*
 * Static provider that builds a ProfileService through the ServiceFactory singleton and throws
 * NullPointerException if the factory returns null.
 */
package app.di;

import app.repository7.ProfileService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class ProfileServiceProvider implements Factory {
   public static ProfileService provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createProfileService(api)
      );
   }
}
