package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.DetailScreenBinding;
import app.common.callback.DeviceSpecView;
import app.carrier.Carrier;
import app.telecom.choice.TelecomChoiceFragment;
import app.media.SubsidyLabels;
import notify.ContentSelectLogger;
import plan.PlanMode;
import popup.DetailPopup;
import app.plan4.TariffPlan;
import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.DetailState;
import app.util2.PrefStore;
import util.SavedDetailState;
import app.util2.ViewHost;

import java.util.Map;

import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.SchedulePicker;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 toastContext;
    TextView firstActionLabel;
    TextView resultMonthlyValue;
    TextView basicPlanPeriod;
    ImageView firstTabIcon;
    TextView secondActionLabel;
    TextView resultMonthlyTitle;
    TextView cardPlanName;
    ImageView secondTabIcon;
    TextView thirdActionLabel;
    TextView resultTotalValue;
    TextView cardPlanFee;
    private TextView carrierNameText;
    TextView fourthActionLabel;
    TextView resultInterestValue;
    TextView cardPlanData;
    TextView fifthActionLabel;
    TextView firstSectionFeeTitle;
    TextView cardPlanExtra;
    AppCompatImageView infoIcon;
    TextView firstSectionFeeValue;
    TextView cardPlanCall;
    View bottomView;
    TextView firstSectionDiscountTitle;
    TextView cardPlanSms;
    ImageView headerImage;
    TextView firstSectionMonthlyValue;
    TextView mobilePlanName;
    View shadeView;
    TextView firstSectionDiscountValue;
    TextView mobilePlanFee;
    RelativeLayout supportSection;
    TextView firstSectionTotalValue;
    TextView mobilePlanData;
    RelativeLayout planSection;
    TextView secondSectionFeeTitle;
    TextView mobileCallText;
    SchedulePicker calendarHolder;
    RelativeLayout extraSection;
    TextView secondSectionFeeValue;
    TextView mobileSmsText;
    RelativeLayout bottomBar;
    TextView supportLabel;
    TextView secondSectionDiscountTitle;
    TextView mobileDeviceName;
    View bottomDivider;
    LinearLayout resultLayout;
    TextView secondSectionMonthlyValue;
    TextView mobileExtraText;
    ImageView logoImage;
    LinearLayout summaryLayout;
    TextView secondSectionDiscountValue;
    TextView mobileLinkText;
    ImageView backgroundImage;
    View scheduleLayout;
    TextView secondSectionTotalValue;
    TextView mobilePeriodText;
    private DetailMobileViewModel presenter;
    RelativeLayout basicInfoRow;
    RelativeLayout firstSectionLayout;
    TextView mobileNoticeText;
    RelativeLayout discountRow;
    RelativeLayout secondSectionLayout;
    TextView mobileSupportText;
    DetailState dialogHelper;
    RelativeLayout planRow;
    TextView bundleValue;
    TextView mobileStartText;
    RelativeLayout supportRow;
    TextView bundleTitle;
    TextView mobileEndText;
    RelativeLayout deviceRow;
    TextView bundleAmount;
    TextView mobileDiscountText;
    TextView summaryTitle;
    TextView bundleNote;
    TextView mobileBenefitText;
    TextView summaryValue;
    TextView penaltyTitle;
    View cardDivider;
    TextView summaryExtraTitle;
    TextView penaltyDetail;
    View mobileFirstDivider;
    TextView summaryExtraValue;
    TextView penaltyAmount;
    View mobileSecondDivider;
    TextView summarySupportLabel;
    TextView cashDiscountTitle;
    ConstraintLayout bottomCard;
    TextView summaryDiscountTitle;
    TextView cardBenefitTitle;
    ConstraintLayout basicInfoCard;
    private DetailScreenBinding binding;
    TextView summaryDiscountValue;
    TextView cardBenefitValue;
    ConstraintLayout mobileInfoCard;
    private Carrier carrier;
    TextView noticeText;
    TextView cashDiscountValue;
    ConstraintLayout planInfoCard;
    private Carrier subTelecom;
    TextView memoText;
    TextView cardDiscountTitle;
    ConstraintLayout bundleInfoCard;
    TextView choiceText;
    TextView cardDiscountValue;
    TextView memberPriceText;
    TextView monthlyFeeText;
    TextView installmentMonthTitle;
    TextView memberDiscountText;
    TextView monthlyFeeDetail;
    TextView installmentMonthValue;
    TextView memberTotalText;
    TextView monthlyFeeNote;
    TextView installmentFeeValue;
    TextView memberFeeText;
    TextView supportShortLabel;
    TextView installmentFeeTitle;
    TextView memberPeriodText;
    private PlanMode chargeInfo;
    TextView supportAmountText;
    TextView addonValue;
    TextView addDiscountText;
    CarrierViewHolder carrierViewHolder;
    TextView planNameText;
    TextView addonTitle;
    LinearLayout addDiscountContent;
    TextView planCodeText;
    TextView optionValue;
    ViewGroup addDiscountCard;
    BadgeStore eventBus;
    TextView totalText;
    TextView optionTitle;
    LinearLayout deviceContainer;
    private DeviceSpecView specView;
    TextView installmentTitle;
    TextView pointText;
    View infoShade;
    ImageView firstArrowIcon;
    TextView installmentValue;
    TextView totalTitle;
    ImageView prevButton;
    ImageView secondArrowIcon;
    TextView devicePriceValue;
    TextView totalAmount;
    ImageView nextButton;
    ImageView thirdArrowIcon;
    TextView devicePriceNote;
    TextView totalNote;
    SeekBar memoFontSeekBar;
    ImageView fourthArrowIcon;
    TextView devicePriceTitle;
    RelativeLayout totalRow;
    LinearLayout searchLayout;
    ImageView firstActionIcon;
    TextView monthlyPlanTitle;
    RelativeLayout penaltyRow;
    AutoCompleteTextView searchInput;
    ImageView secondActionIcon;
    TextView monthlyPlanValue;
    RelativeLayout bundleRow;
    TextView searchResultText;
    ImageView thirdActionIcon;
    TextView discountTitle;
    LinearLayout firstDeviceList;
    TextView searchModelText;
    ImageView fourthActionIcon;
    TextView interestTitle;
    LinearLayout secondDeviceList;
    TextView searchPriceText;
    ImageView fifthActionIcon;
    TextView interestValue;
    LinearLayout addonList;
    TextView searchCountText;
    ImageView sixthActionIcon;
    TextView resultTitle;
    TextView basicPlanName;
    TextView searchNoteText;
    ImageView seventhActionIcon;
    TextView resultFeeValue;
    TextView basicPlanFee;
    LinearLayout firstTabLayout;
    View actionDivider;
    TextView resultFeeTitle;
    TextView basicPlanData;
    LinearLayout secondTabLayout;
    private final int requestCode;
    private final Map extras;
    private boolean initialized;
    private TariffPlan planInfo;
    private DetailPopup detailPopup;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DetailScreenBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The activity is kept in a static field and used as the context for the helpers created
        // below.
        toastContext = this;
        presenter = new ViewModelProvider(this).get(DetailMobileViewModel.class);
        View view = findViewById(2131297415);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Keep the screen on when the always-on preference is set
        if (PrefStore.get(toastContext, "mAlwaysOn").equals("Y")) {
            // The keep-screen-on flag is added only when the preference is exactly "Y".
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        n0().w1("standard_saved", this, new K1.q_2() {
            @Override
            public void a(String requestKey, Bundle result) {
                // The notice is refreshed only when the saved-result bundle reports success; a
                // missing key counts as failure.
                if (result.getBoolean("success", false)) {
                    MobileDetailActivity.this.showMobileNotice();
                }
            }
        });
        firstArrowIcon = (ImageView) findViewById(2131297567);
        secondArrowIcon = (ImageView) findViewById(2131297625);
        thirdArrowIcon = (ImageView) findViewById(2131297554);
        fourthArrowIcon = (ImageView) findViewById(2131297603);
        firstActionIcon = (ImageView) findViewById(2131296592);
        secondActionIcon = (ImageView) findViewById(2131296585);
        thirdActionIcon = (ImageView) findViewById(2131296595);
        fourthActionIcon = (ImageView) findViewById(2131296588);
        fifthActionIcon = (ImageView) findViewById(2131296590);
        sixthActionIcon = (ImageView) findViewById(2131296593);
        seventhActionIcon = (ImageView) findViewById(2131296587);
        actionDivider = findViewById(2131297919);
        firstActionLabel = (TextView) findViewById(2131296591);
        secondActionLabel = (TextView) findViewById(2131296584);
        thirdActionLabel = (TextView) findViewById(2131296594);
        fourthActionLabel = (TextView) findViewById(2131296586);
        fifthActionLabel = (TextView) findViewById(2131296589);
        infoIcon = (AppCompatImageView) findViewById(2131296596);
        headerImage = (ImageView) findViewById(2131297532);
        binding.header.firstExtraView.setVisibility(View.GONE);
        binding.header.secondExtraView.setVisibility(View.GONE);
        shadeView = findViewById(2131296606);
        supportSection = (RelativeLayout) findViewById(2131296601);
        planSection = (RelativeLayout) findViewById(2131296600);
        extraSection = (RelativeLayout) findViewById(2131296610);
        supportLabel = (TextView) supportSection.findViewById(2131298571);
        summaryTitle = (TextView) findViewById(2131299566);
        summaryValue = (TextView) findViewById(2131299565);
        summaryExtraTitle = (TextView) findViewById(2131299592);
        summaryExtraValue = (TextView) findViewById(2131299593);
        summarySupportLabel = (TextView) findViewById(2131299570);
        summaryDiscountTitle = (TextView) findViewById(2131299568);
        summaryDiscountValue = (TextView) findViewById(2131299569);
        noticeText = (TextView) findViewById(2131299059);
        memoText = (TextView) findViewById(2131299041);
        choiceText = (TextView) findViewById(2131298537);
        summaryLayout = (LinearLayout) findViewById(2131297918);
        monthlyFeeText = (TextView) findViewById(2131299611);
        monthlyFeeDetail = (TextView) findViewById(2131299612);
        monthlyFeeNote = (TextView) findViewById(2131299613);
        supportShortLabel = (TextView) findViewById(2131299589);
        supportAmountText = (TextView) findViewById(2131299588);
        planNameText = (TextView) findViewById(2131298568);
        planCodeText = (TextView) findViewById(2131298567);
        totalText = (TextView) findViewById(2131299609);
        installmentTitle = (TextView) findViewById(2131299591);
        installmentValue = (TextView) findViewById(2131299590);
        devicePriceValue = (TextView) findViewById(2131299559);
        devicePriceNote = (TextView) findViewById(2131299561);
        devicePriceTitle = (TextView) findViewById(2131299560);
        monthlyPlanTitle = (TextView) findViewById(2131299603);
        monthlyPlanValue = (TextView) findViewById(2131299604);
        discountTitle = (TextView) findViewById(2131299576);
        interestTitle = (TextView) findViewById(2131299582);
        interestValue = (TextView) findViewById(2131299583);
        ((TextView) (firstSectionLayout = (RelativeLayout) findViewById(2131298258)).findViewById(2131299572)).setText("1\uad6c\uac04");
        // In the first section three child views are hidden, while the second section keeps them
        // shown.
        firstSectionLayout.findViewById(2131299572).setVisibility(View.GONE);
        firstSectionLayout.findViewById(2131299573).setVisibility(View.GONE);
        firstSectionLayout.findViewById(2131299574).setVisibility(View.GONE);
        ((TextView) (secondSectionLayout = (RelativeLayout) findViewById(2131298257)).findViewById(2131299572)).setText("2\uad6c\uac04");
        firstSectionFeeTitle = (TextView) firstSectionLayout.findViewById(2131299586);
        firstSectionFeeValue = (TextView) firstSectionLayout.findViewById(2131299587);
        firstSectionDiscountTitle = (TextView) firstSectionLayout.findViewById(2131299578);
        firstSectionMonthlyValue = (TextView) firstSectionLayout.findViewById(2131299606);
        firstSectionDiscountValue = (TextView) firstSectionLayout.findViewById(2131299579);
        firstSectionTotalValue = (TextView) firstSectionLayout.findViewById(2131299584);
        secondSectionFeeTitle = (TextView) secondSectionLayout.findViewById(2131299586);
        secondSectionFeeValue = (TextView) secondSectionLayout.findViewById(2131299587);
        secondSectionDiscountTitle = (TextView) secondSectionLayout.findViewById(2131299578);
        secondSectionMonthlyValue = (TextView) secondSectionLayout.findViewById(2131299606);
        secondSectionDiscountValue = (TextView) secondSectionLayout.findViewById(2131299579);
        secondSectionTotalValue = (TextView) secondSectionLayout.findViewById(2131299584);
        resultTitle = (TextView) findViewById(2131299594);
        resultMonthlyValue = (TextView) findViewById(2131299600);
        resultMonthlyTitle = (TextView) findViewById(2131299598);
        resultFeeValue = (TextView) findViewById(2131299597);
        resultFeeTitle = (TextView) findViewById(2131299595);
        resultTotalValue = (TextView) findViewById(2131299607);
        resultInterestValue = (TextView) findViewById(2131299581);
        resultLayout = (LinearLayout) findViewById(2131297917);
        basicInfoRow = (RelativeLayout) findViewById(2131298254);
        discountRow = (RelativeLayout) findViewById(2131298265);
        planRow = (RelativeLayout) findViewById(2131298268);
        deviceRow = (RelativeLayout) findViewById(2131298262);
        supportRow = (RelativeLayout) findViewById(2131298271);
        bundleRow = (RelativeLayout) findViewById(2131298253);
        bundleValue = (TextView) findViewById(2131299690);
        bundleTitle = (TextView) findViewById(2131299692);
        bundleAmount = (TextView) findViewById(2131299693);
        bundleNote = (TextView) findViewById(2131299558);
        penaltyRow = (RelativeLayout) findViewById(2131298272);
        penaltyTitle = (TextView) findViewById(2131299698);
        penaltyDetail = (TextView) findViewById(2131299696);
        penaltyAmount = (TextView) findViewById(2131299697);
        cashDiscountTitle = (TextView) findViewById(2131299676);
        cashDiscountValue = (TextView) findViewById(2131299677);
        cardDiscountTitle = (TextView) findViewById(2131299688);
        cardDiscountValue = (TextView) findViewById(2131299687);
        cardBenefitTitle = (TextView) findViewById(2131299674);
        cardBenefitValue = (TextView) findViewById(2131299675);
        ((View) cashDiscountTitle.getParent()).setEnabled(false);
        ((View) cardBenefitTitle.getParent()).setEnabled(false);
        // The parents of these two rows are disabled and their titles drawn in a fixed grey, so
        // they show as inactive from the start.
        cashDiscountTitle.setTextColor(-5592406);
        cardBenefitTitle.setTextColor(-5592406);
        installmentMonthTitle = (TextView) findViewById(2131299680);
        installmentMonthValue = (TextView) findViewById(2131299679);
        installmentFeeValue = (TextView) findViewById(2131299681);
        installmentFeeTitle = (TextView) findViewById(2131299682);
        addonValue = (TextView) findViewById(2131299671);
        addonTitle = (TextView) findViewById(2131299672);
        optionValue = (TextView) findViewById(2131299668);
        optionTitle = (TextView) findViewById(2131299669);
        pointText = (TextView) findViewById(2131299695);
        totalRow = (RelativeLayout) findViewById(2131298269);
        totalTitle = (TextView) findViewById(2131299684);
        totalAmount = (TextView) findViewById(2131299686);
        firstDeviceList = (LinearLayout) findViewById(2131297928);
        secondDeviceList = (LinearLayout) findViewById(2131297929);
        addonList = (LinearLayout) findViewById(2131297930);
        totalNote = (TextView) findViewById(2131299685);
        View basicInfoLayout = findViewById(2131298264);
        basicInfoCard = (ConstraintLayout) findViewById(2131298060);
        mobileInfoCard = (ConstraintLayout) findViewById(2131296998);
        bundleInfoCard = (ConstraintLayout) findViewById(2131296921);
        planInfoCard = (ConstraintLayout) findViewById(2131296997);
        basicPlanName = (TextView) basicInfoLayout.findViewById(2131299658);
        basicPlanFee = (TextView) basicInfoLayout.findViewById(2131299643);
        basicPlanData = (TextView) basicInfoLayout.findViewById(2131299636);
        basicPlanPeriod = (TextView) basicInfoLayout.findViewById(2131299654);
        cardPlanName = (TextView) basicInfoCard.findViewById(2131299656);
        cardPlanFee = (TextView) basicInfoCard.findViewById(2131299641);
        cardPlanData = (TextView) basicInfoCard.findViewById(2131299634);
        cardPlanExtra = (TextView) basicInfoCard.findViewById(2131299632);
        cardPlanCall = (TextView) basicInfoCard.findViewById(2131299637);
        cardPlanSms = (TextView) basicInfoCard.findViewById(2131299639);
        cardDivider = basicInfoCard.findViewById(2131296607);
        mobileDeviceName = (TextView) mobileInfoCard.findViewById(2131299659);
        mobilePlanName = (TextView) mobileInfoCard.findViewById(2131299657);
        mobilePlanFee = (TextView) mobileInfoCard.findViewById(2131299642);
        mobilePlanData = (TextView) mobileInfoCard.findViewById(2131299635);
        (mobileLinkText = (TextView) mobileInfoCard.findViewById(2131299633)).setMovementMethod(LinkMovementMethod.getInstance());
        mobileLinkText.setLinksClickable(true);
        mobileCallText = (TextView) mobileInfoCard.findViewById(2131299637);
        mobileSmsText = (TextView) mobileInfoCard.findViewById(2131299639);
        mobileExtraText = (TextView) mobileInfoCard.findViewById(2131299640);
        mobilePeriodText = (TextView) mobileInfoCard.findViewById(2131299649);
        mobileNoticeText = (TextView) mobileInfoCard.findViewById(2131298565);
        mobileSupportText = (TextView) mobileInfoCard.findViewById(2131299644);
        mobileStartText = (TextView) mobileInfoCard.findViewById(2131299664);
        mobileEndText = (TextView) mobileInfoCard.findViewById(2131299665);
        mobileDiscountText = (TextView) mobileInfoCard.findViewById(2131299647);
        mobileBenefitText = (TextView) mobileInfoCard.findViewById(2131299645);
        mobileFirstDivider = mobileInfoCard.findViewById(2131296608);
        mobileSecondDivider = mobileInfoCard.findViewById(2131296609);
        memberPriceText = (TextView) findViewById(2131299615);
        memberDiscountText = (TextView) findViewById(2131299622);
        memberTotalText = (TextView) findViewById(2131299614);
        memberFeeText = (TextView) findViewById(2131299618);
        memberPeriodText = (TextView) findViewById(2131299619);
        addDiscountText = (TextView) (addDiscountCard = (ViewGroup) findViewById(2131296996)).findViewById(2131299629);
        addDiscountContent = (LinearLayout) addDiscountCard.findViewById(2131297994);
        deviceContainer = (LinearLayout) findViewById(2131297924);
        prevButton = (ImageView) findViewById(2131296721);
        nextButton = (ImageView) findViewById(2131296722);
        memoFontSeekBar = (SeekBar) findViewById(2131298334);
        bottomCard = (ConstraintLayout) findViewById(2131296991);
        bottomView = findViewById(2131296672);
        // Shrink label text to fit its box
        TextView[] autoSizeLabels = {installmentValue, devicePriceValue, firstSectionDiscountValue, firstSectionDiscountValue,
                secondSectionDiscountValue, firstSectionTotalValue, secondSectionTotalValue, bundleValue, installmentFeeValue,
                addonValue, optionValue, mobileDeviceName, memberPriceText, memberDiscountText, memberTotalText};
        TextView[] autoSizeValues = {summaryValue, summaryDiscountValue, firstSectionMonthlyValue, secondSectionMonthlyValue,
                bundleAmount, penaltyAmount, cardBenefitValue, totalAmount};
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165387);
        // The first array has exactly 15 entries and the second 8, matching these loop bounds;
        // adding or removing a view in either array needs the bound changed too, or the loop skips
        // the new view or throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 15; i++) {
            // Labels auto-size between half the base dimension and the full base dimension in 2px
            // steps, so a base of 40px gives sizes 20, 22, ... 40.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(autoSizeLabels[i], dimensionPixelSize / 2, dimensionPixelSize, 2, 0);
        }
        for (int i = 0; i < 8; i++) {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(autoSizeValues[i], getResources().getDimensionPixelSize(2131165270),
                    getResources().getDimensionPixelSize(2131165388), 1, 0);
        }
        // These two calls run after the loop, so their larger maximum size replaces the one the
        // loop gave totalAmount; moving them before the loop would leave totalAmount with the
        // smaller maximum.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cashDiscountValue, getResources().getDimensionPixelSize(2131165270),
                getResources().getDimensionPixelSize(2131165390), 1, 0);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(totalAmount, getResources().getDimensionPixelSize(2131165270),
                getResources().getDimensionPixelSize(2131165390), 1, 0);
        searchLayout = (LinearLayout) findViewById(2131297922);
        searchInput = (AutoCompleteTextView) findViewById(2131297190);
        searchResultText = (TextView) findViewById(2131300149);
        searchModelText = (TextView) findViewById(2131300153);
        searchPriceText = (TextView) findViewById(2131300155);
        searchCountText = (TextView) findViewById(2131300150);
        searchNoteText = (TextView) findViewById(2131300154);
        firstTabLayout = (LinearLayout) findViewById(2131298015);
        secondTabLayout = (LinearLayout) findViewById(2131298016);
        firstTabIcon = (ImageView) findViewById(2131296582);
        secondTabIcon = (ImageView) findViewById(2131296583);
        infoShade = findViewById(2131296612);
        bottomBar = (RelativeLayout) findViewById(2131298251);
        bottomDivider = findViewById(2131299347);
        backgroundImage = (ImageView) findViewById(2131296511);
        logoImage = (ImageView) findViewById(2131297662);
        carrierNameText = (TextView) findViewById(2131298572);
        // The support labels are read from planInfo here, so planInfo must already be set before
        // onCreate reaches this point or the call throws NullPointerException.
        supportLabel.setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        summarySupportLabel.setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        supportShortLabel.setText(SubsidyLabels.getShortSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        ((TextView) findViewById(2131299650)).setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()) + "\ucc28\uc561");
        (carrierViewHolder = new CarrierViewHolder(toastContext, findViewById(2131297381), true)).bind();
        MobileDetailActivity activity = this;
        carrierViewHolder.setResetAction(() -> activity.resetForm());
        carrierViewHolder.setCarrierListener(new TelecomChoiceFragment.OnChoiceListener() {
            private void adjustHeight(LinearLayout layout) {
                // A height under 10px is treated as not laid out yet; the layout then gets fixed
                // height and margins. It runs from post() so the height is measured after the
                // first layout pass.
                if (layout.getHeight() < 10) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            MobileDetailActivity.this.getResources().getDimensionPixelSize(2131165293));
                    params.leftMargin = MobileDetailActivity.this.getResources().getDimensionPixelSize(2131165275);
                    params.rightMargin = MobileDetailActivity.this.getResources().getDimensionPixelSize(2131165275);
                    params.topMargin = MobileDetailActivity.this.getResources().getDimensionPixelSize(2131165273);
                    layout.setLayoutParams(params);
                }
            }

            private void scrollToTop() {
                MobileDetailActivity.this.findViewById(2131298428).scrollTo(0, 0);
            }

            private void applyCarrier(Carrier telecom, Carrier subTelecom) {
                // The scroll reset is delayed 500 ms so it runs after the views changed below have
                // been laid out again.
                new Handler(Looper.getMainLooper()).postDelayed(() -> scrollToTop(), 500L);
                MobileDetailActivity.setPlanType(MobileDetailActivity.this, telecom);
                MobileDetailActivity.setDetailType(MobileDetailActivity.this, subTelecom);
                String detailText = MobileDetailActivity.getDetailText(MobileDetailActivity.this);
                Map map = MobileDetailActivity.this.eventBus.getCategoryMappings(BadgeCategory.LIBRARY);
                MobileDetailActivity.applyDetailParams(MobileDetailActivity.this, detailText, map);
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).setTelecom(telecom);
                MobileDetailActivity.updateLayout(MobileDetailActivity.this, MobileDetailActivity.this.supportSection, true);
                MobileDetailActivity.setMnpFlag(MobileDetailActivity.this, false);
                // Pending model, plan and option are cleared before options are reported as
                // changed, so nothing picked for the previous carrier carries over.
                MobileDetailActivity.setPendingModel(MobileDetailActivity.this, null);
                MobileDetailActivity.setPendingPlan(MobileDetailActivity.this, null);
                MobileDetailActivity.setPendingOption(MobileDetailActivity.this, null);
                MobileDetailActivity.notifyOptionsChanged(MobileDetailActivity.this, true, true, true);
                MobileDetailActivity.refreshFavorite(MobileDetailActivity.this);
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).resetFormState();
                // The form is reset before the detail for the new carrier pair is loaded, so the
                // load fills a cleared form.
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).loadDetailByIdx(Carrier.toDetailKey(telecom, subTelecom));
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getCurrentDate();
                MobileDetailActivity.this.showMobileNotice();
            }

            @Override
            public void onChoice(androidx.fragment.app.m_2 dialog, Carrier telecom, Carrier subTelecom) {
                // The chooser dialog may be null and is dismissed only when present.
                if (dialog != null) {
                    dialog.Z1();
                }
                LinearLayout choiceLayout = (LinearLayout) MobileDetailActivity.this.findViewById(2131297914);
                choiceLayout.post(() -> adjustHeight(choiceLayout));
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).setTelecomType(Carrier.toTypeKey(telecom));
                ((TextView) choiceLayout.findViewById(2131298544))
                        .setText(SubsidyLabels.getChoiceLabel(telecom, subTelecom) + "/\uc120\ud0dd\n\ud560\uc778\ube44\uad50");
                ((TextView) choiceLayout.findViewById(2131299105))
                        .setText(SubsidyLabels.getChoiceLabel(telecom, subTelecom) + "/\uc120\ud0dd\n\uc608\uc0c1\uc704\uc57d\uae08");
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).setTelecom(telecom);
                ContentSelectLogger.logSelectContent(MobileDetailActivity.getActivityContext(),
                        "\ubb34\uc120\uc0c1\ub2f4 \ud1b5\uc2e0\uc0ac\uc120\ud0dd : " + telecom + " / " + subTelecom);
                applyCarrier(telecom, subTelecom);
                MobileDetailActivity.this.calendarHolder.refresh();
                MobileDetailActivity.getSpecView(MobileDetailActivity.this).refresh();
                MobileDetailActivity.this.cardPlanExtra.setVisibility(View.VISIBLE);
                MobileDetailActivity.this.mobileLinkText.setVisibility(View.VISIBLE);
                MobileDetailActivity.this.findViewById(2131297923).setVisibility(View.VISIBLE);
                MobileDetailActivity.this.supportLabel.setText(SubsidyLabels.getSupportLabel(
                        MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getTelecom(),
                        MobileDetailActivity.getPlanInfo(MobileDetailActivity.this).getPlanType()));
                MobileDetailActivity.this.summarySupportLabel.setText(SubsidyLabels.getSupportLabel(
                        MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getTelecom(),
                        MobileDetailActivity.getPlanInfo(MobileDetailActivity.this).getPlanType()));
                MobileDetailActivity.this.supportShortLabel.setText(SubsidyLabels.getShortSupportLabel(
                        MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getTelecom(),
                        MobileDetailActivity.getPlanInfo(MobileDetailActivity.this).getPlanType()));
                ((TextView) MobileDetailActivity.this.findViewById(2131299650))
                        .setText(SubsidyLabels.getSupportLabel(MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getTelecom(),
                        MobileDetailActivity.getPlanInfo(MobileDetailActivity.this).getPlanType()) + "\ucc28\uc561");
                // Setting height 0 with weight 1 lets the basic info card fill the space left in
                // its LinearLayout parent.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) MobileDetailActivity.this.basicInfoCard.getLayoutParams();
                layoutParams.height = 0;
                layoutParams.weight = 1.0F;
                MobileDetailActivity.this.firstArrowIcon.setRotation(180.0F);
                MobileDetailActivity.this.secondArrowIcon.setRotation(180.0F);
                MobileDetailActivity.this.thirdArrowIcon.setRotation(180.0F);
                MobileDetailActivity.this.fourthArrowIcon.setRotation(180.0F);
                // Only the Skylife carrier loads extra information after the choice.
                if (telecom == Carrier.Skylife) {
                    MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).loadSkylifeInfo();
                }
            }
        });
        // The carrier pair comes from the intent extras and is applied before the section setup
        // calls that follow.
        setCarrierPlan((Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "telecom", Carrier.class),
                (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "subTelecom", Carrier.class));
        searchInput.clearFocus();
        View.OnTouchListener listener = (touchedView, event) -> activity.onSearchTouch(touchedView, event);
        searchInput.setOnTouchListener(listener);
        // The scroll reset is posted 100 ms later so it runs after the first layout.
        new Handler(Looper.getMainLooper()).postDelayed(() -> activity.resetScroll(), 100L);
        setupHeader();
        setupPriceSection();
        setupPlanSection();
        setupDiscountSection();
        setDetailExpanded(false);
        setupDeviceList();
        setupBundleSection();
        setupCounselSection();
        setupMemoSection();
        setupButtons();
        setupTabs();
        setupSearch();
        setupListeners();
        DebouncedClickListener infoClickListener = new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                MobileDetailActivity.this.toggleInfoPanel(Boolean.TRUE);
            }
        };
        infoShade.setOnClickListener(infoClickListener);
        // Each tab switches only when the other one is currently shown
        findViewById(2131300207).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Each tab listener switches only from the opposite state, so tapping the tab
                // already shown does nothing and cannot toggle back.
                if (MobileDetailActivity.this.findViewById(2131297626).getVisibility() == View.VISIBLE
                        && MobileDetailActivity.this.findViewById(2131297627).getVisibility() == View.GONE) {
                    MobileDetailActivity.switchDiscountTab(MobileDetailActivity.this);
                }
            }
        });
        findViewById(2131300208).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (MobileDetailActivity.this.findViewById(2131297626).getVisibility() == View.GONE
                        && MobileDetailActivity.this.findViewById(2131297627).getVisibility() == View.VISIBLE) {
                    MobileDetailActivity.switchDiscountTab(MobileDetailActivity.this);
                }
            }
        });
        findViewById(2131300206).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {
                // This third tab switches only while its indicator view is visible.
                if (MobileDetailActivity.this.findViewById(2131297624).getVisibility() == View.VISIBLE) {
                    MobileDetailActivity.switchDiscountTab(MobileDetailActivity.this);
                }
            }
        });
        calendarHolder = new SchedulePicker(toastContext);
        scheduleLayout = findViewById(2131297926);
        calendarHolder.attachTo(scheduleLayout);
        calendarHolder.reset();
        calendarHolder.setOnDateChangedListener((picker, year, month, day) -> activity.onDateChanged(picker, year, month, day));
        setScheduleEnabled(false);
        // The schedule picker is reset a second time only when neither saved value exists, so a
        // saved state keeps whatever the picker holds after the first reset.
        if ((dialogHelper = new SavedDetailState(toastContext)).getPrimaryValue() == null && dialogHelper.getSecondaryValue() == null) {
            calendarHolder.reset();
        }
        loadSavedInfo();
        updateSummary();
        showMobileNotice();
        LinearLayout layout = (LinearLayout) findViewById(2131297914);
        layout.post(() -> activity.adjustChoiceLayout(layout));
        ((TextView) layout.findViewById(2131298544)).setText(SubsidyLabels.getChoiceLabel(carrier, subTelecom) + "/\uc120\ud0dd\n\ud560\uc778\ube44\uad50");
        ((TextView) layout.findViewById(2131299105))
                .setText(SubsidyLabels.getChoiceLabel(carrier, subTelecom) + "/\uc120\ud0dd\n\uc608\uc0c1\uc704\uc57d\uae08");
        updateDiscountChoice();
        presenter.setTelecomType(Carrier.toTypeKey(carrier));
        loadDetail(false);
        setupMemoSeekBar();
        try {
            // The stored font size is kept as a string; a value that does not parse resets both
            // the preference and the seek bar to 0, so one bad value cannot block later launches.
            int parseInt = Integer.parseInt(PrefStore.getOrDefault(this, "mMemoFontSize", "0"));
            memoFontSeekBar.setProgress(parseInt);
        } catch (Exception e) {
            PrefStore.put(this, "mMemoFontSize", "0");
            memoFontSeekBar.setProgress(0);
        }
        presenter.loadDetailByIdx(Carrier.toDetailKey(carrier, subTelecom));
        // The flag is cleared only at the very end, after every setup call and listener above has
        // run.
        initialized = false;
    }
}
