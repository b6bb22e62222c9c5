package sjw.core.monkeysphone.ui.screen.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageSwitcher;
import android.widget.ImageView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import api.response.MemberResponseParser;
import api.response.NoticeResponseParser;
import api.response.ModeParser;
import api.response.PayCheckResponseParser;
import api.response.ResultData;
import app.base.InputDialogFragment;
import app.base.NoticeDialog;
import app.base.PhotoPopupDialog;
import app.base.VerifyCodeFragment;
import app.core.monkeysphone.R;
import app.core.monkeysphone.snowflake.WeatherView;
import app.plan4.BannerData;
import app.plan4.BannerDetailType;
import app.plan4.OptionList;
import app.plan4.UserProfile;
import app.plan4.SearchCondition;
import app.seasonal.effect.SeasonalEffect;
import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.LoginHelper;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import notify.ContentSelectLogger;
import sjw.core.monkeysphone.ui.screen.contact.ContactDialog;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;
import sjw.core.monkeysphone.ui.screen.terms.TermsActivity;

import static app.crypto.Sha1Hasher.sha1Hex;

import static app.util2.AppUtils.isEmpty;
import static app.util2.PrefStore.getPref;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: a grid of feature buttons (MenuClickListener opens each screen), the banners,
 * and a bottom-sheet menu opened by the menu button (it re-runs the VIP pay check). Injected by
 * Hilt_MainActivity (MainActivity_GeneratedInjector, MainActivityInjector).
 */
public class MainActivity extends Hilt_MainActivity {
    MainActivityBinding binding;

    /** Badges of new notices and posts (MainActivityInjector.injectBadgeRepository). */
    BadgeStore noticeRepo;

    /** The home banners, as BannerLoader reads them from the server (ModeParser MAIN). */
    private List<BannerData> noticeItems = new ArrayList<>();
    /** The four quick-button banners, shown when the server does not page the banners. */
    ImageSwitcher[] bannerViews;
    final OptionList[] bannerSets = new OptionList[4];
    ViewPager2 bannerPager;
    /** Pages the banner pager on by one every few seconds while the user does not hold it. */
    private final Handler slideHandler = new Handler(Looper.getMainLooper());
    private final Runnable slideTask = new Runnable() {
        @Override
        public void run() {
            bannerPager.setCurrentItem(bannerPager.getCurrentItem() + 1, true);
            slideHandler.postDelayed(this, SLIDE_DELAY);
        }
    };
    private static final long SLIDE_DELAY = 3500;
    /** The members' community cafe (MenuClickListener opens the same page). */
    static final String CAFE_URL = "http://community.example/board?viewType=pc";

    private BottomSheetBehavior<View> menuBehavior;
    private boolean resumed;
    private Runnable pendingWhileResumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        menuBehavior = BottomSheetBehavior.from(binding.bottomSheet);
        menuBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        // The header buttons skip the pay check (as MenuClickListener does for them): the menu opens
        // the bottom sheet and re-runs the check, reset re-checks the member.
        binding.menuButton.setOnClickListener(v -> openMenu());
        binding.resetButton.setOnClickListener(v -> callCheckMemberState(this));
        // The notice board and the members' cafe skip the pay check too (MenuClickListener's first branch).
        binding.content.noticeBoardButton.setOnClickListener(v -> {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "메인화면 공지사항 클릭");
            startActivity(new Intent(getBaseActivity(), NoticeActivity.class));
        });
        binding.content.cafeButton.setOnClickListener(v -> {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "메인화면 카페바로가기 클릭");
            startActivity(AppUtils.createViewIntent(CAFE_URL));
        });
        binding.bottomSheet.findViewById(R.id.menu_profile).setOnClickListener(v -> showProfilePasswordCheck());
        binding.menuPassword.setOnClickListener(v -> showPasswordChange());
        binding.menuLogout.setOnClickListener(new ActionClickListener(this));
        binding.bottomSheet.findViewById(R.id.menu_move_device).setOnClickListener(v -> showMoveCode());
        binding.bottomSheet.findViewById(R.id.menu_terms).setOnClickListener(v -> openTerms(true));
        binding.bottomSheet.findViewById(R.id.menu_privacy).setOnClickListener(v -> openTerms(false));
        // The app settings (push, keep screen on, home effect; the store's defaults).
        binding.bottomSheet.findViewById(R.id.menu_setting).setOnClickListener(v ->
                startActivity(new Intent(this, sjw.core.monkeysphone.ui.screen.appsetting.SettingActivity.class)));
        // A coupon number typed in is used (CouponUseHandler); the coupon list uses, gifts and deletes.
        binding.bottomSheet.findViewById(R.id.menu_coupon_use).setOnClickListener(v -> showCouponInput());
        binding.bottomSheet.findViewById(R.id.menu_coupon_list).setOnClickListener(v ->
                startActivity(new Intent(this, sjw.core.monkeysphone.ui.screen.coupon.CouponActivity.class)));
        // The payment / customer-centre page in the browser (isMain: opened from the home, which then closes).
        binding.bottomSheet.findViewById(R.id.menu_customer_center).setOnClickListener(v ->
                api.response.PaymentUrlParser.openCustomerCenter(this, 0, true));
        // 문의하기, the call or the written inquiry (ContactDialog, as the consultation screens open it).
        binding.bottomSheet.findViewById(R.id.menu_contact).setOnClickListener(v -> new ContactDialog()
                .show(getSupportFragmentManager(), ContactDialog.class.getSimpleName()));

        bannerPager = binding.content.bannerPager;
        bannerViews = new ImageSwitcher[]{binding.content.quickButton1, binding.content.quickButton2,
                binding.content.quickButton3, binding.content.quickButton4};
        for (int i = 0; i < bannerViews.length; i++) {
            final int index = i + 1;
            bannerViews[i].setOnClickListener(v -> callShowBannerDetail(this, index));
        }

        // The feature buttons: MenuClickListener runs the VIP pay check, then opens each one's screen (the quick
        // buttons keep their own listener above: their banner detail is not gated here).
        MenuClickListener menuClick = new MenuClickListener(this);
        for (View button : new View[]{binding.content.rankingButton, binding.content.wirelessButton,
                binding.content.wiredButton, binding.content.favoriteButton, binding.content.searchButton,
                binding.content.compareButton, binding.content.guideButton, binding.content.loadButton,
                binding.content.formButton, binding.content.priceChangeButton, binding.content.mvnoButton,
                binding.content.contractButton, binding.content.dataRoomButton, binding.content.calcButton,
                binding.content.recordButton, binding.content.taxSeminarButton}) {
            button.setOnClickListener(menuClick);
        }

        prepareScreen(false, true, null);
    }

    @Override
    public void initialize() {
        // A temporary password (login result "T") must be changed first: the server said so.
        if (LoginHelper.tempStatusCode.equals(getIntent().getStringExtra(LoginHelper.passwordTempKey))) {
            new MessageDialog(this).setTitleText("임시 비밀번호로 로그인하였습니다.\n비밀번호를 변경해주세요.").setOkListener(null).show();
        }
        callLoadPayCheck(this);
        new BannerLoader(this, this, ModeParser.MainMode.MAIN).request(false, false);
        loadMainEffect();
        loadServerNotice();
    }

    /**
     * The popup notice (m/notice/server_notice, NoticeResponseParser SERVER_NOTICE): shown over the home when the
     * server has one to show (WG_isViewYN), unless NoticeDialog's 오늘 하루 보지 않기 ("serverNoticePopup") was
     * ticked today.
     */
    private void loadServerNotice() {
        if ("N".equals(PrefStore.getOpenPopup(this, "serverNoticePopup"))) {
            return;
        }
        new NoticeResponseParser(this, NoticeResponseParser.NoticeKind.SERVER_NOTICE) {
            @Override
            public void onResult(int httpCode, ResultData result) {
                if (!"Y".equals(result.getResultCode()) || result.getItems() == null || result.getItems().isEmpty()
                        || isFinishing()) {
                    return;
                }
                UserProfile notice = (UserProfile) result.getItems().get(0);
                callRunWhenResumed(MainActivity.this, () -> new NoticeDialog.Builder(notice).build()
                        .show(getSupportFragmentManager(), NoticeDialog.class.getSimpleName()));
            }
        }.request(false, false);
    }

    /**
     * The home's seasonal effect: snow, rain, blossoms or leaves falling over the home screen, as the server
     * names it (m/notice/main's "weather"); none when the settings' 메인 화면 효과 (mMainEffect) is off.
     */
    private void loadMainEffect() {
        if ("N".equals(getPref(this, "mMainEffect"))) {
            return;
        }
        new NoticeResponseParser(this, NoticeResponseParser.NoticeKind.MAIN) {
            @Override
            public void onResult(int httpCode, ResultData result) {
                if (!"Y".equals(result.getResultCode()) || result.getItems() == null || isFinishing()) {
                    return;
                }
                // The answer's items: word, effect name, weather word, font (NoticeResponseParser MAIN).
                SeasonalEffect effect = SeasonalEffect.NONE;
                for (SeasonalEffect each : SeasonalEffect.values()) {
                    if (each.name().equals(String.valueOf(result.getItems().get(1)))) {
                        effect = each;
                    }
                }
                if (effect.particleCount > 0) {
                    WeatherView weather = findViewById(R.id.main_weather);
                    weather.setWeather(effect, false);
                    // Laid out once visible: the view builds its particles and starts them (WeatherView.initParticles).
                    weather.setVisibility(View.VISIBLE);
                }
            }
        }.request(false, false);
    }

    @Override
    protected void onDestroy() {
        slideHandler.removeCallbacks(slideTask);
        WeatherView weather = findViewById(R.id.main_weather);
        if (weather != null && weather.getVisibility() == View.VISIBLE) {
            weather.stopAnimation();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (pendingWhileResumed != null) {
            Runnable task = pendingWhileResumed;
            pendingWhileResumed = null;
            task.run();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    private void openMenu() {
        menuBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        callLoadPayCheck(this);
    }

    /**
     * The device-move code: a new code is registered on the server and shown; when another device
     * has logged in with it, this one is logged out (LogoutCallback).
     */
    private void showMoveCode() {
        VerifyCodeFragment dialog = new VerifyCodeFragment.VerifyCodeFactory().create();
        dialog.setResultCallback(new LogoutCallback(this));
        dialog.show(getSupportFragmentManager(), VerifyCodeFragment.class.getSimpleName());
    }

    /** The terms of use (true) or the privacy policy (false), as TermsActivity reads "_TERM_MODE". */
    private void openTerms(boolean termMode) {
        startActivity(new Intent(this, TermsActivity.class).putExtra("_TERM_MODE", termMode));
    }

    /** Password input type (TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD), which InputDialogFragment masks. */
    private static final int PASSWORD_INPUT = 129;

    /**
     * The menu's password change: current, new and repeated new password; the server checks the
     * current one (PasswordChangeRequest stores the new one and closes the dialog on success).
     */
    private void showPasswordChange() {
        InputDialogFragment.Builder builder = new InputDialogFragment.Builder(getString(R.string.main_menu_password),
                passwordField(R.string.password_change_current), passwordField(R.string.password_change_new),
                passwordField(R.string.password_change_confirm));
        InputDialogFragment dialog = builder.build();
        dialog.setSubmitListener(this::requestPasswordChange);
        dialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
    }

    /**
     * The menu's "my info": the password is checked on the server first (ProfileRequest, as
     * PASSWORD_CHECK), which then opens the profile screen and closes the dialog.
     */
    private void showProfilePasswordCheck() {
        InputDialogFragment dialog = new InputDialogFragment.Builder(getString(R.string.main_menu_profile),
                passwordField(R.string.password_change_current)).build();
        dialog.setSubmitListener((shown, values) -> {
            ProfileRequest request = new ProfileRequest(this, this, MemberResponseParser.RequestKind.PASSWORD_CHECK, shown);
            request.addParam("m_idx", PrefStore.getMemberIdx(this));
            request.addParam("m_pass", sha1Hex(values[0]));
            request.request(true, true);
        });
        dialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
    }

    /** The coupon number, as the coupon list writes it (with or without its dashes), for CouponUseHandler. */
    private void showCouponInput() {
        SearchCondition field = new SearchCondition(android.text.InputType.TYPE_CLASS_TEXT, true);
        field.setRegion(getString(R.string.main_menu_coupon_number));
        InputDialogFragment dialog = new InputDialogFragment.Builder(getString(R.string.main_menu_coupon_use), field).build();
        dialog.setSubmitListener(new CouponUseHandler(this));
        dialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
    }

    private SearchCondition passwordField(int hint) {
        SearchCondition field = new SearchCondition(PASSWORD_INPUT, true);
        field.setRegion(getString(hint));
        return field;
    }

    private void requestPasswordChange(DialogFragment dialog, String[] values) {
        if (!values[1].equals(values[2])) {
            ToastUtil.showToast(this, getString(R.string.password_change_mismatch));
            return;
        }
        String newPassword = sha1Hex(values[1]);
        PasswordChangeRequest request = new PasswordChangeRequest(this, this,
                MemberResponseParser.RequestKind.PASSWORD_UPDATE, newPassword, dialog);
        request.addParam("m_idx", PrefStore.getMemberIdx(this));
        request.addParam("m_pass", sha1Hex(values[0]));
        request.addParam("m_new_pass", newPassword);
        request.request(true, true);
    }

    /**
     * Re-runs the VIP pay check (menu opened, coupon used, member re-checked); PayCheckTask stores its result for the
     * home buttons' gate, and the menu's head shows the server's answer (the VIP period, or why there is none).
     */
    static void callLoadPayCheck(MainActivity activity) {
        PayCheckResponseParser.requestPayCheckFlag(activity, false, (isVip, code, message) ->
                ((android.widget.TextView) activity.binding.bottomSheet.findViewById(R.id.menu_pay_state)).setText(message));
    }

    /**
     * The reset button: checks the stored member against the server again; a member the server no
     * longer accepts is shown the server's message and logged out.
     */
    static void callCheckMemberState(MainActivity activity) {
        LoginHelper.checkLoginWithFlag(false, activity, getPref(activity, "mMail"), getPref(activity, "mPass"), true,
                new LoginHelper.LoginListener() {
                    @Override
                    public void onSuccess(String result) {
                        callLoadPayCheck(activity);
                    }

                    @Override
                    public void onError(String result, String message) {
                        if (isEmpty(message)) {
                            LoginHelper.logoutUser(activity, true, false);
                            return;
                        }
                        MessageDialog dialog = new MessageDialog(activity);
                        dialog.setTitleText(message);
                        dialog.setOkListener(v -> LoginHelper.logoutUser(activity, true, false));
                        dialog.show();
                    }
                });
    }

    /** Runs the task now if the screen is in front, else when it next resumes. */
    static void callRunWhenResumed(MainActivity activity, Runnable task) {
        if (activity.resumed) {
            task.run();
        } else {
            activity.pendingWhileResumed = task;
        }
    }

    static void setNoticeItems(MainActivity activity, List<BannerData> items) {
        activity.noticeItems = items;
    }

    static List<BannerData> getNoticeItems(MainActivity activity) {
        return activity.noticeItems;
    }

    /** "2 / 5": the shown banner's place among all of them. */
    static String buildPageIndicatorStatic(MainActivity activity, int count, int position) {
        return (position + 1) + " / " + count;
    }

    static void callRestartAutoSlide(MainActivity activity) {
        activity.slideHandler.removeCallbacks(activity.slideTask);
        activity.slideHandler.postDelayed(activity.slideTask, SLIDE_DELAY);
    }

    static void callStopAutoSlide(MainActivity activity) {
        activity.slideHandler.removeCallbacks(activity.slideTask);
    }

    /** An M-care event banner is on: the M-care button says so (GUESS: the event tooltip's text). */
    static void callShowEventTooltip(MainActivity activity) {
        TooltipCompat.setTooltipText(activity.binding.content.mvnoButton, "M케어플러스 이벤트 진행중");
    }

    /** A quick-button banner switches its images with the given animations. */
    static void callSetupSwitcher(MainActivity activity, ImageSwitcher switcher, OptionList set, int inAnimation, int outAnimation) {
        if (switcher.getChildCount() == 0) {
            switcher.setFactory(() -> {
                ImageView view = new ImageView(activity);
                view.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return view;
            });
        }
        switcher.setInAnimation(activity, inAnimation);
        switcher.setOutAnimation(activity, outAnimation);
        switcher.setTag(set);
    }

    /** Shows quick button i's banner: its image (the option's value) on its colour (the option's label). */
    static void callLoadBanner(MainActivity activity, int index) {
        OptionList set = activity.bannerSets[index];
        ImageSwitcher switcher = activity.bannerViews[index];
        if (set == null || set.size() == 0 || activity.isDestroyed()) {
            return;
        }
        try {
            switcher.setBackgroundColor(Color.parseColor(set.getLabel(0)));
        } catch (IllegalArgumentException e) {
            // A colour the server wrote in another form leaves the background as it is.
        }
        Glide.with(activity).load(set.getValue(0)).into((ImageView) switcher.getNextView());
        switcher.showNext();
    }

    /**
     * The banner's detail (ModeParser MAIN_DETAIL, by its place 1..n among the banners): its images
     * in the photo popup, or its link in the browser.
     */
    static void callShowBannerDetail(MainActivity activity, int index) {
        ModeParser request = new ModeParser(activity, ModeParser.MainMode.MAIN_DETAIL) {
            @Override
            public void onResult(int requestType, ResultData result) {
                if (!"Y".equals(result.getResultCode()) || result.getItems().isEmpty()) {
                    return;
                }
                BannerData detail = (BannerData) result.getItems().get(0);
                if (detail.getDetailType() == BannerDetailType.IMAGES) {
                    if (detail.getDetailImages().isEmpty()) {
                        ToastUtil.showToast(activity, "등록된 이미지가 없습니다.");
                    } else {
                        new PhotoPopupDialog.Builder(detail.getTitle(), detail.getDetailImages()).build()
                                .show(activity.getSupportFragmentManager(), PhotoPopupDialog.class.getName());
                    }
                } else if (detail.getDetailType() == BannerDetailType.LINK) {
                    try {
                        activity.startActivity(AppUtils.createViewIntent(detail.getDetailLink()));
                    } catch (Exception e) {
                        ToastUtil.showToast(activity, "페이지를 찾을 수 없습니다.");
                    }
                }
            }
        };
        request.addParam("SCB_order", String.valueOf(index));
        request.request(true, true);
    }

    // ---- Bridges MenuClickListener calls (the home buttons that go past the pay check) ----

    /** The recorder's microphone permission helper (built on the first press) and its launcher, registered at construction. */
    private app.recorder.ChannelRecorder recordPermission;
    private final androidx.activity.result.ActivityResultLauncher<String[]> recordPermissionLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), this::onRecordPermissionAnswers);

    /**
     * The home's 녹음기 on a real device (RecordingToastTask): asks for the microphone (RECORD_AUDIO) and, once it is
     * granted, opens the recordings list, whose record button starts the floating recorder (as the consultation and
     * compare screens' recorder buttons do).
     */
    static void runRecordPermission(MainActivity activity) {
        activity.startRecorder();
    }

    private void startRecorder() {
        if (recordPermission == null) {
            recordPermission = new app.recorder.ChannelRecorder(this);
            recordPermission.setCancelable(false);
            recordPermission.setLauncher(recordPermissionLauncher);
            recordPermission.setCallback(new app.recorder.ChannelRecorder.PermissionDialogCallback() {
                @Override
                public void onPermissionDenied() {
                }

                @Override
                public void onPermissionsResult(String[] permissions, int[] results) {
                    recordPermission.onRequestPermissionsResult(permissions, results);
                }

                @Override
                public void onPermissionGranted() {
                    String tag = app.recorder.RecorderDialogFragment.class.getName();
                    // One list at a time: a second answer or press does not stack another.
                    if (!isFinishing() && getSupportFragmentManager().findFragmentByTag(tag) == null) {
                        app.recorder.RecorderDialogFragment.Companion.newInstance().show(getSupportFragmentManager(), tag);
                    }
                }
            });
            recordPermission.setShowSettingsGuide(false);
            recordPermission.setRetry(false);
            recordPermission.setPermissionType(app.recorder.PermissionType.RECORD_AUDIO);
        }
        recordPermission.request();
    }

    private void onRecordPermissionAnswers(java.util.Map<String, Boolean> answers) {
        if (recordPermission == null) {
            return;
        }
        String[] permissions = answers.keySet().toArray(new String[0]);
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = Boolean.TRUE.equals(answers.get(permissions[i])) ? android.content.pm.PackageManager.PERMISSION_GRANTED
                    : android.content.pm.PackageManager.PERMISSION_DENIED;
        }
        recordPermission.onRequestPermissionsResult(permissions, results);
    }

    /**
     * After the 세무회계 Q&A board closes: its button shows the red "new" dot while any question or answer there is
     * still new (BadgeStore.getBadges(OBVAVIA_NEW)), and none once all are read.
     */
    static void callUpdateNoticeVisibility(MainActivity activity, java.util.Set<String> newIds) {
        android.widget.Button button = activity.binding.content.taxSeminarButton;
        android.graphics.drawable.Drawable dot = null;
        if (newIds != null && !newIds.isEmpty()) {
            dot = androidx.core.content.ContextCompat.getDrawable(activity, R.drawable.bg_new_badge_oval).mutate();
            int size = Math.round(8 * activity.getResources().getDisplayMetrics().density);
            dot.setBounds(0, 0, size, size);
        }
        android.graphics.drawable.Drawable[] now = button.getCompoundDrawablesRelative();
        button.setCompoundDrawablesRelative(now[0], now[1], dot, now[3]);
    }

    /**
     * M케어플러스: the shop counts as registered once its registration is saved on this device (the store name and
     * business number that ContractViewModel / McareInfoViewModel keep in PrefStore and clear on a reset).
     */
    static boolean callIsStoreRegistered(MainActivity activity) {
        return !PrefStore.getPref(activity, "mcare_store_name", "").trim().isEmpty()
                && !PrefStore.getPref(activity, "mcare_store_bizno", "").trim().isEmpty();
    }

    /**
     * M케어플러스 for a shop not registered yet (MenuClickListener): the care product's introduction, whose register
     * button runs the VIP pay check and then the store registration. One at a time.
     */
    static void callOpenMember(MainActivity activity) {
        String tag = app.banner.McareBannerDialogFragment.class.getName();
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            app.banner.McareBannerDialogFragment.newInstance().show(activity.getSupportFragmentManager(), tag);
        }
    }

    /**
     * M케어플러스 for a registered shop (MenuClickListener): the care product's main screen for this member; the member
     * index goes under McarePlusViewModel's saved-state key (what its loadData reads), not opened from a deep link.
     */
    static void callOpenService(MainActivity activity) {
        String tag = mcare.onboarding.main.MainMcarePlusDialogFragment.class.getName();
        if (activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
            mcare.onboarding.main.MainMcarePlusDialogFragment fragment = new mcare.onboarding.main.MainMcarePlusDialogFragment();
            Bundle args = new Bundle();
            args.putString(mcare.onboarding.main.McarePlusViewModel.Companion.getKey(), PrefStore.getMemberIdx(activity));
            args.putBoolean("KEY_FROM_DEEPLINK", false);
            fragment.setArguments(args);
            fragment.show(activity.getSupportFragmentManager(), tag);
        }
    }


    /**
     * The test of app.mcare.MainScreenFilter (an Integer predicate): true for a value above zero. An absent value
     * (null) fails when unboxed, as the filter's own cast does for a non-Integer.
     */
    public static boolean isPositive(Integer value) {
        return value > 0;
    }
}
