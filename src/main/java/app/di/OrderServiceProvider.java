/*
 * Static provider that builds a ReportRepository through ServiceFactory's createOrderService and
 * throws NullPointerException if the factory returns null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.network.report.ReportRepository;

public abstract class OrderServiceProvider implements Factory {
   public static ReportRepository provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createOrderService(api)
      );
   }
}
