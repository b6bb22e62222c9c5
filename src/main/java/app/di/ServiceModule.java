/*
 * Builds one network-backed service per method, each from the shared ApiService, except the
 * service-key client, which takes a key string and an ApiConfig. The class holds no fields, so its
 * methods depend only on their arguments, and each call constructs a new object. Unlike
 * ServiceFactory it has no singleton: the providers receive a ServiceModule instance as a
 * parameter and call the matching method on it.
 */
package app.di;

import app.map.MapService;

import app.shop.ShopRemoteDataSource;

import app.data.DataSourceImpl;

import app.api3.ApiConfig;

import app.api3.ApiService;

import app.network.RemoteFetcher;

import app.network.service.ApiCalls;

import app.network.service2.RemoteApiService;

import app.preview.remote.PreviewRemoteSource;

import app.remote5.ApiFetcher;

import app.signup3.SignupApi;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatService;

import app.servicekey.ServiceKeyRemoteDataSource;

import app.review.ReviewService;

import app.cart.CartService;

public final class ServiceModule {
   public final ChatService createChatService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ChatService(api);
   }

   public final ApiCalls createSearchService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ApiCalls(api);
   }

   public final RemoteApiService createFeedService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new RemoteApiService(api);
   }

   /**
    * The key and the config are null-checked in that order, so a null key is the one reported even
    * when the config is also null.
    */
   public final ServiceKeyRemoteDataSource createServiceKeyClient(String serviceKey, ApiConfig api) {
      Intrinsics.checkNotNullParameter(serviceKey, "serviceKey");
      Intrinsics.checkNotNullParameter(api, "api");
      return new ServiceKeyRemoteDataSource(serviceKey, api);
   }

   public final SignupApi createMessageService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new SignupApi(api);
   }

   public final ReviewService createReviewService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ReviewService(api);
   }

   /**
    * Backs WishlistServiceProvider, which hands out the PreviewRemoteSource built here.
    */
   public final PreviewRemoteSource createWishlistService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new PreviewRemoteSource(api);
   }

   public final CartService createCartService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new CartService(api);
   }

   public final ApiFetcher createLogService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ApiFetcher(api);
   }

   public final RemoteFetcher createEventService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new RemoteFetcher(api);
   }

   public final MapService createMapService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new MapService(api);
   }

   public final ShopRemoteDataSource createShopService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ShopRemoteDataSource(api);
   }

   /**
    * The DataSourceImpl built here is the type that ApiGatewayImpl wraps, forwarding its fetch,
    * send and request calls to it.
    */
   public final DataSourceImpl createDataSource(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new DataSourceImpl(api);
   }
}
