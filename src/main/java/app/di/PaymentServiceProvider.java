/*
 * Static provider that builds a ServiceRemoteSource through ServiceFactory's createPaymentService
 * and throws NullPointerException if the factory returns null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import remote2.ServiceRemoteSource;

public abstract class PaymentServiceProvider implements Factory {
   public static ServiceRemoteSource provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createPaymentService(api)
      );
   }
}
