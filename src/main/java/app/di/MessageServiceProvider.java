/*
 * Static provider that obtains a SignupApi from the given ServiceModule's createMessageService and
 * throws NullPointerException on a null result.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.signup3.SignupApi;

public abstract class MessageServiceProvider implements Factory {
   public static SignupApi provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createMessageService(api));
   }
}
