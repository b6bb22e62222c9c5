package app.core.monkeysphone;

import android.app.Activity;
import android.app.Application;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import app.api3.ApiService;
import app.api3.NetworkModule;
import app.audio.DraftLocalDataSource;
import app.base.ButtonGridDialog;
import app.calendar.CalendarDialogFragment;
import app.calendar.MidaNoViewModel;
import app.daily.DailyViewModel;
import app.daily.MidaNoDailyFragment;
import app.network.report.ReportRepository;
import app.repository.MidaNoChangeRepository;
import app.signup.RegisterFragment;
import app.signup.RegisterFragmentListener;
import app.signup.SignupViewModel;
import app.signup3.SignupApi;
import repository.MidaNoRepository;
import reservation.ReservationRepository;
import ui.pricenotice.MidaNoNotificationDialog;
import ui.pricenotice.PriceNotificationViewModel;
import app.base.CaptureFragment;
import app.base.CaptureReadyListener;
import app.base.ComponentContract;
import app.base.DialogHelper;
import app.base.Lte5gChangeDialog;
import app.base.Lte5gChangeDialogInjector;
import app.callback2.DefaultRepository;
import app.callback2.RemoteDataSource;
import app.draft.repository.DraftRepositoryImpl;
import app.draravia.RepositoryViewModel;
import app.login2.LoginCodeReissueDialogFragment;
import app.login2.LoginViewModel;
import app.pagecache.flow.SangyongguDialog;
import app.pagecache.flow.SangyongguFragmentInjector;
import app.preview.remote.PreviewRemoteSource;
import app.registration.ActivityInjector;
import app.registration.RegistrationViewModel;
import app.remote7.CartService;
import app.repository2.DalmelinRepositoryImpl;
import app.repository3.ApiRepositoryImpl;
import app.repository7.ProfileService;
import app.telecom.choice.TelecomChoiceFragment;
import app.time2.GetServerDateTimeUseCase;
import app.usage.BadgeStore;
import app.usage.UsageTracker;
import callback.CallbackImpl;
import di.MainActivity_GeneratedInjector;
import di.NoticeActivityComponent;
import notify.MessagingServiceCallback;
import notify.PushActivityCallback;
import recordersavedi.RecorderSaveActivity_GeneratedInjector;
import settlement.GuideChoiceListener;
import settlement.SettlementGuideChoiceDialog;
import sjw.core.monkeysphone.firebase.MessagingServiceInjector;
import sjw.core.monkeysphone.firebase.MyFirebaseMessagingService;
import sjw.core.monkeysphone.firebase.PushActivity;
import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import sjw.core.monkeysphone.ui.screen.main.MainActivityInjector;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivityInjector;
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveActivity;
import sjw.core.monkeysphone.ui.screen.recorder.save.RecorderSaveViewModel;
import app.remote6.MapService;
import sjw.core.monkeysphone.ui.screen.splash.SplashActivity;

/**
 * The application's component tree, written by hand in the form Dagger/Hilt would generate
 * (no annotation processor): singleton, activity-retained, activity,
 * fragment, view-model and service components, each a nested class that implements the Hilt entry
 * points its managers look up, plus the app's injectors (the activity-retained and view-model ones on
 * their bases AppBaseRegistry and AppBaseSupport). BaseMonkeyApplication builds it through
 * builder().contextModule(...).build().
 */
public final class DaggerAppComponent {
    private DaggerAppComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder contextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new SingletonCImpl(applicationContextModule);
        }
    }

    /**
     * Application scope (AppSettingsBase): the Hilt entry points for the activity-retained and
     * service builders and the fragment-context flag, the application's own injector, and the
     * app-wide singletons: the Retrofit API, the badge store and the server-time use case.
     */
    static final class SingletonCImpl extends AppSettingsBase {
        final ApplicationContextModule applicationContextModule;
        private volatile ApiService apiService;
        private volatile BadgeStore badgeStore;
        private volatile GetServerDateTimeUseCase serverDateTimeUseCase;

        SingletonCImpl(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = applicationContextModule;
        }

        Application application() {
            return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }

        @Override
        public void inject(MonkeyApplication application) {
            // MonkeyApplication has no injected members.
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            return new ActivityRetainedCBuilder(this);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(this);
        }

        private volatile app.enroll.draft.DraftStore enrollDraftStore;

        /** The partner enrolment's draft (one DataStore on enroll_draft.pb per process). */
        public app.enroll.draft.DraftStore getEnrollDraftStore() {
            app.enroll.draft.DraftStore result = enrollDraftStore;
            if (result == null) {
                synchronized (this) {
                    if (enrollDraftStore == null) {
                        enrollDraftStore = new app.enroll.draft.DraftStore(application(), new app.enroll.draft.ProtoSerializer(
                                new app.security.crypto.DraftCipher(application())));
                    }
                    result = enrollDraftStore;
                }
            }
            return result;
        }

        /** The Retrofit API on the shared OkHttp client (NetworkModule); one per application. */
        @Override
        public ApiService getNtsApi() {
            ApiService result = apiService;
            if (result == null) {
                synchronized (this) {
                    if (apiService == null) {
                        apiService = NetworkModule.provideRetrofit(application()).create(ApiService.class);
                    }
                    result = apiService;
                }
            }
            return result;
        }

        /** The badges of new items, kept in the app's preferences (app.enroll.draft.BadgeStore). */
        @Override
        public BadgeStore getSource() {
            BadgeStore result = badgeStore;
            if (result == null) {
                synchronized (this) {
                    if (badgeStore == null) {
                        badgeStore = new UsageTracker(new app.enroll.draft.BadgeStore(application()));
                    }
                    result = badgeStore;
                }
            }
            return result;
        }

        /** The server's date and time (RepositoryModule.provideCallback's repository on the API). */
        @Override
        public GetServerDateTimeUseCase getResponse() {
            GetServerDateTimeUseCase result = serverDateTimeUseCase;
            if (result == null) {
                synchronized (this) {
                    if (serverDateTimeUseCase == null) {
                        serverDateTimeUseCase = new GetServerDateTimeUseCase(
                                new CallbackImpl(new ProfileService(getNtsApi())));
                    }
                    result = serverDateTimeUseCase;
                }
            }
            return result;
        }
    }

    private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
        private final SingletonCImpl singletonC;
        private SavedStateHandleHolder savedStateHandleHolder;

        ActivityRetainedCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
        }
    }

    /**
     * Lives as long as the activity's ViewModelStore (across configuration changes); owns the
     * retained lifecycle that Hilt clears with it.
     */
    static final class ActivityRetainedCImpl extends AppBaseRegistry {
        final SingletonCImpl singletonC;
        final SavedStateHandleHolder savedStateHandleHolder;
        private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

        ActivityRetainedCImpl(SingletonCImpl singletonC, SavedStateHandleHolder savedStateHandleHolder) {
            this.singletonC = singletonC;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonC, this);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return retainedLifecycle;
        }
    }

    private static final class ActivityCBuilder implements ActivityComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private Activity activity;

        ActivityCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonC, activityRetainedC, activity);
        }
    }

    /**
     * One per activity instance: the injectors of the app's activities, the view-model factory
     * entry point and the fragment builder.
     */
    static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            di.ActivityComponentBuilder, MainActivity_GeneratedInjector, NoticeActivityComponent,
            RecorderSaveActivity_GeneratedInjector, ActivityInjector, PushActivityCallback, fragment.ActivityInjector,
            recorderdi.RecorderMenuContainerActivity_GeneratedInjector,
            app.pricechange2.MidaNoChangeInjector,
            app.ui.contacttype.ContactActivityListener,
            dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            app.notice.DetailAction, app.talretro.CableDetailCallback,
            compare.CompareTotalListener, compare.CompareSpecListener, compare.CompareDalmelinListener,
            searchfilter.ActivityBinder, rankingdi.RankingActivity_GeneratedInjector {
        final SingletonCImpl singletonC;
        final ActivityRetainedCImpl activityRetainedC;
        final Activity activity;

        ActivityCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, Activity activity) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activity = activity;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedC));
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder(singletonC, activityRetainedC, this);
        }

        /**
         * What a composable's hiltViewModel() reads (HiltViewModelFactory.createInternal through
         * createHiltViewModelFactory): the same keys and view-model builder as getHiltInternalFactoryFactory.
         */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return viewModelKeys();
        }

        @Override
        public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder(singletonC, activityRetainedC);
        }

        @Override
        public void inject(SplashActivity activity) {
            // SplashActivity has no injected members.
        }

        @Override
        public void injectAppActivity(MainActivity activity) {
            MainActivityInjector.injectBadgeRepository(activity, singletonC.getSource());
        }

        @Override
        public void injectNoticeActivity(NoticeActivity activity) {
            NoticeActivityInjector.injectBadgeRepository(activity, singletonC.getSource());
        }

        @Override
        public void injectRecorderSaveActivity(RecorderSaveActivity activity) {
            // RecorderSaveActivity has no injected members (its view model comes from viewModelKeys).
        }

        @Override
        public void injectFindEmailPasswordActivity(FindEmailPasswordActivity activity) {
            // FindEmailPasswordActivity has no injected members (its view model comes from viewModelKeys).
        }

        @Override
        public void inject(sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity activity) {
            // SettingActivity has no injected members.
        }

        @Override
        public void onPushActivity(PushActivity activity) {
            // PushActivity has no injected members.
        }

        @Override
        public void injectRecorderMenuContainerActivity(
                sjw.core.monkeysphone.ui.screen.recorder.RecorderMenuContainerActivity activity) {
            // RecorderMenuContainerActivity has no injected members.
        }

        @Override
        public void onContactActivity(sjw.core.monkeysphone.ui.screen.contact.ContactActivity activity) {
            // ContactActivity has no injected members (ContactViewModel comes from viewModelKeys).
        }

        /** MobileDetailActivity's injector (MobileDetailBaseActivity.inject): its members injector, MobileDetailFieldSetter. */
        @Override
        public void apply(sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailActivity activity) {
            sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailFieldSetter.setNetworkService(activity, singletonC.getNtsApi());
            sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailFieldSetter.setEventBus(activity, singletonC.getSource());
        }

        /** CableDetailActivity's injector (CableDetailBaseActivity.inject): its one injected member, the badge store. */
        @Override
        public void applyTo(sjw.core.monkeysphone.ui.screen.detailcable.CableDetailActivity activity) {
            sjw.core.monkeysphone.ui.screen.detailcable.CableDetailInjector.injectPresenter(activity, singletonC.getSource());
        }

        @Override
        public void inject(sjw.core.monkeysphone.ui.screen.supportpricechange.MidaNoChangeActivity activity) {
            // MidaNoChangeActivity has no injected members (its tabs' view models come from viewModelKeys).
        }

        @Override
        public void onCompareTotal(sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareTotal activity) {
            // ActCompareTotal's injected Retrofit (its sale-price calls); MemberStatusViewModel comes from viewModelKeys.
            sjw.core.monkeysphone.ui.screen.comparesangdam.CompareTotalAccess.setTotalData(activity,
                    NetworkModule.provideRetrofit(singletonC.application()));
        }

        @Override
        public void onCompareSpec(sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec activity) {
            // ActCompareSpec has no injected members.
        }

        @Override
        public void onCompareDalmelin(sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin activity) {
            // ActCompareDalmelin has no injected members (RemoteConfigViewModel comes from viewModelKeys).
        }

        @Override
        public void bind(sjw.core.monkeysphone.ui.screen.search.SearchActivity activity) {
            // The custom search has no injected members (PlanFragment's searchfilter.RemoteConfigViewModel comes
            // from viewModelKeys; SearchResultFragment reads the API through ApiProvider).
        }

        @Override
        public void injectRankingActivity(sjw.core.monkeysphone.ui.screen.ranking.RankingActivity activity) {
            // The sales ranking: the ranking requests, the handset specs and the plan list of RankingViewModel.
            app.config.RemoteConfigRepository remoteConfig = new app.config.RemoteConfigRepository2(
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
            activity.rankingRepository = new app.data2.RankingAnalysisRepositoryImpl(
                    new app.remote5.ApiFetcher(singletonC.getNtsApi()));
            activity.valvoriaRepository = new app.repository6.DataRepositoryImpl(
                    new app.modelspec.ModelSpecRepository(singletonC.getNtsApi(), remoteConfig));
            activity.dalmelinRepository = new app.fake.RemoteRepository(
                    new app.plan.PlanRepository(singletonC.getNtsApi(), remoteConfig));
        }
    }

    /**
     * The view models that Hilt builds with injected arguments (ViewModelCImpl.getHiltViewModelMap);
     * any other view model comes from the activity's or fragment's default factory.
     */
    static Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(LoginViewModel.class, Boolean.TRUE);
        keys.put(sjw.core.monkeysphone.ui.screen.detailmobile.DetailMobileViewModel.class, Boolean.TRUE);
        keys.put(RecorderSaveViewModel.class, Boolean.TRUE);
        keys.put(RegistrationViewModel.class, Boolean.TRUE);
        keys.put(RepositoryViewModel.class, Boolean.TRUE);
        keys.put(MidaNoViewModel.class, Boolean.TRUE);
        keys.put(app.card.CardPaymentViewModel.class, Boolean.TRUE);
        keys.put(app.card.CardListViewModel.class, Boolean.TRUE);
        keys.put(app.talretro.CardViewModel.class, Boolean.TRUE);
        keys.put(app.settings.SimpleSettingViewModel.class, Boolean.TRUE);
        keys.put(app.viewmodel.user.UserViewModel.class, Boolean.TRUE);
        keys.put(app.support.MidaNoDetailViewModel.class, Boolean.TRUE);
        keys.put(DailyViewModel.class, Boolean.TRUE);
        keys.put(PriceNotificationViewModel.class, Boolean.TRUE);
        keys.put(SignupViewModel.class, Boolean.TRUE);
        keys.put(installment.dialog.TelecomInstallmentViewModel.class, Boolean.TRUE);
        keys.put(fragment.StandardDalmelinViewModel.class, Boolean.TRUE);
        keys.put(app.cache.NoticeViewModel.class, Boolean.TRUE);
        keys.put(app.recorder.RecordsViewModel.class, Boolean.TRUE);
        keys.put(community.post.PostWriteViewModel.class, Boolean.TRUE);
        keys.put(signup.SignupViewModel.class, Boolean.TRUE);
        keys.put(app.valdaro.PromotionViewModel.class, Boolean.TRUE);
        keys.put(app.diff.DistributionViewModel.class, Boolean.TRUE);
        keys.put(app.insurance2.InsuranceViewModel.class, Boolean.TRUE);
        keys.put(qna.QnaDetailViewModel.class, Boolean.TRUE);
        keys.put(app.valsano.StoreInsuranceViewModel.class, Boolean.TRUE);
        keys.put(app.valsano.SignupViewModel.class, Boolean.TRUE);
        keys.put(consent.EnrollViewModel.class, Boolean.TRUE);
        keys.put(mcare.onboarding.main.McarePlusViewModel.class, Boolean.TRUE);
        keys.put(commission.ZaltaNixViewModel.class, Boolean.TRUE);
        keys.put(settlement.McareStoreViewModel.class, Boolean.TRUE);
        keys.put(app.search.SearchViewModel.class, Boolean.TRUE);
        keys.put(compare.RemoteConfigViewModel.class, Boolean.TRUE);
        keys.put(compare.MemberStatusViewModel.class, Boolean.TRUE);
        keys.put(searchfilter.RemoteConfigViewModel.class, Boolean.TRUE);
        keys.put(app.mcare.contract.ContractViewModel.class, Boolean.TRUE);
        keys.put(app.qna.SearchViewModel.class, Boolean.TRUE);
        keys.put(app.signup2.ObvaviaPreviewViewModel.class, Boolean.TRUE);
        keys.put(app.model.ServiceCostViewModel.class, Boolean.TRUE);
        keys.put(sjw.core.monkeysphone.ui.screen.contact.ContactViewModel.class, Boolean.TRUE);
        keys.put(app.sync.PhoneSpecViewModel.class, Boolean.TRUE);
        keys.put(app.valdaro.DalmelinViewModel.class, Boolean.TRUE);
        keys.put(payment.card.ReceiptRequestViewModel.class, Boolean.TRUE);
        keys.put(monthfilter.PeriodFilterViewModel.class, Boolean.TRUE);
        keys.put(settlement.SettlementViewModel.class, Boolean.TRUE);
        keys.put(app.velsatia.VelsaTiaViewModel.class, Boolean.TRUE);
        keys.put(app.norvolor.JalraRaViewModel.class, Boolean.TRUE);
        keys.put(app.solteto.BadgeViewModel.class, Boolean.TRUE);
        keys.put(app.guidebook2.GuidebookViewModel.class, Boolean.TRUE);
        keys.put(app.fragment.GuideViewModel.class, Boolean.TRUE);
        keys.put(app.guide.lifeservice.LifeServiceViewModel.class, Boolean.TRUE);
        keys.put(app.guide.GuidePenaltyViewModel.class, Boolean.TRUE);
        keys.put(app.pagecache.flow.SangyongguViewModel.class, Boolean.TRUE);
        keys.put(app.daltator.DaltaTorSettingViewModel.class, Boolean.TRUE);
        keys.put(guidebook.GuidebookPrintViewModel.class, Boolean.TRUE);
        keys.put(app.banner.StoreInfoViewModel.class, Boolean.TRUE);
        keys.put(app.zaltanix.StoreInfoViewModel.class, Boolean.TRUE);
        keys.put(ui.apppreview.PreviewViewModel.class, Boolean.TRUE);
        return keys;
    }

    private static final class FragmentCBuilder implements FragmentComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private final ActivityCImpl activityC;
        private Fragment fragment;

        FragmentCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }

        @Override
        public FragmentComponent build() {
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonC, activityRetainedC, activityC, fragment);
        }
    }

    /** One per fragment instance: the view-model factory entry point and the fragment injectors. */
    static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint, CaptureReadyListener, ComponentContract,
            Lte5gChangeDialogInjector, SangyongguFragmentInjector, GuideChoiceListener,
            app.telecom.choice.FragmentInjector, app.login2.FragmentInjector, app.calendar.FragmentComponent,
            app.daily.FragmentComponent, RegisterFragmentListener, ui.pricenotice.Injector,
            installment.dialog.StandardInstallmentDialog_GeneratedInjector, fragment.ComponentHolder, app.cache.FragmentInjector, app.cache.ViewInjector,
            app.recorder.Injector, community.post.WriteQnaDialogInjector, app.valdaro.ValdaroInjector,
            app.insurance2.Injector, app.settings.MidaNoSettingCallback, app.viewmodel.user.SignupListener, signup.EventListener, app.qna.Injector, app.signup2.ComponentInjector, payment.card.InjectionListener, app.sync.FragmentInjector,
            app.sync.FragmentComponent, monthfilter.PolicyDialogComponent, app.valdaro.FragmentInjector,
            settlement.SettlementItemClickListener, settlement.SettlementCallback, app.card.FragmentInjector, app.card.FragmentComponent,
            app.norvolor.PointInfoDialogFragmentInjector,
            app.mcare.contract.RegisterStoreListener, consent.ConsentCaptureHost,
            mcare.onboarding.main.ComponentBuilderEntryPoint, commission.EnrollmentEventHandler,
            app.solteto.FragmentInjector, app.guidebook2.GuidebookSelectListener,
            app.daltator.DaltaTorSettingDialogFragment_GeneratedInjector, guidebook.BaseFragment_GeneratedInjector,
            app.support.ComponentInjector,
            app.zaltanix.FragmentInjector,
            app.banner.FragmentInjector, app.fragment.Injectable, app.guide.lifeservice.GuideLifeServiceEntryPoint,
            app.guide.PenaltyDialogEntryPoint, app.valsano.ValsaNoFragment_GeneratedInjector,
            ui.apppreview.PreviewListener, app.diff.DialogFragmentInjector,
            app.model.ComponentInjector {
        final SingletonCImpl singletonC;
        final ActivityRetainedCImpl activityRetainedC;
        final ActivityCImpl activityC;
        final Fragment fragment;

        FragmentCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC, ActivityCImpl activityC,
                Fragment fragment) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.activityC = activityC;
            this.fragment = fragment;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityC.getHiltInternalFactoryFactory();
        }

        @Override
        public void onPreviewReady(ui.apppreview.AppPreviewDialogFragment fragment) {
            // The app preview has no injected members (PreviewViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.valsano.ValsaNoFragment fragment) {
            // The care product's join form has no injected members (SignupViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.banner.McareBannerDialogFragment fragment) {
            // The care product's introduction (M케어플러스, not registered) has no injected members (StoreInfoViewModel
            // comes from viewModelKeys).
        }

        @Override
        public void onReady(CaptureFragment fragment) {
            // CaptureFragment has no injected members.
        }

        @Override
        public void injectButtonGridDialog(ButtonGridDialog buttonGridDialog) {
            DialogHelper.setClickListener(buttonGridDialog, singletonC.getSource());
        }

        @Override
        public void injectLte5gChangeDialog(Lte5gChangeDialog dialog) {
            // Lte5gChangeDialog has no injected members (its view model comes from viewModelKeys).
        }

        @Override
        public void inject(app.card.CardSelectDialog fragment) {
            // CardSelectDialog has no injected members (CardPaymentViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.card.CardInfoFragment fragment) {
            // CardInfoFragment has no injected members (CardListViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.diff.DistributionDialogFragment fragment) {
            // The support-amount breakdown has no injected members (DistributionViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(SangyongguDialog dialog) {
            // SangyongguDialog has no injected members.
        }

        @Override
        public void onChoice(SettlementGuideChoiceDialog settlementGuideChoiceDialog) {
            // SettlementGuideChoiceDialog has no injected members.
        }

        @Override
        public void injectFragment(TelecomChoiceFragment telecomChoiceFragment) {
            telecomChoiceFragment.newBadgeRepository = singletonC.getSource();
        }

        @Override
        public void inject(LoginCodeReissueDialogFragment fragment) {
            // LoginCodeReissueDialogFragment has no injected members (LoginViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(CalendarDialogFragment fragment) {
            // CalendarDialogFragment has no injected members (MidaNoViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(MidaNoDailyFragment fragment) {
            // MidaNoDailyFragment has no injected members (DailyViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.support.MidaNoDetailFragment fragment) {
            // MidaNoDetailFragment has no injected members (MidaNoDetailViewModel comes from viewModelKeys).
        }

        @Override
        public void onFragmentReady(RegisterFragment fragment) {
            // RegisterFragment has no injected members (SignupViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(MidaNoNotificationDialog dialog) {
            // MidaNoNotificationDialog has no injected members (PriceNotificationViewModel comes from viewModelKeys).
        }

        @Override
        public void injectStandardInstallmentDialog(installment.dialog.StandardInstallmentDialog dialog) {
            // StandardInstallmentDialog has no injected members (TelecomInstallmentViewModel comes from viewModelKeys).
        }

        @Override
        public void registerComponent(fragment.StandardDalmelinDialog dialog) {
            // StandardDalmelinDialog has no injected members (StandardDalmelinViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.cache.ChangeScheduleDialog dialog) {
            // ChangeScheduleDialog has no injected members (StandardStopViewModel comes from the default factory).
        }

        @Override
        public void injectStandardNoticeScheduleFragment(app.cache.StandardNoticeScheduleFragment dialog) {
            // StandardNoticeScheduleFragment has no injected members (NoticeViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.recorder.RecorderDialogFragment fragment) {
            // RecorderDialogFragment has no injected members (RecordsViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(community.post.WriteQnaDialog dialog) {
            // WriteQnaDialog has no injected members (PostWriteViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.valdaro.PromotionDialogFragment fragment) {
            // PromotionDialogFragment has no injected members (PromotionViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.valdaro.CompareFragment fragment) {
            // The plan list sheet has no injected members (DalmelinViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.sync.ValvoriaListFragment fragment) {
            // The handset picker's list (PlanFilterViewModel) reads the handset endpoints through MakerRepository,
            // which opens on the default maker stored by the maker-setting dialog.
            fragment.valvoriaRepository = new remote.MakerRepository(new app.mode.CouponService(singletonC.getNtsApi()),
                    new app.maker.DaltaTorStore(singletonC.application()));
            fragment.remoteConfigRepository = new app.config.RemoteConfigRepository2(
                    com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
        }

        @Override
        public void injectFragment(app.sync.ValvoriaEventDialog dialog) {
            // ValvoriaEventDialog has no injected members (PhoneSpecViewModel comes from viewModelKeys).
        }

        @Override
        public void bindTo(app.viewmodel.user.SignupDialogFragment fragment) {
            // SignupDialogFragment has no injected members (UserViewModel comes from viewModelKeys).
        }

        @Override
        public void onSettingChanged(app.settings.MidaNoGijunFragment fragment) {
            // MidaNoGijunFragment has no injected members (SimpleSettingViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.insurance2.InsuranceSelectFragment fragment) {
            // InsuranceSelectFragment has no injected members (InsuranceViewModel comes from viewModelKeys).
        }

        @Override
        public void onEvent(signup.ObvaviaSignupFragment fragment) {
            // ObvaviaSignupFragment has no injected members (signup.SignupViewModel comes from viewModelKeys).
        }

        @Override
        public void inject4(app.qna.QnaDialogFragment fragment) {
            // QnaDialogFragment has no injected members (SearchViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.signup2.ObvaviaPreviewFragment fragment) {
            // ObvaviaPreviewFragment has no injected members (ObvaviaPreviewViewModel comes from viewModelKeys).
        }

        @Override
        public void inject3(app.model.ServiceCostDialog dialog) {
            // ServiceCostDialog has no injected members (ServiceCostViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(payment.card.PaymentInputDialog dialogFragment) {
            // PaymentInputDialog has no injected members (ReceiptRequestViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(monthfilter.McarePlusPolicyFragment fragment) {
            // McarePlusPolicyFragment has no injected members (PeriodFilterViewModel comes from viewModelKeys).
        }

        @Override
        public void onItemClick(settlement.ViewInjector fragment) {
            // ViewInjector has no injected members (SettlementViewModel comes from viewModelKeys).
        }

        @Override
        public void injectPointInfoDialogFragment(app.norvolor.PointInfoDialogFragment fragment) {
            // The point dialog has no injected members (JalraRaViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.mcare.contract.RegisterStoreDialogFragment fragment) {
            // The care product's store registration has no injected members (ContractViewModel comes from viewModelKeys).
        }

        @Override
        public void setComponentBuilder(mcare.onboarding.main.MainMcarePlusDialogFragment fragment) {
            // The care product's main screen has no injected members (McarePlusViewModel comes from viewModelKeys).
        }

        @Override
        public void handleEvent(commission.ZaltaNixFragment fragment) {
            // The sales / enrolment screen has no injected members (ZaltaNixViewModel comes from viewModelKeys).
        }

        @Override
        public void onFragment(settlement.SettlementGuideChoiceFragment fragment) {
            // The settlement screen has no injected members (McareStoreViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.zaltanix.ZaltaNixDetailDialogFragment fragment) {
            // The care product's sales detail has no injected members (app.zaltanix.StoreInfoViewModel comes from
            // viewModelKeys).
        }

        @Override
        public void setCaptureListener(consent.EnrollPartnerDialogFragment fragment) {
            // The partner enrolment form has no injected members (EnrollViewModel comes from viewModelKeys).
        }

        @Override
        public void inject2(app.fragment.RalteRoDialogFragment fragment) {
            // The data room has no injected members (GuideViewModel comes from viewModelKeys).
        }

        @Override
        public void inject(app.guide.lifeservice.GuideLifeServiceDialogFragment fragment) {
            // The life-service guide has no injected members (LifeServiceViewModel comes from viewModelKeys).
        }

        @Override
        public void injectFragment(app.guide.PenaltyDialogFragment fragment) {
            // The installment/penalty lookup guide has no injected members (GuidePenaltyViewModel comes from
            // viewModelKeys).
        }

        @Override
        public void inject(app.solteto.SolteToDialog fragment) {
            // The guide pick has no injected members (BadgeViewModel comes from viewModelKeys).
        }

        @Override
        public void onSelected(app.guidebook2.GuidebookFragment fragment) {
            // The guidebook viewer has no injected members (GuidebookViewModel comes from viewModelKeys).
        }

        @Override
        public void injectDaltaTorSettingDialogFragment(app.daltator.DaltaTorSettingDialogFragment fragment) {
            // The default-maker dialog has no injected members (DaltaTorSettingViewModel comes from viewModelKeys).
        }

        @Override
        public void injectBaseFragment(guidebook.GuidebookSelectFragment fragment) {
            // The guidebook print pick has no injected members (GuidebookPrintViewModel comes from viewModelKeys).
        }
    }

    private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
        private final SingletonCImpl singletonC;
        private final ActivityRetainedCImpl activityRetainedC;
        private SavedStateHandle savedStateHandle;
        private ViewModelLifecycle viewModelLifecycle;

        ViewModelCBuilder(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }

        @Override
        public ViewModelComponent build() {
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonC, activityRetainedC, savedStateHandle);
        }
    }

    /** One per Hilt view model: the providers of the view models listed in viewModelKeys. */
    static final class ViewModelCImpl extends AppBaseSupport {
        final SingletonCImpl singletonC;
        final ActivityRetainedCImpl activityRetainedC;
        final SavedStateHandle savedStateHandle;

        ViewModelCImpl(SingletonCImpl singletonC, ActivityRetainedCImpl activityRetainedC,
                SavedStateHandle savedStateHandle) {
            this.singletonC = singletonC;
            this.activityRetainedC = activityRetainedC;
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            map.put(sjw.core.monkeysphone.ui.screen.detailmobile.DetailMobileViewModel.class, () -> new sjw.core.monkeysphone.ui.screen.detailmobile.DetailMobileViewModel(
                    new app.card3.CardRepositoryImpl(new app.network.service2.RemoteApiService(singletonC.getNtsApi())),
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()),
                    new mcare.api.DefaultItemRepository(new app.network.service.ApiCalls(singletonC.getNtsApi()),
                            new mcare.api.LocalDataSource(singletonC.application())),
                    new installment.dialog.StandardRepository(new MapService(singletonC.getNtsApi())),
                    new remote.MakerRepository(new app.mode.CouponService(singletonC.getNtsApi()),
                            new app.maker.DaltaTorStore(singletonC.application())),
                    savedStateHandle));
            map.put(LoginViewModel.class, () -> new LoginViewModel(
                    new DalmelinRepositoryImpl(new PreviewRemoteSource(singletonC.getNtsApi())), savedStateHandle));
            map.put(RecorderSaveViewModel.class, () -> new RecorderSaveViewModel(
                    new DraftRepositoryImpl(new DraftLocalDataSource(singletonC.application(), Dispatchers.getIO())),
                    Dispatchers.getIO(), savedStateHandle));
            map.put(RegistrationViewModel.class, () -> new RegistrationViewModel(
                    new ApiRepositoryImpl(new CartService(singletonC.getNtsApi()))));
            map.put(RepositoryViewModel.class, () -> new RepositoryViewModel(
                    new DefaultRepository(new RemoteDataSource(singletonC.getNtsApi()))));
            map.put(app.support.MidaNoDetailViewModel.class, () -> {
                app.config.RemoteConfigRepository remoteConfig = new app.config.RemoteConfigRepository2(
                        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
                return new app.support.MidaNoDetailViewModel(
                        new MidaNoChangeRepository(new ReportRepository(singletonC.getNtsApi())),
                        new app.repository6.DataRepositoryImpl(
                                new app.modelspec.ModelSpecRepository(singletonC.getNtsApi(), remoteConfig)),
                        new app.fake.RemoteRepository(new app.plan.PlanRepository(singletonC.getNtsApi(), remoteConfig)),
                        new data.repository2.PenaltyRepositoryImpl(
                                new request.DataPlanRemoteDataSource(singletonC.getNtsApi())),
                        remoteConfig, savedStateHandle);
            });
            map.put(app.viewmodel.user.UserViewModel.class, () -> new app.viewmodel.user.UserViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi()))));
            map.put(app.settings.SimpleSettingViewModel.class, () -> new app.settings.SimpleSettingViewModel(
                    new MidaNoChangeRepository(new ReportRepository(singletonC.getNtsApi()))));
            // The card discount screens (app.card): the discount cards, bookmarks and card details of ApiService.
            map.put(app.card.CardPaymentViewModel.class, () -> new app.card.CardPaymentViewModel(savedStateHandle,
                    new app.card3.CardRepositoryImpl(new app.network.service2.RemoteApiService(singletonC.getNtsApi()))));
            map.put(app.card.CardListViewModel.class, () -> new app.card.CardListViewModel(savedStateHandle,
                    new app.card3.CardRepositoryImpl(new app.network.service2.RemoteApiService(singletonC.getNtsApi()))));
            // The wired consultation screen's view model (CableDetailActivity's cableData): the card of a saved
            // consultation and the remote-config flag.
            map.put(app.talretro.CardViewModel.class, () -> new app.talretro.CardViewModel(savedStateHandle,
                    new app.card3.CardRepositoryImpl(new app.network.service2.RemoteApiService(singletonC.getNtsApi())),
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())));
            // The support-amount breakdown's notice (ApiService.getSupportAmountDetail).
            map.put(app.diff.DistributionViewModel.class, () -> new app.diff.DistributionViewModel(
                    new app.repository.RemoteDataRepository(new app.data.remote2.RemoteDataSource(singletonC.getNtsApi())),
                    savedStateHandle));
            map.put(MidaNoViewModel.class, () -> new MidaNoViewModel(
                    new MidaNoChangeRepository(new ReportRepository(singletonC.getNtsApi())), savedStateHandle));
            map.put(DailyViewModel.class, () -> new DailyViewModel(
                    new MidaNoChangeRepository(new ReportRepository(singletonC.getNtsApi()))));
            map.put(PriceNotificationViewModel.class, () -> new PriceNotificationViewModel(
                    new MidaNoRepository(new ReportRepository(singletonC.getNtsApi())), savedStateHandle));
            map.put(SignupViewModel.class, () -> new SignupViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi()))));
            map.put(installment.dialog.TelecomInstallmentViewModel.class, () -> new installment.dialog.TelecomInstallmentViewModel(
                    new installment.dialog.StandardRepository(new MapService(singletonC.getNtsApi())), savedStateHandle));
            // The store's standard notice schedule (from the settings): CustomNoteSet's list and save through ApiRepository.
            map.put(app.cache.NoticeViewModel.class, () -> new app.cache.NoticeViewModel(
                    new app.remote2.ApiRepository(singletonC.getNtsApi()), savedStateHandle));
            map.put(fragment.StandardDalmelinViewModel.class, () -> new fragment.StandardDalmelinViewModel(
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())));
            map.put(app.recorder.RecordsViewModel.class, () -> new app.recorder.RecordsViewModel(
                    new DraftRepositoryImpl(new DraftLocalDataSource(singletonC.application(), Dispatchers.getIO()))));
            map.put(community.post.PostWriteViewModel.class, () -> new community.post.PostWriteViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi()))));
            map.put(signup.SignupViewModel.class, () -> new signup.SignupViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi()))));
            map.put(app.valdaro.PromotionViewModel.class, () -> new app.valdaro.PromotionViewModel(
                    savedStateHandle, new app.network.card.CardRemoteSource(singletonC.getNtsApi())));
            map.put(app.insurance2.InsuranceViewModel.class, () -> new app.insurance2.InsuranceViewModel(
                    new app.insurance2.InsuranceRemoteSource(singletonC.getNtsApi()), savedStateHandle));
            map.put(app.model.ServiceCostViewModel.class, () -> new app.model.ServiceCostViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi()))));
            map.put(app.signup2.ObvaviaPreviewViewModel.class, () -> new app.signup2.ObvaviaPreviewViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi())), savedStateHandle));
            map.put(app.qna.SearchViewModel.class, () -> new app.qna.SearchViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi())), singletonC.getSource()));
            map.put(qna.QnaDetailViewModel.class, () -> new qna.QnaDetailViewModel(
                    new ReservationRepository(new SignupApi(singletonC.getNtsApi())), savedStateHandle));
            // The saved-consultation load list (RenewalLoadDialog): the consultingStorage requests.
            map.put(app.search.SearchViewModel.class, () -> new app.search.SearchViewModel(
                    new app.repository4.RepositoryImpl(new datasource.RemoteDataSource(singletonC.getNtsApi())), savedStateHandle));
            // The compare screens: the remote-config flag (the newer plan dialog) and the standard
            // instalment/contract terms of the total-cost compare.
            map.put(compare.RemoteConfigViewModel.class, () -> new compare.RemoteConfigViewModel(
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())));
            map.put(compare.MemberStatusViewModel.class, () -> new compare.MemberStatusViewModel(
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()),
                    new installment.dialog.StandardRepository(new MapService(singletonC.getNtsApi()))));
            // The custom search's plan picker (searchfilter.PlanFragment): the same remote-config flag.
            map.put(searchfilter.RemoteConfigViewModel.class, () -> new searchfilter.RemoteConfigViewModel(
                    new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance())));
            map.put(sjw.core.monkeysphone.ui.screen.contact.ContactViewModel.class, () ->
                    new sjw.core.monkeysphone.ui.screen.contact.ContactViewModel(new app.card.remote.CardRemoteRepository(
                            new app.datasource.AuthService(singletonC.getNtsApi())), savedStateHandle));
            // The plan list sheet (CompareFragment): plans through RemoteRepository/PlanRepository, bookmarks
            // through ServiceRemoteSource, the plan-type switch from the remote config.
            map.put(app.valdaro.DalmelinViewModel.class, () -> {
                app.config.RemoteConfigRepository2 config = new app.config.RemoteConfigRepository2(
                        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance());
                return new app.valdaro.DalmelinViewModel(savedStateHandle, new app.fake.RemoteRepository(
                        new app.plan.PlanRepository(singletonC.getNtsApi(), config)),
                        new remote2.ServiceRemoteSource(singletonC.getNtsApi()), config);
            });
            map.put(app.sync.PhoneSpecViewModel.class, () -> new app.sync.PhoneSpecViewModel(
                    new remote.MakerRepository(new app.mode.CouponService(singletonC.getNtsApi()),
                            new app.maker.DaltaTorStore(singletonC.application())), savedStateHandle));
            // The print-help guide (PrintMenuDialog's VelsaTiaDialog): its categories and contents from ApiService.
            // The app preview before joining (ui/apppreview): its categories and screens from
            // ApiService.listAppPreviewData (ChatService.fetchData through RemoteRepositoryImpl.requestReissue).
            map.put(ui.apppreview.PreviewViewModel.class, () -> new ui.apppreview.PreviewViewModel(
                    new app.repository5.RemoteRepositoryImpl(new app.network.api.ChatService(singletonC.getNtsApi())),
                    savedStateHandle));
            map.put(app.velsatia.VelsaTiaViewModel.class, () -> new app.velsatia.VelsaTiaViewModel(
                    new app.repository.VelsaTiaRepository(singletonC.getNtsApi()), savedStateHandle));
            map.put(payment.card.ReceiptRequestViewModel.class, () -> new payment.card.ReceiptRequestViewModel(
                    new app.datasource.ApiGatewayImpl(new app.data.DataSourceImpl(singletonC.getNtsApi())), savedStateHandle));
            // The care product's app-server calls (BranoLixApi): DataSourceRepository over MerchantRepository.
            map.put(monthfilter.PeriodFilterViewModel.class, () -> new monthfilter.PeriodFilterViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi()))));
            map.put(settlement.SettlementViewModel.class, () -> new settlement.SettlementViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi()))));
            // The handset screen's KT point dialog (app/norvolor PointInfoDialogFragment): each pool's info images and page
            // through LoginCodeReissuer -> ApiRepository.fetchData -> ApiService.getJalraRa.
            map.put(app.norvolor.JalraRaViewModel.class, () -> new app.norvolor.JalraRaViewModel(
                    new logincode.LoginCodeReissuerImpl(new app.remote4.ApiRepository(singletonC.getNtsApi())), savedStateHandle));
            // The guidebook's guide pick (app/solteto SolteToDialog): which guides are shown, through
            // GuidebookRepositoryImpl -> api.ApiRepository.fetchConfig; the NEW badges from the badge store.
            map.put(app.solteto.BadgeViewModel.class, () -> new app.solteto.BadgeViewModel(
                    new repository.GuidebookRepositoryImpl(new api.ApiRepository(singletonC.getNtsApi())),
                    savedStateHandle, singletonC.getSource()));
            // The guidebook viewer (app/guidebook2 GuidebookFragment): the picked kind's guides through
            // GuidebookRepositoryImpl -> api.ApiRepository; the NEW badges of the guides in the badge store.
            map.put(app.guidebook2.GuidebookViewModel.class, () -> new app.guidebook2.GuidebookViewModel(
                    new repository.GuidebookRepositoryImpl(new api.ApiRepository(singletonC.getNtsApi())),
                    singletonC.getSource(), savedStateHandle));
            // The data room (app/fragment RalteRoDialogFragment): the carrier's material categories and materials
            // through RemoteApiAdapter -> app.api2.ApiRepository (_app/popupMore/...); a tap is logged; the NEW badges.
            map.put(app.fragment.GuideViewModel.class, () -> new app.fragment.GuideViewModel(
                    new app.api2.RemoteApiAdapter(new app.api2.ApiRepository(singletonC.getNtsApi())),
                    new app.api2.ClipboardSharer(singletonC.application()), singletonC.getSource(), savedStateHandle));
            // The life-service guide (GuideLifeServiceDialogFragment): RemoteDataSourceImpl -> network.ApiRepository
            // (_app/popupDaemyeong/..., _app/PopupDaemyeong/...); the plan from the fragment's arguments.
            map.put(app.guide.lifeservice.LifeServiceViewModel.class, () -> new app.guide.lifeservice.LifeServiceViewModel(
                    new network.RemoteDataSourceImpl(new network.ApiRepository(singletonC.getNtsApi())), savedStateHandle));
            // The installment/penalty lookup guide (app/guide PenaltyDialogFragment): repository.DataSourceImpl ->
            // repository.RemoteDataSource (_app/PopupInstallmentPenalty/...).
            map.put(app.guide.GuidePenaltyViewModel.class, () -> new app.guide.GuidePenaltyViewModel(
                    new repository.DataSourceImpl(new repository.RemoteDataSource(singletonC.getNtsApi())), savedStateHandle));
            // The saved phrases (app/pagecache/flow SangyongguDialog on both consultation screens' memo):
            // NoticeRepositoryImpl -> app.network.RemoteFetcher (_app/textBaustein/...); the member from its arguments.
            map.put(app.pagecache.flow.SangyongguViewModel.class, () -> new app.pagecache.flow.SangyongguViewModel(
                    new notice.repository.NoticeRepositoryImpl(new app.network.RemoteFetcher(singletonC.getNtsApi())),
                    savedStateHandle));
            // The default-maker dialog (app/daltator): the server's makers through CouponService.getCart
            // (_app/phoneSpec/modeListPhoneMaker); the pick is stored in DaltaTorStore, which MakerRepository reads.
            map.put(app.daltator.DaltaTorSettingViewModel.class, () -> new app.daltator.DaltaTorSettingViewModel(
                    new app.mode.CouponService(singletonC.getNtsApi()), new app.maker.DaltaTorStore(singletonC.application())));
            // The guidebook print pick (guidebook/GuidebookSelectFragment): the guide status and the four printable
            // kinds' guides through GuidebookRepositoryImpl -> api.ApiRepository; the earlier pick from its arguments.
            map.put(guidebook.GuidebookPrintViewModel.class, () -> new guidebook.GuidebookPrintViewModel(
                    new repository.GuidebookRepositoryImpl(new api.ApiRepository(singletonC.getNtsApi())), savedStateHandle));
            // The care product's list (InsuranceFragment, from the handset screen): the BranoLix settings rows and the
            // partner's store through BranoLixApi.
            map.put(app.valsano.StoreInsuranceViewModel.class, () -> new app.valsano.StoreInsuranceViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    savedStateHandle, singletonC.application()));
            // The care product's store registration (RegisterStoreDialogFragment): BranoLixApi, the partner API
            // (service.ApiService: RemoteDataRepositoryImpl over MonkeyRemoteApi, which takes the partner's URL per call)
            // and the business-number check (app.remote.ApiService: RemoteSongSource over song.SongRemoteDataSource, the tax
            // office's service song.NtsBusinessmanApi on the same Retrofit).
            map.put(app.mcare.contract.ContractViewModel.class, () -> new app.mcare.contract.ContractViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    new service.RemoteDataRepositoryImpl(new monkey.api.MonkeyApi(NetworkModule.provideRetrofit(singletonC.application())
                            .create(app.api3.MonkeyRemoteApi.class))),
                    new app.remote.RemoteSongSource(new song.SongRemoteDataSource(NetworkModule.provideRetrofit(singletonC.application())
                            .create(song.NtsBusinessmanApi.class))),
                    savedStateHandle, singletonC.application()));
            // The care product's introduction (McareBannerDialogFragment): the partner key and the member's store through
            // BranoLixApi.
            map.put(app.banner.StoreInfoViewModel.class, () -> new app.banner.StoreInfoViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    singletonC.application()));
            // The care product's join form (ValsaNoFragment): the handset's spec by PS_idx (DataRepositoryImpl over
            // ModelSpecRepository), the partner API (device availability, customer info: RemoteDataRepositoryImpl as for
            // ContractViewModel), BranoLixApi (partner URL and key, certificate number, guide, notice, the enrolment), the
            // server's date (CallbackImpl), the app context for the saved store prefs, and the arguments.
            map.put(app.valsano.SignupViewModel.class, () -> new app.valsano.SignupViewModel(
                    new app.repository6.DataRepositoryImpl(new app.modelspec.ModelSpecRepository(singletonC.getNtsApi(),
                            new app.config.RemoteConfigRepository2(com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()))),
                    new service.RemoteDataRepositoryImpl(new monkey.api.MonkeyApi(NetworkModule.provideRetrofit(singletonC.application())
                            .create(app.api3.MonkeyRemoteApi.class))),
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    new CallbackImpl(new app.repository7.ProfileService(singletonC.getNtsApi())),
                    singletonC.application(), savedStateHandle));
            // The partner enrolment form (EnrollPartnerDialogFragment): BranoLixApi and the one draft store.
            map.put(consent.EnrollViewModel.class, () -> new consent.EnrollViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    singletonC.getEnrollDraftStore(), savedStateHandle));
            // The care product's main screen (MainMcarePlusDialogFragment): BranoLixApi (count text, the member's
            // store), the app context for the saved store prefs, mIdx from the arguments, the fee policy's NEW badges.
            map.put(mcare.onboarding.main.McarePlusViewModel.class, () -> new mcare.onboarding.main.McarePlusViewModel(
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    singletonC.application(), savedStateHandle, singletonC.getSource()));
            // The care product's sales / enrolment screen (commission.ZaltaNixFragment): the partner API (service.ApiService
            // as for ContractViewModel) and BranoLixApi for the partner's URL and key.
            map.put(commission.ZaltaNixViewModel.class, () -> new commission.ZaltaNixViewModel(
                    new service.RemoteDataRepositoryImpl(new monkey.api.MonkeyApi(NetworkModule.provideRetrofit(singletonC.application())
                            .create(app.api3.MonkeyRemoteApi.class))),
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    singletonC.application()));
            // The care product's settlement screen (settlement.SettlementGuideChoiceFragment): the partner API as for
            // ZaltaNixViewModel, BranoLixApi (the partner's URL and key, the month's commission text), the server clock
            // (the settlement request window, 6th to 10th) and the app context for the saved store prefs.
            map.put(settlement.McareStoreViewModel.class, () -> new settlement.McareStoreViewModel(
                    new service.RemoteDataRepositoryImpl(new monkey.api.MonkeyApi(NetworkModule.provideRetrofit(singletonC.application())
                            .create(app.api3.MonkeyRemoteApi.class))),
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    new CallbackImpl(new ProfileService(singletonC.getNtsApi())),
                    singletonC.application()));
            // The care product's sales detail (app.zaltanix.ZaltaNixDetailDialogFragment): the partner API
            // (service.ApiService as for ZaltaNixViewModel), BranoLixApi for the partner's URL and key and the month's
            // commission, and the server clock (RepositoryModule.provideCallback's repository) for the month.
            map.put(app.zaltanix.StoreInfoViewModel.class, () -> new app.zaltanix.StoreInfoViewModel(
                    new service.RemoteDataRepositoryImpl(new monkey.api.MonkeyApi(NetworkModule.provideRetrofit(singletonC.application())
                            .create(app.api3.MonkeyRemoteApi.class))),
                    new app.network2.DataSourceRepository(new app.merchant.data.MerchantRepository(singletonC.getNtsApi())),
                    new CallbackImpl(new ProfileService(singletonC.getNtsApi())),
                    singletonC.application()));
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }

    private static final class ServiceCBuilder implements ServiceComponentBuilder {
        private final SingletonCImpl singletonC;
        private Service service;

        ServiceCBuilder(SingletonCImpl singletonC) {
            this.singletonC = singletonC;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = Preconditions.checkNotNull(service);
            return this;
        }

        @Override
        public ServiceComponent build() {
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonC, service);
        }
    }

    /** One per service instance: the injectors of the app's services (the push receiver's badge store). */
    static final class ServiceCImpl extends AppDataBase {
        final SingletonCImpl singletonC;
        final Service service;

        ServiceCImpl(SingletonCImpl singletonC, Service service) {
            this.singletonC = singletonC;
            this.service = service;
        }

        @Override
        public void onServiceReady(MyFirebaseMessagingService service) {
            MessagingServiceInjector.setRecorder(service, singletonC.getSource());
        }
    }
}
