/*
 * Static provider that builds a CouponService through the ServiceFactory singleton and throws
 * NullPointerException if the factory returns null.
 */
package app.di;

import app.mode.CouponService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class CouponServiceProvider implements Factory {
   public static CouponService provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createCouponService(api)
      );
   }
}
