/*
 * Static provider that asks the given ServiceModule for a ReviewService and throws
 * NullPointerException if that result is null.
 */
package app.di;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

import app.review.ReviewService;

public abstract class ReviewServiceProvider implements Factory {
   public static ReviewService provide(ServiceModule module, ApiService api) {
      return Preconditions.checkNotNullFromProvides(module.createReviewService(api));
   }
}
