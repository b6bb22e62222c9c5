/*
 * Static provider that builds an AuthService through the ServiceFactory singleton and throws
 * NullPointerException if the factory returns null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.datasource.AuthService;

public abstract class AuthServiceProvider implements Factory {
   public static AuthService provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createAuthService(api)
      );
   }
}
