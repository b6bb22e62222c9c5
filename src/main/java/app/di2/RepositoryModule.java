/*
 * A second provider module that works like DataSourceModule. It is a stateless singleton, and each
 * method passes every argument, labelled with its parameter name, to
 * ArgumentChecks.checkParameterNotNull. It then returns a new concrete object as its interface
 * type. Most methods take one remote source; provideTextSharer takes an Android Context, and
 * provideMakerApi takes a remote source and a local one. The Provider wrappers of this module
 * reach it through INSTANCE.
 */
package app.di2;

import android.content.Context;
import auth.AuthService;
import app.callback.Callback;
import callback.CallbackImpl;
import checks.ArgumentChecks;
import coupon.CouponService;
import remote2.ServiceRemoteSource;
import app.api.ApiHolder;
import holderdata.HolderRepository;
import holderdata.HolderRepositoryImpl;
import app.maker.DaltaTorStore;
import makerdata.MakerApi;
import remote.MakerRepository;
import modeldata.DataRepository;
import modeldata.DataRepositoryImpl;
import app.modelspec.ModelSpecRepository;
import data.repository.SangyongguRepository;
import data.repository.SangyongguRepositoryImpl;
import app.plan.PlanRepository;
import planremote.PlanRemoteRepository;
import planremote.PlanRemoteRepositoryImpl;
import pricechange.SupportPriceChangeRepository;
import pricechange.SupportPriceChangeRepositoryImpl;
import profile.ProfileService;
import app.network.report.ReportRepository;
import app.card.remote.CardRemoteRepository;
import app.card.remote.ServerApi;
import app.api2.ClipboardSharer;
import app.api2.TextSharer;

public final class RepositoryModule {
  /**
   * Shared instance used by ProviderServerApi, ProviderCallback and the other wrappers of this
   * module.
   */
  public static final RepositoryModule INSTANCE = new RepositoryModule();

  /**
   * Private, so INSTANCE stays the only instance.
   */
  private RepositoryModule() {}

  /**
   * Wraps the AuthService in CardRemoteRepository and returns it as ServerApi.
   */
  public final ServerApi provideServerApi(AuthService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new CardRemoteRepository(remoteDataSource);
  }

  /**
   * ModelSpecRepository becomes the source of a new DataRepositoryImpl.
   */
  public final DataRepository provideDataRepository(ModelSpecRepository remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new DataRepositoryImpl(remoteDataSource);
  }

  /**
   * Builds a ClipboardSharer around the given Context and returns it as TextSharer.
   */
  public final TextSharer provideTextSharer(Context context) {
    ArgumentChecks.checkParameterNotNull(context, "context");
    return new ClipboardSharer(context);
  }

  /**
   * 즐겨찾기 관련 레포지토리
   */
  public final SangyongguRepository provideSangyongguRepository(ServiceRemoteSource remoteFavoriteRemoteDataSource) {
    // The label passed to the check is the full parameter name, remoteFavoriteRemoteDataSource.
    ArgumentChecks.checkParameterNotNull(remoteFavoriteRemoteDataSource, "remoteFavoriteRemoteDataSource");
    return new SangyongguRepositoryImpl(remoteFavoriteRemoteDataSource);
  }

  /**
   * Builds SupportPriceChangeRepositoryImpl over a ReportRepository;
   * ProviderMidaNoChangeRepository is the caller.
   */
  public final SupportPriceChangeRepository provideMidaNoChangeRepository(ReportRepository remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new SupportPriceChangeRepositoryImpl(remoteDataSource);
  }

  public final MakerApi provideMakerApi(CouponService remoteDataSource, DaltaTorStore daltaTorLocalDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    // Both arguments are checked, the remote one first and then the local one, before
    // MakerRepository is built from the pair.
    ArgumentChecks.checkParameterNotNull(daltaTorLocalDataSource, "daltaTorLocalDataSource");
    return new MakerRepository(remoteDataSource, daltaTorLocalDataSource);
  }

  /**
   * ProfileService backs a new CallbackImpl.
   */
  public final Callback provideCallback(ProfileService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new CallbackImpl(remoteDataSource);
  }

  /**
   * ApiHolder backs a new HolderRepositoryImpl.
   */
  public final HolderRepository provideHolderRepository(ApiHolder remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new HolderRepositoryImpl(remoteDataSource);
  }

  /**
   * PlanRepository backs a new PlanRemoteRepositoryImpl.
   */
  public final PlanRemoteRepository providePlanRemoteRepository(PlanRepository remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new PlanRemoteRepositoryImpl(remoteDataSource);
  }
}
