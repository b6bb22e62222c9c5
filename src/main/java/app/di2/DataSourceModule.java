/*
 * Builds the app's data-layer objects. Each provide method takes one remote or local source and
 * passes it, with its parameter name, to ArgumentChecks.checkParameterNotNull. It then wraps the
 * source in a concrete implementation and returns that object as its interface type. Every
 * Provider wrapper that calls this module goes through INSTANCE and passes the result on to
 * NullChecks.checkNotNull. The class keeps no state between calls, so the methods can be called in
 * any order, and each call builds a new object with no caching.
 */
package app.di2;

import app.card3.CardRepository;
import app.card3.CardRepositoryImpl;
import app.network.service2.RemoteApiService;
import cart.CartService;
import cartdata.ApiRepository;
import app.repository3.ApiRepositoryImpl;
import chat.ChatService;
import chatdata.RemoteRepository;
import chatdata.RemoteRepositoryImpl;
import checks.ArgumentChecks;
import repository.DataSource;
import datasource.DataSourceImpl;
import datasource.RemoteSource;
import app.draft.repository.DraftRepository;
import app.draft.repository.DraftRepositoryImpl;
import app.audio.DraftLocalDataSource;
import app.repository2.DalmelinRepository;
import app.repository2.DalmelinRepositoryImpl;
import app.datasource.ApiGateway;
import app.datasource.ApiGatewayImpl;
import gatewayremote.GatewayDataSource;
import general.GeneralApi;
import generaldata.GeneralRepository;
import generaldata.GeneralRepositoryImpl;
import login.LoginApi;
import app.auth.LoginCodeReissuer;
import logincode.LoginCodeReissuerImpl;
import misc.MiscRemoteDataSource;
import misc.MiscRepository;
import misc.MiscRepositoryImpl;
import network.NetworkApi;
import network.RemoteDataSource;
import network.RemoteDataSourceImpl;
import notice.repository.NoticeRepository;
import notice.repository.NoticeRepositoryImpl;
import app.network.RemoteFetcher;
import data.repository2.PenaltyRepository;
import data.repository2.PenaltyRepositoryImpl;
import penaltyremote.PenaltyRemoteDataSource;
import app.preview.remote.PreviewRemoteSource;
import app.remote5.ApiFetcher;
import app.data2.RankingAnalysisRepository;
import app.data2.RankingAnalysisRepositoryImpl;
import app.data.ReservationApi;
import reservation.ReservationRepository;
import app.data.remote.RemoteService;
import service.ServiceRepository;
import service.ServiceRepositoryImpl;
import sharing.RemoteApi;
import app.api2.RemoteApiAdapter;
import sharing.SharingRemoteDataSource;
import app.signup3.SignupApi;
import song.SongRemoteDataSource;
import app.remote.ApiService;
import app.remote.RemoteSongSource;

public final class DataSourceModule {
  /**
   * The single shared instance, created when the class loads. Each Provider wrapper of this module
   * reaches it through this field.
   */
  public static final DataSourceModule INSTANCE = new DataSourceModule();

  /**
   * Private, so INSTANCE stays the only instance; there is nothing to initialise.
   */
  private DataSourceModule() {}

  /**
   * The check runs before construction, so RemoteRepositoryImpl is built only from a checked chat
   * service.
   */
  public final RemoteRepository provideRemoteRepository(ChatService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new RemoteRepositoryImpl(remoteDataSource);
  }

  /**
   * The RemoteApiService is the source of a new CardRepositoryImpl.
   */
  public final CardRepository provideCardRepository(RemoteApiService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new CardRepositoryImpl(remoteDataSource);
  }

  /**
   * Returns a RemoteSongSource built over the song remote source; callers see only the ApiService
   * type.
   */
  public final ApiService provideApiService(SongRemoteDataSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new RemoteSongSource(remoteDataSource);
  }

  /**
   * Builds a ReservationRepository from a SignupApi and returns it as ReservationApi.
   */
  public final ReservationApi provideReservationApi(SignupApi remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new ReservationRepository(remoteDataSource);
  }

  /**
   * Wraps the RemoteService in ServiceRepositoryImpl.
   */
  public final ServiceRepository provideServiceRepository(RemoteService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new ServiceRepositoryImpl(remoteDataSource);
  }

  /**
   * Wraps NetworkApi in RemoteDataSourceImpl and returns it as RemoteDataSource.
   */
  public final RemoteDataSource provideRemoteDataSource(NetworkApi remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new RemoteDataSourceImpl(remoteDataSource);
  }

  /**
   * Wraps the sharing remote source in RemoteApiAdapter and returns it as RemoteApi.
   */
  public final RemoteApi provideRemoteApi(SharingRemoteDataSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new RemoteApiAdapter(remoteDataSource);
  }

  /**
   * Wraps RemoteSource in DataSourceImpl and returns it as DataSource.
   */
  public final DataSource provideDataSource(RemoteSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new DataSourceImpl(remoteDataSource);
  }

  /**
   * The misc remote source backs a new MiscRepositoryImpl.
   */
  public final MiscRepository provideMiscRepository(MiscRemoteDataSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new MiscRepositoryImpl(remoteDataSource);
  }

  /**
   * GeneralApi backs a new GeneralRepositoryImpl.
   */
  public final GeneralRepository provideGeneralRepository(GeneralApi remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new GeneralRepositoryImpl(remoteDataSource);
  }

  /**
   * The preview remote source backs DalmelinRepositoryImpl.
   */
  public final DalmelinRepository provideDalmelinRepository(PreviewRemoteSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new DalmelinRepositoryImpl(remoteDataSource);
  }

  /**
   * The cart service backs ApiRepositoryImpl, which is returned as ApiRepository.
   */
  public final ApiRepository provideApiRepository(CartService remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new ApiRepositoryImpl(remoteDataSource);
  }

  /**
   * The parameter is spelled remotoDataSource, and the same spelling is passed as the label
   * string, so the check's label matches the parameter.
   */
  public final LoginCodeReissuer provideLoginCodeReissuer(LoginApi remotoDataSource) {
    ArgumentChecks.checkParameterNotNull(remotoDataSource, "remotoDataSource");
    return new LoginCodeReissuerImpl(remotoDataSource);
  }

  /**
   * ApiFetcher backs RankingAnalysisRepositoryImpl.
   */
  public final RankingAnalysisRepository provideRankingAnalysisRepository(ApiFetcher remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new RankingAnalysisRepositoryImpl(remoteDataSource);
  }

  /**
   * This is the only method here that takes a local source rather than a remote one. Its check
   * label is localDataSource to match.
   */
  public final DraftRepository provideDraftRepository(DraftLocalDataSource localDataSource) {
    ArgumentChecks.checkParameterNotNull(localDataSource, "localDataSource");
    return new DraftRepositoryImpl(localDataSource);
  }

  /**
   * RemoteFetcher backs NoticeRepositoryImpl.
   */
  public final NoticeRepository provideNoticeRepository(RemoteFetcher remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new NoticeRepositoryImpl(remoteDataSource);
  }

  /**
   * The penalty remote source backs PenaltyRepositoryImpl.
   */
  public final PenaltyRepository providePenaltyRepository(PenaltyRemoteDataSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new PenaltyRepositoryImpl(remoteDataSource);
  }

  /**
   * The gateway data source backs ApiGatewayImpl, which is returned as ApiGateway.
   */
  public final ApiGateway provideApiGateway(GatewayDataSource remoteDataSource) {
    ArgumentChecks.checkParameterNotNull(remoteDataSource, "remoteDataSource");
    return new ApiGatewayImpl(remoteDataSource);
  }
}
