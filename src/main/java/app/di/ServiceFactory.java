/*
 * Stateless singleton that builds the services and repositories handed out by the static
 * providers, which all reach it through INSTANCE. Each method null-checks its arguments and then
 * constructs a new object, so every call returns a fresh instance. The singleton itself holds no
 * state, and it only forwards its arguments into constructors.
 */
package app.di;

import app.api.ApiHolder;

import app.api3.ApiService;

import app.modelspec.ModelSpecRepository;

import app.network.report.ReportRepository;

import app.mode.CouponService;

import app.repository7.ProfileService;

import app.config.RemoteConfigRepository;

import app.plan.PlanRepository;

import kotlin.jvm.internal.Intrinsics;

import app.datasource.AuthService;

import remote2.ServiceRemoteSource;

public final class ServiceFactory {
   /**
    * This is the sole instance, because the private constructor below stops other code from
    * creating more.
    */
   public static final ServiceFactory INSTANCE = new ServiceFactory();

   private ServiceFactory() {
   }

   public final AuthService createAuthService(ApiService api) {
      // The Kotlin null check throws at once and names the parameter, instead of letting the
      // failure surface later inside AuthService.
      Intrinsics.checkNotNullParameter(api, "api");
      return new AuthService(api);
   }

   public final CouponService createCouponService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new CouponService(api);
   }

   public final ReportRepository createOrderService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ReportRepository(api);
   }

   /**
    * Needs both arguments. If either is null, the call fails before PlanRepository is built, and
    * the exception names the parameter.
    */
   public final PlanRepository createSettingsService(ApiService api, RemoteConfigRepository remoteConfigRepository) {
      Intrinsics.checkNotNullParameter(api, "api");
      Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
      return new PlanRepository(api, remoteConfigRepository);
   }

   public final ApiHolder createNoticeService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ApiHolder(api);
   }

   public final ProfileService createProfileService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ProfileService(api);
   }

   public final ServiceRemoteSource createPaymentService(ApiService api) {
      Intrinsics.checkNotNullParameter(api, "api");
      return new ServiceRemoteSource(api);
   }

   /**
    * Takes the same two inputs as createSettingsService but builds a ModelSpecRepository, passing
    * the RemoteConfigRepository through alongside the API service.
    */
   public final ModelSpecRepository createRemoteConfigService(ApiService api, RemoteConfigRepository remoteConfigRepository) {
      Intrinsics.checkNotNullParameter(api, "api");
      Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
      return new ModelSpecRepository(api, remoteConfigRepository);
   }
}
