/*
 * Static provider that builds an ApiHolder through ServiceFactory's createNoticeService and throws
 * NullPointerException if the factory returns null.
 */
package app.di;

import app.api.ApiHolder;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

import app.api3.ApiService;

public abstract class NoticeServiceProvider implements Factory {
   public static ApiHolder provide(ApiService api) {
      return Preconditions.checkNotNullFromProvides(
         ServiceFactory.INSTANCE.createNoticeService(api)
      );
   }
}
