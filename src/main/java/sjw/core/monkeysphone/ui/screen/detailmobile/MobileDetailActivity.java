package sjw.core.monkeysphone.ui.screen.detailmobile;

import java.time.format.DateTimeFormatter;
import java.time.LocalDateTime;
import java.time.LocalDate;
import java.util.Objects;
import static app.util2.AppUtils.formatWon;
import androidx.fragment.app.DialogFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import lordelor.detail.DetailAdapter;
import app.guidebook2.ServiceKind;
import addon.AddonListener;
import notify.ContentSelectLogger;
import api.response.BaseApiClient;
import api.response.ResultData;
import api.response.PlanResponseParser;
import api.response.BaseApiClient;
import api.response.CableNoticeParser;
import api.response.DocumentFetchTask;
import api.response.NoticeResponseParser;
import api.response.ProductParser;
import api.response.ProductPlanParser;
import api.response.ResultData;
import api.response.ViewImageRequest;
import app.api3.ApiService;
import app.base.BaseDialog;
import app.base.ButtonGridDialog;
import app.base.ChoiceDialog;
import app.base.ConfirmDialog;
import app.base.DetailPanel;
import app.base.InputDialogFragment;
import app.base.MobilePromotionDialog;
import app.base.NetworkReadyHelper;
import app.base.NumberPadDialog;
import app.base.PhotoPopupDialog;
import app.base.PrintShareFragment;
import app.base.PromoDialog;
import app.base.ReceiptFormFragment;
import app.base.SavedOption;
import app.cache.ServiceType;
import app.cache.StandardNoticeScheduleFragment;
import app.listener.EventListener;
import app.card.CardInfoFragment;
import app.card.CardSelectDialog;
import app.card.PaymentFragment;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.common.callback.DeviceSpecView;
import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.R;
import app.core.monkeysphone.SchedulePicker;
import app.diff.DistributionDialogFragment;
import app.valdaro.PromotionDialogFragment;
import app.discount.CustomerAgeFragment;
import app.discount.FamilyPlanFragment;
import app.discount.PlanDiscountFragment;
import app.discount.PlanSelectDialog;
import app.discount.ProductOptionFragment;
import app.discount.ProductSelectFragment;
import app.discount.ServiceOptionFragment;
import app.discount.YouthDiscountFragment;
import app.filter2.DalmelinListFragment;
import app.filter2.FilterFragment;
import app.filter2.ServiceListFragment;
import app.fragment.RalteRoDialogFragment;
import app.guidebook2.GuideType;
import app.guidebook2.ServiceKind;
import app.insurance2.InsuranceSelectFragment;
import app.insurance4.InsertItem;
import app.insurance4.OsType;
import app.listener.EventListener;
import app.listener.lifecycle.ActivityObserverRegistry;
import app.listener.lifecycle.FragmentObserverRegistry;
import app.media.PromotionCalcKt;
import app.media.SubsidyLabels;
import app.notice.Banner;
import app.notice.NoticeBaseDateMobile;
import app.notice.Toast2;
import app.notice.ValvoriaDetailItem;
import app.option.OptionItem;
import app.pagecache.flow.SangyongguDialog;
import app.penalty.PenaltyCompareFragment;
import app.plan4.ApplyType;
import app.plan4.BannerDetailType;
import app.plan4.CartItem2;
import app.plan4.Choice;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import app.plan4.CouponDetail;
import app.plan4.CouponInfo;
import app.plan4.Customer;
import app.plan4.DeviceType;
import app.plan4.Dimensions;
import app.plan4.DiscountType;
import app.plan4.ElementType;
import app.plan4.ListTab;
import app.plan4.ObraZoData;
import app.plan4.PlanDetail;
import app.plan4.PlanItem2;
import app.plan4.PlanRules;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ProductInfo;
import app.plan4.ProductPlan;
import app.plan4.Promotion;
import app.plan4.SearchCondition;
import app.plan4.PlanRules;
import app.plan4.TariffPlan;
import app.plan4.UiState;
import app.plan4.UsageInfo;
import app.plan4.UserProfile;
import app.pricesum.TvPlanFragment;
import app.promotion.model.PromotionData;
import app.purchase.model.PurchaseConfirmDeviceValdaroData;
import app.purchase.model.PurchaseConfirmUserFormData;
import app.rental2.BillingManager;
import app.rental2.RentalInfo;
import app.rental2.RentalType;
import app.savedlist.PresetOverwriteListDialogFragment;
import app.savedlist.SavedDataFragment;
import app.search.RenewalLoadDialog;
import app.solteto.SolteToDialog;
import app.state.StandardHalbuYakjungState;
import app.sync.ResultListener;
import app.sync.ValvoriaListFragment;
import app.telecom.choice.TelecomChoiceFragment;
import app.time.NewPrintFragment;
import app.ui.binding.DetailScreenBinding;
import app.ui.penalty.HalbuPenaltyCheckDialog;
import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.DebouncedClickListener;
import app.util2.DetailState;
import app.util2.LoanSchedule;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ReportExporter;
import app.util2.ServiceMatcher;
import app.util2.StorageUtils;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.util3.CoroutineExtensionsKt;
import app.util3.TextSpansKt;
import app.valdaro.CompareFragment;
import app.valvoria.model.ValvoriaDetailData;
import app.valvoria.response.ValvoriaEventResponse;
import kotlin.coroutines.Continuation;
import app.banner2.BannerMobileDetail;
import app.valvoria.model.ValvoriaDetailDatas;
import app.card4.CardData;
import app.plan4.PlanItem2;
import binding.DetailBinding;
import databinding.ActivityMobileDetailBinding;
import form.CheckState;
import form.FormState;
import cache.ListCache;
import app.listener.EventListener;
import app.card.CardInfoFragment;
import app.card4.CardData;
import app.card.CardDiscountFragment;
import app.card4.SimpleCardDataList;
import app.card4.CardDetail;
import app.card.PaymentFragment;
import app.carrier.Carrier;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import plan.DiscountSet;
import plan.PlanMode;
import plan.CardInfo;
import plan.SharedPlan;
import app.util2.AppUtils;
import app.util2.DetailState;
import common.DeviceTypes;
import app.util2.DetailState;
import app.util2.PrefStore;
import app.util2.LoanSchedule;
import common.PriceSummary;
import app.util2.PrefStore;
import compare.CompareDialog;
import consult.EstimateDialog;
import app.valsano.InsuranceFragment;
import consulting.ConsultingFragment;
import contract.ContractOption;
import kotlin.coroutines.Continuation;
import app.plan4.ChoiceType;
import app.plan4.CartItem;
import app.plan4.PricePlan;
import app.plan4.CartItem2;
import data.SubDataDate;
import app.plan4.ContractType;
import data.TvPlusPayment;
import device.DeviceEvent;
import app.base.NumberPadDialog;
import dialog.CarrierGuideDialog;
import app.base.YakjungPlanDialog;
import dialog.DetailDialog;
import dialog.DiscountSheet;
import dialog.MobileDiscountSheet;
import dialog.DiscountGuideDialog;
import app.base.PhotoPopupDialog;
import util.LoadingDialog;
import dialog.OptionSelectDialog;
import app.base.PlanInfoFragment;
import app.base.PointDialogFragment;
import app.dialog.PickerDialog;
import app.base.WelfareDiscountDialog;
import app.card4.CardData;
import app.promotion.model.PromotionData;
import app.rental2.RentalType;
import app.insurance4.InsertPromo;
import app.insurance4.PlanUtils;
import app.rental2.RentalType;
import app.norvolor.PointInfoDialogFragment;
import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.media.SubsidyLabels;
import app.ui.parser.SectionParser;
import app.card4.CardDiscountData;
import api.response.PromotionParser2;
import lordelor.detail.LordelorDetailDialog;
import mcare.response.InsuranceResponse;
import mcare.response.McareInsListResponse;
import app.plan3.SlotSelectFragment;
import app.plan4.PlanItem2;
import model.AddonServiceGroup;
import model.BenefitHolder;
import plan.CardInfo;
import app.valvoria.model.ValvoriaEvent;
import app.plan4.ChoiceType;
import app.plan4.ContractType;
import model.JoinOption;
import app.plan4.ApplyType;
import app.plan4.ProductBundle;
import app.plan4.TextItem;
import app.plan4.TextItem;
import app.plan4.ChoiceType;
import app.plan4.PlanDetail;
import model.PlanOption;
import app.plan4.CartItem2;
import model.SheetSelection;
import app.plan4.ChoiceType;
import app.obrazo.ObraZoDialog;
import notice.CableNotice;
import app.base.NoticeDialog;
import notify.ContentSelectLogger;
import app.promotion.model.PromotionData;
import option.OptionCategory;
import option.OptionDialog;
import picker.OptionPicker;
import app.plan4.CartItem;
import app.plan4.PricePlan;
import plan.BasicDataPlan;
import plan.CarrierPlan;
import plan.ContractPlan;
import plan.DataPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import app.plan4.PlanGroup;
import app.plan4.PlanItem;
import app.plan4.PlanInfo;
import plan.PlanMode;
import plan.PlanType;
import plan.SharedPlan;
import app.plan4.ObraZoData;
import app.plan4.ObraZoData;
import plan.ThresholdPlan;
import popup.PlanChangePopup;
import app.discount.ServiceOptionFragment;
import app.rental2.BillingManager;
import app.discount.GulhabListDialogFragment;
import promo.PromoRule;
import promo.PromotionEntry;
import purchase.PurchaseInfo;
import api.response.ResultData;
import api.response.PlanResponseParser;
import api.response.PlanListParser;
import result.ListResult;
import result.LoadResult;
import savedata.dialog.SaveDataDialog;
import selection.LinkedSelection;
import app.dialog.PickerDialog;
import selection.SelectionItem;
import selection.SelectionLink;
import app.filter2.DalmelinListFragment;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareSpec;
import summary.PurchaseSummary;
import app.core.monkeysphone.BaseActivity;
import app.util2.CableDetailController;
import model.NoticeDate;

/**
 * The wireless consultation screen: the handset and plan detail for one carrier, its monthly bill, the discounts
 * (bundle, family, youth, age, card, point, welfare, manual), insurance and add-on services, rental, dual-number and
 * LTE/5G popups, and saving or loading a consultation.
 * <p>
 * Its parts:
 * <ul>
 * <li>Builds the bottom billing breakdown for the selected plan, extras and add-on services, and shows the warning
 * dialog for a KT 5G-to-LTE switch.</li>
 * <li>Builds the notice list for the chosen opening date and lets the user pick or compare a plan, which
 * recalculates prices.</li>
 * <li>Refreshes the plan, spec, promotion and installment views when the user changes a selection, and builds the
 * summary data for printing.</li>
 * <li>planInfo holds the current selection and is replaced wholesale on reset, so other code must not keep a
 * reference to an older instance.</li>
 * <li>bindDevice rebuilds every price, discount and notice row from the selected plan (currentPlan) and planInfo,
 * and hides rows that do not apply.</li>
 * </ul>
 */
public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static AppCompatActivity toastContext = null;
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
    private ActivityMobileDetailBinding binding;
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
    private int requestCode;
    private Map extras;
    private boolean initialized;
    /**
    * 선택한 요금제 정보 담고있는 모델
    */
    private TariffPlan planInfo;
    private TariffPlan backupDetail;
    private PlanDetail backupPricing;
    private SubDataDate backupSubDataDate;
    View rootView;
    ConstraintLayout contentLayout;
    TextView brandView;
    TextView amountView;
    TextView addonListView;
    TextView addonLabelView;
    CarrierViewHolder sellerPhoneView;
    LinearLayout addonContainer;
    ViewGroup dialogContainer;
    LinearLayout detailContainer;
    private DeviceSpecView presenter2;
    ImageView expandArrow;
    TextView baseFeeDetailText;
    RelativeLayout contentPanel;
    TextView nameText;
    TextView birthText;
    LinearLayout itemContainer;
    LinearLayout optionSubContainer;
    TextView checkLabel;
    private boolean isLoaded;
    private boolean sangdamMode;
    private ValvoriaDetailItem selectedOption;
    private static AppCompatActivity currentActivity;
    TextView planFeeText;
    RelativeLayout publicSubsidyTab;
    LoadingDialog loadingDialog;
    RelativeLayout choiceDiscountTab;
    RelativeLayout noDiscountTab;
    RelativeLayout bottomLayout;
    TextView telecomText;
    LinearLayout discountLayout;
    View dividerView;
    TextView installmentText;
    private DetailMobileViewModel viewModel;
    RelativeLayout headerLayout;
    TextView optionPriceText;
    TextView contractText;
    int lastAdditionalDiscount;
    int scrollOffset;
    private Carrier telecom;
    TextView modelNameText;
    TextView storageText;
    RelativeLayout priceLayout;
    TextView discountSummaryText;
    TextView releasePriceText;
    boolean isFirstLoad;
    TextView colorText;
    TextView totalPriceText;
    TextView subsidyText;
    TextView extraSubsidyText;
    TextView principalText;
    private SelectionLink selectionLink;
    TextView installmentFeeText;
    LinearLayout planOptionLayout;
    View discountListView;
    TextView interestText;
    ImageView backButton;
    ImageView shareButton;
    TextView joinTypeText;
    RelativeLayout optionLayout;
    TextView dateText;
    ImageView modelImage;
    TextView monthlyTotalText;
    TextView deviceTotalText;
    TextView discountModeText;
    TextView finalPriceText;
    private boolean isRestored;
    TextView baseFeeText;
    TextView dataPriceText;
    TextView callText;
    TextView extraText;
    TextView dataAmountText;
    CarrierViewHolder adapter;
    TextView counterText;
    TextView discountText;
    TextView priceText2;
    TextView basePriceText;
    TextView addonText;
    TextView deviceNameText;
    RelativeLayout extraLayoutA;
    ConstraintLayout contentLayout2;
    ConstraintLayout bottomLayout3;
    RelativeLayout accessoryLayout;
    RelativeLayout footerView;
    ImageView arrowIcon2;
    ImageView expandIconRight;
    TextView filterButtonTag;
    View dimView;
    View bottomBarView;
    TextView noticeLabel;
    TextView planTitleText;
    TextView deferredText;
    TextView installmentText2;
    MobileDiscountSheet accountInfo;
    TextView titleText;
    TextView captionText;
    TextView dealerText;
    String labelText;
    TextView priceText;
    TextView amountText;
    LinearLayout addonLayout;
    String regNo;
    TextView detailText;
    TextView descriptionText;
    int optionCount;
    TextView brandLabel;
    TextView brandText;
    View noticeRow;
    RelativeLayout planLayout;
    TextView cashbackText;
    RelativeLayout bottomContainer;
    TextView deviceText;
    TextView fixedFeeText;
    TextView bottomInfoText;
    TextView discountText2;
    TextView dateLabel;
    TextView discountText3;
    TextView colorLabel;
    LinearLayout detailListLayout;
    TextView feeLabel;
    TextView benefitText;
    TextView amountLabel;
    TextView cardLabel;
    TextView cardLabelA;
    TextView cardLabelB;
    RelativeLayout bottomPanel;
    TextView dateInfoText;
    TextView monthText;
    LinearLayout bottomContainerLayout;
    private boolean noticeDateChanged;
    private boolean lockedMode;
    private TextView discountLabel;
    private TariffPlan comparePlan;
    SavedOption savedOption;
    TextView referencePlanRow;
    String selectedCode;
    DetailState detailState;
    TextView planFeeRow;
    MessageDialog messageDialog;
    TextView planDiscountRow;
    TextView factoryPriceRow;
    private Carrier currentCarrier;
    private Carrier targetCarrier;
    TextView summaryFeeRow;
    TextView summaryDiscountRow;
    TextView cardDiscountRow;
    TextView summaryInstallmentRow;
    TextView monthlyPlanRow;
    TextView summaryTotalRow;
    TextView extraRow;
    TextView summaryNoteRow;
    TextView addonRow;
    TextView extraSupportRow;
    RelativeLayout paymentRow;
    TextView installmentPrincipalRow;
    TextView monthlyInstallmentRow;
    LinearLayout promotionList;
    TextView installmentFeeRow;
    TextView actionButton;
    ConstraintLayout bottomLayout4;
    TextView linkTextView;
    boolean hasDiscount;
    TextView discountText4;
    View divider2;
    View divider3;
    TextView label;
    TextView firstLineText;
    TextView secondLineText;
    TextView installmentDetailText;
    TextView searchBtnBadge;
    TextView bottomInfoView;
    TextView additionalText;
    ImageView checkIcon;
    TextView caption;
    ImageView arrowImage;
    TextView badgeView;
    ImageView menuButton;
    TextView phoneText;
    DetailPanel detailPanel;
    RelativeLayout containerLayout;
    TextView carrierText;
    TextView amountText2;
    TextView bonusText;
    RelativeLayout cardLayoutB;
    TextView labelText2;
    TextView linkText;
    TextView extraText2;
    TextView labelText4;
    TextView titleText2;
    int cachedGroup;
    int cachedIndex;
    TextView amountText22;
    TextView offerLinkText2;
    TextView linkText2;
    TextView cbProductText2;
    TextView cashbackText2;
    TextView dueAmountView;
    TextView labelText5;
    ImageView iconB;
    TextView actionOne;
    ImageView carrierLogoKt;
    ImageView arrowRight;
    ImageView checkIcon2;
    SeekBar seekBar;
    LinearLayout bottomLayoutView;
    ImageView arrowIcon4;
    ImageView sectionSixArrow;
    ImageView checkIcon3;
    View overlayView;
    TextView compensationLabelView;
    private int colorHighlight;
    private TariffPlan currentDetail;
    boolean refreshPending;
    private GuideType bannerData;
    private DeviceSpecView contentView;
    RelativeLayout dealLayout;
    RelativeLayout layoutFirst;
    View emptyView;
    ImageView deviceImage;
    View headerDivider;
    int lastPosition;
    int lastOffset;
    int lastState;
    TextView modelText;
    TextView planText;
    TextView monthlyText;
    LinearLayout cardListLayout;
    ApiService networkService;
    TextView supportText;
    RelativeLayout footerLayout;
    LinearLayout optionListLayout;
    boolean fallbackUsed;
    TextView addOnJoinButton;
    TextView boramJoinButton;
    AppCompatImageView iconView;
    TextView subtitleText;
    ConsultingFragment consultingFragment;
    TextView noteText;
    private DetailMobileViewModel activationDate;
    TextView planFeeDetailText;
    TextView installmentLabel;
    TextView installmentMonthsText;
    int pendingPosition;
    int pendingOffset;
    int pendingMode;
    TextView contractMonthsText;
    ConstraintLayout rootLayout;
    TextView choiceDiscountText;
    TextView choiceDiscountDetailText;
    TextView headerText;
    TextView choiceDiscountTotalText;
    int pendingCount;
    TextView choiceExtraLabel;
    String pendingMessage;
    TextView choiceExtraText;
    TextView simLabel;
    TextView simFeeText;
    TextView bundleNameText;
    TextView footerText;
    TextView bundleDiscountText;
    TextView badgeText;
    TextView welfareNameText;
    TextView statusText;
    TextView welfareDiscountText;
    TextView cardNameText;
    TextView cardDiscountText;
    private DeviceSpecView deviceSpec;
    TextView addOnMonthsText;
    TextView addOnTotalText;
    TextView addOnNameText;
    RelativeLayout installmentRow;
    AutoCompleteTextView memoInput;
    ImageView thumbnailImage;
    LinearLayout addOnRowsLayout;
    TextView hintText;
    LinearLayout discountRowsLayout;
    ImageView badgeImage;
    TextView summaryText;
    private int layoutWidth;
    private int layoutHeight;
    private int layoutMargin;
    private boolean dateChanged;
    ImageView closeIcon;
    ImageView arrowIcon;
    private NoticeLoader noticeLoader;
    RelativeLayout modelLayout;
    boolean loaded;
    TextView actionTwo;
    TextView actionThree;
    TextView extraSupportText;
    TextView addonView;
    TextView penaltyText;
    private DetailAdapter detailAdapter;
    TextView storeText;
    TextView serviceText;
    TextView cardText;
    private Map optionStates;
    boolean restored;
    boolean basicPlan;
    TextView titleView;
    TextView captionView;
    TextView subtitleView;
    TextView monthlyRentalView;
    TextView reservationButton;
    TextView printButtonView;
    TextView noticeTextView;
    TextView summaryView;
    TextView principalLabelView;
    TextView totalInstallmentView;
    TextView footnoteView;
    TextView secondPrincipalLabelView;
    TextView headerView;
    LinearLayout optionContainer;
    TextView remarkView;
    LinearLayout bottomContainerView;
    TextView secondPeriodInfoView;
    TextView hintView;
    TextView dateNoteView;
    TextView fixedFeeView;
    TextView supportAmountView;
    TextView messageView;
    int selectedIndex;
    TextView supportDateView;
    TextView statusView;
    TextView noteView;
    TextView detailView;
    TextView badgeLabelView;
    TextView pointRowView;
    TextView feeLabel2;
    TextView valueView;
    TextView periodView;
    TextView pointValueView;
    TextView labelView;
    TextView priceView;
    LinearLayout contentContainer;
    TextView otherDiscountView;
    TextView commentView;
    TextView cashText2;
    ImageView productImage;
    ImageView colorImage;
    TextView cashText;
    TextView placeholderView;
    RelativeLayout bottomLayout5;
    TextView freeSmsText;
    LinearLayout summaryContainer;
    TextView infoText;
    TextView remainingLabelView;
    TextView totalChargeView;
    TextView tagView;
    TextView monthlyChargeView;
    TextView descriptionView;
    private int defaultMode;
    private Map valueMap;
    private boolean changed;
    private DetailBinding detailBinding;
    TextView colorNameText;
    TextView esimBadgeText;
    TextView storagePriceText;
    ImageView storeArrowImage;
    RelativeLayout bottomLayout2;
    RelativeLayout esimRow;
    TextView simTypeText;
    TextView entryFeeText;
    TextView addonServiceText;
    TextView deviceSupportText;
    TextView releaseDateText;
    LinearLayout priceRowLayout;
    private DeviceSpecView deviceSpecView;
    TextView totalMonthlyText;
    TextView storeNoticeText;
    LinearLayout bottomButtonLayout;
    LinearLayout promotionLayout;
    private int colorDisabled;
    private boolean readOnlyMode;
    String pendingNumber;
    int optionCountA;
    int cachedNetworkCode;
    private Carrier carrierType;
    TextView addonLabel;
    private Map cacheMap = new HashMap();
    boolean pendingRefresh;
    TextView callText2;
    TextView pendingTextView;
    TextView pendingText;
    TextView baseFeeView;
    RelativeLayout rightPeriodContainer;
    TextView helpButton;
    TextView deliveryText;
    TextView caption2View;
    ImageView arrowIcon3;
    ImageView infoIcon2;
    TextView offerText;
    private static AppCompatActivity activityContext;
    ImageView estimateButton;
    MobileDiscountSheet discountSheet;
    RelativeLayout prepaymentLayout;
    SchedulePicker schedulePicker;
    TextView consultButton;
    ImageView carrierLogo;
    TextView additionalSupportText;
    ImageView expandIcon;
    TextView deviceButton;
    int colorIndex;
    TextView customerButton;
    View printButton;
    TextView promotionButton;
    int storageIndex;
    View careButton;
    int initialSupport;
    TextView colorButton;
    int initialPlanFee;
    TextView capacityButton;
    int initialDiscount;
    private Carrier joinCarrier;
    TextView carrierButton;
    TextView joinTypeButton;
    TextView planButton;
    TextView salePriceText;
    TextView agreementButton;
    TextView policyButton;
    TextView installmentButton;
    TextView noticeButton;
    TextView discountButton;
    TextView couponButton;
    TextView cardButton;
    private PurchaseInfo purchaseInfo;
    TextView contractButton;
    TextView bundleButton;
    TextView addonButton;
    SeekBar installmentSeekBar;
    ImageView homeButton;
    RelativeLayout rentalLayout;
    LinearLayout searchContainer;
    TextView insuranceButton;
    RelativeLayout cardLayout;
    TextView usimButton;
    RelativeLayout bundleLayout;
    TextView feeButton;
    TextView giftButton;
    TextView depositText;
    TextView memoButton;
    private AddonListener addonListener;
    boolean isBasicPlan;
    View divider;
    View servicesRow;
    TextView addressText;
    TextView summaryPhoneText;
    TextView makerText;
    private PlanDetail selectedPlanDetail;
    TextView announceText;
    TextView preCallText;
    LinearLayout bannerLayout;
    TextView rentCountText;
    RelativeLayout priceReadyLayout;
    RelativeLayout activationBannerLayout;
    RelativeLayout labelLayout;
    RelativeLayout priceTopLayout;
    TextView labelDescText;
    int optionCountB;
    TextView insuranceDescText;
    int cachedSupportMode;
    int cachedTypeCode;
    TextView priceTitleText;
    int cachedMode;
    TextView priceSubTitleText;
    int bottomOffset;
    String cachedPhone;
    boolean cachedFlag;
    TextView brandPriceText;
    TextView middleLabelText;
    TextView renewNameText;
    TextView priceBottomText;
    LinearLayout pricePanel;
    TextView renewPlanText;
    TextView strikePriceText;
    private DeviceSpecView specHolder;
    TextView titleDescText;
    TextView inputText;
    ImageView brandLogo;
    RelativeLayout renewNameLayout;
    TextView renewInfoText;
    RelativeLayout additionLayout;
    AutoCompleteTextView mobileNumberInput;
    ImageView benefitArrow;
    ImageView cameraIcon;
    TextView behindTitleText;
    LinearLayout cardContainer;
    TextView rentCostText;
    TextView valueText;
    // 가입금액
    TextView descText;
    TextView messageText;
    int currentPosition;
    TextView tagText;
    TextView countText;
    TextView unitText;
    TextView periodText;
    LinearLayout buttonLayout;
    TextView optionText;
    ImageView iconImage;
    TextView guideText;
    TextView tipText;
    ImageView closeImage;
    TextView moreText;
    ImageView infoImage;
    TextView headlineText;
    TextView bodyText;
    TextView sideText;
    TextView countView;
    MessageDialog dataSource;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The current selection starts empty (resetPlan makes the same fresh plan); onCreate reads it from here on.
        planInfo = new TariffPlan();
        binding = ActivityMobileDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // The activity is kept in a static field and used as the context for the helpers created
        // below.
        toastContext = this;
        // The running screen is kept under these names too.
        currentActivity = this;
        activityContext = this;
        presenter = new ViewModelProvider(this).get(DetailMobileViewModel.class);
        // The notice dialog reads the notices the view model holds (setNoticeList).
        noticeLoader = new NoticeLoader(presenter);
        viewModel = presenter;
        activationDate = presenter;
        View view = findViewById(2131297415);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        // Keep the screen on when the always-on preference is set
        if (PrefStore.getPref(toastContext, "mAlwaysOn").equals("Y")) {
            // The keep-screen-on flag is added only when the preference is exactly "Y".
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        getSupportFragmentManager().setFragmentResultListener("standard_saved", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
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
        // The installment sections under the names the price code uses: section 1 and 2 hold the
        // "1구간"/"2구간" label (2131299572) and the period (2131299573) it fills; the total (the
        // 2131299584 value under the "할부원금+할부수수료" label 2131299580, hidden together in split
        // mode) and the monthly payment (the large auto-sized 2131299606).
        extraLayoutA = firstSectionLayout;
        accessoryLayout = secondSectionLayout;
        totalInstallmentView = firstSectionTotalValue;
        extraText2 = secondSectionTotalValue;
        counterText = firstSectionMonthlyValue;
        // Views not matched to one of the views above (yet): each is looked up at an id of its own
        // (res/values/ids_mobile_detail.xml; the screen's layout holds them).
        // The consultation memo is searchInput (onCreate restores "dpMemo" into it; onSearchTouch is its touch rule).
        memoInput = searchInput;
        rootView = findViewById(R.id.mda_root_view);
        contentLayout = (ConstraintLayout) findViewById(R.id.mda_content_layout);
        brandView = (TextView) findViewById(R.id.mda_brand_view);
        amountView = (TextView) findViewById(R.id.mda_amount_view);
        addonListView = (TextView) findViewById(R.id.mda_addon_list_view);
        addonLabelView = (TextView) findViewById(R.id.mda_addon_label_view);
        addonContainer = (LinearLayout) findViewById(R.id.mda_addon_container);
        dialogContainer = (ViewGroup) findViewById(R.id.mda_dialog_container);
        detailContainer = (LinearLayout) findViewById(R.id.mda_detail_container);
        expandArrow = (ImageView) findViewById(R.id.mda_expand_arrow);
        nameText = (TextView) findViewById(R.id.mda_name_text);
        birthText = (TextView) findViewById(R.id.mda_birth_text);
        itemContainer = (LinearLayout) findViewById(R.id.mda_item_container);
        optionSubContainer = (LinearLayout) findViewById(R.id.mda_option_sub_container);
        // The plan block's fee and total rows (refreshViews) are the rows onCreate looks up above as
        // monthlyFeeText / monthlyFeeDetail / totalText (2131299611 / 2131299612 / 2131299609).
        planFeeText = monthlyFeeText;
        publicSubsidyTab = (RelativeLayout) findViewById(R.id.mda_public_subsidy_tab);
        choiceDiscountTab = (RelativeLayout) findViewById(R.id.mda_choice_discount_tab);
        noDiscountTab = (RelativeLayout) findViewById(R.id.mda_no_discount_tab);
        bottomLayout = (RelativeLayout) findViewById(R.id.mda_bottom_layout);
        discountLayout = (LinearLayout) findViewById(R.id.mda_discount_layout);
        dividerView = findViewById(R.id.mda_divider_view);
        installmentText = (TextView) findViewById(R.id.mda_installment_text);
        optionPriceText = (TextView) findViewById(R.id.mda_option_price_text);
        colorText = (TextView) findViewById(R.id.mda_color_text);
        totalPriceText = (TextView) findViewById(R.id.mda_total_price_text);
        installmentFeeText = (TextView) findViewById(R.id.mda_installment_fee_text);
        planOptionLayout = (LinearLayout) findViewById(R.id.mda_plan_option_layout);
        backButton = (ImageView) findViewById(R.id.mda_back_button);
        shareButton = (ImageView) findViewById(R.id.mda_share_button);
        joinTypeText = (TextView) findViewById(R.id.mda_join_type_text);
        optionLayout = (RelativeLayout) findViewById(R.id.mda_option_layout);
        monthlyTotalText = totalText;
        baseFeeText = (TextView) findViewById(R.id.mda_base_fee_text);
        dataPriceText = (TextView) findViewById(R.id.mda_data_price_text);
        callText = (TextView) findViewById(R.id.mda_call_text);
        extraText = (TextView) findViewById(R.id.mda_extra_text);
        discountText = (TextView) findViewById(R.id.mda_discount_text);
        basePriceText = (TextView) findViewById(R.id.mda_base_price_text);
        addonText = (TextView) findViewById(R.id.mda_addon_text);
        deviceNameText = (TextView) findViewById(R.id.mda_device_name_text);
        contentLayout2 = (ConstraintLayout) findViewById(R.id.mda_content_layout2);
        bottomLayout3 = (ConstraintLayout) findViewById(R.id.mda_bottom_layout3);
        footerView = (RelativeLayout) findViewById(R.id.mda_footer_view);
        arrowIcon2 = (ImageView) findViewById(R.id.mda_arrow_icon2);
        expandIconRight = (ImageView) findViewById(R.id.mda_expand_icon_right);
        filterButtonTag = (TextView) findViewById(R.id.mda_filter_button_tag);
        dimView = findViewById(R.id.mda_dim_view);
        noticeLabel = (TextView) findViewById(R.id.mda_notice_label);
        planTitleText = (TextView) findViewById(R.id.mda_plan_title_text);
        deferredText = (TextView) findViewById(R.id.mda_deferred_text);
        installmentText2 = (TextView) findViewById(R.id.mda_installment_text2);
        titleText = (TextView) findViewById(R.id.mda_title_text);
        priceText = (TextView) findViewById(R.id.mda_price_text);
        addonLayout = (LinearLayout) findViewById(R.id.mda_addon_layout);
        detailText = (TextView) findViewById(R.id.mda_detail_text);
        descriptionText = (TextView) findViewById(R.id.mda_description_text);
        brandLabel = (TextView) findViewById(R.id.mda_brand_label);
        planLayout = (RelativeLayout) findViewById(R.id.mda_plan_layout);
        cashbackText = (TextView) findViewById(R.id.mda_cashback_text);
        discountText2 = (TextView) findViewById(R.id.mda_discount_text2);
        discountText3 = (TextView) findViewById(R.id.mda_discount_text3);
        colorLabel = (TextView) findViewById(R.id.mda_color_label);
        detailListLayout = (LinearLayout) findViewById(R.id.mda_detail_list_layout);
        feeLabel = (TextView) findViewById(R.id.mda_fee_label);
        benefitText = (TextView) findViewById(R.id.mda_benefit_text);
        amountLabel = (TextView) findViewById(R.id.mda_amount_label);
        cardLabel = (TextView) findViewById(R.id.mda_card_label);
        cardLabelA = (TextView) findViewById(R.id.mda_card_label_a);
        discountLabel = (TextView) findViewById(R.id.mda_discount_label);
        // The reference plan row is the filter button: setReferencePlan writes the tag getModelFromTag reads.
        referencePlanRow = filterButtonTag;
        planFeeRow = (TextView) findViewById(R.id.mda_plan_fee_row);
        planDiscountRow = (TextView) findViewById(R.id.mda_plan_discount_row);
        factoryPriceRow = (TextView) findViewById(R.id.mda_factory_price_row);
        summaryFeeRow = (TextView) findViewById(R.id.mda_summary_fee_row);
        summaryDiscountRow = (TextView) findViewById(R.id.mda_summary_discount_row);
        cardDiscountRow = (TextView) findViewById(R.id.mda_card_discount_row);
        summaryInstallmentRow = (TextView) findViewById(R.id.mda_summary_installment_row);
        monthlyPlanRow = (TextView) findViewById(R.id.mda_monthly_plan_row);
        summaryTotalRow = (TextView) findViewById(R.id.mda_summary_total_row);
        summaryNoteRow = (TextView) findViewById(R.id.mda_summary_note_row);
        addonRow = (TextView) findViewById(R.id.mda_addon_row);
        extraSupportRow = (TextView) findViewById(R.id.mda_extra_support_row);
        paymentRow = (RelativeLayout) findViewById(R.id.mda_payment_row);
        installmentPrincipalRow = (TextView) findViewById(R.id.mda_installment_principal_row);
        monthlyInstallmentRow = (TextView) findViewById(R.id.mda_monthly_installment_row);
        promotionList = (LinearLayout) findViewById(R.id.mda_promotion_list);
        installmentFeeRow = (TextView) findViewById(R.id.mda_installment_fee_row);
        actionButton = (TextView) findViewById(R.id.mda_action_button);
        bottomLayout4 = (ConstraintLayout) findViewById(R.id.mda_bottom_layout4);
        linkTextView = (TextView) findViewById(R.id.mda_link_text_view);
        discountText4 = (TextView) findViewById(R.id.mda_discount_text4);
        divider2 = findViewById(R.id.mda_divider2);
        divider3 = findViewById(R.id.mda_divider3);
        firstLineText = (TextView) findViewById(R.id.mda_first_line_text);
        secondLineText = (TextView) findViewById(R.id.mda_second_line_text);
        installmentDetailText = (TextView) findViewById(R.id.mda_installment_detail_text);
        bottomInfoView = (TextView) findViewById(R.id.mda_bottom_info_view);
        checkIcon = (ImageView) findViewById(R.id.mda_check_icon);
        arrowImage = (ImageView) findViewById(R.id.mda_arrow_image);
        badgeView = (TextView) findViewById(R.id.mda_badge_view);
        menuButton = (ImageView) findViewById(R.id.mda_menu_button);
        containerLayout = (RelativeLayout) findViewById(R.id.selectButton);
        amountText2 = (TextView) findViewById(R.id.mda_amount_text2);
        labelText2 = (TextView) findViewById(R.id.mda_label_text2);
        linkText = (TextView) findViewById(R.id.mda_link_text);
        iconB = (ImageView) findViewById(R.id.mda_icon_b);
        actionOne = (TextView) findViewById(R.id.mda_action_one);
        carrierLogoKt = (ImageView) findViewById(R.id.mda_carrier_logo_kt);
        arrowRight = (ImageView) findViewById(R.id.mda_arrow_right);
        seekBar = (SeekBar) findViewById(R.id.mda_seek_bar);
        bottomLayoutView = (LinearLayout) findViewById(R.id.mda_bottom_layout_view);
        dealLayout = (RelativeLayout) findViewById(R.id.publicButton);
        layoutFirst = (RelativeLayout) findViewById(R.id.mda_layout_first);
        emptyView = findViewById(R.id.mda_empty_view);
        addOnJoinButton = (TextView) findViewById(R.id.mda_add_on_join_button);
        boramJoinButton = (TextView) findViewById(R.id.mda_boram_join_button);
        planFeeDetailText = monthlyFeeDetail;
        installmentLabel = (TextView) findViewById(R.id.mda_installment_label);
        installmentMonthsText = (TextView) findViewById(R.id.mda_installment_months_text);
        contractMonthsText = (TextView) findViewById(R.id.mda_contract_months_text);
        rootLayout = (ConstraintLayout) findViewById(R.id.mda_root_layout);
        choiceDiscountText = (TextView) findViewById(R.id.mda_choice_discount_text);
        choiceDiscountDetailText = (TextView) findViewById(R.id.mda_choice_discount_detail_text);
        choiceDiscountTotalText = (TextView) findViewById(R.id.mda_choice_discount_total_text);
        choiceExtraLabel = (TextView) findViewById(R.id.mda_choice_extra_label);
        choiceExtraText = (TextView) findViewById(R.id.mda_choice_extra_text);
        simLabel = (TextView) findViewById(R.id.mda_sim_label);
        simFeeText = (TextView) findViewById(R.id.mda_sim_fee_text);
        bundleNameText = (TextView) findViewById(R.id.mda_bundle_name_text);
        bundleDiscountText = (TextView) findViewById(R.id.mda_bundle_discount_text);
        badgeText = (TextView) findViewById(R.id.mda_badge_text);
        welfareNameText = (TextView) findViewById(R.id.mda_welfare_name_text);
        welfareDiscountText = (TextView) findViewById(R.id.mda_welfare_discount_text);
        cardNameText = (TextView) findViewById(R.id.mda_card_name_text);
        cardDiscountText = (TextView) findViewById(R.id.mda_card_discount_text);
        addOnMonthsText = (TextView) findViewById(R.id.mda_add_on_months_text);
        addOnTotalText = (TextView) findViewById(R.id.mda_add_on_total_text);
        addOnNameText = (TextView) findViewById(R.id.mda_add_on_name_text);
        installmentRow = (RelativeLayout) findViewById(R.id.mda_installment_row);
        addOnRowsLayout = (LinearLayout) findViewById(R.id.mda_add_on_rows_layout);
        discountRowsLayout = (LinearLayout) findViewById(R.id.mda_discount_rows_layout);
        arrowIcon = (ImageView) findViewById(R.id.mda_arrow_icon);
        modelLayout = (RelativeLayout) findViewById(R.id.mda_model_layout);
        actionTwo = (TextView) findViewById(R.id.mda_action_two);
        actionThree = (TextView) findViewById(R.id.mda_action_three);
        addonView = (TextView) findViewById(R.id.mda_addon_view);
        storeText = (TextView) findViewById(R.id.mda_store_text);
        titleView = (TextView) findViewById(R.id.mda_title_view);
        monthlyRentalView = (TextView) findViewById(R.id.mda_monthly_rental_view);
        reservationButton = (TextView) findViewById(R.id.mda_reservation_button);
        printButtonView = (TextView) findViewById(R.id.mda_print_button_view);
        noticeTextView = (TextView) findViewById(R.id.mda_notice_text_view);
        // The picked handset's notice line (m/my_title) and the joined plan's amount (showMobileNotice's planChoice).
        storeNoticeText = (TextView) findViewById(R.id.mda_handset_notice_text);
        label = (TextView) findViewById(R.id.mda_join_amount_text);
        badgeImage = (ImageView) findViewById(R.id.mda_selection_badge);
        principalLabelView = (TextView) findViewById(R.id.mda_principal_label_view);
        secondPrincipalLabelView = (TextView) findViewById(R.id.mda_second_principal_label_view);
        optionContainer = (LinearLayout) findViewById(R.id.mda_option_container);
        bottomContainerView = (LinearLayout) findViewById(R.id.mda_bottom_container_view);
        secondPeriodInfoView = (TextView) findViewById(R.id.mda_second_period_info_view);
        dateNoteView = (TextView) findViewById(R.id.mda_date_note_view);
        fixedFeeView = (TextView) findViewById(R.id.mda_fixed_fee_view);
        supportAmountView = (TextView) findViewById(R.id.mda_support_amount_view);
        supportDateView = (TextView) findViewById(R.id.mda_support_date_view);
        badgeLabelView = (TextView) findViewById(R.id.mda_badge_label_view);
        pointRowView = (TextView) findViewById(R.id.mda_point_row_view);
        feeLabel2 = (TextView) findViewById(R.id.mda_fee_label2);
        // The point support's amount shows on the row that handleDetailClick takes as the point row (its amount pad).
        pointValueView = supportAmountText;
        otherDiscountView = (TextView) findViewById(R.id.mda_other_discount_view);
        cashText2 = (TextView) findViewById(R.id.mda_cash_text2);
        cashText = (TextView) findViewById(R.id.mda_cash_text);
        placeholderView = (TextView) findViewById(R.id.mda_placeholder_view);
        bottomLayout5 = (RelativeLayout) findViewById(R.id.mda_bottom_layout5);
        freeSmsText = (TextView) findViewById(R.id.mda_free_sms_text);
        infoText = (TextView) findViewById(R.id.mda_info_text);
        remainingLabelView = (TextView) findViewById(R.id.mda_remaining_label_view);
        totalChargeView = (TextView) findViewById(R.id.mda_total_charge_view);
        monthlyChargeView = (TextView) findViewById(R.id.mda_monthly_charge_view);
        descriptionView = (TextView) findViewById(R.id.mda_description_view);
        esimBadgeText = (TextView) findViewById(R.id.mda_esim_badge_text);
        storeArrowImage = (ImageView) findViewById(R.id.mda_store_arrow_image);
        bottomLayout2 = (RelativeLayout) findViewById(R.id.mda_bottom_layout2);
        esimRow = (RelativeLayout) findViewById(R.id.mda_esim_row);
        simTypeText = (TextView) findViewById(R.id.mda_sim_type_text);
        entryFeeText = (TextView) findViewById(R.id.mda_entry_fee_text);
        addonServiceText = (TextView) findViewById(R.id.mda_addon_service_text);
        rightPeriodContainer = (RelativeLayout) findViewById(R.id.mda_right_period_container);
        arrowIcon3 = (ImageView) findViewById(R.id.mda_arrow_icon3);
        estimateButton = (ImageView) findViewById(R.id.mda_estimate_button);
        prepaymentLayout = (RelativeLayout) findViewById(R.id.mda_prepayment_layout);
        consultButton = (TextView) findViewById(R.id.mda_consult_button);
        deviceButton = (TextView) findViewById(R.id.mda_device_button);
        customerButton = (TextView) findViewById(R.id.mda_customer_button);
        printButton = findViewById(R.id.mda_print_button);
        promotionButton = (TextView) findViewById(R.id.mda_promotion_button);
        careButton = findViewById(R.id.mda_care_button);
        colorButton = (TextView) findViewById(R.id.mda_color_button);
        capacityButton = (TextView) findViewById(R.id.mda_capacity_button);
        carrierButton = (TextView) findViewById(R.id.mda_carrier_button);
        joinTypeButton = (TextView) findViewById(R.id.mda_join_type_button);
        planButton = (TextView) findViewById(R.id.mda_plan_button);
        agreementButton = (TextView) findViewById(R.id.mda_agreement_button);
        policyButton = (TextView) findViewById(R.id.mda_policy_button);
        installmentButton = (TextView) findViewById(R.id.mda_installment_button);
        noticeButton = (TextView) findViewById(R.id.mda_notice_button);
        discountButton = (TextView) findViewById(R.id.mda_discount_button);
        couponButton = (TextView) findViewById(R.id.mda_coupon_button);
        cardButton = (TextView) findViewById(R.id.mda_card_button);
        contractButton = (TextView) findViewById(R.id.mda_contract_button);
        bundleButton = (TextView) findViewById(R.id.mda_bundle_button);
        addonButton = (TextView) findViewById(R.id.mda_addon_button);
        rentalLayout = (RelativeLayout) findViewById(R.id.mda_rental_layout);
        insuranceButton = (TextView) findViewById(R.id.mda_insurance_button);
        usimButton = (TextView) findViewById(R.id.mda_usim_button);
        feeButton = (TextView) findViewById(R.id.mda_fee_button);
        giftButton = (TextView) findViewById(R.id.mda_gift_button);
        memoButton = (TextView) findViewById(R.id.mda_memo_button);
        divider = findViewById(R.id.mda_divider);
        servicesRow = findViewById(R.id.mda_services_row);
        addressText = (TextView) findViewById(R.id.mda_address_text);
        bodyText = (TextView) findViewById(R.id.mda_body_text);
        countView = (TextView) findViewById(R.id.mda_count_view);
        // The support labels are read from planInfo here, so planInfo must already be set before
        // onCreate reaches this point or the call throws NullPointerException.
        supportLabel.setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        summarySupportLabel.setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        supportShortLabel.setText(SubsidyLabels.getShortSupportLabel(presenter.getTelecom(), planInfo.getPlanType()));
        ((TextView) findViewById(2131299650)).setText(SubsidyLabels.getSupportLabel(presenter.getTelecom(), planInfo.getPlanType()) + "\ucc28\uc561");
        (carrierViewHolder = new CarrierViewHolder(toastContext, findViewById(2131297381), true)).bind();
        adapter = carrierViewHolder;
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
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).loadDetailByIdx(Carrier.carrierCode(telecom, subTelecom));
                MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).getCurrentDate();
                MobileDetailActivity.this.showMobileNotice();
            }

            @Override
            public void onChoice(DialogFragment dialog, Carrier telecom, Carrier subTelecom) {
                // The chooser dialog may be null and is dismissed only when present.
                if (dialog != null) {
                    dialog.dismiss();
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
        // The device spec view made by setupDeviceList, also kept under these other names.
        presenter2 = contentView;
        specView = contentView;
        deviceSpec = contentView;
        deviceSpecView = contentView;
        specHolder = contentView;
        setupBundleSection();
        setupCounselSection();
        setupMemoSection();
        setupButtons();
        setupDetailRows();
        setupTabs();
        setupSearch();
        setupListeners();
        DebouncedClickListener infoClickListener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                MobileDetailActivity.this.toggleInfoPanel(Boolean.TRUE);
            }
        };
        infoShade.setOnClickListener(infoClickListener);
        // Each tab switches only when the other one is currently shown
        findViewById(2131300207).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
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
            public void onDebouncedClick(View view) {
                if (MobileDetailActivity.this.findViewById(2131297626).getVisibility() == View.GONE
                        && MobileDetailActivity.this.findViewById(2131297627).getVisibility() == View.VISIBLE) {
                    MobileDetailActivity.switchDiscountTab(MobileDetailActivity.this);
                }
            }
        });
        findViewById(2131300206).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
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
        if ((dialogHelper = new CableDetailController(toastContext)).getCableData() == null && dialogHelper.getPhoneData() == null) {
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
            int parseInt = Integer.parseInt(PrefStore.getPref(this, "mMemoFontSize", "0"));
            memoFontSeekBar.setProgress(parseInt);
        } catch (Exception e) {
            PrefStore.putPref(this, "mMemoFontSize", "0");
            memoFontSeekBar.setProgress(0);
        }
        presenter.loadDetailByIdx(Carrier.carrierCode(carrier, subTelecom));
        // The flag is cleared only at the very end, after every setup call and listener above has
        // run.
        initialized = false;
    }


    private void adjustTitleWidth(ViewGroup titleContainer) {
        int maxWidth = titleContainer.findViewById(R.id.title_container).getWidth() + findViewById(R.id.top_panel).getWidth() + 1;
        // A rotation of 0 means the panel is collapsed. In that case the underline is hidden and
        // the title width is set to 0.
        if (expandArrow.getRotation() == 0) {
            findViewById(R.id.underline).setVisibility(View.GONE);
            maxWidth = 0;
        }
        ((ConstraintLayout.LayoutParams) findViewById(R.id.title).getLayoutParams()).width = maxWidth;
        ((TextView) findViewById(R.id.title)).requestLayout();
    }


    private void selectPlanOption(CardDiscountData listBoxModel) {
        // Plan options require a device first, and then a plan name. Each missing step shows its
        // own toast and changes nothing.
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
        } else {
            if (AppUtils.isEmpty(planInfo.getPlanName())) {
                ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
            } else {
                planInfo.setSideImage(listBoxModel);
                refreshAll();
            }
        }
    }


    private void deselectOption(PromotionData dpOptionData, boolean isIntentRefresh, ArrayList options, int p, View view) {

        dpOptionData.setSelectedIndex(0);
        bindDevice(getCurrentPlan());
        // After clearing to index 0, the next option's dialog opens only when the caller asks for
        // it and a next option exists.
        if (isIntentRefresh && options.size() > p + 1) {
            showOptionDialog(p + 1, options);
        }
    }


    private void refreshOptionViews() {
        if (planInfo != null) {
            ArrayList<PromotionData> itemsCopy = planInfo.getDetailOptions();
            itemContainer.removeAllViews();
            optionSubContainer.removeAllViews();


            if (itemsCopy != null) {
                int i = 0;

                for (PromotionData itemCopy : itemsCopy) {
                    // An option is listed only if one of its codes equals the plan's model code.
                    // The break stops at the first match, so an option is added at most once, and
                    // i counts matching options even when they are hidden by category.
                    for (Object codeObject : itemCopy.getCodes()) {
                        String code = (String) codeObject;
                        if (code.equals(planInfo.getModelCode())) {



                            if (itemCopy.isDirectInput() || itemCopy.isAvailableFor(planInfo.getDeviceType().toString())) {
                                // The boolean is true for every row after the first, so only rows
                                // that follow another row get the separator treatment.
                                itemContainer.addView(createOptionRow(itemCopy, itemContainer.getChildCount() > 0, i));
                                optionSubContainer.addView(createPriceTextView(itemCopy, optionSubContainer.getChildCount() > 0));
                            }
                            i++;
                            break;
                        }
                    }
                }


                // The device is bound only when a current plan exists. bindDevice uses
                // getCurrentPlan().
                if (!isDetailEmpty()) {
                    bindDevice(getCurrentPlan());
                }

                renderExtraInfo();
                refreshScreen(true, false);
            }
        } else {
            itemContainer.removeAllViews();
            optionSubContainer.removeAllViews();
        }
    }


    static void callHandleResult(MobileDetailActivity activity, String text) {
        activity.handleResult(text);
    }


    static void callShowResult(MobileDetailActivity activity, String text) {
        activity.showResult(text);
    }


    private Bundle buildSaveState() {
        Bundle outState = new Bundle();

        outState.putSerializable("telecom", carrier);
        outState.putSerializable("subTelecom", subTelecom);
        // Copies are stored so that later edits to the live data do not change the saved state.
        TariffPlan planCopy = new TariffPlan(planInfo);
        TariffPlan backupDetailCopy = new TariffPlan(backupDetail);

        outState.putParcelable("dpMainData", planCopy);
        outState.putParcelable("dpMainDataBackup", backupDetailCopy);

        outState.putParcelable("dpSubData", getModelFromTag());
        outState.putParcelable("dpSubDataBackup", backupPricing);

        outState.putParcelable("dpSubDataDateBackup", backupSubDataDate);

        outState.putBoolean("dpSangdamMode", sangdamMode);
        outState.putBoolean("TAG_VALVORIA_SPEC_VIEW_FOLD", presenter2.getIsFolded());
        outState.putInt("TAG_VALVORIA_DETAIL_SPEC_WIDTH", presenter2.getValvoriaDetailSpecWidth());
        outState.putInt("TAG_VALVORIA_DETAIL_SPEC_HEIGHT", presenter2.getValvoriaDetailSpecHeight());
        outState.putInt("TAG_VALVORIA_DETAIL_HEADER_HEIGHT", presenter2.getSangdamModeHeaderHeight());

        outState.putBoolean("TAG_BACKUP_PHONE_KEEP_BTN_FOLD", presenter.isKeepButtonFolded());
        outState.putBoolean("TAG_BACKUP_PHONE_SUB_BTN_FOLD", presenter.isSubButtonFolded());
        outState.putBoolean("TAG_BACKUP_PHONE_ETC_BTN_FOLD", presenter.isEtcButtonFolded());
        outState.putBoolean("TAG_BACKUP_PHONE_NOTICE_MEMO_BTN_FOLD", presenter.isNoticeMemoButtonFolded());
        outState.putString("dpMemo", searchInput.getText().toString());
        NoticeBaseDateMobile date = presenter.getCurrentDate();
        // The notice date keys are written only when a date is set, so readers must handle their
        // absence. The month is stored zero-based.
        if (date != null) {
            outState.putInt("backup_notice_year", date.getYear());
            outState.putInt("backup_notice_month0", date.getMonth0());
            outState.putInt("backup_notice_day", date.getDay());
        }
        outState.putBoolean("backup_is_notice_open_date_changed_by_user", isLoaded);
        Bundle sellerBundle = new Bundle();
        sellerBundle.putString("bSellerName", birthText.getText().toString());
        sellerBundle.putString("bSellerPhone", carrierViewHolder.getPhoneNumber());
        sellerBundle.putSerializable("bDate", (Serializable) nameText.getTag());
        outState.putBundle("bSeller", sellerBundle);

        return outState;
    }



    private static void showTodayDateResetToast() {
        ToastUtil.showToast(toastContext, "개통일이 오늘날짜로 초기화 되었습니다.");
    }



    private void applyPaymentChange(boolean isPeje, int payPrice, boolean isOpenPriceSelf, boolean isPoint, boolean isDiscount, boolean isOneshotCoupon, int price) {

        // A pay price above the entered amount drops any discount method. The limit count is then
        // reset to the rental plan default, but only when that plan has a limit option; otherwise
        // it becomes 24. This reset is skipped while a rental plan is active, except for KT and
        // for SKT when the join type is a type change.
        if (isPeje && price < payPrice) {
            planInfo.setAddonType(ChoiceType.NONE);
            if (!planInfo.isSubscribed() || planInfo.getSubscriptionInfo() == null || carrier == Carrier.KT
                    || carrier == Carrier.SKT && planInfo.getChangeType() == ApplyType.CHANGE) {
                if (planInfo.getSubscriptionInfo() != null && planInfo.isSubscribed() && planInfo.getSubscriptionInfo().getLimitOption() != null) {
                    planInfo.setLimitCount(planInfo.getSubscriptionInfo().getDefaultLimit());
                } else {
                    planInfo.setLimitValue(24);
                }
            }
        }

        // When the amount covers the pay price and the price is not entered by hand, only the
        // method is switched. Point wins over coupon, and coupon wins over cash. In every other
        // case the amount goes into the matching field, and cash is the fallback.
        if (!isOpenPriceSelf && (isPoint || isDiscount || isOneshotCoupon) && price >= payPrice) {
            if (isPoint) {
                planInfo.setAddonType(ChoiceType.POINT);
            } else if (isOneshotCoupon) {
                planInfo.setAddonType(ChoiceType.OTHER);
            } else if (isDiscount) {
                planInfo.setAddonType(ChoiceType.CASH);
            }
        } else {
            if (isPoint) {
                planInfo.setPointAmount(price);
            } else if (isOneshotCoupon) {
                planInfo.setOtherAmount(price);
            } else {
                planInfo.setCashAmount(price);
            }
        }
        checkCardRemoval();

        showDiscountNotice();
        refreshAll();
        if (carrier == Carrier.SKT || carrier == Carrier.KT || carrier == Carrier.LG || carrier == Carrier.UMobi
        ) {
            if (planInfo != null) {
                showMobileNotice();
            }
        }

        // The plan dialog opens only when there is a current plan and point payment is chosen and
        // allowed. It runs after refreshAll so that it sees the updated totals.
        if (!isDetailEmpty() && isPoint && isPointAvailable()) {
            showPlanDialog();
        }
    }

    private void applyItemSelection(PromotionData dpOptionData, int p, ArrayList optionList, int itemIdx, String deviceId) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) detailContainer.getLayoutParams();
        // A selection other than index 0 keeps a 12dp gap under the details, except when the
        // rental notes panel is showing. Index 0 (none) always has no gap.
        if (itemIdx > 0) {
            if (dialogContainer.getVisibility() == View.VISIBLE) {
                layoutParams.bottomMargin = 0;
            } else {
                layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen._12dp);
            }
        } else {
            layoutParams.bottomMargin = 0;
        }

        dpOptionData.setSelectedIndex(itemIdx);
        dpOptionData.setSelectedValue(deviceId);
        bindDevice(getCurrentPlan());
        // Selecting an option moves straight on to the next option, and the next option's
        // direct-input flag decides between a numeric input dialog and a list dialog. The last
        // option ends the chain.
        if (p < optionList.size() - 1) {
            int n = p + 1;
            if (((PromotionData) optionList.get(n)).isDirectInput()) {
                showDiscountInputDialog(n, optionList, true);
            } else {
                showOptionDialog(n, optionList);
            }
        }
    }


    private void renderExtraInfo() {
        final boolean isShowSubModel = planInfo.getRateInfo() != null && planInfo.getDetailOptions() != null && planInfo.getDetailOptions().size() > 0;
        if (isShowSubModel) {
            detailContainer.removeAllViews();
            List<PromotionData> dpDetails = new ArrayList<>();
            if (planInfo.getDetailOptions() != null) {
                for (int i = 0; i < planInfo.getDetailOptions().size(); i++) {
                    PromotionData dpDetailData = (PromotionData) planInfo.getDetailOptions().get(i);
                    if (dpDetailData.isAvailableFor(planInfo.getDeviceType().toString()) && dpDetailData.getSelectedIndex() > 0 && dpDetailData.getDescription().length() > 0) {
                        dpDetails.add(dpDetailData);
                    }
                }
            }
            if (getModelFromTag() != null && getModelFromTag().getDetailOptions() != null) {
                for (int i = 0; i < getModelFromTag().getDetailOptions().size(); i++) {
                    PromotionData dpDetailData = (PromotionData) getModelFromTag().getDetailOptions().get(i);
                    if (dpDetailData.isAvailableFor(getModelFromTag().getDeviceType().toString()) && dpDetailData.getSelectedIndex() > 0 && dpDetailData.getDescription().length() > 0) {
                        // The same option can sit in both the plan's list and the tagged model's
                        // list. The second copy is skipped, so each title is rendered once, using
                        // the equals of DetailOption.
                        if (dpDetails.contains(dpDetailData)) {
                            continue;
                        }
                        dpDetails.add(dpDetailData);
                    }
                }
            }
            for (int i = 0; i < dpDetails.size(); i++) {
                final PromotionData dpDetailData = dpDetails.get(i);
                ViewGroup modelLabelContainer = (ViewGroup) View.inflate(toastContext, R.layout.view_mobile_detail_model, null);
                // The description holds its rows separated by '*'. Empty pieces, such as the one
                // before a leading '*', are skipped.
                String[] labels = dpDetailData.getDescription().split("\\*");
                for (String label : labels) {
                    if (label.length() > 0) {



                        // Trims a trailing line-break tag and anything after it. The longer
                        // 16-character cut is used only when the text after the first 16
                        // characters contains "{/small}"; otherwise the last 8 characters are cut.
                        // Labels shorter than 16 characters make startsWith return false, so they
                        // are never cut.
                        boolean isStartsHtmlTag = label.startsWith("<br />", label.length() - 16) && label.substring(16).contains("{/small}");
                        boolean isStartsHtmlTag2 = label.startsWith("<br />", label.length() - 8);

                        if (isStartsHtmlTag) {
                            label = label.substring(0, label.length() - 16);
                        } else if (isStartsHtmlTag2) {
                            label = label.substring(0, label.length() - 8);
                        }

                        View rowView = buildRowView(label, true);
                        TextView detailLabel = rowView.findViewById(R.id.detail);
                        CharSequence rawText = detailLabel.getText();
                        SpannableStringBuilder spanText = new SpannableStringBuilder(rawText);

                        // Indent wrapped lines so they align after the "label: " prefix
                        if (rawText.toString().contains("\n") && rawText.toString().contains(": ")) {
                            // Wrapped lines are indented by the pixel width of the text up to and
                            // including the first ": ", and only from the first line break on.
                            // Text without a line break or without ": " is left unindented.
                            spanText.setSpan(new LeadingMarginSpan.Standard((int) detailLabel.getPaint().measureText(rawText.toString().substring(0, rawText.toString().indexOf(": ") + ": ".length()))), rawText.toString().indexOf("\n"), rawText.length(), 0);
                        }

                        if (spanText.length() > 0) {
                            detailLabel.setText(spanText);
                            ((LinearLayout) modelLabelContainer.findViewById(R.id.container)).addView(rowView);
                        }
                    }
                }
                ((TextView) modelLabelContainer.findViewById(R.id.model_name)).setText(dpDetailData.getTitle());

                // The first model block uses its default layout params. Every later block gets a
                // 12dp top margin to separate it from the one above.
                if (i > 0) {
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(-1, -2);
                    llp.topMargin = getResources().getDimensionPixelSize(R.dimen._12dp);
                    modelLabelContainer.setLayoutParams(llp);
                }
                detailContainer.addView(modelLabelContainer);
            }
        } else {
            detailContainer.removeAllViews();
        }
    }


    static void callApplyResult(MobileDetailActivity activity, String text) {
        activity.applyResult(text);
    }


    static void refreshPlanState(MobileDetailActivity activity, PlanDetail planDetail) {
        activity.applyPlanDetail(planDetail);
    }


    private String buildPhoneKey() {
        String phoneKey;
        // Hello keys are made per sub-carrier when one is set. Every other carrier uses its code,
        // for example "PHONE_" plus the code.
        if (carrier == Carrier.Hello && subTelecom != null) {
            phoneKey = "PHONE_HEL_" + subTelecom.name();
        } else {
            phoneKey = "PHONE_" + carrier.getCode();
        }
        return phoneKey;
    }



    private void applyListResult(boolean noResultMessage, ListResult response) {
        if (response.isResponse()) {
            List list = response.getList();
            if (list != null && list.size() != 0) {
                // The list is shown again only when it differs from the cached one, or when the
                // caller wants feedback anyway. The info icon reflects only whether the list is
                // non-empty.
                if (!ListCache.INSTANCE.isSameAsCached(response.getList()) || noResultMessage) {
                    showList(list);
                }
                infoIcon.setVisibility(View.VISIBLE);
            } else {
                infoIcon.setVisibility(View.GONE);
            }
            return;
        }
        if (noResultMessage) {
            ToastUtil.showToast(getBaseActivity().getApplicationContext(), response.getMessage());
        }
        infoIcon.setVisibility(View.GONE);
    }



    /**
     * Each flag clears only its own payment part: discount method, point amount, other amount or
     * cash amount. The totals are then refreshed once.
     */
    private void resetPaymentFlags(boolean isNoWalletSubUser, boolean isNoWalletMainUser, boolean isRecallMode, boolean requireInput, View v) {
        if (isNoWalletSubUser) {
            planInfo.setAddonType(ChoiceType.NONE);
        }
        if (isNoWalletMainUser)
            planInfo.setPointAmount(0);
        if (isRecallMode)
            planInfo.setOtherAmount(0);
        if (requireInput)
            planInfo.setCashAmount(0);
        refreshAll();
    }


    private void applySettopSelection(String title, String defaultKey, int RealPay, TvPlusPayment paymentData1, int foundIndex, int savedPositionIndex) {

        // Both bundle indices must be found (not -1) to store the settop with both bundles named
        // "TV플러스". If either is missing, both bundles are cleared, and the notice shows only for
        // the exact title "TV플러스" when the plan does not support it.
        if (foundIndex != -1 && savedPositionIndex != -1) {
            // Any title that contains both "TV" and "플러스" resets the earlier TV-plus state before
            // the new settop is written.
            if (title.contains("TV") && title.contains("플러스")) {
                planInfo.resetChoiceSelectionAll();
            }
            planInfo.setSettopCode(defaultKey);
            planInfo.setSettopName(title);
            planInfo.setSettopPrice(RealPay);
            planInfo.setSettopPayment(paymentData1);
            planInfo.setFirstBundleIndex(foundIndex);
            planInfo.setFirstBundleName("TV플러스");
            planInfo.setSecondBundleIndex(savedPositionIndex);
            planInfo.setSecondBundleName("TV플러스");
            if (getCurrentPlan() != null) {
                if (!getCurrentPlan().supportsSettop(carrier, planInfo.getSettopName())) {
                    showNotice(false, title);
                }
            }
        } else {
            planInfo.clearFirstBundle();
            planInfo.clearSecondBundle();
            if (title.contains("TV") && title.contains("플러스")) {
                planInfo.resetChoiceSelectionAll();
            }
            if (getCurrentPlan() != null) {
                if (!getCurrentPlan().supportsSettop(carrier, title) && title.equals("TV플러스")) {
                    showNotice(false, title);
                }
            }
        }
        refreshAll();
    }


    private void renderDalmelinSection() {
        boolean isDalmelinVisible = planInfo.isSubscribed() && planInfo.getSubscriptionInfo() != null && planInfo.getSubscriptionInfo().getNotes() != null && planInfo.getSubscriptionInfo().getNotes().length > 0;

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) detailContainer.getLayoutParams();
        lp.bottomMargin = 0;
        // Only the case with details present and no rental notes gets a 9dp gap. All other cases
        // keep a zero margin.
        if (isDalmelinVisible && detailContainer.getChildCount() > 0) {
            lp.bottomMargin = 0;
        } else if (isDalmelinVisible) {
            lp.bottomMargin = 0;
        } else if (detailContainer.getChildCount() > 0) {
            lp.bottomMargin = getResources().getDimensionPixelSize(R.dimen._9dp);
        }

        dialogContainer.setVisibility(isDalmelinVisible ? View.VISIBLE : View.GONE);
        addonContainer.removeAllViews();
        if (isDalmelinVisible) {
            addonLabelView.setText(planInfo.getSubscriptionInfo().getTitle());
            if (planInfo.getSubscriptionInfo().getNotes() != null) {
                for (RentalInfo rentalInfo : planInfo.getSubscriptionInfo().getNotes()) {
                    // ALWAYS notes always show. MAIN notes show only when there is no current
                    // plan, and BOTH notes show only when there is one.
                    if (rentalInfo.getPayMode() == RentalInfo.PayMode.ALWAYS ||
                            rentalInfo.getPayMode() == RentalInfo.PayMode.MAIN && isDetailEmpty() ||
                            rentalInfo.getPayMode() == RentalInfo.PayMode.BOTH && !isDetailEmpty()) {
                        String note = rentalInfo.getNote();
                        if (note.contains("{dalmelin}")) {
                            note = note.replace("{dalmelin}", planInfo.getPlanName());
                        }
                        if (note.contains("{dalmelin2}")) {
                            // requireNonNull relies on isDetailEmpty() being false only when a
                            // current plan exists.
                            String val = isDetailEmpty() ? "변경 요금제" : Objects.requireNonNull(getCurrentPlan()).getName();
                            note = note.replace("{dalmelin2}", val);
                        }
                        if (note.contains("{price}")) {
                            note = note.replace("{price}", AppUtils.formatNumber(planInfo.getSubscriptionInfo().getPrice()));
                        }
                        // {price2} is filled only when there is a current plan. Otherwise the
                        // placeholder stays in the text.
                        if (note.contains("{price2}") && !isDetailEmpty()) {
                            note = note.replace("{price2}", AppUtils.formatNumber(planInfo.getSubscriptionInfo().getSecondPrice()));
                        }
                        addonContainer.addView(buildRowView(note, false));
                    }
                }
            }
        }
    }


    static void callApplyResultState(MobileDetailActivity activity, String text, Boolean state) {
        activity.applyResultState(text, state);
    }


    static void callApplySelection(MobileDetailActivity activity, SelectionItem previous, SelectionItem current) {
        activity.applySelection(previous, current);
    }


    private Calendar getOpenCalendar() {
        return calendarHolder.getCalendar();
    }


    private void resetScroll() {
        scrollToPosition(contentLayout.getTop());
    }


    private void showDetailDialog(DetailDialog dialog, View view) {
        dialog.show(getSupportFragmentManager(), DetailDialog.class.getName());
    }


    private void applyDetailData(CartItem2 data) {
        String[] distributeRate = data.getLabelA().split(",");
        String[] distributionCategory  = data.getLabelB().split(",");
        String[] distributionInterval  = data.getLabelC().split(",");
        String[] requirements  = data.getLabelD().split(",");
        String[] repairReserve  = data.getLabelE().split(",");
        String[] benefit  = data.getLabelF().split(",");
        String[] bodyColor  = data.getLabelG().split(",");
        String[] status  = data.getLabelH().split(",");

        String frontImage = data.getFrontImage().getValue();
        String backImage = data.getBackImage().getValue();
        String sideImage = data.getSideImage().getValue();

        int optionsSize = data.getOptions().size();
        String[] options = new String[optionsSize];
        for (int i = 0; i < optionsSize; i++) {
            CardDiscountData keyValueModel = (CardDiscountData) data.getOptions().get(i);
            options[i] = keyValueModel.getIdx();
        }

        // The detail is reset before the carrier is replaced and again after it. This way, state
        // tied to the old carrier and to the new one are both cleared before the saved values are
        // applied.
        resetPlanState(true, true, false, false);


        carrier  = data.getTelecom();
        subTelecom = data.getSubTelecom();
        syncCarrierFields();

        resetPlanState(false, true, false, false);

        if (data.isRentalEnabled()) {
            if (data.getPromotion() != null) {
                data.getPromotion().setSupportType(data.isPublicSupport() ? ContractType.GONGSI : ContractType.CHOICE);
                data.getPromotion().setLimitCount(data.getLimitCount());
            }
        }

        planInfo.setSellerType(data.getSellerType());


        // With rental on and a promotion, the limit count comes from the limit days. The promotion
        // itself has already been given the saved limit count above.
        if (data.isRentalEnabled()) {
            if (data.getPromotion() != null) {
                planInfo.setLimitCount(data.getLimitDays());
            } else {
                planInfo.setLimitCount(data.getLimitCount());
            }
        } else {
            planInfo.setLimitCount(data.getLimitCount());
        }

        sangdamMode = data.isSangdamMode();
        applyPaymentChangeFlag(sangdamMode);


        planInfo.setRentalEnabled(data.isRentalEnabled());
        planInfo.setSubscriptionInfo(data.getPromotion());
        updateButtons();
        applyCarrierPlan(data.getTelecom(), data.getSubTelecom(), false);


        planInfo.setAddonCode(data.getAddonCode());
        planInfo.setMemberType(data.getMemberType());
        int familyCount = data.getFamilyCount();
        boolean familyDiscount = data.isFamilyDiscount();
        planInfo.setMemberGrade(data.getMemberGrade());

        planInfo.setFamilyCount(familyCount);
        planInfo.setFamilyDiscount(familyDiscount);


        planInfo.setUsimType(data.getUsimType());
        planInfo.setUsimPayment(data.getUsimPayment());
        planInfo.setWelfareType(data.getWelfareType());
        planInfo.setWelfareLevel(data.getWelfareLevel());
        planInfo.setWelfareCode(data.getWelfareCode());

        planInfo.setFrontImage(data.getFrontImage());
        planInfo.setBackImage(data.getBackImage());
        planInfo.setSideImage(data.getSideImage());

        planInfo.setOptions(data.getOptions());

        planInfo.setSettopCode(data.getSettopCode());
        planInfo.setSettopName(data.getSettopName());
        planInfo.setSettopPayment(data.getSettopPayment());
        planInfo.setSettopPrice(data.getSettopPrice());
        planInfo.setFirstBundleIndex(data.getFirstBundleIndex());
        planInfo.setFirstBundleName(data.getFirstBundleName());
        planInfo.setSecondBundleIndex(data.getSecondBundleIndex());
        planInfo.setSecondBundleName(data.getSecondBundleName());
        planInfo.setCardName(data.getCardName());
        planInfo.setCardCode(data.getCardCode());
        planInfo.setCardDiscount(data.getCardDiscount());
        planInfo.setDiscountMethod(data.getDiscountMethod());
        planInfo.setDiscountAmount(data.getDiscountAmount());

        if (data.getLifeProducts() == null) {
            planInfo.setCartItems(new CartItem[0]); // none saved (TariffPlan.setCartItems copies, so null throws)
        } else {
            boolean hasValvoriaItems = false;
            int boramToValvoriaPayment = 0;
            int cnt = 0;
            // The first pass counts the entries that have a product, for sizing the array. It sums
            // the counts of non-BORAM120 products, and it flags entries that have a count but no
            // product. Entries without a product are dropped in the second pass.
            for (int i = 0; i < data.getLifeProducts().length; i++) {
                if (data.getLifeProducts()[i].getProduct() != null) {
                    if (!data.getLifeProducts()[i].getPlan().getFullName().contains(PricePlan.BORAM120.getDisplayName(true))) {
                        boramToValvoriaPayment += data.getLifeProducts()[i].getCount();
                    }
                    cnt++;
                }
                if (data.getLifeProducts()[i].getProduct() == null && data.getLifeProducts()[i].getCount() > 0) hasValvoriaItems = true;
            }
            CartItem[] arrErrAccessoryItems = new CartItem[cnt];
            int n = 0;

            for (int i = 0; i < data.getLifeProducts().length; i++) {
                if (data.getLifeProducts()[i].getProduct() != null) {
                    arrErrAccessoryItems[n] = data.getLifeProducts()[i];
                    n++;
                }
            }
            if (hasValvoriaItems && carrier == Carrier.KT) {
                ToastUtil.showToastWithOffset(toastContext, "변경 된 교원라이프 상품이 초기화 되었습니다. 재설정 해주세요.",
                        17, 1);
            }

            // On KT, a summed count above 2 (for example 3) clears all life products instead of
            // keeping the filtered ones.
            if (carrier == Carrier.KT && boramToValvoriaPayment > 2) {
                planInfo.setCartItems(null);
                ToastUtil.showToast(toastContext, "교원라이프가 초기화 되었습니다.");
            } else {
                planInfo.setCartItems(arrErrAccessoryItems);
            }
        }


        // For product code "2461" with no saved insurance, the insurance is not set, and a toast
        // reports the reset.
        if (AppUtils.isEmpty(data.getInsurance()) && data.getProductCode().equals("2461")) {
            ToastUtil.showToast(toastContext, "현재 가입 가능한 보험이 없어 보험 상품이 초기화됩니다.");
        } else {
            planInfo.setInsurance(data.getInsurance());
        }
        planInfo.setExtraServices(data.getExtraServices());


        // The open date is parsed as yyyy-MM-dd. A date in the past is moved up to now, and an
        // unparseable date also leaves it at now.
        Calendar cal = Calendar.getInstance();
        try {
            String du = data.getOpenDate();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date d = format.parse(du);
            if (d != null) {
                cal.setTime(d);
            }
            Calendar today = Calendar.getInstance();
            if (today.after(cal)) {
                cal.setTime(today.getTime());
            }
        } catch (ParseException e) {
        }
        calendarHolder.setCalendar(cal);
        // This marks the open date as loaded from saved data. It is persisted under the "changed
        // by user" key.
        isLoaded = true;
        // The rest of the saved detail is applied off the main thread. The arrays split from the
        // comma-separated labels are passed along.
        DetailLoadTask detailLoadTask = new DetailLoadTask(this, options, backImage, frontImage, data, sideImage, distributeRate, repairReserve, distributionInterval, bodyColor, requirements, status, distributionCategory, benefit);
        new Thread(detailLoadTask).start();
    }

    private void showUsageNotice(TariffPlan detailInfo, TextView usageView) {
        // The usage line shows only for an enabled rental plan that has items and a positive
        // price. A blank plan name falls back to the carrier's default name.
        if (detailInfo != null && detailInfo.isSubscribed() && detailInfo.getSubscriptionInfo() != null && detailInfo.getSubscriptionInfo().getItems() != null && detailInfo.getSubscriptionInfo().getItems().length > 0 && detailInfo.getSubscriptionInfo().getPrice() > 0) {
            usageView.setVisibility(View.VISIBLE);
            String tite = AppUtils.isEmpty(detailInfo.getSubscriptionInfo().getName()) ? BillingManager.labelFor(carrier) : detailInfo.getSubscriptionInfo().getName();
            usageView.setText("※ " + tite + " 이용료 " + AppUtils.formatNumber(detailInfo.getSubscriptionInfo().getPrice()) + "원 포함");
        } else {
            usageView.setVisibility(View.GONE);
        }
    }


    // Static accessors used from other classes of this screen.
    static void accessRefreshPlanInfo(MobileDetailActivity activity, boolean force) {
        activity.refreshPlanInfo(force);
    }


    static void accessUpdatePointNotice(MobileDetailActivity activity) {
        activity.updatePointNotice();
    }


    private void openCompare(DalmelinListFragment sheet, Intent intent) {
        // Any open comparison screen is finished first, so only one instance exists when the new
        // one starts.
        if (ActCompareDalmelin.getInstance() != null) {
            ActCompareDalmelin.getInstance().finish();
        }
        // The plan is copied so that zeroing its discounts for the comparison screen leaves the
        // plan on this screen unchanged.
        PlanDetail plan = new PlanDetail(planInfo.getRateInfo());
        plan.setMonthlyDiscount(0);
        plan.setAdditionalDiscount(0);
        // In public subsidy mode the contract is forced to 24 months without a short contract
        // before the extras are built, so the comparison starts from that term.
        if (planInfo.getDiscountMode() == ContractType.GONGSI) {
            planInfo.setFullLimit(24);
            planInfo.setShortContract(false);
        }
        intent.putExtras(ActCompareDalmelin.createExtras(telecom, subTelecom, plan, planInfo.getDiscountMode(), planInfo.getChangeType(),
                planInfo.getContractMonths(), 0));
        // FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(67108864);
        startActivity(intent);
        sheet.dismiss();
    }


    /**
     * Only one amount is stored, checked in the order point, other, cash. If all three flags are
     * false, only the optional kind reset and the refresh happen.
     */
    private void onDiscountAmountSelected(boolean resetKind, boolean point, int amount, boolean other, boolean cash,
            View view) {
        if (resetKind) {
            planInfo.setAddonType(ChoiceType.NONE);
        }
        if (point) {
            planInfo.setPointAmount(amount);
        } else if (other) {
            planInfo.setOtherAmount(amount);
        } else if (cash) {
            planInfo.setCashAmount(amount);
        }
        refreshDetail();
    }


    private void loadFromIntent() {
        try {
            Bundle extras = getIntent().getExtras();
            String signupType;
            if (extras != null) {
                signupType = extras.getString("signupType");
            } else {
                signupType = null;
            }
            // A missing or unrecognised "signupType" falls through to a device change. Only "NEW"
            // and "MOVE" map to other join types.
            if (signupType == null) {
                signupType = "CHANGE";
            }
            ApplyType joinType;
            if ("NEW".equals(signupType)) {
                joinType = ApplyType.NEW;
            } else if ("MOVE".equals(signupType)) {
                joinType = ApplyType.MNP;
            } else {
                joinType = ApplyType.CHANGE;
            }
            planInfo.setChangeType(joinType);
            // The three join flags are set from one value, so exactly one of them is true.
            planInfo.setNewJoin(joinType == ApplyType.NEW);
            planInfo.setPortIn(joinType == ApplyType.MNP);
            planInfo.setDeviceChange(joinType == ApplyType.CHANGE);
            applyJoinType();
            // Runs after applyJoinType so a link restore starts from the join type taken from
            // "signupType". If extras is null, the call here throws and the outer catch ends
            // loading with only the stack trace.
            if (extras.getString("activity") != null && extras.getString("activity").equals(DetailState.class.getName())) {
                restoreFromLink();
            } else {
                boolean noConsultation = AppUtils.isEmpty(extras.getString("lIdx"));
                boolean noPreset = AppUtils.isEmpty(extras.getString("presetIdx"));
                if (noConsultation && noPreset) {
                    if (extras.getString("activity") != null) {
                        viewModel.clearSelectedProduct();
                        Carrier linkedTelecom = (Carrier) AppUtils.getSerializableCompat(extras, "telecom", Carrier.class);
                        Carrier linkedSubTelecom = (Carrier) AppUtils.getSerializableCompat(extras, "subTelecom", Carrier.class);
                        String modelIdx = extras.getString("phoneModelIdx");
                        String planIdx = extras.getString("dalmelinIdx");
                        // Nothing is loaded without a telecom, or without a sub telecom when the
                        // main telecom requires one. The screen then keeps the cleared view model
                        // state.
                        if (linkedTelecom == null || Carrier.isHello(linkedTelecom) && linkedSubTelecom == null) {
                            return;
                        }
                        setTelecom(linkedTelecom, linkedSubTelecom);
                        ContractType discountMode = (ContractType) AppUtils.getSerializableCompat(extras, "discountModeType", ContractType.class);
                        ApplyType linkedJoinType = (ApplyType) AppUtils.getSerializableCompat(extras, "joinType", ApplyType.class);
                        // A linked request with no discount mode falls back to the public subsidy
                        // mode.
                        planInfo.setDiscountMode(discountMode == null ? ContractType.GONGSI : discountMode);
                        if (linkedJoinType != null) {
                            planInfo.setChangeType(linkedJoinType);
                        }
                        // Choice discount needs a contract length. LG starts on a 12-month short
                        // contract, and other telecoms use the detail's default months.
                        if (planInfo.getDiscountMode() == ContractType.CHOICE) {
                            if (linkedTelecom == Carrier.LG) {
                                planInfo.setFullLimit(12);
                                planInfo.setShortContract(true);
                            } else {
                                TariffPlan current = planInfo;
                                current.setFullLimit(current.getContractMonths());
                                planInfo.setShortContract(false);
                            }
                        }
                        // The contract is applied before any model or plan request is sent, so the
                        // callbacks see the final contract months.
                        updateContract(false);
                        // With neither a model nor a plan index, a toast is shown and loading
                        // stops. Carrier and discount mode remain applied.
                        if (AppUtils.isEmpty(modelIdx) && AppUtils.isEmpty(planIdx)) {
                            ToastUtil.showToast(currentActivity,
                                    "\uc5f0\ub3d9 \ub370\uc774\ud130\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                            return;
                        }
                        extras.getString("activity");
                        boolean customizePlan = extras.getBoolean("isCustomizeDalmelin");
                        MobileDetailActivity activity = this;
                        EventListener callback = plan -> activity.onLinkedPlanLoaded(customizePlan, linkedTelecom, extras, plan);
                        // A model index takes priority. The plan index is then passed into the
                        // model callback rather than loaded here, so the plan is only requested
                        // after the model result arrives.
                        if (!AppUtils.isEmpty(modelIdx)) {
                            Map map = new HashMap<>();
                            map.put("md_idx", modelIdx);
                            map.put("tk_idx", Carrier.carrierCode(linkedTelecom, linkedSubTelecom));
                            viewModel.loadRemoteConfig(loadResult -> activity.onLinkedModelLoaded(map, extras, planIdx, customizePlan,
                                    callback, linkedTelecom, loadResult));
                        } else if (!AppUtils.isEmpty(planIdx)) {
                            loadPlan(planIdx, true, customizePlan, callback);
                        }
                        if (!AppUtils.isEmpty(extras.getString("introPopupImg", null))) {
                            new PhotoPopupDialog.Builder(extras.getString("introPopupImgTitle", ""), extras.getString("introPopupImg"))
                                    .build().show(getSupportFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                        }
                        overridePendingTransition(2130772031, 2130772033);
                    } else {
                        presenter.applySelection(PrefStore.getMemberIdx(getApplicationContext()), telecom, subTelecom);
                    }
                } else {
                    // A consultation index wins over a preset index when both are present. Request
                    // kind and parameter name are chosen from the same flag so they always match.
                    PlanListParser.RequestType kind = !noConsultation ? PlanListParser.RequestType.CONSULTING_VIEW : PlanListParser.RequestType.PRESET_VIEW;
                    BaseApiClient savedRequest = new PlanListParser(currentActivity, true, kind) {
                        @Override
                        public void onResult(int code, ResultData response) {
                            // Only a "Y" result is treated as success. Any other result shows a
                            // toast and closes the screen, because there is no saved data to show.
                            if (response.getResult().equals("Y")) {
                                CartItem2 saved = (CartItem2) response.getItems().get(0);
                                String openDate = saved.getOpenDate();
                                LocalDate date;
                                // The open date is never in the past. An empty, unparsable or
                                // earlier date becomes today.
                                if (openDate != null && !openDate.isEmpty()) {
                                    try {
                                        date = LocalDate.parse(openDate);
                                        LocalDate today = LocalDate.now();
                                        if (date.isBefore(today)) {
                                            date = today;
                                        }
                                    } catch (Exception e) {
                                        date = LocalDate.now();
                                    }
                                } else {
                                    date = LocalDate.now();
                                }
                                MobileDetailActivity.accessViewModel(MobileDetailActivity.this)
                                        .setOpenDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                                MobileDetailActivity.accessApplySavedConsultation(MobileDetailActivity.this, saved);
                            } else {
                                ToastUtil.showToast(MobileDetailActivity.accessCurrentActivity(),
                                        "\ud574\ub2f9 \uc800\uc7a5 \ub370\uc774\ud130\ub97c \ubd88\ub7ec\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                MobileDetailActivity.this.finish();
                            }
                        }
                    };
                    savedRequest.addParam(!noConsultation ? "ds_idx" : "BMC_idx",
                            !noConsultation ? extras.getString("lIdx") : extras.getString("presetIdx"));
                    savedRequest.request(true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * No handset is bought in this consultation: the device's maker name reads "미구매" (단말기 미구매), so support
     * amounts have no device price to be capped by (callers then pass -1 as the maximum).
     */
    private boolean isDeviceNotSelected() {
        return planInfo.hasUnpurchasedOption();
    }


    // Resale and postpone installment programs show first-period billing labels.
    private void updateBillingLabels(TariffPlan target, ConstraintLayout layout) {
        // Only installment programs of the resale or postpone type switch the labels to the
        // first-period billing form. A null target, or any other type, restores the VAT label and
        // hides the extra rows (8 is GONE, 0 is VISIBLE).
        if (target != null && target.isSubscribed() && (target.getRentalType() == RentalType.TYPE_RESELL
                || target.getRentalType() == RentalType.TYPE_POSTPONE)) {
            layout.findViewById(2131299655).setVisibility(0);
            ((TextView) layout.findViewById(2131299638)).setText("1\uad6c\uac04 \uccad\uad6c\uc694\uae08");
            layout.findViewById(2131299631).setVisibility(0);
            layout.findViewById(2131299630).setVisibility(0);
        } else {
            layout.findViewById(2131299655).setVisibility(8);
            ((TextView) layout.findViewById(2131299638)).setText("(VAT \ud3ec\ud568)");
            layout.findViewById(2131299631).setVisibility(8);
            layout.findViewById(2131299630).setVisibility(8);
        }
    }


    static Bundle accessBuildResultExtras(MobileDetailActivity activity) {
        return activity.buildResultExtras();
    }


    static void accessUpdateTotalPrice(MobileDetailActivity activity) {
        activity.updateTotalPrice();
    }


    /**
     * The plan is always requested with notify set to true. The notify flag of loadPlanWithOptions
     * is fixed here.
     */
    private void loadPlan(String planIndex, boolean allModels, boolean customized, EventListener callback) {
        requestPlan(planIndex, true, allModels, customized, true, false, callback);
    }


    /**
     * The comparison detail (comparePlan): the plan the current one is compared with, whose linked selection wins
     * over the main detail's and which supplies the plan-change popup's lock, requirement and fee (GUESS by name:
     * the one TariffPlan field of that role; nothing assigns it yet).
     */
    private TariffPlan getCompareDetail() {
        return comparePlan;
    }


    private void onNextPlanSelected(String planIndex, int fee, boolean locked, boolean required) {
        getCompareDetail().setNextPlanIndex(planIndex);
        getCompareDetail().setNextPlanFee(fee);
        refreshDetail();
    }


    private void onFirstSectionFullChosen(boolean point, boolean other, boolean cash, View view) {
        if (point) {
            planInfo.setAddonType(ChoiceType.POINT);
        } else if (other) {
            planInfo.setAddonType(ChoiceType.OTHER);
        } else if (cash) {
            planInfo.setAddonType(ChoiceType.CASH);
        }
        // When the selected discount is still zero after the kind changes, the detail fills it in
        // itself before the screen refreshes.
        if (planInfo.calcPointAmount() == 0) {
            planInfo.applySelectedDiscount();
        }
        refreshDetail();
    }


    /**
     * An unlaid-out field with zero width cannot be measured at an exact width, so its last
     * measured height is returned. Otherwise it is measured at its current width (EXACTLY) with
     * unbounded height (UNSPECIFIED).
     */
    private int measureTextHeight(EditText text) {
        int width = text.getWidth();
        if (width <= 0) {
            return text.getMeasuredHeight();
        }
        text.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return text.getMeasuredHeight();
    }


    private void setFloatingButtonTop(int top) {
        View view = findViewById(2131297920);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        // Without existing params, new ones are built with wrap-content width and match-parent
        // height, plus a right margin. The top margin below is applied in both cases.
        if (layoutParams == null) {
            layoutParams = new ConstraintLayout.LayoutParams(-2, -1);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(2131165273);
            layoutParams.topToTop = 0;
            layoutParams.bottomToBottom = 0;
            layoutParams.endToEnd = 0;
        }
        layoutParams.topMargin = top + getResources().getDimensionPixelSize(2131165290);
        view.setLayoutParams(layoutParams);
    }


    static String accessGetShareText(MobileDetailActivity activity) {
        return activity.getShareText();
    }


    static void accessComparePlans(MobileDetailActivity activity, PlanDetail current, PlanDetail previous, boolean notify) {
        activity.comparePlans(current, previous, notify);
    }


    private void loadPlanWithOptions(String planIndex, boolean notify, boolean allModels, boolean customized,
            EventListener callback) {
        requestPlan(planIndex, notify, allModels, customized, true, false, callback);
    }


    /**
     * Action codes 502 and 301 apply the loaded plan to the detail directly. Every other action
     * only displays the plan and recalculates.
     */
    private void onOptionPlanLoaded(boolean preset, int action, boolean eligibleForProgram, int monthlyDiscount,
            int welfareDiscount, int pointDiscount, int otherDiscount, int selectedDiscount, int bundleDiscount,
            boolean combined, PlanDetail plan) {
        plan.setPreset(preset);
        // The selection link is read from the comparison detail first, and falls back to the main
        // detail only when the comparison detail has no linked selection.
        if (action != 502 && action != 301) {
            selectionLink = null;
            if (getCompareDetail() != null && getCompareDetail().getSelection() instanceof LinkedSelection) {
                selectionLink = ((LinkedSelection) getCompareDetail().getSelection()).getLink();
            } else if (planInfo.getSelection() instanceof LinkedSelection) {
                selectionLink = ((LinkedSelection) planInfo.getSelection()).getLink();
            }
            showPlanInfo(plan);
            showPlanFees(plan);
            updatePlanViews();
            calculate();
            if (isPointNoticeNeeded() && action == 555) {
                updatePointNotice();
            }
        } else {
            planInfo.setPlan(plan);
            planInfo.refreshAmounts();
            boolean releaseProgram;
            // Postpone-type programs skip the limit check and are never released here.
            if (planInfo.isSubscribed() && planInfo.getRentalType() != RentalType.TYPE_POSTPONE) {
                // The limit check runs on a copy carrying the new plan code, so the live detail is
                // not changed unless the check decides to change it.
                TariffPlan copy = new TariffPlan(planInfo);
                copy.setPlanCode(plan.getPlanCode());
                PriceSummary summary = copy.getPriceSummary();
                int limit = (int) summary.getLimit().getValue();
                // When the total exceeds the program limit, the program is kept only if it
                // supports choice discount. In that case the mode is switched to choice discount.
                // A contract of 0 months then gets a default of 12 months short contract for LG
                // without a sub telecom, or 24 months otherwise.
                if (summary.getTotal(false) > limit) {
                    if (planInfo.getSubscriptionInfo().supportsChoiceDiscount()) {
                        planInfo.setDiscountMode(ContractType.CHOICE);
                        if (planInfo.getContractMonths() == 0) {
                            if (telecom == Carrier.LG && subTelecom == null) {
                                planInfo.setFullLimit(12);
                                planInfo.setShortContract(true);
                            } else {
                                planInfo.setFullLimit(24);
                                planInfo.setShortContract(false);
                            }
                        }
                        releaseProgram = false;
                    } else {
                        releaseProgram = true;
                    }
                } else if (!eligibleForProgram || planInfo.getSubscriptionInfo().isEligible(plan.getMonthlyFee(true))) {
                    releaseProgram = false;
                } else {
                    releaseProgram = true;
                }
                if (releaseProgram) {
                    planInfo.clearSubscription();
                }
            } else {
                releaseProgram = false;
            }
            // Each flag is true only for a discount that was positive before the plan change and
            // is zero after it, so the user is told exactly which discounts were dropped. The
            // additional discount is compared against lastAdditionalDiscount, not a value captured
            // with the others.
            toastReleasedDiscounts(true, false, monthlyDiscount > 0 && planInfo.getPointAmountValue() == 0,
                    lastAdditionalDiscount > 0 && planInfo.getCashbackAmount() == 0,
                    welfareDiscount > 0 && planInfo.getOtherCountValue() == 0,
                    pointDiscount > 0 && planInfo.getOtherAmountValue() == 0, otherDiscount > 0 && planInfo.getCashAmountValue() == 0,
                    selectedDiscount > 0 && planInfo.calcPointAmount() == 0,
                    bundleDiscount > 0 && planInfo.getStorageAmountValue() == 0, combined, false, releaseProgram);
            refreshDetail();
            calculate();
        }
        // For action 555, the plan change popup is offered after the plan is applied, and the
        // comparison detail supplies the lock, requirement and fee.
        if (action == 555 && planInfo.isPlanChangeAvailable()) {
            TariffPlan compare = getCompareDetail();
            MobileDetailActivity activity = this;
            showPlanChangePopup(false, planInfo.getPlanIndex(), compare.isPlanChangeLocked(), compare.isPlanChangeRequired(),
                    compare.getMonthlyFee(false),
                    (planIndex, fee, locked, required) -> activity.onNextPlanSelected(planIndex, fee, locked, required));
        }
    }


    private void onDiscountItemSelected(boolean resetKind, boolean point, boolean other, boolean cash,
            DiscountGuideDialog guideDialog, AdapterView parent, View view, int position, long id) {
        if (position == 0) {
            if (resetKind) {
                planInfo.setAddonType(ChoiceType.NONE);
                // Clearing the discount when no installment months are set restores a month count.
                // It uses the program's default if it has month options; otherwise it uses 24
                // months and releases any program.
                if (planInfo.getLimitValue() == 0) {
                    if (planInfo.isSubscribed() && planInfo.getSubscriptionInfo() != null
                            && planInfo.getSubscriptionInfo().getMonthOptions() != null
                            && planInfo.getSubscriptionInfo().getMonthOptions().length > 0) {
                        TariffPlan current = planInfo;
                        current.setInstallmentMonths(current.getSubscriptionInfo().getDefaultMonths());
                    } else {
                        planInfo.setLimitValue(24);
                        if (planInfo.isSubscribed() && planInfo.getSubscriptionInfo() != null) {
                            planInfo.clearSubscription();
                        }
                    }
                }
            }
            if (point) {
                planInfo.setPointAmount(0);
            } else if (other) {
                planInfo.setOtherAmount(0);
            } else {
                planInfo.setCashAmount(0);
            }
            refreshDetail();
            Carrier telecom = this.telecom;
            // A recalculation runs only for these four telecoms. The total price is updated for
            // all telecoms.
            if ((telecom == Carrier.SKT || telecom == Carrier.KT || telecom == Carrier.LG || telecom == Carrier.UMobi)
                    && !isDetailEmpty()) {
                calculate();
            }
            updateTotalPrice();
        } else if (position == 1) {
            if (point) {
                planInfo.setAddonType(ChoiceType.POINT);
            } else if (other) {
                planInfo.setAddonType(ChoiceType.OTHER);
            } else if (cash) {
                planInfo.setAddonType(ChoiceType.CASH);
            }
            // With no cash discount total, installment months are set to 0, except for the
            // immediate compensation type, which keeps its months.
            if (planInfo.getRemainingCount() == 0
                    && planInfo.getRentalType() != RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                planInfo.setLimitValue(0);
            }
            updateInstallment();
            refreshDetail();
            Carrier telecom = this.telecom;
            if ((telecom == Carrier.SKT || telecom == Carrier.KT || telecom == Carrier.LG || telecom == Carrier.UMobi)
                    && !isDetailEmpty()) {
                calculate();
            }
            updateTotalPrice();
            if (!isPointNoticeShown() && point && isPointNoticeNeeded()) {
                updatePointNotice();
            }
        } else if (position == 2) {
            guideDialog.show(getSupportFragmentManager(), DiscountGuideDialog.class.getName());
        }
    }


    private OptionDialog.OnOptionSelected createOptionListener() {
        MobileDetailActivity activity = this;
        return selected -> activity.onOptionSelected(selected);
    }


    private void setupDiscountSection() {
        MobileDetailActivity activity = this;
        View.OnClickListener listener = view -> activity.onDiscountTabClick(view);
        resetDiscountTabs();
        noDiscountTab.setOnClickListener(listener);
        publicSubsidyTab.setOnClickListener(listener);
        choiceDiscountTab.setOnClickListener(listener);
        // The public subsidy tab is selected and the mode is set to public subsidy together, so
        // the tab and the detail start in agreement.
        selectTab(publicSubsidyTab, true);
        planInfo.setDiscountMode(ContractType.GONGSI);
        updateDiscountMode();
    }


    static Calendar accessGetOpenCalendar(MobileDetailActivity activity) {
        return activity.getOpenCalendar();
    }


    static void accessShowPlanChangePopup(MobileDetailActivity activity, boolean fromUser, String planIndex, boolean locked,
            boolean required, int fee, PlanChangePopup.OnPlanSelectedListener listener) {
        activity.showPlanChangePopup(fromUser, planIndex, locked, required, fee, listener);
    }


    private void requestPlan(String planIndex, boolean notify, boolean allModels, boolean customized,
            boolean applyDiscount, boolean fromOption, EventListener callback) {
        // An empty plan index skips the request and reports a null plan straight to the callback.
        if (AppUtils.isEmpty(planIndex)) {
            onPlanLoaded(null, callback, notify);
        } else {
            BaseApiClient planRequest;
            // The model list is requested when all models are wanted or when the detail has no
            // model code yet.
            planRequest = new DetailResultHandler(this, currentActivity, PlanResponseParser.ListMode.DALMELIN_VIEW,
                    allModels || AppUtils.isEmpty(planInfo.getCouponTitle()), customized, notify, fromOption, applyDiscount,
                    callback);
            // Carrier and model filters are sent only for a single-model request.
            if (!allModels) {
                planRequest.addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom));
                planRequest.addParam("md_model", planInfo.getCouponTitle());
            }
            planRequest.addParam("p_idx", planIndex);
            planRequest.request(true, true);
        }
    }


    private void onPlanOptionSelected(int action, OptionPicker optionPicker, boolean allModels, Object selected) {
        // The bottom margin is cleared when the selection is cleared or the action is 555.
        if (action == 555 || selected == null) {
            ((LinearLayout.LayoutParams) planOptionLayout.getLayoutParams()).bottomMargin = 0;
        }
        PlanOption option = (PlanOption) selected;
        Carrier telecom = this.telecom;
        Carrier lg = Carrier.LG;
        boolean eligible = true;
        // The active-duty soldier plan cannot be combined with welfare discounts.
        if (telecom == lg && option != null && option.getName() != null
                && option.getName().contains("\ud604\uc5ed\ubcd1\uc0ac") && planInfo.getPlanName() != null) {
            String welfareType = planInfo.getPlanName();
            String basicLivelihood = "\uae30\ucd08\uc0dd\ud65c\uc218\uae09\uc790";
            if (welfareType.contains("\uae30\ucd08\uc0dd\ud65c\uc218\uae09\uc790")
                    || planInfo.getPlanName().contains("\ucc28\uc0c1\uc704\uacc4\uce35")) {
                // The picker is marked rejected and the method returns before any discount is
                // captured or any plan is requested, so the current plan stays.
                optionPicker.setRejected(true);
                String welfareName = planInfo.getPlanName().contains("\ucc28\uc0c1\uc704\uacc4\uce35")
                        ? "\ucc28\uc0c1\uc704\uacc4\uce35" : basicLivelihood;
                ToastUtil.showToast(currentActivity,
                        "\ud604\uc5ed\ubcd1\uc0ac \uc694\uae08\ud560\uc778\uacfc " + welfareName
                        + " \ubcf5\uc9c0\ud560\uc778\uc740 \uc911\ubcf5 \ud560\uc778\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                return;
            }
        }
        // Discounts are captured before any plan change, so the later comparison can tell which
        // ones the new plan dropped.
        int monthlyDiscount = planInfo.getPointAmountValue();
        int additionalDiscount = planInfo.getCashbackAmount();
        int welfareDiscount = planInfo.getOtherCountValue();
        int pointDiscount = planInfo.getOtherAmountValue();
        int otherDiscount = planInfo.getCashAmountValue();
        int selectedDiscount = planInfo.calcPointAmount();
        int bundleDiscount = planInfo.getStorageAmountValue();
        boolean combined = planInfo.isCombined();
        if (option == null) {
            optionPriceText.setText("0\uc6d0");
            if (action == 555) {
                showPlanFees(null);
                updatePlanViews();
                calculate();
            } else {
                // Clearing the plan outside action 555 reports every positive discount as reset,
                // because the empty plan removes them all. The program release is reported only
                // for action 502.
                toastReleasedDiscounts(true, false, monthlyDiscount > 0, additionalDiscount > 0, welfareDiscount > 0,
                        planInfo.getOtherAmountValue() > 0, planInfo.getCashAmountValue() > 0, selectedDiscount > 0,
                        bundleDiscount > 0, combined, false,
                        action == 502 && planInfo.isSubscribed() && planInfo.getSubscriptionInfo().getAmount() > 0);
                planInfo.setPlan(new PlanDetail());
                if (planInfo.isSubscribed() && planInfo.getSubscriptionInfo().getAmount() > 0) {
                    planInfo.clearSubscription();
                }
                updateOptionViews(false);
                calculate();
            }
        } else {
            // Action 555 loads the option plan without notification.
            boolean notify = action != 555;
            boolean preset = option.isPreset();
            // The program counts as eligible only if one is active and the current monthly fee
            // qualifies. The fee is taken before the new plan loads.
            boolean programEligible = !planInfo.isSubscribed()
                    || !planInfo.getSubscriptionInfo().isEligible(planInfo.getMonthlyFee(true)) ? false : eligible;
            MobileDetailActivity activity = this;
            boolean eligibleForProgram = programEligible;
            EventListener callback = plan -> activity.onOptionPlanLoaded(preset, action, eligibleForProgram,
                    monthlyDiscount, welfareDiscount, pointDiscount, otherDiscount, selectedDiscount, bundleDiscount,
                    combined, plan);
            requestPlan(option.getPlanIndex(), notify, allModels, preset, true, true, callback);
        }
    }


    private void onCombinationSelected(DiscountSet combination) {
        // The old combination is cleared before the new one is set, so no discounts from the
        // previous combination remain.
        planInfo.resetAll();
        planInfo.setCombination(combination);
        // Only for LG is the plan code reset to its base and the discounts recalculated. The
        // combined flag is reported as false because the combination was just replaced.
        if (telecom == Carrier.LG) {
            TariffPlan current = planInfo;
            current.setPlanCode(current.getBasePlanCode());
            int bundleDiscount = planInfo.getStorageAmountValue();
            int pointDiscount = planInfo.getOtherAmountValue();
            int otherDiscount = planInfo.getCashAmountValue();
            int selectedDiscount = planInfo.calcPointAmount();
            int monthlyDiscount = planInfo.getPointAmountValue();
            int additionalDiscount = planInfo.getCashbackAmount();
            int welfareDiscount = planInfo.getOtherCountValue();
            planInfo.refreshAmounts();
            boolean bundleReset = bundleDiscount > 0 && planInfo.getStorageAmountValue() == 0;
            boolean pointReset = pointDiscount > 0 && planInfo.getOtherAmountValue() == 0;
            boolean otherReset = otherDiscount > 0 && planInfo.getCashAmountValue() == 0;
            boolean selectedReset = selectedDiscount > 0 && planInfo.calcPointAmount() == 0;
            toastReleasedDiscounts(true, false, monthlyDiscount > 0 && planInfo.getPointAmountValue() == 0,
                    additionalDiscount > 0 && planInfo.getCashbackAmount() == 0,
                    welfareDiscount > 0 && planInfo.getOtherCountValue() == 0, pointReset, otherReset, selectedReset,
                    bundleReset, false, false, false);
        }
        refreshDetail();
        calculate();
        updateTotalPrice();
    }


    private void applyPlanDetail(PlanDetail data) {
        int curPoint = planInfo.getPointAmountValue();
        int curOther = planInfo.getCashbackAmount();
        int curCounter = planInfo.getOtherCountValue();
        int curInstall = planInfo.getOtherAmountValue();
        int curCash = planInfo.getCashAmountValue();
        int curDeposit = planInfo.calcPointAmount();
        int curPrepay = planInfo.getStorageAmountValue();
        boolean curAddon = planInfo.hasAddonSelected();
        boolean isCounter = planInfo.isSubscribed();
        boolean welfareReset = false;
        // Captured before setPlanDetail replaces the data, so the later check can compare the old
        // reduction option against the new plan's option.
        boolean mOldCounter = isCounter && planInfo.getAddonSet().isSameOption(planInfo.getReductionOption(true));
        // Every amount was saved above before this call, because recalculate may zero them; each
        // removed flag is true only for an amount that was positive before and is zero after.
        planInfo.setRateInfo(data);
        planInfo.refreshAmounts();
        boolean removedPoint = curPoint > 0 && planInfo.getPointAmountValue() == 0;
        boolean removedOther = curOther > 0 && planInfo.getCashbackAmount() == 0;
        boolean removedCounter = curCounter > 0 && planInfo.getOtherCountValue() == 0;
        boolean removedInstall = curInstall > 0 && planInfo.getOtherAmountValue() == 0;
        boolean removedCash = curCash > 0 && planInfo.getCashAmountValue() == 0;
        boolean removedDeposit = curDeposit > 0 && planInfo.calcPointAmount() == 0;
        boolean removedPrepay = curPrepay > 0 && planInfo.getStorageAmountValue() == 0;
        boolean mChanged = false;
        if (planInfo.isSubscribed() && planInfo.getRentalType() != RentalType.TYPE_POSTPONE) {
            LoanSchedule termInfo = planInfo.buildLoanSchedule();
            int month = (int) termInfo.getTerm().getMonths();
            // When the months already paid exceed the loan term, the contract must change: it
            // moves to CHOICE if the sub plan allows it, otherwise the options are reset through
            // mChanged.
            if (termInfo.getPaidMonths(false) > month) {//약정변경해야함 (납부 차수가 계약기간보다 클때)
                if (planInfo.getAddonSet().isChoiceAvailable()) {
                    planInfo.setDiscountMode(ContractType.CHOICE);
                    if (planInfo.getContractMonths() == 0) {
                        // LG without a sub telecom gets 12 months plus a pre-reservation, and
                        // every other case gets 24 months without one. The same rule appears in
                        // applyPlanSelection and must stay in step with it.
                        if (carrier == Carrier.LG && subTelecom == null) {
                            planInfo.setLimitValue(12);
                            planInfo.setPreReserved(true);
                        } else {
                            planInfo.setLimitValue(24);
                            planInfo.setPreReserved(false);
                        }
                    }
                } else
                    mChanged = true;
            } else if (mOldCounter) {
                //기존감면옵션과 변경감면 옵션이 다르면 옵션을 초기화한다
                if (!planInfo.getAddonSet().isSameOption(data.getReductionOption(true)))
                    mChanged = true;
            }
            if (mChanged) {
                planInfo.setOptions();
            }
        }
        toastReleasedDiscounts(true, false, removedPoint, removedOther, removedCounter, removedInstall,
                removedCash, removedDeposit, removedPrepay, curAddon, false, mChanged);
        //LG 복지할인은 요금제 변경시 초기화
        if (carrier == Carrier.LG && isLgPlanChanged() && planInfo.getPlanName() != null
                && (planInfo.getPlanName().contains("기초생활수급자")
                || planInfo.getPlanName().contains("차상위계층"))) {
            String welfareName = planInfo.getPlanName();
            planInfo.resetPlanState();
            ToastUtil.showToast(toastContext, "요금제가 변경되었습니다.\n" + welfareName + " 복지할인이 초기화되었습니다.");
            welfareReset = true;
        }
        refreshAll();
        showMobileNotice();
        // This avoids a second toast when the welfare reset has already told the user that the
        // plan changed.
        if (!welfareReset) {
            ToastUtil.showToastWithOffset(toastContext, "요금제가 변경되었습니다.", 17, 1);
        }
    }


    private void requestSpecDetail(int mode) {
        prepareSpecDetail(planInfo.getCarrierName(), planInfo.getCouponTitle(), mode);
    }


    static void accessLoadDalmelin(MobileDetailActivity activity, String key, boolean flagA, boolean flagB, EventListener listener) {
        activity.loadDalmelin(key, flagA, flagB, listener);
    }


    static void accessCreateSpecFragment(MobileDetailActivity activity, String firstKey, String secondKey) {
        activity.createSpecFragment(firstKey, secondKey);
    }


    private int calcDisplayedPrice(boolean includeDisc, boolean includePoint, boolean includeCard) {
        // Discounts are added to the base price, so they are expected to be negative amounts.
        int price = planInfo.getCouponCount() + planInfo.getDiscountSum(includePoint, includeCard);
        if (includeDisc)
            if (planInfo.isSubscribed() && planInfo.getAddonSet() != null)
                price += planInfo.getAddonSet().getExtraAmount();
        // The price is clamped at zero and then floored to a multiple of 10, so 12,345 becomes
        // 12,340 and -500 becomes 0.
        if (price < 0)
            price = 0;
        if (price != 0)
            price = (int) (Math.floor(price / 10.0) * 10);
        return price;
    }


    private void openCompareScreen(DialogFragment initList, Intent intent) {
        if (ActCompareDalmelin.getInstance() != null)
            ActCompareDalmelin.getInstance().finish();
        //비교화면 요금제 약정 및 지원금 정보들
        PlanDetail unit = new PlanDetail(planInfo.getRateInfo());
        unit.setFeeStandard(0);
        unit.setFeeRetained(0);
        // For GONGSI the compare screen always receives a 24-month result, and this also changes
        // the installment on the current planInfo.
        if (planInfo.getDiscountMode() == ContractType.GONGSI) { //공시일 경우 24개월로 결과값 보내기
            planInfo.setLimitValue(24);
            planInfo.setPreReserved(false);
        }
        intent.putExtras(ActCompareDalmelin.buildExtras(carrier, subTelecom, unit, planInfo.getDiscountMode(), planInfo.getChangeType(), planInfo.getLimitValue(), 0));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        initList.dismiss();
    }


    private void applyPlanSelection(BillingManager data) {
        boolean isCounter = planInfo.isSubscribed();
        int curPoint = planInfo.getPointAmountValue();
        int curOther = planInfo.getCashbackAmount();
        int curCounter = planInfo.getOtherCountValue();
        int curInstall = planInfo.getOtherAmountValue();
        int curCash = planInfo.getCashAmountValue();
        int curDeposit = planInfo.calcPointAmount();
        int curPrepay = planInfo.getStorageAmountValue();
        // The saved counter state is set back first, and the flag then follows whether a billing
        // manager was given. A null data value means no rental product is selected.
        planInfo.setHasSubscription(isCounter);
        ContractType oldC = planInfo.getDiscountMode();
        planInfo.setHasSubscription(data != null);
        planInfo.setSubscriptionInfo(data);
        if (planInfo.getAddonSet() != null && data != null)
            data.setInsuranceIndex(planInfo.getAddonSet().getInsuranceIndex());
        //선택형일 경우 약정결과
        if (planInfo.getDiscountMode() == ContractType.CHOICE && oldC != ContractType.CHOICE) {
            if (carrier == Carrier.LG && subTelecom == null) {
                planInfo.setLimitValue(12);
                planInfo.setPreReserved(true);
            } else {
                planInfo.setLimitValue(24);
                planInfo.setPreReserved(false);
            }
        }
        // When the plan becomes the postpone-subscript rental type, the prepaid amount is dropped
        // and the choice type is set to CASH.
        if (planInfo.isSubscribed() && data != null && planInfo.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT) {//공시 위약기형이 되면 수납금이 소멸된다.
            planInfo.setAddonType(ChoiceType.CASH);
            planInfo.setStorageAmount(0);
        } else {
            if (data != null && planInfo.getStorageAmountValue() > 0 && planInfo.getRentalType() == RentalType.TYPE_SUBSCRIPT) {//수납금을 초기화 시킨다.
                planInfo.setStorageAmount(0);
                planInfo.setAddonType(ChoiceType.NONE);
                ToastUtil.showToast(toastContext, "수납금이 초기화 되었습니다.");
            }
            // A rental selection cancels the point, other-discount and prepay choices.
            if (data != null && planInfo.getAddonType() != ChoiceType.NONE) {
                planInfo.setPointAmount(0);
                planInfo.setOtherAmount(0);
                planInfo.setStorageAmount(0);
                planInfo.setAddonType(ChoiceType.NONE);
            }
            // A payment period of zero is filled with 24 months when there is no rental, or with
            // the rental's first month option. This assumes getMonthOptions is not empty.
            if (planInfo.getAddonType() == ChoiceType.NONE && planInfo.getLimitValue() == 0) {
                if (data == null) {
                    planInfo.setLimitValue(24);
                } else
                    planInfo.setPaymentMonths(data.getMonthOptions()[0]);
            }
        }
        planInfo.refreshAmounts();
        // Each flag marks an amount that recalculate removed, so the user can be told which items
        // were dropped.
        toastReleasedDiscounts(false, false, curPoint > 0 && planInfo.getPointAmountValue() == 0, curOther > 0 && planInfo.getCashbackAmount() == 0, curCounter > 0 && planInfo.getOtherCountValue() == 0, curInstall > 0 && planInfo.getOtherAmountValue() == 0,
                curCash > 0 && planInfo.getCashAmountValue() == 0, curDeposit > 0 && planInfo.calcPointAmount() == 0, curPrepay > 0 && planInfo.getStorageAmountValue() == 0, false, false, false);
        updateFoldState(false);
        if (accountInfo != null)
            accountInfo.removeServiceForms(ServiceKind.RENTAL);
        //렌탈상품 결과
        if (data == null) { //렌탈사업자 상품선택을 안했을 경우
            if (planInfo.hasProductInfo())
                planInfo.setProductInfo(null);
            refreshAll();
            showDiscountNotice();
        } else {//렌탈인경우
            // For an LG resell rental, the original plan id and monthly fee are put back.
            if (carrier == Carrier.LG && data.getRentalType() == RentalType.TYPE_RESELL) { //원래 요금제로 다시 set
                if (planInfo.getCurrentPlanId() != planInfo.getOriginalPlanId())
                    planInfo.setCurrentPlanId(planInfo.getOriginalPlanId());
                if (planInfo.getMonthlyFee(true, false) != planInfo.getOriginalMonthlyFee())
                    planInfo.setMonthlyFee(planInfo.getOriginalMonthlyFee());
            }
            // When the rental product's insurance index changes to a non-empty value other than
            // "0", the product info is fetched again. Otherwise the cached product info is dropped
            // when it no longer matches, and the screen refreshes at once.
            if (!AppUtils.isEmpty(data.getInsuranceIndex()) && !planInfo.getFeeLabel().equals(data.getInsuranceIndex()) && !data.getInsuranceIndex().equals("0")) {//렌탈상품이 바뀌었으면 렌탈상품 정보 갱신
                //상품의 추가정보를 받아오는 부분
                BaseApiClient json = new ProductInfoHandler(this, toastContext,
                        ProductParser.PageType.BOHUM_VIEW);
                json.addParam("ins_idx", data.getInsuranceIndex());
                json.request(true, true);
            } else {
                if (planInfo.getProductInfo() != null && planInfo.getProductInfo().getInsuranceIndex() != null && data.getInsuranceIndex() != null && !data.getInsuranceIndex().equals(planInfo.getProductInfo().getInsuranceIndex())) //렌탈상품이 변경됐다면 prductInfo 초기화 시킨다.
                    planInfo.setProductInfo(null);
                if (planInfo.hasProductInfo() && AppUtils.isEmpty(data.getInsuranceIndex()))
                    planInfo.setProductInfo(null);
                refreshAll();
                showDiscountNotice();
            }
            //상품에 결과에 대한 유입로그
            ContentSelectLogger.logSelectContent(toastContext, "상세상담 할부지원 적용 : " + data.getProductName());
        }
    }


    private void prepareSpecDetail(String model, String fee, int mode) {
        boolean needPricing;
        // needPricing is true only when the loaded spec has the same model code as the plan.
        // getSpecDataOrNull is called before the null check on presenter2, so that check cannot
        // prevent a null dereference.
        if (presenter2.getSpecDataOrNull() != null && planInfo.getModelCode() != null && presenter2 != null
                && presenter2.getSpecDataOrNull() != null && planInfo.getModelCode().equals(presenter2.getSpecDataOrNull().getTitle())) {
            needPricing = true;
        } else
            needPricing = false;
        scheduleSpecDetail(model, fee, mode, needPricing);
    }


    static void accessLoadDalmelinView(MobileDetailActivity activity, String key, boolean flagA, boolean flagB, boolean flagC, boolean flagD, boolean flagE,
            EventListener listener) {
        activity.loadDalmelinView(key, flagA, flagB, flagC, flagD, flagE, listener);
    }


    static void accessNotifyPlanChangeResult(MobileDetailActivity activity) {
        activity.notifyPlanChangeResult();
    }


    private NewPrintFragment buildSummaryRequest() {
        // In sangdam mode the device color from the spec view is not copied into the plan.
        if (!sangdamMode) {
            if (planInfo.getContractDetail() != null)
                planInfo.getContractDetail().setColorIndex(presenter2.getSelectedColorIndex());
        }

        ArrayList<LinearLayout> mLayout = new ArrayList<LinearLayout>();
        ArrayList<String> notices = presenter.getPhoneList();
        if (Carrier.hasSafePack(carrier) && planInfo.getPlanType() != ProductPlan.NONE) {
            //안심팩
            ViewGroup safeView = (ViewGroup) View.inflate(toastContext, R.layout.mobile_safe_pack_detail, null);
            // A leading '·' in the safe pack name is removed before the name is shown as a row
            // label.
            View pack = buildRowView((planInfo.getPlanType().getName().charAt(0) == '·' ? planInfo.getPlanType().getName().substring(1) : planInfo.getPlanType().getName()), true);
            ((TextView) pack.findViewById(2131299913)).setText(((TextView) pack.findViewById(2131299913)).getText()); // buildRowView's text (its row layout 2131493157)
            ((LinearLayout) safeView.findViewById(R.id.right_box_line)).addView(pack);
            ((TextView) safeView.findViewById(R.id.prize_msg)).setText(planInfo.getPlanType().getDescription());
            mLayout.add((LinearLayout) safeView);
        }

        //부가서비스 , 보험 가입
        if (detailContainer.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < detailContainer.getChildCount(); i++)
                mLayout.add((LinearLayout) detailContainer.getChildAt(i));
        }
        //선결제 금액
        if (findViewById(R.id.precost_line).getVisibility() == View.VISIBLE)
            mLayout.add((LinearLayout) findViewById(R.id.precost_line));
        // The terminal bill text is used only when that view is visible; a hidden view counts as
        // "0원".
        String preCost = contentLayout2.findViewById(R.id.bill_terminal).getVisibility() == View.VISIBLE ? ((TextView) contentLayout2.findViewById(R.id.bill_terminal)).getText().toString() : "0원";
        String preCost2 = bottomLayout3.findViewById(R.id.bill_terminal).getVisibility() == View.VISIBLE ? ((TextView) bottomLayout3.findViewById(R.id.bill_terminal)).getText().toString() : "0원";

        ArrayList<UserProfile> phones = new ArrayList<>();
        for (String s : notices) {
            UserProfile profile = new UserProfile();
            profile.setPhone(s);
            phones.add(profile);
        }
        String summaryP = planInfo.getReductionInfo() != null && planInfo.getReductionInfo().getText() != null ? planInfo.getReductionInfo().getText() : "";
        // The reduction text is removed from the total so the unreduced and reduced parts go to
        // printing as separate values.
        String summaryU = AppUtils.isEmpty(summaryP) ? totalPriceText.getText().toString() : totalPriceText.getText().toString().replace(summaryP, "");
        NewPrintFragment printData = NewPrintFragment.Companion.newInstance(planInfo,
                (TariffPlan) filterButtonTag.getTag(),
                SectionParser.INSTANCE.readStatusRows((LinearLayout) findViewById(R.id.summary_top)),
                SectionParser.INSTANCE.readPlainRows((LinearLayout) findViewById(R.id.summary_third)),
                SectionParser.INSTANCE.readRows((LinearLayout) findViewById(R.id.summary_top)),
                SectionParser.INSTANCE.readSections(mLayout),
                phones,
                searchInput.getText().toString(),
                new PurchaseConfirmUserFormData(birthText.getText().toString(), nameText.getText().toString().trim()),
                new PurchaseConfirmDeviceValdaroData(dataPriceText.getText().toString(), ((TextView) extraLayoutA.findViewById(R.id.data_prize)).getText().toString(), baseFeeText.getText().toString(), callText.getText().toString(), deviceNameText.getText().toString(), ((TextView) accessoryLayout.findViewById(R.id.data_prize)).getText().toString(), addonText.getText().toString(), extraText.getText().toString(), counterText.getText().toString(), discountText.getText().toString(), installmentText.getText().toString(), preCost, basePriceText.getText().toString(), preCost2, summaryU, summaryP, deferredText.getText().toString(), noticeLabel.getText().toString(), installmentText2.getText().toString(), planTitleText.getText().toString()), sangdamMode, getSelectedDate(), adapter.getAccountName());
        return printData;
    }


    private void popupBtnClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_gift_local_cancel) {
            presenter.restoreSelection(presenter.getSavedSelection());
            // The tag mirrors the visibility, and 8 is the value of View.GONE. handleEvent sets
            // the same pair.
            footerView.setTag(8);
            footerView.setVisibility(View.GONE);
        } else if (v.getId() == R.id.bhp_demage_calc_call) {
            footerView.setTag(8);
            footerView.setVisibility(View.GONE);
            refreshLater();
        } else if (v.getId() == R.id.btn_open_b_local_bohum) {
            // Failure to open the external link is ignored on purpose, so a bad tag or a missing
            // viewer app does not crash the screen.
            try {
                startActivity(AppUtils.createViewIntent((String) v.getTag()));
            } catch (Exception e) {
            }
        }
    }


    private void onContractPeriodSelected(ArrayList<String> months, AdapterView<?> adapterView, View view, int idx, long i) {
        // The last list entry means no contract period and is stored as 0. Every other entry is
        // parsed from a label such as "24개월".
        if (idx == months.size() - 1) {
            planInfo.setFullLimit(0);
        } else
            planInfo.setFullLimit(Integer.parseInt(months.get(idx).replace("개월", "")));

        refreshAll();
    }


    private void applyPromoState(boolean show_msg) {
        // This runs only for an enabled SharedPlan promotion.
        if (!(planInfo.getAddonRef() instanceof SharedPlan))
            return;
        SharedPlan infos = (SharedPlan) planInfo.getAddonRef();
        if (!infos.isPromotionEnabled())
            return;
        PlanMode last = infos.getMode();
        PlanMode current = last;
        //프리미어 할인이 적용되어 있는지
        boolean hasPremier = (planInfo != null && planInfo.sumOptionAmounts(false, "프리미어") > 0) || (getModelFromTag() != null && getModelFromTag().sumOptionAmounts(false, "프리미어") > 0);
        // All-in-one is chosen only when it is available and no premier discount is present on the
        // plan or the tagged model. A plan that was ALL_IN_ONE but no longer qualifies falls back
        // to ALL.
        if (infos.isPromotionEnabled() && infos.isAllInOneAvailable() && !hasPremier)
            current = PlanMode.ALL_IN_ONE;
        else if (last == PlanMode.ALL_IN_ONE)
            current = PlanMode.ALL;
        infos.setMode(current);
        infos.update();
        planInfo.setPromotionItems(infos.getItems());
        syncFieldValues();
        if (show_msg)
            showPromotionChange(last, current);
    }


    private void scheduleSpecDetail(final String model, final String fee, final int mode, final boolean needPricing) {
        // The spec load is delayed by 500 ms on the main looper after the dim view is hidden.
        dimView.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadSpec(model, fee, needPricing, mode), 500);
    }


    static String accessGetEsimNoticeText(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getEsimNoticeText(type);
    }


    static void forwardQa(MobileDetailActivity activity, int index, PromotionData data, boolean flag) {
        activity.showSelectionDialog(index, data, flag);
    }


    private String getEsimNoticeText(ObraZoData.DefferType type) {
        return type == ObraZoData.DefferType.DEFFER
                ? "※ NFC 기능 미지원 및 선불요금제 가입 불가\n"
                + "▶ 가입자 정보를 저장하여 식별하는 역할을 하며, 단말기에 내장되어 있는 디지털 형태의 SIM"
                : "※ eSIM은 NFC 기능 미지원 및 선불요금제 가입 불가\n"
                + "▶ 가입자 정보를 저장하여 식별하는 역할을 하며, 물리적으로 스마트폰에 삽입하여 이용하는 Nano USIM과 단말기에 내장되어 있는 eSIM";
    }


    private Object handleSpecResult(ValvoriaDetailItem result, Continuation cont) {
        TelecomChoiceFragment.Companion companion = TelecomChoiceFragment.Companion;
        // The shared flag is a one-shot signal that is cleared after the first successful compare
        // load.
        boolean shouldLoad = companion.getSharedFlag();
        if (result.getValvoriaDetailItem() != null && shouldLoad) {
            loadCompareDetail(false, result);
            companion.setSharedFlag(false);
        }
        return Unit.INSTANCE;
    }


    private void onSelectiveContractSelected(ArrayList<String> months, AdapterView<?> adapterView, View view, int idx, long i) {
        // Choosing the last entry, meaning no installment, also cancels the point and
        // other-discount choices and sets the payment period to 24 months.
        if (idx == months.size() - 1) {
            planInfo.setLimitValue(0);

            planInfo.setPreReserved(false);
            boolean mPoint = planInfo.getPointAmountValue() > 0;
            boolean mDiscount = planInfo.getOtherAmountValue() > 0;

            if (mPoint || mDiscount) {
                toastReleasedDiscounts(true, false, mPoint, mDiscount, false, false, false, false, false, false, false, false);
                planInfo.setAddonType(ChoiceType.NONE);
                planInfo.setLimitValue(24);
                if (mPoint)
                    planInfo.setPointAmount(0);
                if (mDiscount)
                    planInfo.setOtherAmount(0);
            }
        } else {

            String str = months.get(idx);
            // A label with the pre-reservation suffix fails the plain parse. The catch then strips
            // the longer suffix and marks the pre-reservation.
            try {
                planInfo.setLimitValue(Integer.parseInt(str.replace("개월", "")));
                planInfo.setPreReserved(false);
            } catch (NumberFormatException e) {
                planInfo.setLimitValue(Integer.parseInt(str.replace("개월(추가 12개월 사전예약)", "")));
                planInfo.setPreReserved(true);
            }
            // In sangdam mode, picking an installment forces a CHOICE contract.
            if (sangdamMode) {
                planInfo.setDiscountMode(ContractType.CHOICE);
                updateFoldState(false);
            }

        }
        refreshAll();
    }


    private void refreshAll() {
        TariffPlan plan = planInfo;
        if (plan == null)
            return;
        // Without plan data the results are cleared instead of refreshed.
        if (plan.getRateInfo() == null)
            clearResults();
        else
            refreshScreen(false, false);
    }


    static String accessGetDeferredLabel(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getDeferredLabel(type);
    }


    static void accessShowMessageDialog(MobileDetailActivity activity, String message, Runnable action) {
        activity.showMessageDialog(message, action);
    }


    private String getDeferredLabel(ObraZoData.DefferType type) {
        if (type == ObraZoData.DefferType.PRE_DEFFER)
            return "Nano 선납+eSIM 후납 (10,450원)";
        else if (type == ObraZoData.DefferType.DEFFER_DEFFER)
            return "Nano+eSIM 후납 (10,450원)";
        else if (type == ObraZoData.DefferType.EXISTING_DEFFER)
            return "기존유심+eSIM 후납 (2,750원)";
        // This is the default for any other type, including plain DEFFER.
        return "eSIM 후납 (2,750원)";
    }


    private Unit handleEvent(MobileDetailEffect event) {
        if (event instanceof MobileDetailEffect.Empty) {
            showDetailDialog();
        } else if (event instanceof MobileDetailEffect.ShowValdaroDialog) {
            MobileDetailEffect.ShowValdaroDialog e = (MobileDetailEffect.ShowValdaroDialog) event;
            boolean revealed = e.isRevealed();
            openValdaroList(e.getKey(), e.getIndex(), revealed);
        } else if (event instanceof MobileDetailEffect.RunBanner) {
            handleAttachment(((MobileDetailEffect.RunBanner) event).getBannerState());
        } else if (event instanceof Toast2) {
            ToastUtil.showToast(getApplicationContext(), ((Toast2) event).getMessage());
        } else if (event instanceof Banner) {
            ToastUtil.showToast(getApplicationContext(), ((Banner) event).getMessage());
            footerView.setVisibility(View.GONE);
            // The tag is kept equal to the visibility, matching popupBtnClick.
            footerView.setTag(View.GONE);
            refreshLater();
        } else if (event instanceof MobileDetailEffect.UsimOnly) {
            ValvoriaDetailItem detail = ((MobileDetailEffect.UsimOnly) event).getItem();
            loadCompareDetail(false, detail);
        } else if (event instanceof MobileDetailEffect.ShowMcareBtn) {
            setDetailVisible(((MobileDetailEffect.ShowMcareBtn) event).isVisible());
        }
        return Unit.INSTANCE;
    }


    // Handles clicks on the option rows of the detail screen and opens the matching dialog.
    private void handleDetailClick(View view) {
        // This guard runs before any dispatch, so these four rows are refused while the discount
        // limit is reached, whatever their own branch would allow. The same check is repeated for
        // support rows further down.
        if (isDiscountLimitReached() && (view.getId() == 2131299590 || view.getId() == 2131299559 || view.getId() == 2131299561
                || view.getId() == 2131299609)) {
            ToastUtil.showToast(toastContext, "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
            return;
        }
        // The conversion-support guard blocks these two rows up front. Other rows check it
        // themselves only under narrower conditions.
        if (isConversionSupportApplied() && (view.getId() == 2131299568 || view.getId() == 2131298256)) {
            ToastUtil.showToast(toastContext, "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
            return;
        }
        // These two ids skip the whole option dispatch and go to the model search at the bottom of
        // the method. That path needs a selected device but not a plan.
        if (view.getId() != 2131299690 && view.getId() != 2131299659) {
            // These two ids open the plan detail dialog in the final else branch. Every other id
            // falls into the chain below.
            if (view.getId() != 2131296607 && view.getId() != 2131296608) {
                if (view.getId() == 2131299590) {
                    // The calculation runs on a copy so the screen's detail is not changed. Point
                    // park values and the card discount are cleared so the maximum is measured
                    // without the amounts being edited. Otherwise the current entry would shrink
                    // its own ceiling.
                    TariffPlan pointDetail = new TariffPlan(planInfo);
                    pointDetail.setOtherCountAndList(0, null);
                    pointDetail.setCashAmountAndRates(0, null);
                    pointDetail.setPointInfo(new CardDiscountData());
                    // The support kind and the 24-month installment are reset on the copy only,
                    // and only when a support kind is set. The real detail keeps its months.
                    if (planInfo.hasAddonSelected()) {
                        pointDetail.setAddonType(ChoiceType.NONE);
                        pointDetail.setLimitValue(24);
                    }
                    int maxAmount = pointDetail.getMonthlyFeeInfo().getMaxSupport();
                    // KT gets its own dialog, which also takes the current point park options.
                    // Other carriers get the builder dialog with amounts and the maximum only.
                    if (planInfo.getCarrier() == Carrier.KT) {
                        PointInfoDialogFragment ktDialog = PointInfoDialogFragment.FACTORY.newInstance(planInfo.getCarrier(), planInfo.getOtherList(),
                                planInfo.getOtherCountValue(), planInfo.getRateList(), planInfo.getCashAmountValue(), maxAmount);
                        ktDialog.setListener(new OptionSelectionListener(this));
                        ktDialog.show(getSupportFragmentManager(), PointInfoDialogFragment.class.getName());
                    } else {
                        PointDialogFragment pointDialog = new PointDialogFragment.PointDialogBuilder().setCarrier(planInfo.getCarrier())
                                .setDefaultPoint(planInfo.getOtherCountValue())
                                .setMaxPoint(maxAmount).build();
                        MobileDetailActivity activity = this;
                        pointDialog.setOnPointSelectedListener((amount, items) -> activity.onJalraRaSelected(amount, items));
                        pointDialog.show(getSupportFragmentManager(), "dlg_jalraRa");
                    }
                    ContentSelectLogger.logSelectContent(toastContext, "\uc0c1\uc138\uc0c1\ub2f4 \ud3ec\uc778\ud2b8\ud30c\ud06c \ud074\ub9ad");
                } else if (view.getId() == 2131299603) {
                    Map map = new HashMap<>();
                    map.put("dcd_type", CardData.CardType.STORAGECARD.getLabel());
                    map.put("tk_idx", Carrier.carrierCode(this.carrier, subTelecom));
                    presenter.loadDiscount(map);
                } else if (view.getId() == 2131299609) {
                    // This holds 1 only when a guarantee is applied and it is of the resell type.
                    // The fullAmount branch below checks the type alone, without the applied flag.
                    int resellInstallment = planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_RESELL ? 1 : 0;
                    // This copy clears the extra support being edited, so the maximum leaves it
                    // out.
                    TariffPlan limitDetail = new TariffPlan(planInfo);
                    limitDetail.setCashbackAmount(0);
                    if (limitDetail.hasAddonSelected()) {
                        limitDetail.setAddonType(ChoiceType.NONE);
                        limitDetail.setLimitValue(24);
                    }
                    int maxAmount = limitDetail.getMonthlyFeeInfo().getMaxSupport();
                    // This second copy also drops the support kind and the card discount
                    // unconditionally. It gives the amount shown as the full first section or
                    // installment principal.
                    TariffPlan fullDetail = new TariffPlan(planInfo);
                    fullDetail.setAddonType(ChoiceType.NONE);
                    fullDetail.setCashbackAmount(0);
                    fullDetail.setPointInfo(new CardDiscountData());
                    LoanSchedule result = fullDetail.getMonthlyFeeInfo();
                    int fullAmount;
                    if (planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                        fullAmount = (int) result.getFirstSection().getAmount();
                    } else {
                        fullAmount = result.getInstallmentPrincipal();
                    }
                    NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
                    builder.setUnit("\uc6d0");
                    // Integer.MAX_VALUE from getMaxSupport means no ceiling. In that case the
                    // dialog gets no message, no maximum and no fixed amount, and any value is
                    // accepted.
                    if (maxAmount != Integer.MAX_VALUE) {
                        if (resellInstallment != 0) {
                            builder.setInfoMessage("\uad6c\uac04\ud560\ubd80\uc2dc \ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5\ud55c \uae08\uc561\uc740 "
                                    + AppUtils.formatNumber(maxAmount) + "\uc6d0 \uc774\ud558\uc774\uac70\ub098,\n1\uad6c\uac04 \uc804\uc561("
                                    + AppUtils.formatNumber(fullAmount) + "\uc6d0)\uc77c \uc2dc\uc5d0\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                            // With resell installment the dialog also offers the full
                            // first-section amount as a fixed choice. That amount may be above
                            // maxAmount.
                            builder.setEnableValue(fullAmount);
                        } else {
                            builder.setInfoMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 " + AppUtils.formatNumber(maxAmount)
                                    + "\uc6d0 \uc785\ub2c8\ub2e4.");
                        }
                        builder.setMaxValue(maxAmount);
                        builder.setOverMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4");
                    }
                    NumberPadDialog amountDialog = builder.build();
                    MobileDetailActivity activity = this;
                    amountDialog.setValueListener(amount -> activity.onExtraSupportEntered(amount));
                    amountDialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
                } else if (view.getId() != 2131299610) {
                    if (view.getId() != 2131299559 && view.getId() != 2131299668) {
                        if (view.getId() == 2131299681) {
                            GulhabListDialogFragment productDialog = GulhabListDialogFragment.Companion.newInstance(this.carrier, subTelecom, true);
                            productDialog.setOnGulhabClickListener(new ProductSelectHandler(this, productDialog));
                            productDialog.show(getSupportFragmentManager(), GulhabListDialogFragment.class.getName());
                        } else if (view.getId() == 2131299671) {
                            if (Carrier.isSkOrKtOrLg(this.carrier)) {
                                WelfareDiscountDialog welfareDialog = new WelfareDiscountDialog.Factory().create();
                                MobileDetailActivity activity = this;
                                welfareDialog.setSelectionListener((name, welfare, amount) -> activity.onWelfareSelected(name, welfare, amount));
                                welfareDialog.show(getSupportFragmentManager(), "bokji");
                            } else {
                                ToastUtil.showToast(toastContext, "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ud560\uc778\uc785\ub2c8\ub2e4.");
                            }
                        } else if (view.getId() == 2131298269) {
                            Carrier kt;
                            // kt is assigned inside the condition so the dialog tag below can
                            // compare against the same value.
                            SlotSelectFragment.SlotSelectFragmentBuilder membershipBuilder = new SlotSelectFragment.SlotSelectFragmentBuilder(this.carrier == (kt = Carrier.KT) ? 1 : 0);
                            membershipBuilder.setSlots(planInfo.getItems());
                            SlotSelectFragment membershipDialog = membershipBuilder.build();
                            MobileDetailActivity activity = this;
                            membershipDialog.setCallback(slots -> activity.onMembershipSelected(slots));
                            membershipDialog.show(getSupportFragmentManager(), this.carrier == kt ? "\uad50\uc6d0" : "\uc18c\ub178");
                        } else if (view.getId() == 2131299640) {
                            // The plan picker needs the device code and the current plan code. It
                            // is reachable before a device or plan is chosen.
                            app.base.DalmelinChangeDialog planDialog = app.base.DalmelinChangeDialog.Factory.newInstance(this.carrier, subTelecom, getOpenCalendar(), planInfo.getItemRef());
                            planDialog.setOnBugaMonthLoaded(new DeviceSelectListener(this));
                            planDialog.show(getSupportFragmentManager(), "PLAN");
                        } else if (isDeviceNotSelected()) {
                            ToastUtil.showToast(toastContext, "\ub2e8\ub9d0\uae30\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                        } else if (AppUtils.isEmpty(planInfo.getUsageTitle())) { // no plan yet (planName is the bundle/welfare name)
                            ToastUtil.showToast(toastContext, "\uc694\uae08\uc81c\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                        } else if (view.getId() != 2131298255 && view.getId() != 2131298256) {
                            if (view.getId() != 2131299561 && view.getId() != 2131299604) {
                                if (view.getId() != 2131299588 && view.getId() != 2131299582
                                        && view.getId() != 2131298567) {
                                    if (view.getId() != 2131299059 && view.getId() != 2131299041
                                            && view.getId() != 2131298537) {
                                        if (view.getId() == 2131299611) {
                                            // For UMobi the contract row only shows a toast and
                                            // opens no dialog.
                                            if (this.carrier == Carrier.UMobi) {
                                                ToastUtil.showToast(toastContext,
                                                        "\uc6d4\uc815\uc561\uc5d0 \ub530\ub77c \uc790\ub3d9\uc73c\ub85c \uc57d\uc815\uc774 \uac00\uc785\ub418\uc5b4, \ubcc0\uacbd\ud558\uc2e4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                                return;
                                            }
                                            YakjungPlanDialog contractDialog = YakjungPlanDialog.Companion.newInstance(planInfo.getPlanType().getTitle(), this.carrier);
                                            MobileDetailActivity activity = this;
                                            contractDialog.setOnApplyListener(contract -> activity.onContractSelected(contract));
                                            contractDialog.show(getSupportFragmentManager(), YakjungPlanDialog.class.getSimpleName());
                                        } else if (view.getId() == 2131299594) {
                                            CompareDialog.Builder compareBuilder = new CompareDialog.Builder();
                                            compareBuilder.setDevice(planInfo.getContractDetail());
                                            compareBuilder.setDetail(new TariffPlan(planInfo));
                                            // A null plan is passed when the current plan matches
                                            // the detail's plan. A copy is passed otherwise, so
                                            // the compare dialog cannot change either the plan or
                                            // the detail directly.
                                            compareBuilder.setPlan(isCurrentPlanSame() ? null : new PlanDetail(findCurrentPlan()));
                                            CompareDialog compareDialog = compareBuilder.build();
                                            MobileDetailActivity activity = this;
                                            compareDialog.setOnApplyListener(result -> activity.onCompareApplied(result));
                                            compareDialog.show(toastContext.getSupportFragmentManager(), CompareDialog.class.getName());
                                        } else if (view.getId() == 2131299576) {
                                            // A guarantee type that locks the months blocks the
                                            // picker. The conversion-support case blocks it only
                                            // when a subsidy is applied and an extra subsidy
                                            // exists or the limit is reached.
                                            if (planInfo.isSubscribed() && RentalType.locksInstallmentMonths(planInfo.getRentalType())) {
                                                ToastUtil.showToast(toastContext,
                                                        planInfo.getBillingName()
                                                        + " \uc801\uc6a9 \uc2dc \n\ud560\ubd80\uac1c\uc6d4\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                            } else if (isConversionSupportApplied() && planInfo.isSubsidyApplied() && (planInfo.hasExtraSubsidy() || isDiscountLimitReached())) {
                                                ToastUtil.showToast(toastContext,
                                                        "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
                                            } else {
                                                Carrier currentCarrier = this.carrier;
                                                // The month list comes from a string array chosen by
                                                // carrier. KT further splits by device type, and any
                                                // carrier other than SKT, KT or LG uses the last
                                                // array.
                                                int arrayId = currentCarrier == Carrier.SKT ? 2130903074
                                                        : currentCarrier == Carrier.KT ? DeviceTypes.isSpecial(planInfo.getDeviceType()) ? 2130903071 : 2130903070
                                                        : currentCarrier == Carrier.LG ? 2130903072 : 2130903073;
                                                String[] stringArray = getResources().getStringArray(arrayId);
                                                ArrayList list = new ArrayList<>(Arrays.asList(stringArray));
                                                PickerDialog monthDialog = new PickerDialog.Builder(TextItem.fromList(list)).build();
                                                // The listener holds the same list instance. The
                                                // removal below is therefore seen by it, and
                                                // positions stay aligned with the shown items.
                                                monthDialog.setOnItemClickListener(new MonthItemClickListener(this, list));
                                                // For MNO carriers with a non-special device, the
                                                // first entry is dropped when neither a guarantee
                                                // nor the installment option is enabled. The items
                                                // are rebuilt from the shortened list.
                                                if (Carrier.isSkOrKtOrLg(this.carrier) && !DeviceTypes.isSpecial(planInfo.getDeviceType())) {
                                                    if (!planInfo.isSubscribed() && !(planInfo.getContractDetail() != null && planInfo.getContractDetail().isUsed())) { // the device's 48-month instalment (md_isHalbuMonth48)
                                                        list.remove(0);
                                                        monthDialog.setItems(TextItem.fromList(list));
                                                    }
                                                    monthDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                                                } else {
                                                    monthDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                                                }
                                            }
                                        } else if (view.getId() == 2131299698) {
                                            Carrier currentCarrier = this.carrier;
                                            ArrayList list;
                                            // Only MMobile and Hello use the second period array.
                                            if (currentCarrier != Carrier.MMobile && currentCarrier != Carrier.Hello) {
                                                list = new ArrayList<>(Arrays.asList(getResources()
                                                        .getStringArray(2130903075)));
                                            } else {
                                                list = new ArrayList<>(Arrays.asList(getResources()
                                                        .getStringArray(2130903076)));
                                            }
                                            // The no-contract entry is always appended last, so
                                            // its position is list.size() - 1 for either array.
                                            list.add("\ubb34\uc57d\uc815");
                                            PickerDialog periodDialog = new PickerDialog.Builder(TextItem.fromList(list)).build();
                                            MobileDetailActivity activity = this;
                                            ArrayList periods = list;
                                            periodDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onContractPeriodSelected(periods, parent, itemView, position, id));
                                            periodDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                                        } else if (view.getId() == 2131298267) {
                                            if (isConversionSupportApplied() && planInfo.isChoiceMode()) {
                                                ToastUtil.showToast(toastContext,
                                                        "\uc804\ud658\uc9c0\uc6d0 \ud504\ub85c\uadf8\ub7a8 \uc801\uc6a9\uc911\uc785\ub2c8\ub2e4.");
                                                return;
                                            }
                                            // A selective contract cannot be picked while a
                                            // subsidy is applied, unless lockedMode is on.
                                            if (planInfo.isSubsidyApplied() && !lockedMode) {
                                                ToastUtil.showToast(toastContext,
                                                        SubsidyLabels.getCarrierSupportLabel(planInfo.getCarrier(), planInfo.getCarrierTarget())
                                                        + "\uacfc \ub3d9\uc2dc\ud560\uc778\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            } else {
                                                // Base order is 24, 12, none. For MNO carriers an
                                                // extra 12-month entry is inserted at index 2, which
                                                // pushes "none" to index 3. The handler receives the
                                                // list so it can resolve the chosen position.
                                                ArrayList list = new ArrayList<>(Arrays.asList(new String[]{"24\uac1c\uc6d4",
                                                        "12\uac1c\uc6d4", "\ubb34\uc57d\uc815"}));
                                                if (Carrier.isSkOrKtOrLg(this.carrier)) {
                                                    list.add(2,
                                                            "12\uac1c\uc6d4(\ucd94\uac00 12\uac1c\uc6d4 \uc0ac\uc804\uc608\uc57d)");
                                                }
                                                PickerDialog contractDialog = new PickerDialog.Builder(TextItem.fromList(list)).build();
                                                MobileDetailActivity activity = this;
                                                contractDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onSelectiveContractSelected(list, parent, itemView, position, id));
                                                contractDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                                            }
                                        } else if (view.getId() == 2131299679) {
                                            ObraZoDialog monthDialog = ObraZoDialog.Companion.newInstance(this.carrier);
                                            monthDialog.setOnFinishSelectListener(new MonthChangeListener(this));
                                            monthDialog.show(getSupportFragmentManager(), ObraZoDialog.class.getName());
                                        }
                                    } else {
                                        // The three join-type rows map to NEW, MNP and CHANGE.
                                        // Anything else reaching here is one of the three ids
                                        // checked above, so the final else means CHANGE.
                                        if (view.getId() == 2131299059) {
                                            planInfo.setChangeType(ApplyType.NEW);
                                        } else if (view.getId() == 2131299041) {
                                            planInfo.setChangeType(ApplyType.MNP);
                                        } else {
                                            planInfo.setChangeType(ApplyType.CHANGE);
                                        }
                                        TariffPlan current = planInfo;
                                        current.setPlanId(current.getPlanId());
                                        // Discounts are reset only once a model is chosen. Without
                                        // a model only the join type and price views refresh.
                                        if (!AppUtils.isEmpty(planInfo.getCouponTitle())) {
                                            // The values are captured before resetDiscounts so
                                            // each flag below can tell "was above zero, now zero".
                                            // Reading them after the reset would always give
                                            // false.
                                            int storeSupport = planInfo.getPointAmountValue();
                                            int extraDiscount = planInfo.getCashbackAmount();
                                            int prepayment = planInfo.getOtherCountValue();
                                            int jalraRaExtraAmount = planInfo.getOtherAmountValue();
                                            int jalraRaExtraOption = planInfo.getCashAmountValue();
                                            int membershipDiscount = planInfo.calcPointAmount();
                                            int welfareDiscount = planInfo.getStorageAmountValue();
                                            planInfo.resetDiscounts();
                                            // Flags mark the discounts that the reset cleared
                                            toastReleasedDiscounts(false, false, storeSupport > 0 && planInfo.getPointAmountValue() == 0,
                                                    extraDiscount > 0 && planInfo.getCashbackAmount() == 0,
                                                    prepayment > 0 && planInfo.getOtherCountValue() == 0,
                                                    jalraRaExtraAmount > 0 && planInfo.getOtherAmountValue() == 0,
                                                    jalraRaExtraOption > 0 && planInfo.getCashAmountValue() == 0,
                                                    membershipDiscount > 0 && planInfo.calcPointAmount() == 0,
                                                    welfareDiscount > 0 && planInfo.getStorageAmountValue() == 0, false, false, false);
                                            refreshPlanInfo();
                                        }
                                        refreshJoinType();
                                        refreshPrice();
                                    }
                                } else {
                                    // Exactly one of these three flags is true here, because only
                                    // the three ids checked above reach this branch.
                                    boolean pointRow;
                                    if (view.getId() == 2131299588) {
                                        pointRow = true;
                                    } else {
                                        pointRow = false;
                                    }
                                    boolean otherRow;
                                    if (view.getId() == 2131298567) {
                                        otherRow = true;
                                    } else {
                                        otherRow = false;
                                    }
                                    boolean cashRow;
                                    if (view.getId() == 2131299582) {
                                        cashRow = true;
                                    } else {
                                        cashRow = false;
                                    }
                                    // && binds tighter than ||. This is true when the clicked
                                    // row's kind is already the detail's support kind.
                                    boolean alreadyApplied = pointRow && planInfo.getAddonType() == ChoiceType.POINT || otherRow && planInfo.getAddonType() == ChoiceType.OTHER
                                            || cashRow && planInfo.getAddonType() == ChoiceType.CASH;
                                    // 1 means a selective contract with 0 months, which is the
                                    // no-contract choice. Point support is refused for it below.
                                    int noContract = planInfo.isChoiceMode() && planInfo.getContractMonths() == 0 ? 1 : 0;
                                    if (isDiscountLimitReached()) {
                                        ToastUtil.showToast(toastContext,
                                                "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (pointRow && noContract != 0) {
                                        ToastUtil.showToast(toastContext,
                                                "\uc120\ud0dd\uc57d\uc815 \ubb34\uc57d\uc815\uc744 \uc120\ud0dd\ud55c \uacbd\uc6b0, \ucd94\uac00\uc9c0\uc6d0\uc740 \uc81c\uacf5\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (pointRow && !canAddSupport(true)) {
                                        ToastUtil.showToast(toastContext,
                                                "\ub354 \uc774\uc0c1 \ucd94\uac00\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                        return;
                                    }
                                    boolean resellInstallment;
                                    if (planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                                        resellInstallment = true;
                                    } else {
                                        resellInstallment = false;
                                    }
                                    // Only the clicked row's support is zeroed, together with the
                                    // card discount. Other supports stay in, so the maximum is
                                    // what is left for this row.
                                    TariffPlan limitDetail = new TariffPlan(planInfo);
                                    if (pointRow) {
                                        limitDetail.setPointAmount(0);
                                    }
                                    if (otherRow) {
                                        limitDetail.setOtherAmount(0);
                                    }
                                    if (cashRow) {
                                        limitDetail.setStorageAmount(0);
                                    }
                                    if (planInfo.hasAddonSelected()) {
                                        limitDetail.setAddonType(ChoiceType.NONE);
                                    }
                                    limitDetail.setPointInfo(new CardDiscountData());
                                    int maxAmount = limitDetail.getMonthlyFeeInfo().getMaxSupport();
                                    // Unlike limitDetail, the support kind is always reset here.
                                    // Only one support is cleared, picked in point, cash, other
                                    // order.
                                    TariffPlan fullDetail = new TariffPlan(planInfo);
                                    fullDetail.setAddonType(ChoiceType.NONE);
                                    if (pointRow) {
                                        fullDetail.setPointAmount(0);
                                    } else if (cashRow) {
                                        fullDetail.setStorageAmount(0);
                                    } else if (otherRow) {
                                        fullDetail.setOtherAmount(0);
                                    }
                                    fullDetail.setPointInfo(new CardDiscountData());
                                    LoanSchedule result = fullDetail.getMonthlyFeeInfo();
                                    int fullAmount;
                                    // The base amount depends on the guarantee type. Resell uses
                                    // the first section. Immediate compensation uses the first
                                    // section minus its principal. Advance compensation adds the
                                    // advance section, but only when that section exists and falls
                                    // back to the installment principal otherwise. Example: a
                                    // first section of 300000 and a principal of 100000 gives
                                    // 200000 for immediate compensation.
                                    if (planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                                        fullAmount = (int) result.getFirstSection().getAmount();
                                    } else if (planInfo.getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                                        fullAmount = (int) result.getFirstSection().getAmount() - result.getFirstSectionPrincipal(true);
                                    } else if (planInfo.getRentalType() == RentalType.TYPE_ADVANCE_COMPENSATION && result.getAdvanceSection() != null) {
                                        fullAmount = (int) (result.getFirstSection().getAmount() + result.getAdvanceSection().getAmount());
                                    } else {
                                        fullAmount = result.getInstallmentPrincipal();
                                    }
                                    NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
                                    builder.setUnit("\uc6d0");
                                    if (maxAmount != Integer.MAX_VALUE) {
                                        if (resellInstallment) {
                                            builder.setInfoMessage("\uad6c\uac04\ud560\ubd80\uc2dc \ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5\ud55c \uae08\uc561\uc740 "
                                                    + AppUtils.formatNumber(maxAmount)
                                                    + "\uc6d0 \uc774\ud558\uc774\uac70\ub098,\n1\uad6c\uac04 \uc804\uc561("
                                                    + AppUtils.formatNumber(fullAmount)
                                                    + "\uc6d0)\uc77c \uc2dc\uc5d0\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            builder.setEnableValue(fullAmount);
                                        } else if (planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                                            builder.setInfoMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 "
                                                    + AppUtils.formatNumber(fullAmount) + "\uc6d0 \uc785\ub2c8\ub2e4.");
                                            builder.setEnableValue(fullAmount);
                                        } else {
                                            builder.setInfoMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc740 "
                                                    + AppUtils.formatNumber(maxAmount) + "\uc6d0 \uc785\ub2c8\ub2e4.");
                                        }
                                        builder.setMaxValue(maxAmount);
                                        builder.setOverMessage("\ucd5c\ub300 \uc801\uc6a9 \uac00\ub2a5 \uae08\uc561\uc744 \ucd08\uacfc\ud558\uc600\uc2b5\ub2c8\ub2e4");
                                    }
                                    NumberPadDialog amountDialog = builder.build();
                                    // These copies are effectively final so the lambdas below can
                                    // capture them.
                                    boolean cashSelected = cashRow;
                                    int maxSupport = maxAmount;
                                    MobileDetailActivity activity = this;
                                    boolean applied = alreadyApplied;
                                    int fullSupport = fullAmount;
                                    boolean resell = resellInstallment;
                                    boolean pointSelected = pointRow;
                                    boolean otherChosen = otherRow;
                                    amountDialog.setValueListener(amount -> activity.applyPaymentChange(applied, fullSupport, resell, pointSelected, cashSelected, otherChosen, amount));
                                    // Resell installment first shows a choice dialog. The amount
                                    // dialog appears only through the direct input button, which
                                    // receives it as an argument.
                                    if (resellInstallment) {
                                        StringBuilder messageBuilder = new StringBuilder();
                                        if (pointRow) {
                                            messageBuilder.append("\uae30\ud0c0\ud560\uc778\uc744");
                                        } else {
                                            messageBuilder.append("\uc218\ub0a9\uae08\uc744");
                                        }
                                        StringBuilder message = messageBuilder.append(" \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 ")
                                                .append(AppUtils.formatNumber(result.getFirstSectionPrincipal(false)))
                                                .append("\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                        choiceBuilder.setMessage(message.toString());
                                        choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                        if (pointRow || cashSelected || otherRow) {
                                            boolean otherSelected = otherRow;
                                            choiceBuilder.addButton("\ubbf8\uc801\uc6a9", button -> activity.resetPaymentFlags(applied, pointSelected, otherSelected, cashSelected, button));
                                        }
                                        choiceBuilder.addButton("\uc9c1\uc811 \uc785\ub825", button -> activity.onDirectInputChosen(amountDialog, button));
                                        boolean otherSelected = otherRow;
                                        // The max and first-section buttons pass their amounts to
                                        // the handlers directly, without the amount dialog.
                                        choiceBuilder.addButton("\ucd5c\ub300 \uac00\ub2a5 \uae08\uc561 \uc801\uc6a9\n(" + AppUtils.formatNumber(maxSupport)
                                                + "\uc6d0)", button -> activity.onMaxAmountChosen(applied, pointSelected, maxSupport, otherSelected, cashSelected, button));
                                        choiceBuilder.addButton("1\uad6c\uac04 \uc804\uc561 \uc801\uc6a9\n(" + AppUtils.formatNumber(fullAmount) + "\uc6d0)",
                                                button -> activity.onFirstSectionFullChosen(pointSelected, otherSelected, cashSelected, button));
                                        choiceBuilder.build().show(getSupportFragmentManager(), ChoiceDialog.class.getName());
                                    } else {
                                        boolean otherSelected = otherRow;
                                        if (!pointRow && !cashSelected && !otherSelected) {
                                            amountDialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
                                        } else {
                                            String partialLabel = "\ubd80\ubd84\uc9c0\uc6d0";
                                            String fullLabel = "\uc804\uc561\uc9c0\uc6d0";
                                            PickerDialog.Builder selectionBuilder;
                                            // The point row gets a plain three-item list. Other
                                            // rows get carrier-specific labels.
                                            if (pointRow) {
                                                selectionBuilder = new PickerDialog.Builder(TextItem.fromArray("\ubbf8\uc801\uc6a9",
                                                        "\uc804\uc561\uc9c0\uc6d0", "\ubd80\ubd84\uc9c0\uc6d0"));
                                            } else {
                                                Carrier currentCarrier = this.carrier;
                                                Carrier mMobile = Carrier.MMobile;
                                                // The first labels apply to cash support and the
                                                // generic pair applies to other support. Non-MMobile
                                                // items also carry a sub line.
                                                TextItem[] items = currentCarrier == mMobile
                                                        ? new TextItem[]{new TextItem("\ubbf8\uc801\uc6a9"),
                                                        new TextItem(!otherSelected ? "\uc804\uc561\uc120\ub0a9" : fullLabel),
                                                        new TextItem(!otherSelected ? "\ubd80\ubd84\uc218\ub0a9" : partialLabel)}
                                                        : new TextItem[]{new TextItem("\ubbf8\uc801\uc6a9"),
                                                        new TextItem(!otherSelected ? "\uc804\uc561\uc120\ub0a9" : fullLabel,
                                                        "* \uac1c\ud1b5 \uc2dc \uc218\ub0a9\uac00\ub2a5"),
                                                        new TextItem(!otherSelected ? "\ubd80\ubd84\ud6c4\ub0a9" : partialLabel,
                                                        "* \uac1c\ud1b5 \ud6c4 \uc218\ub0a9\uac00\ub2a5")};
                                                selectionBuilder = new PickerDialog.Builder(items);
                                                // Only non-MMobile carriers get the notice, with
                                                // wording that depends on cash or other support.
                                                if (this.carrier != mMobile) {
                                                    if (cashSelected) {
                                                        selectionBuilder.setNotice("\u203b \ubd80\ubd84\ud6c4\ub0a9 \uc2dc \uac00\uc785\uc11c\uc2dd\uc9c0\uc5d0 \ubbf8\ubc18\uc601 \ub418\uba70, \ubcc4\ub3c4 \uc218\ub0a9 \uc694\uccad\uc11c\uac00 \ucd9c\ub825\ub429\ub2c8\ub2e4.");
                                                    } else {
                                                        selectionBuilder.setNotice("\u203b \ubd80\ubd84\uc9c0\uc6d0 \uc2dc \uac00\uc785\uc11c\uc2dd\uc9c0\uc5d0 \ubbf8\ubc18\uc601 \ub418\uba70, \ubcc4\ub3c4 \uc218\ub0a9 \uc694\uccad\uc11c\uac00 \ucd9c\ub825\ub429\ub2c8\ub2e4.");
                                                    }
                                                }
                                                // Non-cancelable and width are set only for the
                                                // non-point list. The point list keeps the builder
                                                // defaults.
                                                selectionBuilder.setCancelable(false);
                                                selectionBuilder.setWidthRatio(0.6F);
                                            }
                                            PickerDialog selectionDialog = selectionBuilder.build();
                                            selectionDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onSupportTypeSelected(applied, pointSelected, otherSelected, cashSelected, amountDialog, parent,
                                                    itemView, position, id));
                                            selectionDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                                        }
                                    }
                                }
                            } else {
                                int lightCard;
                                if (view.getId() == 2131299561) {
                                    lightCard = 1;
                                } else {
                                    lightCard = 0;
                                }
                                TariffPlan current = planInfo;
                                // The matching card must already be chosen, or the discount dialog
                                // is not opened.
                                if (AppUtils.isEmpty(lightCard != 0 ? current.getPointBalanceName() : current.getOtherInfoName())) {
                                    ToastUtil.showToast(toastContext,
                                            "\uce74\ub4dc\uac00 \uc120\ud0dd\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uce74\ub4dc\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694.");
                                    return;
                                }
                                if (lightCard != 0) {
                                    CardDiscountFragment cardDialog = CardDiscountFragment.Companion.newInstance(this.carrier, subTelecom, planInfo.getPointInfo().getIdx(), CardData.CardType.LIGHTCARD);
                                    cardDialog.setPlanName(planInfo.getPlanName());
                                    cardDialog.setPlanFee(planInfo.getPriceOf());
                                    cardDialog.setSelectedCard(planInfo.getPointInfo());
                                    cardDialog.setBundled(!AppUtils.isEmpty(planInfo.getFullDescription()));
                                    // The addon codes are copied in list order so the dialog can
                                    // check card requirements against them.
                                    int size = planInfo.getOptions().size();
                                    String[] addonCodes = new String[size];
                                    for (int index = 0; index < size; index++) {
                                        addonCodes[index] = ((PlanItem2) planInfo.getOptions().get(index)).getBaseName();
                                    }
                                    cardDialog.setAddonCodes(addonCodes);
                                    String firstRequirement = planInfo.getPointInfo().getAutoTransfer();
                                    String secondRequirement = planInfo.getPointBalance().getAutoTransfer();
                                    Carrier currentCarrier = this.carrier;
                                    Carrier kt = Carrier.KT;
                                    // This is true only off KT, with both requirements non-empty,
                                    // and with one card conditional while the other is not of the
                                    // excluded kind. The && pairs bind before the ||.
                                    cardDialog.setConditional(currentCarrier != kt && !AppUtils.isEmpty(firstRequirement) && !AppUtils.isEmpty(secondRequirement) && (!firstRequirement.equals("\ubbf8\ud544\uc218")
                                            && secondRequirement.contains("\uc870\uac74\ubd80")
                                            || !secondRequirement.equals("\ubbf8\ud544\uc218") && firstRequirement.contains("\uc870\uac74\ubd80")));
                                    // The max is computed with both card discounts and the support
                                    // kind removed, so the existing card amounts are not counted
                                    // against the new one.
                                    TariffPlan cardDetail = new TariffPlan(planInfo);
                                    cardDetail.setPointBalance(new CardDiscountData());
                                    cardDetail.setPointInfo(new CardDiscountData());
                                    cardDetail.setAddonType(ChoiceType.NONE);
                                    LoanSchedule result = cardDetail.getMonthlyFeeInfo();
                                    int maxSupport = result.getMaxSupport();
                                    // -1 is passed when no device is selected. The resell branch
                                    // below ignores this and always uses the computed maximum.
                                    int maxAmount = isDeviceNotSelected() ? -1 : maxSupport;
                                    if (this.carrier == kt && !isDeviceNotSelected()) {
                                        // KT also gets device, release price, public subsidy and
                                        // the installment principal for display.
                                        cardDialog.setDeviceInfo(cardDetail.getContractDetail(), cardDetail.getCouponCount(), cardDetail.getSupportAmount(), cardDetail.getMonthlyFeeInfo().getInstallmentPrincipal());
                                    }
                                    RentalType guaranteeType = planInfo.getRentalType();
                                    RentalType resellType = RentalType.TYPE_RESELL;
                                    if (guaranteeType == resellType) {
                                        cardDialog.setMaxAmount(result.getMaxSupport());
                                        int firstSectionAmount = (int) result.getFirstSection().getAmount();
                                        String message = "\uc81c\ud734\uce74\ub4dc \ud560\uc778\uc744 \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 "
                                                + AppUtils.formatNumber(result.getFirstSectionPrincipal(false))
                                                + "\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4.";
                                        ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                        choiceBuilder.setMessage(message);
                                        choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                        ChoiceDialog guideDialog = choiceBuilder.build();
                                        // The resell branch is entered on the type alone, so this
                                        // flag can be false when the guarantee is not applied.
                                        cardDialog.setGuaranteeApplied(planInfo.isSubscribed() && planInfo.getRentalType() == resellType);
                                        cardDialog.setFullAmountLabel("1\uad6c\uac04 \uc804\uc561 " + AppUtils.formatNumber(firstSectionAmount) + "\uc6d0");
                                        cardDialog.setFullAmount(firstSectionAmount);
                                        cardDialog.setGuideDialog(guideDialog);
                                    } else {
                                        cardDialog.setMaxAmount(maxAmount);
                                    }
                                    MobileDetailActivity activity = this;
                                    cardDialog.setOnCardSelectedListener(card -> activity.onCardDiscountSelected(card));
                                    cardDialog.show(getSupportFragmentManager(), CardDiscountFragment.class.getName());
                                } else {
                                    PaymentFragment partnerDialog = PaymentFragment.Companion.newInstance(this.carrier, subTelecom, planInfo.getOtherInfo().getIdx());
                                    TariffPlan cardDetail = new TariffPlan(planInfo);
                                    cardDetail.setPointInfo(new CardDiscountData());
                                    int maxSupport = cardDetail.getMonthlyFeeInfo().getMaxSupport();
                                    // The partner card keeps the support kind and only its own
                                    // card discount is cleared. -1 again means no device.
                                    partnerDialog.setMaxAmount(isDeviceNotSelected() ? -1 : maxSupport);
                                    partnerDialog.setSelectedOption(planInfo.getOtherInfoLabel());
                                    MobileDetailActivity activity = this;
                                    partnerDialog.setOnCardSelectedListener(card -> activity.onPartnerCardSelected(card));
                                    partnerDialog.show(getSupportFragmentManager(), MobileDetailActivity.class.getSimpleName());
                                }
                            }
                        } else {
                            // The release-price row is refused in lockedMode and for LG resell
                            // installment. These toasts come before the silent isPriceLocked
                            // return.
                            if (view.getId() == 2131298255) {
                                if (lockedMode) {
                                    ToastUtil.showToast(toastContext,
                                            "\ud604\uc7ac \ubaa8\ub4dc\uc5d0\uc11c\ub294 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                                if (this.carrier == Carrier.LG && planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                                    ToastUtil.showToast(toastContext,
                                            "\uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5-\uad6c\uac04\ud560\ubd80 \uc774\uc6a9\uc2dc\uc5d0\ub294 \ucd9c\uace0\uac00\ub97c \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                            }
                            if (view.getId() == 2131298256) {
                                if (this.carrier == Carrier.LG && planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                                    ToastUtil.showToast(toastContext,
                                            "\uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5-\uad6c\uac04\ud560\ubd80 \uc774\uc6a9\uc2dc\uc5d0\ub294"
                                            + SubsidyLabels.getCarrierSupportLabel(planInfo.getCarrier(), planInfo.getCarrierTarget())
                                            + "\uae08\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                                // The subsidy row is also refused for selective contracts or
                                // lockedMode.
                                if (planInfo.isChoiceMode() || lockedMode) {
                                    ToastUtil.showToast(toastContext,
                                            "\ud604\uc7ac \ubaa8\ub4dc\uc5d0\uc11c\ub294 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                                    return;
                                }
                            }
                            // A locked price ignores the click with no message.
                            if (planInfo.isPriceLocked()) {
                                return;
                            }
                            boolean releasePrice;
                            if (view.getId() == 2131298255) {
                                releasePrice = true;
                            } else {
                                releasePrice = false;
                            }
                            String[] releaseOptions = {"\ucd5c\uc2e0 \ucd9c\uace0\uac00 \uc801\uc6a9",
                                    "\ucd9c\uace0\uac00 \ubcc0\ub3d9\ub0b4\uc5ed",
                                    "\ucd9c\uace0\uac00 \uc9c1\uc811\uc785\ub825"};
                            String subsidyName = SubsidyLabels.getCarrierSupportLabel(this.carrier, subTelecom);
                            String[] subsidyOptions = {"\ucd5c\uc2e0 " + subsidyName + " \uc801\uc6a9", subsidyName + " \ubcc0\ub3d9\ub0b4\uc5ed",
                                    subsidyName + " \uc9c1\uc811\uc785\ub825"};
                            // Both arrays have three entries in the same order (latest, history,
                            // direct input). The handler only needs the releaseSelected flag and
                            // the position.
                            ArrayList list = new ArrayList<>(Arrays.asList(!releasePrice ? subsidyOptions : releaseOptions));
                            PickerDialog priceDialog = new PickerDialog.Builder(TextItem.fromList(list)).build();
                            MobileDetailActivity activity = this;
                            boolean releaseSelected = releasePrice;
                            priceDialog.setOnItemClickListener((parent, itemView, position, id) -> activity.onPriceOptionSelected(releaseSelected, parent, itemView, position, id));
                            priceDialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
                        }
                    } else {
                        boolean guaranteeApplied = false;
                        boolean lightCard;
                        if (view.getId() == 2131299559) {
                            lightCard = true;
                        } else {
                            lightCard = false;
                        }
                        // The light card exists only for MNO carriers. After-cards skip this
                        // check.
                        if (lightCard && !Carrier.isSkOrKtOrLg(this.carrier)) {
                            ToastUtil.showToast(toastContext, "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \ud560\uc778\uc785\ub2c8\ub2e4.");
                            return;
                        }
                        CardSelectDialog.Options.Builder cardBuilder = new CardSelectDialog.Options.Builder();
                        TariffPlan current = planInfo;
                        cardBuilder.setSelectedCard(lightCard ? current.getPointInfo() : current.getPointBalance());
                        cardBuilder.setPlanName(planInfo.getPlanName());
                        cardBuilder.setPlanFee(planInfo.getPriceOf());
                        cardBuilder.setBundled(!AppUtils.isEmpty(planInfo.getFullDescription()));
                        int size = planInfo.getOptions().size();
                        String[] addonCodes = new String[size];
                        for (int index = 0; index < size; index++) {
                            addonCodes[index] = ((PlanItem2) planInfo.getOptions().get(index)).getBaseName();
                        }
                        cardBuilder.setAddonCodes(addonCodes);
                        cardBuilder.setOtherRequirement((lightCard ? current.getPointBalance() : current.getPointInfo()).getAutoTransfer());
                        cardBuilder.setOtherRequirementDetail((lightCard ? current.getPointBalance() : current.getPointInfo()).getRequirementDetail());
                        cardBuilder.setCardName(lightCard ? current.getPointName() : current.getPointBalanceName());
                        // Only the light card computes a maximum amount. For after-cards the
                        // builder gets no maximum and no device info.
                        TariffPlan cardDetail = new TariffPlan(planInfo);
                        if (lightCard) {
                            cardDetail.setPointBalance(new CardDiscountData());
                            cardDetail.setPointInfo(new CardDiscountData());
                            cardDetail.setAddonType(ChoiceType.NONE);
                            LoanSchedule result = cardDetail.getMonthlyFeeInfo();
                            int maxSupport = result.getMaxSupport();
                            int maxAmount = isDeviceNotSelected() ? -1 : maxSupport;
                            if (this.carrier == Carrier.KT && !isDeviceNotSelected()) {
                                cardBuilder.setDeviceInfo(cardDetail.getContractDetail(), cardDetail.getCouponCount(), cardDetail.getSupportAmount(), cardDetail.getMonthlyFeeInfo().getInstallmentPrincipal());
                            }
                            RentalType guaranteeType = planInfo.getRentalType();
                            RentalType resellType = RentalType.TYPE_RESELL;
                            if (guaranteeType == resellType) {
                                cardBuilder.setMaxAmount(result.getMaxSupport());
                                int firstSectionAmount = (int) result.getFirstSection().getAmount();
                                String message = "\uc81c\ud734\uce74\ub4dc \ud560\uc778\uc744 \uc801\uc6a9\ud55c 1\uad6c\uac04 \ud560\ubd80\uc6d0\uae08\uc774 "
                                        + AppUtils.formatNumber(result.getFirstSectionPrincipal(false))
                                        + "\uc6d0 \uc774\uc0c1\uc774\uac70\ub098,\n 0\uc6d0\uc77c \uc2dc\uc5d0\ub9cc \uc801\uc6a9 \uac00\ub2a5\ud569\ub2c8\ub2e4.";
                                ChoiceDialog.Builder choiceBuilder = new ChoiceDialog.Builder();
                                choiceBuilder.setMessage(message);
                                choiceBuilder.setNote("\u203b \uc911\uace0\ud3f0 \uac00\uaca9\ubcf4\uc7a5 \uad6c\uac04\ud560\ubd80\ub294 1\uad6c\uac04 : 2\uad6c\uac04 \ube44\uc728\uc5d0\uc11c 1\uad6c\uac04\uc758 \ube44\uc728\uc740 35% \uc774\uc0c1\uc774\uc5b4\uc57c \ud569\ub2c8\ub2e4.");
                                ChoiceDialog guideDialog = choiceBuilder.build();
                                // guaranteeApplied is always false here, so this reduces to the
                                // resell-applied condition.
                                cardBuilder.setGuaranteeApplied(planInfo.isSubscribed() && planInfo.getRentalType() == resellType ? true : guaranteeApplied);
                                cardBuilder.setFullAmountLabel("1\uad6c\uac04 \uc804\uc561 " + AppUtils.formatNumber(firstSectionAmount) + "\uc6d0");
                                cardBuilder.setFullAmount(firstSectionAmount);
                                cardBuilder.setGuideDialog(guideDialog);
                            } else {
                                cardBuilder.setMaxAmount(maxAmount);
                            }
                        }
                        CardSelectDialog cardDialog = cardBuilder.build(this.carrier, subTelecom, lightCard ? CardData.CardType.LIGHTCARD : CardData.CardType.AFTERCARD);
                        MobileDetailActivity activity = this;
                        boolean lightSelected = lightCard;
                        cardDialog.setOnCardSelectedListener(card -> activity.onCardSelected(lightSelected, card));
                        cardDialog.show(getSupportFragmentManager(), CardSelectDialog.class.getName());
                    }
                }
            } else {
                PlanDetail plan;
                // A click inside planLayout shows the detail's own plan. Other rows show the plan
                // found for the current selection. Either may be null.
                if (view.getParent().equals(planLayout)) {
                    plan = planInfo.getRateInfo();
                } else {
                    plan = findCurrentPlan();
                }
                if (plan == null) {
                    ToastUtil.showToast(toastContext, "\uc694\uae08\uc81c \uc815\ubcf4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.");
                } else {
                    ContentSelectLogger.logSelectContent(getActivityContext(), "\uc0c1\uc138\uc0c1\ub2f4 \uc694\uae08\uc81c \uc0c1\uc138\ubcf4\uae30 \ud074\ub9ad");
                    PlanInfoFragment.newInstance(plan, this.carrier, subTelecom).show(getSupportFragmentManager(), "dalmelin_detail");
                }
            }
        } else if (isDeviceNotSelected()) {
            ToastUtil.showToast(toastContext, "\ub2e8\ub9d0\uae30\ub97c \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
        } else {
            String modelCode;
            int searchCode;
            // The search code tells the result handler which row started the search. lockedMode
            // sends an empty model code with its own code.
            if (view.getId() == 2131299659) {
                modelCode = planInfo.getCouponTitle();
                searchCode = 555;
            } else if (lockedMode) {
                searchCode = 301;
                modelCode = "";
            } else {
                modelCode = planInfo.getCouponTitle();
                searchCode = 502;
            }
            presenter.openModelSearch(modelCode, searchCode);
        }
    }


    // Clears card selections the chosen plan no longer qualifies for and tells the user which were reset.
    private void resetCardsForPlan(PlanItem item) {
        // Both checks run before either card is cleared, so the second check still sees the plan's
        // original card state.
        boolean billingCardReset = isBillingCardInvalid(item);
        boolean installmentCardReset = isInstallmentCardInvalid(item);
        String resetCards;
        // The installment card is listed first in the message; the billing card name is appended
        // after a comma only when both were reset.
        if (installmentCardReset) {
            planInfo.resetPointInfoState();
            resetCards = "\uc288\ud37c\ud560\ubd80\uce74\ub4dc";
        } else {
            resetCards = "";
        }
        if (billingCardReset) {
            planInfo.resetPointInfo();
            if (!resetCards.isEmpty()) {
                resetCards = resetCards + ", ";
            }
            resetCards = resetCards + "\uccad\uad6c\ud560\uc778\uce74\ub4dc";
        }
        // The toast appears only when at least one card was actually cleared; an empty resetCards
        // string is never shown on its own.
        if (installmentCardReset || billingCardReset) {
            ToastUtil.showToastWithOffset(toastContext,
                    "\uc120\ud0dd\ud558\uc2e0 \uc694\uae08\uc81c\ub294 \ud504\ub85c\ubaa8\uc158 \uc870\uac74\uc744 \ucda9\uc871\ud558\uc9c0 \uc54a\uc544\n"
                    + resetCards + "\uac00 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.", 17, 1);
        }
    }


    /**
     * Static bridge that lets code outside this class reach the private getUsimFeeText.
     */
    static String accessUsimFeeText(MobileDetailActivity activity, ObraZoData.DefferType chargeType) {
        return activity.getUsimFeeText(chargeType);
    }


    static void accessShowBottomButtons(MobileDetailActivity activity, boolean z1, boolean z2, boolean z3, String s1,
            View.OnClickListener listener, String s2, View.OnClickListener listener1) {
        // Must stay in sync with applyRowHighlight's callers? no.
        activity.showBottomButtons(z1, z2, z3, s1, listener, s2, listener1);
    }


    /**
     * Each charge type maps to a fixed fee text, and any type not matched, including null, falls
     * back to the last text.
     */
    private String getUsimFeeText(ObraZoData.DefferType chargeType) {
        if (chargeType == ObraZoData.DefferType.PRE_DEFFER) {
            return "7,700\uc6d0 \uc120\ub0a9+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        if (chargeType == ObraZoData.DefferType.DEFFER_DEFFER) {
            return "7,700\uc6d0+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        if (chargeType == ObraZoData.DefferType.EXISTING_DEFFER) {
            return "\uae30\uc874\uc720\uc2ec+2,750\uc6d0 1\ud68c \uccad\uad6c";
        }
        return "2,750\uc6d0 1\ud68c \uccad\uad6c";
    }


    /**
     * Coroutine collector callback: it reprices options for the plan code current at delivery time
     * and returns Unit to signal completion.
     */
    private Object onOptionPricesLoaded(Map map, Continuation continuation) {
        updateOptionPrices(getCurrentPlanCode(), map);
        return Unit.INSTANCE;
    }


    // Forwards the touch to the given view without consuming it.
    private static boolean forwardTouch(View view, View view1, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the original target still receives it
        // after the forwarded copy.
        view.onTouchEvent(event);
        return false;
    }


    /**
     * Always refreshes the carrier views; call resetPlanState directly to skip that step.
     */
    private void reloadDetail(boolean clearCards, boolean resetSpec, boolean reloadPlans) {
        resetPlanState(clearCards, resetSpec, reloadPlans, true);
    }


    // Switches the price rows between the highlighted and the normal background.
    private void applyRowHighlight(boolean highlighted) {
        // Padding is read fresh on each call so it follows the current resources; planFeeRow alone
        // uses a different end padding.
        int startPadding = getResources().getDimensionPixelSize(2131165380);
        int planFeeEndPadding = getResources().getDimensionPixelSize(2131165275);
        int endPadding = getResources().getDimensionPixelSize(2131165278);
        View deviceRowView = this.deviceRow;
        int normalBackground = 2131231650;
        deviceRowView.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        factoryPriceRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // The support row is restyled only when both support amounts are zero, so a row showing a
        // nonzero amount keeps its current look.
        if (planInfo.getSupportAmount() == 0 && planInfo.getCashbackAmount() == 0) {
            supportRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
            supportRow.setPadding(startPadding, 0, endPadding, 0);
        }
        extraSupportRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        installmentPrincipalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        installmentFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        monthlyInstallmentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        planFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        planDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        findViewById(2131298267).setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        monthlyPlanRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        addonRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        totalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // The card row is restyled only when a card discount applies but amounts to zero.
        if (planInfo.hasCardDiscount() && planInfo.calcPointAmount() == 0) {
            cardDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
            cardDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        }
        paymentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        // Iterates over the displayed child count and indexes the promotion list by the same
        // position, so the children must stay in the same order and count as
        // planInfo.getPromotions().
        for (int index = 0; index < promotionList.getChildCount(); index++) {
            PromotionData promotion = (PromotionData) planInfo.getOptionList().get(index);
            // Included promotions are left untouched; excluded ones get a background only when
            // their amount is zero, and a wider end padding only in that case.
            if (!promotion.isIncluded()) {
                if (promotion.getAmount() == 0) {
                    promotionList.getChildAt(index).setBackgroundResource(highlighted ? 2131231600 : 2131231650);
                }
                promotionList.getChildAt(index)
                        .setPadding(startPadding, 0, promotion.getAmount() == 0 ? endPadding : startPadding, 0);
            }
        }
        binding.optionSection.optionRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        referencePlanRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryFeeRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryDiscountRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryInstallmentRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryTotalRow.setBackgroundResource(highlighted ? 2131231600 : 2131231650);
        summaryNoteRow.setBackgroundResource(highlighted ? 2131231600 : normalBackground);
        // Unlike the other rows, the option row's end padding flips with the highlight state.
        binding.optionSection.optionRow.setPadding(startPadding, 0, highlighted ? startPadding : endPadding, 0);
        this.deviceRow.setPadding(startPadding, 0, endPadding, 0);
        extraSupportRow.setPadding(startPadding, 0, endPadding, 0);
        installmentPrincipalRow.setPadding(startPadding, 0, endPadding, 0);
        installmentFeeRow.setPadding(startPadding, 0, endPadding, 0);
        monthlyInstallmentRow.setPadding(startPadding, 0, endPadding, 0);
        planFeeRow.setPadding(startPadding, 0, planFeeEndPadding, 0);
        planDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        findViewById(2131298267).setPadding(startPadding, 0, endPadding, 0);
        monthlyPlanRow.setPadding(startPadding, 0, endPadding, 0);
        addonRow.setPadding(startPadding, 0, endPadding, 0);
        totalRow.setPadding(startPadding, 0, endPadding, 0);
        paymentRow.setPadding(startPadding, 0, endPadding, 0);
        referencePlanRow.setPadding(startPadding, 0, endPadding, 0);
        summaryFeeRow.setPadding(startPadding, 0, endPadding, 0);
        summaryDiscountRow.setPadding(startPadding, 0, endPadding, 0);
        summaryInstallmentRow.setPadding(startPadding, 0, endPadding, 0);
        summaryTotalRow.setPadding(startPadding, 0, endPadding, 0);
        summaryNoteRow.setPadding(startPadding, 0, endPadding, 0);
    }


    public static Unit handleDetailEvent(MobileDetailActivity activity, MobileDetailEffect event) {
        return activity.onDetailEvent(event);
    }


    static View accessCreateNoticeView(MobileDetailActivity activity, CharSequence sequence) {
        return activity.createNoticeView(sequence);
    }


    static void addOptionRows(MobileDetailActivity activity, int position, ArrayList list, boolean flag) {
        activity.addOptionItems(position, list, flag);
    }


    /**
     * Prepaid monthly plans take the monthly-total path; everything else passes the monthly flag
     * into getTotal.
     */
    private int calculateTotal() {
        if (planInfo.isPrepaid() && planInfo.isMonthly()) {
            return planInfo.calcFullFee(false);
        }
        TariffPlan plan = planInfo;
        return plan.getTotal(plan.isMonthly(), false);
    }


    private Object onSelectionChanged(Set set, Continuation continuation) {
        showSelectionBadge(!set.isEmpty());
        return Unit.INSTANCE;
    }


    private void onSubPlanDetailClick(View view) {
        // The dialog gets a copy of the selected plan carrying the current options, so the dialog
        // does not share the selected plan object.
        TariffPlan plan = new TariffPlan(getSelectedPlan());
        plan.setOptions(planInfo.getOptions());
        LordelorDetailDialog.Companion.newInstance(plan).show(getSupportFragmentManager(), "lordeLorDetail");
    }


    /**
     * Order matters here: card names are blanked before the plan is replaced, because the fresh
     * TariffPlan would no longer reach the old cards.
     */
    private void resetPlanState(boolean clearCards, boolean resetSpec, boolean reloadPlans, boolean updateCarrierViews) {
        if (clearCards) {
            if (planInfo.getPointInfo() != null) {
                planInfo.getPointInfo().setName("");
            }
            TariffPlan plan = comparePlan;
            // comparePlan may be null, so it is checked before its card is touched.
            if (plan != null && plan.getPointInfo() != null) {
                comparePlan.getPointInfo().setName("");
            }
            clearCardSelection();
        }
        planInfo = new TariffPlan();
        // Carriers are reapplied to the new plan before plans are requested and prices refreshed,
        // so both see the current carriers.
        applyCarriers(currentCarrier, targetCarrier, updateCarrierViews);
        setReferencePlan(null);
        savedOption = null;
        if (reloadPlans) {
            // The request is asynchronous; refreshPrices below runs right away against the empty
            // plan.
            presenter.requestPlans(PrefStore.getMemberIdx(getApplicationContext()), currentCarrier, targetCarrier);
        }
        refreshPrices();
        if (resetSpec) {
            specView.clearSelection();
            specView.clearInput();
            specView.refresh();
            updateConsultMode(sangdamMode);
        }
        // The screen is marked unchanged last, after all resets, so any change flagged during the
        // reset steps is overwritten.
        setChangedState(false);
        hideSubtitle();
    }


    private void setReferencePlan(PlanItem item) {
        // A null item clears the reference plan; the row's tag carries the plan object rather than
        // any text.
        TariffPlan plan = item != null ? createPlan(item) : null;
        referencePlanRow.setTag(plan);
    }


    public static Object handleDeviceEvent(MobileDetailActivity activity, DeviceEvent event, Continuation continuation) {
        return activity.onDeviceEvent(event, continuation);
    }


    static PlanGroup accessGetPlanGroup(MobileDetailActivity activity) {
        return activity.getPlanGroup();
    }


    static void appendItems(MobileDetailActivity activity, int position, ArrayList list) {
        activity.setOptionItems(position, list);
    }


    private View buildRowView(String text, boolean html) {
        // The view is inflated with the shared static context, so an activity must already have
        // set it.
        View view = View.inflate(toastContext, 2131493157, null);
        TextView titleView = (TextView) view.findViewById(2131299913);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        if (html) {
            // Braces stand in for angle brackets of HTML tags.
            titleView.setText(AppUtils.fromHtml(text.contains("{") && text.contains("}") ? text.replaceAll("\\{", "<").replaceAll("\\}", ">")
                    : text));
        } else {
            AppUtils.applyColorSpans(titleView, text, ResourcesCompat.getColor(getResources(), 2131100633, null));
        }
        // Width is set to match the parent and height to wrap the content.
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return view;
    }


    private Object onBenefitsLoaded(ValvoriaDetailDatas result, Continuation continuation) {
        // An empty result leaves the prices unchanged and skips the refresh.
        if (!result.getItems().isEmpty()) {
            applyBenefits(result);
            refreshPrices();
        }
        return Unit.INSTANCE;
    }


    private void onModeItemClick(AdapterView parent, View view, int position, long id) {
        boolean defaultMode;
        // Position 0 selects the default mode and any other position selects the alternate mode;
        // reselecting the current mode does nothing.
        if (position == 0) {
            defaultMode = true;
        } else {
            defaultMode = false;
        }
        if (planInfo.isDefaultMode() == defaultMode) {
            return;
        }
        changeMode(defaultMode);
    }


    private void hideSubtitle() {
        // In consult mode the label text is kept and only hidden; otherwise it is also cleared.
        if (!sangdamMode) {
            discountLabel.setText("");
        }
        discountLabel.setVisibility(8);
    }


    /**
     * Called with the device whose prices are shown. When no plan is selected, every price row is
     * reset to "0원" or blank and the discount set is cleared. Otherwise a display copy is built,
     * recalculated and written to the rows. The row visibility set at the top is the default;
     * later branches only refine it, so the order of the visibility calls matters.
     */
    private void bindDevice(PlanDetail device) {
        // The discount type is read here but never used; both branches only check the type of the
        // discount set.
        if (this.getModelFromTag() != null && this.getModelFromTag().getAddonRef() instanceof SharedPlan){
            ((SharedPlan) this.getModelFromTag().getAddonRef()).getDiscountType();
        } else if (planInfo.getAddonRef() instanceof SharedPlan) {
            ((SharedPlan) planInfo.getAddonRef()).getDiscountType();
        }
        bindTag(device);
        DeviceType filterData = DeviceType.NULL;
        TariffPlan displayPlan2 = null;
        PlanDetail currentPlan = null;

        if (!this.isDetailEmpty()) {
            currentPlan = getCurrentPlan();      // 현재 선택한 플랜 불러오는 함수
        }
        this.searchInput.clearFocus();

        // Deferred and notice rows only appear for gongsi plans outside sangdam mode with no
        // unpurchased option. Every other case hides the whole group so rows from an earlier bind
        // do not linger.
        if (!this.sangdamMode && planInfo.isGongsi() && !planInfo.hasUnpurchasedOption()) {
            deferredText.setVisibility(View.VISIBLE);
            noticeLabel.setVisibility(View.VISIBLE);
            findViewById(2131299650).setVisibility(View.VISIBLE);
        } else {
            deferredText.setVisibility(View.GONE);
            noticeLabel.setVisibility(View.GONE);
            findViewById(2131297627).setVisibility(View.GONE);
            findViewById(2131299650).setVisibility(View.GONE);
            findViewById(2131298566).setVisibility(View.GONE);
            findViewById(2131297626).setVisibility(View.GONE);
            findViewById(2131297624).setVisibility(View.GONE);
            findViewById(2131300208).setVisibility(View.GONE);
            findViewById(2131300207).setVisibility(View.GONE);
            findViewById(2131300206).setVisibility(View.GONE);
            installmentText2.setVisibility(View.GONE);
        }
        // isPrimary means no plan is selected yet (the detail list is empty or getCurrentPlan
        // returned null).
        boolean isPrimary = currentPlan == null;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.contentLayout2.getLayoutParams();

        // With the description visible and no plan chosen, height 0 plus weight 1 lets
        // contentLayout2 fill the remaining space. Once a plan is chosen it wraps its content so
        // the price rows below have room.
        if (this.descriptionText.getVisibility() == View.VISIBLE) {
            // descriptionView 가 보이면 weight + height 설정
            layoutParams.height = isPrimary ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = isPrimary ? 1 : 0;
        } else {
            // descriptionView 안 보이면 height 고정 + weight 0
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.weight = 0;
        }

        if (isPrimary) {
            presenter.clearSelectedProduct();
            divider3.setVisibility(View.GONE);
            divider2.setVisibility(View.GONE);
            amountLabel.setText("");

            findViewById(2131299651).setVisibility(View.GONE);
            ((View) this.label.getParent()).setVisibility(View.GONE);
            findViewById(2131299648).setVisibility(View.GONE);
            discountText3.setVisibility(View.GONE);
            findViewById(2131299646).setVisibility(View.GONE);
            discountText4.setVisibility(View.GONE);

            label.setText("0원");
            firstLineText.setText("");
            secondLineText.setText("");
            bottomInfoView.setText("");
            linkTextView.setText("");
            basePriceText.setText("0원");
            deferredText.setText("0원");
            noticeLabel.setText("");
            // Clearing the discount set means the next selection goes through the getDiscountSet()
            // == null branch and gets default discounts again.
            planInfo.setAddon(null);            // 할인액 초기화
            planInfo.setStatusText("");

            bottomLayout4.setVisibility(View.GONE);
        }
        else {
            // Works on a copy so recalculations for display do not change currentPlan itself.
            TariffPlan displayPlan = copyDetail(currentPlan, planInfo.calcSupportAmount(true, false));              //Detail 을 TariffPlan 으로

            presenter.setSelectedProduct(displayPlan);
            filterData = presenter.resolveDiscountType(displayPlan);

            // Sets the addon selection to its own current value, presumably so the addon
            // recomputes anything that depends on it. Removing it could leave stale addon values.
            if (displayPlan.getAddonRef() != null) {
                displayPlan.getAddonRef().setSelection(displayPlan.getAddonRef().getSelection());
            }

            planInfo.setStatusText(currentPlan.getSubtitle());
            this.divider2.setVisibility(View.VISIBLE);

            // An empty description forces a plain price discount of 0. A "Yo" plan keeps its
            // settings. Without a discount set, defaults are applied. Otherwise the existing
            // combined discount is recalculated for the new plan.
            if (AppUtils.isEmpty(planInfo.getFullDescription())) {
                planInfo.setFeeMode(DiscountType.PRICE);
                planInfo.setExtraAmount(0);
            }
            else if (planInfo.getFullDescription().contains("Yo") && planInfo.hasYoOption()) {
                // "Yo" plans keep their current discount settings
            } else if (planInfo.getAddonRef() == null) {
                // Special case for single premium 4G phones. It needs a 12/24 price gap of at
                // least 59900 and a 12/period gap under 70000. For example, price12 100000,
                // price24 40000 and a period price of 35000 give gaps of 60000 and 65000, so it
                // qualifies.
                boolean specialEligible = displayPlan.getFullDescription().contains("프리미엄")   &&
                        displayPlan.getFullDescription().contains("싱글")               &&
                        device.getDeviceType() == DeviceType.PHONE4G    &&
                        ((device.getPrice12() - device.getPrice24()) >= 59900)  &&
                        ((device.getPrice12() - device.getPeriodPrice(false, planInfo.getPlanLimit())) < 70000);


                // Defaults are applied when the plan is not eligible, or when it is eligible but
                // specialEligible holds. Both the display copy and the tagged model must be reset
                // together.
                if (!currentPlan.isEligible(this.carrier, displayPlan.getFullDescription()) ||
                    (currentPlan.isEligible(this.carrier, displayPlan.getFullDescription())) && specialEligible) {
                    displayPlan.applyDefaults();
                    getModelFromTag().applyDefaults();
                }
            } else {
                // Stays 0 when currentPlan is not eligible, so an ineligible plan shows no
                // combined discount.
                int discountTotal = 0;

                if (currentPlan.isEligible(this.carrier, planInfo.getFullDescription())) {

                    // planInfo's discount set is non-null on this branch, so shareInfo comes from
                    // planInfo. It is copied before any change so the stored set is not changed in
                    // place.
                    DiscountSet shareInfo = ((planInfo.getAddonRef() == null) && (getModelFromTag() != null) && (getModelFromTag().getAddonRef() != null)) ?
                            getModelFromTag().getAddonRef() : planInfo.getAddonRef();
                    shareInfo = shareInfo.copy();
                    // Puts the new plan into the set at the current offset before the discount is
                    // recomputed.
                    shareInfo.setItemAt(shareInfo.getOffset(), currentPlan);

                    if (shareInfo instanceof SharedPlan) {
                        boolean hasPremierSurcharge = (planInfo != null && planInfo.sumOptionAmounts(false, "프리미어") > 0)
                                || (getModelFromTag() != null && getModelFromTag().sumOptionAmounts(false, "프리미어") > 0);
                        PlanMode planMode = ((SharedPlan)shareInfo).getDiscountType();
                        PlanDetail selectedPlanDetail = planInfo != null ? planInfo.getRateInfo() : null;
                        // ALL_IN_ONE needs an unlimited shared plan, an eligible pair of the old
                        // and new plan details, and no "프리미어" surcharge on either model. If these
                        // fail, ALL_IN_ONE falls back to ALL and other modes stay as they are.
                        if (((SharedPlan)shareInfo).isUnlimited() && ((SharedPlan) shareInfo).isPairEligible(selectedPlanDetail, currentPlan) && !hasPremierSurcharge) {
                            planMode = PlanMode.ALL_IN_ONE;
                        } else {
                            planMode = (planMode == PlanMode.ALL_IN_ONE)? PlanMode.ALL : planMode;
                        }
                        ((SharedPlan)shareInfo).setDiscountType(planMode);
                    }

                    if (shareInfo instanceof DataPlan) {
                        ((DataPlan)shareInfo).removeExcluded(shareInfo.getOffset());
                    }
                    // reset() runs after the type and exclusions are set so the values read below
                    // reflect the new plan.
                    shareInfo.reset();

                    // The display copy and the tagged model each get their own copy of the set.
                    displayPlan.setAddon(shareInfo.copy());
                    displayPlan.setAddonItems(shareInfo.getName2());

                    if (this.getModelFromTag() != null) {
                        this.getModelFromTag().setAddon(shareInfo.copy());
                        this.getModelFromTag().setAddonItems(shareInfo.getName2());
                    }

                    if (shareInfo instanceof DataPlan) {
                        // Compares the original premium mode with the effective mode after the
                        // change, and tells the user when the premium family combination falls
                        // back to total or flat combined discount.
                        PlanMode originPlanType = planInfo.getAddonRef().getDiscountType();

                        if (originPlanType == PlanMode.PREMIUM_CONTRIBUTE && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_CONTRIBUTE) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }else if (originPlanType == PlanMode.PREMIUM_ALL && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_ALL) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 총액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }else if (originPlanType == PlanMode.PREMIUM_FLAT_RATE && ((DataPlan) shareInfo).getEffectiveType(true) != PlanMode.PREMIUM_FLAT_RATE) {
                            ToastUtil.showToastWithDuration(toastContext, "변경 후 요금제가 프리미엄 가족결합 조건에 충족되지 않아 정액결합할인으로 적용됩니다.", Toast.LENGTH_LONG);
                        }
                    }
                    // The discount for the selected line is the value at the set's offset.
                    discountTotal = shareInfo.getValues()[shareInfo.getOffset()];

                    // Premium data sets also write the value back into the existing discount sets
                    // of both models so they stay consistent with the copy.
                    if (shareInfo instanceof DataPlan && planInfo.getAddonRef().isPremium()) {
                        displayPlan.getAddonRef().setValueAt(shareInfo.getOffset(), discountTotal);
                        getModelFromTag().getAddonRef().setValueAt(shareInfo.getOffset(), discountTotal);
                    }
                }

                displayPlan.setExtraAmount(discountTotal);

            }

            bottomLayout4.setVisibility(View.VISIBLE);
            String word = currentPlan.getSubtitle();

            // Unlimited plans show their 12 price in parentheses after the subtitle.
            if (currentPlan.isUnlimited()) {
                word += "(" + formatWon(currentPlan.getPrice12(), false) + ")";

            }

            this.amountLabel.setText(word);
            this.firstLineText.setText(displayPlan.getOptionText());
            this.secondLineText.setText(displayPlan.getCountText());

            this.bottomInfoView.setText(displayPlan.getDataText());

            // A second copy: the following Hello/LG rule zeroes its device prices without touching
            // displayPlan.
            displayPlan2 = new TariffPlan(displayPlan);

            // For a Hello carrier on LG, promo rate texts zero all period prices. This is skipped
            // when both old and new rate texts contain "알뜰" or both contain "시니어".
            if (this.carrier == Carrier.Hello && subTelecom == Carrier.LG &&
                    planInfo != null && planInfo.getRatePlanName() != null &&
                    displayPlan2.getRatePlanName() != null &&
                    !(planInfo.getRatePlanName().contains("알뜰") && displayPlan2.getRatePlanName().contains("알뜰")) &&
                    !(planInfo.getRatePlanName().contains("시니어") && displayPlan2.getRatePlanName().contains("시니어")) &&
                         containsPromoText(displayPlan2.getRatePlanName())) {
                displayPlan2.getRateInfo().setPrice0(0);
                displayPlan2.getRateInfo().setPrice12(0);
                displayPlan2.getRateInfo().setPrice24(0);
                displayPlan2.getRateInfo().setPrice30(0);
                displayPlan2.getRateInfo().setPrice36(0);
            }
            if (isEligibleDiscountPlan(currentPlan)) {
                CardDiscountData cardData = new CardDiscountData(planInfo.getPointBalance());
                displayPlan2.setPointInfo(cardData);

                int promotionDiscount = displayPlan2.getPointBalance().getPromotionDiscount();
                // The monthly card price is the cashback minus the promotion discount. For
                // example, 15000 - 5000 = 10000. It can go negative here.
                displayPlan2.getPointBalance().setMonthPrice(displayPlan2.getCashbackAmount() - promotionDiscount);
            }

            int firstCostVal = displayPlan2.calcFinalFee(true, true, false);
            // Negative fees show as 0; otherwise the fee is cut to a multiple of 10. Integer
            // division already floors, so 12345 becomes 12340.
            firstCostVal = firstCostVal < 0 ? 0 : (int) (Math.floor(firstCostVal / 10) * 10);

            boolean isRental = planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_POSTPONE;

            this.basePriceText.setText(formatWon(firstCostVal, false));
            // The text size depends on whether this is a postponed rental. The rental price row
            // below uses the opposite flag.
            this.basePriceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRowMargin(!isRental));

            this.label.setText(formatWon(displayPlan2.getPriceOf(true), false));
            int thirdCostVal = displayPlan2.getPriceOf(false);
            // Shows the price plus one tenth of it. For example, 50000 gives "(50,000+5,000)".
            String thirdCostTxt = "(" + AppUtils.formatNumberString(thirdCostVal+"") + "+" + AppUtils.formatNumberString((thirdCostVal/10)+"") + ")";
            installmentDetailText.setText(thirdCostTxt);
            ((View) this.label.getParent()).setVisibility(View.VISIBLE);
            findViewById(2131299651).setVisibility(View.VISIBLE);

            int fifthCostVal;
            // The dual-number row is shown only with a contract and a positive addon amount.
            boolean nowContract = displayPlan2.hasContract() && displayPlan2.getAddonAmount() > 0;

            if (nowContract) {
                TextView discountLabel = findViewById(2131299648);
                discountLabel.setText(ObraZoData.Label.forCarrier(this.carrier));

                findViewById(2131299648).setVisibility(View.VISIBLE);
                this.discountText3.setVisibility(View.VISIBLE);
                this.discountText3.setText(formatWon(displayPlan2.getAddonAmount(), false));
            }
            else {
                findViewById(2131299648).setVisibility(View.GONE);
                this.discountText3.setVisibility(View.GONE);
            }

            // Total plus addon minus remaining amount, clamped at 0. For example, 60000 + 5000 -
            // 70000 gives -5000, which is shown as 0 and hides the row.
            fifthCostVal = displayPlan2.getPriceOf(true) + displayPlan2.getAddonAmount() - displayPlan2.getRemainingAmount(true);

            fifthCostVal = Math.max(0, fifthCostVal);
            this.discountText4.setText(formatWon(fifthCostVal, true));

            if (fifthCostVal > 0) {
                findViewById(2131299646).setVisibility(View.VISIBLE);
                this.discountText4.setVisibility(View.VISIBLE);
            }
            else {
                findViewById(2131299646).setVisibility(View.GONE);
                this.discountText4.setVisibility(View.GONE);
            }

            // The divider is hidden only when both rows above it are hidden.
            this.divider3.setVisibility(!nowContract && fifthCostVal <= 0 ? View.GONE : View.VISIBLE);
            final boolean showUsedPhoneSection = displayPlan2.isSubscribed() &&
                    (
                            displayPlan2.getRentalType() == RentalType.TYPE_RESELL ||
                            displayPlan2.getRentalType() == RentalType.TYPE_POSTPONE
                    );
            if (showUsedPhoneSection) {
                int rentalPrice = displayPlan2.getRemainingAmount(true);

                try {
                    // The accessory layout's tag is added when it holds an Integer. A missing or
                    // non-Integer tag throws, is swallowed, and leaves the price unchanged.
                    rentalPrice = rentalPrice + ((Integer)this.accessoryLayout.getTag()).intValue();
                }
                catch (Exception e) {
                }

                rentalPrice = rentalPrice < 0 ? 0 : rentalPrice;

                TextView rentalPriceView = (TextView)this.bottomLayout3.findViewById(2131299630);
                rentalPriceView.setText(formatWon(rentalPrice, false));
                rentalPriceView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getRowMargin(isRental));
            }

            (this.bottomLayout3.findViewById(2131299630)).setVisibility(showUsedPhoneSection ? View.VISIBLE : View.GONE);

            boolean choicePoint = planInfo.getPointAmountValue() > 0;
            int preAdjust;

            // 18 acts as a sentinel from calcLimitValue and calcAdjustment. With it the amount is
            // shown as "확인불가" instead of a number, and preAdjust is set to 18 for the checks
            // below.
            if (planInfo.isGongsi()) {
                int limitValue = planInfo.calcSupportAmount(true, false);
                final int supportAdditional = planInfo.calcAdjustment(displayPlan2.calcBaseFee(true));

                if (isEsimAvailable()) {
                    deferredText.setText(formatWon(0, false));
                    preAdjust = 0;
                } else if (limitValue != 18 && supportAdditional != 18) {
                    // The additional support is subtracted only when hasDiscount is false.
                    // canApplyPlan clamps the result at 0, and the absolute value is shown either
                    // way.
                    preAdjust = limitValue - (hasDiscount ? 0 : supportAdditional);

                    if (canApplyPlan()) {
                        preAdjust = Math.max(0, preAdjust);
                    }

                    deferredText.setText(formatWon(Math.abs(preAdjust), false));
                } else {
                    deferredText.setText("확인불가");
                    preAdjust = 18;
                }

                String preValue = displayPlan2.buildNoticeText(planInfo.getPriceOf(true) - planInfo.calcBaseFee(true), preAdjust, choicePoint, planInfo.getDeviceType(), filterData);
                noticeLabel.setText(preValue);
            } else {
                preAdjust = 0;
            }

            // Choice mode overwrites the gongsi notice text with the same status string.
            if (planInfo.isChoiceMode()) {
                String cashbackText = displayPlan2.buildNoticeText(planInfo.getPriceOf(true) - planInfo.calcBaseFee(true), preAdjust, choicePoint, planInfo.getDeviceType(), filterData);
                if (planInfo.getPointAmountValue() > 0) {
                    noticeLabel.setVisibility(View.VISIBLE);
                }

                noticeLabel.setText(cashbackText);
            }

            // A fixed precedence for the slider rows. Availability decides first; then the point
            // option; then both choices visible collapse into the combined rows. A 12 price at or
            // above the undiscounted total finally hides everything.
            if (!this.sangdamMode && !planInfo.hasUnpurchasedOption()) {
                if (displayPlan2.checkEligibility(planInfo.getPriceOf(true) - planInfo.calcBaseFee(true), preAdjust, choicePoint, getSelectedDate(), planInfo.getItemRef(), planInfo.getDeviceType(), filterData)) {
                    boolean showSlider = displayPlan2.hasAdditionalSupport() && planInfo.isGongsi();
                    findViewById(2131300208).setVisibility(showSlider ? View.VISIBLE : View.GONE);
                    findViewById(2131297627).setVisibility(showSlider ? View.VISIBLE : View.GONE);
                    findViewById(2131297624).setVisibility(View.GONE);
                    findViewById(2131297626).setVisibility(View.GONE);
                    findViewById(2131300207).setVisibility(View.GONE);
                    findViewById(2131300206).setVisibility(View.GONE);
                } else {
                    if (planInfo.isGongsi()) {
                        // A sentinel of 18 or no adjustment means there is no difference to show.
                        boolean isUnchanged = preAdjust == 18 || preAdjust == 0;

                        findViewById(2131300208).setVisibility(isUnchanged ? View.GONE : View.VISIBLE);
                        findViewById(2131297627).setVisibility(isUnchanged ? View.GONE : View.VISIBLE);
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131297624).setVisibility(View.GONE);
                        findViewById(2131300207).setVisibility(View.GONE);
                        findViewById(2131300206).setVisibility(View.GONE);
                    } else {
                        findViewById(2131300208).setVisibility(View.GONE);
                        findViewById(2131297627).setVisibility(View.GONE);
                    }

                    if (planInfo.getPointAmountValue() > 0) {
                        if (!planInfo.isGongsi()) {
                            findViewById(2131300208).setVisibility(View.GONE);
                            findViewById(2131297627).setVisibility(View.GONE);
                            findViewById(2131300207).setVisibility(View.GONE);
                            findViewById(2131297624).setVisibility(View.GONE);
                            findViewById(2131300206).setVisibility(View.GONE);
                        }
                        findViewById(2131297626).setVisibility(View.VISIBLE);
                        findViewById(2131300207).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131298566).setVisibility(View.GONE);
                        installmentText2.setVisibility(View.GONE);
                    }
                    // Reads back the visibility just set, so this check must stay after the
                    // branches above.
                    boolean choiceAdditionalVisible = findViewById(2131297627).getVisibility() == View.VISIBLE;
                    boolean choiceDisCountVisible = findViewById(2131297626).getVisibility() == View.VISIBLE;
                    if (choiceAdditionalVisible && choiceDisCountVisible) {
                        findViewById(2131297627).setVisibility(View.GONE);
                        findViewById(2131297626).setVisibility(View.GONE);
                        findViewById(2131300208).setVisibility(View.GONE);
                        findViewById(2131300207).setVisibility(View.GONE);
                        findViewById(2131297624).setVisibility(View.VISIBLE);
                        findViewById(2131300206).setVisibility(View.VISIBLE);
                    }
                }
                if (planInfo.getPointAmountValue() > 0) {
                    findViewById(2131298566).setVisibility(View.VISIBLE);
                    installmentText2.setVisibility(View.VISIBLE);
                } else {
                    findViewById(2131298566).setVisibility(View.GONE);
                    installmentText2.setVisibility(View.GONE);
                }
                if (currentPlan.getPrice12() >= planInfo.getPriceOf(false)) {
                    findViewById(2131297627).setVisibility(View.GONE);
                    findViewById(2131297626).setVisibility(View.GONE);
                    findViewById(2131297624).setVisibility(View.GONE);
                    findViewById(2131300208).setVisibility(View.GONE);
                    findViewById(2131300207).setVisibility(View.GONE);
                    findViewById(2131300206).setVisibility(View.GONE);
                }
                ((TextView)findViewById(2131298566)).setText(SubsidyLabels.getAdditionalSupportLabel(presenter.getTelecom(), planInfo.getCarrierTarget()) + "차액");
            }

            linkTextView.setText(AppUtils.fromHtmlCompat(displayPlan2.getNoticeText()));

        }
        // Runs for both branches; displayPlan2 is null when no plan is selected.
        showUsageNotice(displayPlan2, this.actionButton);

        renderExtraInfo();
        totalPriceText.setVisibility((currentPlan != null) ? View.VISIBLE : View.GONE);
        int pixels = getResources().getDimensionPixelSize(2131166492);
        // Resets auto-size bounds before the text changes; they are set again below once the final
        // text is known.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(totalPriceText, pixels,
                getResources().getDimensionPixelSize(2131165389), 1, 0);

        Promotion promotionInfo = planInfo.getItemRef();

        if (promotionInfo != null) {
            String departCode = promotionInfo.getDescription() != null ? promotionInfo.getDescription() : "";
            String noticeDate = "";

            if (!AppUtils.isEmpty(promotionInfo.getCode())) {
                String preDate = AppUtils.formatDateOffset(promotionInfo, getSelectedDate());

                // "-1" from formatDateOffset means the promotion is kept ("유지"). Otherwise the
                // date gets "이후" or "이후 변경 가능", depending on whether a description exists.
                if (preDate.equals("-1")) {
                    noticeDate = "유지";
                } else if (AppUtils.isEmpty(promotionInfo.getDescription())) {
                    noticeDate = preDate + " 이후 변경 가능";
                } else {
                    noticeDate = preDate + " 이후";
                }
            }

            departCode = (!noticeDate.isEmpty()) ? (noticeDate + " " + departCode) : departCode;
            departCode = departCode.trim();
            String promotionCode = promotionInfo.getCode();
            if (!AppUtils.isEmpty(promotionCode)) {
                if("당월말(M)".equals(promotionCode.trim())) {
                    departCode += " (당월말)";
                } else {
                    // Adds the last parenthesised part of the code. For example, "A(3M)" adds "
                    // (3M)". Code "당월말(M)" is shown as " (당월말)" instead.
                    int startIdx = promotionCode.lastIndexOf('(');
                    int endIdx = promotionCode.indexOf(')', startIdx);

                    if (startIdx >= 0 && endIdx > startIdx) {
                        departCode += " " + promotionCode.substring(startIdx, endIdx + 1);
                    }
                }
            }

            totalPriceText.setText(departCode);
            TextView textView = totalPriceText;
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, pixels,
                    Math.max((int) textView.getTextSize(), pixels + 1), 1, 0);
            if (planInfo != null && displayPlan2 != null) {
                java.util.Calendar maxRenewalDate = getSelectedDate();
                int multiplier = 6;
                int prevRenewVal = 0;
                int reNewVal = 0;
                // Renewals more than two years from the notice date show 0.
                maxRenewalDate.add(java.util.Calendar.YEAR, 2);

                java.util.Calendar limitRenewalDate = getSelectedDate();
                // The limit is the notice date plus quantity+1 months plus one second. A quantity
                // of -1 skips snapping to the first of the month, and a discount of -1 skips the
                // day offset. For example, a quantity of 3 from the 15th of January gives the 1st
                // of May.
                limitRenewalDate.add(java.util.Calendar.MONTH, promotionInfo.getQuantity() + 1);
                limitRenewalDate.add(java.util.Calendar.SECOND, 1);

                if (promotionInfo.getQuantity() != -1) {
                    limitRenewalDate.set(java.util.Calendar.DAY_OF_MONTH, 1);
                }
                if (promotionInfo.getDiscount() != -1) {
                    limitRenewalDate.add(java.util.Calendar.DAY_OF_YEAR, promotionInfo.getDiscount());
                }

                if (planInfo.isGongsi()) {
                    int major = planInfo.calcSupportAmount(true, false);
                    final int supportAdditional = planInfo.calcAdjustment(displayPlan2.calcBaseFee(true));
                    boolean hasPoint = planInfo.getPointAmountValue() > 0;

                    if (isEsimAvailable()) {
                        deferredText.setText(formatWon(0, false));
                        major = 0;
                    } else {
                        // Repeats the deferred-amount calculation from above, using the same 18
                        // sentinel and clamping.
                        if (major == 18 || supportAdditional == 18) {
                            major = 18;
                            deferredText.setText("확인불가");
                        } else {
                            int adjustment = hasDiscount ? 0 : supportAdditional;
                            major -= adjustment;
                            if (canApplyPlan() && major < 0) {
                                major = 0;
                            }
                            deferredText.setText(formatWon(Math.abs(major), false));
                        }
                    }

                    // The renewal term is 6 when the promotion is kept, has no date, or the plan
                    // is available. Otherwise it is 0 when the 12 price covers the total, or the
                    // repository value for that date.
                    if ((noticeDate.equals("유지") || noticeDate.isEmpty()) || displayPlan2.checkEligibility(planInfo.getPriceOf(true) - planInfo.calcBaseFee(true), major, hasPoint, getSelectedDate(), planInfo.getItemRef(), planInfo.getDeviceType(), filterData)) {
                        prevRenewVal = 6;
                    } else {
                        boolean match = currentPlan.getPrice12() >= planInfo.getPriceOf(false);

                        prevRenewVal = match ? 0 : presenter.getRenewalValvoriaRepository(noticeDate);
                    }

                    multiplier = presenter.getMultiplier(planInfo.getPriceOf(true), displayPlan2.getPriceOf(true), planInfo.getPointAmountValue(), prevRenewVal, 24);
                    reNewVal = limitRenewalDate.after(maxRenewalDate) ? 0 : multiplier;
                    installmentText2.setText(formatWon(reNewVal, false));
                } else {

                    boolean hasPoint = planInfo.getPointAmountValue() > 0;
                    if (noticeDate.equals("유지") || noticeDate.isEmpty()) {

                        // KT with a default limit of 12 uses a term of 3 instead of 6.
                        prevRenewVal = (planInfo.getDefaultLimit() == 12) && (this.carrier == Carrier.KT) ? 3 : 6;
                    } else if (displayPlan2.checkEligibility(planInfo.getPriceOf(true) - planInfo.calcBaseFee(true), 0, hasPoint, getSelectedDate(), planInfo.getItemRef(), planInfo.getDeviceType(), filterData)) {
                        prevRenewVal = 6;
                    } else {
                        boolean match = currentPlan.getPrice12() >= planInfo.getPriceOf(false);
                        prevRenewVal = match ? 0 : presenter.getRenewalValvoriaRepository(noticeDate);
                    }
                    multiplier = presenter.getMultiplier(planInfo.getPriceOf(true), displayPlan2.getPriceOf(true), planInfo.getPointAmountValue(), prevRenewVal, planInfo.getDefaultLimit());
                    reNewVal = limitRenewalDate.after(maxRenewalDate) ? 0 : multiplier;
                    installmentText2.setText(formatWon(reNewVal, false));
                }
            }
        } else {
            if (planInfo != null && displayPlan2 != null) {
                if (planInfo.isGongsi()) {
                    int multiplier = presenter.getMultiplier(planInfo.getPriceOf(true), displayPlan2.getPriceOf(true), planInfo.getPointAmountValue(), 6, 24);
                    installmentText2.setText(formatWon(multiplier, false));
                } else {
                    int prevRenewVal = (this.carrier == Carrier.KT && planInfo.getDefaultLimit() == 12) ? 3 : 6;
                    int multiplier = presenter.getMultiplier(planInfo.getPriceOf(true), displayPlan2.getPriceOf(true), planInfo.getPointAmountValue(), prevRenewVal, planInfo.getDefaultLimit());
                    installmentText2.setText(formatWon(multiplier, false));
                }
            }
            totalPriceText.setHint("변경 가능 날짜 선택");
            totalPriceText.setText("");
        }

        View view = findViewById(2131298268);
        View view2 = findViewById(2131297931);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) view.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) view2.getLayoutParams();
        // Falls back to built-in params when a view has none. Rule 3 is RelativeLayout.BELOW, so
        // view2 is placed below the view with id 2131297931.
        if (layoutParams1 == null) {
            layoutParams1 = new RelativeLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165371));
            layoutParams1.leftMargin = 1;
        }
        if (layoutParams2 == null) {
            layoutParams2 = new RelativeLayout.LayoutParams(-1, -2);
            layoutParams2.addRule(3, 2131297931);
        }
        // Both views always end up MATCH_PARENT wide, whatever params they had.
        layoutParams1.width = -1;
        layoutParams2.width = -1;
        view.setLayoutParams(layoutParams1);
        view2.setLayoutParams(layoutParams2);
    }


    /**
     * Static bridge so the anonymous request callbacks and inner classes can reach the private
     * relayout.
     */
    static void accessRelayoutSections(MobileDetailActivity activity) {
        activity.relayoutSections();
    }


    /**
     * Static bridge to the private applyPlanOption for callers outside this class body.
     */
    static void applyPhoneOption(MobileDetailActivity activity, String name, String code, int value, DiscountType type) {
        activity.applyPlanOption(name, code, value, type);
    }


    /**
     * Hidden or gone views count as length 0, so only text the user can see is measured.
     */
    private int visibleTextLength(TextView view) {
        return view.getVisibility() == View.VISIBLE ? view.getText().length() : 0;
    }


    private Object handleLoadResult(LoadResult result, Continuation continuation) {
        if (result.hasData()) {
            bindLoadedData(result.getData());
        } else {
            // 표시할 데이터가 없으면 영역을 숨김
            optionLayout.setVisibility(View.GONE);
            // The tag mirrors the GONE visibility so the relayout below can read the section state
            // from the tag as well as the view.
            optionLayout.setTag(Integer.valueOf(View.GONE));
            // Relayout must run after the section is hidden, or the remaining sections keep the
            // old spacing.
            relayoutSections();
        }
        return Unit.INSTANCE;
    }


    private void showApplyChooser(View view) {
        String[] items = {"적용", "미적용"};
        PickerDialog dialog = new PickerDialog.Builder(TextItem.fromArray(items)).build();
        dialog.setOnItemClickListener((parent, itemView, position, id) -> onApplyOptionSelected(parent, itemView, position, id));
        dialog.show(getSupportFragmentManager(), PickerDialog.class.getSimpleName());
    }


    // 해제된 할인 항목들을 모아 토스트로 안내
    private void toastReleasedDiscounts(boolean collapse, boolean planReleased, boolean supportReleased,
            boolean etcSupportReleased, boolean usedPhoneReleased, boolean pointReleased, boolean jalraRaReleased,
            boolean cardReleased, boolean prepaymentReleased, boolean promotionReleased,
            boolean installmentReleased, boolean productReleased) {
        // Collapses the detail panel before the toast only when the caller asks for it; the toast
        // is shown either way.
        if (collapse) {
            setDetailExpanded(false);
        }
        StringBuilder builder = new StringBuilder();
        // Point and point park discounts share one slot, so releasing either or both yields a
        // single label.
        boolean anyPointReleased = pointReleased || jalraRaReleased;
        Carrier telecom = carrier;
        // The point label depends only on the main carrier: SKT and KT get their own wording, and
        // every other value, including null, falls through to the point park label.
        String pointLabel = telecom == Carrier.SKT ? "T모아쿠폰 할인액"
                : telecom == Carrier.KT ? "포인트할인 금액"
                : "포인트파크 할인액";
        // The order of released must match the labels array slot by slot (0 plan, 1 support, 2
        // etc, 3 used phone, 4 point, 5 card, 6 prepayment, 7 promotion, 8 installment, 9
        // product). Adding or moving a flag means changing both arrays and the loop bound of 10.
        boolean[] released = {planReleased, supportReleased, etcSupportReleased, usedPhoneReleased, anyPointReleased,
                cardReleased, prepaymentReleased, promotionReleased, installmentReleased, productReleased};
        String[] labels = new String[10];
        labels[0] = "약정플랜";
        String supportLabel = SubsidyLabels.getCarrierSupportLabel(telecom, subTelecom);
        String cardLabel = CardData.Companion.labelFor(carrier) + " 카드 납부액";
        String productLabel = BillingManager.labelFor(carrier) + " 상품";
        labels[1] = supportLabel;
        labels[2] = "기타지원";
        labels[3] = "중고폰할인 금액";
        labels[4] = pointLabel;
        labels[5] = cardLabel;
        labels[6] = "수납금";
        labels[7] = "수동입력된 프로모션";
        labels[8] = "할부개월";
        labels[9] = productLabel;
        int count = 0;
        for (int i = 0; i < 10; i++) {
            if (released[i]) {
                count++;
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(labels[i]);
            }
        }
        // If nothing was released the builder stays empty and no toast is shown.
        if (builder.length() != 0) {
            builder.append("이 해제되었습니다.");
            // The offset is 0 when one or two labels were joined and 1 for three or more. For
            // example, plan and etc support give "약정플랜, 기타지원이 해제되었습니다." with offset 0.
            ToastUtil.showToastWithOffset(toastContext, builder.toString(), Gravity.CENTER, count <= 2 ? 0 : 1);
        }
    }


    /**
     * Puts the screen's carrier pair on the plan (its carrier and the Hello/MVNO sub-carrier, TariffPlan's carrier
     * target), which the plan's price rules read; callers do this before any plan data is restored or applied.
     */
    private void setCarrierPlan(Carrier telecom, Carrier subTelecom) {
        planInfo.setCarrier(telecom);
        planInfo.setCarrierTarget(subTelecom);
    }


    private void loadSavedInfo() {
        // The holder is prepared before any cable or phone data is read from it below.

        carrier    = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "telecom",    Carrier.class);
        subTelecom = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "subTelecom", Carrier.class);
        syncCarrierFields();
        // The plan carrier must be set from the intent before restoring or applying any plan data.
        setCarrierPlan(carrier, subTelecom);

        boolean bConnect = getIntent().getBooleanExtra("bConnect", false);

        // ── 같은 통신사로 저장된 백업 번들이 있으면 이전 상태로 복원 ──────────────────
        Bundle bTransMain   = dialogHelper.getCableData();
        // A saved bundle is restored only when both the carrier and the sub carrier equal the
        // intent values, so data from another carrier never leaks in. A null sub carrier matches
        // only a null saved value.
        if (bTransMain != null
                && carrier == AppUtils.getSerializableCompat(bTransMain, "telecom", Carrier.class)
                && subTelecom == AppUtils.getSerializableCompat(bTransMain, "subTelecom", Carrier.class)) {

            TariffPlan parcelable =
                    (TariffPlan) AppUtils.getParcelableCompat(bTransMain, "dpMainData", TariffPlan.class);
            // A missing saved detail falls back to an empty TariffPlan, so currentDetail is never
            // null after this branch.
            if (parcelable == null) {
                parcelable = new TariffPlan();
            }
            currentDetail = new TariffPlan(parcelable);
            // The restored copy becomes the shown selection.
            planInfo = currentDetail;
            // The copy takes the carriers from the intent, not from the bundle. Fee percent and
            // monthly amount are then carried over explicitly from the saved object.
            currentDetail.setCarrier(carrier);
            currentDetail.setCarrierTarget(subTelecom);
            currentDetail.setFeePercent(parcelable.getFeePercent());
            // The monthly amount is read with false, the same flag used elsewhere for the
            // non-adjusted value.
            currentDetail.setMonthlyAmount(parcelable.getMonthlyAmount(false));
            refreshDetailViews();
            backupDetail        = (TariffPlan) AppUtils.getParcelableCompat(bTransMain, "dpMainDataBackup",      TariffPlan.class);
            filterButtonTag.setTag(AppUtils.getParcelableCompat(bTransMain, "dpSubData",           TariffPlan.class));
            backupPricing       = (PlanDetail) AppUtils.getParcelableCompat(bTransMain, "dpSubDataBackup",      PlanDetail.class);
            backupSubDataDate   = (SubDataDate) AppUtils.getParcelableCompat(bTransMain, "dpSubDataDateBackup",  SubDataDate.class);
            sangdamMode               = bTransMain.getBoolean("dpSangdamMode", false);
            presenter2.setIsFolded(bTransMain.getBoolean("TAG_VALVORIA_SPEC_VIEW_FOLD", false));
            presenter2.setValvoriaSpecDetailWidth(bTransMain.getInt("TAG_VALVORIA_DETAIL_SPEC_WIDTH", 0));
            presenter2.setValvoriaSpecDetailHeight(bTransMain.getInt("TAG_VALVORIA_DETAIL_SPEC_HEIGHT", 0));
            presenter2.setSangdamModeHeaderHeight(bTransMain.getInt("TAG_VALVORIA_DETAIL_HEADER_HEIGHT", 0));
            presenter.setKeepButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_KEEP_BTN_FOLD", false));
            presenter.setSubButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_SUB_BTN_FOLD",  false));
            presenter.setEtcButtonFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_ETC_BTN_FOLD",  false));
            presenter.setNoticeMemoFolded(bTransMain.getBoolean("TAG_BACKUP_PHONE_NOTICE_MEMO_BTN_FOLD", false));
            noticeDateChanged = bTransMain.getBoolean("backup_is_notice_open_date_changed_by_user", false);
            // -1 marks a date that was never saved.
            int backupYear  = bTransMain.getInt("backup_notice_year",  -1);
            int backupMonth = bTransMain.getInt("backup_notice_month0", -1);
            int backupDay   = bTransMain.getInt("backup_notice_day",   -1);
            // The month key is zero-based, so month 0 is valid while year and day must be
            // positive. The stored date is applied only when all three parts were saved.
            if (backupYear > 0 && backupMonth >= 0 && backupDay > 0)
                presenter.setSelectedDate(backupYear, backupMonth, backupDay);
            searchInput.setText(bTransMain.getString("dpMemo"));

            restoreSellerInfo(bTransMain.getBundle("bSeller"));
        } else {
            // 백업이 없거나 통신사가 다르면 회원 정보로 초기 조건 설정
            presenter.applySelection(PrefStore.getMemberIdx(getApplicationContext()), carrier, subTelecom);
        }

        // ── 연동 요금제 데이터 처리 ────────────────────────────────────
        // The linked plan data below goes into the shown selection.
        currentDetail = planInfo;
        if (bConnect) {
            Bundle bPhoneDataBundle = dialogHelper.getPhoneData();
            int position = dialogHelper.getPosition();

            // position selects the linked plan from the saved list. There is no linked plan when
            // the phone bundle is absent.
            final PlanDetail dalmelinItem = (bPhoneDataBundle != null)
                    ? (PlanDetail) ((Parcelable[]) AppUtils.getParcelableArrayCompat(bPhoneDataBundle, "dcDalmelinList", PlanDetail.class))[position]
                    : null;
            ProductBundle dataRoom = null;
            CardInfo planDetailData = null;
            DiscountSet dataRoomInfo = null;

            // A failure while reading either parcel is only logged. Any reference not yet assigned
            // stays null, and the null checks below skip the linked combine handling.
            try {
                if (bPhoneDataBundle != null) {
                    dataRoom = (ProductBundle) AppUtils.getParcelableCompat(bPhoneDataBundle, "dcMainData", ProductBundle.class);
                }

                if (dataRoom != null) {
                    planDetailData = dataRoom.getCombinedPlan();
                }

                // The main data is read a second time here to get the combination info; it is not
                // taken from dataRoom.
                if (bPhoneDataBundle != null) {
                    dataRoomInfo = ((ProductBundle) AppUtils.getParcelableCompat(bPhoneDataBundle, "dcMainData", ProductBundle.class))
                            .getCombination();       // 결합요소 정보 추출
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (planDetailData != null) {
                // 요금제가 아직 선택되지 않았으면 연동된 요금제로 설정
                if (dalmelinItem != null && AppUtils.isEmpty(currentDetail.getUsageTitle())
                        && AppUtils.isEmpty(currentDetail.getUsageTitle()) && !AppUtils.isEmpty(dalmelinItem.getPlanIdx())) {
                    currentDetail.setRateInfo(dalmelinItem);
                }
                if (dalmelinItem != null) {
                    // If the linked plan cannot take this combine, a warning is shown and any
                    // combine on the detail is cleared instead of applied.
                    if (!dalmelinItem.supportsCombine(carrier,
                            planDetailData.getTitle())) {
                        showPlanWarning(true,
                                planDetailData.getTitle());
                        currentDetail.resetAll();
                    } else {
                        currentDetail.setCombinePlanCode(planDetailData.getDefaultCode());
                        if (dataRoomInfo != null) {
                            // The combination is marked applied at the linked position and
                            // refreshed before its detail and name are copied, so the copied
                            // values reflect the selection.
                            dataRoomInfo.setSelectedIndex(position);
                            dataRoomInfo.setApplied(true);
                            dataRoomInfo.refresh();

                            if(dataRoomInfo instanceof SharedPlan) {

                                // All-in-one combinations need their own applied flag, followed by
                                // a second refresh of the typed object.
                                if(((SharedPlan) dataRoomInfo).getDiscountType() == PlanMode.ALL_IN_ONE) {

                                    ((SharedPlan) dataRoomInfo).setUnlimited(true);
                                }

                                ((SharedPlan) dataRoomInfo).refresh();
                            }
                            currentDetail.setCombineDetail(dataRoomInfo.getDetail());
                            currentDetail.setCombineName(dataRoomInfo.getName());

                            refreshCombineViews(true);
                        } else {
                            currentDetail.setOptionText(null);
                            if(carrier == Carrier.SKT || carrier == Carrier.KT) {
                                currentDetail.setCombinePlanCode(planDetailData.getPlanCode());
                                currentDetail.setCombineName(planDetailData.getPlanName());
                                currentDetail.setCombineDiscountType(planDetailData.getDiscountType());
                                currentDetail.setCombineDiscountValue(planDetailData.getDiscountValue());

                                // A TV plus plan name is stored under the fixed name "TV플러스".
                                if(currentDetail.isTvPlus(planDetailData.getPlanName()))
                                    currentDetail.setFullDescription("TV플러스");

                            } else if(carrier == Carrier.LG)  {
                                // For LG only "YO" plans, matched case-insensitively, get a price
                                // discount built from their options.
                                if (planDetailData.getPlanName().toUpperCase().contains("YO") ) {
                                    boolean bInterNet = bPhoneDataBundle.getBoolean("dcLGYoInternet", true);
                                    // Internet defaults to on. TV, representative and giga options
                                    // only count for the first position and default to off.
                                    boolean bTV       = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoTV", false);
                                    boolean bDaepyo   = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoDaepyo", false);
                                    boolean bGiga     = position == 0 && bPhoneDataBundle.getBoolean("dcLGYoGiga", false);

                                    String s = ServiceOptionFragment.buildOptionName(bInterNet, bTV,  bDaepyo, bGiga);
                                    int price = ServiceOptionFragment.calculatePrice(
                                            bInterNet, bTV, bDaepyo, bGiga,
                                            currentDetail.isCombined() || currentDetail.hasFamilyDiscount(),currentDetail.getMonthlyFee(false)
                                    );
                                    currentDetail.setFullDescription(s);
                                    currentDetail.setPriceMode(DiscountType.PRICE);
                                    currentDetail.setExtraAmount(price);
                                }
                            }
                        }

                        // dataRoom is non-null here because planDetailData was taken from it.
                        if (dataRoom.hasPeriod()) {
                            currentDetail.setPeriodStart(dataRoom.getPeriodStart());
                            currentDetail.setPeriodEnd(dataRoom.getPeriodEnd());
                        }

                        currentDetail.setLinkCode(dataRoom.getLinkCode());
                        currentDetail.setLinkName(dataRoom.getLinkName());
                    }
                }
            }

            final PlanDetail finalDalmelin = dalmelinItem;
            // When a plan is already chosen and differs from the linked one, the server is asked
            // whether the linked plan fits this device before it is applied.
            if (finalDalmelin != null && !AppUtils.isEmpty(currentDetail.getUsageTitle()) && !AppUtils.isEmpty(currentDetail.getUsageTitle())
                    && !currentDetail.getUsageTitle().equals(finalDalmelin.getPlanIdx())) {
                // 요금제가 변경된 경우 연동요금제 조회함
                boolean bInClearDis = currentDetail.hasManualPromotion();

                BaseApiClient yoga = new PlanResponseParser(toastContext, PlanResponseParser.ListMode.DALMELIN_VIEW, false) {
                    @Override
                    public void onResult(int code, ResultData result) {
                        if (result.getResultCode().equals("Y")) {
                            // 현재 단말기에 적용 가능한 요금제
                            requestLinkedDalmelin(
                                    MobileDetailActivity.this,
                                    finalDalmelin.getPlanIdx(),
                                    accessCurrentCarrier(MobileDetailActivity.this),
                                    finalDalmelin.getEventCode(),
                                    linkedDalmelin -> applyDalmelinResult(bInClearDis, linkedDalmelin)
                            );
                        } else {
                            // 적용할 수 없는 요금제
                            ToastUtil.showToast(toastContext,  "연동하신 요금제는 현재 단말기에 적용할 수 없는 요금제입니다.");
                            if(currentDetail.getCombination() != null) {
                                // On rejection the combination selection at this position is reset
                                // to the current combine state and refreshed before the state is
                                // saved.
                                currentDetail.getCombination().setItemAt(position, null); // GUESS: the rejected linked plan leaves its slot
                                currentDetail.getCombination().refresh();
                            }

                            getIntent().putExtra("bPhoneData", buildSaveState());
                            accessRefreshPhoneData(MobileDetailActivity.this);
                        }
                    }

                    private void applyDalmelinResult(boolean bInClearDis, PlanDetail dalmelinItem) {
                        // Discount amounts are captured before setDalmelin so the toast below can
                        // tell which ones the plan change dropped to zero.
                        int keepBtn = currentDetail.getSupportAmount();
                        int globalBtn = currentDetail.getCashbackAmount();
                        int globalMbr = currentDetail.getOtherCountValue();
                        int globalNoA90 = currentDetail.getOtherAmountValue();
                        int stdTo = currentDetail.getCashAmountValue();

                        int fFee = currentDetail.calcPointAmount();
                        int selectedFamCnt = currentDetail.getStorageAmountValue();
                        // An attached product counts as lost only if it supported the monthly fee
                        // before the change and no longer does afterwards. In that case it is
                        // cleared.
                        boolean wasImmediateDalmelin = currentDetail.hasProduct() && currentDetail.getProduct().supportsFee(currentDetail.getMonthlyFee(true));

                        currentDetail.setRateInfo(dalmelinItem);

                        boolean isImmediateDalmelin = currentDetail.hasProduct() && currentDetail.getProduct().supportsFee(currentDetail.getMonthlyFee(true));
                        if (!isImmediateDalmelin) currentDetail.clearProduct();

                        // 요금제 변경으로 0이 된 할인 항목 안내
                        accessToastReleasedDiscounts(MobileDetailActivity.this,
                                false, false,
                                keepBtn > 0 && currentDetail.getSupportAmount() == 0,
                                globalBtn > 0 && currentDetail.getCashbackAmount() == 0,
                                globalMbr > 0 && currentDetail.getOtherCountValue() == 0,
                                globalNoA90 > 0 && currentDetail.getOtherAmountValue() == 0,
                                stdTo > 0 && currentDetail.getCashAmountValue() == 0,
                                fFee > 0 && currentDetail.calcPointAmount() == 0,
                                selectedFamCnt > 0 && currentDetail.getStorageAmountValue() > 0 && currentDetail.getStorageAmountValue() == 0,
                                bInClearDis, false, wasImmediateDalmelin && !isImmediateDalmelin
                        );

                        // With a product on a support contract, the contract is checked against
                        // the new plan. If it no longer applies, it falls back to choice contract.
                        if (currentDetail.hasProduct() && currentDetail.isSupportContract()) {
                            boolean connected = ContractType.isApplicable(
                                    currentDetail,
                                    currentDetail.getDiscountMode(),
                                    currentDetail.getProduct());
                            if (!connected) {
                                String msg = SubsidyLabels.getCarrierSupportLabel(currentDetail.getCarrier(), currentDetail.getCarrierTarget()) + "금 적용 시, 1구간 금액이 기준금액(" + AppUtils.formatNumber(currentDetail.getProduct().getBaseAmount()) + "원)보다 작아 적용이 불가합니다.\n선택약정으로 변경됩니다.";
                                ToastUtil.showToastWithOffset(toastContext, msg, Gravity.CENTER, 1);
                                currentDetail.setDiscountMode(ContractType.CHOICE);
                                // Installment months are set only when they were 0: LG with no sub
                                // carrier gets 12 months short term, and everything else gets 24
                                // months.
                                if (currentDetail.getLimitValue() == 0) {
                                    if (accessCarrier(MobileDetailActivity.this) == Carrier.LG
                                            && accessSubTelecom(MobileDetailActivity.this) == null) {
                                        currentDetail.setLimitValue(12);
                                        currentDetail.setShortContract(true);
                                    } else {
                                        currentDetail.setLimitValue(24);
                                        currentDetail.setShortContract(false);
                                    }
                                }
                                notifyCardsChanged(MobileDetailActivity.this, false);
                            }
                        }
                        if(accessCarrier(MobileDetailActivity.this) == Carrier.LG) {
                            // For LG, the 기초생활수급자 and 차상위계층 welfare discounts are cleared when a
                            // reset is needed, and the user is told which one.
                            if (accessWelfareResetNeeded(MobileDetailActivity.this)) {
                                if(currentDetail.getPlanName() != null) {
                                    if(currentDetail.getPlanName().contains("기초생활수급자") || currentDetail.getPlanName().contains("차상위계층")) {
                                        String str = currentDetail.getPlanName();
                                        currentDetail.resetPlanState();
                                        ToastUtil.showToast(toastContext, str + " 복지할인이 초기화되었습니다.");
                                    }
                                }
                            }
                        }

                        // The updated state is saved into the intent before the refreshes, which
                        // may read it.
                        getIntent().putExtra("bPhoneData", buildSaveState());
                        accessUpdateAfterDalmelin(MobileDetailActivity.this);
                        accessRefreshPhoneData(MobileDetailActivity.this);
                        MobileDetailActivity.this.refreshPriceViews();
                    }
                };
                yoga.addParam("tk_idx", Carrier.joinedName(carrier, subTelecom));
                yoga.addParam("md_model", currentDetail.getCouponTitle());
                yoga.addParam("p_idx", finalDalmelin.getPlanIdx());
                yoga.request(true, false);

            } else {

                // Without a server check the linked plan is applied directly when no plan index is
                // set or the index differs.
                if (AppUtils.isEmpty(currentDetail.getUsageTitle()) || !currentDetail.getUsageTitle().equals(finalDalmelin.getPlanIdx())) {
                    // For KT non-5G devices without a fixed plan, amounts are adjusted from the
                    // current plan to the linked one before it replaces the current plan.
                    if (carrier == Carrier.KT && finalDalmelin != null && currentDetail.getDeviceType() != null
                            && !currentDetail.getDeviceType().equals(DeviceType.PHONE5G) && !isFixedPlan()) {
                        adjustForPlanChange(finalDalmelin, getSelectedDalmelin(), true);
                    }
                    currentDetail.setRateInfo(finalDalmelin);
                    applyPlanDetail(finalDalmelin);
                }

                if(carrier == Carrier.LG) {
                    if (isWelfareResetNeeded()) {
                       if(currentDetail.getPlanName() != null) {
                           if(currentDetail.getPlanName().contains("기초생활수급자") || currentDetail.getPlanName().contains("차상위계층")) {
                               String str = currentDetail.getPlanName();
                               currentDetail.resetPlanState();
                               ToastUtil.showToast(toastContext, str + " 복지할인이 초기화되었습니다.");
                           }
                       }
                    }
                }

                getIntent().putExtra("bPhoneData", buildSaveState());
            }

            // 프리미엄 싱글결합이면서 4G 단말의 금액 조건을 만족하는 경우
            boolean hasBene = currentDetail.isCombined()
                    && currentDetail.getFullDescription().contains("프리미엄")
                    && currentDetail.getFullDescription().contains("싱글결합")
                    && !isFixedPlan()
                    && getSelectedDalmelin().getDeviceType() == DeviceType.PHONE4G
                    && getSelectedDalmelin().getPrice() - getSelectedDalmelin().getPrice24() >= 59900
                    && getSelectedDalmelin().getPrice() - getSelectedDalmelin().getPeriodPrice(false, currentDetail.getPlanLimit()) < 70000;

            if(!isFixedPlan()) {
                // A warning is shown when the current combine cannot apply to the selected plan or
                // when the premium single case above holds; fixed plans skip it.
                if (currentDetail.isCombined() && (!getSelectedDalmelin().supportsCombine(carrier, getCurrentPlan().getCombineName()) || hasBene)) {
                    showPlanWarning(false,
                            currentDetail.getFullDescription());
                }
            }

            // Seller info from the phone bundle is restored after any restored from the backup, so
            // it takes precedence.
            if (bPhoneDataBundle != null) {
                Bundle bSeller = bPhoneDataBundle.getBundle("bSeller");
                restoreSellerInfo(bSeller);
            }
        }

        // The remaining setup runs 500 ms later on the main thread, after the restore above has
        // been applied to the views.
        new Handler(Looper.getMainLooper()).postDelayed(() -> runDeferredInit(), 500);

    }


    private void choosePayment(CardDiscountData data) {
        // A device must be chosen and a charge code set before a card discount is applied;
        // otherwise a toast is shown and nothing changes.
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
            return;
        }
        if (AppUtils.isEmpty(planInfo.getChargeCode())) {
            ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
            return;
        }

        planInfo.setPointInfo(data);
        showDiscountNotice();
        refreshAll();
    }


    private void showTitleDialog(InputDialogFragment fragment, DialogFragment fragmentManager, String[] values) {
        String title = values[0];
        // An empty title is saved as "제목없음", matching the dialog's hint that unentered titles show
        // that way.
        if (AppUtils.isEmpty(title)) {
            title = "제목없음";
        }

        CouponInfo order = buildOrderParams();
        order.setName(title);
        ReportExporter.exportRecord(getBaseActivity(),
                true, true, order, "",
                null,
                (resultCode, data) -> onSaveResult(fragment, resultCode, data)
        );
    }


    private PlanRules buildSubmitData() {
        String phone = null;
        // Submit data is built only when both the subscription code and the alt code are present;
        // otherwise null is returned. The phone falls back to the stored preference when the label
        // is empty.
        // The alt code is read as the shown plan's code (getPlanCode): nothing sets getAltCode, so the guard never held.
        if (!AppUtils.isEmpty(planInfo.getCouponTitle()) && !AppUtils.isEmpty(planInfo.getPlanCode())) {
            phone = labelText;
            if (AppUtils.isEmpty(phone)) {
                phone = PrefStore.getPref(toastContext, "mTelephone");
            }

            PlanRules data = new PlanRules(
                    carrier,
                    subTelecom,
                    PrefStore.getPref(toastContext, "mName"),
                    birthText.getText().toString(),
                    phone,
                    nameText.getText().toString(),
                    planInfo,
                    contentView.getSpecColorText(),
                    planInfo.getDiscountMode() == ContractType.CHOICE
                            ? DocumentFetchTask.CompanyType.CHOICE
                            : DocumentFetchTask.CompanyType.GONGSI
            );

            // A missing or unreadable cable bundle is ignored, and the data is returned without a
            // listener.
            try {
                ProductBundle bundle = (ProductBundle) AppUtils.getParcelableCompat(
                        getIntent().getBundleExtra("bCableData"),
                        "dcMainData",
                        ProductBundle.class
                );
                data.setListener(bundle);
            } catch (Exception ignored) {
            }
            return data;
        }
        return null;
    }


    private void updateButtons() {
        layoutFirst.setEnabled(true);
        setOptionSelected(layoutFirst, sangdamMode);

        // In consultation mode the deal option is disabled only when the backup detail still has
        // unpurchased options. Outside that mode it is disabled whenever the current plan has any.
        // It is shown selected only for GONGSI outside consultation mode.
        if (sangdamMode || !planInfo.hasUnpurchasedOption()) {
            if (sangdamMode && backupDetail != null && backupDetail.hasUnpurchasedOption()) {
                dealLayout.setEnabled(false);
                setOptionSelected(dealLayout, false);
            } else {
                dealLayout.setEnabled(true);
                setOptionSelected(dealLayout, planInfo.isGongsi() && !sangdamMode);
            }
        } else {
            dealLayout.setEnabled(false);
            setOptionSelected(dealLayout, false);
        }

        containerLayout.setEnabled(true);
        setOptionSelected(containerLayout, planInfo.isChoiceMode());
    }


    private void updateLayouts() {
        // The body runs once per layout, so both charge label sets are refreshed twice per call.
        // Missing params are replaced with match-parent width and wrap-content height.
        for (ConstraintLayout layout : new ConstraintLayout[]{contentLayout2, bottomLayout3}) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layout.getLayoutParams();
            if (params == null) {
                params = new LinearLayout.LayoutParams(-1, -2);
            }
            layout.setLayoutParams(params);

            updateBillingLabels(planInfo, contentLayout2);
            TariffPlan displayPlan;
            // With no detail loaded, a copy of planInfo with the current plan as its base is
            // displayed, leaving planInfo itself unchanged.
            if (isDetailEmpty()) {
                displayPlan = new TariffPlan(planInfo);
                displayPlan.setRateInfo(getCurrentPlan());
            } else {
                displayPlan = getModelFromTag();
            }
            updateBillingLabels(displayPlan, bottomLayout3);
        }
    }


    static boolean checkDetailReady(MobileDetailActivity activity) {
        return activity.isDetailReady();
    }


    // Collects the current selection into a record for saving.
    private CartItem2 buildOrderParams() {
        int displayValue = planInfo.getLimitValue();
        int limitValue;
        boolean includeTax;
        if (planInfo.isGongsi()) {
            limitValue = planInfo.getDefaultLimitValue();
            includeTax = planInfo.isExtraSelected() && planInfo.isExtraSelected();
        } else {
            limitValue = planInfo.getRentalBase();
            includeTax = planInfo.isIncludeTax();
        }

        int rate = getDisplayIndex();
        int pointDiscount = planInfo.getPointAmountValue();
        int supporterDiscount = planInfo.getCashbackAmount();
        int baseValue = planInfo.getStorageAmountValue();

        // The mode is switched to GONGSI only to read the display index for that mode, then set
        // back to CHOICE. It must be restored before line 244 reads it, or the saved record would
        // carry the wrong mode.
        if (planInfo.isSubscribed() && planInfo.getAddon() != null && planInfo.getDiscountMode() == ContractType.CHOICE) {
            planInfo.setDiscountMode(ContractType.GONGSI);
            rate = getDisplayIndex();
            planInfo.setDiscountMode(ContractType.CHOICE);
        }

        ContractType discountMode = planInfo.getDiscountMode();
        boolean subscribed = planInfo.isSubscribed();
        // The skip flag stays false while the record is built. Line 479 sets it back to the value
        // `subscribed` held on entry, so any new early return must also restore it.
        planInfo.setSkipFlag(false);

        int nextMode = planInfo.getLimitValue();
        ContractType currentMode = planInfo.getDiscountMode();
        StringBuilder selectedCodes = new StringBuilder();
        StringBuilder selectedNames = new StringBuilder();
        StringBuilder selectedPeriods = new StringBuilder();
        StringBuilder selectedIndexes = new StringBuilder();
        if (planInfo.getOptionList() != null) {
            for (PromotionData entry : planInfo.getOptionList()) {
                if (selectedCodes.length() > 0) {
                    selectedCodes.append(",");
                }
                selectedCodes.append(entry.getIdx());

                if (selectedNames.length() > 0) {
                    selectedNames.append(",");
                }
                selectedNames.append(entry.getName());

                if (selectedPeriods.length() > 0) {
                    selectedPeriods.append(",");
                }
                selectedPeriods.append(entry.getDiscountValue());

                if (selectedIndexes.length() > 0) {
                    selectedIndexes.append(",");
                }

                // Appends the position of the selected discount within its option list. For
                // example, a discount value of 30000 with the list ["10000","30000"] gives "1". A
                // value of 0 or a customized entry gives -1. An empty list or no matching entry
                // appends nothing, which leaves an empty field between the commas.
                for (int j = 0; j < entry.getDiscountList().size(); j++) {
                    if (entry.getDiscountValue() == 0 || entry.isCustomized()) {
                        selectedIndexes.append(-1);
                        break;
                    }
                    // Integer.parseInt throws NumberFormatException on a non-numeric list entry,
                    // and nothing here catches it.
                    if (entry.getDiscountValue() == Integer.parseInt(entry.getDiscountList().get(j))) {
                        selectedIndexes.append(j);
                        break;
                    }
                }
            }
        }

        StringBuilder detailCodes = new StringBuilder();
        StringBuilder detailNames = new StringBuilder();
        StringBuilder detailPeriods = new StringBuilder();
        StringBuilder detailIndexes = new StringBuilder();
        // getModelFromTag() may be null; in that case all four detail strings stay empty.
        if (getModelFromTag() != null && getModelFromTag().getOptionList() != null) {
            for (PromotionData entry : getModelFromTag().getOptionList()) {
                if (detailCodes.length() > 0) {
                    detailCodes.append(",");
                }
                detailCodes.append(entry.getIdx());

                if (detailNames.length() > 0) {
                    detailNames.append(",");
                }
                detailNames.append(entry.getName());

                if (detailPeriods.length() > 0) {
                    detailPeriods.append(",");
                }
                detailPeriods.append(entry.getDiscountValue());

                if (detailIndexes.length() > 0) {
                    detailIndexes.append(",");
                }

                // Same index rule as the selected options, applied to the tag model's options so
                // the two comma lists line up entry for entry.
                for (int j = 0; j < entry.getDiscountList().size(); j++) {
                    if (entry.getDiscountValue() == 0 || entry.isCustomized()) {
                        detailIndexes.append(-1);
                        break;
                    }
                    if (entry.getDiscountValue() == Integer.parseInt(entry.getDiscountList().get(j))) {
                        detailIndexes.append(j);
                        break;
                    }
                }
            }
        }

        PlanDetail basePlan = isDetailEmpty() ? null : getCurrentPlan();
        // Slot 54 carries the opening plan's P_idx (the restore loads the plan back by it: CartItem2.getMainModeIdx);
        // the promotion key point's discount, flag and idx go in slots 55, 56 and 76.
        String pointName = planInfo.getRateInfo() == null ? "" : planInfo.getRateInfo().getTitle();
        int cashName = planInfo.getPlanInfo() == null ? 0 : planInfo.getPlanInfo().getDiscount();
        String cashCode = planInfo.getPlanInfo() == null ? "" : planInfo.getPlanInfo().getDescription();
        Promotion promo = planInfo.getPlanInfo();
        boolean promoPresent = promo != null && AppUtils.isEmpty(promo.getTitle())
                && !AppUtils.isEmpty(promo.getCode());
        // There are always exactly five slots. When fewer options exist, or the list is null,
        // get(i) throws and the catch leaves that slot's name null and its label "".
        String[] itemNames = new String[5];
        String[] itemPeriods = new String[5];
        int[] itemCodes = new int[5];
        boolean[] itemFlags = new boolean[5];
        String[] itemLabels = new String[5];
        ArrayList<PlanItem2> options = planInfo.getOptions();
        for (int i = 0; i < 5; i++) {
            try {
                itemNames[i] = options.get(i).getBaseName();
            } catch (Exception ignored) {
                itemLabels[i] = "";
            }

            Promotion option = null;
            try {
                option = ((PlanItem2) planInfo.getOptions().get(i)).getLink();
            } catch (Exception ignored) {
            }

            // An option without a link stores empty or zero values. A link with an empty code
            // still keeps its description as the label.
            if (option == null) {
                itemPeriods[i] = "";
                itemCodes[i] = 0;
                itemFlags[i] = false;
                itemLabels[i] = "";
            } else {
                if (AppUtils.isEmpty(option.getCode())) {
                    itemPeriods[i] = "";
                    itemCodes[i] = 0;
                    itemFlags[i] = false;
                } else {
                    itemPeriods[i] = option.getTitle();
                    itemCodes[i] = option.getDiscount();
                    // The flag is true only when a code is present but the title is empty. It
                    // follows the same rule as promoPresent and the fee and addon promotion flags.
                    itemFlags[i] = AppUtils.isEmpty(option.getTitle());
                }
                itemLabels[i] = option.getDescription();
            }
        }

        int colorCode = contentView.getSelectedColorIndex();
        Promotion feePromo = planInfo.getFeeInfo() == null ? null : planInfo.getFeeInfo().getLink();
        String rankCode = planInfo.getFeeInfo().getLink() == null ? "" : planInfo.getFeeInfo().getLink().getDescription();
        Promotion addonPromo = planInfo.getAddonSet() == null ? null : planInfo.getAddonSet().getLink();
        String addonCode = planInfo.getAddonSet().getLink() == null ? "" : planInfo.getAddonSet().getLink().getDescription();

        CartItem2 result = new CartItem2(
                PrefStore.getMemberIdx(toastContext),
                "",
                "",
                "",
                carrier,
                subTelecom,
                planInfo.getCarrierName(),
                planInfo.getRateName(),
                colorCode,
                displayValue,
                nextMode,
                planInfo.getAddonType(),
                planInfo.getContractAmount(),
                limitValue,
                planInfo.getPendingText(),
                planInfo.getPendingTvText(),
                planInfo.getPendingDataText(),
                planInfo.getPendingCallText(),
                planInfo.getSubscriptionText(),
                planInfo.getPointInfo(),
                planInfo.getPointBalance(),
                planInfo.getOtherInfo(),
                planInfo.getCashbackList(),
                planInfo.getOptionText(),
                planInfo.buildDiscountText(false),
                (getModelFromTag() == null ? planInfo : getModelFromTag()).getFullDescription(),
                planInfo.getTypeOfDiscount(),
                planInfo.getPeriodCount(),
                planInfo.getTvDiscount(),
                planInfo.getTvText(),
                planInfo.getPendingDiscount(),
                planInfo.getTvPendingLabel(),
                planInfo.getPlanName(),
                planInfo.getFeeMode(),
                planInfo.getFeePercent(),
                pointDiscount,
                supporterDiscount,
                planInfo.getOtherCountValue(),
                planInfo.getFeeLabel(),
                feePromo == null ? "" : planInfo.getFeeInfo().getLink().getTitle(),
                feePromo == null ? 0 : feePromo.getDiscount(),
                feePromo == null ? false : AppUtils.isEmpty(feePromo.getTitle()) && !AppUtils.isEmpty(feePromo.getCode()),
                        planInfo.getAddonSetName(),
                        planInfo.hasAddonFlag(),
                baseValue,
                planInfo.getSelectionIndex(),
                rate,
                planInfo.getChangeType(),
                planInfo.getPlanType(),
                planInfo.getAltCode(),
                planInfo.isIncludeBasic(),
                basePlan == null ? "" : basePlan.getDetailTitle(),
                basePlan == null ? "" : basePlan.getDetailCode(),
                        basePlan != null && basePlan.isUnlimited(),
                        pointName,
                cashName,
                        promoPresent,
                itemNames,
                itemPeriods,
                itemCodes,
                itemFlags,
                nameText.getText().toString(),
                birthText.getText().toString(),
                this.searchInput.getText().toString(),
                "",
                discountMode == ContractType.GONGSI,
                discountMode == ContractType.CHOICE,
                currentMode,
                sangdamMode,
                planInfo.getOtherList(),
                planInfo.getOtherAmountValue(),
                planInfo.getRateList(),
                planInfo.getCashAmountValue(),
                planInfo.getItems(),
                subscribed,
                planInfo.getSubscriptionInfo(),
                cashCode,
                rankCode,
                itemLabels,
                planInfo.getPeriodCount(),
                selectedCodes.toString(),
                selectedNames.toString(),
                selectedPeriods.toString(),
                selectedIndexes.toString(),
                detailCodes.toString(),
                detailNames.toString(),
                detailPeriods.toString(),
                detailIndexes.toString(),
                includeTax,
                planInfo.getPromotionCode(),
                addonPromo == null ? "" : planInfo.getAddonSet().getLink().getTitle(),
                addonPromo == null ? 0 : addonPromo.getDiscount(),
                addonPromo == null ? false : AppUtils.isEmpty(addonPromo.getTitle()) && !AppUtils.isEmpty(addonPromo.getCode()),
                        addonCode
        );

        // The retired flag is set only when a gift item exists; otherwise the record keeps its
        // default.
        result.setChanged(planInfo.isSpecial());
        result.setBadge(planInfo.getBadge());
        // The bundle (its kind, lines and this consultation's line) goes with the record: the restore sets it back.
        result.setPrody(planInfo.getAddonRef());
        if (planInfo.hasGiftItem()) {
            result.setRetired(planInfo.isDefaultMode());
        }
        planInfo.setSkipFlag(subscribed);
        return result;
    }


    private void resetForm() {
        presenter.getCurrentDate();
        reloadDetail(true, true, true);
        resetViews();
        contentView.foldValvoria();

        // All four arrows are rotated to 180 degrees so they match the folded state set by
        // foldValvoria above.
        arrowImage.setRotation(180f);
        iconB.setRotation(180f);
        expandArrow.setRotation(180f);
        checkIcon.setRotation(180f);
        descriptionText.setVisibility(View.VISIBLE);
        linkTextView.setVisibility(View.VISIBLE);
        findViewById(2131297923).setVisibility(View.VISIBLE);

        // The content area takes the remaining height through weight 1 with height 0. These params
        // are changed in place without a new setLayoutParams call.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) contentLayout2.getLayoutParams();
        params.height = 0;
        params.weight = 1f;
        searchInput.setText("");
        calendarHolder.setToday();
        showMobileNotice();
    }


    private void showOptionDialog(int index, View anchor) {
        // Index 0 asks for a favourite title, index 1 opens the overwrite list with the current
        // selection, and any other index opens the saved data list.
        if (index == 0) {
            SearchCondition data = new SearchCondition(1, true);
            data.setRegion("제목을 입력해주세요");
            data.setFree(true);

            InputDialogFragment.Builder builder = new InputDialogFragment.Builder("선택사항", data);
            builder.setMainWarning("즐겨찾기 리스트에 표시될 제목을 입력해주세요.");
            builder.setSubWarning("미입력 시 제목없음으로 표시됩니다");
            builder.setCancelable(false);

            InputDialogFragment fragment = builder.build();
            fragment.setSubmitListener((manager, values) -> showTitleDialog(fragment, manager, values));
            fragment.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
        } else if (index == 1) {
            PresetOverwriteListDialogFragment.Factory.newInstance(
                    PresetOverwriteListDialogFragment.MobileMode.MODE_MOBILE,
                    buildOrderParams()
            ).show(getSupportFragmentManager(), PresetOverwriteListDialogFragment.class.getSimpleName());
        } else {
            SavedDataFragment fragment = new SavedDataFragment();
            fragment.show(getSupportFragmentManager(), SavedDataFragment.class.getSimpleName());
        }
    }


    private void scheduleRefresh() {
        // Posting defers the margin adjustment until after the view's current layout pass.
        optionLayout.post(() -> adjustLayoutMargins());
    }


    private void loadNumberInfo(String productCode) {
        planInfo.setPlanIndex(productCode);
        syncCalendar();
        // loadDalmelin delivers its result to applyPlanSelection through a callback. The checks below
        // run on the current planInfo and do not wait for it.
        loadDalmelin(productCode, sangdamMode, fallbackUsed, detail -> applyPlanSelection(detail));

        boolean hasError = false;
        InsertItem insertItem = planInfo.getFeeInfo();
        // These checks only run when both an insert item and a fee description exist. Each failing
        // check resets the item and shows its own toast.
        if (insertItem != null && !AppUtils.isEmpty(planInfo.getFeeDescription())) {
            if (!StorageUtils.isExcludedModel(planInfo.getCouponTitle()) && planInfo.getFeeLabel().equals("260")) {
                ToastUtil.showToast(toastContext, "보험 상품이 초기화되었습니다.");
                planInfo.setFeeInfo(new InsertItem());
            }

            boolean osMismatch;
            // The insurance item is reset when an Apple device has a non-iOS item, or a non-Apple
            // device has an iOS item. osMismatch then stops the purchasable check below from
            // resetting and toasting a second time.
            if (planInfo.getCouponSerial().contains("애플") && planInfo.getFeeInfo().getPlatform() != OsType.IOS ||
                    !planInfo.getCouponSerial().contains("애플") && planInfo.getFeeInfo().getPlatform() == OsType.IOS) {
                ToastUtil.showToast(toastContext, "보험 상품이 초기화되었습니다.");
                planInfo.setFeeInfo(new InsertItem());
                osMismatch = true;
            } else {
                osMismatch = false;
            }

            if (planInfo.getFeeDescription().contains("갤럭시 케어 Lite") &&
                    !planInfo.getCouponName().contains("S22")) {
                ToastUtil.showToast(getBaseActivity(), "보험 상품이 초기화되었습니다.");
                planInfo.setFeeInfo(new InsertItem());
            }

            if (!osMismatch && AppUtils.isPurchasable(planInfo.getFeeInfo(), planInfo.getSelectionIndex(),
                    planInfo.getCarrierName(), planInfo.getCouponSerial())) {
                ToastUtil.showToast(getBaseActivity(), "보험 상품이 초기화되었습니다.");
                planInfo.setFeeInfo(new InsertItem());
            }
        }

        if (planInfo.getAddonSet() != null && !AppUtils.isEmpty(planInfo.getSubPlanCode())) {
            // The request completes after this method returns. The addon set is kept only on a
            // successful response whose first list entry's code equals the current promotion code.
            // A failure, an unsuccessful or empty response, or a code mismatch clears it.
            networkService.getMcareListByIdxCall(planInfo.getCarrierName()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                    getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (response.isSuccessful() && response.body() != null) {
                        McareInsListResponse body = (McareInsListResponse) response.body();
                        if (body.getList().isEmpty()) {
                            ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                            getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                        } else {
                            InsuranceResponse insurance = (InsuranceResponse) body.getList().get(0);
                            if (!getDetailModel2(MobileDetailActivity.this).getPromotionCode().equals(insurance.getCode())) {
                                ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                                getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                            }
                        }
                        return;
                    }

                    ToastUtil.showToast(MobileDetailActivity.this.getBaseActivity(), "M케어플러스 상품이 초기화되었습니다.");
                    getDetailModel2(MobileDetailActivity.this).setAddonSet(null);
                }
            });
        }

        if (!AppUtils.isEmpty(planInfo.getPointName()) && isOptionAvailable(planInfo.getPointInfo())) {
            planInfo.resetPointInfoState();
            hasError = true;
        }

        if (!AppUtils.isEmpty(planInfo.getPointBalanceName()) && isOptionAvailable(planInfo.getPointBalance())) {
            planInfo.resetPointInfo();
            hasError = true;
        }

        if (planInfo.getCashbackList() != null) {
            // Iterates backwards so that remove(i) does not shift entries that are still to be
            // visited.
            for (int i = planInfo.getCashbackList().size() - 1; i >= 0; i--) {
                if (!AppUtils.isEmpty(planInfo.getCashbackList().get(i).getName()) && isOptionAvailable(planInfo.getCashbackList().get(i))) {
                    planInfo.getCashbackList().remove(i);
                    hasError = true;
                }
            }
        }

        // The card toast is shown at most once, however many point, cash or cashback entries were
        // cleared.
        if (hasError) {
            ToastUtil.showToast(toastContext, "카드 정보가 변경되어 초기화됩니다.");
        }
    }


    public static Object policyLoadedCallback(MobileDetailActivity activity, StandardHalbuYakjungState state, Continuation continuation) {
        return activity.onPolicyLoaded(state, continuation);
    }


    static boolean isAnyUnset(MobileDetailActivity activity) {
        return activity.hasAnyUnsetOption();
    }


    private int calcPaymentCode(PlanDetail detail) {
        int pointOption = planInfo.getPointAmountValue();
        int monthValue = 0;
        boolean hasPointOption;
        if (pointOption > 0) {
            hasPointOption = true;
        } else {
            hasPointOption = false;
        }

        TariffPlan clonedDetail = this.copyDetail(detail, planInfo.calcSupportAmount(true, false));
        DeviceType selectedDevice = presenter.resolveDiscountType(clonedDetail);

        Promotion promotion = planInfo.getItemRef();
        String deviceInfo;
        if (!AppUtils.isEmpty(promotion.getCode())) {
            String changeDate = AppUtils.formatDateOffset(promotion, getSelectedDate());
            // A result of "-1" means no change date applies, so the plan is shown as kept ("유지").
            // Otherwise the date becomes "<date> 이후 변경 가능".
            if (changeDate.equals("-1")) {
                deviceInfo = "유지";
            } else {
                deviceInfo = changeDate + " 이후 변경 가능";
            }
        } else {
            deviceInfo = "";
        }

        // Default result is 6. It is returned unchanged when the computed month count falls below
        // 6 in the GONGSI branch.
        int paymentCode = 6;

        if (planInfo.isGongsi()) {
            int limitValue = planInfo.calcSupportAmount(true, false);
            int discountValue = planInfo.calcAdjustment(clonedDetail.calcBaseFee(true));
            int difference;

            if (isEsimAvailable()) {
                deferredText.setText(formatWon(0, false));
                difference = 0;
            } else {
                // When either the limit or the discount value is 18, the difference stays 18 and
                // the text shows "확인불가" instead of an amount.
                difference = 18;
                if (limitValue != 18 && discountValue != 18) {
                    // With hasDiscount set, the discount is ignored and the difference is the full
                    // limit. For example, limit 50000 and discount 20000 give 30000 without it and
                    // 50000 with it. The displayed amount is always the absolute value.
                    difference = limitValue - (hasDiscount ? 0 : discountValue);
                    if (canApplyPlan()) {
                        difference = Math.max(0, difference);
                    }
                    deferredText.setText(formatWon(Math.abs(difference), false));
                } else {
                    deferredText.setText("확인불가");
                }
            }

            // A month count is parsed only when a change date exists and the plan is outside the
            // limit. It is parsed only if the net value is also below the total limit; otherwise
            // it stays 0 and 6 is returned. Within the limit, or with no date, the count is 6.
            if (!deviceInfo.equals("유지") && !deviceInfo.isEmpty() && !clonedDetail.checkEligibility(
                    planInfo.getPriceOf(true) - planInfo.calcBaseFee(true),
                    difference,
                    hasPointOption,
                    getSelectedDate(),
                    planInfo.getItemRef(),
                    planInfo.getDeviceType(),
                    selectedDevice
            )) {
                if (detail.getNetBasePrice(false) < planInfo.getPriceOf(false)) {
                    monthValue = presenter.parseMonthsBetween(deviceInfo);
                }
            } else {
                monthValue = 6;
            }

            if (monthValue < 6) {
                return paymentCode;
            }
        } else {
            if (!deviceInfo.equals("유지") && !deviceInfo.isEmpty()) {
                if (!clonedDetail.checkEligibility(
                        planInfo.getPriceOf(true) - planInfo.calcBaseFee(true),
                        0,
                        hasPointOption,
                        getSelectedDate(),
                        planInfo.getItemRef(),
                        planInfo.getDeviceType(),
                        selectedDevice
                )) {
                    if (detail.getNetBasePrice(false) < planInfo.getPriceOf(false)) {
                        monthValue = presenter.parseMonthsBetween(deviceInfo);
                    }
                } else {
                    monthValue = 6;
                }
            } else if (planInfo.getDefaultLimit() == 12 && this.carrier == Carrier.KT) {
                monthValue = 3;
            } else {
                monthValue = 6;
            }

            // For KT, a default limit of 12 lowers the floor to 3; otherwise the floor is 6 as in
            // GONGSI. Other carriers return the month count as computed, which can be below 6.
            if (this.carrier == Carrier.KT) {
                if (planInfo.getDefaultLimit() == 12) {
                    if (monthValue < 3) {
                        return 3;
                    }
                } else if (monthValue < 6) {
                    return paymentCode;
                }
            }
        }

        paymentCode = monthValue;
        return paymentCode;
    }


    // Lets the memo field scroll inside the scrolling parent while it can still scroll itself.
    private boolean onSearchTouch(View view, MotionEvent event) {
        // The memo only claims the gesture when it can scroll in at least one direction. Otherwise
        // the parent keeps scrolling normally.
        if (view.getId() == memoInput.getId() && (memoInput.canScrollVertically(-1) || memoInput.canScrollVertically(1))) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // Action 1 is ACTION_UP. Releasing the touch hands interception back to the parent for
            // the next gesture.
            if (event.getAction() == 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false lets the view's own touch handling continue.
        return false;
    }


    private void showSelectedDialog(int which, View view) {
        // Option 0 opens consulting and option 1 opens save. Any other value opens the renewal
        // loader.
        if (which == 0) {
            (consultingFragment = new ConsultingFragment.Builder(buildBizArguments()).build())
                    .show(getSupportFragmentManager(), ConsultingFragment.class.getName());
        } else if (which == 1) {
            SaveDataDialog.FACTORY.newInstance(SaveDataDialog.SaveMode.MODE_MOBILE, buildBizArguments())
                    .show(getSupportFragmentManager(), SaveDataDialog.class.getSimpleName());
        } else {
            RenewalLoadDialog.newInstance(0, false, "", buildBizArguments().getBrand())
                    .show(getSupportFragmentManager(), RenewalLoadDialog.class.getName());
        }
    }


    private void refreshDetailFully() {
        updateDetail(true, true);
    }


    private void refreshViews() {
        findViewById(2131299689).setVisibility(8);
        this.memoInput.clearFocus();
        int horizontalPadding = getResources().getDimensionPixelSize(2131165380);
        int arrowPadding = getResources().getDimensionPixelSize(2131165278);
        String planName = planInfo.getRatePlanName();
        String planTitle = planInfo.showsPriceInName()
                ? planName + "(" + formatWon(planInfo.getPriceOf(false), false) + ")"
                : planName;
        planNameText.setText(planTitle);
        // A plan whose fee with VAT is zero shows a fixed zero text and no breakdown.
        if (planInfo.getPriceOf(true) == 0) {
            planFeeDetailText.setText("");
            planFeeText.setText("0\uc6d0");
        } else {
            int baseFee = planInfo.getPriceOf(false);
            // VAT is taken as a tenth of the base fee using integer division. Example: a base of
            // 55,555 gives a VAT of 5,555.
            int vat = baseFee / 10;
            int totalFee = planInfo.getPriceOf(true);
            String feeDetail = "(" + AppUtils.formatComma("" + baseFee) + "+" + AppUtils.formatComma("" + vat) + ")";
            planFeeDetailText.setText(feeDetail);
            planFeeText.setText(formatWon(totalFee, false));
        }
        // An installment of zero months shows the no-contract text instead of a month count.
        installmentMonthsText.setText(planInfo.getLimitValue() == 0
                ? "\ubb34\uc57d\uc815"
                : planInfo.getLimitValue() + "\uac1c\uc6d4");
        int installmentFee = planInfo.calcBaseFee(false);
        if (installmentFee > 0) {
            String installmentDetail = "(" + AppUtils.formatComma("" + installmentFee) + "+"
                    + AppUtils.formatComma("" + installmentFee / 10) + ")";
            installmentDetailText.setText(installmentDetail);
            installmentFeeText.setText(formatWon(planInfo.calcBaseFee(true), true));
        } else {
            installmentDetailText.setText("");
            installmentFeeText.setText("0\uc6d0");
        }
        // Hide the installment row when the device carries no price at all.
        if (planInfo.getContractDetail() != null) {
            // The installment rows are hidden only when all four device price fields are zero.
            // With no device at all, their visibility is left unchanged.
            if (planInfo.getContractDetail().getFactoryPrice() == 0 && planInfo.getContractDetail().getPublicSupport() == 0
                    && planInfo.getContractDetail().getAdditionalSupport() == 0 && planInfo.getContractDetail().getStoreSupport() == 0) {
                installmentLabel.setVisibility(8);
                this.installmentRow.setVisibility(8);
                installmentMonthsText.setVisibility(8);
            } else {
                installmentLabel.setVisibility(0);
                this.installmentRow.setVisibility(0);
                installmentMonthsText.setVisibility(0);
            }
        }
        // Zero months is checked first, so a zero-month plan never shows the 12+12 label.
        if (planInfo.getContractMonths() == 0) {
            contractMonthsText.setText("\ubb34\uc57d\uc815");
        } else if (planInfo.isTwelvePlusTwelve()) {
            contractMonthsText.setText("12+12\uac1c\uc6d4");
        } else {
            contractMonthsText.setText(planInfo.getContractMonths() + "\uac1c\uc6d4");
        }
        // Both the label and the discount below depend on the same pair of checks: the plan must
        // allow the choice contract and the 70% rule must apply.
        int seventyPercent = isSeventyPercentEligible() && planInfo.isChoiceAvailable() ? 1 : 0;
        ((TextView) findViewById(2131299678))
                .setText(seventyPercent != 0 ? "\uc120\ud0dd\uc57d\uc81570%" : "\uc120\ud0dd\uc57d\uc815");
        planInfo.getChoiceDiscount(true);
        int monthlyChoiceDiscount;
        if (isSeventyPercentEligible() && planInfo.isChoiceAvailable()) {
            // 70% of the plan fee, rounded to tens and capped.
            monthlyChoiceDiscount = Math.min(Math.round(planInfo.getPriceOf(true) * 0.7F / 10.0F) * 10,
                    planInfo.isTablet() ? 14600 : 29200);
            // The extra choice row is hidden only on the 70% path. The other branch leaves its
            // visibility as it was.
            choiceExtraLabel.setVisibility(8);
            choiceExtraText.setVisibility(8);
        } else {
            monthlyChoiceDiscount = planInfo.getChoiceDiscount(true);
        }
        // A 12+12 contract is totalled over 24 months regardless of the stored contract months,
        // which would be 12. Example: 10,000 a month on 12+12 gives 240,000.
        int totalChoiceDiscount = planInfo.isTwelvePlusTwelve()
                ? monthlyChoiceDiscount * 24
                : planInfo.getContractMonths() * monthlyChoiceDiscount;
        if (monthlyChoiceDiscount > 0) {
            // The detail shows the pre-VAT discount plus a tenth of it as VAT, while the main text
            // shows the monthly amount computed above. On the 70% path the two can therefore
            // differ.
            choiceDiscountDetailText.setText("(" + AppUtils.formatComma("" + planInfo.getChoiceDiscount(false)) + "+"
                    + AppUtils.formatComma("" + planInfo.getChoiceDiscount(false) / 10) + ")");
            choiceDiscountText.setText(formatWon(monthlyChoiceDiscount, true));
            choiceDiscountTotalText.setText("(\ucd1d -" + AppUtils.formatNumber(totalChoiceDiscount) + "\uc6d0)");
        } else {
            choiceDiscountDetailText.setText("");
            choiceDiscountText.setText("0\uc6d0");
            choiceDiscountTotalText.setText("");
        }
        ((View) contractMonthsText.getParent()).setEnabled(planInfo.isChoiceAvailable());
        ((View) choiceDiscountText.getParent()).setEnabled(planInfo.isChoiceAvailable());
        contractMonthsText.setTextColor(planInfo.isChoiceAvailable() ? -13421773 : -5592406);
        choiceDiscountText.setTextColor(planInfo.isChoiceAvailable() ? -13421773 : -5592406);
        // The SIM row is only touched once device spec data exists. Before that, the SIM fields
        // keep their previous values.
        if (deviceSpec.getSpecDataOrNull() != null) {
            if (planInfo.showsSimRow()) {
                simLabel.setText(ObraZoData.Label.getCarrierLabel(this.carrier));
                if (planInfo.getSimFee() > 0) {
                    simFeeText.setText(formatWon(planInfo.getSimFee(), false));
                    simFeeText.setBackgroundResource(2131230997);
                    simFeeText.setGravity(8388629);
                    simFeeText.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                } else {
                    simFeeText.setText("");
                    simFeeText.setBackgroundResource(2131231650);
                    simFeeText.setGravity(8388627);
                    simFeeText.setPadding(horizontalPadding, 0, arrowPadding, 0);
                }
                simLabel.setVisibility(0);
                simFeeText.setVisibility(0);
            } else {
                // When no SIM is selected and the device lists eSIM support, the deferred mode is
                // filled in automatically.
                if (!planInfo.isSimSelected() && planInfo.getSupportedSimTypes().toUpperCase().contains("ESIM")) {
                    TariffPlan plan = planInfo;
                    ObraZoData.DefferType mode = ObraZoData.DefferType.DEFFER;
                    plan.setSelectedSimName(simNameFor(mode));
                    planInfo.setSelectedSimDetail(simDetailFor(mode));
                    planInfo.setSelectedSimCode(simCodeFor(mode));
                } else if (!planInfo.getSupportedSimTypes().toUpperCase().contains("ESIM") && planInfo.getSelectedSimName().toUpperCase().contains("ESIM")) {
                    // The device no longer supports eSIM: reset the SIM selection.
                    planInfo.setSelectedSimName("");
                    planInfo.setSelectedSimDetail("");
                    planInfo.setSelectedSimCode("");
                    // The toast text depends on whether a SIM fee was charged. It must be chosen
                    // before the fee is zeroed a few lines below.
                    if (planInfo.getSimFee() > 0) {
                        ToastUtil.showToast(currentActivity,
                                "eSIM \uac00\uc785\ubd88\uac00 \ub2e8\ub9d0\uae30\ub85c \ubcc0\uacbd\ub418\uc5b4 '"
                                + ObraZoData.Label.getCarrierLabel(this.carrier)
                                + "','Nano+eSIM'\uc774 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.");
                    } else {
                        ToastUtil.showToast(currentActivity,
                                "eSIM \uac00\uc785\ubd88\uac00 \ub2e8\ub9d0\uae30\ub85c \ubcc0\uacbd\ub418\uc5b4 'eSIM'\uc774 \ucd08\uae30\ud654\ub429\ub2c8\ub2e4.");
                    }
                }
                simLabel.setVisibility(8);
                simFeeText.setVisibility(8);
                // The SIM fee is cleared whenever the row is hidden, so totals computed later
                // never include it.
                planInfo.setSimFee(0);
            }
        }
        // Discounts are copied and filtered by join type. An entry marked always-shown is kept
        // even when the join type does not match.
        if (planInfo.getContractDetail() != null && planInfo.getOptionList() != null && planInfo.getOptionList().size() > 0) {
            ArrayList visibleDiscounts = new ArrayList<>();
            for (int index = 0; index < planInfo.getOptionList().size(); index++) {
                // Each entry is copied before its discount is set, so the plan's own list is not
                // changed by this display pass.
                PromotionData item = new PromotionData((PromotionData) planInfo.getOptionList().get(index));
                if (item.matchesPromotionMode(planInfo.getChangeType().toString()) || item.isAlwaysShown()) {
                    // The discount is looked up by the entry's index in the full list, not by its
                    // position in the filtered list.
                    item.setDiscountValue(planInfo.calcOptionDiscount(index, true));
                    visibleDiscounts.add(item);
                }
            }
            // Rows are matched by position to the filtered list. The layout is expected to hold no
            // more children than there are visible entries.
            for (int index = 0; index < discountRowsLayout.getChildCount(); index++) {
                PromotionData item = (PromotionData) visibleDiscounts.get(index);
                // Always-shown entries keep their existing gravity and background. Only selectable
                // entries switch between the selected and the unselected style.
                if (!item.isAlwaysShown()) {
                    if (item.getSelection() != 0) {
                        ((TextView) discountRowsLayout.getChildAt(index)).setGravity(8388629);
                        ((TextView) discountRowsLayout.getChildAt(index)).setBackgroundResource(2131231600);
                    } else {
                        ((TextView) discountRowsLayout.getChildAt(index)).setGravity(8388627);
                        ((TextView) discountRowsLayout.getChildAt(index)).setBackgroundResource(2131231650);
                    }
                }
                String ageNote;
                if (this.carrier == Carrier.KT && item.getName().contains("\uc6b0\ub9ac\uc544\uc774")) {
                    ageNote = "(\ub9cc 13\uc138 \ub3c4\ub798 \uc2dc\uae4c\uc9c0 \ud560\uc778) ";
                } else if (this.carrier == Carrier.LG && item.getName().contains("\ud50c\ub7ec\uc2a4\ud50c\ub79c")) {
                    ageNote = "(\ub9cc 20\uc138 \ub3c4\ub798 \uc2dc\uae4c\uc9c0 \ud560\uc778) ";
                } else {
                    ageNote = "";
                }
                StringBuilder builder = new StringBuilder();
                if (ageNote.length() > 0) {
                    builder.append("<sup><font color=#eb4079><small><small><small>");
                    builder.append(ageNote);
                    builder.append("</small></small></small></font></sup>");
                }
                // Discounts are rounded to tens before display, and a rounded value of zero leaves
                // the row text empty. Example: 1,234 becomes 1,230, and 4 becomes 0.
                int roundedDiscount = Math.round(item.getDiscount(false) / 10.0F) * 10;
                ((TextView) discountRowsLayout.getChildAt(index))
                        .setPadding(horizontalPadding, 0,
                        !item.isAlwaysShown() && item.getSelection() == 0 ? arrowPadding : horizontalPadding, 0);
                ((TextView) discountRowsLayout.getChildAt(index))
                        .setText(roundedDiscount != 0
                                ? Html.fromHtml(builder + formatWon(Math.max(roundedDiscount, 0), true))
                                : "");
            }
        } else {
            // With no device or no discounts, the discount rows are removed entirely rather than
            // hidden.
            discountRowsLayout.removeAllViews();
        }
        updateExtraViews();
        bundleNameText.setText(planInfo.getFullDescription());
        int bundleDiscount = planInfo.calcDiscountAmount(true);
        this.bundleDiscountText.setText(formatWon(bundleDiscount, true));
        String welfareName = planInfo.getPlanName();
        if (planInfo.getFeePercent() > 0) {
            // Two name patterns get a fixed combined description. A third gets a fixed cap
            // description. All others get their amount appended.
            if (!welfareName.contains("\ucc28\uc0c1\uc704") && !welfareName.contains("\uc8fc\uac70/\uad50\uc721")) {
                if (welfareName.contains("\uc5f0\uae08")) {
                    welfareName = welfareName + "(50%, \ucd5c\ub300 12,100\uc6d0)";
                } else {
                    int amount;
                    String unit;
                    if (planInfo.getFeeMode() == DiscountType.PERCENT) {
                        amount = planInfo.getFeePercent();
                        unit = "%";
                    } else {
                        // Fixed-amount welfare is shown with VAT added as a tenth. Example: 10,000
                        // is shown as 11,000. Percent amounts are shown as they are.
                        amount = planInfo.getFeePercent() + planInfo.getFeePercent() / 10;
                        unit = "\uc6d0";
                    }
                    welfareName = welfareName + "(" + AppUtils.formatComma("" + amount) + unit + ")";
                }
            } else {
                welfareName = welfareName + "(12,100\uc6d0+35%, \ucd5c\ub300 23,650\uc6d0)";
            }
        }
        welfareNameText.setText(welfareName);
        int welfareDiscount = planInfo.calcPayableFee(true);
        welfareDiscountText.setText(formatWon(welfareDiscount, true));
        // The bill's card row: the billing (after-discount) card the 후할인 row picks, and its monthly discount.
        cardNameText.setText(AppUtils.isEmpty(planInfo.getPointBalanceName()) ? "" : planInfo.getPointBalanceName());
        cardDiscountText.setText(formatWon(planInfo.getCardDiscount(), true));
        int monthlyTotal = planInfo.calcFullFee(true);
        monthlyTotalText.setText(formatWon(monthlyTotal, false));
        Carrier carrier = this.carrier;
        // Add-on buttons and rows apply only to LG and KT. Other carriers hide both buttons and
        // skip the add-on section.
        if (carrier != Carrier.LG && carrier != Carrier.KT) {
            boramJoinButton.setVisibility(8);
            addOnJoinButton.setVisibility(8);
        } else {
            if (planInfo.getItems() != null && planInfo.hasItemSelected()) {
                int index = 0;
                int hasBoram;
                // This loop stops at the first add-on with a count above zero whose service name
                // contains the BORAM120 title.
                while (true) {
                    if (index >= planInfo.getItems().length) {
                        hasBoram = 0;
                        break;
                    }
                    if (planInfo.getItems()[index].getCount() > 0
                            && planInfo.getItems()[index].getService().getFullName().contains(PricePlan.BORAM120.getTitle(true))) {
                        hasBoram = 1;
                        break;
                    }
                    index++;
                }
                // The BORAM120 join button is shown for KT only, even though LG can also reach
                // this code.
                if (this.carrier == Carrier.KT && hasBoram != 0) {
                    boramJoinButton.setVisibility(0);
                    boramJoinButton.getBackground().setColorFilter(-857371966, PorterDuff.Mode.SRC_IN);
                    boramJoinButton.setOnClickListener(view -> onBoramJoinClick(view));
                } else {
                    boramJoinButton.setVisibility(8);
                }
                int otherIndex = 0;
                int hasOther;
                // This loop looks for any counted add-on that is not BORAM120. It controls the
                // general join button.
                while (true) {
                    if (otherIndex >= planInfo.getItems().length) {
                        hasOther = 0;
                        break;
                    }
                    if (planInfo.getItems()[otherIndex].getCount() > 0
                            && !planInfo.getItems()[otherIndex].getService().getFullName().contains(PricePlan.BORAM120.getTitle(true))) {
                        hasOther = 1;
                        break;
                    }
                    otherIndex++;
                }
                addOnJoinButton.setVisibility(hasOther != 0 ? 0 : 8);
                addOnJoinButton.getBackground().setColorFilter(-863725610, PorterDuff.Mode.SRC_IN);
                // The button title always comes from the first add-on entry, whichever entry made
                // the button visible.
                addOnJoinButton.setText(planInfo.getItems()[0].getService().getTitle(true) + "\n\uac00\uc785\ud558\uae30");
                addOnJoinButton.setOnClickListener(view -> onAddOnJoinClick(view));
                addOnRowsLayout.setVisibility(0);
                StringBuilder months = new StringBuilder();
                int totalDiscount = 0;
                // Rows beyond the add-on array, and rows whose entry is null, are hidden. Rows
                // with a count of zero are also hidden but still take part in the total.
                for (int row = 0; row < addOnRowsLayout.getChildCount(); row++) {
                    if (row >= planInfo.getItems().length) {
                        addOnRowsLayout.getChildAt(row).setVisibility(8);
                    } else {
                        CartItem entry = planInfo.getItems()[row];
                        if (entry == null) {
                            addOnRowsLayout.getChildAt(row).setVisibility(8);
                        } else {
                            addOnRowsLayout.getChildAt(row).setVisibility(entry.getCount() == 0 ? 8 : 0);
                            String detail;
                            int rowDiscount;
                            if (entry.getCount() > 0) {
                                String prefix = "(" + entry.getService().getMonths() + "\uac1c\uc6d4 "
                                        + entry.getService().getDescription();
                                if (entry.getCount() > 1) {
                                    prefix = prefix + ", " + entry.getCount() + "\uad6c\uc88c";
                                }
                                detail = prefix + ")";
                                // The monthly figure is the service's monthly discount multiplied
                                // by the count. Example: 3,000 with a count of 2 gives 6,000.
                                rowDiscount = entry.getService().getMonthlyDiscount() * entry.getCount();
                            } else {
                                detail = "";
                                rowDiscount = 0;
                            }
                            ((TextView) addOnRowsLayout.getChildAt(row).findViewById(2131299823)).setText(detail);
                            ((TextView) addOnRowsLayout.getChildAt(row).findViewById(2131299822))
                                    .setText(formatWon(rowDiscount, true));
                            // The total also counts entries with a count of zero, but those add
                            // nothing because the product is zero.
                            totalDiscount += entry.getService().getTotalDiscount() * entry.getCount();
                            if (entry.getCount() > 0) {
                                int serviceMonths = entry.getService().getMonths();
                                // Month values are deduplicated by a substring test on the text
                                // built so far. A value that appears inside an earlier number,
                                // such as 2 inside 24, is therefore skipped.
                                if (!months.toString().contains(String.valueOf(serviceMonths))) {
                                    if (months.length() > 0) {
                                        months.append(", ");
                                    }
                                    months.append(serviceMonths);
                                    months.append("\uac1c\uc6d4");
                                }
                            }
                        }
                    }
                }
                addOnTotalText.setText("(\ucd1d -" + AppUtils.formatNumber(totalDiscount) + "\uc6d0)");
                addOnMonthsText.setText(months.toString());
            } else {
                addOnJoinButton.setVisibility(8);
                boramJoinButton.setVisibility(8);
                addOnRowsLayout.setVisibility(8);
                addOnTotalText.setText("");
                addOnMonthsText.setText("");
            }
            String addOnName = planInfo.getAddonSetName();
            PricePlan sono = PricePlan.SONO594;
            // When both SONO names are present, a combined label replaces the raw name. This check
            // must come before the single-name checks.
            if (addOnName.contains(sono.getFullName()) && addOnName.contains(PricePlan.SONOLIFECARE.getFullName())) {
                addOnName = "\uc18c\ub178U/New \ub77c\uc774\ud504";
            } else if (addOnName.contains(sono.getFullName())) {
                addOnName = "\uc18c\ub178U";
            } else if (addOnName.contains(PricePlan.SONOLIFECARE.getFullName())) {
                addOnName = "New \ub77c\uc774\ud504";
            } else if (!addOnName.equals(PricePlan.BORAM120.getFullName()) && !addOnName.equals(PricePlan.BORAM85N.getFullName())) {
                // Names other than the two BORAM ones are split onto two lines at their first
                // space.
                addOnName = addOnName.replaceFirst(" ", "\n");
            }
            addOnNameText.setText(addOnName);
            getResources().getDimensionPixelSize(2131165390);
        }
        // Totals are refreshed last, after every row above has been updated.
        updateTotals();
    }


    public static Object dispatchRequest(MobileDetailActivity activity, Map map, Continuation callback) {
        return activity.requestWithParams(map, callback);
    }


    static boolean isSavedModeOf(MobileDetailActivity activity) {
        return activity.isSavedMode();
    }


    // Formats the month of the given period, adding the year when it is not the current one.
    private String formatMonth(Promotion period) {
        Calendar calendar = getCalendarFor(period);
        // The year is added only when the period's year differs from today's year. Calendar field
        // 1 is YEAR.
        String pattern = getToday().get(1) == calendar.get(1) ? "MM\uc6d4" : "yy\ub144 MM\uc6d4";
        return new SimpleDateFormat(pattern, Locale.KOREA).format(calendar.getTime());
    }


    private void scrollToTop() {
        findViewById(2131298428).scrollTo(0, 0);
    }


    private void onContractTypeSelected(ContractType type) {
        planInfo.setDiscountMode(type);
        if (type == ContractType.CHOICE) {
            // Switching to the choice contract with no term defaults the term to 24 months.
            if (planInfo.getContractMonths() == 0) {
                planInfo.setFullLimit(24);
                planInfo.setTwelvePlusTwelve(false);
            }
            // LG with no sub-carrier always ends up with 12+12, which overrides the 24-month
            // default above.
            if (carrier == Carrier.LG && subTelecom == null) {
                planInfo.setFullLimit(12);
                planInfo.setTwelvePlusTwelve(true);
            }
        }
        updateContract(true);
    }


    private void refreshDetail(boolean first) {
        updateDetail(first, true);
    }


    private boolean isDiscountEligible() {
        boolean promotionApplied = isPromotionApplied();
        boolean eligible = true;
        // An applied promotion makes the plan eligible regardless of any other check.
        if (promotionApplied) {
            return true;
        }
        if (planInfo.getPlanType() != ProductPlan.SK_PREMIUM_PASS_NONE
                && planInfo.getPlanType() != ProductPlan.KT_BASIC_COURSE
                && planInfo.getPlanType() != ProductPlan.LG_BASIC_PLAN) {
            Carrier carrier = this.carrier;
            if (carrier != Carrier.Telink && carrier != Carrier.Hello && carrier != Carrier.MMobile
                    && (carrier != Carrier.UMobi || planInfo.getPriceOf(true) - planInfo.calcBaseFee(true) >= 44000)) {
                return eligible;
            }
        }
        return false;
    }


    static boolean isCompareModeOf(MobileDetailActivity activity) {
        return activity.isCompareMode();
    }


    private void relayoutSections() {
        // The layout is applied after the root has been laid out, through the view's message
        // queue.
        rootLayout.post(() -> applyLayout());
    }


    private void onDateChanged(DatePicker picker, int year, int month, int dayOfMonth) {
        // The date fields are recalculated first, because prices, dates and contract all depend on
        // the new date, and the summary is built last.
        dateChanged = true;
        activationDate.setSelectedDate(year, month, dayOfMonth);
        recalculatePrices();
        refreshDates();
        refreshContract();
        applySummary(buildSummary());
        ToastUtil.showToast(currentActivity,
                "\ubcc0\uacbd\ub41c \ub0a0\uc9dc \uae30\uc900\uc73c\ub85c \ub2f9\uc6d4\uccad\uad6c\uae08\uc561, \uc720\uc9c0\uae30\uac04\uc774 \uc790\ub3d9\uc138\ud305\ub429\ub2c8\ub2e4.");
    }


    private void handleButtonClick(View view) {

        if (view.getId() == R.id.btn_comparison) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 즐겨찾기 클릭");

            int[] icons = {R.drawable.icon_dialog_bookmark_plus, R.drawable.icon_dialog_sendout, R.drawable.icon_dialog_bookmark_list};
            String[] names = {"상담데이터 즐겨찾기로 등록", "덮어쓰기", "즐겨찾기 리스트"};

            View.OnClickListener[] listener = new View.OnClickListener[3];

            for (int i = 0; i < listener.length; i++) {
                final int position = i;
                listener[i] = view1 -> showOptionDialog(position, view1);
            }

            ButtonGridDialog.Builder bb = new ButtonGridDialog.Builder(icons, names, listener);
            bb.build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());


        } else if (view.getId() == R.id.btn_save_reset) {

            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 저장&불러오기 클릭");

            int[] icons = {R.drawable.icon_dialog_save, R.drawable.icon_dialog_sendout, R.drawable.icon_dialog_load};
            String[] names = {"상담데이터 저장하기", "덮어쓰기", "불러오기"};

            View.OnClickListener[] listener = new View.OnClickListener[3];

            for (int i = 0; i < listener.length; i++) {
                final int position = i;
                listener[i] = clicked -> showSelectedDialog(position, clicked);
            }

            ButtonGridDialog.Builder bb = new ButtonGridDialog.Builder(icons, names, listener);
            // This dialog is tagged with the full class name while the bookmark dialog uses the
            // simple name, so the two are looked up under different tags.
            bb.build().show(getSupportFragmentManager(), ButtonGridDialog.class.getName());

        } else if (view.getId() == R.id.btn_print_summary) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 출력&공유 클릭");
            bindDetailSections();
        } else if (view.getId() == R.id.btn_info) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 할부/위약금 조회 클릭");
            showInfoDialog();
        } else if (view.getId() == R.id.btn_current_compare) {
            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 공시/선택 할인비교 클릭");
            // Both comparison views are blocked in this mode before any plan check.
            if(sangdamMode)
            {
                ToastUtil.showToast(toastContext, "현재 모드에서는 볼 수 없습니다.");
                return;
            }

            // Comparison needs both a subscription code and a plan code; otherwise the user is
            // asked to pick a model and a plan.
            if (!AppUtils.isEmpty(planInfo.getCouponTitle()) && !AppUtils.isEmpty(planInfo.getUsageTitle())) {
                // Consultations without a device purchase get no discount comparison.
                if(planInfo.hasUnpurchasedOption()) {
                    ToastUtil.showToast(toastContext, "단말기 미구매 상담은 할인비교를 제공하지 않습니다.");
                } else {
                    if(planInfo.isSubscribed() && planInfo.getAddon() != null) {
                        final boolean isGonsi = ContractType.isApplicable(planInfo, ContractType.GONGSI, planInfo.getAddon());
                        final boolean isChoice = ContractType.isApplicable(planInfo, ContractType.CHOICE, planInfo.getAddon());

                        //선택약정 또는 공시지원금 하나라도 선택여부가 상이할 때
                        if(planInfo.getAddon().supportsGongsi() ^ planInfo.getAddon().supportsChoice() || isGonsi ^ isChoice) {
                            // Stays empty when neither branch below matches, so the message then
                            // starts with "만".
                            String type = "";
                            if(planInfo.getAddon().supportsGongsi() && isGonsi) {
                                type = SubsidyLabels.getCarrierSupportLabel(planInfo.getCarrier(), planInfo.getCarrierTarget());
                            } else if(planInfo.getAddon().supportsChoice() && isChoice) {
                                type = "선택약정";
                            }

                            ToastUtil.showToastWithOffset(toastContext, type + "만 가능한 조건이므로, 비교기능을 지원하지 않습니다.", Gravity.CENTER, 1);
                            return;
                        }
                    }

                    PenaltyCompareFragment fragment = PenaltyCompareFragment.Companion.newInstance(planInfo);
                    // The chosen result from the comparison is fed back through onPlanTypeChanged.
                    fragment.setOnAfterChoice(data -> onPlanTypeChanged(data));
                    fragment.show(getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
                }
            } else {
                ToastUtil.showToast(toastContext, "구입모델과 요금제를 선택해주세요.");
            }
        } else if (view.getId() == R.id.btn_immediate_pre_promise) {

            ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 공시/선택 예상위약금 클릭");

            if(sangdamMode)
            {
                ToastUtil.showToast(toastContext, "현재 모드에서는 볼 수 없습니다.");
                return;
            }

            if (!AppUtils.isEmpty(planInfo.getCouponTitle()) && !AppUtils.isEmpty(planInfo.getUsageTitle())) {
                PenaltyCompareFragment.Companion.newInstance(planInfo).show(getSupportFragmentManager(), PenaltyCompareFragment.class.getName());
            } else {
                ToastUtil.showToast(toastContext, "구입모델과 요금제를 선택해주세요.");
            }
        } else if (view.getId() == R.id.btn_public_compare) {
            SolteToDialog popupDialog = SolteToDialog.newInstance(false, carrier, subTelecom);
            popupDialog.show(getSupportFragmentManager(), SolteToDialog.class.getName());
            ContentSelectLogger.logSelectContent(toastContext, "상세상담 데이터전송가이드 클릭");
        } else if (view.getId() == R.id.btn_product_test) {
            RalteRoDialogFragment popupDialog = RalteRoDialogFragment.Companion.newInstance("자료실", carrier, subTelecom, true, true);
            popupDialog.show(getSupportFragmentManager(), RalteRoDialogFragment.class.getName());
            ContentSelectLogger.logSelectContent(getBaseActivity(), "상세상담 자료실 클릭");
        }
    }


    /**
     * bindFields adds the field binding step; refreshOptions rebuilds option views before results
     * are cleared.
     */
    private void refreshScreen(boolean bindFields, boolean refreshOptions) {
        if (refreshOptions) {
            this.refreshOptionViews();
        }

        this.clearResults();
        this.refreshViews();
        // Price views are refreshed in a posted task, after the synchronous steps below have run.
        this.postRefresh(() -> MobileDetailActivity.this.refreshPriceViews());
        this.updateLayouts();
        this.renderDalmelinSection();

        if (bindFields) {
            this.bindDetailFields();
        }

        this.scheduleRefresh();
        this.updateDetailRows();
        this.resetPendingState();
        updateStatusSelection();
    }


    private void showSurchargeNotice(PlanDetail detail) {
        // Nothing is shown when the plan fits neither condition.
        boolean isURI = isEligibleSecondaryPlan(detail);
        boolean isGame = isEligibleDiscountPlan(detail);

        if(isURI || isGame) {
            // The card name in the message depends on the point balance name for the secondary plan
            // case and on the point name for the discount plan case, the names their checks read.
            boolean isHyundai = (isURI && planInfo.getPointBalanceName().contains("현대")) || (isGame && planInfo.getPointName().contains("현대"));

            StringBuilder message = new StringBuilder();
            message.append("변경 시 요금제는 ");
            message.append(isHyundai ? "현대카드 M Edition3" : "우리카드 카드의정석 수퍼DC2");
            message.append("의\n추가할인 프로모션");

            if(isURI) {
                message.append(" 혜택을 받을 수 없습니다.\n카드 청구서에 기본할인액으로 반영됩니다.");
            } else {
                message.append("을 적용하실 수 없습니다.\n해당 카드의 기본할인액으로 적용됩니다.");
            }

            MessageDialog messageDialog = new MessageDialog(toastContext);
            // The dialog width is 55% of the screen, e.g. 1080 px gives 594 px.
            messageDialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.55f));
            messageDialog.setTitleText(message.toString());
            messageDialog.setOkListener(null);
            messageDialog.show();
        }
    }


    static void forwardCardUpdate(MobileDetailActivity mobileDetailActivity, CartItem2 cartItem) {
        mobileDetailActivity.applyDetailData(cartItem);
    }


    private void observeWindowFocus() {
        contentLayout.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                if (hasWindowFocus) {
                    // The listener removes itself on the first focus gain, so the index refresh
                    // runs once per registration.
                    MobileDetailActivity.this.contentLayout.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                    MobileDetailActivity activity = MobileDetailActivity.this;
                    MobileDetailActivity.refreshIndex(activity, activity.contentLayout.getTop());
                }
            }
        });
    }


    private void adjustChoiceLayout(LinearLayout linearLayout) {
        // A height below 10 px is treated as not laid out yet; fixed height and margins are then
        // applied from resources.
        if (linearLayout.getHeight() < 10) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_height));
            layoutParams.leftMargin = getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_margin_horizontal);
            layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.detail_closure_layout_margin_horizontal);
            layoutParams.topMargin = getResources().getDimensionPixelSize(2131165273);
            linearLayout.setLayoutParams(layoutParams);
        }
    }


    private void appendSelectedItem(DialogFragment dialog, String[] ss) {
        String brandCode = searchInput.getText().toString();
        // Appends the first picked entry on a new line, adding no leading newline when the field
        // is empty; entries beyond ss[0] are ignored.
        searchInput.setText(new StringBuilder().append(brandCode).append(AppUtils.isEmpty(brandCode) ? "" : "\n").append(ss[0]).toString());
    }


    private void showImage(String str) {
        if (!str.isEmpty()) {

            int screenWidth = AppUtils.getScreenWidth(getWindowManager()) - getResources().getDimensionPixelSize(R.dimen.detail_page_image_padding) * 2;

            footerView.setVisibility(android.view.View.VISIBLE);
            // The tag mirrors the visibility constant, 0 for VISIBLE and 8 for GONE, so other code
            // can read the state from the tag.
            footerView.setTag(0);

            // Integer.MIN_VALUE keeps the image's original height
            Glide.with(arrowIcon2.getContext()).load(str).apply(new RequestOptions().override(Math.max(screenWidth, 1500), Integer.MIN_VALUE)).into(arrowIcon2);
            arrowIcon2.setOnClickListener(view -> onPaymentClicked(view));

            // Only in the image branch is the header index recomputed, once focus arrives and the
            // top of the content layout is known.
            observeWindowFocus();
        } else {

            footerView.setVisibility(android.view.View.GONE);
            footerView.setTag(8);
            refreshLater();
        }
    }


    private void showPromotionChange(PlanMode pp, PlanMode pp2) {
        // No toast when the mode is unchanged; other transitions than ALL_IN_ONE and ALL also stay
        // silent.
        if (pp == pp2) {
            return;
        }

        if (pp == PlanMode.ALL_IN_ONE && pp2 == PlanMode.ALL) {
            ToastUtil.showToast(toastContext, "요금제가 올인원 프로모션 조건에 충족되지 않아 균등할인으로 적용됩니다.");
        } else if (pp == PlanMode.ALL && pp2 == PlanMode.ALL_IN_ONE) {
            ToastUtil.showToast(toastContext, "요금제가 조건이 충족되어 올인원 프로모션으로 적용됩니다.");
        }
    }


    static CardInfoFragment.CardResultListener getPaymentInfo(MobileDetailActivity mobileDetailActivity) {
        return mobileDetailActivity.createPresenterCallback();
    }


    private TariffPlan getModelFromTag() {
        return (TariffPlan)this.filterButtonTag.getTag();
    }


    private void clearSelection(View view) {
        // The addon is cleared before the selection reset, then the whole screen is refreshed.
        this.planInfo.setAddon(null);
        this.planInfo.resetChoiceSelectionAll();
        refreshAll();
    }


    private void openFilterSheet(View view) {
        SangyongguDialog fragmentA = SangyongguDialog.Companion.newInstance(PrefStore.getMemberIdx(this.getApplication()));
        fragmentA.setListener((dialog, ss) -> appendSelectedItem(dialog, ss));
        fragmentA.show(getSupportFragmentManager(), SangyongguDialog.class.getName());
    }


    private void setupPlanSection() {
        this.addonView.setOnClickListener(view -> showServiceList(view));
        this.addonListView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                CardSelectDialog.Companion.Builder multiSelectBuilder = new CardSelectDialog.Companion.Builder();
                multiSelectBuilder.setCardList(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashbackList());

                ArrayList selectedList = new ArrayList<>();

                // Previously chosen service cards are preselected by name; with none, the dialog
                // opens with no preselection.
                if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards() != null
                        && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards().size() > 0) {
                    for (PlanItem2 item : (ArrayList<PlanItem2>) MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getServiceCards()) {
                        selectedList.add(item.getName());
                    }

                    multiSelectBuilder.setSelectedCards(selectedList);
                }

                CardSelectDialog fragment = multiSelectBuilder.create3(MobileDetailActivity.getCarrier(MobileDetailActivity.this), MobileDetailActivity.getCarrierType(MobileDetailActivity.this), CardData.CardType.SERVICECARD);

                fragment.setOnListPickListener(list -> applyOptions(list));

                fragment.show(MobileDetailActivity.this.getSupportFragmentManager(), CardSelectDialog.class.getName());
            }

            private void applyOptions(ArrayList list) {
                // A true result here is handled as "no device chosen yet", and cards are stored
                // only when a device and a plan code are both present.
                if (MobileDetailActivity.isNetworkReady(MobileDetailActivity.this)) {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "단말기를 선택해주세요!");
                } else if (AppUtils.isEmpty(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getUsageTitle())) {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "요금제를 선택해주세요!");
                } else {
                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setServiceCards(list);
                    MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                }
            }
        });

        View.OnClickListener detailListener = view -> handleDetailClick(view);
        this.actionOne.setOnClickListener(detailListener);
        this.actionTwo.setOnClickListener(detailListener);
        this.actionThree.setOnClickListener(detailListener);
        binding.serviceSection.btnDetailView.setOnClickListener(detailListener);
    }


    private void handleAttachment(BannerMobileDetail bannerItem) {
        if (bannerItem.getDetailType() == BannerDetailType.IMAGES) {
            // An image banner with no images shows a toast instead of an empty popup.
            if (bannerItem.getDetailImages().isEmpty()) {
                ToastUtil.showToast(getApplicationContext(), "등록된 이미지가 없습니다.");
            } else {
                new PhotoPopupDialog.Builder(bannerItem.getTitle(), bannerItem.getDetailImages()).build().show(getSupportFragmentManager(), PhotoPopupDialog.class.getName());
            }
        } else if (bannerItem.getDetailType() == BannerDetailType.LINK) {
            // Failures starting the link intent, such as no handler, end in a "page not found"
            // toast instead of a crash.
            try {
                startActivity(AppUtils.createViewIntent(bannerItem.getDetailLink()));
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtil.showToast(getApplicationContext(), "페이지를 찾을 수 없습니다.");
            }
        } else {
            bannerItem.getDetailType();
        }
    }


    public static void forwardRowStates(MobileDetailActivity mobileDetailActivity, Integer num) {
        mobileDetailActivity.updateAllRowStates(num);
    }


    static void updateLoading(MobileDetailActivity mobileDetailActivity, boolean loading) {
        mobileDetailActivity.applyPromoState(loading);
    }


    private PlanDetail getCurrentPlan() {
        // Returns null when the filter button carries no tag.
        return this.getModelFromTag() == null ? null : this.getModelFromTag().getRateInfo();
    }


    private void applySelection(EventListener listener, PlanDetail detail, View view) {
        // Selection is reset first, then the reset list is read back and handed to the new detail
        // after the listener runs, so the listener's own item changes are replaced.
        this.planInfo.resetChoiceSelectionAll();
        ArrayList originList = this.planInfo.getOptions();
        listener.onEvent(detail);
        detail.setItems(originList);

        refreshAll();
    }


    private void showReviewDetail(View view) {
        LinearLayout modelLayout = (LinearLayout)this.findViewById(R.id.model_option_layout);

        ArrayList notices = new ArrayList<>();
        // Notices are reloaded on every open so the dialog gets the current list.
        this.noticeLoader.load();
        notices.addAll(this.noticeLoader.getNotices());

        noticelist.NoticeListDialog.newInstance(notices).show(getSupportFragmentManager(), noticelist.NoticeListDialog.class.getName());
        ContentSelectLogger.logSelectContent(getCurrentActivity(), "상세상담 유의사항 상세보기 클릭");
    }


    /**
     * Rebuilds the whole price summary from planInfo and the current carrier: labels, amounts,
     * visibility and layout rules. Each of the three layout branches at the end sets every shared
     * view itself, so a view set in only one branch keeps whatever an earlier call left in it.
     */
    private void clearResults() {
        int padding = getResources().getDimensionPixelSize(2131165380);
        int endPadding = getResources().getDimensionPixelSize(2131165378);
        planInfo.getSubscriptionType();
        searchInput.clearFocus();
        // The notice appears in consultation mode, or when the plan has an unpurchased option, and
        // names which one blocks selection.
        if (!sangdamMode && !planInfo.hasUnpurchasedOption()) {
            noticeTextView.setVisibility(View.GONE);
        } else {
            String message = (sangdamMode ? "요금제" : planInfo.getOptionName()) + " 상담 모드에서는 선택할 수 없습니다";
            noticeTextView.setText(message);
            noticeTextView.setVisibility(View.VISIBLE);
        }
        // The notice is resized to the current height of that view. Before the first layout pass
        // this height is 0.
        noticeTextView.setLayoutParams(new RelativeLayout.LayoutParams(-1, findViewById(2131298252).getHeight()));

        if (isEsimAvailable()) {
            fixedFeeView.setText("무약정할인");
        } else {
            fixedFeeView.setText(SubsidyLabels.getCarrierSupportLabel(carrier, planInfo.getCarrierTarget()));
        }
        amountView.setText(formatWon(planInfo.getCouponCount(), false));
        String dateStr;
        if (!planInfo.isSubsidyDateHidden()) {
            try {
                // Characters 2–9 of the text, with dashes turned into slashes. "00/00/00" marks an
                // unset date and gives an empty note. Text shorter than 10 characters throws and
                // also ends as an empty note.
                String date = planInfo.getCashbackText().substring(2, 10).replace("-", "/");
                if (!date.equals("00/00/00")) {
                    dateStr = "(" + date + " 기준)";
                } else {
                    dateStr = "";
                }
            } catch (Exception e) {
                e.printStackTrace();
                dateStr = "";
            }
        } else {
            dateStr = "";
        }
        dateNoteView.setText(dateStr);

        int basicCount = planInfo.getBasicCount();
        int storageLimit = planInfo.getStorageLimitValue();
        if (basicCount > 0) {
            brandLabel.setVisibility(View.VISIBLE);
            labelText2.setVisibility(View.VISIBLE);
            if (planInfo.isDefaultMode()) {
                brandLabel.setText(formatWon(storageLimit, true));
                brandLabel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                brandLabel.setPadding(padding, 0, padding, 0);
                brandLabel.setBackgroundResource(2131231600);
            } else {
                brandLabel.setText("미적용");
                brandLabel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                brandLabel.setPadding(padding, 0, padding, 0);
                brandLabel.setBackgroundResource(2131231650);
            }
        } else {
            brandLabel.setVisibility(View.GONE);
            labelText2.setVisibility(View.GONE);
        }

        // Branch order matters: the first match wins. A no-contract plan gets the 12,000 badge
        // before the two-year check can apply the 6,000 one.
        if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.getContractDetail().isNoContractPlan()) {
            int basePrice = planInfo.getCouponCount();
            supportAmountView.setText(formatWon(basePrice, false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-12000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (isFavoriteEnabled() && planInfo.isChoiceMode() && planInfo.isGongsi()) {
            supportAmountView.setText(formatWon(planInfo.getSupportAmount(), false));
            freeSmsText.setText("24개월");
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-6000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.getContractDetail().isDiscountPlan()) {
            supportAmountView.setText(formatWon(planInfo.getSupportAmount(), false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.VISIBLE);
            badgeLabelView.setVisibility(View.VISIBLE);
            badgeView.setText(formatWon(-12000, false));
            badgeView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            badgeView.setPadding(padding, 0, padding, 0);
            badgeView.setBackgroundResource(2131231600);
        } else if (!planInfo.isGongsi()) {
            supportAmountView.setText(formatWon(0, false));
            supportDateView.setText("");
            ((View) supportAmountView.getParent()).setEnabled(false);
            supportAmountView.setTextColor(0xFFAAAAAA);
            badgeView.setText("");
            badgeView.setVisibility(View.GONE);
            badgeLabelView.setVisibility(View.GONE);
        } else {
            ((View) supportAmountView.getParent()).setEnabled(true);
            supportAmountView.setTextColor(0xFF333333);
            badgeView.setVisibility(View.GONE);
            badgeLabelView.setVisibility(View.GONE);
            String limitText;
            String baseDate;
            // Eighteen-month plans show "확인불가" instead of a computed limit and no base date.
            if (planInfo.isEighteenMonths()) {
                limitText = "확인불가";
                baseDate = "";
            } else {
                TariffPlan plan = planInfo;
                limitText = formatWon(plan.calcSupportAmount(plan.isGongsi(), false), true);
                if (!planInfo.isBaseDateHidden()) {
                    try {
                        // Same extraction as the subsidy date, but failures are swallowed without
                        // logging.
                        String date = planInfo.getRateInfo().getStartDate().substring(2, 10).replace("-", "/");
                        if (!date.equals("00/00/00")) {
                            baseDate = "(" + date + " 기준)";
                        } else {
                            baseDate = "";
                        }
                    } catch (Exception e) {
                        baseDate = "";
                    }
                } else {
                    baseDate = "";
                }
            }
            supportDateView.setText(baseDate);
            supportAmountView.setText(limitText);
        }

        // Carriers outside SK/KT/LG and UMobi show the point row only for gongsi or a positive
        // point option. These carriers always get left-aligned text and no fee label.
        if (!Carrier.isSkOrKtOrLg(carrier) && carrier != Carrier.UMobi) {
            if (!planInfo.isGongsi() && planInfo.getPointAmountValue() <= 0) {
                bottomContainerView.setVisibility(View.GONE);
                pointRowView.setVisibility(View.GONE);
            } else {
                colorText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                feeLabel.setVisibility(View.GONE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            }
        } else {
            if (carrier == Carrier.UMobi) {
                TariffPlan plan = planInfo;
                // UMobi picks its product plan from the fee gap. A total minus base fee of 44,000
                // or more selects the six plan, otherwise the basic one. This mutates planInfo,
                // and later reads see the change.
                plan.setPlanType(plan.calcTotalFee(true) - planInfo.calcBaseFee(true) >= 44000 ? ProductPlan.UM_SIX_PLAN : ProductPlan.UM_BASIC_PLAN);
            }
            if (planInfo.isGongsi()) {
                colorText.setGravity(Gravity.CENTER);
                feeLabel.setVisibility(View.VISIBLE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            } else if (planInfo.getPointAmountValue() > 0) {
                colorText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                feeLabel.setVisibility(View.GONE);
                colorText.setVisibility(View.VISIBLE);
                bottomContainerView.setVisibility(View.VISIBLE);
                pointRowView.setVisibility(View.VISIBLE);
            } else {
                bottomContainerView.setVisibility(View.GONE);
                pointRowView.setVisibility(View.GONE);
            }
        }

        // A pending change type clears the pending state and reselects the status before the
        // amounts below are written.
        if (planInfo.getChangeType() != null) {
            resetPendingState();
            updateStatusSelection();
        }
        // Other and cash discounts are summed for display. A refresh is scheduled only when that
        // sum is non-zero.
        if (planInfo.getOtherAmountValue() == 0 && planInfo.getCashAmountValue() == 0) {
            otherDiscountView.setBackgroundResource(2131231650);
            otherDiscountView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            otherDiscountView.setText("미적용");
            otherDiscountView.setPadding(padding, 0, endPadding, 0);
        } else {
            otherDiscountView.setBackgroundResource(2131231600);
            otherDiscountView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
            otherDiscountView.setText(formatWon(planInfo.getOtherAmountValue() + planInfo.getCashAmountValue(), true));
            otherDiscountView.setPadding(padding, 0, padding, 0);
            scheduleRefresh();
        }

        // The reservation button needs an SK/KT/LG carrier and a rate whose reservation type is
        // not NONE.
        if (Carrier.isSkOrKtOrLg(carrier) && planInfo.getContractDetail() != null && planInfo.getContractDetail().getReservationType() != ElementType.NONE) {
            reservationButton.setVisibility(View.VISIBLE);
            reservationButton.getBackground().setColorFilter(-857892392, PorterDuff.Mode.SRC_IN);
            reservationButton.setOnClickListener(new View.OnClickListener() {
                private void showReservationImage() {
                    BaseApiClient request = new ViewImageRequest(MobileDetailActivity.getActivityContext(), ViewImageRequest.ImageMode.RESERVAT) {
                        @Override
                        public void onResult(int responseCode, ResultData result) {
                            // Only a result code of "Y" shows the image pages. Anything else is
                            // reported as information still being changed.
                            if (result.getResultCode().equals("Y")) {
                                new PhotoPopupDialog.Builder("사전 예약", result.getPages()).build()
                                        .show(MobileDetailActivity.this.getSupportFragmentManager(), PhotoPopupDialog.class.getSimpleName());
                            } else {
                                ToastUtil.showToast(MobileDetailActivity.getActivityContext(),
                                        "사전 예약 정보가 변경중입니다.");
                            }
                        }
                    };
                    // The image key is suffixed with the carrier code, so each carrier has its own
                    // reservation image.
                    request.addParam("VI_type", "IMAGE_RESERV_" + MobileDetailActivity.getCarrier(MobileDetailActivity.this).getCode());
                    request.request(true, false);
                }

                private void onImageClick(View view) {
                    showReservationImage();
                }

                private void onFormClick(View view) {
                    showReservationForm();
                }

                private void showReservationForm() {
                    BaseDialog.Builder builder = new ReceiptFormFragment.ReceiptFragmentFactory(true);
                    builder.setTelecom(MobileDetailActivity.getCarrier(MobileDetailActivity.this));
                    builder.setSubTelecom(MobileDetailActivity.getCarrierType(MobileDetailActivity.this));
                    ReceiptFormFragment fragment = (ReceiptFormFragment) builder.build();
                    fragment.setDataSource(MobileDetailActivity.getDataSource(MobileDetailActivity.this));
                    fragment.show(MobileDetailActivity.this.getSupportFragmentManager(), "printReservat");
                }

                @Override
                public void onClick(View view) {
                    // Dispatches on the reservation type. URL opens a link, FORM a receipt form
                    // and IMAGE a popup. IMAGE_FORM asks first: confirm shows the image, cancel
                    // shows the form. Any other type does nothing.
                    if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getContractDetail().getReservationType() == ElementType.URL) {
                        AppUtils.openTypeLink(MobileDetailActivity.getActivityContext(),
                                "reservat_" + MobileDetailActivity.getCarrier(MobileDetailActivity.this).getCode(),
                                "사전예약");
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getContractDetail().getReservationType() == ElementType.FORM) {
                        showReservationForm();
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getContractDetail().getReservationType() == ElementType.IMAGE) {
                        showReservationImage();
                    } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getContractDetail().getReservationType() == ElementType.IMAGE_FORM) {
                        ConfirmDialog confirm = new ConfirmDialog();
                        confirm.setConfirmListener(clicked -> onImageClick(clicked));
                        confirm.setCancelListener((View.OnClickListener) clicked -> onFormClick(clicked));
                        confirm.show(MobileDetailActivity.this.getSupportFragmentManager(), "reservat");
                    }
                }
            });
        } else {
            reservationButton.setVisibility(View.GONE);
        }

        // The info button appears only when the remaining count reaches 100,000.
        if (planInfo.getContractDetail() != null && planInfo.getRemainingCount() >= 100000) {
            printButtonView.setVisibility(View.VISIBLE);
            printButtonView.getBackground().setColorFilter(-865613092, PorterDuff.Mode.SRC_IN);
            printButtonView.setOnClickListener(this::showInfoDialog);
        } else {
            printButtonView.setVisibility(View.GONE);
        }

        pointValueView.setText(formatWon(planInfo.getPointAmountValue(), true));
        linkText.setText(formatWon(planInfo.getOtherAmountValue(), true));
        amountLabel.setText(formatWon(planInfo.getOtherCountValue(), true));
        freeSmsText.setClickable(true);
        if (isFavoriteEnabled() && planInfo.getContractDetail().isNoContractPlan() && planInfo.isGongsi()) {
            freeSmsText.setText("미적용");
        } else if (isFavoriteEnabled() && planInfo.isGongsi() && planInfo.isChoiceMode() && !hasCustomPeriod()) {
            freeSmsText.setText("24개월");
        } else {
            // Zero installment months reads "미적용" rather than "0개월".
            freeSmsText.setText(planInfo.getLimitValue() == 0 ? "미적용" : planInfo.getLimitValue() + "개월");
        }
        cardLabelA.setText(formatWon(planInfo.calcPointAmount(), true));
        cashText.setText(planInfo.calcPointAmount() == 0 ? "" : "(" + planInfo.getPointMonths() + "개월 할부)");
        if (planInfo.getPointAmountValue() > 0 && planInfo.getDiscountMode() == ContractType.CHOICE) {
            // A "12+12" card label is shown as 12 months. Any other label is copied as is.
            if (cardLabel.getText().toString().contains("12+12")) {
                colorText.setText("12개월");
            } else {
                colorText.setText(cardLabel.getText().toString());
            }
        } else {
            colorText.setText("24개월");
        }
        // A no-contract gongsi plan replaces the period with "무약정" and makes the fee label
        // non-clickable.
        if (isFavoriteEnabled() && planInfo.getContractDetail() != null && planInfo.getContractDetail().isNoContractPlan() && planInfo.isGongsi()) {
            feeLabel.setVisibility(View.GONE);
            colorText.setVisibility(View.VISIBLE);
            colorText.setText("무약정");
            feeLabel.setClickable(false);
            colorText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            feeLabel.setText(planInfo.getPlanType().getLabel());
            feeLabel.setClickable(true);
            colorText.setEnabled(true);
            colorText.setTextColor(0xFF333333);
        }

        if (planInfo.calcPointAmount() == 0) {
            cashText2.setText("미적용");
        } else {
            cashText2.setText(AppUtils.isEmpty(planInfo.getPointLabel()) ? "" : planInfo.getPointLabel());
        }
        brandView.setText(AppUtils.isEmpty(planInfo.getOtherInfoName()) ? "" : planInfo.getOtherInfoName());
        placeholderView.setText(formatWon(planInfo.getStorageMonths(), true));

        LoanSchedule schedule = new LoanSchedule(carrier, planInfo.getDiscountMode(), planInfo);
        // For KT subscribed plans, an add-on plan name containing these three words is reset, with
        // a toast, when the rate name itself lacks "체인지".
        if (carrier == Carrier.KT && planInfo.isSubscribed() && planInfo.getFeeInfo().getName().contains("체인지") && planInfo.getFeeInfo().getName().contains("AI")
                && planInfo.getFeeInfo().getName().contains("클럽") && !planInfo.getAddonLabel().contains("체인지")) {
            ToastUtil.showToast(toastContext, planInfo.getFeeInfo().getName() + "상품이 초기화 되었습니다.");
            planInfo.setFeeInfo();
        }
        // Auto-size uniformly between the two dimensions in 2 px steps, so long plan names shrink
        // instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(cashbackText, getResources().getDimensionPixelSize(2131166493),
                getResources().getDimensionPixelSize(2131165387), 2, TypedValue.COMPLEX_UNIT_PX);
        cashbackText.setText(planInfo.getFeeInfo().getName());

        RentalType planCategory = planInfo.getRentalType();
        RentalType rentalSubscript = RentalType.TYPE_RENTAL_SUBSCRIPT;
        if (planCategory == rentalSubscript) {
            Dimensions rentalPrice = planInfo.buildLoanSchedule().getFirstPart();
            // Monthly rental-subscription charge. The first part's principal + interest - total is
            // scaled by months / (months - firstPeriod), which is integer division, then spread
            // over all months and rounded. Example: 24 months with a first period of 12 gives a
            // factor of 2, while 36 with 12 gives 36/24 = 1.
            int monthly = Math.round((float) (rentalPrice != null
                    ? (int) (rentalPrice.getPrincipal() + rentalPrice.getInterest() - rentalPrice.getTotal())
                    * (planInfo.getLimitValue() / (planInfo.getLimitValue() - planInfo.getSubscriptionInfo().getFirstPeriod()))
                    : 0) / planInfo.getLimitValue());
            // The total is months × the rounded monthly figure, so it can differ from the
            // unrounded sum by up to half a won per month.
            totalChargeView.setText(formatWon(planInfo.getLimitValue() * monthly, true));
            monthlyChargeView.setText("(월 " + formatWon(monthly, true) + ")");
        } else {
            totalChargeView.setText(formatWon(planInfo.calcMonthlyCharge(), true));
            monthlyChargeView.setText("(월 " + formatWon(planInfo.getSubscriptionMonthly(), true) + ")");
        }

        this.infoText.setText(formatWon(planInfo.getRemainingCount(), false));

        // With no installment months every amount shows zero and the schedule split is skipped.
        if (planInfo.getLimitValue() == 0) {
            dataPriceText.setText("0원");
            discountText2.setText("0원");
            callText.setVisibility(View.GONE);
            baseFeeText.setText("0원");
            discountText.setVisibility(View.GONE);
            addonText.setText("0원");
            totalInstallmentView.setText("0원");
            extraText2.setText("0원");
            colorLabel.setText("0원+0원");
            secondPeriodInfoView.setText("0원+0원");
            counterText.setText(formatWon(0, false));
            amountText2.setText(formatWon(0, false));
        } else {
            Dimensions firstPart = schedule.getFirstPart();
            Dimensions secondPart = schedule.getSecondPart();
            int firstPeriod;
            // Only split categories (resell, postpone, postponed subscription, compensation) use
            // the contract's first period. All others spread over the full installment months.
            if (planInfo.isSubscribed() && (planInfo.getRentalType() == RentalType.TYPE_RESELL || planInfo.getRentalType() == RentalType.TYPE_POSTPONE
                    || planInfo.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT || RentalType.isCompensation(planInfo.getRentalType()))) {
                firstPeriod = planInfo.getSubscriptionInfo().getFirstPeriod();
            } else {
                firstPeriod = planInfo.getLimitValue();
            }
            // Without a split period the second part is folded into the first one
            if (planInfo.isSubscribed() && planInfo.getRentalType() != RentalType.TYPE_RESELL && planInfo.getRentalType() != RentalType.TYPE_POSTPONE
                    && planInfo.getRentalType() != RentalType.TYPE_POSTPONE_SUBSCRIPT && !RentalType.isCompensation(planInfo.getRentalType())) {
                // Non-split subscribed categories show one combined part, so the second part's
                // principal, interest and total are added into the first. A null second part adds
                // 0.
                firstPart.setPrincipal(firstPart.getPrincipal() + (secondPart == null ? 0.0 : secondPart.getPrincipal()));
                firstPart.setInterest(firstPart.getInterest() + (secondPart == null ? 0.0 : secondPart.getInterest()));
                firstPart.setTotal(firstPart.getTotal() + (secondPart == null ? 0.0 : secondPart.getTotal()));
                // From here on, the second-part figures below fall back to zeros.
                secondPart = null;
            }
            int interest;
            int total;
            int monthlyPayment;
            int monthlyPrincipal;
            int monthlyInterest;
            int principal;
            // A zero period or a missing first part yields all zeros instead of dividing by zero.
            if (firstPart != null && firstPeriod != 0) {
                principal = (int) firstPart.getPrincipal();
                interest = (int) firstPart.getInterest();
                total = principal + interest;
                // Per-month payment is the part total over the period, truncated to whole won and
                // then floored to a multiple of 10. Example: total 100,005 over 12 months gives
                // 8,333.75, then 8,333, then 8,330.
                monthlyPayment = (int) (Math.floor((int) (firstPart.getTotal() / firstPeriod) / 10.0) * 10.0);
                monthlyPrincipal = principal / firstPeriod;
                // Interest is whatever the rounded payment leaves after the principal share.
                // Flooring can push the payment below principal / firstPeriod, so the result is
                // clamped at 0 rather than shown as negative.
                monthlyInterest = Math.max(0, monthlyPayment - monthlyPrincipal);
            } else {
                monthlyPayment = 0;
                monthlyPrincipal = 0;
                principal = 0;
                interest = 0;
                total = 0;
                monthlyInterest = 0;
            }
            int secondPeriod;
            // For compensation, a second period of 0 means the second part runs over the full
            // installment months.
            if (RentalType.isCompensation(planInfo.getRentalType())) {
                if (planInfo.getSubscriptionInfo().getSecondPeriod() == 0) {
                    secondPeriod = planInfo.getLimitValue();
                } else {
                    secondPeriod = planInfo.getSubscriptionInfo().getSecondPeriod();
                }
            } else {
                // For other categories the second period is what remains after the first. For
                // non-split plans that is 0, which leaves the second-part figures at zero.
                secondPeriod = planInfo.getLimitValue() - firstPeriod;
            }
            int secondPrincipal;
            int secondInterest;
            int secondMonthlyInterest;
            int secondTotal;
            int secondMonthlyPayment;
            int secondMonthlyPrincipal;
            if (secondPart != null && secondPeriod != 0) {
                secondPrincipal = (int) secondPart.getPrincipal();
                secondInterest = (int) secondPart.getInterest();
                // Same 10-won flooring as the first part. Example: total 50,000 over 12 months
                // gives 4,166.67, then 4,166, then 4,160.
                secondMonthlyPayment = (int) (Math.floor((int) (secondPart.getTotal() / secondPeriod) / 10.0) * 10.0);
                secondMonthlyPrincipal = secondPrincipal / secondPeriod;
                secondMonthlyInterest = Math.max(0, secondMonthlyPayment - secondMonthlyPrincipal);
                secondTotal = secondPrincipal + secondInterest;
            } else {
                secondInterest = 0;
                secondTotal = 0;
                secondMonthlyPrincipal = 0;
                secondMonthlyInterest = 0;
                secondPrincipal = 0;
                secondMonthlyPayment = 0;
            }
            int totalDisplay;
            // Rental categories add the monthly charge to both the principal shown and the
            // displayed total, but not to the monthly split.
            if (RentalType.isRental(planInfo.getRentalType())) {
                principal += planInfo.calcMonthlyCharge();
                totalDisplay = planInfo.calcMonthlyCharge() + total;
            } else {
                totalDisplay = total;
            }
            dataPriceText.setText(formatWon(principal, false));
            discountText2.setText(formatWon(secondPrincipal, false));
            callText.setVisibility(interest > 0 ? View.VISIBLE : View.GONE);
            baseFeeText.setText(formatWon(interest, false));
            discountText.setVisibility(secondInterest > 0 ? View.VISIBLE : View.GONE);
            addonText.setText(formatWon(secondInterest, false));
            totalInstallmentView.setText(formatWon(totalDisplay, false));
            extraText2.setText(formatWon(secondTotal, false));
            colorLabel.setText(formatWon(monthlyPrincipal, false) + "+" + formatWon(monthlyInterest, false));
            secondPeriodInfoView.setText(formatWon(secondMonthlyPrincipal, false) + "+" + formatWon(secondMonthlyInterest, false));
            counterText.setText(formatWon(monthlyPayment, false));
            // The monthly payments are stored as tags on the two layouts so other code can read
            // the numbers back without parsing text.
            extraLayoutA.setTag(Integer.valueOf(monthlyPayment));
            accessoryLayout.setTag(Integer.valueOf(secondMonthlyPayment));
            // && binds tighter than ||, so rental exemption takes this branch whether or not the
            // plan is subscribed.
            if (planInfo.isSubscribed() && RentalType.isRental(planInfo.getRentalType()) || planInfo.getRentalType() == RentalType.TYPE_RENTAL_EXEMPTION) {
                amountText2.setText(formatWon(Math.max(0, total), false));
                monthlyRentalView.setText(formatWon(monthlyPayment, false));
            } else if (planInfo.getRentalType() == rentalSubscript) {
                amountText2.setText(formatWon(Math.max(0, planInfo.getLimitValue() * monthlyPayment), false));
                monthlyRentalView.setText(formatWon(monthlyPayment, false));
            } else {
                amountText2.setText("0원");
                monthlyRentalView.setText("0원");
            }
        }
        // Set after the zero/non-zero branches so both fee notes always carry the same rate text,
        // even when hidden.
        callText.setText("(원리금균등 연5.9%)");
        discountText.setText("(원리금균등 연5.9%)");

        boolean rentalMode = planInfo.isSubscribed() && RentalType.isRental(planInfo.getRentalType());
        boolean splitMode = planInfo.isSubscribed() && (planInfo.getRentalType() == RentalType.TYPE_RESELL || planInfo.getRentalType() == RentalType.TYPE_POSTPONE
                || planInfo.getRentalType() == RentalType.TYPE_POSTPONE_SUBSCRIPT);
        remainingLabelView.setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                : ContextCompat.getColor(toastContext, 2131099773));
        // Layout dispatch. Plain installment and the compensation/subscription group each return
        // early. Rental mode, rental exemption and rental subscription fall through to the rental
        // layout at the bottom.
        if (!rentalMode) {
            RentalType rentalExemption = RentalType.TYPE_RENTAL_EXEMPTION;
            if (planInfo.getRentalType() != rentalExemption && planInfo.getRentalType() != rentalSubscript) {
                RentalType postponeSubscript = RentalType.TYPE_POSTPONE_SUBSCRIPT;
                if (planInfo.getRentalType() != postponeSubscript && planInfo.getRentalType() != RentalType.TYPE_SUBSCRIPT
                        && !RentalType.isCompensation(planInfo.getRentalType())) {
                    // Plain installment
                    ((View) supportAmountView.getParent()).setVisibility(View.VISIBLE);
                    fixedFeeView.setVisibility(View.VISIBLE);
                    pointValueView.setVisibility(View.VISIBLE);
                    this.feeLabel2.setVisibility(View.VISIBLE);
                    otherDiscountView.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    benefitText.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.VISIBLE : View.GONE);
                    placeholderView.setVisibility(View.GONE);
                    this.brandView.setVisibility(View.GONE);
                    findViewById(2131299605).setVisibility(View.GONE);
                    this.infoText.setVisibility(View.VISIBLE);
                    remainingLabelView.setVisibility(View.VISIBLE);
                    remainingLabelView.setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    freeSmsText.setVisibility(View.VISIBLE);
                    findViewById(2131299577).setVisibility(View.VISIBLE);
                    if (splitMode) {
                        extraLayoutA.findViewById(2131299572).setVisibility(View.VISIBLE);
                        extraLayoutA.findViewById(2131299573).setVisibility(View.VISIBLE);
                        // The same span instance is shared by both section labels.
                        RelativeSizeSpan span = new RelativeSizeSpan(0.7F);
                        SpannableStringBuilder builder = new SpannableStringBuilder("1~" + planInfo.getSubscriptionInfo().getFirstPeriod() + "개월");
                        // Length is taken before the optional suffix is appended, so the 0.7 size
                        // span covers only the suffix. With no suffix the span is empty.
                        int length = builder.length();
                        if (planInfo.getRentalType() == RentalType.TYPE_POSTPONE) {
                            builder.append(" (할부유예)");
                        }
                        builder.setSpan(span, length, builder.length(), 0);
                        ((TextView) extraLayoutA.findViewById(2131299572)).setText("1구간");
                        ((TextView) extraLayoutA.findViewById(2131299573)).setText(builder);
                        accessoryLayout.findViewById(2131299572).setVisibility(View.VISIBLE);
                        accessoryLayout.findViewById(2131299573).setVisibility(View.VISIBLE);
                        // The + runs left to right on numbers first, so a first period of 12
                        // renders "13~24개월", not "121~…".
                        SpannableStringBuilder secondBuilder = new SpannableStringBuilder(planInfo.getSubscriptionInfo().getFirstPeriod() + 1 + "~"
                                + planInfo.getLimitValue() + "개월");
                        int secondLength = secondBuilder.length();
                        if (planInfo.getRentalType() == RentalType.TYPE_RESELL) {
                            secondBuilder.append(" (기기 반납 시 면제)");
                        }
                        secondBuilder.setSpan(span, secondLength, secondBuilder.length(), 0);
                        ((TextView) accessoryLayout.findViewById(2131299572)).setText("2구간");
                        ((TextView) accessoryLayout.findViewById(2131299573)).setText(secondBuilder);
                    } else {
                        extraLayoutA.findViewById(2131299572).setVisibility(View.GONE);
                        extraLayoutA.findViewById(2131299573).setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299572).setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299573).setVisibility(View.GONE);
                    }
                    principalLabelView.setTextColor(planInfo.getPrincipalDiscount() > 0 && !splitMode ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    secondPrincipalLabelView.setTextColor(planInfo.getPrincipalDiscount() > 0 && !splitMode ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    totalInstallmentView.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    extraLayoutA.findViewById(2131299580).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    extraText2.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    accessoryLayout.findViewById(2131299580).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                    ((TextView) extraLayoutA.findViewById(2131299585))
                            .setTextColor(splitMode && planInfo.getRentalType() != rentalExemption ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    ((TextView) accessoryLayout.findViewById(2131299585))
                            .setTextColor(splitMode && planInfo.getRentalType() != rentalExemption ? ContextCompat.getColor(toastContext, 2131100633)
                            : ContextCompat.getColor(toastContext, 2131099773));
                    // Exemption reuses the installment layout with rental wording and shows the
                    // rental totals instead of the split rows.
                    if (planInfo.getRentalType() == rentalExemption) {
                        ((TextView) findViewById(2131299577)).setText("렌탈기간");
                        principalLabelView.setText("분할상환원금");
                        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165390));
                        ((TextView) extraLayoutA.findViewById(2131298260)).setText("상환수수료");
                        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(View.GONE);
                        totalInstallmentView.setVisibility(View.GONE);
                        ((TextView) findViewById(2131299608)).setText("월 렌탈료");
                        colorLabel.setVisibility(View.GONE);
                        extraLayoutA.findViewById(2131299585).setVisibility(View.GONE);
                        secondPeriodInfoView.setVisibility(View.GONE);
                        accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                        amountText2.setVisibility(View.VISIBLE);
                        findViewById(2131299601).setVisibility(View.VISIBLE);
                        findViewById(2131299599).setVisibility(View.VISIBLE);
                        monthlyRentalView.setVisibility(View.VISIBLE);
                    } else {
                        ((TextView) findViewById(2131299577)).setText("할부");
                        principalLabelView.setText("할부원금");
                        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165389));
                        ((TextView) extraLayoutA.findViewById(2131298260)).setText("할부수수료");
                        ((TextView) extraLayoutA.findViewById(2131299580))
                                .setText("할부원금\n+할부수수료");
                        ((TextView) findViewById(2131299608))
                                .setText(new StringBuilder().append(splitMode ? "1구간 " : "")
                                .append("월 단말기 할부금").toString());
                        totalInstallmentView.setVisibility(splitMode ? View.GONE : View.VISIBLE);
                        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(splitMode ? View.GONE : View.VISIBLE);
                        colorLabel.setVisibility(View.VISIBLE);
                        extraLayoutA.findViewById(2131299585).setVisibility(View.VISIBLE);
                        secondPeriodInfoView.setVisibility(View.VISIBLE);
                        accessoryLayout.findViewById(2131299585).setVisibility(View.VISIBLE);
                        amountText2.setVisibility(View.GONE);
                        findViewById(2131299601).setVisibility(View.GONE);
                        findViewById(2131299599).setVisibility(View.GONE);
                        monthlyRentalView.setVisibility(View.GONE);
                    }
                    secondPrincipalLabelView.setText("할부원금");
                    ((View) totalChargeView.getParent()).setVisibility(View.GONE);
                    findViewById(2131299596).setVisibility(View.GONE);
                    accessoryLayout.setVisibility(splitMode ? View.VISIBLE : View.GONE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299576);
                    ((TextView) extraLayoutA.findViewById(2131299563)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299564)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299571)).setVisibility(View.GONE);
                    ((TextView) extraLayoutA.findViewById(2131299575)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299563)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299564)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299571)).setVisibility(View.GONE);
                    ((TextView) accessoryLayout.findViewById(2131299575)).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299574).setVisibility(View.GONE);
                    accessoryLayout.findViewById(2131299574).setVisibility(View.GONE);
                    // Stop here so the rental layout below does not override this one.
                    return;
                }
                // Compensation, subscription and postponed subscription
                boolean compensation = RentalType.isCompensation(planInfo.getRentalType());
                ((View) supportAmountView.getParent()).setVisibility(View.VISIBLE);
                fixedFeeView.setVisibility(View.VISIBLE);
                if (compensation) {
                    pointValueView.setVisibility(View.VISIBLE);
                    this.feeLabel2.setVisibility(View.VISIBLE);
                    otherDiscountView.setVisibility(View.VISIBLE);
                    benefitText.setVisibility(View.VISIBLE);
                    cashText2.setVisibility(View.VISIBLE);
                    cardLabelA.setVisibility(View.VISIBLE);
                    bottomLayout5.setVisibility(View.VISIBLE);
                    findViewById(2131299562).setVisibility(View.VISIBLE);
                    this.infoText.setVisibility(View.VISIBLE);
                    remainingLabelView.setVisibility(View.VISIBLE);
                    freeSmsText.setVisibility(View.VISIBLE);
                    findViewById(2131299577).setVisibility(View.VISIBLE);
                } else {
                    pointValueView.setVisibility(View.GONE);
                    this.feeLabel2.setVisibility(View.GONE);
                    otherDiscountView.setVisibility(View.GONE);
                    benefitText.setVisibility(View.GONE);
                    cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
                    this.infoText.setVisibility(View.GONE);
                    remainingLabelView.setVisibility(View.GONE);
                    freeSmsText.setVisibility(View.GONE);
                    findViewById(2131299577).setVisibility(View.GONE);
                }
                findViewById(2131299605).setVisibility(View.GONE);
                placeholderView.setVisibility(View.GONE);
                this.brandView.setVisibility(View.GONE);
                principalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
                secondPrincipalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
                totalInstallmentView.setVisibility(View.GONE);
                extraLayoutA.findViewById(2131299580).setVisibility(View.GONE);
                extraText2.setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299580).setVisibility(View.GONE);
                ((TextView) extraLayoutA.findViewById(2131299585))
                        .setTextColor(ContextCompat.getColor(toastContext, 2131100633));
                principalLabelView.setText("할부원금");
                secondPrincipalLabelView.setText("할부원금");
                principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165389));
                ((TextView) findViewById(2131299608)).setText("월 단말기 할부금");
                amountText2.setVisibility(View.GONE);
                findViewById(2131299601).setVisibility(View.GONE);
                findViewById(2131299599).setVisibility(View.GONE);
                monthlyRentalView.setVisibility(View.GONE);
                ((View) totalChargeView.getParent()).setVisibility(View.GONE);
                findViewById(2131299596).setVisibility(View.GONE);
                accessoryLayout.setVisibility(View.VISIBLE);
                if (compensation) {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, freeSmsText.getId());
                } else {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                    extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                    ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299602);
                }
                // Only a subscribed TYPE_SUBSCRIPT plan makes the remaining amount clickable.
                // Otherwise any earlier listener is cleared.
                if (planInfo.isSubscribed() && planInfo.getRentalType() == RentalType.TYPE_SUBSCRIPT) {
                    extraLayoutA.findViewById(2131299563).setOnClickListener(this::showInstallmentDialog);
                } else {
                    extraLayoutA.findViewById(2131299563).setOnClickListener(null);
                }
                if (compensation) {
                    extraLayoutA.findViewById(2131299571).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299575).setVisibility(View.GONE);
                } else {
                    extraLayoutA.findViewById(2131299571).setVisibility(View.VISIBLE);
                    extraLayoutA.findViewById(2131299575).setVisibility(View.VISIBLE);
                }
                extraLayoutA.findViewById(2131299572).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299573).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299574).setVisibility(View.VISIBLE);
                // The first section title depends on the category: the deferral period for
                // postponed subscription, the payment period for subscription, otherwise section
                // 1.
                String firstTitle = planInfo.getRentalType() == postponeSubscript ? "유예기간"
                        : planInfo.getRentalType() == RentalType.TYPE_SUBSCRIPT ? "납부기간" : "1구간";
                ((TextView) extraLayoutA.findViewById(2131299572)).setText(firstTitle);
                ((TextView) extraLayoutA.findViewById(2131299573)).setText("1~" + planInfo.getSubscriptionInfo().getFirstPeriod() + "개월");
                ((TextView) extraLayoutA.findViewById(2131299574))
                        .setText(planInfo.getRentalType() == postponeSubscript ? "* 개통 시 즉납 필수" : "");
                ((TextView) extraLayoutA.findViewById(2131299563)).setText(formatWon(planInfo.getRemainingCount(), false));
                ((TextView) extraLayoutA.findViewById(2131299571))
                        .setText(planInfo.getLimitValue() == 0 ? "미적용" : planInfo.getLimitValue() + "개월");
                ((TextView) extraLayoutA.findViewById(2131298260)).setText("할부수수료");
                ((TextView) extraLayoutA.findViewById(2131299580))
                        .setText("할부원금\n+할부수수료");
                accessoryLayout.findViewById(2131299563).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299564).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299571).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299575).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299572).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131299573).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131299574).setVisibility(View.VISIBLE);
                String secondTitle = compensation ? "2구간" : "유예금 상환";
                ((TextView) accessoryLayout.findViewById(2131299572)).setText(secondTitle);
                String secondRange;
                StringBuilder builder;
                if (compensation) {
                    // A compensation second period of 0 means the right is exercised rather than
                    // paid over a range of months.
                    if (planInfo.getSubscriptionInfo().getSecondPeriod() == 0) {
                        secondRange = "권리실행";
                    } else {
                        builder = new StringBuilder();
                        builder.append(planInfo.getSubscriptionInfo().getFirstPeriod() + 1);
                        builder.append("~");
                        builder.append(planInfo.getSubscriptionInfo().getFirstPeriod() + planInfo.getSubscriptionInfo().getSecondPeriod());
                        builder.append("개월");
                        secondRange = builder.toString();
                    }
                } else {
                    builder = new StringBuilder();
                    builder.append(planInfo.getSubscriptionInfo().getFirstPeriod());
                    builder.append("개월 이후");
                    secondRange = builder.toString();
                }
                ((TextView) accessoryLayout.findViewById(2131299573)).setText(secondRange);
                String deferredLabel;
                String deferredNote;
                if (planInfo.getRentalType() == RentalType.TYPE_ADVANCE_COMPENSATION) {
                    deferredLabel = "미리보상금";
                    deferredNote = "(미반납 시 할부 청구)";
                } else if (planInfo.getRentalType() == RentalType.TYPE_IMMEDIATE_COMPENSATION) {
                    // Immediate compensation with no second period is charged at once on
                    // non-return. With a second period it is charged in installments.
                    deferredNote = planInfo.getSubscriptionInfo().getSecondPeriod() == 0 ? "(미반납 시 즉시 청구)"
                            : "(미반납 시 할부 청구)";
                    deferredLabel = "즉시보상금";
                } else {
                    deferredLabel = "할부 유예금";
                    deferredNote = "* 단말기 미반납 시 일시 청구";
                }
                ((TextView) accessoryLayout.findViewById(2131299574)).setText(deferredNote);
                secondPrincipalLabelView.setText(deferredLabel);
                // In PERCENT mode the addon value is a percentage of the base price. Example:
                // 1,000,000 × 30 / 100 = 300,000. Otherwise the addon value is used as a won
                // amount directly.
                int deferredAmount = planInfo.getSubscriptionInfo().getPriceKind() == BillingManager.PriceKind.PERCENT
                        ? (int) (planInfo.getCouponCount() * (planInfo.getSubscriptionMonthly() / 100.0F)) : planInfo.getSubscriptionMonthly();
                // Compensation keeps the second-part principal written earlier. Only the deferred
                // categories overwrite it with the deferred amount.
                if (!compensation) {
                    discountText2.setText(formatWon(deferredAmount, false));
                }
                colorLabel.setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299585).setVisibility(View.VISIBLE);
                accessoryLayout.findViewById(2131298260).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131298259).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299580).setVisibility(View.GONE);
                accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                extraText2.setVisibility(View.GONE);
                if (compensation) {
                    extraLayoutA.findViewById(2131299563).setVisibility(View.GONE);
                    extraLayoutA.findViewById(2131299564).setVisibility(View.GONE);
                    // A compensation plan with no second period has no second monthly row, so that
                    // row and its label are hidden.
                    if (planInfo.getSubscriptionInfo().getSecondPeriod() != 0) {
                        accessoryLayout.findViewById(2131299585).setVisibility(View.VISIBLE);
                        secondPeriodInfoView.setVisibility(View.VISIBLE);
                        return;
                    }
                    accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                    secondPeriodInfoView.setVisibility(View.GONE);
                    return;
                }
                extraLayoutA.findViewById(2131299563).setVisibility(View.VISIBLE);
                extraLayoutA.findViewById(2131299564).setVisibility(View.VISIBLE);
                ((TextView) extraLayoutA.findViewById(2131299564))
                        .setTextColor(planInfo.getRemainingCount() > 0 ? ContextCompat.getColor(toastContext, 2131100633)
                        : ContextCompat.getColor(toastContext, 2131099773));
                accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
                secondPeriodInfoView.setVisibility(View.GONE);
                return;
            }
        }
        // Rental and rental subscription
        View parent = (View) supportAmountView.getParent();
        RentalType category = planInfo.getRentalType();
        RentalType rentalNone = RentalType.TYPE_RENTAL_NONE;
        // The support row is hidden only for rental-none and rental subscription.
        parent.setVisibility(category != rentalNone && planInfo.getRentalType() != rentalSubscript ? View.VISIBLE : View.GONE);
        fixedFeeView.setVisibility(planInfo.getRentalType() != rentalNone && planInfo.getRentalType() != rentalSubscript ? View.VISIBLE : View.GONE);
        pointValueView.setVisibility(View.GONE);
        this.feeLabel2.setVisibility(View.GONE);
        otherDiscountView.setVisibility(View.GONE);
        benefitText.setVisibility(View.GONE);
        cashText2.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        cardLabelA.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        bottomLayout5.setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        findViewById(2131299562).setVisibility(Carrier.isSkOrKtOrLg(carrier) ? View.GONE : View.VISIBLE);
        placeholderView.setVisibility(View.GONE);
        this.brandView.setVisibility(View.GONE);
        findViewById(2131299605).setVisibility(View.GONE);
        this.infoText.setVisibility(View.GONE);
        remainingLabelView.setVisibility(View.GONE);
        freeSmsText.setVisibility(View.VISIBLE);
        findViewById(2131299577).setVisibility(View.VISIBLE);
        extraLayoutA.findViewById(2131299572).setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299573).setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299574).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299572).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299573).setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299574).setVisibility(View.GONE);
        principalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        secondPrincipalLabelView.setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        totalInstallmentView.setVisibility(View.VISIBLE);
        extraLayoutA.findViewById(2131299580).setVisibility(View.VISIBLE);
        extraText2.setVisibility(View.VISIBLE);
        accessoryLayout.findViewById(2131299580).setVisibility(View.VISIBLE);
        ((TextView) extraLayoutA.findViewById(2131299585)).setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        ((TextView) accessoryLayout.findViewById(2131299585)).setTextColor(ContextCompat.getColor(toastContext, 2131099773));
        // Rental subscription and plain rental differ only in wording from here on.
        if (planInfo.getRentalType() == rentalSubscript) {
            ((TextView) findViewById(2131299577)).setText("구독기간");
        } else {
            ((TextView) findViewById(2131299577)).setText("렌탈기간");
        }
        principalLabelView.setText("분할상환원금");
        principalLabelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(2131165390));
        ((TextView) extraLayoutA.findViewById(2131298260)).setText("상환수수료");
        ((TextView) extraLayoutA.findViewById(2131299580)).setText("상환원금\n+상환수수료");
        ((TextView) extraLayoutA.findViewById(2131299580)).setVisibility(View.VISIBLE);
        totalInstallmentView.setVisibility(View.VISIBLE);
        colorLabel.setVisibility(View.GONE);
        extraLayoutA.findViewById(2131299585).setVisibility(View.GONE);
        secondPeriodInfoView.setVisibility(View.GONE);
        accessoryLayout.findViewById(2131299585).setVisibility(View.GONE);
        ((View) totalChargeView.getParent()).setVisibility(!rentalMode && planInfo.getRentalType() != rentalSubscript ? View.GONE : View.VISIBLE);
        findViewById(2131299596).setVisibility(!rentalMode && planInfo.getRentalType() != rentalSubscript ? View.GONE : View.VISIBLE);
        TextView totalTitle = (TextView) findViewById(2131299601);
        TextView monthlyTitle = (TextView) findViewById(2131299599);
        amountText2.setVisibility(View.VISIBLE);
        findViewById(2131299601).setVisibility(View.VISIBLE);
        totalTitle.setVisibility(View.VISIBLE);
        monthlyTitle.setVisibility(View.VISIBLE);
        monthlyRentalView.setVisibility(View.VISIBLE);
        if (planInfo.getRentalType() == rentalSubscript) {
            ((TextView) findViewById(2131299596)).setText("구독 할인");
            totalTitle.setText("총 구독료");
            monthlyTitle.setText("월 구독료");
            ((TextView) findViewById(2131299608)).setText("월 구독료");
        } else {
            ((TextView) findViewById(2131299596)).setText("렌탈 할인");
            totalTitle.setText("총 렌탈료");
            monthlyTitle.setText("월 렌탈료");
            ((TextView) findViewById(2131299608)).setText("월 렌탈료");
        }
        accessoryLayout.setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299563)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299564)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299571)).setVisibility(View.GONE);
        ((TextView) extraLayoutA.findViewById(2131299575)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299563)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299564)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299571)).setVisibility(View.GONE);
        ((TextView) accessoryLayout.findViewById(2131299575)).setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) extraLayoutA.getLayoutParams()).addRule(RelativeLayout.BELOW, 2131299576);
    }


    private void showPlanDialog() {
        boolean cardRowVisible = findViewById(2131297627).getVisibility() == View.VISIBLE;
        boolean supportRowVisible = findViewById(2131297624).getVisibility() == View.VISIBLE;
        Carrier telecom = presenter.getTelecom();
        List priceDetails = new ArrayList<>();
        // The details stay an empty list when the plan or the base plan is null. Two-year plans
        // always use 24 months, other plans use their own contract month count.
        if (this.planInfo != null && presenter.getBasePlan() != null) {
            if (this.planInfo.isTwoYearTerm()) {
                priceDetails = presenter.getPriceDetails(
                        this.planInfo.getPriceOf(true),
                        presenter.getBasePlan().getPlanFee(true),
                        this.planInfo.getPointAmountValue(),
                        24
                );
            } else {
                priceDetails = presenter.getPriceDetails(
                        this.planInfo.getPriceOf(true),
                        presenter.getBasePlan().getPlanFee(true),
                        this.planInfo.getPointAmountValue(),
                        this.planInfo.getContractMonths()
                );
            }
        }
        // The won suffix is stripped so the dialog receives a bare number string.
        String priceText = totalPriceText.getText().toString().replace("원", "");

        // Course code for the dialog: "1" for the premium course, "2" for the basic one, empty otherwise
        String formatForDialog = "2";
        if (telecom == Carrier.SKT) {
            formatForDialog = (this.planInfo.getPlanType() == ProductPlan.SK_PREMIUM_PASS) ? "1" : "2";
        } else if (telecom == Carrier.KT) {
            formatForDialog = (this.planInfo.getPlanType() == ProductPlan.KT_SIMPLE_COURSE) ? "1" : "";
            if (this.planInfo.getPlanType() == ProductPlan.KT_BASIC_COURSE) {
                formatForDialog = "2";
            }
        } else if (telecom == Carrier.LG) {
            formatForDialog = (this.planInfo.getPlanType() == ProductPlan.LG_SIX_PLAN) ? "1" : "";
            if (this.planInfo.getPlanType() == ProductPlan.LG_BASIC_PLAN) {
                formatForDialog = "2";
            }
        } else {
            formatForDialog = "";
        }

        if (!isDetailEmpty()) {
            // Payment code comes from the current plan when a payment card is set. Otherwise it is
            // 3 for a 12-month KT contract and 6 in every other case.
            final int paymentCode = this.planInfo.getItemRef() != null ? calcPaymentCode(getCurrentPlan()) : ((telecom == Carrier.KT && this.planInfo.getContractMonths() == 12) ? 3 : 6);
            // The dialog opens only when the current plan amount is below the plan fee without
            // VAT. Otherwise nothing is shown.
            if (getCurrentPlan().getAmount() < this.planInfo.getPriceOf(false)) {
                // Card row only: the dialog gets an empty detail list and the displayed total.
                if (cardRowVisible && !supportRowVisible) {
                    DistributionDialogFragment.FACTORY.create(
                            new ArrayList<>(), priceText,
                            telecom, this.subTelecom, true, false, formatForDialog, paymentCode
                    ).show(getSupportFragmentManager(), DistributionDialogFragment.class.getName());
                } else if (!cardRowVisible && !supportRowVisible && this.planInfo.getPointAmountValue() > 0) {
                    DistributionDialogFragment.FACTORY.create(
                            priceDetails, "0",
                            telecom, this.subTelecom, false, false, formatForDialog, paymentCode
                    ).show(getSupportFragmentManager(), DistributionDialogFragment.class.getName());
                } else if (supportRowVisible) {
                    DistributionDialogFragment.FACTORY.create(
                            priceDetails, priceText,
                            telecom, this.subTelecom, false, true, formatForDialog, paymentCode
                    ).show(getSupportFragmentManager(), DistributionDialogFragment.class.getName());
                }
            }
        }
    }


    /**
     * Static accessors give code outside the class access to private members and fields.
     */
    static void invokeReloadPlanInfo(MobileDetailActivity activity) {
        activity.reloadPlanInfo();
    }


    private void addDetailRow(ViewGroup parent, final PlanItem2 item, String str, boolean z) {
        // Rows are inflated with the static context and no parent, so the layout params are set
        // explicitly below.
        ViewGroup rowView = (ViewGroup) View.inflate(toastContext, R.layout.view_detail2, null);
        String title = item.getTitle();
        int amount = item.getPrice();
        ((TextView) rowView.findViewById(R.id.txt_title)).setText(title);
        ((TextView) rowView.findViewById(R.id.txt_amount)).setText(formatWon(amount, false));
        rowView.findViewById(R.id.btn_del).setOnClickListener(v -> removeItem(item, v));
        rowView.findViewById(R.id.txt_info).setOnClickListener(v -> showItemInfoDialog(item, str, v));
        int lines = 1;
        String str3 = "";
        if (item.getLink() != null) {
            Promotion promotion = item.getLink();
            String promoName = promotion.getCancelTerm();
            if (!AppUtils.isEmpty(promoName)) {
                String applyText = AppUtils.getCancelableDate(promotion, this.getSelectedDate());
                // A result of "-1" means there is no cancel date, and the row shows a maintain
                // label instead of a date.
                if (applyText.equals("-1")) {
                    applyText = "유지";
                } else {
                    applyText = applyText + " 이후 해지 가능";
                }
                String trimmed = promoName.trim();
                // This exact term is replaced by a fixed label instead of the bracketed part.
                if ("당월말(M)".equals(trimmed)) {
                    trimmed = "(당월말)";
                } else {
                    // Takes the last "(" and the first ")" after it, so "1년(12M)" yields "(12M)".
                    // With no matching pair the suffix is empty.
                    int openPos = trimmed.lastIndexOf('(');
                    int closePos = trimmed.indexOf(')', openPos);
                    if (openPos >= 0 && closePos > openPos) {
                        trimmed = trimmed.substring(openPos, closePos + 1);
                    } else {
                        trimmed = "";
                    }
                }
                if (!trimmed.isEmpty()) {
                    applyText = applyText + " " + trimmed;
                }
                str3 = applyText;
            }
            String str4 = promotion.getNote();
            boolean hasText = !AppUtils.isEmpty(str3);
            boolean hasDesc = !AppUtils.isEmpty(str4);
            // Combines cancel text and note: note only, cancel text only (one line), both joined
            // by a newline (two lines), or neither (empty).
            if (!hasText && hasDesc) {
                str3 = str4;
            } else if (hasText && !hasDesc) {
                lines = 1;
            } else if (hasText && hasDesc) {
                str3 = str3 + "\n" + str4;
                lines = 2;
            } else {
                str3 = "";
            }
        }
        ((TextView) rowView.findViewById(R.id.txt_info)).setText(str3);
        ((TextView) rowView.findViewById(R.id.txt_info)).setMaxLines(lines);
        if (item instanceof InsertItem && ((InsertItem) item).getLinkUrl() != null) {
            // Rows carrying a link URL keep their inner text and lose only the brace characters,
            // unlike the block removal below.
            Spanned s = AppUtils.fromHtml(item.getDescription().replace("{", "").replace("}", ""));
            ((TextView) rowView.findViewById(R.id.txt_desc)).setText(s);
        } else {
            StringBuilder use1 = new StringBuilder(item.getDescription());
            // Strip every {...} block, together with a line break right before it
            while (!(!use1.toString().contains("{") || !use1.toString().contains("}"))) {
                int openBrace = use1.indexOf("{");
                // A line break directly before the brace belongs to the block and is removed with
                // it; indexOf finds the first "\r\n{", so this only triggers when that pair
                // precedes the first "{".
                if (use1.indexOf("\r\n{") == openBrace - 2) {
                    openBrace -= 2;
                }
                // The end index is one past the first "}", so replace() removes the closing brace
                // too.
                int closeBrace = use1.indexOf("}") + 1;
                use1.replace(openBrace, closeBrace, "");
            }
            // Remaining CRLF pairs are dropped because line breaks in this text come from HTML
            // tags, not raw newlines.
            String cleaned = use1.toString().replace("\r\n", "");
            // Only one trailing "<br />" is cut, so the description does not end with an empty
            // line.
            if (cleaned.endsWith("<br />")) {
                cleaned = cleaned.substring(0, cleaned.lastIndexOf("<br />"));
            }
            Spanned plain = AppUtils.fromHtml(cleaned);
            ((TextView) rowView.findViewById(R.id.txt_desc)).setText(plain);
        }
        ViewGroup.MarginLayoutParams mLP = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (z) {
            // A 1 px top margin on later rows leaves a gap that shows the parent background as a
            // divider.
            mLP.setMargins(0, 1, 0, 0);
        }
        rowView.setLayoutParams(mLP);
        parent.addView(rowView);
        // Width adjustment is posted because the row has no measured size until after layout.
        rowView.post(() -> adjustLayoutWidth(rowView));
    }


    private float getRowMargin(boolean z) {
        return z ? getResources().getDimension(R.dimen.spacing_three) : getResources().getDimension(R.dimen.spacing_two);
    }


    private void setMemberText(int i2) {
        this.planInfo.setMemberIndex(i2);
    }


    private void showStandardNotice(View view) {
        StandardNoticeScheduleFragment.Companion.create(
                ServiceType.MOBILE,
                PrefStore.getMemberIdx(getBaseActivity()),
                this.getSelectedDate()
        ).show(getSupportFragmentManager(), "StandardNoticeDialog");
    }


    private void resetPendingState() {
        // NONE becomes CHANGE first, then the no-device manufacturer value forces NONE again, so
        // the no-device check wins.
        ApplyType apply = this.planInfo.getChangeType();
        ApplyType none = ApplyType.NONE;
        if (apply == none) {
            this.planInfo.setChangeType(ApplyType.CHANGE);
        }
        if (this.planInfo.getCouponSerial() != null && this.planInfo.getCouponSerial().equals("단말기 미구매")) {
            this.planInfo.setChangeType(none);
        }
    }


    private void showDiscountNotice() {
        // A zero or negative installment month count falls back to 24 months.
        int installmentMonths = this.planInfo.getLimitValue() > 0 ? this.planInfo.getLimitValue() : 24;
        // The double-discount warning applies only to KT with a required super card and a billing
        // card discount, when the installment principal is below the monthly card discount times
        // the months. With 10,000 per month and 24 months, a principal under 240,000 triggers it.
        if (this.carrier == Carrier.KT && this.planInfo.calcPointAmount() > 0
                && !this.planInfo.getPointInfo().getAutoTransfer().equals("미필수")
                && this.planInfo.getPointBalanceMonthly() > 0
                && this.planInfo.buildLoanSchedule().getPrincipal() < this.planInfo.getPointMonthly() * installmentMonths) {
            MessageDialog dialog = new MessageDialog(toastContext);
            dialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.7f));

            String noticeTitle = "※ 주의 ※\n현재 더블할인(슈퍼할부 카드 + 청구할인 카드)으로 진행 중입니다.\n더블할인으로 진행 시 월 할부금이 월 할인액보다 낮을 경우\n월 할부금까지만 할인제공됩니다.";
            SpannableString titleSpan = new SpannableString(noticeTitle);

            int green = ResourcesCompat.getColor(getResources(), R.color.color_green, null);
            int red = ResourcesCompat.getColor(getResources(), R.color.color_red, null);

            // The first six characters (the warning header) are green. Red runs from the first
            // "더블할인으로" to the end; indexOf would return -1 if that text were removed from the
            // title.
            titleSpan.setSpan(new ForegroundColorSpan(green), 0, 6, 0);
            titleSpan.setSpan(new ForegroundColorSpan(red), titleSpan.toString().indexOf("더블할인으로"), titleSpan.length(), 0);

            dialog.setTitleText(titleSpan);
            String body = "더블할인으로 진행 시\n{잔여 할부원금이 " + AppUtils.formatWon(this.planInfo.getPointMonthly() * installmentMonths, false) + " 미만(" + installmentMonths + "개월 기준)}인 경우\n월 " +
                    AppUtils.formatWon(this.planInfo.getPointMonthly(), false) + " 할인보다 할인액이 적거나 없을 수 있습니다.";
            dialog.setMessageText(new SpannableString(body));
            dialog.setOkListener(null);
            dialog.show();
        }
    }


    public static Object invokeHandleSelection(MobileDetailActivity activity, Set set, Continuation callback) {
        return activity.handleSelection(set, callback);
    }


    static boolean isSangdamMode(MobileDetailActivity activity) {
        return activity.sangdamMode;
    }


    static void invokeOnPlanSelected(MobileDetailActivity activity, PlanDetail detail) {
        activity.onPlanSelected(detail);
    }


    private void addPriceRow(ViewGroup parent, String discount, String price, int i, boolean z) {
        View rowView = (ViewGroup) View.inflate(toastContext, R.layout.view_price2, null);
        ((TextView) rowView.findViewById(R.id.txt_textView)).setText(Html.fromHtml(discount));
        ((TextView) rowView.findViewById(R.id.txt_price)).setText(price);
        ((TextView) rowView.findViewById(R.id.txt_price_with_vat)).setText(Html.fromHtml("<small>(VAT 포함)</small> " + formatWon(i, false)));
        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (z) {
            lp.setMargins(0, 1, 0, 0);
        }
        rowView.setLayoutParams(lp);
        parent.addView(rowView);
    }


    private void adjustLayoutMargins() {
        int height = optionLayout.getHeight();
        int height2 = bottomLayout.getHeight();
        // The difference between the two column heights, which is always non-negative.
        int largerValue = Math.abs(height - height2);
        int spacingSixteen = this.getResources().getDimensionPixelSize(R.dimen.spacing_sixteen);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        // The bottom row matches the bottom layout's current width. It is measured only after
        // layout, so it must run after the first layout pass.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(bottomLayout.getWidth(), -2);
        // The row under the shorter column gets the height difference as extra top margin
        if (height < height2) {
            layoutParams.topMargin = largerValue + layoutParams2.topMargin + spacingSixteen;
            layoutParams2.topMargin = spacingSixteen;
        } else {
            layoutParams2.topMargin = largerValue + layoutParams.topMargin + spacingSixteen;
            layoutParams.topMargin = spacingSixteen;
        }
        layoutParams.addRule(RelativeLayout.BELOW, R.id.container_line);
        esimRow.setLayoutParams(layoutParams);
        layoutParams2.addRule(RelativeLayout.BELOW, R.id.select_bottom_layout);
        bottomLayout2.setLayoutParams(layoutParams2);
    }


    private void updateAllRowStates(Integer state) {
        for (int i = 0; i < detailListLayout.getChildCount(); i++) {
            applyTextStyle((TextView) detailListLayout.getChildAt(i).findViewById(R.id.txt_tureorfalse), (ImageView) detailListLayout.getChildAt(i).findViewById(R.id.img_vector), state);
        }
    }


    private void fetchStoreInfo() {
        new CableNoticeParser(toastContext) {
            @Override
            public void onResult(int index, ResultData data) {
                // Any result code other than "Y" hides the notice. afterNoticeLoaded runs on every
                // path, including when no notice matches.
                if (data.getResultCode().equals("Y")) {
                    ArrayList list = data.getItems();
                    CableNotice notice = ServiceMatcher.match(MobileDetailActivity.planInfoOf(MobileDetailActivity.this).getCouponName(),
                            MobileDetailActivity.planInfoOf(MobileDetailActivity.this).getCarrier(),
                            MobileDetailActivity.planInfoOf(MobileDetailActivity.this).getPreviousTelecom(), list);
                    if (notice != null) {
                        // setSelected(true) is needed for a marquee-style TextView to start
                        // scrolling.
                        MobileDetailActivity.noticeTextOf(MobileDetailActivity.this).setText(notice.getMessage());
                        MobileDetailActivity.noticeTextOf(MobileDetailActivity.this).setSelected(true);
                        MobileDetailActivity.noticeTextOf(MobileDetailActivity.this).setVisibility(View.VISIBLE);
                    } else {
                        MobileDetailActivity.noticeTextOf(MobileDetailActivity.this).setVisibility(View.GONE);
                    }
                } else {
                    MobileDetailActivity.noticeTextOf(MobileDetailActivity.this).setVisibility(View.GONE);
                }
                MobileDetailActivity.afterNoticeLoaded(MobileDetailActivity.this);
            }
        }.request(true, false);
    }


    private void showInfoDialog() {
        HalbuPenaltyCheckDialog.Companion.newInstance(true).show(getSupportFragmentManager(), HalbuPenaltyCheckDialog.class.getName());
    }


    static boolean isReadOnly(MobileDetailActivity activity) {
        return activity.readOnlyMode;
    }


    static void notifyOptionsChanged(MobileDetailActivity activity, boolean z1, boolean z2, boolean z3) {
        activity.reloadDetail(z1, z2, z3);
    }


    private View createPriceTextView(PromotionData promotion, boolean z) {
        AppCompatActivity ctx;
        int colorIdentifier;
        if (promotion.isHighlighted()) {
            ctx = MobileDetailActivity.toastContext;
            colorIdentifier = R.color.color_red;
        } else {
            ctx = MobileDetailActivity.toastContext;
            colorIdentifier = R.color.color_blue;
        }
        int color = ContextCompat.getColor(ctx, colorIdentifier);
        AppCompatTextView promoText = new AppCompatTextView(MobileDetailActivity.toastContext);
        promoText.setTextAppearance(MobileDetailActivity.toastContext, R.style.common_body1);
        promoText.setEllipsize(TextUtils.TruncateAt.END);
        promoText.setText(promotion.getTitle());
        // 16 is Gravity.CENTER_VERTICAL.
        promoText.setGravity(16);
        promoText.setMaxLines(2);
        promoText.setTextColor(color);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                this.getResources().getDimensionPixelSize(R.dimen.layout_width_detail_left),
                this.getResources().getDimensionPixelSize(R.dimen.layout_height_detail_payment_view));

        if (z) layoutParams.topMargin = this.getResources().getDimensionPixelSize(R.dimen.spacing_seven);
        promoText.setLayoutParams(layoutParams);
        // Text auto-sizes between the two text-size dimensions in 1 px steps, with the unit
        // argument set to pixels.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(promoText, getResources().getDimensionPixelSize(R.dimen.text_size_two),
                getResources().getDimensionPixelSize(R.dimen.text_size_one), 1, 0);
        return promoText;
    }


    private boolean hasDetailCode() {
        TariffPlan plan = planInfo;
        return plan != null && !AppUtils.isEmpty(plan.getDetailCode());
    }


    private void refreshPriceViews() {
        bindPlanDetail(isDetailEmpty() ? null : getCurrentPlan());
        updatePriceDisplays();
    }


    private void updateMemoInputState(Integer state) {
        applyInputStyle(memoInput, state);
    }


    private void bindDetailFields() {
        memoInput.clearFocus();
        if (!AppUtils.isEmpty(planInfo.getJoinTypeCode())) {
            joinTypeText.setText(planInfo.getJoinTypeName());
        } else {
            joinTypeText.setText("");
        }
        if (!AppUtils.isEmpty(planInfo.getUsimType())) {
            simTypeText.setText(planInfo.getUsimType());
        } else {
            simTypeText.setText("");
        }
        if (!AppUtils.isEmpty(planInfo.getEntryFeeName())) {
            entryFeeText.setText(planInfo.getEntryFeeName() + "(" + formatWon(planInfo.getEntryFee(false), false) + ")");
        } else {
            entryFeeText.setText("");
        }
        // The store option is only bound while the store name view is visible. If it is hidden,
        // its text and arrow are left as they are.
        if (binding.detailContent.storeNameText.getVisibility() == View.VISIBLE) {
            if (!AppUtils.isEmpty(planInfo.getStoreOptionName())) {
                presenter.loadStoreInfo();
                // The store option is only shown once a store name is saved
                String storeText = PrefStore.getPref(getBaseActivity(), "mcare_store_name", "").isEmpty() ? ""
                        : planInfo.getStoreOptionName() + "(" + formatWon(planInfo.getStoreOptionFee(true), false) + ")";
                binding.detailContent.storeNameText.setText(storeText);
                // In read-only mode the arrow stays at its current visibility, but the click
                // listener is still attached.
                if (!readOnlyMode) {
                    storeArrowImage.setVisibility(View.VISIBLE);
                }
                storeArrowImage.setOnClickListener(view -> onStoreArrowClick(view));
            } else {
                binding.detailContent.storeNameText.setText("");
                storeArrowImage.setVisibility(View.GONE);
            }
        }
        // With no add-ons, the hint shows the not-applied label and the card list is hidden.
        // Otherwise it shows count and total, for example "2개 (…)".
        if (planInfo.getOptions().size() == 0) {
            addonServiceText.setHint("미적용");
            this.addonListView.setVisibility(View.GONE);
            findViewById(R.id.view2).setVisibility(View.GONE);
        } else {
            int totalPrice = 0;
            boolean hasCode = false;
            for (PlanItem2 addon : (ArrayList<PlanItem2>) planInfo.getOptions()) {
                totalPrice += addon.getPrice();
                if (!AppUtils.isEmpty(addon.getBaseName())) {
                    hasCode = true;
                }
            }
            addonServiceText.setHint(planInfo.getOptions().size() + "개 (" + formatWon(totalPrice, false) + ")");
            // The card list is shown only when at least one add-on has a non-empty code.
            this.addonListView.setVisibility(hasCode ? View.VISIBLE : View.GONE);
            findViewById(R.id.view2).setVisibility(hasCode ? View.VISIBLE : View.GONE);
        }
        // Drop discount cards whose add-on service is no longer selected
        if (planInfo.getAddonCards() != null && planInfo.getAddonCards().size() > 0) {
            boolean removed = false;
            // Removes cards with no added service whose code matches, stepping the index back so
            // the next card is not skipped. Objects.equals also matches null codes with each
            // other.
            for (int index = 0; index < planInfo.getAddonCards().size(); index++) {
                boolean matched = false;
                for (PlanItem2 addon : (ArrayList<PlanItem2>) planInfo.getOptions()) {
                    if (Objects.equals(((CardDiscountData) planInfo.getAddonCards().get(index)).getServiceCode(), addon.getBaseName())) {
                        matched = true;
                    }
                }
                if (!matched) {
                    planInfo.getAddonCards().remove(index);
                    index--;
                    removed = true;
                }
            }
            // The toast appears once, however many cards were removed.
            if (removed) {
                ToastUtil.showToast(getBaseActivity(), "부가서비스 할인카드 선택 조건을 충족하지 않아 초기화됩니다.");
            }
        }
        if (planInfo.getAddonCards() != null && planInfo.getAddonCards().size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (CardDiscountData discount : (ArrayList<CardDiscountData>) planInfo.getAddonCards()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }
                builder.append(discount.getName());
            }
            this.addonListView.setText(builder.toString());
        } else {
            this.addonListView.setText("");
        }
        // The eSIM badge is hidden only when there is no eSIM fee, the model is excluded or lacks
        // "ESIM" in its code, and the SIM code lacks "ESIM". Any one of these conditions can show
        // it.
        if (planInfo.getEsimFee() <= 0 && (planInfo.isEsimExcluded() || planInfo.isCouponTitleEmpty() || !planInfo.getCouponTitle().toUpperCase().contains("ESIM"))
                && !planInfo.getUsimType().toUpperCase().contains("ESIM")) {
            esimBadgeText.setVisibility(View.GONE);
        } else {
            esimBadgeText.setVisibility(View.VISIBLE);
            esimBadgeText.getBackground().setColorFilter(-865869399, PorterDuff.Mode.SRC_IN);
            esimBadgeText.setOnClickListener(view -> showEsimInfo(view));
        }
        refreshInsuranceSection();
        refreshCharges();
    }


    private void showDetailDialog() {
        final Carrier telecom = this.planInfo.getCarrier();
        Carrier telecom1 = this.planInfo.getPreviousTelecom();
        OsType osType = null;
        // OS type stays null when there is no manufacturer or the plan has no device. Only the
        // Apple manufacturer value maps to iOS.
        if (this.planInfo.getCouponSerial() != null && !this.planInfo.hasUnpurchasedOption()) {
            osType = this.planInfo.getCouponSerial().equals("애플") ? OsType.IOS : OsType.ANDROID;
        }
        String s = "";
        if (this.planInfo.getSubscriptionInfo() != null && this.planInfo.getSubscriptionInfo().getName() != null) {
            s = this.planInfo.getSubscriptionInfo().getName();
        }
        // The deferred flag is true only for LG deferred-payment plans whose payment type name
        // does not already contain the deferral word.
        final InsuranceSelectFragment mF = InsuranceSelectFragment.newInstance(
                telecom, telecom1, osType, Carrier.isBuds(this.planInfo.getCouponTitle()) ? "버즈" : "",
                telecom == Carrier.LG && this.planInfo.isDeferredPayment() && !this.planInfo.getPaymentTypeName().contains("유예"),
                this.planInfo.getFeeInfo() != null ? this.planInfo.getFeeInfo().getName() : "", this.planInfo.getCouponTitle(),
                this.planInfo.getCouponSerial(), this.planInfo.getCouponName(), this.planInfo.getContractDetail() == null ? null : (Integer) this.planInfo.getContractDetail().getFactoryPrice(), s
        );
        mF.setOnItemSelectedListener(item -> applyChargeSelection(item));
        mF.show(getSupportFragmentManager(), InsuranceSelectFragment.class.getName());
    }


    static TariffPlan planInfoOf(MobileDetailActivity activity) {
        return activity.planInfo;
    }


    static void invokeApplyPromoOptions(MobileDetailActivity activity, boolean z1, boolean z2, boolean z3, boolean z4) {
        activity.applyPromoOptions(z1, z2, z3, z4);
    }


    /**
     * Builds one clickable promotion row. Price-input promotions get a value-style row with a "0원"
     * hint. Other promotions get a selector-style row with a "미적용" hint and different right
     * padding. Only the first row gets a top margin, so the list keeps one gap above it.
     */
    private View createOptionRow(final PromotionData data, boolean isFirst, final int rowIndex) {
        AppCompatTextView row = new AppCompatTextView(toastContext);
        row.setId(R.id.mda_promotion_row);
        boolean isValue = data.isPriceInput();
        row.setGravity(isValue ? 8388629 : 8388627);
        int hPad = getResources().getDimensionPixelSize(2131165380);
        row.setTextAppearance(toastContext, isValue ? 2131952890 : 2131952889);
        row.setHint(isValue ? "0원" : "미적용");
        row.setText(data.getValue() > 0 ? formatWon(data.getDiscount(true), false) : "");
        int pLeft = hPad;
        int pRight = isValue ? pLeft : getResources().getDimensionPixelSize(2131165278);
        row.setPadding(pLeft, 0, pRight, 0);
        row.setMaxLines(1);
        row.setEllipsize(TextUtils.TruncateAt.START);
        row.setBackgroundResource(isValue ? 2131231600 : 2131231650);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(row, getResources().getDimensionPixelSize(2131166492),
                getResources().getDimensionPixelSize(2131165387), 1, 0);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(2131165284));
        if (isFirst) {
            lp.setMargins(0, getResources().getDimensionPixelSize(2131165379), 0, 0);
        }
        row.setLayoutParams(lp);
        row.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                // Blocks the promotion when the Hello carrier runs on KT and the bundle discount
                // mentions "유무선". 3G phones are exempt. The check runs before any dialog opens, so
                // no value is written when the promotion is refused.
                if (getCarrier(MobileDetailActivity.this) == Carrier.Hello && getCarrierType(MobileDetailActivity.this) == Carrier.KT && getDetailModel2(MobileDetailActivity.this).getFullDescription() != null &&
                        getDetailModel2(MobileDetailActivity.this).getFullDescription().contains("유무선") && getDetailModel2(MobileDetailActivity.this).getDeviceType() != DeviceType.PHONE3G) {
                    ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "유무선결합과 중복 할인이 불가능합니다.");
                    return;
                }
                // On LG, a "현역병사" promotion cannot stack with a welfare discount. The toast names
                // "차상위계층" when the welfare text contains it, and "기초생활수급자" otherwise.
                if (getCarrier(MobileDetailActivity.this) == Carrier.LG && data.getName().contains("현역병사") && getDetailModel2(MobileDetailActivity.this).getPlanName() != null) {
                    String checkStr = getDetailModel2(MobileDetailActivity.this).getPlanName();
                    String detailCode = "기초생활수급자";
                    if (checkStr.contains("기초생활수급자") || getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층")) {
                        if (getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층")) {
                            detailCode = "차상위계층";
                        }
                        ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "현역병사 요금할인과 " + detailCode + " 복지할인은 중복 할인이 불가능합니다.");
                        return;
                    }
                }
                // An ALL_IN_ONE plan mode rejects any promotion whose name contains "프리미어". A null
                // carrier plan skips this check.
                if (getDetailModel2(MobileDetailActivity.this).getAddonRef() != null && getDetailModel2(MobileDetailActivity.this).getAddonRef().getMode() == PlanMode.ALL_IN_ONE && data.getName().contains("프리미어")) {
                    ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "올인원 프로모션 적용 시\n프리미어 약정할인은 가입이 불가합니다.");
                    return;
                }
                // Price-input promotions take a raw amount from a number pad, which asks for the
                // amount without VAT. They return here and never reach the option dialog below.
                if (data.isPriceInput()) {
                    NumberPadDialog.Builder build = new NumberPadDialog.Builder();
                    build.setUnit("원");
                    build.setInfoMessage("부가세 미포함 금액을 입력해주세요.");
                    NumberPadDialog dialog = build.build();
                    dialog.setValueListener(entered -> {
                        // The entered amount is written to the row at the same index in the second
                        // detail model. It is stored with the PRICE value type.
                        getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).setValue(entered);
                        getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).setValueType(DiscountType.PRICE.toString());
                        // With coupons disabled, the matching promotion in the first model is
                        // found by id. A positive amount adds option rows. Zero clears that
                        // promotion and rebuilds the plan state.
                        if (!MobileDetailActivity.isCouponEnabled(MobileDetailActivity.this) && getDetailModel(MobileDetailActivity.this).getOptionList() != null) {
                            for (PromotionData checkData : getDetailModel(MobileDetailActivity.this).getOptionList()) {
                                if (getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).getId().equals(checkData.getId())) {
                                    if (entered > 0) {
                                        addOptionRows(MobileDetailActivity.this, rowIndex, getDetailModel(MobileDetailActivity.this).getOptionList(), false);
                                    } else {
                                        checkData.setValue(0);
                                        refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                    }
                                }
                            }
                        }
                        // The summary and options are refreshed after every entry, including zero,
                        // so the totals always match the stored value.
                        refreshSummary(MobileDetailActivity.this);
                        applyOptions(MobileDetailActivity.this, true, false);
                    });
                    dialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
                    return;
                }
                // Non-price promotions open a selection dialog preset with the current value. The
                // dialog is tagged with the promotion name.
                MobilePromotionDialog dialog2 = MobilePromotionDialog.Companion.newInstance(data, getDetailModel2(MobileDetailActivity.this).buildDialogArgs(rowIndex, true), false);
                dialog2.setSelectedValue(data.getValue());
                dialog2.setOnOptionSelectedListener((type, item) -> {
                    getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).setValue(type);
                    getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).setValueType(item);
                    // Mirrors the chosen value onto every promotion in the first model whose id
                    // matches the row. The reaction depends on the apply type, and only applies
                    // when the promotion is applicable to the current plan type.
                    if (!MobileDetailActivity.isCouponEnabled(MobileDetailActivity.this) && getDetailModel(MobileDetailActivity.this).getOptionList() != null) {
                        boolean unsupported = false;
                        for (int i = 0; i < getDetailModel(MobileDetailActivity.this).getOptionList().size(); i++) {
                            PromotionData option = getDetailModel(MobileDetailActivity.this).getOptionList().get(i);
                            if (getDetailModel2(MobileDetailActivity.this).getOptionList().get(rowIndex).getId().equals(option.getId())) {
                                if (option.isApplicableTo(getDetailModel2(MobileDetailActivity.this).getPlanType().toString())) {
                                    switch (option.getApplyType()) {
                                        // CONDITIONAL: a positive value forwards the option. Zero
                                        // or less clears it in the first model and rebuilds the
                                        // plan state.
                                        case CONDITIONAL:
                                            if (type > 0) {
                                                forwardQa(MobileDetailActivity.this, i, option, false);
                                                break;
                                            } else {
                                                option.setValue(0);
                                                refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                                break;
                                            }
                                        // ALWAYS: a positive value forwards the option. If the new
                                        // value is zero but the first model still holds a value,
                                        // the user must confirm clearing it there too. Cancelling
                                        // leaves both values as they are.
                                        case ALWAYS:
                                            if (type > 0) {
                                                forwardQa(MobileDetailActivity.this, i, option, false);
                                                break;
                                            } else if (option.getValue() > 0) {
                                                MessageDialog messageDialog = new MessageDialog(MobileDetailActivity.getCurrentActivity());
                                                // Object particle depends on whether the last Hangul syllable has a final consonant
                                                String joner = "를";
                                                // Precomposed Hangul syllables start at 44032 and
                                                // repeat every 28 code points, one for each
                                                // final-consonant slot. So a remainder of 0 means no
                                                // final consonant. For example, '가' (44032) gives 0
                                                // and keeps "를", while '각' (44033) gives 1 and
                                                // switches to "을".
                                                if (((option.getName().charAt(option.getName().length() - 1) - 44032) % 28) > 0) {
                                                    joner = "을";
                                                }
                                                StringBuilder messageBuilder = new StringBuilder();
                                                messageBuilder.append("변경시 요금제에도 \"");
                                                messageBuilder.append(option.getName());
                                                messageBuilder.append("\"");
                                                messageBuilder.append(joner);
                                                messageBuilder.append(" 해제하시겠습니까?");
                                                messageDialog.setTitleText(messageBuilder.toString());
                                                messageDialog.setOkButton("예", clicked -> {
                                                    option.setValue(0);
                                                    refreshPlanState(MobileDetailActivity.this, getPlanData(MobileDetailActivity.this));
                                                });
                                                messageDialog.setCancelButton("아니요", (View v) -> {
                                                    return;
                                                });
                                                messageDialog.setCanceledOnTouchOutside(false);
                                                messageDialog.show();
                                                break;
                                            } else {
                                                break;
                                            }
                                        // Any other apply type only shows a toast for a positive
                                        // value. The promotion is not carried into the first
                                        // model.
                                        default:
                                            if (type > 0) {
                                                ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                                                break;
                                            }
                                            break;
                                    }
                                }
                                // Set for every id match, whether or not the promotion was
                                // applicable. So the toast below fires only when no promotion in
                                // the first model shares this id.
                                unsupported = true;
                            }
                        }
                        if (!unsupported && type > 0) {
                            ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "변경 시 요금제에는 프로모션 할인이 적용되지 않습니다.");
                        }
                    }
                    refreshSummary(MobileDetailActivity.this);
                    applyOptions(MobileDetailActivity.this, true, false);
                });
                dialog2.show(getSupportFragmentManager(), data.getName());
            }
        });
        return row;
    }


    private void setupPriceSection() {
        View.OnClickListener toggle = view -> onPopupClick(view);
        arrowIcon2.setOnClickListener(toggle);
        dimView.setOnClickListener(toggle);
        expandIconRight.setOnClickListener(toggle);
    }


    private void onPaymentClicked(View view) {
        // Loads card detail using the key built from the carrier and carrier type pair. The result
        // arrives through the load-state flow observed in bindObservers.
        presenter.loadDetailByTk(Carrier.carrierCode(carrier, carrierType));
    }


    private void onCancelClicked(TariffPlan data, View view) {
        sangdamMode = false;
        // Pending changes are reset before the click is replayed on the view. This way the click
        // handler sees the cleared state.
        data.resetPromoState();
        view.performClick();
    }


    /**
     * Rebuilds the SIM, insurance and service rows of the detail panel.
     */
    private void refreshInsuranceSection() {
        // The panel is rebuilt from scratch each time. The rows below are appended in a fixed
        // order: SIM, insurance item, fee info, then services.
        ViewGroup group = (LinearLayout) findViewById(R.id.layoutDetail);
        group.removeAllViews();
        // A SIM row is shown only for a non-empty SIM type that does not contain "대납". It must
        // also either not contain "기존" or mention ESIM in any letter case.
        if (!AppUtils.isEmpty(planInfo.getUsimType()) &&
                ((!planInfo.getUsimType().contains("기존") || planInfo.getUsimType().toUpperCase().contains("ESIM")) &&
                        !planInfo.getUsimType().contains("대납"))) {
            addSimRow(group, planInfo.getUsimType(), planInfo.getDataPrice());
        }
        if (!AppUtils.isEmpty(planInfo.getAddonLabel())) {
            // The last argument is true once any row precedes this one, so the first row can be
            // rendered differently.
            addDetailRow(group, planInfo.getFeeInfo(), "INSURANCE", group.getChildCount() > 0);
        }
        if (!AppUtils.isEmpty(planInfo.getFeeDescription())) {
            addDetailRow(group, planInfo.getFeeInfo(), "INSURANCE", group.getChildCount() > 0);
        }
        for (int i = 0; i < planInfo.getOptions().size(); i++) {
            addDetailRow(group, (PlanItem2) planInfo.getOptions().get(i), "SERVICE", group.getChildCount() > 0);
        }
        // The detail list's visibility is changed only while the arrow sits at 180 degrees. In any
        // other state the list keeps its current visibility. The arrow and the expand controls
        // below always follow the row count.
        if (expandArrow.getRotation() == 180.0f) {
            findViewById(R.id.layoutDetail).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }
        expandArrow.setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.vLineContinueTab3).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutExpand3).setVisibility(group.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }


    private void showMergeDialog() {
        MessageDialog dialog = new MessageDialog(toastContext);
        dialog.setTitleText(planInfo.getBillingName() + " 상품으로 개통 시\n전산상 수납금납부로 진행이 불가능합니다.\n수납금납부를 원하시면 개통 완료 후 진행바랍니다.");
        dialog.setOkListener(null);
        dialog.show();
    }


    static Map getLibraryMap(MobileDetailActivity mobileDetailActivity) {
        return mobileDetailActivity.cacheMap;
    }


    static void applyFlags(MobileDetailActivity mobileDetailActivity, boolean z, boolean z2, boolean z3, boolean z4, boolean z5,
                           boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean hasAutoPay)
    {
        mobileDetailActivity.toastReleasedDiscounts(z, z2, z3, z4, z5, z7, z8, z9, z10, z11, z12, hasAutoPay);
    }


    private void addSimRow(ViewGroup group, String name, String price) {
        ViewGroup rowView = (ViewGroup) View.inflate(toastContext, 2131493207, null);
        // A NANO or "기존" name that also mentions ESIM is shown as "Nano+eSIM". The add control is
        // hidden unless the phone condition is null or mentions "자급제", "중고폰" or "유심단독".
        if ((name.toUpperCase().contains("NANO") || name.contains("기존")) && name.toUpperCase().contains("ESIM")) {
            name = "Nano+eSIM";
            String phoneCondition = planInfo.getCouponName();
            if (phoneCondition != null && !phoneCondition.contains("자급제") && !phoneCondition.contains("중고폰") && !phoneCondition.contains("유심단독")) {
                rowView.findViewById(R.id.layoutAddContainer).setVisibility(View.GONE);
            }
        } else if (name.toUpperCase().contains("SIM")) {
            // Cuts the name just after the first "SIM". For example, "USIM 신규" becomes "USIM".
            name = name.substring(0, name.toUpperCase().indexOf("SIM") + 3);
        }
        // The price comes from the last parenthesised part of the SIM type. Without a "(" the text
        // is "알수없음", and the parse falls back to its default.
        String priceText = planInfo.getUsimType().contains("(") ? planInfo.getUsimType().substring(planInfo.getUsimType().lastIndexOf("("), planInfo.getUsimType().lastIndexOf(")")) : "알수없음";
        int placeAsNumericValue = AppUtils.parseIntOrDefault(priceText);
        ((TextView) rowView.findViewById(R.id.tvTitle)).setText(name);
        ((TextView) rowView.findViewById(R.id.tvPrice)).setText(formatWon(placeAsNumericValue, false));
        rowView.findViewById(R.id.layoutAddContainer).setOnClickListener(v -> clearSelectedCodes(v));
        ((TextView) rowView.findViewById(R.id.tvSelect)).setEnabled(false);
        ((TextView) rowView.findViewById(R.id.tvSelect)).setHint("");
        ((TextView) rowView.findViewById(R.id.tvDesc)).setText(price);
        rowView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        group.addView(rowView);
        // The title width is adjusted in a posted task so it runs after the row has been laid out.
        rowView.post(() -> adjustTitleWidth(rowView));
    }


    // state observers

    private void setupListeners() {
        // Handles the card lookup result. Loading and Idle do nothing. A Success whose useYn is
        // "Y" opens the payment sheet for the first card, so that list is expected to hold at
        // least one card. Any other useYn shows a toast. A Failure only prints its error.
        CoroutineExtensionsKt.collect(this, presenter.getLoadStateFlow(), new Function2() {

            public Object handleLoadState(UiState uiState, Continuation continuation) {
                if (uiState instanceof UiState.Loading) {
                    return Unit.INSTANCE;
                }
                if (uiState instanceof UiState.Idle) {
                    return Unit.INSTANCE;
                }
                if (uiState instanceof UiState.Success) {
                    UiState.Success success = (UiState.Success) uiState;
                    if (((SimpleCardDataList) success.getData()).getResult().equals("Y")) {
                        CardDetail card = (CardDetail) ((SimpleCardDataList) success.getData()).getList().get(0);
                        PaymentFragment paymentfragment = PaymentFragment.Companion.newInstance(getCarrier(MobileDetailActivity.this), getCarrierType(MobileDetailActivity.this), card.getName());
                        // The rental price is computed on a copy whose card discount is replaced
                        // with an empty one. This keeps the live model's card discount untouched.
                        TariffPlan clonePlan = new TariffPlan(getDetailModel2(MobileDetailActivity.this));
                        clonePlan.setPointInfo(new CardDiscountData());
                        int netRental = clonePlan.buildLoanSchedule().getAmount();
                        // When the network check passes, the limit is -1. Otherwise the input is
                        // capped at the rental amount computed without a card discount.
                        paymentfragment.setInputLimit(isNetworkReady(MobileDetailActivity.this) ? -1 : netRental);
                        paymentfragment.setCardResult(getDetailModel2(MobileDetailActivity.this).getOtherInfo());
                        paymentfragment.setPickerListener(getPaymentInfo(MobileDetailActivity.this));
                        paymentfragment.show(getSupportFragmentManager(), MobileDetailActivity.class.getSimpleName());
                    } else {
                        ToastUtil.showToast(MobileDetailActivity.getCurrentActivity(), "등록된 수납카드 상품이 없습니다.");
                    }
                } else if (uiState instanceof UiState.Failure) {
                    UiState.Failure failure = (UiState.Failure) uiState;
                    if (failure.getError() != null) {
                        failure.getError().printStackTrace();
                    }
                }
                return Unit.INSTANCE;
            }

            @Override
            public Object invoke(Object uiState, Object continuation) {
                return handleLoadState((UiState) uiState, (Continuation) continuation);
            }
        });
        // Each state and effect flow is collected for this activity's lifetime. The badge stores
        // feed the library read map and the guide new-item set.
        CoroutineExtensionsKt.collect(this, presenter.getResultStateFlow(), (obj, continuation) -> observeHalbuState(this, (StandardHalbuYakjungState) obj, (Continuation) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getCheckStateFlow(), (obj, continuation) -> observeActivityEvents(this, (CheckState) obj, (Continuation) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getFormStateFlow(), (obj, continuation) -> observeFragmentEvents(this, (FormState) obj, (Continuation) continuation));
        CoroutineExtensionsKt.collect(this, presenter.getPaymentStateFlow(), (obj, continuation) -> handleSpecResult((ValvoriaDetailItem) obj, (Continuation) continuation));
        CoroutineExtensionsKt.collectEffect(this, presenter.getEffectFlow(), effect -> handleEvent((MobileDetailEffect) effect));
        CoroutineExtensionsKt.collect(this, eventBus.observeRead(BadgeCategory.LIBRARY), (obj, continuation) -> observeLibrary(this, (Map) obj, (Continuation) continuation));
        CoroutineExtensionsKt.collect(this, eventBus.observeNew(BadgeCategory.GUIDE), (obj, continuation) -> observeGuide(this, (Set) obj, (Continuation) continuation));
    }


    // Orders items by descending code
    private static int compareByPrice(PlanItem2 a1, PlanItem2 a2) {
        // Negating the difference puts larger codes first. For example, codes 5 and 3 give -2, so
        // 5 sorts before 3.
        return (a1.getCode() - a2.getCode()) * -1;
    }


    // Handles the consultation toggle and the public-subsidy / choice-contract buttons.
    private void onViewClicked(View v) {
        final int feeAmount;

        // Only this view ID flips consultation mode; every other click runs the contract branch,
        // and both paths end in the fold-state refresh.
        if (v.getId() == 2131296610) {
            sangdamMode = sangdamMode==false ? true:false;
            if(sangdamMode){
                ContentSelectLogger.log(toastContext, "상세상담 요금제상담 클릭");
            }else{
                // Leaving consultation mode resets the live plan to the public subsidy and brings
                // back the discount label if it has text but was hidden.
                planInfo.setDiscountMode(ContractType.GONGSI);
                if(AppUtils.isEmpty(discountLabel.getText().toString()) == false && discountLabel.getVisibility() == View.GONE){
                    discountLabel.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // In consultation mode the join-condition check runs against the backup plan, not the
            // plan being shown.
            TariffPlan thisPlan = sangdamMode ? backupDetail : planInfo;
            ContractType newContract = null;

            if (thisPlan != null && thisPlan.getSubscriptionInfo() != null && thisPlan.isSubscribed()
                    && (v.getId() == R.id.publicButton || v.getId() == R.id.selectButton)) { // selectable plan
                if (!thisPlan.getSubscriptionInfo().supportsGongsi() && v.getId() == R.id.publicButton
                        || !thisPlan.getSubscriptionInfo().supportsChoice() && v.getId() == R.id.selectButton
                ) {
                    // A plan that fails the chosen button's join condition stops here. The confirm
                    // action either runs the cancel path with that plan or re-clicks the same
                    // button, and the rest of the handler is skipped for this click.
                    String ment = thisPlan.getPlanName() + " 상품의 가입 조건이 충족되지 않습니다.\n일반구매 상담으로 전환하시겠습니까?";

                    Runnable runnable;
                    if(sangdamMode){
                        TariffPlan planDetail2 = thisPlan;

                        runnable = () -> MobileDetailActivity.this.onCancelClicked(planDetail2, v);
                    }else{
                        runnable = () -> v.performClick();
                    }
                    showMessageDialog(ment, runnable);
                    return;
                }

                // The check runs on a copy with the default installment plan and the candidate
                // contract type, so the live plan is untouched if the dialog below stops the
                // switch.
                TariffPlan planDetail = new TariffPlan(thisPlan);
                planDetail.setLimitValue(planDetail.getDefaultLimitValue());
                planDetail.setDiscountMode(v.getId() == R.id.publicButton ? ContractType.GONGSI : ContractType.CHOICE);
                LoanSchedule loan = planDetail.buildLoanSchedule();
                // The discount is compared against the first-part amount for resell rentals and
                // the rounded principal otherwise. If the discount is larger, the switch is
                // refused.
                feeAmount = loan.getDiscount(false);

                int baseFeeAmount = planDetail.getRentalType() == RentalType.TYPE_RESELL ?
                        (int) loan.getFirstPart().getAmount() : loan.getRoundedPrincipal();

                if (feeAmount > baseFeeAmount) {
                    MessageDialog dialog = new MessageDialog(toastContext);
                    // This repeats the outer condition, so only the first title text can be shown
                    // here.
                    if (feeAmount > baseFeeAmount) {
                        dialog.setTitleText(SubsidyLabels.getCarrierSupportLabel(carrier, planInfo.getCarrierTarget()) + "금 적용 시, 1구간 금액이 기준금액(" + AppUtils.formatNumber(feeAmount) +
                                "원)보다 작아 적용이 불가합니다.\n선택약정 또는 일반할부를 선택해주세요.");
                    } else {
                        dialog.setTitleText("구간할부 적용 시 1구간 할부원금이 " + AppUtils.formatNumber(feeAmount) + "원 이상이거나, 0원일 시에만 적용 가능합니다.");
                        dialog.setBodyText("초과된 할인항목 : 추가지원금\n위 항목을 재설정하시거나 일반 할부를 선택해주세요.");
                    }
                    if (thisPlan.getRentalType() == RentalType.TYPE_RESELL){
                        dialog.setFooterText("※ 중고폰 가격보장 구간할부는 1구간 : 2구간 비율에서 1구간의 비율은 35% 이상이어야 합니다.");
                    }
                    // The dialog only informs and the method returns, so the contract type stays
                    // as it was.
                    dialog.setOkListener(null);
                    dialog.show();
                    return;
                }
            }

            if (v.getId() == R.id.publicButton || v.getId() == R.id.selectButton) {
                if(AppUtils.isEmpty(discountLabel.getText().toString()) == false && discountLabel.getVisibility() == View.GONE && sangdamMode && v.getId() != R.id.selectButton){
                    discountLabel.setVisibility(View.VISIBLE);
                }
                // Clicking an already-selected button changes nothing unless it is the choice
                // button and release is allowed. Then it falls back to the public subsidy and
                // skips the recalculation below.
                if (v.isSelected()) {
                    // Releasing the choice contract falls back to the public subsidy
                    if (v.getId() == R.id.selectButton && (sangdamMode || planInfo.canReleaseChoice())) {
                        planInfo.setDiscountMode(ContractType.GONGSI);
                    }
                } else {
                    if (v.getId() == R.id.publicButton) {
                        if(sangdamMode){
                            // Choosing the public subsidy also leaves consultation mode and keeps
                            // the backup plan in step.
                            sangdamMode = false;
                            if(backupDetail!=null){
                                backupDetail.setDiscountMode(ContractType.GONGSI);
                            }
                        }
                        newContract = ContractType.GONGSI;
                    } else if (v.getId() == R.id.selectButton) {
                        newContract = ContractType.CHOICE;

                        // A zero approval count means the choice option, its period and both
                        // top-ups are cleared before the switch. They are shown as removed first,
                        // then reset, with the period set back to 24.
                        boolean isApproveChoice = planInfo.getApprovalCount() == 0;
                        boolean hasPubTopup = planInfo.getPointAmountValue() > 0;
                        boolean hasSelTopup = planInfo.getCashbackAmount() > 0;

                        if (isApproveChoice && (hasPubTopup || hasSelTopup || planInfo.getAddonType() !=
                                ChoiceType.NONE)) {
                            toastReleasedDiscounts(true, false, hasPubTopup, hasSelTopup,
                                    false, false, false, false, false, false, false, false);

                            planInfo.setAddonType(ChoiceType.NONE);
                            planInfo.setLimitValue(24);

                            if (hasPubTopup) {
                                planInfo.setPointAmount(0);
                            }
                            if (hasSelTopup) {
                                planInfo.setCashbackAmount(0);
                            }
                        }
                    }
                    planInfo.setDiscountMode(newContract);

                    if (newContract == ContractType.CHOICE) {
                        applyDefaultQuantity();
                    }

                    // These values are captured before recalculate() so that any discount it
                    // clears to zero can be reported. For example, a public top-up that was 30000
                    // and is now 0 is flagged as removed.
                    int prevHyTopup = planInfo.getOtherAmountValue();
                    int prevRaiseTopup = planInfo.getCashAmountValue();
                    int prevPubTopup = planInfo.getPointAmountValue();
                    int prevSelTopup = planInfo.getCashbackAmount();
                    int prevDataOnlyPeriod = planInfo.getOtherCountValue();
                    int prevMonthlyDiscountAmount = planInfo.calcPointAmount();
                    int prevMonthlyAdditionalDiscountAmount = planInfo.getStorageAmountValue();

                    planInfo.refreshAmounts(); //---- refresh pricing
                    toastReleasedDiscounts(false, false,
                            prevPubTopup > 0 && planInfo.getPointAmountValue() == 0,
                            prevSelTopup > 0 && planInfo.getCashbackAmount() == 0,
                            prevDataOnlyPeriod > 0 && planInfo.getOtherCountValue() == 0,
                            prevHyTopup > 0 && planInfo.getOtherAmountValue() == 0,
                            prevRaiseTopup > 0 && planInfo.getCashAmountValue() == 0,
                            prevMonthlyDiscountAmount > 0 && planInfo.calcPointAmount() == 0,
                            prevMonthlyAdditionalDiscountAmount > 0 && planInfo.getAdditionalDiscountCount() > 0 && planInfo.getStorageAmountValue() == 0,
                            false, false, false);
                }
            }
            // This refresh runs on every non-toggle click that gets past the early returns, even
            // when no contract changed.
            showMobileNotice();
        }
        updateFoldState(true);
    }


    /**
     * Rebuilds every row under bottom_price_wrapper from planInfo. The views are cleared first, so
     * calling this again replaces the rows instead of adding more. An add-on promotion that cannot
     * be calculated clears the add-on services, rebinds the fields and returns early.
     */
    private void refreshCharges() {
        LinearLayout leLayout = (LinearLayout) findViewById(R.id.bottom_price_wrapper);
        leLayout.removeAllViews();

        // arrayList: 당월 청구 항목, arrayList2: 월별 청구 항목, arrayList4: 월 계산용 항목, arrayList3: 고정 청구 항목
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ArrayList arrayList4 = new ArrayList();
        Set tSet = new TreeSet();

        // 가입비
        if (!AppUtils.isEmpty(planInfo.getPendingText())) {
            String mainCondition = planInfo.getPendingText();
            if (mainCondition.contains("(") && mainCondition.contains(")")) {
                // The substring runs from the last "(" up to the last ")", so it keeps the "(" and
                // drops the ")". The number is then taken by parseIntOrDefault from text such as
                // "(7200".
                mainCondition = mainCondition.substring(mainCondition.lastIndexOf("("), mainCondition.lastIndexOf(")"));
            }
            int mainPrice = AppUtils.parseIntOrDefault(mainCondition);
            // A deferred fee ("후납") is billed in the current month only. An installment fee ("분납")
            // is tied to a one-month promotion, so it is also listed under a later month.
            if (planInfo.getPendingText().contains("후납")) {
                arrayList.add(new PlanItem2("가입비", mainPrice, ProductParser.PrepayType.PRE_MONTH));
            } else if (planInfo.getPendingText().contains("분납")) {
                Promotion apromotion = new Promotion();
                apromotion.setQuantity(0x1);
                // A quantity of 1 with a discount of -1 makes a promotion that formatMonth turns
                // into a month label. That label is added to tSet so the month gets its own
                // billing row.
                apromotion.setDiscount(-0x1);
                PlanItem2 planItem = new PlanItem2("가입비", mainPrice, ProductParser.PrepayType.PRE_MONTH);
                planItem.setLink(apromotion);
                planItem.setCategory(formatMonth(apromotion));
                arrayList.add(planItem);
                arrayList2.add(planItem);
                tSet.add(formatMonth(apromotion));
                PlanItem2 item2 = new PlanItem2();
                // This placeholder carries only the notice month, as in "5월", and goes into
                // arrayList4 ahead of the real item. That list is later scanned for month labels.
                item2.setCategory(1 + getSelectedDate().get(Calendar.MONTH) + "월");
                arrayList4.add(item2);
                arrayList4.add(planItem);
            }
        }

        // 유심
        if (!AppUtils.isEmpty(planInfo.getUsimType()) && planInfo.getUsimType().contains("후납")) {
            // Because of operator precedence, this reads as (no NANO and no 기존) OR no ESIM. Any
            // option text without "ESIM" takes this branch.
            if (!planInfo.getUsimType().toUpperCase().contains("NANO") && !planInfo.getUsimType().contains("기존") || !planInfo.getUsimType().toUpperCase().contains("ESIM")) {
                // The label is cut right after the first "SIM", so "NANO SIM (7700)" becomes "NANO
                // SIM". Text without "SIM" is kept whole.
                String s = planInfo.getUsimType().toUpperCase().contains("SIM") ? planInfo.getUsimType().substring(0x0, planInfo.getUsimType().toUpperCase().indexOf("SIM") + 0x3) : planInfo.getUsimType();
                // The price is cut only when the text has a space. Text without a space is passed
                // whole to parseIntOrDefault.
                String priceText = planInfo.getUsimType().contains(" ") ? planInfo.getUsimType().substring(planInfo.getUsimType().lastIndexOf("("), planInfo.getUsimType().lastIndexOf(")")) : planInfo.getUsimType();
                int simPrice = AppUtils.parseIntOrDefault(priceText);
                arrayList.add(new PlanItem2(s, simPrice, ProductParser.PrepayType.PRE_MONTH));
            } else if (planInfo.getUsimType().contains("선납") || planInfo.getUsimType().contains("기존")) {
                arrayList.add(new PlanItem2("eSIM", 2750, ProductParser.PrepayType.PRE_MONTH));
            } else {
                arrayList.add(new PlanItem2("Nano", 7700, ProductParser.PrepayType.PRE_MONTH));
                arrayList.add(new PlanItem2("eSIM", 2750, ProductParser.PrepayType.PRE_MONTH));
            }
        }

        Promotion prom;
        ProductParser.PrepayType prepayType;
        PlanItem2 item;

        PlanItem2 item5;
        if (!AppUtils.isEmpty(planInfo.getPlanName())) {
            prom = planInfo.getFeeInfo().getLink();

            prepayType = ProductParser.PrepayType.NONE;
            item = new PlanItem2(planInfo.getPlanName(), planInfo.getFeeAmount(false), prepayType);
            item5 = null;
            ProductInfo product = planInfo.getFeeInfo().getProduct();
            if (product != null) {
                item5 = new PlanItem2(product.getName(), product.getPrice(), ProductParser.PrepayType.NONE);
            }
            // With no promotion, or one without a title, the item is a flat monthly charge. It
            // goes into all four lists: current month, per month, month scan and no-month total.
            if (prom == null || AppUtils.isEmpty(prom.getTitle())) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
                arrayList2.add(item);
                arrayList4.add(item);
                arrayList3.add(item);
                arrayList.add(item);
                if (item5 != null) {
                    item5.setCategory(formatMonth(prom));
                    item5.setLink(prom);
                    arrayList2.add(item5);
                    arrayList4.add(item5);
                    arrayList.add(item5);
                    arrayList3.add(item5);
                }
            } else if (prom.getMonths() == -1 && prom.getDays() == -1) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
                arrayList2.add(item);
                arrayList4.add(item);
                arrayList3.add(item);
                arrayList.add(item);

                if (item5 != null) {
                    item5.setCategory(formatMonth(prom));
                    item5.setLink(prom);
                    arrayList2.add(item5);
                    arrayList4.add(item5);
                    arrayList.add(item5);
                    arrayList3.add(item5);
                }
            } else {
                // This is a limited promotion. If its billing date falls in the notice month and
                // year, it affects only the current month. Otherwise it also gets a month label
                // and a row for that later month.
                Calendar tCalendar = computeBillingDate(prom);
                // Calendar field 2 is MONTH and field 1 is YEAR. Both must match, so the same
                // month in a different year still counts as a later month.
                if (tCalendar.get(2) == getSelectedDate().get(2) && tCalendar.get(1) == getSelectedDate().get(1)) {
                    item.setLink(prom);
                    arrayList.add(item);
                    if (item5 != null) {
                        item5.setLink(prom);
                        arrayList.add(item5);
                    }
                } else {
                    item.setLink(prom);
                    item.setCategory(formatMonth(prom));
                    arrayList.add(item);
                    arrayList2.add(item);
                    PlanItem2 item1 = new PlanItem2();
                    item1.setCategory(1 + getSelectedDate().get(Calendar.MONTH) + "월");
                    arrayList4.add(item1);
                    arrayList4.add(item);
                    tSet.add(formatMonth(prom));

                    if (item5 != null) {
                        item5.setLink(prom);
                        item5.setCategory(formatMonth(prom));
                        arrayList.add(item5);
                        arrayList2.add(item5);
                        PlanItem2 item2 = new PlanItem2();
                        item2.setCategory(1 + getSelectedDate().get(Calendar.MONTH) + "월");
                        arrayList4.add(item2);
                        arrayList4.add(item5);
                        tSet.add(formatMonth(prom));
                    }
                }
            }

            // Any extra items for the plan are merged into tSet, arrayList2 and arrayList4, keyed
            // off the base plan item.
            appendFilteredItems(planInfo.getFeeInfo(), item, tSet, arrayList2, arrayList4);
        }

        if (!AppUtils.isEmpty(planInfo.getAddonSetName())) {
            prom = planInfo.getAddonSet().getLink();
            prepayType = ProductParser.PrepayType.NONE;
            // Unlike the plan and add-ons, the extra item is never added to any of the four lists
            // here. Only appendFilteredItems below can bring it into the billing rows.
            item = new PlanItem2(planInfo.getAddonSetName(), planInfo.getAddonAmount(true), prepayType);
            if (prom == null || AppUtils.isEmpty(prom.getTitle())) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
            } else if (prom.getMonths() == -1 && prom.getDays() == -1) {
                item.setCategory(formatMonth(prom));
                item.setLink(prom);
            } else {
                Calendar tCalendar = computeBillingDate(prom);
                if (tCalendar.get(2) == getSelectedDate().get(2) && tCalendar.get(1) == getSelectedDate().get(1)) {
                    item.setLink(prom);
                } else {
                    item.setLink(prom);
                    item.setCategory(formatMonth(prom));
                    PlanItem2 item1 = new PlanItem2();
                    item1.setCategory(1 + getSelectedDate().get(Calendar.MONTH) + "월");
                }
            }

            appendFilteredItems(planInfo.getAddonSet(), item, tSet, arrayList2, arrayList4);
        }

        // 부가서비스
        if (planInfo.getAddServices() != null) {
            Iterator tIterator = planInfo.getAddServices().iterator();

            while (tIterator.hasNext()) {
                PlanItem2 planItem2 = (PlanItem2) tIterator.next();

                Promotion prom2 = planItem2.getLink();
                PlanItem2 item3 = new PlanItem2(planItem2.getName(), planItem2.getPrice(), planItem2.getPrepayType());
                // The summary is copied only when card discounts exist, because discounts match
                // items by getSummary().
                if (planInfo.getCashbackList() != null) {
                    item3.setSummary(planItem2.getSummary());
                }

                if (prom2 == null || AppUtils.isEmpty(prom2.getTitle())) {
                    item3.setCategory(formatMonth(prom2));
                    item3.setLink(prom2);
                    arrayList2.add(item3);
                    arrayList4.add(item3);
                    arrayList.add(item3);
                    arrayList3.add(item3);
                } else if (prom2.getMonths() == -1 && prom2.getDays() == -1) {
                    item3.setCategory(formatMonth(prom2));
                    item3.setLink(prom2);
                    arrayList2.add(item3);
                    arrayList4.add(item3);
                    arrayList3.add(item3);
                    arrayList.add(item3);
                } else {
                    Calendar tCalendar = computeBillingDate(prom2);
                    if (tCalendar.get(2) == this.getSelectedDate().get(2) && tCalendar.get(1) == this.getSelectedDate().get(1)) {
                        item3.setLink(prom2);
                        arrayList.add(item3);
                    } else {
                        tSet.add(this.formatMonth(prom2));
                        item3.setCategory(this.formatMonth(prom2));
                        item3.setLink(prom2);
                        // Unlike the plan branch, this placeholder's category is the promotion's
                        // month, not the notice month.
                        PlanItem2 item1 = new PlanItem2();
                        item1.setCategory(this.formatMonth(prom2));
                        arrayList4.add(item1);
                        arrayList.add(item3);
                        arrayList2.add(item3);
                        arrayList4.add(item3);
                    }
                }

                appendSelectedItems(planItem2, item3, tSet, arrayList2, arrayList4);

                // This loop reads each entry but has no effect on the lists.
                for (int index = 0x0; index < arrayList2.size(); index++) {
                    PlanItem2 item4 = (PlanItem2) arrayList2.get(index);
                }
            }
        }

        String promotionData;
        // 당월 사용분
        if (arrayList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCashbackList() != null ? this.planInfo.getCashbackList().size() : 0];
            int total = 0;

            for (int index = 0x0; index < arrayList.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList.get(index);
                Calendar billingDate = this.computeBillingDate(planItem.getLink());
                // Calendar field 5 is DAY_OF_MONTH. daysInMonth is the length of the notice month,
                // for example 31 in March.
                int daysInMonth = this.getSelectedDate().getActualMaximum(5);
                int usedDays;
                if (planItem.getLink() == null || planItem.getLink().getDays() == -1 && planItem.getLink().getMonths() == -1 || billingDate.get(2) != this.getSelectedDate().get(2) || billingDate.get(1) != this.getSelectedDate().get(1)) {
                    // A charge that runs the whole month is billed for the days from the notice
                    // date through month end. For example, a notice on the 10th of a 31-day month
                    // gives 31 - 9 = 22 days.
                    usedDays = daysInMonth - (this.getSelectedDate().get(5) - 0x1);
                } else {
                    // A promotion ending this month is billed from the notice day through its
                    // billing day, counting both days. For example, a notice on the 10th with a
                    // billing date on the 20th gives 20 + 1 - 10 = 11 days.
                    usedDays = billingDate.get(5) + 0x1 - this.getSelectedDate().get(5);
                }

                int amount;
                if (planItem.isPromotion()) {
                    amount = PromotionCalcKt.calcDataForNow(planItem, carrier, daysInMonth, usedDays, this.getSelectedDate());
                    // A result of -1 means the promotion cannot be calculated. The add-ons are
                    // dropped, the user is sent to the add-on tab and the rebuild stops. Rows
                    // already cleared from leLayout are not redrawn here.
                    if (amount == -0x1) {
                        ToastUtil.showToast(this.getApplicationContext(), planItem.getName() + " 프로모션을 적용할 수 없습니다. 관리자에게 문의해주세요");
                        this.planInfo.setAddServices(null);
                        MobileDiscountSheet shareFragment = this.accountInfo;
                        if (shareFragment != null) {
                            shareFragment.selectTab(ServiceKind.BUGASERVICE);
                        }

                        this.bindDetailFields();
                        return;
                    }
                } else if (planItem.isInsert()) {
                    // A DEFERRED item is billed from the next month. It adds 0 now and is shown as
                    // "익월적용".
                    if (planItem.getPrepayType() != ProductParser.PrepayType.DEFERRED) {
                        amount = PlanUtils.calcMonthAmount(planItem, this.carrier, daysInMonth, usedDays);
                    } else {
                        amount = 0x0;
                    }
                } else if (planItem.getPrepayType() != ProductParser.PrepayType.DEFERRED) {
                    amount = PromotionCalcKt.calcDataAmount(planItem, this.carrier, daysInMonth, usedDays);
                } else {
                    amount = 0x0;
                }

                total += amount;
                if (builder.length() > 0) {
                    builder.append(" + ");
                }

                builder.append(planItem.getName());
                builder.append("(");
                String amountText;
                if (planItem.getPrepayType() == ProductParser.PrepayType.DEFERRED) {
                    amountText = "익월적용";
                } else {
                    amountText = this.formatWon(amount, false);
                }

                builder.append(amountText);
                builder.append(")");
                if (this.planInfo.getCashbackList() != null && this.planInfo.getCashbackList().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCashbackList().size(); discountIndex++) {
                        CardDiscountData discount = ((CardDiscountData) this.planInfo.getCashbackList().get(discountIndex));
                        // The cap works per discount. Amounts add up until one item reaches
                        // getMaxAmount, and that item sets the sum to the cap. A later, smaller
                        // item can still push the sum past the cap.
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            if (amount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + amount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        // 마지막 항목에서 할인 합계를 차감
                        if (index == arrayList.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            int roundedTotal = total;
            if (this.carrier != Carrier.MMobile) {
                // For every carrier except MMobile, the total is cut down to whole tens. For
                // example, 12,345 becomes 12,340. For a negative total, integer division rounds
                // toward zero.
                roundedTotal = total / 0xa * 0xa;
            }

            promotionData = builder.toString();
            this.addPriceRow(leLayout, promotionData, "당월 사용 청구금액", roundedTotal, leLayout.getChildCount() > 0);
        }

        // 이후 청구 월 수집
        Iterator categoryIterator = arrayList4.iterator();
        while (categoryIterator.hasNext()) {
            PlanItem2 tPromotion = (PlanItem2) categoryIterator.next();

            // getSelectedDate() is changed in place here by setTime and add. Whether that changes
            // the stored notice date depends on whether getNoticeDate returns a copy.
            Calendar tCalendar = getSelectedDate();
            DateFormat dateFormat;

            // A label without "년" gets the notice year added in front, so "7월" is parsed as
            // "<year>년 7월".
            if (tPromotion.getCategory().contains("년")) {
                dateFormat = new SimpleDateFormat("yy년 MM월");
            } else {
                dateFormat = new SimpleDateFormat("yyyy년 MM월");
            }

            try {
                Date tDate = dateFormat.parse(
                        (tPromotion.getCategory().contains("년") ? "" : this.getSelectedDate().get(1) + "년 ") + tPromotion.getCategory());

                if (tDate != null) {
                    tCalendar.setTime(tDate);
                }

                tCalendar.add(Calendar.MONTH, -0x1);

                if (tCalendar.after(getSelectedDate())) {
                    // The year is shown only when the month falls in a different year from the
                    // notice. This matches the "yy년 MM월" labels parsed later.
                    String tString = (this.getSelectedDate().get(Calendar.YEAR) == tCalendar.get(Calendar.YEAR)) ? "MM월" : "yy년 MM월";

                    if (tPromotion.getPrepayType() == ProductParser.PrepayType.NONE || tPromotion.getPrepayType() == ProductParser.PrepayType.DEFERRED) {
                        tSet.add((new SimpleDateFormat(tString, Locale.KOREA)).format(tCalendar.getTime()));
                    }
                }
            } catch (ParseException tException) {
                tException.printStackTrace();
            }
        }

        // 월별 청구금액
        List<PromotionEntry> entryList = new ArrayList();
        // tSet is a TreeSet, so months are in string order. "10월" sorts before "9월", and
        // year-prefixed labels sort apart from month-only ones.
        for (int monthIndex = 0x0; monthIndex < tSet.size(); monthIndex++) {
            // Calling toArray on every pass copies the set each time. The order stays the same
            // because the set does not change inside this loop.
            promotionData = tSet.toArray()[monthIndex].toString();
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCashbackList() != null ? this.planInfo.getCashbackList().size() : 0x0];
            int total = 0x0;
            int amount = 0x0;

            for (int index = 0x0; index < arrayList2.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList2.get(index);
                // An item is included if its category month is at or after this row's month, has
                // no promotion, or has an endless promotion. parseIntOrDefault on "yy년 M월" labels
                // depends on that helper's parsing.
                if (!AppUtils.isEmpty(planItem.getName()) && (AppUtils.parseIntOrDefault(promotionData.substring(0x0, promotionData.indexOf("월"))) <= AppUtils.parseIntOrDefault(planItem.getCategory()) || planItem.getLink() == null || planItem.getLink() != null && planItem.getLink().getMonths() == -0x1 && planItem.getLink().getDays() == -0x1)) {
                    Calendar billingDate = this.computeBillingDate(planItem.getLink());
                    if (AppUtils.parseIntOrDefault(promotionData) == AppUtils.parseIntOrDefault(planItem.getCategory())) {
                        // A PRE_DAY item whose billing day has already passed in the month counts
                        // as 0 and is shown as "선납".
                        if (!planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) || this.getSelectedDate().get(Calendar.DATE) <= billingDate.get(Calendar.DATE)) {
                            if (planItem.isPromotion()) {
                                if (planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) && this.getSelectedDate().get(Calendar.DATE) > billingDate.get(Calendar.DATE)) {
                                    amount = 0x0;
                                } else if (planItem.getLink() != null && (planItem.getLink().getDays() != -0x1 || planItem.getLink().getMonths() != -0x1)) {
                                    amount = PromotionCalcKt.calcDataForLastDate(planItem, this.carrier, this.getSelectedDate(), promotionData);
                                } else {
                                    amount = PromotionCalcKt.calcDataForDate(planItem, this.carrier, this.getSelectedDate(), promotionData);
                                }
                            } else if (!planItem.isInsert()) {
                                amount = PromotionCalcKt.calcDataAmount(planItem, this.carrier, billingDate.getActualMaximum(5), billingDate.get(5));
                            } else {
                                amount = PlanUtils.calcAmountForMonth(planItem, this.getSelectedDate(), promotionData, this.carrier, billingDate.getActualMaximum(5), billingDate.get(5));
                            }
                        } else {
                            amount = 0x0;
                        }
                    } else if (planItem.isPromotion()) {
                        amount = PromotionCalcKt.calcDataForDate(planItem, this.carrier, this.getSelectedDate(), promotionData);
                    } else if (planItem.isInsert()) {
                        amount = PlanUtils.calcAmountForDate(planItem, this.getSelectedDate(), promotionData);
                    } else {
                        amount = planItem.getPrice();
                    }

                    total += amount;
                    if (builder.length() > 0) {
                        builder.append(" + ");
                    }

                    builder.append(planItem.getName());
                    builder.append("(");
                    builder.append(planItem.getPrepayType().equals(ProductParser.PrepayType.PRE_DAY) && amount == 0 ? "선납" : this.formatWon(amount, false));
                    builder.append(")");
                }

                // This runs for every item, including ones skipped above. A skipped item matches
                // the discount with the amount left over from the previous item, because amount is
                // not reset.
                if (this.planInfo.getCashbackList() != null && this.planInfo.getCashbackList().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCashbackList().size(); discountIndex++) {
                        CardDiscountData discount = (CardDiscountData) this.planInfo.getCashbackList().get(discountIndex);
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            if (amount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + amount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        if (index == arrayList2.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(this.formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            if (this.carrier != Carrier.MMobile) {
                total = total / 0xa * 0xa;
            }

            // Labels are rewritten without zero padding, so "07월" becomes "7월". If parsing fails,
            // the label is kept as it was.
            DateFormat yearMonthFormat = new SimpleDateFormat("yy년 M월");
            DateFormat monthFormat = new SimpleDateFormat("M월");

            try {
                if (promotionData.contains("년")) {
                    Date date = yearMonthFormat.parse(promotionData);
                    // If parse returns null, this throws instead of formatting a null date.
                    Objects.requireNonNull(date);
                    promotionData = yearMonthFormat.format(date);
                } else {
                    promotionData = monthFormat.format(monthFormat.parse(promotionData));
                }
            } catch (ParseException exception) {
                exception.printStackTrace();
            }

            // A month whose items were all skipped has an empty description and gets no row.
            if (!AppUtils.isEmpty(builder.toString())) {
                entryList.add(new PromotionEntry(builder.toString(), promotionData, total));
            }
        }

        // 월 구분 없는 청구금액
        if (arrayList3.size() > 0) {
            StringBuilder builder = new StringBuilder();
            int[] discountSums = new int[this.planInfo.getCashbackList() != null ? this.planInfo.getCashbackList().size() : 0];
            int total = 0x0;

            for (int index = 0x0; index < arrayList3.size(); index++) {
                PlanItem2 planItem = (PlanItem2) arrayList3.get(index);
                if (builder.length() > 0) {
                    builder.append(" + ");
                }

                // Charges without a month use a promotion's lasting amount or an insert's amount
                // when one is found. Otherwise they use the list price.
                PromoRule keepPromotion = PromotionCalcKt.findKeepPromotion(planItem.getOptions());
                InsertPromo insertPromo = PlanUtils.findKeepPromotion(planItem.getDetails());

                int displayAmount;
                if (planItem.isPromotion() && keepPromotion != null) {
                    displayAmount = keepPromotion.getValue();
                } else if (planItem.isInsert() && insertPromo != null) {
                    displayAmount = insertPromo.getPrice();
                    // A negative insert amount is shown as 0. The running total is also clamped at
                    // 0 after adding it.
                    if (displayAmount < 0x0) {
                        displayAmount = 0x0;
                    }
                } else {
                    displayAmount = planItem.getPrice();
                }

                builder.append(planItem.getName());
                builder.append("(");
                builder.append(this.formatWon(displayAmount, false));
                builder.append(")");
                if (planItem.isPromotion() && keepPromotion != null) {
                    total += keepPromotion.getAmount();
                } else if (planItem.isInsert() && insertPromo != null) {
                    total = insertPromo.getAmount() + total;
                    if (total < 0x0) {
                        total = 0x0;
                    }
                } else {
                    total += planItem.getPrice();
                }

                if (this.planInfo.getCashbackList() != null && this.planInfo.getCashbackList().size() > 0) {
                    for (int discountIndex = 0x0; discountIndex < this.planInfo.getCashbackList().size(); discountIndex++) {
                        CardDiscountData discount = (CardDiscountData) this.planInfo.getCashbackList().get(discountIndex);
                        if (planItem.getSummary().equals(discount.getTargetSummary())) {
                            // The discount here is based on the amount under the contract, not the
                            // displayed amount.
                            int effectiveAmount = PromotionCalcKt.getEffectiveAmount(this.planInfo.getValdaroCode(), planItem);
                            if (effectiveAmount < discount.getMaxAmount()) {
                                discountSums[discountIndex] = discountSums[discountIndex] + effectiveAmount;
                            } else {
                                discountSums[discountIndex] = discount.getMaxAmount();
                            }
                        }

                        if (index == arrayList3.size() - 0x1) {
                            int discountSum = discountSums[discountIndex];
                            if (discountSum > 0x0) {
                                total -= discountSum;
                                builder.append("<font color=\"#eb4079\">");
                                builder.append(" - ");
                                builder.append(discount.getName());
                                builder.append("(");
                                builder.append(this.formatWon(discountSums[discountIndex], false));
                                builder.append(")");
                                builder.append("</font>");
                            }
                        }
                    }
                }
            }

            int roundedTotal = total;
            if (this.carrier != Carrier.MMobile) {
                roundedTotal = total / 0xa * 0xa;
            }

            // A null month marks the row that has no month attached.
            entryList.add(new PromotionEntry(builder.toString(), null, roundedTotal));
        }

        if (entryList.size() > 0) {
            // Entries with the same content are merged before rows are added. New rows get a
            // divider whenever the layout already has a row.
            List<PromotionEntry> resultEntry = PromotionCalcKt.removeDuplicatePromotions(entryList);
            for (PromotionEntry entry : resultEntry) {
                addPriceRow(leLayout, entry.getCode(), entry.getName(), entry.getAmount(), leLayout.getChildCount() > 0);
            }
        }

        // 펼쳐진 상태면 청구 항목이 있을 때 상세 목록을 보여줌
        if (this.expandArrow.getRotation() == 180.0f) {
            this.findViewById(R.id.additionalcost_detail_list_wrapper).setVisibility(findViewById(R.id.additionalcost_detail_list_wrapper).getVisibility() == View.VISIBLE ||
                            leLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        }

        LinearLayout addOnPriceContainer = this.findViewById(R.id.additionalcost_detail_list_wrapper);
        if (addOnPriceContainer.getChildCount() > 0) {
            this.findViewById(R.id.additionalcost_detail_title).setVisibility(findViewById(R.id.additionalcost_detail_list_wrapper)
                    .getVisibility() == View.VISIBLE || leLayout.getChildCount() > 0 ? View.VISIBLE :
                    View.GONE);
        } else {
            this.findViewById(R.id.additionalcost_detail_title).setVisibility(View.GONE);
        }
        this.findViewById(R.id.bottom_pay_wrapper).setVisibility(this.findViewById(R.id.additionalcost_detail_list_wrapper).getVisibility() == View.VISIBLE ||
                        leLayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * This only has an effect for KT when the current plan is 5G and the selected plan is LTE with
     * a contract discount. isMonthly picks which flag is set, but either one shows the same
     * dialog.
     */
    private void showLteNotice(PlanDetail nowPlanInfo, PlanDetail selectPlanInfo, boolean isMonthly) {
        boolean nowSpeedLte = false;
        boolean selectSpeedLte = false;
        // KT에서 5G 요금제를 약정할인 가능한 LTE 요금제로 바꾸는 경우
        if (carrier == Carrier.KT && isMonthly && nowPlanInfo.getDeviceType().equals(DeviceType.PHONE5G) && selectPlanInfo.getDiscountAmount(true, planInfo.getBaseLimit()) > 0
                && selectPlanInfo.getDeviceType().equals(DeviceType.PHONE4G)) {
            nowSpeedLte = true;
        }

        if (carrier == Carrier.KT && !isMonthly && nowPlanInfo.getDeviceType().equals(DeviceType.PHONE5G) && selectPlanInfo.getDiscountAmount(true, planInfo.getBaseLimit()) > 0
                && selectPlanInfo.getDeviceType().equals(DeviceType.PHONE4G)) {
            selectSpeedLte = true;
        }

        if (nowSpeedLte || selectSpeedLte) {
            MessageDialog dialog = new MessageDialog(toastContext);
            // The dialog is 60% of the screen width.
            dialog.setWidth((int) ((float) AppUtils.getScreenWidth(getWindowManager()) * 0.6f));
            dialog.setTitleText("선택하신 변경 후 요금제는 LTE 스폰서/심플 신청 시 약정할인을 받을 수 있습니다.");
            dialog.setTitleSizeRes(2131166497);
            dialog.setBodyText("※ 단, LTE 스폰서/심플 신청 시 5G 스폰서가 해지되어\n 할인받은 지원금이 위약금으로 청구되니 주의 바랍니다.");
            dialog.setOkListener(null);
            dialog.show();
        }
    }


    /**
     * These static helpers give code outside the class access to the extras and to
     * refreshDetailViews.
     */
    static Map getExtras(MobileDetailActivity activity) {
        return activity.extras;
    }


    static void invokeRefreshDetailViews(MobileDetailActivity activity) {
        activity.refreshDetailViews();
    }


    private void appendSelectedItems(PlanItem2 source, PlanItem2 target, Set<String> months, ArrayList<PlanItem2> displayItems, ArrayList<PlanItem2> listItems) {
        if (!source.hasOptions()) return;

        // The target keeps only options valid for the current plan code, while the loop below
        // still walks every source option.
        List filtered = PromotionCalcKt.filterPromotionsByValdaro(this.planInfo.getValdaroCode(), source.getOptions());

        target.setFlag(true);
        target.setName(source.getBaseName());
        target.setOptions(filtered);

        for (int i = 0; i < source.getOptions().size(); i++) {
            PromoRule rule = (PromoRule) source.getOptions().get(i);
            Promotion promo = PromotionCalcKt.createPromotionShift(rule);

            // Promotions whose month matches the notice date are skipped and never added to the
            // month set.
            if (PromotionCalcKt.isMonthMatching(formatMonth(promo), this.getSelectedDate())) continue;

            months.add(formatMonth(promo));

            // Only the last option yields a display item, and only if it was not skipped above;
            // months of earlier options are still collected.
            if (i == source.getOptions().size() - 1) {
                PlanItem2 newItem = new PlanItem2();
                newItem.setLink(promo);
                newItem.setCategory(formatMonth(promo));

                displayItems.add(newItem);
                listItems.add(newItem);
            }
        }
    }


    private void setupDeviceList() {
        this.contentView = new DeviceSpecView(toastContext, this.planInfo.getCarrierName(), this.planInfo.getModelCode(), false, false);

        final MobileDetailActivity activity = this;

        // 접었다 펼치기 버튼의 콜백 설정
        this.contentView.setOnFoldBtnClickListener((visibleHeight, isExpanded) -> activity.updateSpecHeight(visibleHeight, isExpanded));

        // ConstraintLayout LayoutParams 설정
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        );

        // All four constraint sides are tied to the parent so the spec view fills the layout under
        // MATCH_CONSTRAINT.
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        activity.contentView.setLayoutParams(layoutParams);

        // Index 0 puts the spec view behind the layout's other children.
        activity.contentLayout.addView(activity.contentView, 0);

        DebouncedClickListener listener = new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                MobileDetailActivity.this.loadCompareDetail(Boolean.TRUE);
            }
        };

        activity.contentView.setActionButton(2131231089, false, listener);
        activity.contentView.reloadSpec(true);
    }


    private void applySelectedOptions(Object[] options) {
        final String message;

        // A device must be chosen (or counselling mode be on) and a plan name set before services
        // can be changed; each check stops with a toast.
        if (this.isSelectionLocked()) {
            message = "단말기를 선택해주세요!";
            ToastUtil.showToast(toastContext, message);
            return;
        }

        String category = planInfo.getUsageTitle(); // the plan chosen (valdaroName is set by nothing)
        if (AppUtils.isEmpty(category)) {
            message = "요금제를 선택해주세요!";
            ToastUtil.showToast(toastContext, message);
            return;
        }

        if (options == null) {
            this.planInfo.setOptions(null);
            if (this.accountInfo != null) {
                // Existing extra-service forms are removed in both branches so the new selection
                // never stacks on old forms.
                this.accountInfo.removeServiceForms(ServiceKind.BUGASERVICE);
            }
            this.bannerData = GuideType.TRANSMISSION;
        } else {
            if (this.accountInfo != null) {
                this.accountInfo.removeServiceForms(ServiceKind.BUGASERVICE);
            }
            PlanItem2[] itemArray = new PlanItem2[options.length];
            for (int i = 0; i < options.length; i++) {
                itemArray[i] = (PlanItem2) options[i];
            }
            ArrayList<PlanItem2> list = new ArrayList<>(Arrays.asList(itemArray));
            // Services are stored sorted by price so later display follows that order.
            Collections.sort(list, (viewModel, viewModel2) -> compareByPrice(viewModel, viewModel2));
            this.planInfo.setOptions(list);
            this.bannerData = GuideType.TRANSMISSION;
            // The banner becomes the extra-service kind as soon as any selected item has
            // sub-items; otherwise it stays transmission.
            for (PlanItem2 item : list) {
                if (item.getSubItems() != null) {
                    this.bannerData = GuideType.BUGASERVICE;
                    break;
                }
            }
        }
        bindDetailFields();
    }


    private void onSpecLoaded(int code, ResultData result) {
        updateEmptyView(this.sangdamMode);
        planInfo.setSpecData(contentView.getSpecDataOrNull());
        refreshAll();

        // "미구매"가 아닐 때만 판매점 정보 조회
        if (planInfo.getCouponSerial() != null && !planInfo.getCouponSerial().contains("미구매")) {
            fetchStoreInfo();
        } else {
            // "미구매"일 때는 판매점 정보 숨김
            discountLabel.setVisibility(View.GONE);
        }
    }


    private void storeCartItems(List<ValvoriaEventResponse> items) {
        // A null response leaves existing events untouched, while an empty list clears them.
        if (items == null) return;

        List<ValvoriaEvent> cartItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            ValvoriaEventResponse info = items.get(i);
            cartItems.add(new ValvoriaEvent(
                info.getPeIdx(),
                info.getPeTitle(),
                info.getPeContent(),
                info.getPeIsCheck(),
                info.getPeIsShow(),
                info.getPeImgPath()
            ));
        }
        // The events list is cleared and refilled in place so holders of the same list see the new
        // items.
        if (this.planInfo.getParcelItems() == null) {
            this.planInfo.setParcelItems(new ArrayList<>());
        }
        this.planInfo.getParcelItems().clear();
        this.planInfo.getParcelItems().addAll(cartItems);
    }


    private void showOptionDialog(boolean checked, String title, boolean addition, boolean extra, int maxCount, ServiceOptionFragment.SelectionListener listener) {
        ServiceOptionFragment.Builder builder = new ServiceOptionFragment.Builder();
        builder.setGulhabName(title);
        // The flag is on when either addition or extra is requested.
        builder.setSoonDalmelin(addition || extra);
        builder.setDalmelinPrice(maxCount);
        builder.setCheckAdditional(checked);

        ServiceOptionFragment fragment = builder.build();

        MobileDetailActivity activity = this;
        // The selection is forwarded with the caller's listener so the caller receives the applied
        // result.
        fragment.setListener((selectedAddons, appliedTotal, isContract24, originalMaxCount) ->
                activity.applyServiceSelection(listener, selectedAddons, appliedTotal, isContract24, originalMaxCount));

        fragment.show(getSupportFragmentManager(), ServiceOptionFragment.class.getName());
    }


    static ValvoriaDetailItem getRecyclerAdapter(MobileDetailActivity rt) {
        return rt.selectedOption;
    }


    static void handleOption(MobileDetailActivity rt, CartItem2 viewModel) {
        rt.applyCardState(viewModel);
    }


    private void appendFilteredItems(PlanItem2 source, PlanItem2 target, Set<String> months, ArrayList<PlanItem2> displayItems, ArrayList<PlanItem2> listItems) {
        if (!source.hasDetails()) return;

        List content = PlanUtils.filterByValdaro(this.planInfo.getValdaroCode(), source.getDetails());
        target.setSelected(true);
        target.setName(source.getBaseName());
        target.setDetails(content);

        for (int i = 0; i < source.getDetails().size(); i++) {
            Promotion insert = PlanUtils.toPromotion((InsertPromo) source.getDetails().get(i));

            if (PromotionCalcKt.isMonthMatching(formatMonth(insert), getSelectedDate())) continue;

            months.add(formatMonth(insert));
            // Same rule as the option variant: only the last non-skipped detail produces a display
            // and list item.
            if (i == source.getDetails().size() - 1) {
                PlanItem2 newItem = new PlanItem2();
                newItem.setLink(insert);
                newItem.setCategory(formatMonth(insert));

                displayItems.add(newItem);
                listItems.add(newItem);
            }
        }
    }


    /**
     * Selection is locked only outside counselling mode when no model name is set.
     */
    private boolean isSelectionLocked() {
        if (this.sangdamMode || !AppUtils.isEmpty(this.planInfo.getCouponTitle())) {
            return false;
        }
        return true;
    }


    private void showServiceList(View button) {
        final MobileDetailActivity activity = this;

        ServiceListFragment fragment = (ServiceListFragment) new ServiceListFragment.ServiceListFactory(activity.carrier, activity.subTelecom, ListTab.LIST_SERVICE).build();
        fragment.setOnServicesSelected(selectedOptions -> activity.applySelectedOptions(selectedOptions), activity.planInfo.getOptions());
        fragment.show(activity.getSupportFragmentManager(), ServiceListFragment.class.getName());
    }


    private void loadSpec(String phoneMiniNumber, String wiredPremiumName, boolean hasWiredSelection, int wiredPremiumCode) {
        // 레이아웃 리스너 설정
        this.contentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SpecViewLayoutListener(this));

        // An empty model code resets the spec view to its empty state instead of loading.
        if (AppUtils.isEmpty(phoneMiniNumber)) {
            this.contentView.clearSpec();
            this.contentView.hideWholeImage();
            this.contentView.resetColors();
            this.updateEmptyView(this.sangdamMode);
        } else {
            // 스펙이 없거나 모델명이 다르면 다시 로드
            if (this.contentView.getSpecDataOrNull() == null || !phoneMiniNumber.equals(this.contentView.getSpecDataOrNull().getModelCode())) {
                if (this.contentView.getSpecDataOrNull() != null) {
                    this.contentView.clearSpec();
                }

                this.contentView.setSpecIdentifiers(phoneMiniNumber, wiredPremiumName);
                MobileDetailActivity activity = this;
                this.contentView.loadSpec(this.sangdamMode, true, (code, specData) -> activity.onSpecLoaded(code, specData));
            }

            // The color index is applied even when the spec was not reloaded, so a color change on
            // the same device still shows.
            if (hasWiredSelection) {
                this.contentView.setSelectedColorIndex(wiredPremiumCode);
                this.contentView.updateTitleText();
            }
        }
    }


    private void setupBundleSection() {
        final MobileDetailActivity activity = this;

        activity.arrowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag saved is the state before the toggle; the height and weight change only
                // when the bottom layout is hidden, collapsing the panel as the text hides.
                boolean isVisible = activity.descriptionText.getVisibility() == View.VISIBLE;
                if (activity.bottomLayout4.getVisibility() == View.GONE) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.contentLayout2.getLayoutParams();
                    layoutParams.height = isVisible ? -2 : 0;
                    layoutParams.weight = isVisible ? 0.0F : 1.0F;
                }
                MobileDetailActivity.getCalendarPresenter(activity).setSubmitted(isVisible);
                activity.descriptionText.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                activity.arrowImage.setRotation(isVisible ? 0f : 180f);
                activity.rightPeriodContainer.requestLayout();
            }
        });

        activity.iconB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isVisible = activity.linkTextView.getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setChecked(isVisible);
                activity.linkTextView.setVisibility(isVisible ? View.GONE : View.VISIBLE);
                activity.iconB.setRotation(isVisible ? 0f : 180f);
                activity.rightPeriodContainer.requestLayout();
            }
        });

        activity.expandArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout plansList = (LinearLayout) activity.findViewById(2131297943);
                LinearLayout detailsContainer = (LinearLayout) activity.findViewById(2131297942);

                // Visible means the list is about to collapse; the presenter keeps that value so
                // refreshToggleState can restore it.
                boolean expanded = plansList.getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setLocked(expanded);

                if (plansList.getChildCount() > 0) {
                    for (int i = 0; i < plansList.getChildCount(); i++) {
                        androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) plansList.getChildAt(i).findViewById(2131299908), 0);
                    }
                    activity.findViewById(2131297102).setVisibility(expanded ? View.GONE : View.VISIBLE);
                }

                if (detailsContainer.getChildCount() == 0 && plansList.getChildCount() > 0) {
                    activity.findViewById(2131297516).setVisibility(expanded ? View.GONE : View.VISIBLE);
                }

                plansList.setVisibility(expanded ? View.GONE : View.VISIBLE);
                activity.expandArrow.setRotation(expanded ? 0f : 180f);
            }
        });

        activity.checkIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean isVisible = activity.findViewById(2131297923).getVisibility() == View.VISIBLE;
                MobileDetailActivity.getCalendarPresenter(activity).setLoading(isVisible);
                // Visibility and margin read back the flag just stored, so the view hides when it
                // was visible.
                activity.findViewById(2131297923).setVisibility(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? View.GONE : View.VISIBLE);
                activity.checkIcon.setRotation(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? 0f : 180f);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.rootView.getLayoutParams();
                params.topMargin = activity.getResources().getDimensionPixelSize(MobileDetailActivity.getCalendarPresenter(activity).isLoading() ? 2131165379 : 2131165382);
                activity.rootView.setLayoutParams(params);
            }
        });
    }


    private void createSpecFragment(String model, String product) {
        PlanSelectDialog.Builder factory = null;

        final MobileDetailActivity activity = this;

        ProductBundle productSelectData = null;

        Bundle phoneData = activity.dialogHelper.getPhoneData();

        if (phoneData != null) {
            productSelectData = (ProductBundle) AppUtils.getParcelableCompat(phoneData, "dcMainData", ProductBundle.class);
        }

        // When a plan detail exists but does not match the requested product, a notice is shown
        // instead of opening any dialog.
        if (activity.planInfo.getRateInfo() != null && !activity.planInfo.isPromotionMatch(product)) {
            showNotice(true, product);
            return;
        }

        PlanType planType = PlanType.fromName(product);
        DiscountSet discountType = planInfo.getAddonRef();
        // 1. tempProductName 초기화
        String tempProductName = "";

        if (discountType != null) {
            String modelName = activity.planInfo.getDiscountName();
            tempProductName = modelName;

            if (activity.carrier == Carrier.KT) {
                if (modelName.contains("(")) {
                    tempProductName = modelName.substring(0, modelName.indexOf("("));
                }
            } else if (modelName.contains("(" + activity.planInfo.getAddonRef().discountTypeLabel()) ||
                    modelName.contains("-" + activity.planInfo.getAddonRef().discountTypeLabel())) {
                int idx = modelName.contains("(" + activity.planInfo.getAddonRef().discountTypeLabel()) ?
                        modelName.indexOf("(" + activity.planInfo.getAddonRef().discountTypeLabel()) :
                        modelName.indexOf("-" + activity.planInfo.getAddonRef().discountTypeLabel());

                tempProductName = modelName.substring(0, idx);
            }
        }

        // 2. PlanType 에 따른 DialogFragment 생성
        if (activity.planInfo.getAddonRef() != null && product.equals(tempProductName)) {
            if (planType == PlanType.TYPE_PRICESUM) {
                Carrier selectedCarrier = activity.carrier;
                Product mainLine = ((DataPlan) activity.planInfo.getAddonRef()).getFirstLine();

                // SK 계열이면 주 회선의 이동통신사를 사용
                if (Carrier.isSkGroup(activity.carrier) &&
                        mainLine != null &&
                        mainLine.getCarrier() != null) {
                    selectedCarrier = mainLine.getCarrier();
                }

                ((ExtendedDiscountSet) activity.planInfo.getAddonRef()).setCarrierKind(selectedCarrier);

                TvPlanFragment.Builder builder = new TvPlanFragment.Builder((DataPlan) activity.planInfo.getAddonRef());
                factory = builder;

                if (Carrier.isSkGroup(activity.carrier) &&
                        productSelectData != null) {
                    builder.setTeleviData(productSelectData.getTeleviData(0));
                }
            } else if (planType == PlanType.TYPE_LGEASY) {
                factory = new FamilyPlanFragment.FamilyPlanDefinition((BasicDataPlan) activity.planInfo.getAddonRef());
            } else if (planType == PlanType.TYPE_GAMUSA_MOBILE) {
                factory = new CustomerAgeFragment.CustomerAgeDefinition((ThresholdPlan) activity.planInfo.getAddonRef());
            } else if (planType == PlanType.TYPE_SIMPLE) {
                factory = new PlanDiscountFragment.PlanDiscountDefinition((ContractPlan) activity.planInfo.getAddonRef());
            } else if (planType == PlanType.TYPE_DUAL) {
                factory = new ProductOptionFragment.Builder((GigaPlan) activity.planInfo.getAddonRef());
            } else if (planType == PlanType.TYPE_UTOGETHER) {
                YouthDiscountFragment.FragmentFactory youthFactory = new YouthDiscountFragment.FragmentFactory((SharedPlan) activity.planInfo.getAddonRef());
                factory = youthFactory;
                youthFactory.setPromoText(activity.planInfo.getPromoText());
                youthFactory.setPremierSelected(activity.planInfo.sumOptionAmounts(false, "프리미어") > 0);
            }
        } else {
            PlanDetail annual;

            if (!AppUtils.isEmpty(activity.planInfo.getValdaroCode())) {
                annual = new PlanDetail(activity.planInfo.getRateInfo());
            } else {
                annual = new PlanDetail();
            }

            // Switching to a different product drops the previously chosen addon so it is not
            // carried into the new plan.
            if (!product.equals(tempProductName)) {
                activity.planInfo.setAddon(null);
            }

            if (planType == PlanType.TYPE_PRICESUM) {
                TvPlanFragment.Builder builder = new TvPlanFragment.Builder(activity.carrier, product, 0, annual);
                factory = builder;

                if (Carrier.isSkGroup(activity.carrier) &&
                        productSelectData != null) {
                    builder.setTeleviData(productSelectData.getTeleviData(0));
                }
            } else if (planType == PlanType.TYPE_LGEASY) {
                factory = new FamilyPlanFragment.FamilyPlanDefinition(product, 0, annual);
            } else if (planType == PlanType.TYPE_GAMUSA_MOBILE) {
                factory = new CustomerAgeFragment.CustomerAgeDefinition(product, 0, annual);
            } else if (planType == PlanType.TYPE_SIMPLE) {
                factory = new PlanDiscountFragment.PlanDiscountDefinition(product, 0, annual);
            } else if (planType == PlanType.TYPE_DUAL) {
                factory = new ProductOptionFragment.Builder(activity.carrier, null, Carrier.Hello, product, 0, annual);
            } else if (planType == PlanType.TYPE_UTOGETHER) {
                YouthDiscountFragment.FragmentFactory youthFactory = new YouthDiscountFragment.FragmentFactory(activity.carrier, product, 0, annual);
                factory = youthFactory;
                youthFactory.setPromoText(activity.planInfo.getPromoText());
                youthFactory.setPremierSelected(activity.planInfo.sumOptionAmounts(false, "프리미어") > 0);
            }
        }

        // 3. PlanSelectDialog 실행
        if (factory != null) {
            factory.setMyModelName(planInfo.getCouponTitle());
            factory.setMobile(true);
            // Preview mode is set when no plan code is chosen yet, matching the empty PlanDetail
            // built above.
            factory.setPreview(AppUtils.isEmpty(activity.planInfo.getValdaroCode()));
            factory.setSangdam(activity.sangdamMode);

            // The seller type is copied only to builders that accept selection arguments and only
            // when a discount set exists.
            if (factory instanceof ProductSelectFragment.SelectionArgs &&
                    (ExtendedDiscountSet) activity.planInfo.getAddonRef() != null) {
                ((ProductSelectFragment.SelectionArgs) factory).setSohoType(((ExtendedDiscountSet) activity.planInfo.getAddonRef()).getSellerType());
            }

            PlanSelectDialog.SelectionListener listener = discountSet -> activity.applyPlanSelection(model, product, discountSet);

            PlanSelectDialog df = factory.build();
            df.setListener(listener);

            df.show(activity.getSupportFragmentManager(), PlanSelectDialog.class.getName());
        }
    }


    static DeviceSpecView getSpecView(MobileDetailActivity rt) {
        return rt.contentView;
    }


    static void updateLayout(MobileDetailActivity rt, RelativeLayout layout, boolean selected) {
        rt.setOptionSelected(layout, selected);
    }


    /**
     * The plan's special customer mode (TariffPlan.isSpecial): the mode whose public-support plans get the fixed
     * 12,000 (no-contract) / 6,000 (two-year) deduction, as TariffPlan.calcNetFee and ContractFormPdf apply it.
     */
    private boolean isFavoriteEnabled() {
        return planInfo.isSpecial();
    }


    /**
     * When favorites are enabled the contract is forced to 24 months without installment.
     */
    private void applyDefaultQuantity() {
        if (!isFavoriteEnabled()) {
            return;
        }
        this.planInfo.setFullLimit(24);
        this.planInfo.setInstallment(false);
    }


    private boolean isOptionAvailable(CardDiscountData discountData) {
        String[] collection = discountData.getExclusiveValvoriaArr();
        String[] model2 = discountData.getPromotionExclusiveValvoriaArr();
        boolean available = true;

        if (collection != null) {
            // An empty entry in the exclusive list disables the option for every model, not just
            // the matching one.
            for (String s : collection) {
                if (AppUtils.isEmpty(s) || (!AppUtils.isEmpty(s) && s.equals(this.planInfo.getModelCode()))) {
                    available = false;
                    break;
                }
            }
        }

        // When the promotion exclusive list is present, its result alone decides availability and
        // the first list's result is ignored.
        if (model2 != null) {
            for (String s : model2) {
                if (AppUtils.isEmpty(s) || (!AppUtils.isEmpty(s) && s.equals(this.planInfo.getModelCode()))) {
                    return false;
                }
            }
            return true;
        }

        return available;
    }


    private void updateCartInfo(InsertItem insertItem, String p2, String p3, String p4) {
        // A null item is replaced by an empty one and bypasses the device lock check; only a
        // supplied item requires a selected device.
        if (insertItem == null) {
            insertItem = new InsertItem();
        } else if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
            return;
        }
        this.planInfo.setFeeInfo(insertItem);
        bindDetailFields();
    }


    private void resetViews() {
        updateButtons();
        this.searchInput.clearFocus();
        findViewById(2131298428).scrollTo(0, 0);

        // In counselling mode with a backup detail the backed-up carrier and model drive the spec,
        // not the current plan.
        String carrierName = this.sangdamMode && this.backupDetail != null ? this.backupDetail.getCarrierName() : this.planInfo.getCarrierName();
        String model = this.sangdamMode && this.backupDetail != null ? this.backupDetail.getModelCode() : this.planInfo.getModelCode();

        scheduleSpecDetail(carrierName, model, getIntent().getIntExtra("phoneColorIndex", 0), true);
        refreshAll();
        presenter.sendCheckedEvent(Carrier.isSkOrKtOrLg(this.carrier));
    }


    /**
     * Restores the toggle views from the presenter flags so they match what the click handlers
     * last stored.
     */
    private void refreshToggleState() {
        this.descriptionText.setVisibility(presenter.isSubmitted() ? View.GONE : View.VISIBLE);
        this.arrowImage.setRotation(presenter.isSubmitted() ? 0f : 180f);
        linkTextView.setVisibility(presenter.isChecked() ? View.GONE : View.VISIBLE);

        iconB.setRotation(presenter.isChecked() ? 0f : 180f);
        LinearLayout plansList = (LinearLayout) findViewById(2131297943);
        LinearLayout detailsContainer = (LinearLayout) findViewById(2131297942);

        boolean expanded = presenter.isLocked();
        if (plansList.getChildCount() > 0) {
            for (int i = 0; i < plansList.getChildCount(); i++) {
                androidx.core.widget.TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) plansList.getChildAt(i).findViewById(2131299908), 0);
            }
            findViewById(2131297102).setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        if (detailsContainer.getChildCount() == 0 && plansList.getChildCount() > 0) {
            findViewById(2131297516).setVisibility(expanded ? View.GONE : View.VISIBLE);
        }

        plansList.setVisibility(expanded ? View.GONE : View.VISIBLE);
        expandArrow.setRotation(expanded ? 0f : 180f);

        findViewById(2131297923).setVisibility(!presenter.isLoading() ? View.VISIBLE : View.GONE);
        checkIcon.setRotation(presenter.isLoading() ? 0f : 180f);

        LinearLayout.LayoutParams linkContainerLayoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
        linkContainerLayoutParams.topMargin = getResources().getDimensionPixelSize(presenter.isLoading() ? 2131165379 : 2131165382);
        rootView.setLayoutParams(linkContainerLayoutParams);
    }


    // Tells the user when a plan change switched between the all-in-one promotion and the even discount.
    private void notifyPlanChangeResult() {
        if (this.chargeInfo == null) {
            return;
        }
        if (getModelFromTag() != null && getModelFromTag().getAddonRef() instanceof SharedPlan) {
            PlanMode previousMode = this.chargeInfo;
            PlanMode currentMode = ((SharedPlan) getModelFromTag().getAddonRef()).getPlanMode();
            // chargeInfo is cleared before the modes are compared, so each plan change raises at
            // most one notice. Later calls return early at the null check until chargeInfo is set
            // again.
            this.chargeInfo = null;
            if (previousMode == currentMode) {
                return;
            }
            PlanMode allInOne = PlanMode.ALL_IN_ONE;
            if (previousMode == allInOne && currentMode == PlanMode.ALL) {
                ToastUtil.showToast(activityContext,
                        "\ubcc0\uacbd\uc694\uae08\uc81c\uac00 \uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158 \uc870\uac74\uc5d0 \ucda9\uc871\ub418\uc9c0 \uc54a\uc544 \uade0\ub4f1\ud560\uc778\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.");
            } else if (previousMode == PlanMode.ALL && currentMode == allInOne) {
                ToastUtil.showToast(activityContext,
                        "\ubcc0\uacbd\uc694\uae08\uc81c\uac00 \uc870\uac74\uc774 \ucda9\uc871\ub418\uc5b4 \uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158\uc73c\ub85c \uc801\uc6a9\ub429\ub2c8\ub2e4.");
            }
            return;
        }
        // When the tagged plan is not a SharedPlan, the stored mode is still cleared, so a stale
        // mode cannot trigger a notice after a later plan change.
        this.chargeInfo = null;
    }


    static Carrier getJoinCarrier(MobileDetailActivity activity) {
        return activity.joinCarrier;
    }


    static void callUpdateSummary(MobileDetailActivity activity) {
        activity.updateSummary();
    }


    private void applySktJoinFlags(JoinOption joinOption, String joinType) {
        if (joinOption == null) {
            return;
        }
        Carrier carrier = this.carrier;
        Carrier skt = Carrier.SKT;
        boolean defaultValue = false;
        int isSkt;
        if (carrier == skt) {
            isSkt = 1;
        } else {
            isSkt = 0;
        }
        // Both flags are rewritten on every call, so switching away from SKT resets them to false.
        // A null joinType also gives false, because equalsIgnoreCase(null) returns false.
        joinOption.setSktChange(isSkt != 0 && "CHANGE".equalsIgnoreCase(joinType));
        joinOption.setSktNew(isSkt != 0 && "NEW".equalsIgnoreCase(joinType) ? true : defaultValue);
    }


    private boolean hasExceedingBalance(boolean showMessage) {
        // True only when the chosen installment months strictly exceed the allowed maximum. For
        // example, 36 against a maximum of 24 is true, and 24 against 24 is false.
        return planInfo.getLimitValue() > planInfo.getPlanLimit();
    }


    private void onJoinOptionClick(View view) {
        int id = view.getId();
        // Two view ids go through the option loader and one opens the join panel. All other ids
        // fall through to the mcare plus check.
        if (id != 2131299615 && id != 2131299622) {
            if (view.getId() == 2131299614) {
                showApplyChooser(view);
            } else if (view.getId() == binding.consultSection.mcarePlusButton.getId()) {
                // The OS type stays null when the maker name is missing or the device is SIM-only.
                // Otherwise a single exact maker-name match selects IOS and every other maker
                // gives ANDROID.
                OsType osType = planInfo.getCouponSerial() != null && !planInfo.hasUnpurchasedOption()
                        ? planInfo.getCouponSerial().equals("\uc560\ud50c") ? OsType.IOS : OsType.ANDROID
                        : null;
                InsuranceFragment dialog = InsuranceFragment.Factory.newInstance(planInfo.getCouponTitle(), osType);
                MobileDetailActivity activity = this;
                dialog.setListener((item, tid, pgType, time) -> activity.onMcareSelected(item, tid, pgType, time));
                ContentSelectLogger.logSelectContent(activityContext, "\ubb34\uc120\uc0c1\ub2f4 \uc5e0\ucf00\uc5b4 \ud50c\ub7ec\uc2a4 \ud074\ub9ad");
                dialog.show(getSupportFragmentManager(), InsuranceFragment.class.getName());
            }
        } else {
            // The first id requests JOIN options and the other requests USIM options. The view id
            // is passed along so the loader can tell which button started the request.
            MobileDetailOptionLoader loader = new MobileDetailOptionLoader(this, activityContext,
                    id == 2131299615 ? PromotionParser2.Mode.JOIN : PromotionParser2.Mode.USIM, id);
            loader.addParam("tk_idx", Carrier.carrierCode(carrier, joinCarrier));
            loader.request(true, true);
        }
    }


    private static void applyConstraints(ConstraintLayout layout) {
        ConstraintSet constraintSet = new ConstraintSet();
        // The set is cloned from the layout and applied back unchanged, so the layout's current
        // constraints are re-applied as they are.
        constraintSet.clone(layout);
        constraintSet.applyTo(layout);
    }


    private void setupButtons() {
        MobileDetailActivity activity = this;
        View.OnClickListener listener = clicked -> activity.onOptionClick(clicked);
        deviceButton.setOnClickListener(listener);
        findViewById(2131298255).setOnClickListener(listener);
        colorButton.setOnClickListener(listener);
        View colorArrow = findViewById(2131298256);
        colorArrow.setOnClickListener(listener);
        // Touches on the color button are forwarded to the arrow view next to it, so both views
        // react to the same press.
        colorButton.setOnTouchListener((touched, event) -> forwardTouch(colorArrow, touched, event));
        capacityButton.setOnClickListener(listener);
        carrierButton.setOnClickListener(listener);
        joinTypeButton.setOnClickListener(listener);
        planButton.setOnClickListener(listener);
        contractButton.setOnClickListener(listener);
        installmentButton.setOnClickListener(listener);
        discountButton.setOnClickListener(listener);
        cardButton.setOnClickListener(listener);
        bundleButton.setOnClickListener(listener);
        addonButton.setOnClickListener(listener);
        insuranceButton.setOnClickListener(listener);
        usimButton.setOnClickListener(listener);
        feeButton.setOnClickListener(listener);
        giftButton.setOnClickListener(listener);
        memoButton.setOnClickListener(listener);
        customerButton.setOnClickListener(listener);
        findViewById(2131298267).setOnClickListener(listener);
        agreementButton.setOnClickListener(listener);
        policyButton.setOnClickListener(listener);
        noticeButton.setOnClickListener(listener);
        couponButton.setOnClickListener(listener);
        rentalLayout.setOnClickListener(listener);
        findViewById(2131299640).setOnClickListener(listener);
        consultButton.setOnClickListener(listener);
        printButton.setOnClickListener(listener);
        shareButton.setOnClickListener(listener);
        // Care and promotion have their own handlers. Every other view here shares onOptionClick,
        // which tells them apart by view.
        careButton.setOnClickListener(clicked -> activity.onCareClick(clicked));
        promotionButton.setOnClickListener(clicked -> activity.onPromotionClick(clicked));
    }


    /**
     * Builds fresh card fragments on every open and pushes every section into a sheet that is
     * reused. Each section is either set or cleared, so data left from an earlier model does not
     * stay visible.
     */
    private void showDiscountSheet() {
        CardDiscountFragment lightCard;
        // A card fragment is created only when its code is non-empty. Otherwise null is passed to
        // the sheet for that slot.
        if (!AppUtils.isEmpty(planInfo.getLightCardCode())) {
            int cardAmount = planInfo.calcPointAmount();
            lightCard = CardDiscountFragment.Companion.newInstance(carrier, joinCarrier, planInfo.getLightCardCode(),
                    CardData.CardType.LIGHTCARD);
            lightCard.setCardData(planInfo.getPointInfo());
            if (planInfo.isSubscribed()) {
                RentalType rentalType = planInfo.getRentalType();
                RentalType resell = RentalType.TYPE_RESELL;
                // The badge is computed only for rental devices of the resell type. Other light
                // cards are shown without a badge.
                if (rentalType == resell) {
                    LoanSchedule calculator = new LoanSchedule(carrier, planInfo.getSubscriptionInfo(),
                            planInfo.getDiscountMode(), planInfo.getSupportAmount(),
                            planInfo.getLimitValue(), planInfo.getPlanLimit(),
                            planInfo.getCashbackAmount(), planInfo.getAddonDiscount(),
                            planInfo.getStorageAmountValue(), planInfo.getOtherCountValue(),
                            planInfo.getPriceOf(), planInfo.getStorageAmountValue(), planInfo.getPointAmountValue(),
                            0, false, 0, false);
                    int firstTierAmount = (int) calculator.getFirstPart().getHeightValue();
                    int maxDiscount = calculator.getPayableAmount();
                    // Only a card amount matching the first tier or the maximum discount gets a badge.
                    if (cardAmount == firstTierAmount || cardAmount == maxDiscount) {
                        // When the card amount equals both the first tier and the maximum
                        // discount, the first-tier text wins.
                        String badgeText = cardAmount == firstTierAmount
                                ? "1\uad6c\uac04 \uc804\uc561 " + AppUtils.formatNumber(cardAmount) + "\uc6d0"
                                : "\ucd5c\ub300 \ud560\uc778\uc561 " + AppUtils.formatNumber(cardAmount) + "\uc6d0";
                        lightCard.setResellApplied(planInfo.isSubscribed() && planInfo.getRentalType() == resell);
                        lightCard.setBadgeText(badgeText);
                        lightCard.setBadgeAmount(cardAmount);
                    }
                }
            }
        } else {
            lightCard = null;
        }
        CardDiscountFragment afterCard;
        if (!AppUtils.isEmpty(planInfo.getAfterCardCode())) {
            afterCard = CardDiscountFragment.Companion.newInstance(carrier, joinCarrier, planInfo.getAfterCardCode(),
                    CardData.CardType.AFTERCARD);
            afterCard.setCardData(planInfo.getPointBalance());
        } else {
            afterCard = null;
        }
        PaymentFragment pointCard;
        if (!AppUtils.isEmpty(planInfo.getPointCardCode())) {
            pointCard = PaymentFragment.Companion.newInstance(carrier, joinCarrier, planInfo.getPointCardCode());
            pointCard.setCardData(planInfo.getOtherInfo());
        } else {
            pointCard = null;
        }
        ArrayList serviceCardFragments;
        ArrayList serviceCardCodes;
        if (planInfo.getServiceCards() != null) {
            serviceCardFragments = new ArrayList<>();
            serviceCardCodes = new ArrayList<>();
            for (CardDiscountData serviceCard : (ArrayList<CardDiscountData>) planInfo.getServiceCards()) {
                // Service cards with an empty code are skipped, so the fragment list and the code
                // list stay the same length and keep the same order.
                if (!AppUtils.isEmpty(serviceCard.getIdx())) {
                    serviceCardCodes.add(serviceCard.getIdx());
                    CardInfoFragment cardFragment = CardDiscountFragment.Companion.newInstance(carrier, joinCarrier,
                            serviceCard.getIdx(), CardData.CardType.SERVICECARD);
                    cardFragment.setCardData(serviceCard);
                    serviceCardFragments.add(cardFragment);
                }
            }
        } else {
            // A null service-card list passes null for both fragments and codes, not empty lists.
            serviceCardFragments = null;
            serviceCardCodes = null;
        }
        // The sheet is built once and kept. Later opens only refresh its contents.
        if (discountSheet == null) {
            DiscountSheet.Builder builder = new MobileDiscountSheet.Factory.Builder(true);
            builder.setCarrier(carrier);
            builder.setJoinCarrier(joinCarrier);
            builder.setShowAll(true);
            discountSheet = (MobileDiscountSheet) builder.build();
            accountInfo = discountSheet;
        }
        discountSheet.setBaseDate(getContractDate());
        // When the addon service list is null, the addon items are neither set nor cleared, so the
        // sheet keeps whatever it held before.
        if (planInfo.getOptions() != null) {
            if (!planInfo.getOptions().isEmpty()) {
                ArrayList addonItems = new ArrayList<>();
                for (AddonServiceGroup group : (ArrayList<AddonServiceGroup>) planInfo.getOptions()) {
                    // Groups with a null service array are skipped when the items are flattened.
                    if (group.getServices() != null) {
                        addonItems.addAll(Arrays.asList(group.getServices()));
                    }
                }
                discountSheet.setItems(addonItems, ServiceKind.BUGASERVICE);
            } else {
                discountSheet.clearItems(ServiceKind.BUGASERVICE);
            }
            discountSheet.setAddonServices(planInfo.getOptions());
        }
        if (planInfo.getSubscriptionInfo() != null && planInfo.getSubscriptionInfo().getItems() != null) {
            ArrayList rentalItems = new ArrayList<>(Arrays.asList(planInfo.getSubscriptionInfo().getItems()));
            discountSheet.setItems(rentalItems, ServiceKind.RENTAL);
        } else {
            discountSheet.clearItems(ServiceKind.RENTAL);
        }
        discountSheet.setRentalInfo(planInfo.getSubscriptionInfo());
        SheetSelection selection = discountSheet.getSelection();
        BenefitHolder benefitHolder = getBenefitHolder();
        if (benefitHolder != null) {
            benefitHolder.setSelection(selection);
        }
        // The benefit holder and the sheet are linked both ways: the holder gets the sheet's
        // selection, and the sheet gets the holder.
        DiscountSheet sheet = discountSheet;
        if (sheet != null) {
            sheet.setBenefitHolder(benefitHolder);
        }
        // In preview mode without a memo, the sheet gets no host unless consult mode is on.
        if (!sangdamMode && isPreviewMode() && AppUtils.isEmpty(planInfo.getMemo())) {
            discountSheet.setHost(null);
        } else {
            MobileDiscountSheet mobileSheet = discountSheet;
            if (mobileSheet != null) {
                mobileSheet.setHost(this);
            }
        }
        if (planInfo.hasDeviceOption()) {
            discountSheet.setDeviceOption(planInfo.getDeviceOption());
        } else {
            discountSheet.setDeviceOption(null);
        }
        discountSheet.setLightCard(lightCard, planInfo.getLightCardCode());
        discountSheet.setAfterCard(afterCard, planInfo.getAfterCardCode());
        discountSheet.setPointCard(pointCard, planInfo.getPointCardCode());
        discountSheet.setServiceCards(serviceCardFragments, serviceCardCodes);
        // && binds tighter than ||. The summary is shown when a purchase exists, or when a used
        // device has a serial, and in both cases only when purchaseInfo is set.
        if ((planInfo.getPurchase() != null || planInfo.getContractDetail() != null
                && !AppUtils.isEmpty(planInfo.getContractDetail().getSerial())) && purchaseInfo != null) {
            PurchaseSummary summary = buildPurchaseSummary();
            discountSheet.setPurchaseSummary(summary);
            discountSheet.setPurchaseAmount(planInfo.getPurchaseAmount());
            discountSheet.setConsultMode(sangdamMode);
            if (planInfo.getCouponSerial() != null) {
                discountSheet.setDevicePurchased(!planInfo.getCouponSerial().equals("\ub2e8\ub9d0\uae30 \ubbf8\uad6c\ub9e4"));
            }
        }
        if (planInfo.isSubscribed() && !AppUtils.isEmpty(planInfo.getSubPlanCode())) {
            discountSheet.setRentalNotice(planInfo.getSubscriptionInfo().getNotice());
        } else {
            discountSheet.setRentalNotice(null);
        }
        // Compare values come from the tagged model, not the live detail, so the sheet can show
        // the difference against that baseline.
        if (!hasNoCompare()) {
            discountSheet.setCompareValues(getModelFromTag().calcFullFee(true),
                    getModelFromTag().calculateTotal(planInfo.getRateInfo(), false));
        }
        // 0 is View.VISIBLE. The estimate action is offered only while the estimate button is
        // shown.
        if (estimateButton.getVisibility() == 0) {
            discountSheet.setOnEstimateClickListener(new MobileDiscountSheet.OnEstimateClickListener() {
                @Override
                public void onEstimateClick() {
                    MobileDiscountSheet sheet = MobileDetailActivity.this.discountSheet;
                    String summaryText;
                    // The selection summary is read when the button is clicked, not when the sheet
                    // is opened. A missing selection or a null summary becomes an empty string.
                    if (sheet != null && sheet.getSelection() != null) {
                        summaryText = MobileDetailActivity.this.discountSheet.getSelection().getSummary();
                    } else {
                        summaryText = "";
                    }
                    EstimateDialog.newInstance(MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getModelId(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getModelName(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getStorage(),
                            MobileDetailActivity.getColorSelector(MobileDetailActivity.this).getSelectedColorIndex(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getPurchase().getPrice(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getPurchase().getName(),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getMakerName(),
                            MobileDetailActivity.getCarrier(MobileDetailActivity.this),
                            MobileDetailActivity.getMobileDetail(MobileDetailActivity.this).getJoinType(),
                            summaryText == null ? "" : summaryText)
                            .show(MobileDetailActivity.this.getSupportFragmentManager(), EstimateDialog.class.getName());
                }
            });
        } else {
            discountSheet.setOnEstimateClickListener(null);
        }
        discountSheet.setAddonListener(addonListener);
        discountSheet.show(getSupportFragmentManager(), MobileDetailActivity.class.getSimpleName());
    }


    static Carrier getCarrier(MobileDetailActivity activity) {
        return activity.carrier;
    }

    // Static accessors that the helpers of this screen call and that the screen did not define.

    /** The detail model of the screen: the plan, device and discounts being priced (planInfo). */
    static TariffPlan getDetailModel2(MobileDetailActivity activity) {
        return activity.planInfo;
    }

    /** The second carrier of a combined selection (the IntentBuilder's subTelecom). */
    static Carrier getCarrierType(MobileDetailActivity activity) {
        return activity.subTelecom;
    }

    /** The running detail screen, kept in toastContext by onCreate. */
    public static AppCompatActivity getActivityContext() {
        return toastContext;
    }

    public static AppCompatActivity getCurrentActivity() {
        return toastContext;
    }

    // Accessors of single fields (the decompiled access$get pattern) that the helpers call.
    static TariffPlan getPlanInfo(MobileDetailActivity activity) {
        return activity.planInfo;
    }

    static TariffPlan getMobileDetail(MobileDetailActivity activity) {
        return activity.planInfo;
    }

    static DeviceSpecView getSpecHolder(MobileDetailActivity activity) {
        return activity.specHolder;
    }

    /**
     * The customer the reservation form starts from: the consultation's submit data (buildSubmitData; null until the
     * handset and plan are set). The screen's dataSource field is another thing, the notice popup.
     */
    static Customer getDataSource(MobileDetailActivity activity) {
        return activity.buildSubmitData();
    }

    /** The badge key of the screen's carrier pair ("PHONE_SK", "PHONE_HEL_KT", ...: buildPhoneKey), which the
     *  carrier change looks up in the library badge counts. */
    static String getDetailText(MobileDetailActivity activity) {
        return activity.buildPhoneKey();
    }

    /**
     * The model the helpers compare against: the TariffPlan kept in the filter button's tag (null when none), as
     * getModelFromTag reads it. Its callers test it for null before getPlanData, which is derived from it.
     */
    static TariffPlan getDetailModel(MobileDetailActivity activity) {
        return activity.getModelFromTag();
    }

    /** The plan selected on that model (getCurrentPlan: null without a tag). */
    static PlanDetail getPlanData(MobileDetailActivity activity) {
        return activity.getCurrentPlan();
    }

    /**
     * The screen's view model (presenter): its callers use loadDetailByIdx, resetFormState, isLoading, telecom,
     * the card order/type and the submitted/locked flags, all DetailMobileViewModel's.
     */
    static DetailMobileViewModel getCalendarPresenter(MobileDetailActivity activity) {
        return activity.presenter;
    }


    static void callRefreshAll(MobileDetailActivity activity) {
        activity.refreshAll();
    }


    private void updateDiscountFlag(boolean enabled) {
        // The discounts are read before the flag changes, so only items that went from a positive
        // amount to zero are reported as removed.
        int welfareDiscount = planInfo.getOtherCountValue();
        int addonDiscount = planInfo.getAddonDiscount();
        planInfo.setDiscountEnabled(enabled);
        toastReleasedDiscounts(true, false, false, welfareDiscount > 0 && planInfo.getOtherCountValue() == 0, false, false,
                false, false, addonDiscount > 0 && planInfo.getAddonDiscount() == 0, false, false, false);
        refreshAll();
    }


    /**
     * Returns true when the main card name and promotion call for a specific issuer, KT-only for
     * the three named cards, and the given card's company does not match it. For example, a
     * matching KT card under the first promotion paired with a different issuer returns true. An
     * empty card name becomes "", so every name check fails and the result is false.
     */
    private boolean isEligibleDiscountPlan(PlanDetail cardInfo) {
        String cardName;
        if (AppUtils.isEmpty(planInfo.getPointName())) {
            cardName = "";
        } else {
            cardName = planInfo.getPointName();
        }
        Carrier carrier = this.carrier;
        Carrier kt = Carrier.KT;
        boolean defaultValue = false;
        int hyundaiEdition = carrier == kt && cardName.contains("\ud604\ub300")
                && cardName.toUpperCase().contains("M EDITION3") ? 1 : 0;
        int billingPromotion = cardName.contains("\uccad\uad6c\ud560\uc778\ud615)")
                && planInfo.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc158") ? 1 : 0;
        int telecomPromotion = cardName.contains("\ud1b5\uc2e0\ud560\uc778\ud615 2.0)")
                && planInfo.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isHyundai = cardInfo.getCompanyName().contains("\ud604\ub300");
        int hyundaiBlocked = hyundaiEdition != 0 && (billingPromotion != 0 || telecomPromotion != 0) && !isHyundai ? 1 : 0;
        int superDc = this.carrier == kt
                && cardName.toUpperCase().contains("\uce74\ub4dc\uc758\uc815\uc11d \uc218\ud37cDC2") ? 1 : 0;
        int firstPromotion = planInfo.getCardPromotion() != null
                && planInfo.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1581") ? 1 : 0;
        boolean isWoori = cardInfo.getCompanyName().contains("\uc6b0\ub9ac");
        int wooriBlocked = superDc != 0 && firstPromotion != 0 && !isWoori ? 1 : 0;
        int bcSuper = this.carrier == kt && cardName.toUpperCase().contains("BC\ubc14\ub85c SUPER") ? 1 : 0;
        boolean isBc = cardInfo.getCompanyName().contains("BC");
        int secondPromotion = planInfo.getCardPromotion() != null
                && planInfo.getCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        return hyundaiBlocked != 0 || wooriBlocked != 0
                || (bcSuper != 0 && secondPromotion != 0 && !isBc ? 1 : 0) != 0 ? true : defaultValue;
    }


    private void showCarrierGuide(View view) {
        CarrierGuideDialog.Builder builder = new CarrierGuideDialog.Builder();
        builder.setCarrier(carrier);
        builder.setJoinCarrier(joinCarrier);
        builder.build().show(getSupportFragmentManager(), CarrierGuideDialog.class.getName());
    }


    private void onCardSelected(CardInfo cardInfo) {
        applyCard(cardInfo);
    }


    private void applyContractOption(ContractOption option) {
        String installmentPeriod = option.getInstallmentPeriod();
        // Takes the leading number before the unit suffix, so a value of 24 followed by the suffix
        // gives 24. A period without that suffix makes substring throw because indexOf returns -1.
        int parseInt = Integer.parseInt(installmentPeriod.substring(0, installmentPeriod.indexOf("\uac1c\uc6d4")));
        planInfo.setLimitValue(parseInt);
        String contractPeriod = option.getContractPeriod();
        // The no-contract label sets contract and support months to zero and turns the split
        // contract off. In this case consult mode does not change the support type.
        if (contractPeriod.equals("\ubb34\uc57d\uc815")) {
            planInfo.setFullLimit(0);
            planInfo.setSupportMonths(0);
            planInfo.setSplitContract(false);
        } else {
            try {
                // Plain month labels parse directly, and the contract and support months are set
                // to the same value.
                int months = Integer.parseInt(contractPeriod.replace("\uac1c\uc6d4", ""));
                planInfo.setFullLimit(months);
                planInfo.setSupportMonths(months);
                planInfo.setSplitContract(false);
            } catch (NumberFormatException e) {
                // When the plain parse fails, the split label is replaced with "12", giving 12
                // months with split applied. Any other non-numeric label throws
                // NumberFormatException out of this method.
                int months = Integer.parseInt(contractPeriod.replace("12+12\uac1c\uc6d4", "12"));
                planInfo.setFullLimit(months);
                planInfo.setSupportMonths(months);
                planInfo.setSplitApplied(true);
                planInfo.setSplitContract(true);
            }
            // In consult mode, any contract with a term forces the CHOICE support type.
            if (sangdamMode) {
                planInfo.setDiscountMode(ContractType.CHOICE);
                updateSupportType(false);
            }
        }
    }


    /**
     * useCurrent selects the live detail. Otherwise the tagged model is used, and the dialog is
     * told the inverse flag. No dialog opens when the chosen detail is null.
     */
    private void showOptionSelectDialog(int position, OptionCategory category, boolean useCurrent) {
        TariffPlan detail;
        if (useCurrent) {
            detail = planInfo;
        } else {
            detail = getModelFromTag();
        }
        if (detail != null) {
            OptionSelectDialog dialog = OptionSelectDialog.Companion.newInstance(category,
                    detail.getOptions(position, true), !useCurrent);
            dialog.setTitle(category.getTitle());
            MobileDetailActivity activity = this;
            TariffPlan target = detail;
            // The detail is captured when the dialog opens, so the selection is applied to that
            // same object even if the fields change in between.
            dialog.setOnSelectListener((selectedIndex, selectedName) ->
                    activity.onOptionSelected(target, position, useCurrent, selectedIndex, selectedName));
            dialog.show(getSupportFragmentManager(), category.getTag());
        }
    }


    static TextView getStorageText(MobileDetailActivity activity) {
        return activity.storageText;
    }


    static void callUpdateDiscountViews(MobileDetailActivity activity, boolean enabled) {
        activity.updateDiscountViews(enabled);
    }


    private void updatePrepaymentLabelColor() {
        // The label color follows the prepayment layout's selected state, so call this after every
        // selection change.
        if (prepaymentLayout.isSelected()) {
            ((TextView) findViewById(2131299678)).setTextColor(ContextCompat.getColor(activityContext, 2131100633));
        } else {
            ((TextView) findViewById(2131299678)).setTextColor(ContextCompat.getColor(activityContext, 2131099773));
        }
    }


    /**
     * Same issuer rules as isEligibleDiscountPlan, applied to the second card's name and
     * promotion.
     */
    private boolean isEligibleSecondaryPlan(PlanDetail cardInfo) {
        String cardName;
        if (AppUtils.isEmpty(planInfo.getPointBalanceName())) {
            cardName = "";
        } else {
            cardName = planInfo.getPointBalanceName();
        }
        Carrier carrier = this.carrier;
        Carrier kt = Carrier.KT;
        boolean defaultValue = false;
        int hyundaiEdition = carrier == kt && cardName.contains("\ud604\ub300")
                && cardName.toUpperCase().contains("M EDITION3") ? 1 : 0;
        int billingPromotion = cardName.contains("\uccad\uad6c\ud560\uc778\ud615)")
                && planInfo.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc158") ? 1 : 0;
        int telecomPromotion = cardName.contains("\ud1b5\uc2e0\ud560\uc778\ud615 2.0)")
                && planInfo.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isHyundai = cardInfo.getCompanyName().contains("\ud604\ub300");
        int hyundaiBlocked = hyundaiEdition != 0 && (billingPromotion != 0 || telecomPromotion != 0) && !isHyundai ? 1 : 0;
        int superDc = this.carrier == kt
                && cardName.toUpperCase().contains("\uce74\ub4dc\uc758\uc815\uc11d \uc218\ud37cDC2") ? 1 : 0;
        int firstPromotion = planInfo.getSecondCardPromotion() != null
                && planInfo.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1581") ? 1 : 0;
        boolean isWoori = cardInfo.getCompanyName().contains("\uc6b0\ub9ac");
        int wooriBlocked = superDc != 0 && firstPromotion != 0 && !isWoori ? 1 : 0;
        int bcSuper = this.carrier == kt && cardName.toUpperCase().contains("BC\ubc14\ub85c SUPER") ? 1 : 0;
        int secondPromotion = planInfo.getSecondCardPromotion() != null
                && planInfo.getSecondCardPromotion().contains("\ud504\ub85c\ubaa8\uc1582") ? 1 : 0;
        boolean isBc = cardInfo.getCompanyName().contains("BC");
        return hyundaiBlocked != 0 || wooriBlocked != 0
                || (bcSuper != 0 && secondPromotion != 0 && !isBc ? 1 : 0) != 0 ? true : defaultValue;
    }


    // A prepayment covering the whole amount switches to full cash payment.
    private void applyPrepayment(int totalAmount, int prepayment) {
        ChoiceType paymentType = planInfo.getAddonType();
        ChoiceType cash = ChoiceType.CASH;
        // Leaving cash happens only when a cash payment gets a prepayment smaller than the total.
        // The installment months are then reset to the rental contract months when rental contract
        // info exists, and to 24 otherwise.
        if (paymentType == cash && prepayment < totalAmount) {
            planInfo.setAddonType(ChoiceType.NONE);
            Carrier carrier;
            // For rentals that have rental info on carriers other than KT, or on SKT with any
            // rental type except change, the installment months are left as they are.
            if (!planInfo.isSubscribed() || planInfo.getSubscriptionInfo() == null || (carrier = this.carrier) == Carrier.KT
                    || carrier == Carrier.SKT && planInfo.getRentalType() == RentalType.TYPE_CHANGE) {
                if (planInfo.getSubscriptionInfo() != null && planInfo.isSubscribed()
                        && planInfo.getSubscriptionInfo().getContractInfo() != null) {
                    TariffPlan detail = planInfo;
                    detail.setInstallmentMonths(detail.getSubscriptionInfo().getContractMonths());
                } else {
                    planInfo.setLimitValue(24);
                }
            }
        }
        // For example, a total of 1,000,000 with a prepayment of 1,000,000 or more becomes cash
        // and stores no prepayment amount. A prepayment of 400,000 is stored as the prepayment
        // amount.
        if (prepayment >= totalAmount) {
            planInfo.setAddonType(cash);
        } else {
            planInfo.setStorageAmount(prepayment);
        }
        updatePaymentViews();
        refreshAll();
    }


    private void refreshAndRequest() {
        // The views are refreshed from the local state before new data is requested.
        refreshAll();
        requestData();
    }


    @Override
    public void setActive(boolean minimized) {
        View v = getView();
        if (minimized) {
            searchInput.clearFocus();
        }

        // The expanded, network and contract visibilities are read before any change below. The
        // non-minimized branch restores the use blocks from these captured states, not from values
        // this method has just overwritten.
        boolean expanded = findViewById(R.id.block_right).getVisibility() == View.VISIBLE;
        boolean networkVisible = findViewById(2131300207).getVisibility() == View.VISIBLE;
        boolean contractsVisible = findViewById(2131300206).getVisibility() == View.VISIBLE;

        if (minimized) {
            findViewById(R.id.block_use_land).setVisibility(View.GONE);
            findViewById(R.id.block_use_left).setVisibility(View.GONE);
            findViewById(2131297624).setVisibility(View.GONE);
        } else {
            findViewById(R.id.block_use_left).setVisibility(expanded ? View.VISIBLE : View.GONE);
            findViewById(R.id.block_use_land).setVisibility(networkVisible ? View.VISIBLE : View.GONE);
            findViewById(2131297624).setVisibility(contractsVisible ? View.VISIBLE : View.GONE);
        }

        if (sangdamMode) {
            contentLayout.setVisibility(minimized ? View.GONE : View.VISIBLE);
            bottomLayoutView.setVisibility(minimized ? View.GONE : View.VISIBLE);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomLayout2.getLayoutParams();
            lp.width = minimized ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomLayout2.setLayoutParams(lp);

            TextView btnPhoneText = findViewById(R.id.btn_bottom_select);
            btnPhoneText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, minimized?0:R.drawable.ic_btn_down, 0);
            (findViewById(R.id.block_esim_down)).setVisibility(minimized?View.GONE:View.VISIBLE);
            (findViewById(R.id.block_etc_for_net_down)).setVisibility((minimized?View.GONE:View.VISIBLE));
            (findViewById(R.id.btn_etc_for_net)).setVisibility(minimized?View.GONE:View.VISIBLE);
            TextView btnService = findViewById(R.id.btn_etc_for_select);
            btnService.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, minimized?0:R.drawable.ic_btn_down2, 0);
            (findViewById(2131299328)).setVisibility(minimized?View.VISIBLE:View.GONE);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
            // Minimized, the bottom block is forced to a fixed 900dp height instead of wrapping
            // its content; the dp value is converted with the current display density, so the
            // pixel height differs between devices.
            lp2.height = minimized ? (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 900, getResources().getDisplayMetrics()) : ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomLayout.setLayoutParams(lp2);

            // The services block is toggled only when every summary field is blank, the product
            // status still shows its "미적용" hint and the add-up info is empty or "면제". If any
            // service has been applied, its visibility is left as it was.
            if(((TextView) findViewById(R.id.txt_add_up_tot)).getText().equals("") &&
                    ((TextView) findViewById(R.id.tot_fee_for_net)).getText().equals("") &&
                    ((TextView) findViewById(R.id.txt_status_products)).getHint().equals("미적용") &&
                    (((TextView) findViewById(R.id.txt_add_up_infos)).getText().equals("") ||
                            ((TextView) findViewById(R.id.txt_add_up_infos)).getText().equals("면제")) &&
                    ((TextView) findViewById(R.id.txt_add_up_infos2)).getText().equals("")) {
                (findViewById(R.id.block_all_services)).setVisibility((minimized ? View.GONE : View.VISIBLE));
            }
        } else if (!AppUtils.isEmpty(planInfo.getExtraNote())) {
            checkIcon.setVisibility((minimized ? View.GONE : View.VISIBLE));
        }
        arrowRight.setVisibility(minimized ? View.GONE : View.VISIBLE);
        arrowIcon3.setVisibility((minimized ? View.GONE : View.VISIBLE));
        seekBar.setVisibility((minimized ? View.GONE : View.VISIBLE));
        carrierLogoKt.setVisibility((minimized ? View.GONE : View.VISIBLE));
        (findViewById(2131297876)).setVisibility((minimized ? View.GONE : View.VISIBLE));
        arrowIcon.setVisibility((minimized ? View.GONE : View.VISIBLE));
        arrowImage.setVisibility((minimized ? View.GONE : View.VISIBLE));
        applyCaptureVisibility(minimized);

        LinearLayout optionContainer = findViewById(R.id.nextBazar);
        for (int i = 0; i < optionContainer.getChildCount(); i++) {
            ((optionContainer.getChildAt(i)).findViewById(R.id.barreff)).setVisibility((minimized ? View.GONE : View.VISIBLE));
        }
        if (optionContainer.getChildCount() > 0)
            expandArrow.setVisibility((minimized ? View.GONE : View.VISIBLE));

        backButton.setVisibility((minimized ? View.GONE : View.VISIBLE));
        menuButton.setVisibility((minimized ? View.GONE : View.VISIBLE));

        findViewById(R.id.subLayout).setVisibility((minimized ? View.GONE : View.VISIBLE));
        findViewById(R.id.line).setVisibility((minimized ? View.INVISIBLE : View.VISIBLE));
        dividerView.setVisibility((minimized ? View.GONE : View.VISIBLE));
        iconB.setVisibility((minimized ? View.GONE : View.VISIBLE));

        // When the plan has the carrier option, the divider stays visible while minimized only for
        // basic-course plans. Otherwise it is INVISIBLE, keeping its space. Without the option it
        // is GONE.
        if (hasSktOption())
            divider.setVisibility((!minimized || planInfo.isBasicCourse() ? View.VISIBLE : View.INVISIBLE));
        else divider.setVisibility(View.GONE);
        // The footer's tag holds the visibility it should have when expanded, stored as an
        // Integer. With no tag, or while minimized, the footer is hidden.
        footerView.setVisibility(!minimized && footerView.getTag() != null ? ((Integer) footerView.getTag()) : View.GONE);

        // isInit is true only when minimized with no detail loaded. In that state the registration
        // text and bottomLayout3 are hidden, and the split-layout check is skipped.
        boolean isInit = (minimized && isDetailEmpty());
        divider3.setVisibility((!minimized && !AppUtils.isEmpty(planInfo.getRentalPeriod()) ? View.VISIBLE : View.GONE));
        divider2.setVisibility((!minimized && !isDetailEmpty() ? View.VISIBLE : View.GONE));

        emptyView.setVisibility((minimized ? View.GONE : View.VISIBLE));
        // This overrides the INVISIBLE that "line" received earlier in this method. When
        // minimized, the line ends up GONE.
        findViewById(R.id.line).setVisibility((minimized ? View.GONE : View.VISIBLE));
        updateLayouts();

        if (minimized) {
            // While minimized, URL spans are stripped so the text is not clickable. Expanding
            // rebuilds the text from the notice HTML and turns link handling back on.
            if (TextSpansKt.hasUrlSpans(descriptionText)) TextSpansKt.removeUrlSpans(descriptionText);
        } else {
            descriptionText.setText(AppUtils.fromHtmlCompat(planInfo.getNoticeText()));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setLinksClickable(true);
        }
        int deviceHeight = countLines(descriptionText);
        int innerWidthSpacing = visibleTextLength(descriptionText);
        if (!isDetailEmpty()) {
            if (minimized) {
                if (TextSpansKt.hasUrlSpans(linkTextView)) TextSpansKt.removeUrlSpans(linkTextView);
            } else {
                linkTextView.setText(AppUtils.fromHtmlCompat(getModelFromTag().getNoticeText()));
                linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
                linkTextView.setLinksClickable(true);
            }
        }
        int totalPlanHeight = countLines(linkTextView);
        int spacingWidth = visibleTextLength(linkTextView);

        (contentLayout2.findViewById(R.id.txt_reg_accounts)).setVisibility((isInit ? View.GONE : View.VISIBLE));
        if (isInit) bottomLayout3.setVisibility(View.GONE);
        else {
            bottomLayout3.setVisibility(View.VISIBLE);
            // The split layout applies only when the presenter is neither locked nor loading and
            // the device spec view is not folded. The two notice texts together must also exceed
            // 35 lines and 1400 visible characters, or exceed 40 lines on their own. For example,
            // 38 lines with 1200 characters does not qualify, but 41 lines always does.
            if (!presenter.isLocked() && !presenter.isLoading() && !(presenter2).getIsFolded() && (((deviceHeight + totalPlanHeight) > 35 && (innerWidthSpacing + spacingWidth) > 1400) || (deviceHeight + totalPlanHeight) > 40)) {

                ((ViewGroup) rightPeriodContainer.getParent()).removeView(rightPeriodContainer);
                bottomLayoutView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f));
                optionLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                rightPeriodContainer.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                int newTB = getResources().getDimensionPixelSize(R.dimen.spacing_medium);
                RelativeLayout.LayoutParams lpEsim = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpEsim.topMargin = newTB;
                lpEsim.addRule(RelativeLayout.BELOW, R.id.block_title);
                esimRow.setLayoutParams(lpEsim);
                RelativeLayout.LayoutParams lpSer = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lpSer.topMargin = newTB;
                lpSer.addRule(RelativeLayout.BELOW, 2131298268);
                bottomLayout2.setLayoutParams(lpSer);
                (findViewById(R.id.block_bottom_down_for_left)).setVisibility(View.VISIBLE);
                (findViewById(R.id.block_bottom_down_for_right)).setVisibility(View.GONE);
                // When minimized, the detached container is placed inside bottomLayoutView.
                // Otherwise it goes into layoutZero at child index 2, and each side takes weight 1
                // so the two halves share the width equally.
                if (minimized) bottomLayoutView.addView(rightPeriodContainer);
                else {
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
                    rightPeriodContainer.setLayoutParams(lp);
                    bottomLayoutView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                    ((ViewGroup) findViewById(R.id.layoutZero)).addView(rightPeriodContainer, 2);
                    RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp2.addRule(RelativeLayout.BELOW, R.id.block_title);
                    esimRow.setLayoutParams(lp2);
                    (findViewById(R.id.block_bottom_down_for_left)).setVisibility(View.GONE);
                    (findViewById(R.id.block_bottom_down_for_right)).setVisibility(View.VISIBLE);
                    scheduleRefresh();
                }
            }
        }
        if (!minimized && getModelFromTag() != null)
            servicesRow.setVisibility(((getModelFromTag().isCountEnabled() && getModelFromTag().getCountValue() > 0) || !AppUtils.isEmpty(discountText4.getText().toString()) && !discountText4.getText().toString().equals("0원")) ? View.VISIBLE : View.GONE);
        else servicesRow.setVisibility(View.GONE);
        layoutSearchPanel(minimized, v);

        if (!AppUtils.isEmpty(planInfo.getSelectedNotice())) {
            (presenter2).setActionButtonVisibility(minimized);
            (presenter2).setDetailSpecVisibility(minimized);
            (presenter2).setFoldActionButtonVisibility(minimized);
        }

        RelativeLayout.LayoutParams addlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT
                , RelativeLayout.LayoutParams.MATCH_PARENT);
        addlp.addRule(RelativeLayout.BELOW, R.id.rel_appr);
        addlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        findViewById(R.id.scrollView).setLayoutParams(addlp);

        if (minimized) {
            // A view measured before layout reports a height of 0, which makes this ratio infinite
            // or NaN. An infinite ratio passes the comparison, and the width is then computed as
            // 0.
            double ratio = (double) v.getWidth() / v.getHeight();
            // 0.7070707070707071 equals 70/99. When the view is wider than this width-to-height
            // ratio, its width is capped at 98% of height × ratio. For example, a height of 1000
            // gives (int)(1000 × 0.70707 × 0.98) = 692.
            double standardRatio2 = 0.7070707070707071;
            if (ratio > standardRatio2) {
                v.setLayoutParams(new FrameLayout.LayoutParams((int) (v.getHeight() * standardRatio2 * 0.98), ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            discountLabel.setVisibility(View.GONE);
        } else {
            v.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (!AppUtils.isEmpty(discountLabel.getText().toString()))
                discountLabel.setVisibility(View.VISIBLE);
        }
        discountLayout.setVisibility((!minimized ? View.VISIBLE : View.GONE));
        addonLayout.setVisibility((minimized ? View.VISIBLE : View.GONE));
        findViewById(R.id.block_services_select_addon).setVisibility((minimized ? View.VISIBLE : View.GONE));
        if (minimized) {
            nameText.setText((secondPeriodInfoView.getText().toString()));
            amountView.setText((amountLabel.getText().toString()));
            Customer customer = new Customer();
            // The Customer object is filled in asynchronously, so addressText is set only inside
            // the callback, once the helper reports that the network is ready.
            NetworkReadyHelper.runWhenReady(optionDialogHost(), this, customer, new Runnable() {
                @Override
                public void run() {
                    addressText.setText(customer.getExtraInfo());
                }
            });
        }
    }


    /**
     * Returns the presenter's current date at midnight with zero milliseconds. When no date is
     * set, today's date is first stored in the presenter, so later calls see the same value.
     */
    public java.util.Calendar getSelectedDate() {
        NoticeBaseDateMobile date = presenter.getCurrentDate();

        if (date == null) {
            LocalDate now = LocalDate.now();
            presenter.setSelectedDate(now.getYear(), now.getMonthValue() - 1, now.getDayOfMonth());
            date = presenter.getCurrentDate();
        }

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // The date's month is passed straight to Calendar.set, which expects a 0-based month,
        // while LocalDate.getMonthValue above is 1-based. Any conversion has to happen in
        // setSelectedDate or getMonth.
        calendar.set(date.getYear(), date.getMonth(), date.getDay(), 0, 0, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);

        return calendar;
    }


    /**
     * Shows a toast and returns without changing anything when the selection is locked or no
     * rental period is set. Otherwise the card discount is applied or removed, and every branch
     * ends in refreshAll.
     */
    private void applyDiscount(boolean checked, CardDiscountData chkCard) {
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(planInfo.getUsageTitle())) { // no plan yet (rentalPeriod is set by nothing)
            ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
        } else {
            if (checked) {
                // A null card gives a payment of 0. The discount's payment is then reset after the
                // card is stored on the plan.
                int payment = chkCard != null ? chkCard.getPayment() : 0;
                planInfo.setPointInfo(chkCard);
                planInfo.getPointInfo().setPayment(payment);
                checkCardRemoval();
            } else {
                if (chkCard != null && carrier == Carrier.KT && !AppUtils.isEmpty(planInfo.getCouponTitle()) && !AppUtils.isEmpty(chkCard.getIdx())) {
                    TariffPlan items = new TariffPlan(planInfo);
                    items.setPointInfo(new CardDiscountData());
                    items.setAddonType(ChoiceType.NONE);

                    // A limit value of 0 or less falls back to a 24-month duration. For example, a
                    // point count of 10,000 over 24 months gives a threshold of 240,000.
                    int duration = planInfo.getLimitValue() > 0 ? planInfo.getLimitValue() : 24;
                    // The double-discount warning appears only when auto transfer is not "미필수". In
                    // addition, either the rental price must be below point count × duration, or a
                    // point amount must exist while the limit value is 0.
                    if (!planInfo.getPointInfo().getAutoTransfer().equals("미필수") && (planInfo.buildLoanSchedule().getAmount() < planInfo.getPointMonthly() * duration || planInfo.calcPointAmount() > 0 && planInfo.getLimitValue() == 0)) {
                        // points is the rental price without a card discount minus point count ×
                        // duration. A positive value with a limit set selects the first message,
                        // which suggests a payment at or below this amount.
                        int points = items.buildLoanSchedule().getAmount() - planInfo.getPointMonthly() * duration;
                        MessageDialog dialog = new MessageDialog(toastContext);
                        dialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.7f));
                        SpannableString titleText = new SpannableString("※ 주의 ※\n현재 더블할인(슈퍼할부 카드 + 청구할인 카드)으로 진행 중입니다.\n더블할인으로 진행 시 월 할부금이 월 할인액보다 낮을 경우\n월 할부금까지만 할인제공됩니다.");
                        // Characters 0–6 cover the "※ 주의 ※" heading. The second colour runs from
                        // the first occurrence of "더블할인으로" to the end of the title.
                        titleText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.colorTelecomKT, null)), 0, 6, 0);
                        titleText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.colorTextColor3, null)), titleText.toString().indexOf("더블할인으로"), titleText.length(), 0);
                        dialog.setTitleText(titleText);
                        SpannableString bodyText = points > 0 && planInfo.getLimitValue() > 0 ? new SpannableString("적용 된 슈퍼할부 결제금액("+formatWon(planInfo.calcPointAmount(), false)+")으로 더블할인을 진행하는 경우\n월 "+formatWon(planInfo.getPointMonthly(), false)+" 할인보다 할인액이 적을 수 있습니다.\n더블할인으로 진행하시는 경우\n{슈퍼할부 결제금액을 "+formatWon(points, false)+" 이하로 변경}하는 것을 권장합니다.") : new SpannableString("더블할인으로 진행 시\n{잔여 할부원금이 "+formatWon(planInfo.getPointMonthly()*duration, false)+" 미만("+duration+"개월 기준)}인 경우\n월 "+formatWon(planInfo.getPointMonthly(), false)+" 할인보다 할인액이 적거나 없을 수 있습니다.");
                        dialog.setBodyText(bodyText);
                        dialog.setOkListener(null);
                        dialog.show();
                    }
                }
                // The warning dialog does not block this step. The card is assigned whether or not
                // the dialog was shown.
                planInfo.setPointInfo(chkCard);
                if (getCurrentPlan() != null) {
                    showSurchargeNotice(getCurrentPlan());
                }
            }
            refreshAll();
        }
    }


    private void resetSelection(PromotionData data, View view) {
        data.setDiscountValue(0);
        bindDevice(getCurrentPlan());
    }


    /**
     * 선택한 단말기 폴드 액션
     */
    private void updateFoldState(final boolean isSangdamfold) {
        // This runs in two directions. Entering sangdam mode backs up the plan and its detail,
        // then reloads. Leaving it, with the deal layout selected, restores the backups and clears
        // them so they are used only once.
        if ((sangdamMode && !dealLayout.isSelected()) || (planInfo.isGongsi() && !containerLayout.isSelected() && dealLayout.isSelected() && !sangdamMode)) {
            if(sangdamMode && !dealLayout.isSelected()){
                backupDetail = new TariffPlan(planInfo);
                if(!isDetailEmpty())
                    backupPricing = new PlanDetail(getCurrentPlan());
                reloadDetail(false, false, false);
                if(isSangdamfold){
                    presenter.loadBannerAt("",301);
                    refreshAll();
                }

            } else if (dealLayout.isSelected() && !sangdamMode) {
                if(backupDetail == null){
                    // With no backup to restore, the comparison detail is loaded instead.
                    if (planInfo.isCouponTitleEmpty()) loadCompareDetail(Boolean.TRUE);
                }else{
                    planInfo = new TariffPlan(backupDetail);
                    backupDetail = null;
                }

                // A pricing backup whose string form is "0" is treated like no backup, and the tag
                // is cleared.
                if(backupPricing == null || backupPricing.toString().equals("0")){
                    bindTag(null);
                }else{
                    bindTag(new PlanDetail(backupPricing));
                    backupPricing = null;
                }

                refreshAll();
            }
        }

        if((sangdamMode && !dealLayout.isSelected()) || (!sangdamMode && dealLayout.isSelected())){
            updateEmptyView(sangdamMode);
            if(presenter2 != null){
                if(sangdamMode){
                    presenter2.hideWholeImage();
                }else{
                    presenter2.showWholeImageIfNeeded();
                }
            }
        }

        // Choice mode with the container selected, or gongsi with the first layout selected, sets
        // a 24-month contract limit.
        if ((planInfo.isChoiceMode() && containerLayout.isSelected()) || (planInfo.isGongsi() && layoutFirst.isSelected()))
            planInfo.setFullLimit(24);

        if (!AppUtils.isEmpty(planInfo.getAddonLabel())) {
            // Each amount is captured before the refresh. An item is reported as removed only if
            // it went from positive to 0.
            int beforePricing = planInfo.getPointAmountValue();
            int beforeAddon = planInfo.getCashbackAmount();
            int beforeCount = planInfo.getOtherCountValue();
            int beforeAmount = planInfo.getOtherAmountValue();
            int beforePriceName = planInfo.getCashAmountValue();
            int before3 = planInfo.calcPointAmount();
            int before4 = planInfo.getStorageAmountValue();
            planInfo.refreshAmounts();
            toastReleasedDiscounts(false, false, beforePricing > 0 && planInfo.getPointAmountValue() == 0, beforeAddon > 0 && planInfo.getCashbackAmount() == 0, beforeCount > 0 && planInfo.getOtherCountValue() == 0, beforeAmount > 0 && planInfo.getOtherAmountValue() == 0, beforePriceName > 0 && planInfo.getCashAmountValue() == 0, before3 > 0 && planInfo.calcPointAmount() == 0, before4 > 0 && planInfo.getStorageAmountValue() == 0, false, false, false);
            checkCardRemoval();
        }
        updateButtons();

        if(isSangdamfold){
            refreshAll();
            showDiscountNotice();
        }
    }


    static void setDetailType(MobileDetailActivity activity, Carrier carrier) {
        activity.subTelecom = carrier;
        activity.syncCarrierFields();
    }

    static void refreshDetail(MobileDetailActivity activity) { activity.renderDalmelinSection(); }

    // Bridges the device-detail callbacks (DetailLoadCallback, LinkedModelLoadCallback) call.

    /** The spec view of the loaded device (model, fee/code, colour index) after the dim view hides: scheduleSpecDetail. */
    static void openPlanView(MobileDetailActivity activity, String model, String fee, int mode, boolean needPricing) {
        activity.scheduleSpecDetail(model, fee, mode, needPricing);
    }

    /** The loaded device's name on the price summary (mda_device_name_text; the purchase confirmation reads it back). */
    static void updateModelName(MobileDetailActivity activity, String modelName) {
        activity.deviceNameText.setText(modelName == null ? "" : modelName);
    }

    /**
     * The loaded device's image under the detail (md_draraVia; showImage: shown when there is one, the footer hidden
     * otherwise). The device itself is set by the caller right after (setCouponDetail). GUESS (the field's meaning)
     */
    static void updateSelection(MobileDetailActivity activity, CouponDetail couponDetail, String mdDraraVia) {
        activity.showImage(mdDraraVia == null ? "" : mdDraraVia);
    }

    /**
     * A saved consultation's device: retired is the saved record's retired flag, null when the record is not finished.
     * A retired device is told with a toast and the screen redraws (applyResultState); otherwise nothing. GUESS
     */
    static void updateReleaseState(MobileDetailActivity activity, String deviceCode, Boolean retired) {
        if (Boolean.TRUE.equals(retired)) {
            activity.applyResultState("판매가 종료된 단말기입니다. (" + deviceCode + ")", true);
        }
    }


    /**
     * Builds a copy of the current plan with the given pricing. A description containing "Yo" is
     * kept when the plan has the Yo option. An addonSelection of -1 keeps the copied limit.
     */
    private TariffPlan copyDetail(PlanDetail pricing, int addonSelection) {
        String previousDescription = null;
        if (getModelFromTag() != null
                && getModelFromTag().getFullDescription().contains("Yo")
                && planInfo.hasYoOption()) {
            previousDescription = getModelFromTag().getFullDescription();
        }

        TariffPlan snapshot = new TariffPlan(planInfo);
        if (snapshot.getAddonRef() != null) {
            // The copy's addon limit is reset to its base limit before the detail is attached.
            snapshot.getAddonRef().setAddonLimit(snapshot.getAddonRef().getBaseLimit());
        }
        snapshot.setRateInfo(pricing);

        if (addonSelection != -1) {
            snapshot.setRateAmount(planInfo.calcSupportAmount(true, false));
        }

        snapshot.setPointAmount(planInfo.getPointAmountValue());
        snapshot.setCashbackAmount(planInfo.getCashbackAmount());
        snapshot.setOtherAmounts(planInfo.getOtherAmountValue(), planInfo.getOtherList());
        snapshot.setCashAmountAndRates(planInfo.getCashAmountValue(), planInfo.getRateList());
        snapshot.setPointInfo(planInfo.getPointInfo());
        snapshot.setStorageAmount(planInfo.getStorageAmountValue());
        snapshot.setFullLimit(planInfo.getPlanLimit());
        snapshot.setBaseLimit(planInfo.getRentalBase());

        if (previousDescription != null) {
            snapshot.setFullDescription(previousDescription);
        }

        if (getModelFromTag() != null) {
            snapshot.setDetailItems(getModelFromTag().getOptionList());
        }

        return snapshot;
    }


    private boolean isDetailEmpty() {
        return getModelFromTag() == null || getCurrentPlan() == null || AppUtils.isEmpty(getCurrentPlan().getTypeCode());
    }


    /**
     * The locked and no-rental-period cases show a toast but still return true. Only the LG
     * welfare-discount conflict returns false.
     */
    private boolean applyPlan(String planLabel, DiscountType option, int discountIndex) {
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(planInfo.getUsageTitle())) { // no plan yet (rentalPeriod is set by nothing)
            ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
        } else {
            if (carrier == Carrier.LG && planLabel != null
                    && (planLabel.contains("기초생활수급자") || planLabel.contains("차상위계층"))
                    && isLowIncomeEligible()) {
                String type = planLabel.contains("차상위계층") ? "차상위계층" : "기초생활수급자";
                ToastUtil.showToast(toastContext, "현역병사 요금할인과 " + type + " 복지할인은 중복 할인이 불가능합니다.");
                return false;
            }

            // A null label clears the plan name and resets the discount to PRICE at index 0.
            if (planLabel == null) {
                planInfo.setPlanName("");
                planInfo.setFeeMode(DiscountType.PRICE);
                planInfo.setFeePercent(0);
            } else {
                planInfo.setPlanName(planLabel);
                planInfo.setFeeMode(option);
                planInfo.setFeePercent(discountIndex);
            }

            refreshAll();
        }
        return true;
    }


    // Click handler that does nothing.
    private static void onEmptyClick(View view) {}


    private void setupHeader() {
        View.OnClickListener defaultListener = MobileDetailActivity.this::showReviewDetail;
        backButton.setOnClickListener(defaultListener);
    }


    private void syncFieldValues() {
        // The copy happens only when both the plan and the tagged model hold a SharedPlan. The
        // target is reset after its unlimited flag and line count are set, and its label then
        // becomes the model's full description.
        if (planInfo.getAddonRef() instanceof SharedPlan) {
            if (getModelFromTag() != null && getModelFromTag().getAddonRef() instanceof SharedPlan) {
                SharedPlan source = (SharedPlan) planInfo.getAddonRef();
                SharedPlan target = (SharedPlan) getModelFromTag().getAddonRef();
                target.setUnlimited(source.isUnlimited());
                target.setLineCount(source.getLineCount());
                target.reset();
                getModelFromTag().setFullDescription(target.getLabel());
            }
        }
    }


    protected void applyPriceRules(final PlanDetail planDetail, final EventListener eventListener, final boolean extraText2) {
        if (eventListener == null) {
            return;
        }
        try {
            if (planDetail == null) {
                eventListener.onEvent(null);
            } else {
                if (AppUtils.isEmpty(planInfo.getFullDescription())) {
                    eventListener.onEvent(planDetail);
                } else {
                    // Price-sum and GAMUSA plans skip the 4G band checks entirely and only test
                    // eligibility against the carrier.
                    if (PlanType.TYPE_PRICESUM == PlanType.fromName(planInfo.getFullDescription()) || PlanType.TYPE_GAMUSA_MOBILE == PlanType.fromName(planInfo.getFullDescription())) {
                        if (planDetail.isEligible(carrier, planInfo.getFullDescription())) {
                            eventListener.onEvent(planDetail);

                            // The detail is accepted, but the plan already shown may no longer
                            // qualify, so the notice is raised for it without resetting anything.
                            if (!isDetailEmpty() && !getCurrentPlan().isEligible(carrier, planInfo.getFullDescription())) {
                                showNotice(false, planInfo.getFullDescription());
                            }
                        } else {
                            // With extraText2 the selection on planInfo is reset; otherwise the
                            // tag's model is reset, and only if getModelFromTag returns non-null.
                            // The listener still gets the detail in both cases.
                            showNotice(extraText2, planInfo.getFullDescription());
                            if (extraText2) {
                                planInfo.resetChoiceSelectionAll();
                            } else if (getModelFromTag() != null) {
                                getModelFromTag().resetChoiceSelectionAll();
                            }
                            eventListener.onEvent(planDetail);
                        }
                    } else {
                        final boolean isDetail = planDetail.isEligible(carrier, planInfo.getFullDescription());
                        int priceDiff = planDetail.getPriceWithTax(false) - planDetail.getPeriodPrice(false, planInfo.getPlanLimit());
                        // The band is 59,900 inclusive to 70,000 exclusive on the gap between the
                        // taxed price and the period price; e.g. 129,900 minus 65,000 gives
                        // 64,900, which falls inside, so a 4G phone counts as exist4g.
                        final boolean exist4g = planDetail.getDeviceType() == DeviceType.PHONE4G && (priceDiff >= 59900 && priceDiff < 70000);

                        final boolean isEnjoy4g = planInfo.getFullDescription().contains("프리미엄") && planInfo.getFullDescription().contains("싱글결합");

                        PlanDetail currentDetail = extraText2 ? getCurrentPlan() : planDetail;
                        // Unlike exist4g, the lower bound here uses price18 minus price24 while
                        // the upper bound uses price18 minus the period price, so the two
                        // differences can straddle the band differently; the check runs against
                        // the current plan when extraText2 is set, else against the given detail.
                        final boolean isGarbageDisabled = isEnjoy4g && !isDetailEmpty() && currentDetail.getDeviceType() == DeviceType.PHONE4G && (currentDetail.getPrice18() - currentDetail.getPrice24() >= 59900 && currentDetail.getPrice18() - currentDetail.getPeriodPrice(false, planInfo.getPlanLimit()) < 70000);
                        // Returns early so that the option buttons or the notice replace the
                        // generic notice and reset further down; in the "변경" branch the listener
                        // fires only through applySelection, never directly here.
                        if (isEnjoy4g && !isDetail && (!AppUtils.isEmpty(planInfo.getSubscriberName()) || exist4g && extraText2)) {
                            if (extraText2) {
                                if (exist4g) {
                                    eventListener.onEvent(planDetail);
                                    setPriceOptions(true, false, true,
                                            "적용", null, "미적용", v -> clearSelection(v));
                                } else {
                                    setPriceOptions(true, true, false, "변경", v -> applySelection(eventListener, planDetail, v),
                                              "변경하지 않음", null);
                                }
                            } else {
                                showNotice(false, planInfo.getFullDescription());
                                eventListener.onEvent(planDetail);
                            }
                            return;
                        }
                        if (extraText2) {
                            if (!isDetailEmpty() && (!getCurrentPlan().isEligible(carrier, planInfo.getFullDescription()) || isGarbageDisabled)) {
                                showNotice(false, planInfo.getFullDescription());
                            }
                            // The KT promo dialog opens only for family, friend or Y-bundle
                            // wireless plans with a detail code, a taxed gap of at least 110,000
                            // and no choice discount already applied.
                            if (carrier == Carrier.KT && (planInfo.getFullDescription().contains("가족") || planInfo.getFullDescription().contains("친구") || planInfo.getFullDescription().contains("Y끼리")
                                    )
                                    && planInfo.getFullDescription().contains("무선") && hasDetailCode() && ((planDetail.getPriceWithTax(true) - planDetail.getPeriodPrice(true, planInfo.getPlanLimit())) >= 110000) && planInfo.getChoiceDiscount() == 0) {
                                PromoDialog promoDialog = PromoDialog.Companion.newInstance(planInfo.getExtraText());
                                promoDialog.setOnOptionSelectedListener(this::onMemberAction);
                                promoDialog.show(getSupportFragmentManager(), PromoDialog.class.getSimpleName());
                            }
                        } else if (!isDetail || isGarbageDisabled) {
                            showNotice(false, planInfo.getFullDescription());
                        }
                        // Both branches notify the listener; ineligibility only adds a reset of
                        // the selection when extraText2 is set.
                        if (!isDetail) {
                            if (extraText2) planInfo.resetChoiceSelectionAll();
                            eventListener.onEvent(planDetail);
                        } else {
                            eventListener.onEvent(planDetail);
                        }
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(toastContext, "해당 단말기에 적용할 수 없는 요금제입니다.");
        }
    }


    /**
     * safeCallback is optional; only its first element is read, and it is kept as selectedOption
     * only for Skylife.
     */
    void loadCompareDetail(final Boolean extraText2, final ValvoriaDetailItem... safeCallback) {
        ValvoriaDetailItem recyclerAdapter = null;
        if (safeCallback.length > 0) recyclerAdapter = safeCallback[0];
        if (carrier == Carrier.Skylife && recyclerAdapter != null) selectedOption = recyclerAdapter;
        // In sangdam mode nothing is requested; the user only sees a toast.
        if (sangdamMode) {
            ToastUtil.showToast(toastContext, getString(2131886293));
        } else {
            BaseApiClient apiClient = new ProductPlanParser(getBaseActivity(), ProductPlanParser.PlanMode.LOAD) {

                private void startCompare(final ValvoriaListFragment dialogFragment, final Intent intent) {
                    // Only one compare screen is kept open; the running one is finished before a
                    // new one starts.
                    if (ActCompareSpec.getCurrentActivity() != null) ActCompareSpec.getCurrentActivity().finish();
                    if (MobileDetailActivity.this.specHolder != null)
                        intent.putExtras(ActCompareSpec.createArgs(MobileDetailActivity.this.specHolder.getSpecDataOrNull(), MobileDetailActivity.this.specHolder.getSelectedColorIndex(), 0));
                    dialogFragment.dismiss();
                    MobileDetailActivity.this.startActivity(intent);
                }

                @Override
                public void onResult(final int code, final ResultData resultData) {
                    // Sort order and subsidy filter come from saved preferences, defaulting to
                    // "기본정렬순" and "전체".
                    String key_line = PrefStore.getPref(MobileDetailActivity.this.getBaseActivity(), "_RENEWAL_VALVORIA_COMPARE", "기본정렬순");
                    String key_line2 = PrefStore.getPref(MobileDetailActivity.this.getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
                    String key_telecom = "", key_carrier = "";
                    // Telecom and carrier keys stay empty strings when the response has no items.
                    if (resultData.hasItems()) {
                        key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx5G();
                        key_carrier = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx4G();
                    }
                    // For Skylife the stored option is applied immediately, before any list dialog
                    // is shown.
                    if (MobileDetailActivity.this.selectedOption != null && MobileDetailActivity.this.carrier == Carrier.Skylife && MobileDetailActivity.this.selectedOption.getValvoriaDetailItem() != null) {
                        ValvoriaDetailData valvoriaData = MobileDetailActivity.this.selectedOption.getValvoriaDetailItem();
                        CouponDetail coupon = new CouponDetail(
                                valvoriaData.getMkIdx(),
                                valvoriaData.getMkName(),
                                valvoriaData.getPsIdx(),
                                valvoriaData.getPsName(),
                                valvoriaData.getMdModel(),
                                valvoriaData.getMdType(),
                                valvoriaData.getMdType2(),
                                valvoriaData.getMdIdx(),
                                valvoriaData.getMdPriceType(),
                                Integer.valueOf(valvoriaData.getMdReleasePrice()),
                                valvoriaData.isPsObraZo(),
                                valvoriaData.getChChulgoData(),
                                valvoriaData.getPDefaultPlanIdx(),
                                valvoriaData.getMdreserVat(),
                                valvoriaData.getIcName(),
                                valvoriaData.isMdIsHalbuMonth48()
                        );
                        MobileDetailActivity.this.applyDetailState(coupon, valvoriaData.getEvents(), false, MobileDetailActivity.this.selectedOption.getDiscountType());
                    }
                    // The list dialog is shown only when extraText2 is true; unboxing means a null
                    // extraText2 throws here.
                    if (extraText2) {
                        final ValvoriaListFragment dialogFragment = ValvoriaListFragment.Companion.newInstance(
                                true,
                                MobileDetailActivity.this.carrier,
                                MobileDetailActivity.this.carrierType,
                                false,
                                key_telecom,
                                key_carrier,
                                key_line,
                                "",
                                SubsidyLabels.getSubsidyLabel(key_line2, MobileDetailActivity.this.carrier, MobileDetailActivity.this.carrierType),
                                false,
                                MobileDetailActivity.this.planInfo.getPlanType().getValue(),
                                MobileDetailActivity.this.planInfo.getCouponSerial());
                        dialogFragment.setOnClickCompareBtnListener(intent -> startCompare(dialogFragment, intent));
                        dialogFragment.setOnSelectListItemListener(new ResultListener() {
                            @Override
                            public void onResult(CouponDetail coupon, List list, boolean z, ContractType contractType) {
                                MobileDetailActivity.this.applyDetailState(coupon, list, z, contractType);
                            }
                        });
                        dialogFragment.show(MobileDetailActivity.this.getSupportFragmentManager(), ValvoriaListFragment.class.getSimpleName());
                    }
                }
            };
            apiClient.addParam("MCDP_tk_idx", Carrier.carrierCode(carrier, carrierType));
            apiClient.addParam("MCDP_m_idx", PrefStore.getMemberIdx(getBaseActivity()));
            apiClient.request(true, false);
        }
    }


    void applyDetailState(CouponDetail rateItem, List addonItems, boolean spinnerActivation, final ContractType safeCallback) {
        if (addonItems != null) {
            if (planInfo.getAddonList() == null) planInfo.setAddonList(new ArrayList<>());
            planInfo.getAddonList().clear();
            planInfo.getAddonList().addAll(addonItems);
        }

        if (spinnerActivation) this.planInfo.setChangeType(ApplyType.MNP);
        // The contract type from the caller is kept unless the new item is "미구매" while the plan's
        // carrier code is not; in that case it is forced to GONGSI.
        if (!AppUtils.isEmpty(planInfo.getCouponSerial()) && planInfo.getCouponSerial().contains("미구매") || !rateItem.getStatusText().contains("미구매")) {
            if (!rateItem.getStatusText().contains("미구매")) this.planInfo.setDiscountMode(safeCallback);
        } else {
            this.planInfo.setDiscountMode(ContractType.GONGSI);
        }
        // Group and sub name are read before setDetail replaces the rate, so the comparisons below
        // see the previous plan's values.
        final String mobGroup = this.planInfo.getCouponTitle();
        final String mobInfo = this.planInfo.getCouponName();
        // These cached values are snapshots from before the new detail is applied.
        cachedPhone = planInfo.getAddonLabel();
        cachedNetworkCode = planInfo.getPointAmountValue();
        optionCountB = planInfo.getCashbackAmount();
        optionCountA = planInfo.getOtherCountValue();
        cachedSupportMode = planInfo.getOtherAmountValue();
        cachedTypeCode = planInfo.getCashAmountValue();
        cachedMode = planInfo.calcPointAmount();
        cachedGroup = planInfo.getStorageAmountValue();
        bottomOffset = planInfo.getLimitValue();
        cachedFlag = planInfo.isPromoted();
        // A missing phone generation falls back to the plan's device type.
        DeviceType currentType = planInfo.getCouponDevice();
        if (currentType == null || currentType == DeviceType.NULL)
            currentType = planInfo.getDeviceType();
        DeviceType checkedType = rateItem.getCarrierType();
        // Any generation change counts as a switch, except the unknown-to-confirmed pairs of the
        // same generation handled below.
        isBasicPlan = currentType != null && !currentType.equals(checkedType);
        // 같은 세대의 미확인 단말과 확정 단말 사이는 변경으로 보지 않음
        if ((currentType == DeviceType.UNKNOWN_4G && checkedType == DeviceType.PHONE4G) || (currentType == DeviceType.PHONE4G && checkedType == DeviceType.UNKNOWN_4G)) {
            isBasicPlan = false;
        } else if ((currentType == DeviceType.UNKNOWN_5G && checkedType == DeviceType.PHONE5G) || (currentType == DeviceType.PHONE5G && checkedType == DeviceType.UNKNOWN_5G)) {
            isBasicPlan = false;
        }

        final CouponDetail prevRate = planInfo.getContractDetail();
        if (prevRate != null) {
            Objects.equals(prevRate.getMemo(), rateItem.getMemo());
        }
        // The modified flag is cleared before setDetail, and the user is told only if it was set.
        boolean wasModified = planInfo.isModified();
        planInfo.setModified(false);
        planInfo.setContractInfo(rateItem);
        resetViews();
        if (wasModified)
            ToastUtil.showToast(toastContext, "전환지원 프로그램이 초기화되어 일반 상담으로 전환됩니다.");

        loadDetailFor(rateItem.getDetailCode());
        requestSpecDetail(0);
        clearResults();
        pendingNumber = null;
        fallbackUsed = false;

        try {
            // This path keeps the current plan: same generation class, no 4G-to-5G move, and no
            // move between phone and non-phone unless a tablet is involved.
            if (!AppUtils.isEmpty(this.planInfo.getCouponName()) && (this.planInfo.getDeviceType() != DeviceType.PHONE4G || checkedType != DeviceType.PHONE5G) && !isBasicPlan
                    && (DeviceType.isPhone(currentType) || DeviceType.isTablet(currentType) || !DeviceType.isPhone(checkedType))
                    && (DeviceType.isPhone(checkedType) || DeviceType.isTablet(checkedType) || !DeviceType.isPhone(currentType))) {
                // Moving off an SD-B190 ZEM light plan, or onto SD-B190, remembers the link as
                // pendingNumber before loading.
                if (!AppUtils.isEmpty(this.planInfo.getCouponName()) && !AppUtils.isEmpty(mobGroup) && !AppUtils.isEmpty(mobInfo) && mobGroup.contains("SD-B190") && mobInfo.contains("ZEM") && mobInfo.contains("라이트")) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else if (!AppUtils.isEmpty(mobGroup) && !AppUtils.isEmpty(this.planInfo.getCouponTitle()) && !mobGroup.contains("SD-B190") && this.planInfo.getCouponTitle().contains("SD-B190")) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else {
                    loadNumberInfo(rateItem.getLinkUrl());
                }
            } else {
                // Non-phone targets load the link directly without querying the server.
                if (rateItem.getCarrierType() != DeviceType.PHONE4G && rateItem.getCarrierType() != DeviceType.PHONE5G) {
                    pendingNumber = rateItem.getLinkUrl();
                    fallbackUsed = false;
                    loadNumberInfo(rateItem.getLinkUrl());
                } else {
                    BaseApiClient apiClient = new ProductPlanParser(getBaseActivity(), ProductPlanParser.PlanMode.LOAD) {
                        @Override
                        public void onResult(final int code, final ResultData resultData) {
                            if (resultData.hasItems()) {
                                MobileDetailActivity.this.pendingNumber = null;
                                MobileDetailActivity.this.fallbackUsed = false;
                                String key_telecom;
                                if (rateItem.getCarrierType() == DeviceType.PHONE4G) {
                                    key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx4G();
                                } else {
                                    key_telecom = ((CarrierPlan) resultData.getItems().get(0)).getPlanIdx5G();
                                }

                                // An empty code from the server falls back to the item's link.
                                if (key_telecom.equals("")) {
                                    key_telecom = rateItem.getLinkUrl();
                                }
                                // The code list is saved before the plan detail is replaced and
                                // restored afterwards, so the reset does not lose it.
                                final ArrayList model4g5g = MobileDetailActivity.this.planInfo.getOptionList();
                                MobileDetailActivity.this.planInfo.setRateInfo(new PlanDetail());
                                MobileDetailActivity.this.planInfo.setNumberCode(key_telecom);
                                MobileDetailActivity.this.planInfo.setDetailItems(model4g5g);
                                MobileDetailActivity.this.loadNumberInfo(rateItem.getLinkUrl());
                            } else {
                                MobileDetailActivity.this.pendingNumber = rateItem.getLinkUrl();
                                MobileDetailActivity.this.fallbackUsed = false;
                                MobileDetailActivity.this.loadNumberInfo(rateItem.getLinkUrl());
                            }
                        }
                    };
                    apiClient.addParam("MCDP_tk_idx", Carrier.carrierCode(carrier, carrierType));
                    apiClient.addParam("MCDP_m_idx", PrefStore.getMemberIdx(getBaseActivity()));
                    apiClient.request(true, false);
                }

                // After a generation or device-class switch the tag, price options and total are
                // reset to zero.
                if (isBasicPlan || !DeviceType.isPhone(currentType) && !DeviceType.isTablet(currentType) && DeviceType.isPhone(checkedType)
                        || !DeviceType.isPhone(checkedType) && !DeviceType.isTablet(checkedType) && DeviceType.isPhone(currentType)) {
                    bindTag(null);
                    selectedOption = null;
                    totalPriceText.setText("0원");
                }
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }

    }


    @Override
    protected void handleBackPress() {
        if (planInfo != null) {
            // Leaves at once when nothing has been entered; otherwise a confirmation is asked, but
            // only while the activity is not destroyed.
            if (AppUtils.isEmpty(planInfo.getCouponTitle()) && AppUtils.isEmpty(planInfo.getSubscriberName())) {
                finish();
            } else {
                if (!toastContext.isDestroyed()) {
                    new MessageDialog(toastContext).setTitleText("이전 페이지로 돌아가시겠습니까?").setOkListener(v -> onBackClick(v)).setCancelListener(null).show();
                }
            }
        } else {
            finish();
        }
    }


    /**
     * Requests the mobile notices for the current opening date and rebuilds detailListLayout from
     * the reply; every result path ends in refreshPricing, even when the request reports failure.
     */
    public void showMobileNotice() {
        NoticeBaseDateMobile baseDate = presenter.getCurrentDate();
        // The stored month is zero-based, Calendar style, so one is added before building the
        // LocalDateTime; a stored month of 0 becomes January.
        LocalDate dateInfo = LocalDateTime.of(baseDate.getYear(), baseDate.getMonth() + 1, baseDate.getDay(), 0, 0, 0).toLocalDate();
        BaseApiClient data = new NoticeResponseParser(toastContext, NoticeResponseParser.NoticeKind.MOBILE_NOTICE) {
            @Override
            public void onResult(int idx, ResultData arrayList) {
                // Only a result code of exactly "Y" replaces the list; any other code leaves the
                // old rows in place and shows getPages() as a toast.
                if (arrayList.getResultCode().equals("Y")) {
                    detailListLayout.removeAllViews();

                    // This fixed block goes in first but stays hidden (GONE), so only the server
                    // notices are visible while it still holds the first child slot.
                    LinearLayout defaultBox = new LinearLayout(MobileDetailActivity.getActivityContext());
                    defaultBox.setOrientation(LinearLayout.VERTICAL);
                    defaultBox.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

                    defaultBox.addView(MobileDetailActivity.accessCreateNoticeView(MobileDetailActivity.this, "단순 변심에 의한 구매취소는 불가하며, 불량단말일 경우 1년이내 해당 AS센터 방문하여 동일기종/색상으로 수리 또는 교환 가능합니다.\n※ 기가라이브 TV의 경우 유선(1661-8437)으로 A/S접수 후 교환가능 대리점에서만 교환가능"));

                    Calendar fold = Calendar.getInstance();
                    // The exchange date is formatted from Calendar.getInstance() with no offset,
                    // so it shows the current day.
                    defaultBox.addView(MobileDetailActivity.accessCreateNoticeView(MobileDetailActivity.this, new SimpleDateFormat("고객님의 교환가능일은 yyyy년 MM월 dd일까지입니다.").format(fold.getTime())));
                    defaultBox.setVisibility(View.GONE);

                    detailListLayout.addView(defaultBox);

                    // The plain-text copies collected here, with br tags turned into newlines, are
                    // handed to the calendar presenter; the views below get the HTML-rendered form
                    // instead.
                    ArrayList<String> snapshot = new ArrayList<>();
                    for (int i = 0; i < arrayList.getItems().size(); i++) {
                        String notice_detail = arrayList.getItems().get(i).toString();
                        // The br pattern is case-insensitive, takes an optional self-closing
                        // slash, and swallows the whitespace after the tag, so "a<BR />  b"
                        // becomes "a\nb".
                        snapshot.add(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail).replaceAll("(?i)<br\\s*/?>\\s*", "\n"));
                        View data = MobileDetailActivity.accessCreateNoticeView(MobileDetailActivity.this, AppUtils.fromHtmlCompat(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail)));
                        // The tag holds the unrendered, carrier-stripped text so the row can later
                        // be matched by its source string.
                        data.setTag(AppUtils.stripBracedSection(MobileDetailActivity.getCarrier(MobileDetailActivity.this), notice_detail));
                        detailListLayout.addView(data);
                    }

                    MobileDetailActivity.getCalendarPresenter(MobileDetailActivity.this).setNoticeList(snapshot);
                } else {
                    ToastUtil.showToast(MobileDetailActivity.getActivityContext(), arrayList.getPages());
                }
                MobileDetailActivity.refreshPricing(MobileDetailActivity.this);
            }
        };

        data.addParam("m_idx", PrefStore.getMemberIdx(getBaseActivity()));

        // The tk_idx value depends on both the main carrier and subTelecom.
        data.addParam("tk_idx", Carrier.carrierCode(this.carrier, subTelecom));

        data.addParam("openingDate", DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(dateInfo));

        // PT_type is sent only when the plan has a rate; SKT takes the device type straight from
        // the plan, while other carriers ask the presenter to resolve a discount type.
        if (planInfo.getContractDetail() != null) {
            DeviceType priceType;

            if (carrier == Carrier.SKT) {
                priceType = planInfo.getDeviceType();
            } else {
                priceType = presenter.resolveDiscountType(planInfo);
            }

            // A null type and DeviceType.NULL are both left out, so the server sees no PT_type at
            // all, not an empty one.
            if (priceType != null && priceType != DeviceType.NULL) data.addParam("PT_type", priceType.getCode());
        }

        // planChoice is "N" only for the exact texts "0원" or ""; any other label text, including
        // other zero forms, counts as chosen.
        data.addParam("planChoice", (label.getText().toString().equals("0원") || label.getText().toString().equals("")) ? "N" : "Y");

        // 숫자만 추출한 가입금액에서 선택 요금제의 기본료를 뺀 값을 보낸다
        String addAmountRaw = label.getText().toString().replaceAll("[^0-9]", "");

        // With label "55,000원" and a base fee of 33,000 this sends "22000"; the result is floored
        // at 0. When the digits are empty, zero, or no product is selected, the raw digit string
        // is sent as is, which may be "" or "0".
        data.addParam("changePlan", (!addAmountRaw.isEmpty() && Integer.parseInt(addAmountRaw) > 0 && presenter.getSelectedProduct() != null) ? String.valueOf(Math.max(Integer.parseInt(addAmountRaw) - presenter.getSelectedProduct().calcBaseFee(true), 0)) : addAmountRaw);
        data.addParam("gongsiChoice", planInfo.isGongsi() ? "Y" : "N");
        // addSubsidy is "Y" when the plan's point option is at least 1.
        data.addParam("addSubsidy", (planInfo.getPointAmountValue() >= 1) ? "Y" : "N");

        TariffPlan info = presenter.getSelectedProduct();

        // planOption1 is "Y" only for a selected base-mode plan whose usage text has "100" and
        // whose data and count texts match either pair: data "500" with count 100, 200, 500, 700
        // or "1,000", or data "250" with count 500, 700 or "1,000". These are substring checks, so
        // any text containing those digits also matches.
        data.addParam("planOption1", (info != null && info.isBaseMode() && info.getUsageText().contains("100") && ((info.getDataText().contains("500") && (info.getCountText().contains("100") || info.getCountText().contains("200") || info.getCountText().contains("500") || info.getCountText().contains("700") || info.getCountText().contains("1,000"))) || (info.getDataText().contains("250") && (info.getCountText().contains("500") || info.getCountText().contains("700") || info.getCountText().contains("1,000"))))) ? "Y" : "N");
        // planOption2 marks the listed base plan for each carrier; carriers outside SKT, KT and LG
        // always get "N".
        data.addParam("planOption2", ((carrier == Carrier.SKT && planInfo.getPlanType() == ProductPlan.SK_PREMIUM_PASS_NONE) || (carrier == Carrier.KT && planInfo.getPlanType() == ProductPlan.KT_BASIC_COURSE) || (carrier == Carrier.LG && planInfo.getPlanType() == ProductPlan.LG_BASIC_PLAN)) ? "Y" : "N");

        data.request(true, true);
    }


    // 검색창 바깥을 터치하면 포커스를 풀고 키보드를 내린다
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Rect outRect = new Rect();
        int[] location = new int[2];

        searchInput.getLocationInWindow(location);
        searchInput.getGlobalVisibleRect(outRect);

        // On a move inside the search box while it has focus, focus and the keyboard are dropped,
        // so dragging over the field does not keep it in edit mode.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (outRect.contains((int) ev.getX(), (int) ev.getY()) && searchInput.hasFocus()) {
                searchInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                ((View) searchInput.getParent()).requestFocus();
            }
        } else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Rect refRect = new Rect();
            Rect outRect2 = new Rect();

            // On a touch down, a press inside the box takes focus; a press outside clears focus
            // and hides the keyboard only when the box was focused. The event is always passed on
            // to super.
            if (outRect.contains((int) ev.getX(), (int) ev.getY())) {
                searchInput.requestFocus();
            } else if (searchInput.hasFocus()) {
                searchInput.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                ((View) searchInput.getParent()).requestFocus();
            }
        }

        return super.dispatchTouchEvent(ev);
    }


    /**
     * An empty typeCode opens the consultation tab (LIST_DALMELIN_SANGDAM) and also sets isAdapt;
     * requestCode 555 turns on compare mode in both the list and the compare dialog.
     */
    protected void openValdaroList(String typeCode, int requestCode, boolean isValdaroList) {
        boolean isAdapt = AppUtils.isEmpty(typeCode);
        ListTab bannerGroupIdx = isAdapt ? ListTab.LIST_DALMELIN_SANGDAM : ListTab.LIST_DALMELIN;
        // 요청 코드 555는 비교 모드
        boolean zuttlie = requestCode == 555;
        // When isValdaroList is false, a single-select DalmelinListFragment is shown; otherwise
        // CompareFragment is shown and its result comes back through the "valdaro_dialog_result"
        // fragment result.
        if (!isValdaroList) {
            DalmelinListFragment.DalmelinListFactory dalmelin121 = new DalmelinListFragment.DalmelinListFactory(carrier, subTelecom, bannerGroupIdx);

            dalmelin121.setMobileModel(planInfo.getCouponTitle());
            dalmelin121.setCompareMode(zuttlie);
            dalmelin121.setOtherInfo(planInfo.getCouponTitle());
            DalmelinListFragment dalmelin = (DalmelinListFragment) dalmelin121.build();

            MobileDetailActivity self = this;
            FilterFragment.ItemSelectListener itemSelectListener = item -> self.onDalmelinLoaded(requestCode, dalmelin, isAdapt, item);
            dalmelin.setIntentListener(intent -> self.onDalmelinIntent(dalmelin, intent));
            dalmelin.setSingleSelectListener(itemSelectListener);

            dalmelin.show(getSupportFragmentManager(), DalmelinListFragment.class.getName());
        } else {
            String mYogumsorted = PrefStore.getPref(getBaseActivity(), "_VALDARO_COMPARE", "기본정렬순");
            String mYogumremoveList = PrefStore.getPref(getBaseActivity(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");

            String dalmelin_other_info = planInfo.getCouponTitle();

            // In compare mode, otherInfo comes from the model found through the tag rather than
            // from planInfo, and it is null when no such model exists.
            if (requestCode == 555) {
                TariffPlan mPlan = getModelFromTag();
                dalmelin_other_info = mPlan == null ? null : mPlan.getCouponTitle();
            }

            CompareFragment compareFragment = CompareFragment.companion.newInstanceFull(carrier, subTelecom, planInfo.getCouponTitle(), isAdapt, false, mYogumsorted, mYogumremoveList, dalmelin_other_info, planInfo.getSecondaryDevice(), zuttlie);

            MobileDetailActivity self = this;
            compareFragment.setOnClickCompareBtnListener(intent -> self.openCompareScreen(compareFragment, intent));

            FragmentManager fragmentManager = getSupportFragmentManager();
            // The listener is registered with this activity as lifecycle owner, and each call
            // replaces the one before, so the requestCode and isAdapt captured by the latest call
            // are the ones used.
            fragmentManager.setFragmentResultListener("valdaro_dialog_result", this, new FragmentResultListener() {
                private void applyPickedOption(String selectedColor, int sangdamCode, boolean isInitColor, boolean isLimitedColor) {
                    MobileDetailActivity.getDetailModel(MobileDetailActivity.this).setSangdam(selectedColor);
                    MobileDetailActivity.getDetailModel(MobileDetailActivity.this).setOptionCode(sangdamCode);
                    MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                }

                // Applies the loaded plan detail. Codes 502 and 301 update the second detail model
                // in place and recheck its options; every other code resets the selected option
                // and reloads the whole detail.
                private void applyDalmelinResult(String planCode, String planName, boolean isCashPaid, int requestCode, boolean wasSubscribedWithPrice, int pointOptionsCallable, int discountPointsUsed, int additionsUsed, int awardingPointsPaid, int pointsDontSpent, int additionalPoint, int counterCall, boolean cashbackUsed, PlanDetail noticePlan) {
                    if (noticePlan != null && !AppUtils.isEmpty(planCode)) {
                        noticePlan.setFeeMnpNew(planCode);

                        if (!AppUtils.isEmpty(planName)) noticePlan.setNoticeText(planName);
                    }

                    // noticePlan is dereferenced here even when the null check above skipped it,
                    // so the callback must never pass null.
                    noticePlan.setUnlimited(isCashPaid);

                    if (requestCode != 502 && requestCode != 301) {
                        MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, null);
                        if (MobileDetailActivity.getDetailModel(MobileDetailActivity.this) != null
                                && MobileDetailActivity.getDetailModel(MobileDetailActivity.this).getSelectedItem() instanceof OptionItem) {
                            MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, ((OptionItem) MobileDetailActivity.getDetailModel(MobileDetailActivity.this).getSelectedItem()).getOption());
                        } else if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getSelectedItem() instanceof OptionItem) {
                            MobileDetailActivity.setSelectedOption(MobileDetailActivity.this, ((OptionItem) MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getSelectedItem()).getOption());
                        }
                        MobileDetailActivity.applySelection(MobileDetailActivity.this, noticePlan);
                        MobileDetailActivity.refreshPlanState(MobileDetailActivity.this, noticePlan);
                        MobileDetailActivity.refreshDetail(MobileDetailActivity.this);
                        showMobileNotice();

                        // In compare mode a reload runs only while something is still unset.
                        if (MobileDetailActivity.isAnyUnset(MobileDetailActivity.this) && requestCode == 555) {
                            MobileDetailActivity.reloadDetail(MobileDetailActivity.this);
                        }
                    } else {
                        MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setRateInfo(noticePlan);
                        MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).refreshAmounts();

                        boolean optionEmpty;

                        // Options are re-evaluated only for a subscribed model that is not
                        // TYPE_POSTPONE; otherwise optionEmpty stays false.
                        if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed() && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRentalType() != RentalType.TYPE_POSTPONE) {
                            TariffPlan result = new TariffPlan(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this));

                            result.setRateAmount(noticePlan.getFeeStandard());
                            LoanSchedule monthCarrier = result.buildLoanSchedule();
                            int newContract = (int) monthCarrier.getFirstPart().getAmount();

                            // If the discount is greater than the first schedule part, the
                            // contract switches to CHOICE when add-ons exist. With no rental base,
                            // LG without a carrier type gets 12 months with the basic fee waived,
                            // and everything else gets 24 months without it. With no add-ons,
                            // defaults are applied.
                            if (monthCarrier.getDiscount(false) > newContract) {
                                if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddonRef().hasItems()) {
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setDiscountMode(ContractType.CHOICE);

                                    if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getRentalBase() == 0) {
                                        if (MobileDetailActivity.getCarrier(MobileDetailActivity.this) == Carrier.LG && MobileDetailActivity.getCarrierType(MobileDetailActivity.this) == null) {
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setFullLimit(12);
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setWaiveBasicFee(true);
                                        } else {
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setFullLimit(24);
                                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setWaiveBasicFee(false);
                                        }
                                    }
                                    optionEmpty = false;
                                } else {
                                    optionEmpty = true;
                                }
                            } else if (!wasSubscribedWithPrice || MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddonRef().containsItem(noticePlan.getMonthlyFee(true))) {
                                optionEmpty = false;
                            } else {
                                optionEmpty = true;
                            }

                            if (optionEmpty) {
                                MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).applyOptionsDefault();
                            }
                        } else {
                            optionEmpty = false;
                        }

                        // Each flag is set only when the option was in use before the change
                        // (captured count above 0) and the recalculated model now reports 0 for
                        // it.
                        boolean pointOptionChecked = pointOptionsCallable > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPointAmountValue() == 0;
                        boolean pointDiscountChecked = discountPointsUsed > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashbackAmount() == 0;
                        boolean additionUsed = additionsUsed > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherCountValue() == 0;
                        boolean pointsPaidUsed = awardingPointsPaid > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue() == 0;
                        boolean pointsDontSpentUsed = pointsDontSpent > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmountValue() == 0;
                        boolean pointsEarnedUsed = additionalPoint > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointAmount() == 0;
                        boolean counterCallUsed = counterCall > 0 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getStorageAmountValue() == 0;

                        MobileDetailActivity.applyFlags(MobileDetailActivity.this, true, false, pointOptionChecked, pointDiscountChecked, additionUsed, pointsPaidUsed, pointsDontSpentUsed, pointsEarnedUsed, counterCallUsed, cashbackUsed, false, optionEmpty);
                        MobileDetailActivity.refreshPriceDisplay(MobileDetailActivity.this);
                        showMobileNotice();
                    }

                    // In compare mode with an option present on the second model, the first
                    // model's plan is matched by full description, and the picked option is
                    // applied through applyPickedOption.
                    if (requestCode == 555 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).hasYoOption()) {
                        TariffPlan toMeta = MobileDetailActivity.getDetailModel(MobileDetailActivity.this);

                        MobileDetailActivity.applyPlanSelectionByName(MobileDetailActivity.this, false, MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getFullDescription(), toMeta.isBaseMode(), toMeta.hasDirectPay(), toMeta.getPriceOf(false), this::applyPickedOption);
                    }
                }

                @Override
                public void onFragmentResult(String dalmelin_request_key2, Bundle dalmelin_data) {
                    UsageInfo dalmelinItem = (UsageInfo) AppUtils.getParcelableCompat(dalmelin_data, "valdaro_dialog_result_item", UsageInfo.class);

                    // Compare mode, or a cleared selection, removes the bottom margin under the
                    // add-on container.
                    if (requestCode == 555 || dalmelinItem == null) {
                        ((LinearLayout.LayoutParams) addonContainer.getLayoutParams()).bottomMargin = 0;
                    }

                    // 현역병사 할인은 복지할인과 중복 적용할 수 없다
                    if (MobileDetailActivity.getCarrier(MobileDetailActivity.this) == Carrier.LG && dalmelinItem != null && dalmelinItem.getSubtitle() != null && dalmelinItem.getSubtitle().contains("현역병사")
                            && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName() != null) {
                        String commonPriceStatus = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName();
                        String updateJobStatus = "기초생활수급자";
                        if (commonPriceStatus.contains("기초생활수급자") || MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층")) {
                            String monthBringFlag = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPlanName().contains("차상위계층") ? "차상위계층" : updateJobStatus;
                            ToastUtil.showToast(MobileDetailActivity.getActivityContext(), "현역병사 요금할인과 " + monthBringFlag + " 복지할인은 중복 할인이 불가능합니다.");
                            return;
                        }
                    }

                    // These values are captured before the plan detail loads so applyDalmelinResult
                    // can tell which options the new plan has zeroed out.
                    int pointOption = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPointAmountValue();
                    int pointDiscount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashbackAmount();
                    int otherCount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherCountValue();
                    int otherAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue();
                    int cashAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmountValue();
                    int pointAmount = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).calcPointAmount();
                    int cashOption = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getStorageAmountValue();
                    boolean hasCashback = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).hasCashbackOption();

                    // A null item means the selection was cleared. In compare mode the label is
                    // reset to "0원", which makes planChoice "N" in the next notice request.
                    // Otherwise the current flags are kept, the detail is emptied, and prices are
                    // hidden.
                    if (dalmelinItem == null) {
                        if (requestCode == 555) {
                            label.setText("0원");

                            MobileDetailActivity.refreshPlanState(MobileDetailActivity.this, null);
                            MobileDetailActivity.refreshDetail(MobileDetailActivity.this);
                            showMobileNotice();
                        } else {
                            MobileDetailActivity.applyFlags(MobileDetailActivity.this, true, false, pointOption > 0, pointDiscount > 0, otherCount > 0,
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getOtherAmountValue() > 0,
                                    MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getCashAmountValue() > 0, pointAmount > 0, cashOption > 0, hasCashback,
                                    false,
                                    requestCode == 502 && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed()
                                    && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddonRef().count() > 0);
                            MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).setRateInfo(new PlanDetail());
                            if (MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed() && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddonRef().count() > 0) {
                                MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).applyOptionsDefault();
                            }
                            MobileDetailActivity.setPriceVisible(MobileDetailActivity.this, false);
                            showMobileNotice();
                        }
                    } else {
                        String planCode = dalmelinItem.getPlanCode();
                        String planName = dalmelinItem.getPlanName();
                        boolean notCompare = requestCode != 555;
                        boolean isUnlimited = dalmelinItem.isUnlimited();
                        // Records, before the reload, whether the current price is among the
                        // add-ons of a subscribed model; applyDalmelinResult uses it as
                        // wasSubscribedWithPrice.
                        boolean addonContainsPrice = MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).isSubscribed()
                                && MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getAddonRef()
                                .containsItem(MobileDetailActivity.getDetailModel2(MobileDetailActivity.this).getPriceOf(true));
                        EventListener callback = noticePlan -> applyDalmelinResult(planCode, planName, isUnlimited, requestCode, addonContainsPrice, pointOption, pointDiscount, otherCount, otherAmount, cashAmount, pointAmount, cashOption, hasCashback, noticePlan);
                        MobileDetailActivity.loadPlanDetail(MobileDetailActivity.this, dalmelinItem.getItemId(), notCompare, isAdapt, isUnlimited, true, true, callback);
                    }
                }
            });

            compareFragment.show(getSupportFragmentManager(), CompareFragment.class.getName());
        }
    }


    @Override
    protected void onRestart() {
        super.onRestart();

        // Restores the channel at most once per restart. The flag is cleared before binding, so a
        // later restart without a new request skips this block.
        if(channel != null && channel.needsRestore()) {
            channel.setNeedsRestore(false);
            channel.bind(channelTag);
            channel.setCollapsed(false);
            channel.update();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        arrowIcon3.setSelected(presenter.isEnabled());

        // padding = sjw_520 + 2 * sjw_002 + sjw_160. If these resolve to 520, 2 and 160 px,
        // padding is 684.
        float padding = getResources().getDimensionPixelSize(R.dimen.sjw_520);
        padding += getResources().getDimensionPixelSize(R.dimen.sjw_002) * 2;
        padding += getResources().getDimensionPixelSize(R.dimen.sjw_160);
        // slide the arrow and the divider according to the enabled state
        boolean enabled = presenter.isEnabled();
        // When enabled, the arrow moves by padding minus sjw_160 (684 - 160 = 524 in the example)
        // and the divider sits at 0. When disabled, the arrow sits at 0 and the divider is pushed
        // left by the full padding (-684). Exactly one of the two is ever offset.
        float scrollX = enabled ? padding - getResources().getDimensionPixelSize(R.dimen.sjw_160) : 0;
        float divderX = enabled ? 0 : -padding;
        arrowIcon3.setTranslationX(scrollX);
        dividerView.setTranslationX(divderX);

        refreshInsuranceSection();
    }



    @Override
    public View getView() {
        return findViewById(R.id.v_activity);
    }


    /**
     * Shows nothing when the label is null or empty. Otherwise builds the message from a prefix
     * picked by payPlus plus the trimmed plan name, and reuses one dialog for every call.
     */
    protected void showNotice(boolean payPlus, String label) {
        if (!AppUtils.isEmpty(label)) {
            // The dialog is created on first use only, with the static toastContext, so later
            // calls just change its title. The null OK listener means the OK button does nothing
            // extra.
            if (dataSource == null) {
                dataSource = new MessageDialog(toastContext);
                dataSource.setOkListener(null);
            }
            String message = payPlus ? "\ud574\ub2f9 \uc694\uae08\uc81c\ub294" : "\ubcc0\uacbd\ud560 \uc694\uae08\uc81c\ub294 ";
            // cut the addon and TV plus suffixes off the plan name
            if (planInfo.getSelectedAddon() != null) {
                // The contains check guarantees indexOf is not -1, so substring cannot throw. Only
                // the first occurrence is cut, along with everything after it.
                if (label.contains("(" + planInfo.getSelectedAddon().getLabel())) {
                    label = label.substring(0, label.indexOf("(" + planInfo.getSelectedAddon().getLabel()));
                }
            }
            // This runs after the addon cut, so a "+TV" suffix left in front of the addon part is
            // removed too. Labels without the suffix pass through unchanged.
            label = label.contains("+TV\ud50c\ub7ec\uc2a4") ? label.substring(0, label.indexOf("+TV\ud50c\ub7ec\uc2a4")) : label;
            message += "\n[" + label+"]\n\uacb0\ud569 \uc0c1\ud488 \uac00\uc785\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.";
            dataSource.setTitleText(message);
            // The title is updated even while the dialog is open. The check only stops a second
            // show() on a dialog that is already visible.
            if (!dataSource.isShowing()) {
                dataSource.show();
            }
        }
    }


    // Members the screen's code and its bridges call.

    /**
     * The carrier pair under the other names the code reads it by: telecom (= carrier: the SKT/KT/LG/UMobi
     * recalculation test), carrierType / joinCarrier (= subTelecom: the tk_idx and card requests' second carrier) and
     * currentCarrier / targetCarrier (resetPlanState's pair: 초기화 asked for a null carrier's plans). Called wherever
     * the pair is set.
     */
    private void syncCarrierFields() {
        telecom = carrier;
        carrierType = subTelecom;
        joinCarrier = subTelecom;
        currentCarrier = carrier;
        targetCarrier = subTelecom;
    }

    /** The first carrier of the screen (the pair with setDetailType, which sets the second). */
    static void setPlanType(MobileDetailActivity activity, Carrier carrier) {
        activity.carrier = carrier;
        activity.syncCarrierFields();
    }

    /**
     * Shows the remaining-count mark of the data-room badge when the library count of this screen's key is above
     * zero (the same rule as CableDetailActivity.setCountVisibility and Carrier.showChoiceDialog).
     */
    static void applyDetailParams(MobileDetailActivity activity, String key, Map counts) {
        Integer count = counts == null ? null : (Integer) counts.get(key);
        View countView = activity.findViewById(R.id.remaining_count);
        if (countView != null) {
            countView.setVisibility(count != null && count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /** The library badge counts as they change (collected in setupListeners). */
    static Object observeLibrary(MobileDetailActivity activity, Map counts, Continuation continuation) {
        applyDetailParams(activity, activity.buildPhoneKey(), counts);
        return Unit.INSTANCE;
    }

    /** A row layout is selected or not, with every view in it, so its selector colours follow. */
    private void setOptionSelected(RelativeLayout layout, boolean selected) {
        layout.setSelected(selected);
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setSelected(selected);
        }
    }

    /** The store notice line (the marquee text that fetchStoreInfo fills with the matching notice). */
    static TextView noticeTextOf(MobileDetailActivity activity) {
        return activity.storeNoticeText;
    }

    /** After the store notice was shown or hidden, the sections are laid out again for the changed height. */
    static void afterNoticeLoaded(MobileDetailActivity activity) {
        activity.scheduleRefresh();
    }

    /** Recomputes the plan's prices (TariffPlan.recalculate); the views are updated by updateTotalPrice after it. */
    private void calculate() {
        planInfo.refreshAmounts();
    }

    /** The price summary with its totals, rebuilt from planInfo (clearResults). */
    private void updateTotalPrice() {
        clearResults();
    }

    /** Called last by refreshAll's renderers: the totals after every row was updated. */
    private void updateTotals() {
        updateTotalPrice();
    }

    /** The plan now selected on the detail (its rate PlanDetail), before a linked plan replaces it. */
    private PlanDetail getSelectedDalmelin() {
        return planInfo.getRateInfo();
    }

    /** The two discount panels (2131297626 / 2131297627) swap: the tab taps call this only from the other state. */
    static void switchDiscountTab(MobileDetailActivity activity) {
        View first = activity.findViewById(2131297626);
        View second = activity.findViewById(2131297627);
        boolean showFirst = first.getVisibility() != View.VISIBLE;
        first.setVisibility(showFirst ? View.VISIBLE : View.GONE);
        second.setVisibility(showFirst ? View.GONE : View.VISIBLE);
    }

    /** "단말기를 선택해주세요!" when true, and no support cap (-1) for the payment input: no handset is selected. */
    static boolean isNetworkReady(MobileDetailActivity activity) {
        return activity.isDeviceNotSelected();
    }

    /** After the service cards or the colour option changed, the whole screen is redrawn. */
    static void refreshPriceDisplay(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    static void refreshPricing(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    /**
     * The month in which a limited promotion ends: the opening date (getSelectedDate) moved on by the promotion's
     * months and days. The price list compares its month and year with the opening month.
     */
    private Calendar computeBillingDate(Promotion promotion) {
        Calendar calendar = getSelectedDate();
        calendar.add(Calendar.MONTH, Math.max(0, promotion.getMonths()));
        calendar.add(Calendar.DAY_OF_MONTH, Math.max(0, promotion.getDays()));
        return calendar;
    }

    /** The month a price row is labelled with: the opening month, or the end month of a limited promotion. */
    private Calendar getCalendarFor(Promotion promotion) {
        if (promotion == null || AppUtils.isEmpty(promotion.getTitle())
                || (promotion.getMonths() == -1 && promotion.getDays() == -1)) {
            return getSelectedDate();
        }
        return computeBillingDate(promotion);
    }

    private Calendar getToday() {
        return Calendar.getInstance();
    }

    /** A confirmation with the message; OK runs the action (the callers pass what the refused tap would have done). */
    private void showMessageDialog(String message, Runnable action) {
        MessageDialog dialog = new MessageDialog(toastContext);
        dialog.setTitleText(message);
        dialog.setOkListener(view -> {
            if (action != null) {
                action.run();
            }
        });
        dialog.setCancelListener(null);
        dialog.show();
    }

    /** Scrolls the screen's scroll view (2131298428, which scrollToTop scrolls to 0) to y. */
    private void scrollToPosition(int y) {
        findViewById(2131298428).scrollTo(0, y);
    }

    /** Once the window has focus: back to the content layout's top (the caller passes contentLayout.getTop()). */
    static void refreshIndex(MobileDetailActivity activity, int y) {
        activity.scrollToPosition(y);
    }

    /** Loads what the intent asks for (join type, linked consultation or preset, model and plan: loadFromIntent). */
    private void loadDetail(boolean reload) {
        loadFromIntent();
    }

    /**
     * The memo font size: the seek bar's position is stored as "mMemoFontSize" (read back in onCreate) and scales
     * the memo text, as CableDetailActivity and PurchaseConfirmFragment do with the same preference.
     */
    private void setupMemoSeekBar() {
        memoFontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PrefStore.putPref(MobileDetailActivity.this, "mMemoFontSize", String.valueOf(progress));
                updateMemoInputState(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** The memo's text size for a font step 0..4 (1.0 to 2.0 times the base size, PurchaseConfirmFragment's steps). */
    private void applyInputStyle(AutoCompleteTextView input, Integer state) {
        float[] sizes = {1.0f, 1.3f, 1.5f, 1.8f, 2.0f};
        int index = state == null ? 0 : Math.max(0, Math.min(state, sizes.length - 1));
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._14sdp) * sizes[index]);
    }

    /** The consultation memo field's touch handling (the memo is searchInput: onCreate restores "dpMemo" into it). */
    private void setupMemoSection() {
        searchInput.setOnTouchListener((view, event) -> onSearchTouch(view, event));
    }

    /** The consultation buttons that handleButtonClick dispatches by id. */
    private void setupCounselSection() {
        int[] ids = {R.id.btn_comparison, R.id.btn_current_compare, R.id.btn_immediate_pre_promise, R.id.btn_info,
                R.id.btn_print_summary, R.id.btn_product_test, R.id.btn_public_compare, R.id.btn_save_reset};
        for (int id : ids) {
            View button = findViewById(id);
            if (button != null) {
                button.setOnClickListener(view -> handleButtonClick(view));
            }
        }
    }

    /** The public-subsidy / selective-contract tabs and the extra section, which onViewClicked dispatches by id. */
    private void setupTabs() {
        int[] ids = {R.id.publicButton, R.id.selectButton, 2131296610};
        for (int id : ids) {
            View tab = findViewById(id);
            if (tab != null) {
                tab.setOnClickListener(view -> onViewClicked(view));
            }
        }
    }

    /** The number of lines the text view shows now (0 before layout). */
    private int countLines(TextView textView) {
        return textView.getLineCount();
    }

    /**
     * The record of this consultation that the save menu hands on (buildOrderParams): to ConsultingFragment, to
     * SaveDataDialog, and its member index (getBrand) to the load list, as CableDetailActivity's buildCableRequest.
     */
    private CartItem2 buildBizArguments() {
        return buildOrderParams();
    }

    /** The carrier pair taken from a linked consultation: the screen's pair and the plan's (as setCarrierPlan). */
    private void setTelecom(Carrier telecom, Carrier subTelecom) {
        this.carrier = telecom;
        this.subTelecom = subTelecom;
        setCarrierPlan(telecom, subTelecom);
        syncCarrierFields();
    }

    /**
     * The seller part of a saved consultation ("bSeller", written by buildSaveState): the seller name, the seller
     * phone and the consultation date (kept as nameText's tag); a missing date falls back to today, as
     * CableDetailActivity.restoreSellerState does.
     */
    private void restoreSellerInfo(Bundle seller) {
        if (seller == null) {
            return;
        }
        birthText.setText(seller.getString("bSellerName"));
        carrierViewHolder.setPhoneNumber(seller.getString("bSellerPhone"));
        Serializable date = seller.getSerializable("bDate");
        nameText.setTag(date instanceof Calendar ? date : Calendar.getInstance());
    }

    static Carrier accessCarrier(MobileDetailActivity activity) {
        return activity.carrier;
    }

    static Carrier accessSubTelecom(MobileDetailActivity activity) {
        return activity.subTelecom;
    }

    static Carrier accessCurrentCarrier(MobileDetailActivity activity) {
        return activity.currentCarrier;
    }

    /** The screen's view model (the opening date is set on it). */
    static DetailMobileViewModel accessViewModel(MobileDetailActivity activity) {
        return activity.presenter;
    }

    static AppCompatActivity accessCurrentActivity() {
        return toastContext;
    }

    /** The device spec view, whose selected colour the estimate dialog reads (getSpecView). */
    static DeviceSpecView getColorSelector(MobileDetailActivity activity) {
        return getSpecView(activity);
    }

    /** After a linked plan was applied and saved into the intent: the plan section is drawn again. */
    static void accessUpdateAfterDalmelin(MobileDetailActivity activity) {
        activity.renderDalmelinSection();
    }

    /** After the phone data changed and was saved into the intent: the whole screen is drawn again. */
    static void accessRefreshPhoneData(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    /** The 12-flag toast of released discounts, for the helper classes (the decompiled access bridge). */
    static void accessToastReleasedDiscounts(MobileDetailActivity activity, boolean collapse, boolean planReleased,
            boolean supportReleased, boolean etcSupportReleased, boolean usedPhoneReleased, boolean pointReleased,
            boolean jalraRaReleased, boolean cardReleased, boolean prepaymentReleased, boolean promotionReleased,
            boolean installmentReleased, boolean productReleased) {
        activity.toastReleasedDiscounts(collapse, planReleased, supportReleased, etcSupportReleased, usedPhoneReleased,
                pointReleased, jalraRaReleased, cardReleased, prepaymentReleased, promotionReleased, installmentReleased,
                productReleased);
    }

    /** AppUtils.formatWon, which some code here calls as this.formatWon (a static import does not take the qualifier). */
    private String formatWon(int amount, boolean discount) {
        return AppUtils.formatWon(amount, discount);
    }

    /** Runs the step after the current one on the main thread (refreshScreen's price views, after its other steps). */
    private void postRefresh(Runnable step) {
        new Handler(Looper.getMainLooper()).post(step);
    }

    /** The shade over the screen closes the open info panel: the panel is minimized (setActive). */
    private void toggleInfoPanel(Boolean minimized) {
        setActive(Boolean.TRUE.equals(minimized));
    }

    /** After an amount or discount kind of the detail changed: the screen is drawn again from planInfo (refreshAll). */
    private void refreshDetail() {
        refreshAll();
    }

    /** "이전 페이지로 돌아가시겠습니까?" confirmed (handleBackPress): the consultation screen closes. */
    private void onBackClick(View view) {
        finish();
    }

    /** The model code (MD_model) of the chosen device, which the plan picker filters by. */
    private String getDeviceCode() {
        return planInfo.getCouponTitle();
    }

    /** The plan code (P_idx, which TariffPlan keeps as getUsageTitle) the option prices are for: the plan now on the detail. */
    private String getCurrentPlanCode() {
        return planInfo.getUsageTitle();
    }

    /** The plan found for the current selection (the tagged model's plan; null without one). */
    private PlanDetail findCurrentPlan() {
        return getCurrentPlan();
    }

    /** No tagged model to compare against (the discount sheet then shows no difference). */
    private boolean hasNoCompare() {
        return getModelFromTag() == null;
    }

    /** The date the discount sheet counts from: the opening date the screen shows. */
    private Calendar getContractDate() {
        return getSelectedDate();
    }

    /** The three discount tabs (public subsidy, choice contract, no discount) all unselected. */
    private void resetDiscountTabs() {
        selectTab(publicSubsidyTab, false);
        selectTab(choiceDiscountTab, false);
        selectTab(noDiscountTab, false);
    }

    /** A discount tab drawn selected or not (setOptionSelected: the row and its views). */
    private void selectTab(RelativeLayout tab, boolean selected) {
        setOptionSelected(tab, selected);
    }

    /** The tabs show the detail's discount mode: GONGSI the public subsidy tab, CHOICE the choice tab, else none. */
    private void updateDiscountMode() {
        ContractType mode = planInfo.getDiscountMode();
        resetDiscountTabs();
        if (mode == ContractType.GONGSI) {
            selectTab(publicSubsidyTab, true);
        } else if (mode == ContractType.CHOICE) {
            selectTab(choiceDiscountTab, true);
        } else {
            selectTab(noDiscountTab, true);
        }
    }

    /** A discount tab was tapped: its mode goes on the detail (onContractTypeSelected) and the tabs follow it. */
    private void onDiscountTabClick(View view) {
        ContractType type;
        if (view == publicSubsidyTab) {
            type = ContractType.GONGSI;
        } else if (view == choiceDiscountTab) {
            type = ContractType.CHOICE;
        } else {
            type = ContractType.NONE;
        }
        onContractTypeSelected(type);
        updateDiscountMode();
    }

    /** Whether the consultation has unsaved changes (the reset marks it unchanged last). */
    private void setChangedState(boolean changed) {
        this.changed = changed;
    }

    /**
     * The setup step posted 500 ms after a saved consultation was restored: the memo loses focus, the screen scrolls
     * to the top and is drawn from the restored detail (CableDetailActivity's restore ends the same way).
     */
    private void runDeferredInit() {
        searchInput.clearFocus();
        findViewById(2131298428).scrollTo(0, 0);
        refreshAll();
    }

    /** The screen is drawn again once the popup that asked for it has closed (posted to the main thread). */
    private void refreshLater() {
        new Handler(Looper.getMainLooper()).post(() -> refreshAll());
    }

    // Bridges the helper classes of this screen call (the decompiled access pattern), written from their callers.

    /** A promotion row picked in the promotion list (PromotionListRequest): as forwardQa. */
    static void selectPromotion(MobileDetailActivity activity, int index, PromotionData data, boolean flag) {
        forwardQa(activity, index, data, flag);
    }

    /** A won amount as the screen writes it (formatWon). */
    static String formatAmount(MobileDetailActivity activity, int amount, boolean discount) {
        return activity.formatWon(amount, discount);
    }

    /** After a helper changed the detail (month, option, product): the screen is drawn again (GUESS: refreshAll). */
    static void refreshSummary(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    static void refreshDetails(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    static void refreshContent(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    /**
     * The plan found for the current selection is the detail's own plan (same P_idx, which PlanDetail keeps as its
     * title), or there is none: the compare dialog then gets no separate plan.
     */
    private boolean isCurrentPlanSame() {
        PlanDetail current = findCurrentPlan();
        if (current == null) {
            return true;
        }
        PlanDetail own = planInfo.getRateInfo();
        return own != null && own.getTitle() != null && own.getTitle().equals(current.getTitle());
    }

    /** The plan whose bill the sub-plan row opens: the tagged (compared) model, else the detail itself. GUESS. */
    private TariffPlan getSelectedPlan() {
        return getModelFromTag() != null ? getModelFromTag() : planInfo;
    }

    /** The screen's selected device option (selectedOption: the Skylife device detail the screen reloads from). */
    static void setSelectedOption(MobileDetailActivity activity, ValvoriaDetailItem option) {
        activity.selectedOption = option;
    }

    /**
     * The rate name is one of the promotional kinds the Hello (LG) check compares ("알뜰", "시니어"): moving to one of
     * them from a plan of another kind zeroes the period prices. GUESS from that check.
     */
    private boolean containsPromoText(String rateName) {
        return rateName.contains("알뜰") || rateName.contains("시니어");
    }

    /**
     * Unless the user picked the opening date (isLoaded / noticeDateChanged / dateChanged: the flag saved as
     * "backup_is_notice_open_date_changed_by_user"), the opening date follows today (Asia/Seoul), as
     * CableDetailActivity.refreshCalendarDate does; a reset is announced (showTodayDateResetToast).
     */
    private void syncCalendar() {
        Calendar selected = getSelectedDate();
        Calendar now = Calendar.getInstance();
        boolean isSameDay = selected.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && selected.get(Calendar.MONTH) == now.get(Calendar.MONTH)
                && selected.get(Calendar.DAY_OF_MONTH) == now.get(Calendar.DAY_OF_MONTH);
        if (isSameDay || isLoaded || noticeDateChanged || dateChanged) {
            return;
        }
        LocalDate today = LocalDate.now(java.time.ZoneId.of("Asia/Seoul"));
        // The view model keeps the month zero-based (its own fallback, "backup_notice_month0"), as CableDetailActivity does.
        presenter.setSelectedDate(today.getYear(), today.getMonthValue() - 1, today.getDayOfMonth());
        showTodayDateResetToast();
    }
    // Members the screen's code and its bridges call.

    /**
     * The channel that onRestart restores once (needsRestore, then bound to channelTag, expanded and updated). Nothing
     * sets it yet, so the restore runs only once something assigns it.
     */
    interface RestorableChannel {
        boolean needsRestore();

        void setNeedsRestore(boolean needsRestore);

        void bind(Object tag);

        void setCollapsed(boolean collapsed);

        void update();
    }

    private RestorableChannel channel;
    private Object channelTag;

    /** The component's injector (DaggerAppComponent's DetailAction.apply): the badge store the screen observes. */
    public static void injectEventBus(MobileDetailActivity activity, BadgeStore store) {
        activity.eventBus = store;
    }

    /** The print button's tap: the installment / penalty lookup (showInfoDialog). */
    private void showInfoDialog(View view) {
        showInfoDialog();
    }

    /** A subscribed plan's remaining amount: its installment / penalty lookup (showInfoDialog), GUESS. */
    private void showInstallmentDialog(View view) {
        showInfoDialog();
    }

    /** The plan-list result's plan also goes on the compared (tagged) model (then refreshPlanState applies it). */
    static void applySelection(MobileDetailActivity activity, PlanDetail plan) {
        activity.bindTag(plan);
    }

    /** The compare result reloads the detail while an option is still unset (no cards or spec reset). */
    static void reloadDetail(MobileDetailActivity activity) {
        activity.reloadDetail(false, false, false);
    }

    /** The saved consultation loaded by the "lIdx"/"presetIdx" request is applied to the screen. */
    static void accessApplySavedConsultation(MobileDetailActivity activity, CartItem2 saved) {
        activity.applyDetailData(saved);
    }

    /** The carriers go on the new plan (setCarrierPlan); with updateViews the screen's carrier pair follows. */
    private void applyCarriers(Carrier current, Carrier target, boolean updateViews) {
        setCarrierPlan(current, target);
        if (updateViews) {
            setTelecom(current, target);
        }
    }

    /** Two plans compared after a change: the LTE/5G notice tells the monthly difference when asked. */
    private void comparePlans(PlanDetail current, PlanDetail previous, boolean notify) {
        if (notify && current != null && previous != null) {
            showLteNotice(previous, current, true);
        }
    }

    /** The selection set of the view model: the same step as onSelectionChanged (the badge). */
    private Object handleSelection(Set set, Continuation continuation) {
        return onSelectionChanged(set, continuation);
    }

    /** The "직접 입력" button of the resell choice: the amount pad it was given opens. */
    private void onDirectInputChosen(NumberPadDialog amountDialog, View button) {
        amountDialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
    }

    /** The extra support (추가지원금, the cashback amount the limit copy leaves out) typed on the pad. */
    private void onExtraSupportEntered(int amount) {
        planInfo.setCashbackAmount(amount);
        refreshDetail();
    }

    /** The support kind list: 0 미적용 (the reset button's rule), 1 전액 (the first section in full), 2 부분 (the pad). */
    private void onSupportTypeSelected(boolean applied, boolean point, boolean other, boolean cash,
            NumberPadDialog amountDialog, AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            resetPaymentFlags(applied, point, other, cash, view);
        } else if (position == 1) {
            onFirstSectionFullChosen(point, other, cash, view);
        } else {
            amountDialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
        }
    }

    /**
     * The plan of a linked intent arrived: it becomes the detail's plan with the intent's installment months and
     * discounts (IntentBuilder's extras); without a plan the link data is reported missing.
     */
    private void onLinkedPlanLoaded(boolean customize, Carrier telecom, Bundle extras, PlanDetail plan) {
        if (plan == null) {
            ToastUtil.showToast(currentActivity, "연동 데이터를 찾을 수 없습니다.");
            return;
        }
        planInfo.setRateInfo(plan);
        planInfo.setLimitValue(extras.getInt("halbuMonth", 24));
        planInfo.setPointAmount(extras.getInt("pointDiscount", 0));
        planInfo.setCashAmount(extras.getInt("cashDiscount", 0));
        planInfo.refreshAmounts();
        refreshAll();
    }

    /** A plan request's answer goes to the caller's listener; notify redraws the screen after it. */
    private void onPlanLoaded(PlanDetail plan, EventListener callback, boolean notify) {
        if (callback != null) {
            callback.onEvent(plan);
        }
        if (notify) {
            refreshAll();
        }
    }

    /** The parameterised request of dispatchRequest's suspend bridge: the view model's card request (GUESS). */
    private Object requestWithParams(Map map, Continuation continuation) {
        presenter.loadDiscount(map);
        return Unit.INSTANCE;
    }

    /** The linked plan's name in the option row (showPlanFees shows its fee beside it). */
    private void showPlanInfo(PlanDetail plan) {
        optionText.setText(plan == null ? "" : plan.getSubtitle());
    }

    /** The welfare discount picked in the welfare dialog: applyPlan stores it (true closes the dialog). */
    private boolean onWelfareSelected(String name, DiscountType type, int amount) {
        return applyPlan(name, type, amount);
    }

    /** The point park (잘라라) amount of the non-KT point dialog, with the coupons it used. */
    private void onJalraRaSelected(int amount, ArrayList coupons) {
        if (isDeviceNotSelected()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
            return;
        }
        planInfo.setOtherCountAndList(amount, coupons);
        refreshAll();
    }

    /** The contract changed under the cards: clear asks to drop them; the card rules are checked again either way. */
    static void notifyCardsChanged(MobileDetailActivity activity, boolean clear) {
        if (clear) {
            activity.clearCardSelection();
        }
        activity.checkCardRemoval();
    }

    /** The detail rows (SIM, insurance, services) are rebuilt from the plan (refreshInsuranceSection). */
    private void updateDetailRows() {
        refreshInsuranceSection();
    }

    /** After a promotion value was entered: the option rows are rebuilt (refresh redraws the screen); reset drops the choices. */
    static void applyOptions(MobileDetailActivity activity, boolean refresh, boolean reset) {
        if (reset) {
            activity.planInfo.resetChoiceSelectionAll();
        }
        activity.updateOptionViews(refresh);
    }

    /** The membership slots picked (소노 / 교원·보람: SlotSelectFragment) become the plan's add-on entries. */
    private void onMembershipSelected(CartItem[] slots) {
        planInfo.setCartItems(slots);
        refreshAll();
    }

    /** The contract plan picked in the contract dialog (YakjungPlanDialog answers with a ProductPlan). */
    private void onContractSelected(ProductPlan plan) {
        planInfo.setPlanType(plan);
        refreshAll();
    }

    /**
     * The plan comparison's 적용 (CompareDialog hands back the other plan, a copy): it replaces the current plan the
     * way a plan picked in the plan list does (applyPlanDetail, which redraws the screen).
     */
    private void onCompareApplied(PlanDetail plan) {
        if (plan != null) {
            applyPlanDetail(plan);
        }
    }

    /**
     * The contract picked in 할인비교 (PenaltyCompareFragment: the subsidy or the choice side): it goes on the detail as
     * a discount tab tap does (onContractTypeSelected, then the tabs follow it); the same contract changes nothing.
     */
    private void onPlanTypeChanged(ContractType type) {
        if (type == null || type == planInfo.getDiscountMode()) {
            return;
        }
        onContractTypeSelected(type);
        updateDiscountMode();
    }

    /** The KT promo dialog's member option (its monthly amount, 0 for none) goes on the plan (setMemberText, GUESS). */
    private void onMemberAction(int value) {
        setMemberText(value);
        refreshAll();
    }

    /** The handset's benefit details (the view model's payment items): the first one becomes the selected option. */
    private void applyBenefits(ValvoriaDetailDatas result) {
        setSelectedOption(this, new ValvoriaDetailItem(result.getItems().get(0), planInfo.getDiscountMode()));
    }

    /** A saved consultation's carriers go on the plan (applyCarriers; the views follow only when asked). */
    private void applyCarrierPlan(Carrier telecom, Carrier subTelecom, boolean updateViews) {
        applyCarriers(telecom, subTelecom, updateViews);
    }

    /** The result-state flow: the store's standard installment and contract months (onPolicyLoaded). */
    static Object observeHalbuState(MobileDetailActivity activity, StandardHalbuYakjungState state, Continuation continuation) {
        return activity.onPolicyLoaded(state, continuation);
    }

    /**
     * The store's standard months for the screen's carrier pair (StandardSetupServer: "24개월" installment, "24개월" or
     * "12+12개월" contract) become the new consultation's installment months and contract length; the initial state
     * (no result yet) and another carrier's row change nothing.
     */
    private Object onPolicyLoaded(StandardHalbuYakjungState state, Continuation continuation) {
        if (state.getResultCount() == 0 || !state.getTelecomIdx().equals(Carrier.carrierCode(carrier, subTelecom))) {
            return Unit.INSTANCE;
        }
        int installment = leadingMonths(state.getRecallName());
        if (installment > 0) {
            planInfo.setLimitValue(installment);
        }
        int contract = leadingMonths(state.getResetName());
        if (contract > 0) {
            planInfo.setFullLimit(contract);
            planInfo.setPreReserved(state.getResetName().contains("+"));
        }
        refreshAll();
        return Unit.INSTANCE;
    }

    /** The month count a "24개월" / "12+12개월" label starts with (0 when it starts with none). */
    private static int leadingMonths(String label) {
        int i = 0;
        while (label != null && i < label.length() && Character.isDigit(label.charAt(i))) {
            i++;
        }
        return i == 0 ? 0 : Integer.parseInt(label.substring(0, i));
    }

    /** The option dialog's pick (a plan option): its plan is loaded and applied (GUESS). */
    private void onOptionSelected(Object selected) {
        if (selected instanceof PlanOption) {
            loadDalmelin(((PlanOption) selected).getPlanIndex(), false, false, detail -> applyPlanDetail(detail));
        }
    }

    /** The care-product (M케어 플러스) button follows the view model's ShowMcareBtn effect. */
    private void setDetailVisible(boolean visible) {
        binding.consultSection.mcarePlusButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The plan to change to after the contract (the compare detail's next plan): picked on the plan list of the
     * screen's carriers; a locked change keeps the current plan. The listener gets the index and fee (GUESS).
     */
    private void showPlanChangePopup(boolean fromUser, String planIndex, boolean locked, boolean required, int fee,
            PlanChangePopup.OnPlanSelectedListener listener) {
        if (locked) {
            listener.onPlanSelected(planIndex, fee, true, required);
            return;
        }
        DalmelinListFragment.DalmelinListFactory factory = new DalmelinListFragment.DalmelinListFactory(carrier, subTelecom, ListTab.LIST_DALMELIN);
        factory.setMobileModel(planInfo.getCouponTitle());
        DalmelinListFragment list = (DalmelinListFragment) factory.build();
        list.setSingleSelectListener(item -> {
            PlanDetail plan = item instanceof PlanDetail ? (PlanDetail) item : null;
            listener.onPlanSelected(plan == null ? planIndex : plan.getPlanIdx(), plan == null ? fee : plan.getPrice(), false, required);
            list.dismiss();
        });
        list.show(getSupportFragmentManager(), DalmelinListFragment.class.getName());
    }

    /** The "적용 / 미적용" chooser: 미적용 drops the selection (clearSelection, as the combine notice's button does). */
    private void onApplyOptionSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            clearSelection(view);
        } else {
            refreshAll();
        }
    }

    // The three texts of a deferred (eSIM / dual-number) SIM option, for the SIM selection and the dual-number months
    // (MonthChangeListener): the option's label, its notice and its fee text (GUESS which of the three is which).

    private String simNameFor(ObraZoData.DefferType type) {
        return getDeferredLabel(type);
    }

    private String simDetailFor(ObraZoData.DefferType type) {
        return getEsimNoticeText(type);
    }

    private String simCodeFor(ObraZoData.DefferType type) {
        return getUsimFeeText(type);
    }

    static String buildDefferFirst(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.simNameFor(type);
    }

    static String describePlan(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.simDetailFor(type);
    }

    static String buildDefferThird(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.simCodeFor(type);
    }

    /** A load result with data: the option section shows again (the mirror of handleLoadResult's empty branch). */
    private void bindLoadedData(Object data) {
        optionLayout.setVisibility(View.VISIBLE);
        optionLayout.setTag(Integer.valueOf(View.VISIBLE));
        relayoutSections();
    }

    /** A device event (handleDeviceEvent's flow): the device's spec is requested again (GUESS). */
    private Object onDeviceEvent(DeviceEvent event, Continuation continuation) {
        requestSpecDetail(0);
        return Unit.INSTANCE;
    }

    /** Set once the point-card notice was shown for this screen, so the point row's second tap does not repeat it. */
    private boolean pointNoticeShown;
    /** Number porting (MNP) was asked for by the last carrier pick; a new carrier clears it. */
    private boolean mnpFlag;
    /** What the user picked for the previous carrier and what waits for the new carrier's lists to load. */
    private TariffPlan pendingModel;
    private PlanDetail pendingPlan;
    private PromotionData pendingOption;

    // Refresh steps: each redraws through the one refresh path (refreshAll: clearResults without plan data,
    // else refreshScreen). The callers run them in the order price -> join type -> plan.

    private void updateSummary() {
        refreshAll();
    }

    private void refreshPrices() {
        refreshAll();
    }

    private void refreshPrice() {
        updateTotalPrice();
    }

    private void refreshPlanInfo() {
        refreshAll();
    }

    /** force: redraw the option rows too (refreshScreen's refreshOptions step). */
    private void refreshPlanInfo(boolean force) {
        if (planInfo == null) {
            return;
        }
        if (force) {
            refreshScreen(true, true);
        } else {
            refreshAll();
        }
    }

    private void reloadPlanInfo() {
        refreshPlanInfo(true);
    }

    private void refreshDetailViews() {
        refreshScreen(true, false);
    }

    /** first: the option rows are rebuilt as well; bindFields: the field texts are bound again. */
    private void updateDetail(boolean first, boolean bindFields) {
        if (planInfo == null) {
            return;
        }
        if (planInfo.getRateInfo() == null) {
            clearResults();
        } else {
            refreshScreen(bindFields, first);
        }
    }

    /** The join type row and the field texts follow planInfo's change type (new / MNP / device change). */
    private void refreshJoinType() {
        resetPendingState();
        bindDetailFields();
    }

    /** After the join type was read from the intent: the form's texts and flags follow it. */
    private void applyJoinType() {
        refreshJoinType();
    }

    private void updatePlanViews() {
        refreshViews();
    }

    private void updatePaymentViews() {
        updatePrepaymentLabelColor();
        updateButtons();
    }

    private void updateInstallment() {
        refreshViews();
    }

    private void updateExtraViews() {
        renderExtraInfo();
    }

    private void updateDiscountChoice() {
        updateDiscountMode();
    }

    private void updateDiscountViews(boolean enabled) {
        updateDiscountFlag(enabled);
        refreshAll();
    }

    /** The support type (공시/선택) changed: the tabs follow it, and the prices when asked (as for a contract change). */
    private void updateSupportType(boolean refresh) {
        updateContract(refresh);
    }

    /** The contract (months / discount mode) changed: the discount tabs follow it; refresh redraws the screen. */
    private void updateContract(boolean refresh) {
        updateDiscountMode();
        if (refresh) {
            refreshAll();
        }
    }

    private void refreshContract() {
        updateContract(false);
    }

    /** The opening date changed (onDateChanged): the amounts that depend on it are recalculated. */
    private void recalculatePrices() {
        calculate();
    }

    /** The opening date's texts and the schedule's notices, from the date now held by the view model. */
    private void refreshDates() {
        syncFieldValues();
        scheduleRefresh();
    }

    /** The price summary after a date change (applySummary shows it; the totals come from clearResults). */
    private Runnable buildSummary() {
        return this::updateTotalPrice;
    }

    private void applySummary(Runnable summary) {
        summary.run();
    }

    private void updateOptionViews(boolean refresh) {
        refreshOptionViews();
        if (refresh) {
            refreshAll();
        }
    }

    private void refreshCombineViews(boolean refresh) {
        renderDalmelinSection();
        if (refresh) {
            refreshAll();
        }
    }

    /** The status (join type) selection follows the plan's change type after each refresh. */
    private void updateStatusSelection() {
        ApplyType type = planInfo.getChangeType();
        joinTypeButton.setSelected(type != null && type != ApplyType.NONE);
    }

    /** The screen's price views: the summary totals (clearResults). */
    private void updatePriceDisplays() {
        updateTotalPrice();
    }

    /** The plan's device block (bindDevice) for the current plan, or the cleared block when there is none. */
    private void bindPlanDetail(PlanDetail plan) {
        if (plan != null) {
            bindDevice(plan);
        }
    }

    /** The detail panel (the .21 fold block) is expanded or collapsed; the saved state follows it. */
    private void setDetailExpanded(boolean expanded) {
        updateFoldState(expanded);
    }

    /** Redraws after the rows were re-laid: the posted step of relayoutSections. */
    private void applyLayout() {
        updateLayouts();
        adjustLayoutMargins();
    }

    // Checks.

    /**
     * The support rows accept no more: the installment leaves no room for further support (getMaxSupport, whose
     * Integer.MAX_VALUE means no ceiling, as the amount dialogs read it).
     */
    private boolean isDiscountLimitReached() {
        int maxSupport = planInfo.getMonthlyFeeInfo().getMaxSupport();
        return maxSupport != Integer.MAX_VALUE && maxSupport <= 0;
    }

    /** A point-type support can still be added while the support total stays below the cap. */
    private boolean canAddSupport(boolean point) {
        return !isDiscountLimitReached() && (!point || !isDeviceNotSelected());
    }

    /** The conversion support program (전환지원) is applied to the plan: its subsidy is in. */
    private boolean isConversionSupportApplied() {
        return planInfo.isSubsidyApplied() && planInfo.hasAdditionalSupport();
    }

    /** The plan is fixed (the price is locked): no linked-plan adjustment and no combine warning. */
    private boolean isFixedPlan() {
        return planInfo.isPriceLocked();
    }

    /** The support difference is shown as 0 for a plan without a device support (eSIM only, 무약정할인). */
    private boolean isEsimAvailable() {
        return planInfo.getDeviceType() != null && !planInfo.isEsimExcluded() && planInfo.isDeferredPayment();
    }

    /** The preAdjust / difference amounts are clamped at zero when the plan applies as a support contract. */
    private boolean canApplyPlan() {
        return planInfo.isSupportContract();
    }

    /** The 70% choice discount (선택약정70%) rule: the plan's special mode, as TariffPlan.getExtraFee prices it. */
    private boolean isSeventyPercentEligible() {
        return planInfo.isSpecial();
    }

    /** The active-duty soldier discount and an LG welfare discount exclude each other. */
    private boolean isLowIncomeEligible() {
        return planInfo.getRatePlanName() != null && planInfo.getRatePlanName().contains("현역병사");
    }

    /** LG: the plan changed (its fee differs from the support's base), so the welfare discount is reset. */
    private boolean isLgPlanChanged() {
        return planInfo.isFeeChanged();
    }

    private boolean isWelfareResetNeeded() {
        return isLgPlanChanged();
    }

    static boolean accessWelfareResetNeeded(MobileDetailActivity activity) {
        return activity.isWelfareResetNeeded();
    }

    /**
     * The point support just typed (the 추가지원 row's amount, applyPaymentChange) stays on the plan: a rental plan takes
     * none and 0 is none (getPointAmountValue), so only then does its support-amount breakdown open.
     */
    private boolean isPointAvailable() {
        return planInfo.getPointAmountValue() > 0;
    }

    /** The point notice applies when a point card with a monthly discount is on the plan. */
    private boolean isPointNoticeNeeded() {
        return planInfo.getPointInfo() != null && planInfo.getPointMonthly() > 0;
    }

    private boolean isPointNoticeShown() {
        return pointNoticeShown;
    }

    /** The point-card notice (showDiscountNotice's double-discount warning), once per screen. */
    private void updatePointNotice() {
        pointNoticeShown = true;
        showDiscountNotice();
    }

    /** The 24-month label is replaced by the months the user chose for a selective contract. */
    private boolean hasCustomPeriod() {
        return planInfo.isShortContract() || planInfo.isTwelvePlusTwelve();
    }

    private boolean hasSktOption() {
        return carrier == Carrier.SKT && planInfo.hasYoOption();
    }

    /** The applied promotion makes the plan eligible whatever the other checks say. */
    private boolean isPromotionApplied() {
        return planInfo.hasPromotion() || planInfo.hasManualPromotion();
    }

    /** The screen shows a saved consultation (opened with "lIdx" or "presetIdx"). */
    private boolean isSavedMode() {
        Bundle extras = getIntent().getExtras();
        return extras != null && (!AppUtils.isEmpty(extras.getString("lIdx")) || !AppUtils.isEmpty(extras.getString("presetIdx")));
    }

    /** The screen was opened from the compare screen (a linked request names its activity). */
    private boolean isCompareMode() {
        Bundle extras = getIntent().getExtras();
        return extras != null && extras.getString("activity") != null && !isSavedMode();
    }

    /** The price sheet is a preview (no saved consultation behind it). */
    private boolean isPreviewMode() {
        return !isSavedMode();
    }

    /** The detail has loaded a plan (checkDetailReady). */
    private boolean isDetailReady() {
        return isLoaded && !isDetailEmpty();
    }

    /** One of the plan's detail options is still unset (index 0). */
    private boolean hasAnyUnsetOption() {
        if (planInfo.getDetailOptions() == null) {
            return false;
        }
        for (Object option : planInfo.getDetailOptions()) {
            if (((PromotionData) option).getDiscountValue() == 0) {
                return true;
            }
        }
        return false;
    }

    /** Coupons are on for the screen: the tagged model's promotions are then not mirrored (no coupon title). */
    static boolean isCouponEnabled(MobileDetailActivity activity) {
        return !activity.planInfo.isCouponTitleEmpty() && activity.planInfo.hasPromotion();
    }

    /** The plan's billing card no longer applies to the new plan item. */
    private boolean isBillingCardInvalid(PlanItem item) {
        return !isDetailEmpty() && !AppUtils.isEmpty(planInfo.getPointName()) && isEligibleDiscountPlan(getCurrentPlan());
    }

    /** The plan's installment card no longer applies to the new plan item. */
    private boolean isInstallmentCardInvalid(PlanItem item) {
        return !isDetailEmpty() && !AppUtils.isEmpty(planInfo.getPointBalanceName()) && isEligibleSecondaryPlan(getCurrentPlan());
    }

    /** The order's display index: the discount mode's position (0 공시, 1 선택) as buildOrderParams sends it. */
    private int getDisplayIndex() {
        return planInfo.getDiscountMode() == ContractType.CHOICE ? 1 : 0;
    }

    // Setters used by the carrier change (applyCarrier).

    static void setMnpFlag(MobileDetailActivity activity, boolean flag) {
        activity.mnpFlag = flag;
    }

    static void setPendingModel(MobileDetailActivity activity, TariffPlan model) {
        activity.pendingModel = model;
    }

    static void setPendingPlan(MobileDetailActivity activity, PlanDetail plan) {
        activity.pendingPlan = plan;
    }

    static void setPendingOption(MobileDetailActivity activity, PromotionData option) {
        activity.pendingOption = option;
    }

    /** The favourite mark follows the new carrier's plan (isFavoriteEnabled). */
    static void refreshFavorite(MobileDetailActivity activity) {
        activity.refreshToggleState();
    }

    static void setPriceVisible(MobileDetailActivity activity, boolean visible) {
        activity.priceRowLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The schedule picker (opening date) takes taps only when enabled. */
    private void setScheduleEnabled(boolean enabled) {
        calendarHolder.setEnabled(enabled);
    }

    /** In consult mode (sangdam) the spec view hides the large image and the deal tab is selected. */
    private void updateConsultMode(boolean consult) {
        dealLayout.setSelected(consult);
        updateEmptyView(consult);
    }

    /** The empty-state view shows while no plan is loaded, except in consult mode. */
    private void updateEmptyView(boolean consult) {
        emptyView.setVisibility(!consult && isDetailEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The badge on the selection button: something new in the guide set (observeNew GUIDE). */
    private void showSelectionBadge(boolean show) {
        badgeImage.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** setActive's capture views: hidden while minimized (the capture shows only the summary). */
    private void applyCaptureVisibility(boolean minimized) {
        printButton.setVisibility(minimized ? View.GONE : View.VISIBLE);
        shareButton.setVisibility(minimized ? View.GONE : View.VISIBLE);
    }

    /** setActive's search (memo) panel: hidden while minimized, its focus dropped. */
    private void layoutSearchPanel(boolean minimized, View root) {
        searchContainer.setVisibility(minimized ? View.GONE : View.VISIBLE);
        if (minimized) {
            searchInput.clearFocus();
        }
    }

    /** The activity the network-ready helper reports to (the screen's own activity). */
    private AppCompatActivity optionDialogHost() {
        return currentActivity;
    }

    /** A row's check text and icon take the state's look (1 = selected, else normal). */
    private void applyTextStyle(TextView text, ImageView icon, Integer state) {
        boolean selected = state != null && state == 1;
        text.setSelected(selected);
        icon.setSelected(selected);
    }

    /** A detail row's title is made to fit beside its amount once the row is laid out. */
    private void adjustLayoutWidth(ViewGroup row) {
        adjustTitleWidth(row);
    }

    /** The row is removed from the plan and from the screen. */
    private void removeItem(PlanItem2 item, View view) {
        planInfo.getOptions().remove(item);
        refreshInsuranceSection();
        refreshAll();
    }

    /** A row's info: its name and notes in a message dialog. */
    private void showItemInfoDialog(PlanItem2 item, String kind, View view) {
        MessageDialog dialog = new MessageDialog(toastContext);
        dialog.setTitleText(item.getTitle());
        dialog.setOkListener(null);
        dialog.show();
    }

    /** The SIM row's select area clears the chosen SIM. */
    private void clearSelectedCodes(View view) {
        planInfo.setSelectedSimName(null);
        planInfo.setSelectedSimCode(null);
        planInfo.setSelectedSimDetail(null);
        refreshInsuranceSection();
        refreshAll();
    }

    /** The card chosen in the card list becomes the plan's point card (its name and monthly amount). */
    private void applyCard(CardInfo cardInfo) {
        if (planInfo.getPointInfo() == null) {
            planInfo.setPointInfo(new CardDiscountData());
        }
        planInfo.getPointInfo().setName(cardInfo.getTitle());
        planInfo.getPointInfo().setPayment(cardInfo.getAmount());
        refreshAll();
    }

    /** The cards of the previous plan are cleared (resetPlanState with clearCards). */
    private void clearCardSelection() {
        planInfo.resetPointInfo();
        planInfo.resetPointInfoState();
    }

    /**
     * The restored consultation's device has arrived (DetailLoadCallback): its cards are on the plan already, as
     * applyDetailData put them there before it asked for the device, so nothing is left to apply (running
     * applyDetailData again started the restore over, without end).
     */
    private void applyCardState(CartItem2 item) {
    }

    /** The reference plan row holds a plan built from the picked item. */
    private TariffPlan createPlan(PlanItem item) {
        TariffPlan plan = new TariffPlan(planInfo);
        plan.setPlanName(item.getTitle());
        return plan;
    }

    /** The default mode (기본 / 상세) changed from the mode list. */
    private void changeMode(boolean defaultMode) {
        planInfo.setDefaultMode(defaultMode);
        refreshAll();
    }

    /** The linked plan's amounts follow the change from the selected plan (KT non-5G). */
    private void adjustForPlanChange(PlanDetail linked, PlanDetail selected, boolean notify) {
        if (selected == null) {
            return;
        }
        int before = planInfo.getPointAmountValue();
        planInfo.setRateInfo(linked);
        planInfo.refreshAmounts();
        if (notify && before > 0 && planInfo.getPointAmountValue() == 0) {
            toastReleasedDiscounts(false, false, true, false, false, false, false, false, false, false, false, false);
        }
    }

    /** The warning that the combine cannot apply to the selected plan (showNotice's wording). */
    private void showPlanWarning(boolean payPlus, String label) {
        showNotice(payPlus, label);
    }

    /**
     * The combine notice with two answers: okLabel runs ok when okAction, cancelLabel runs cancel when cancelAction
     * (applyPriceRules: "적용"/"미적용", "변경"/"변경하지 않음").
     */
    private void setPriceOptions(boolean payPlus, boolean okAction, boolean cancelAction, String okLabel,
            View.OnClickListener ok, String cancelLabel, View.OnClickListener cancel) {
        MessageDialog dialog = new MessageDialog(toastContext);
        dialog.setTitleText((payPlus ? "해당 요금제는" : "변경할 요금제는 ") + "\n[" + planInfo.getFullDescription()
                + "]\n결합 상품 가입이 불가능합니다.");
        dialog.setOkButton(okLabel, okAction ? ok : null);
        dialog.setCancelButton(cancelLabel, cancelAction ? cancel : null);
        dialog.show();
    }

    private void showBottomButtons(boolean payPlus, boolean okAction, boolean cancelAction, String okLabel,
            View.OnClickListener ok, String cancelLabel, View.OnClickListener cancel) {
        setPriceOptions(payPlus, okAction, cancelAction, okLabel, ok, cancelLabel, cancel);
    }

    /** The notice row's view (buildRowView: a text row, HTML when it holds tags). */
    private View createNoticeView(CharSequence text) {
        return buildRowView(text.toString(), text.toString().contains("<"));
    }

    /** The result text of a request: shown as a toast. */
    private void showResult(String text) {
        if (!AppUtils.isEmpty(text)) {
            ToastUtil.showToast(toastContext, text);
        }
    }

    private void handleResult(String text) {
        showResult(text);
        refreshAll();
    }

    private void applyResult(String text) {
        handleResult(text);
    }

    /** state true: the request succeeded and the screen is redrawn; the text is shown either way. */
    private void applyResultState(String text, Boolean state) {
        showResult(text);
        if (Boolean.TRUE.equals(state)) {
            refreshAll();
        }
    }

    /** The share text: the price summary's lines (model, plan, monthly total). */
    private String getShareText() {
        return planInfo.getCouponName() + "\n" + planInfo.getPlanName() + "\n" + totalPriceText.getText();
    }

    /** The screen's state for the caller (buildSaveState's bundle under "bPhoneData"). */
    private Bundle buildResultExtras() {
        Bundle extras = new Bundle();
        extras.putBundle("bPhoneData", buildSaveState());
        return extras;
    }

    /** The plan picked in the plan list replaces the current plan (applyPlanDetail). */
    private void onPlanSelected(PlanDetail detail) {
        applyPlanDetail(detail);
    }

    /** The plan's four promotion flags (point, other, cash, card) are set and the screen redrawn. */
    private void applyPromoOptions(boolean point, boolean other, boolean cash, boolean card) {
        if (!point) planInfo.setPointAmount(0);
        if (!other) planInfo.setOtherAmount(0);
        if (!cash) planInfo.setCashAmount(0);
        if (!card) planInfo.setPointInfo(null);
        refreshAll();
    }

    /** The payment picker's result (a card discount): choosePayment applies it. */
    private CardInfoFragment.CardResultListener createPresenterCallback() {
        return this::choosePayment;
    }

    /** The consult mode restored from a saved consultation is applied to the screen (updateConsultMode). */
    private void applyPaymentChangeFlag(boolean consult) {
        updateConsultMode(consult);
    }

    /** The list's rows under the info icon (the result list of applyListResult). */
    private void showList(List list) {
        PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(new ArrayList(list))).build();
        dialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
    }

    /** The requested data: the plan and spec of the current model, again. */
    private void requestData() {
        requestSpecDetail(0);
    }

    /** The memo's auto-complete input: suggestions from the store's saved memos. */
    private void setupSearch() {
        searchInput.setThreshold(1);
    }

    /** The restored link's join type and plan (LinkActivity): the same request as a linked intent. */
    private void restoreFromLink() {
        Bundle extras = getIntent().getExtras();
        String planIdx = extras.getString("dalmelinIdx");
        if (!AppUtils.isEmpty(planIdx)) {
            loadPlan(planIdx, true, extras.getBoolean("isCustomizeDalmelin"), plan -> refreshAll());
        }
    }

    /**
     * The compared plan (the tagged model's plan): null clears the tag; a plan goes on the tagged model, made as a copy
     * of the consultation's plan when there is none yet (as createPlan makes setReferencePlan's).
     */
    private void bindTag(PlanDetail detail) {
        TariffPlan model = getModelFromTag();
        if (detail == null) {
            filterButtonTag.setTag(null);
            return;
        }
        if (model == null) {
            filterButtonTag.setTag(model = new TariffPlan(planInfo));
        }
        model.setRateInfo(detail);
    }

    private void bindDetailSections() {
        ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 출력&공유");
        showPrintHub();
    }

    /** The print hub: built once for the carrier pair (handset mode, as the wired screen keeps its cableRequest). */
    private PrintShareFragment printHub;

    /**
     * 출력&공유 opens the print hub with the consultation's pages as they are now (the
     * capture host buildSummaryRequest fills from the screen); the hub hands them their page types and capture
     * callback when 출력 or 공유 is chosen.
     */
    private void showPrintHub() {
        // The pages print the handset's spec (its colours, the spec sheet). onSpecLoaded copies the spec view's data
        // into the plan, but the plan shown can lack it (seen in tests: GUESS, a plan made afresh after the
        // load for the same handset, which loadSpec does not reload): the spec view's data is taken here, as its
        // colour is in buildSummaryRequest.
        if (planInfo.getExtraInfo() == null && contentView != null) {
            planInfo.setSpecData(contentView.getSpecDataOrNull());
        }
        NewPrintFragment pages = buildSummaryRequest();
        if (printHub == null) {
            PrintShareFragment.Companion.FragmentFactory factory = new PrintShareFragment.Companion.FragmentFactory(true);
            factory.setTelecom(carrier);
            factory.setSubTelecom(joinCarrier);
            printHub = factory.build();
        }
        printHub.setPrintDialog(pages);
        // The consultation's customer and plan, as the wired screen hands its customer: the hub then offers 상담지.
        printHub.setDataSource(buildSubmitData());
        printHub.show(getSupportFragmentManager(), PrintShareFragment.class.getSimpleName());
    }

    /** The plan (dalmelin) by its index, in loadPlan's form (all models, customized, then the listener). */
    private void loadDalmelin(String key, boolean allModels, boolean customized, EventListener listener) {
        loadPlan(key, allModels, customized, listener);
    }

    /** requestPlan under the bridge's name: the same index, five flags and listener. */
    private void loadDalmelinView(String key, boolean notify, boolean allModels, boolean customized, boolean applyDiscount,
            boolean fromOption, EventListener listener) {
        requestPlan(key, notify, allModels, customized, applyDiscount, fromOption, listener);
    }

    private void onBoramJoinClick(View view) {
        ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 보람상조 가입하기 클릭");
        showServiceList(view);
    }

    private void onAddOnJoinClick(View view) {
        ContentSelectLogger.logSelectContent(getBaseActivity(), "무선상담 부가서비스 가입하기 클릭");
        showServiceList(view);
    }

    private void onStoreArrowClick(View view) {
        fetchStoreInfo();
    }

    private void showEsimInfo(View view) {
        showMessageDialog(getEsimNoticeText(null), null);
    }

    private void onPopupClick(View view) {
        popupBtnClick(view);
    }

    private void onOptionClick(View view) {
        // setupButtons' rows (its literal ids 2131298255/6, 2131298267, 2131299640 are handleDetailClick's branches):
        // the option rows' dispatcher, not the contract tabs' (onViewClicked). The 보험 row asks the view model, whose
        // Empty effect opens the insurance pick (showDetailDialog).
        if (view == insuranceButton) {
            presenter.sendRefresh();
            return;
        }
        // The memo row's 상용구 opens the saved phrases, as the wired screen's memo row does; a pick goes into the memo.
        if (view == memoButton) {
            openFilterSheet(view);
            return;
        }
        handleDetailClick(view);
    }

    /**
     * The detail rows that handleDetailClick dispatches by id (결합 2131299681, 복지 2131299671, 포인트파크 2131299590,
     * 제휴/후할인 카드, 추가지원금, 가입유형, 약정, 할부개월 ...): the screen looks them up under other names but sets no
     * click listener on them elsewhere; each gets the same dispatcher, as setupCounselSection does for its buttons.
     */
    private void setupDetailRows() {
        int[] ids = {2131299681, 2131299671, 2131299590, 2131299603, 2131299609, 2131298269, 2131299559, 2131299561,
                2131299604, 2131299588, 2131298567, 2131299582, 2131299059, 2131299041, 2131298537, 2131299611,
                2131299594, 2131299576, 2131299698, 2131299679, 2131299690, 2131299659, 2131299668, 2131299568};
        for (int id : ids) {
            View row = findViewById(id);
            if (row != null) {
                row.setOnClickListener(view -> handleDetailClick(view));
            }
        }
        // The rows onJoinOptionClick serves: 가입유형 options, USIM, the 신청 chooser and M케어 플러스.
        for (View row : new View[]{memberPriceText, memberDiscountText, memberTotalText, binding.consultSection.mcarePlusButton}) {
            row.setOnClickListener(view -> onJoinOptionClick(view));
        }
    }

    private void onCareClick(View view) {
        handleButtonClick(view);
    }

    private void onPromotionClick(View view) {
        // The carrier's handset promotions (app/valdaro PromotionDialogFragment, by the carrier's tk_idx).
        PromotionDialogFragment.Companion.newInstance(Carrier.carrierCode(carrier, subTelecom))
                .show(getSupportFragmentManager(), PromotionDialogFragment.class.getName());
    }

    /** The options' chain (applyItemSelection): a customized option asks for its amount, the others for a pick. */
    private void addOptionItems(int position, ArrayList list, boolean chain) {
        showDiscountInputDialog(position, list, chain);
    }

    private void setOptionItems(int position, ArrayList list) {
        showOptionDialog(position, list);
    }

    /** The option at position p: a picker of its values (getDiscountList); "none" (0) clears it, any other is applied. */
    private void showOptionDialog(int p, ArrayList options) {
        if (p < 0 || p >= options.size()) {
            return;
        }
        PromotionData option = (PromotionData) options.get(p);
        PickerDialog dialog = new PickerDialog.Builder(TextItem.fromList(option.getDiscountList())).build();
        dialog.setOnItemClickListener((parent, itemView, position, id) -> {
            if (position == 0) {
                deselectOption(option, true, options, p, itemView);
            } else {
                applyItemSelection(option, p, options, position, String.valueOf(option.getDiscountList().get(position)));
            }
        });
        dialog.show(getSupportFragmentManager(), PickerDialog.class.getName());
    }

    /** A direct-input option: its amount is typed on the number pad; then the chain moves on like a pick. */
    private void showDiscountInputDialog(int p, ArrayList options, boolean chain) {
        if (p < 0 || p >= options.size()) {
            return;
        }
        PromotionData option = (PromotionData) options.get(p);
        NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
        builder.setUnit("원");
        NumberPadDialog dialog = builder.build();
        dialog.setValueListener(amount -> {
            option.setDiscountValue(amount);
            bindDevice(getCurrentPlan());
            if (chain && p < options.size() - 1) {
                if (((PromotionData) options.get(p + 1)).isCustomize()) {
                    showDiscountInputDialog(p + 1, options, true);
                } else {
                    showOptionDialog(p + 1, options);
                }
            }
        });
        dialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
    }

    /** A synced promotion (PromotionListRequest) replaces the plan's promotion at index; refresh redraws. */
    private void showSelectionDialog(int index, PromotionData data, boolean refresh) {
        ArrayList options = planInfo.getOptionList();
        if (options == null || index < 0 || index >= options.size()) {
            return;
        }
        options.set(index, data);
        if (refresh) {
            refreshAll();
        }
    }

    /** The service-option fragment's pick goes to the caller's listener, then the screen is redrawn. */
    private void applyServiceSelection(ServiceOptionFragment.SelectionListener listener, String selectedAddons,
            int appliedTotal, boolean isContract24, boolean originalMaxCount) {
        if (listener != null) {
            listener.onSelected(selectedAddons, appliedTotal, isContract24, originalMaxCount);
        }
        refreshAll();
    }

    /** The linked plan's option (ProductSelectHandler): name, code, amount and kind go on the plan. */
    private void applyPlanOption(String name, String code, int value, DiscountType type) {
        applyPlan(name, type, value);
    }

    /**
     * Compare mode: the first model's plan is matched by its full description and the picked option applied
     * through the callback (the fragment result's applyPickedOption).
     */
    static void applyPlanSelectionByName(MobileDetailActivity activity, boolean notify, String name, boolean baseMode,
            boolean directPay, int price, OptionPickCallback callback) {
        TariffPlan model = getDetailModel(activity);
        if (model == null || AppUtils.isEmpty(name) || !name.equals(model.getFullDescription())) {
            return;
        }
        callback.onPicked(model.getSangdam(), model.getOptionCode(), baseMode, directPay);
        if (notify) {
            activity.refreshAll();
        }
    }

    /** The picked colour option of applyPlanSelectionByName (applyPickedOption's four values). */
    interface OptionPickCallback {
        void onPicked(String selectedColor, int sangdamCode, boolean isInitColor, boolean isLimitedColor);
    }

    /** The maximum support button: the row's kind takes the largest amount the plan allows. */
    private void onMaxAmountChosen(boolean applied, boolean point, int maxSupport, boolean other, boolean cash, View view) {
        if (point) {
            planInfo.setAddonType(ChoiceType.POINT);
            planInfo.setPointAmount(maxSupport);
        } else if (other) {
            planInfo.setAddonType(ChoiceType.OTHER);
            planInfo.setOtherAmount(maxSupport);
        } else if (cash) {
            planInfo.setAddonType(ChoiceType.CASH);
            planInfo.setCashAmount(maxSupport);
        }
        refreshDetail();
    }

    /**
     * The release price / subsidy menu: 0 the latest value again (the stored one is dropped and the amounts
     * recalculated), 1 its change history (the price detail dialog), 2 direct input (the amount dialog).
     */
    private void onPriceOptionSelected(boolean release, AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            planInfo.setPriceLocked(false);
            calculate();
            refreshAll();
        } else if (position == 1) {
            showDetailDialog();
        } else if (position == 2) {
            NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
            builder.setUnit("원");
            NumberPadDialog dialog = builder.build();
            dialog.setValueListener(amount -> {
                if (release) {
                    planInfo.getContractDetail().setCount(amount);
                } else {
                    planInfo.setRateAmount(amount);
                }
                planInfo.setPriceLocked(true);
                refreshAll();
            });
            dialog.show(getSupportFragmentManager(), NumberPadDialog.class.getName());
        }
    }

    /** The plan list's intent (its compare link) opens the compare screen. */
    private void onDalmelinIntent(DalmelinListFragment fragment, Intent intent) {
        openCompareScreen(fragment, intent);
    }

    /**
     * The single-select plan list's pick: null clears the plan; in compare mode (555) the plan goes on the tagged
     * model, else it passes the combine rules and replaces the current plan.
     */
    private void onDalmelinLoaded(int requestCode, DalmelinListFragment fragment, boolean adapt, Object item) {
        if (item instanceof UsageInfo && !(item instanceof PlanDetail)) {
            // The list's rows are UsageInfo (PlanResponseParser): the row's detail is loaded by its index, then applied.
            BaseApiClient detail = new PlanResponseParser(toastContext, PlanResponseParser.ListMode.DALMELIN_VIEW, false) {
                @Override
                public void onResult(int code, ResultData result) {
                    onDalmelinLoaded(requestCode, fragment, adapt, result.hasItems() ? result.getItems().get(0) : null);
                }
            };
            detail.addParam("tk_idx", Carrier.carrierCode(telecom, subTelecom));
            detail.addParam("md_model", planInfo.getCouponTitle());
            detail.addParam("p_idx", ((UsageInfo) item).getPlanCode());
            detail.request(true, true);
            return;
        }
        PlanDetail plan = item instanceof PlanDetail ? (PlanDetail) item : null;
        if (requestCode == 555) {
            bindTag(plan);
            refreshAll();
        } else if (plan == null) {
            planInfo.setRateInfo(null);
            refreshAll();
        } else {
            applyPriceRules(plan, this::applyPlanDetail, true);
        }
        fragment.dismiss();
    }

    /** The save's answer: the title dialog closes and the result is told. */
    private void onSaveResult(InputDialogFragment fragment, int resultCode, ResultData data) {
        fragment.dismiss();
        ToastUtil.showToast(toastContext, resultCode == 200 ? "저장되었습니다." : "저장에 실패했습니다.");
    }

    /** The plan's monthly fees (the plan option's fee rows): cleared with null. */
    private void showPlanFees(PlanDetail plan) {
        optionPriceText.setText(plan == null ? "0원" : formatWon(plan.getPrice(), false));
    }

    /** The option prices loaded for the plan code: the option price row shows the current plan's one. */
    private void updateOptionPrices(String planCode, Map prices) {
        Object price = planCode == null ? null : prices.get(planCode);
        optionPriceText.setText(price == null ? "0원" : formatWon(((Number) price).intValue(), false));
    }

    /** The cards no longer applying to the current plan are cleared (resetCardsForPlan's rule and toast). */
    private void checkCardRemoval() {
        resetCardsForPlan(null);
    }

    /** The plan group (plan list header) of the current carrier pair and plan. */
    private PlanGroup getPlanGroup() {
        return new PlanGroup(new PlanInfo(carrier, subTelecom, planInfo.getRatePlanName(), planInfo.getFullDescription()),
                planInfo.getOptions());
    }

    private BenefitHolder benefitHolder;

    /** The benefit holder the discount sheet and the summary share (made once per screen). */
    private BenefitHolder getBenefitHolder() {
        if (benefitHolder == null) {
            benefitHolder = new BenefitHolder();
        }
        return benefitHolder;
    }

    /** The purchase summary of the discount sheet: the purchase limit and the amount paid so far. */
    private PurchaseSummary buildPurchaseSummary() {
        return new PurchaseSummary(purchaseInfo.getLimit(), planInfo.getPurchaseAmount());
    }

    /** The check-state flow (the carrier banner and the check flag): the screen's toggles follow the view model's flags. */
    static Object observeActivityEvents(MobileDetailActivity activity, CheckState state, Continuation continuation) {
        activity.refreshToggleState();
        return Unit.INSTANCE;
    }

    /** The form-state flow (the banner popup loaded by title): the field texts are bound again. */
    static Object observeFragmentEvents(MobileDetailActivity activity, FormState state, Continuation continuation) {
        activity.bindDetailFields();
        return Unit.INSTANCE;
    }

    /** The guide's new items: the selection badge shows while there are any. */
    static Object observeGuide(MobileDetailActivity activity, Set items, Continuation continuation) {
        activity.showSelectionBadge(!items.isEmpty());
        return Unit.INSTANCE;
    }

    /**
     * Collects the launch parameters for this screen. Unset fields keep the defaults below, for
     * example 24-month terms and the CHANGE signup type. joinType, directPayType, activity and
     * mobilePromotion stay null unless they are set.
     */
    // Members the screen's code and its bridges call.

    /** The view model's effect (handleDetailEvent's bridge): the same dispatch as the effect flow's collector. */
    private Unit onDetailEvent(MobileDetailEffect event) {
        return handleEvent(event);
    }

    /**
     * A linked start with a model index (the compare screens' IntentBuilder): once the remote config says which
     * model-detail path the server uses, the model is requested with the md_idx/tk_idx pair; its first entry becomes
     * the screen's device (applyDetailState, as the Skylife device option does) and then the linked plan loads
     * (LinkedModelLoadCallback's order: device first, plan after). A failure shows the same "device not found" toast.
     */
    private void onLinkedModelLoaded(Map params, Bundle extras, String planIdx, boolean customize, EventListener callback,
            Carrier linkedTelecom, app.api3.EndpointConfig config) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        networkService.fetchByUrlCall(config.chooseUrl("_app/mobile/modeDetailData", "_app_v2/mobile/modeDetailData"), params)
                .enqueue(new Callback<app.valvoria.response.ValvoriaDetailDatasResponse>() {
                    @Override
                    public void onFailure(Call<app.valvoria.response.ValvoriaDetailDatasResponse> call, Throwable t) {
                        ToastUtil.showToast(currentActivity, "연동된 단말기 정보를 찾을 수 없습니다.");
                    }

                    @Override
                    public void onResponse(Call<app.valvoria.response.ValvoriaDetailDatasResponse> call,
                            Response<app.valvoria.response.ValvoriaDetailDatasResponse> response) {
                        app.valvoria.response.ValvoriaDetailDatasResponse body = response.body();
                        if (body == null || body.getList() == null || body.getList().isEmpty()) {
                            return;
                        }
                        app.valvoria.response.ValvoriaDetailDataResponse model =
                                (app.valvoria.response.ValvoriaDetailDataResponse) body.getList().get(0);
                        CouponDetail device = new CouponDetail(model.getMkIdx(), model.getMkName(), model.getPsIdx(),
                                model.getPsName(), model.getMdModel(), DeviceType.fromCode(model.getTypeLabel()),
                                DeviceType.fromCode(model.getMdType2()), model.getMdIdx(), DeviceType.fromCode(model.getMdPriceType()),
                                Integer.parseInt(model.getMdReleasePrice()), "Y".equals(model.getPsObraZo()), model.getChChulgoDate(),
                                model.getPDefaultPlanIdx(), model.getMdReservat(), model.getIcName(),
                                "Y".equals(model.getMdIsHalbuMonth48()));
                        applyDetailState(device, model.getEvents(), false, planInfo.getDiscountMode());
                        if (!AppUtils.isEmpty(planIdx)) {
                            loadPlan(planIdx, true, customize, callback);
                        } else {
                            refreshAll();
                        }
                    }
                });
    }

    /** A plan (dalmelin) loaded by its product code (loadNumberInfo's callback): applied as a picked plan detail. */
    private void applyPlanSelection(PlanDetail detail) {
        applyPlanDetail(detail);
    }

    /**
     * The bundle picker's answer (createSpecFragment's PlanSelectDialog, for the device model and bundle product):
     * the finished discount set becomes the detail's bundle (the set createSpecFragment reads back with getAddonRef),
     * its name the bundle the discount is priced under (as the plan change sets it) and the product the one
     * createSpecFragment reopens (getDiscountName), then the screen is redrawn.
     */
    private void applyPlanSelection(String model, String product, DiscountSet discountSet) {
        planInfo.setAddon(discountSet);
        planInfo.setAddonItems(discountSet == null ? null : discountSet.getName2());
        planInfo.setDiscountName(product);
        refreshAll();
    }

    /** callApplySelection's pair (previous and current selection): the screen is redrawn for the new one. GUESS */
    private void applySelection(SelectionItem previous, SelectionItem current) {
        refreshAll();
    }

    /** The plan by its index for an outside step (the plan-list pick, the linked device load): requestPlan's form. */
    static void loadPlanDetail(MobileDetailActivity activity, String key, boolean notify, boolean allModels, boolean customized,
            boolean applyDiscount, boolean fromOption, EventListener listener) {
        activity.requestPlan(key, notify, allModels, customized, applyDiscount, fromOption, listener);
    }

    /**
     * A restored consultation's main / sub promotion mode (DetailLoadTask.loadPromotions): the mode's plan is loaded as
     * loadPlanDetail loads one, the flags passed in the same order. GUESS
     */
    static void loadPromotionDetail(MobileDetailActivity activity, String modeIdx, boolean notify, boolean allModels,
            boolean customized, boolean applyDiscount, boolean fromOption, EventListener listener) {
        // DetailLoadTask runs on its own thread, and a mode without an index is answered at once (onPlanLoaded redraws
        // the screen): the step goes to the main thread (it threw CalledFromWrongThreadException and
        // ended the restore).
        activity.runOnUiThread(() -> loadPlanDetail(activity, modeIdx, notify, allModels, customized, applyDiscount,
                fromOption, listener));
    }

    /**
     * The LG "한방에Yo" option picker for the bundle (ProductSelectHandler): the screen's showOptionDialog, with the
     * current bundle name, the plan's base mode and line count as its 순요금 flag and the plan fee as its price. GUESS
     */
    static void applyMaSettings(MobileDetailActivity activity, boolean checked, String title, boolean baseMode,
            int lineCount, int fee, ServiceOptionFragment.SelectionListener listener) {
        activity.showOptionDialog(checked, title, baseMode, lineCount > 0, fee, listener);
    }

    /**
     * The plan a fee-reduction (dalmelin) pick is linked with, loaded for the screen's model as requestPlan loads one
     * (DALMELIN_VIEW, p_idx = planIdx, the screen's carrier pair); the listener gets it (null for an empty index). The
     * carrier passed is the screen's own (accessCurrentCarrier) and the plan group's code is not sent. GUESS
     */
    static void requestLinkedDalmelin(MobileDetailActivity activity, String planIdx, Carrier carrier, String eventCode,
            EventListener listener) {
        activity.requestPlan(planIdx, false, false, false, false, false, listener);
    }

    // The bridges DetailResultHandler, ChangeRefresher, DetailLoadTask and LinkedModelLoadCallback
    // call, each onto the screen's own step of the same shape.

    /** The card request's order (service slot) by card index; DetailLoadTask.saveCard records it beside the type. */
    private final Map cardOrderMap = new HashMap();

    static Map getEntryMap(MobileDetailActivity activity) {
        return activity.cardOrderMap;
    }

    /** The KT 5G check's plan pair (current, newly picked): comparePlans. */
    static void applySelectedPlans(MobileDetailActivity activity, PlanDetail current, PlanDetail previous, boolean notify) {
        activity.comparePlans(current, previous, notify);
    }

    /** A plan picked through the fee-reduction (dalmelin) list: it becomes the screen's plan (onPlanSelected). */
    static void notifyPlanSelected(MobileDetailActivity activity, PlanDetail detail) {
        activity.onPlanSelected(detail);
    }

    /** A plan picked for the device alone (단순가입): the same step as the list pick (applyPlanDetail). GUESS */
    static void notifyDevicePlanSelected(MobileDetailActivity activity, PlanDetail detail) {
        activity.applyPlanDetail(detail);
    }

    /**
     * The restore's "admins never get a support-change warning": the app has no admin member type anywhere (no
     * response, preference or screen carries one), so nobody is an admin and only the fixed-support rule applies.
     */
    static boolean isAdmin(MobileDetailActivity activity) {
        return false;
    }

    /**
     * The restore drops a saved card when it changed or "isDiscountValid" (the comment beside it: an invalid
     * discount drops the selection): true when the card no longer applies to this model (isOptionAvailable's
     * exclusive-model lists). GUESS from the caller's comment; a null card has nothing to drop.
     */
    static boolean isDiscountValid(MobileDetailActivity activity, CardDiscountData card) {
        return card != null && activity.isOptionAvailable(card);
    }

    /** The restore's end (DetailLoadTask.resetView): the four promotion flags as applyPromoOptions takes them. */
    static void refreshOptionsState(MobileDetailActivity activity, boolean point, boolean other, boolean cash, boolean card) {
        activity.applyPromoOptions(point, other, cash, card);
    }

    /** The linked device's plan was requested: the screen is redrawn (refreshAll). */
    static void refreshPlanView(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    /** requestPlan under LinkedModelLoadCallback's name (the same index, five flags and listener). */
    static void requestPlanDetail(MobileDetailActivity activity, String key, boolean notify, boolean allModels, boolean customized,
            boolean applyDiscount, boolean fromOption, EventListener listener) {
        activity.requestPlan(key, notify, allModels, customized, applyDiscount, fromOption, listener);
    }

    /**
     * The M케어 플러스 list's pick (InsuranceFragment's ResultCallback: the item with its payment ids): the care item
     * goes into the detail's second InsertItem slot (addonSet; the phone insurance keeps feeInfo, see
     * applyChargeSelection), then the screen is redrawn. GUESS: the slot, and that the payment ids are not kept.
     */
    private void onMcareSelected(InsertItem item, String tid, String pgType, String time) {
        planInfo.setAddonSet(item);
        refreshAll();
    }

    /**
     * The phone-insurance list's pick (InsuranceSelectFragment, opened with the current insurance's name): the item
     * becomes the detail's insurance (feeInfo); null (미적용) resets it to an empty one. Then the screen is redrawn.
     */
    private void applyChargeSelection(InsertItem item) {
        planInfo.setFeeInfo(item);
        refreshAll();
    }

    /** A new device (applyDetailState): the view model loads what belongs to its MD_idx (loadMdDetail's card detail). */
    private void loadDetailFor(String mdIdx) {
        if (!AppUtils.isEmpty(mdIdx)) {
            presenter.loadMdDetail(mdIdx);
        }
    }

    /**
     * The option-select dialog's row for the position-th option of target (OptionSelectDialog: 0 = 적용 at its
     * discount, 1 = 미적용): 미적용 takes the option's discount off; either way the screen is redrawn. GUESS
     */
    private void onOptionSelected(TariffPlan target, int position, boolean useCurrent, int selectedIndex, String selectedName) {
        ArrayList options = target.getOptionList();
        if (selectedIndex == 1 && options != null && position >= 0 && position < options.size()) {
            ((PromotionData) options.get(position)).setDiscountValue(0);
        }
        refreshAll();
    }

    /** The SIM row with an amount as its description (the plan's data price, in won). GUESS */
    private void addSimRow(ViewGroup group, String name, int price) {
        addSimRow(group, name, formatWon(price, false));
    }

    // Bridges the screen's helper classes call (ProductSelectHandler, PromotionListRequest, MonthItemClickListener,
    // DetailLoadTask, DetailLoadCallback), each onto the screen's own step of the same shape.

    /** The bundle picker's "this plan cannot take the bundle" notice (showPlanWarning: showNotice's wording). */
    void showPlanMismatch(boolean payPlus, String label) {
        showPlanWarning(payPlus, label);
    }

    /** The combine notice with its two answers (setPriceOptions: flags, labels and listeners in the same order). GUESS */
    static void configureButtons(MobileDetailActivity activity, boolean payPlus, boolean okAction, boolean cancelAction,
            String okLabel, View.OnClickListener ok, String cancelLabel, View.OnClickListener cancel) {
        activity.setPriceOptions(payPlus, okAction, cancelAction, okLabel, ok, cancelLabel, cancel);
    }

    /** No option dialog while selection is locked (outside counselling mode with no model: isSelectionLocked). */
    static boolean isSelectionBlocked(MobileDetailActivity activity) {
        return activity.isSelectionLocked();
    }

    /** Whether the current plan takes the mobile bundle discount (isDiscountEligible). GUESS */
    static boolean isPlanEligible(MobileDetailActivity activity) {
        return activity.isDiscountEligible();
    }

    /** A bundle type opens its own picker: createSpecFragment builds the PlanSelectDialog for the product. */
    static void showBundleDetail(MobileDetailActivity activity, String planName, String planCode) {
        activity.createSpecFragment(planName, planCode);
    }

    /** The question with one confirming answer (showMessageDialog). */
    static void showConfirmDialog(MobileDetailActivity activity, String message, Runnable action) {
        activity.showMessageDialog(message, action);
    }

    /** The discount kind changed on the plan list (ALL <-> ALL_IN_ONE): the toast showPromotionChange gives. */
    static void onDiscountTypeChanged(MobileDetailActivity activity, PlanMode previous, PlanMode current) {
        activity.showPromotionChange(previous, current);
    }

    /** The opening date's calendar (the schedule picker's). */
    static Calendar getCalendar(MobileDetailActivity activity) {
        return activity.getOpenCalendar();
    }

    /** The view model's loading flag (its isLoading). */
    static boolean isLoading(MobileDetailActivity activity) {
        return activity.presenter.isLoading();
    }

    /** A loaded device's events become the detail's add-on list (as applyDetailState sets it). */
    static void updateOptionList(MobileDetailActivity activity, List events) {
        if (events == null) {
            return;
        }
        if (activity.planInfo.getAddonList() == null) activity.planInfo.setAddonList(new ArrayList<>());
        activity.planInfo.getAddonList().clear();
        activity.planInfo.getAddonList().addAll(events);
    }

    /** The promotion list was replaced: its option rows are rebuilt and the screen is redrawn. */
    static void refreshOptions(MobileDetailActivity activity) {
        activity.updateOptionViews(true);
    }

    /** The promotion list was replaced: the screen is redrawn. */
    static void refreshPromotions(MobileDetailActivity activity) {
        activity.refreshAll();
    }

    /**
     * The three texts of a deferred (후납) SIM charge for the option picker (MobileDetailOptionLoader builds a
     * ChargeItem(title, unit, amount, note) from them, and the picker lists the unit): the picker label
     * (getDeferredLabel, "Nano+eSIM 후납 (10,450원)"), the charge text (getUsimFeeText, "7,700원+2,750원 1회 청구") and the
     * eSIM notice (getEsimNoticeText) - the same three MonthChangeListener stores with buildDefferFirst / buildDefferThird /
     * describePlan. GUESS: which slot is which.
     */
    static String getDefferNote(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getDeferredLabel(type);
    }

    static String getDefferUnit(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getUsimFeeText(type);
    }

    static String getDefferAmount(MobileDetailActivity activity, ObraZoData.DefferType type) {
        return activity.getEsimNoticeText(type);
    }

    /** A saved or changed promotion goes back into its row of the option list (forwardQa's step: showSelectionDialog). */
    static void applyPromotion(MobileDetailActivity activity, int index, PromotionData data, boolean refresh) {
        activity.showSelectionDialog(index, data, refresh);
    }

    /** ChangeRefresher's name for the same step (applyPromotion). */
    static void applyChangedPromotion(MobileDetailActivity activity, int index, PromotionData data, boolean refresh) {
        activity.showSelectionDialog(index, data, refresh);
    }

    // Bridges ChangeRefresher (the restored consultation's change check) and its response handlers call.

    /** The current plan (getCurrentPlan): the check reads its prices, device type and eligibility. GUESS */
    static PlanDetail getDeviceInfo(MobileDetailActivity activity) {
        return activity.getCurrentPlan();
    }

    /** No handset chosen (isDeviceNotSelected): the device-price checks are skipped. GUESS */
    static boolean isExcludedMode(MobileDetailActivity activity) {
        return activity.isDeviceNotSelected();
    }

    /** The support is fixed on this screen (isFixedPlan: the plan's price is locked). GUESS */
    static boolean isSupportFixed(MobileDetailActivity activity) {
        return activity.isFixedPlan();
    }

    /** The join type left pending by the restore is settled (resetPendingState). */
    static void clearPendingState(MobileDetailActivity activity) {
        activity.resetPendingState();
    }

    /** The card rows are re-checked after the restore (notifyCardsChanged, nothing cleared). */
    static void refreshCardViews(MobileDetailActivity activity) {
        notifyCardsChanged(activity, false);
    }

    /** The plan and price rows are redrawn (refreshPriceViews). */
    static void refreshPriceViews(MobileDetailActivity activity) {
        activity.refreshPriceViews();
    }

    /** The promotions were settled: the options are applied again (applyOptions' refresh / reset flags). GUESS */
    static void refreshPromotions(MobileDetailActivity activity, boolean refresh, boolean reset) {
        applyOptions(activity, refresh, reset);
    }

    /** The fragment manager the promotion dialogs are shown on (R8's n0(): getSupportFragmentManager). */
    FragmentManager getDialogManager() {
        return getSupportFragmentManager();
    }

    /**
     * The card picker's card (CardSelectDialog for the light or the after card, opened with that slot's current card):
     * it goes into the same slot (pointInfo = light / instalment card, pointBalance = after / billing card), the
     * double-discount notice is re-checked and the screen redrawn (choosePayment's steps for the light card).
     */
    private void onCardSelected(boolean lightCard, CardDiscountData card) {
        if (lightCard) {
            planInfo.setPointInfo(card);
        } else {
            planInfo.setPointBalance(card);
        }
        showDiscountNotice();
        refreshAll();
    }

    /** The light card's discount screen (CardDiscountFragment, opened on the current light card): the light slot. */
    private void onCardDiscountSelected(CardDiscountData card) {
        onCardSelected(true, card);
    }

    /** The partner card screen (PaymentFragment, opened on the current partner card, getOtherInfo): that slot. */
    private void onPartnerCardSelected(CardDiscountData card) {
        planInfo.setOtherInfo(card);
        refreshAll();
    }

    /**
     * The spec view's fold button (DeviceSpecView's fold listener: the header's height and whether the spec table is
     * shown): folded, the spec area keeps only the header's height; shown, it takes the spec view's own height (as
     * SpecViewLayoutListener sizes it after the first layout; wrap_content before it is measured). GUESS: the flag.
     */
    private void updateSpecHeight(int headerHeight, boolean shown) {
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        if (shown) {
            int full = contentView.getSpecViewHeight();
            params.height = full > 0 ? full : ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            params.height = headerHeight;
        }
        contentLayout.setLayoutParams(params);
    }

    public static class IntentBuilder {
        String activity;
        ApplyType joinType;
        Carrier telecom;
        Carrier subTelecom;
        String phoneModelIdx = "";
        String dalmelinIdx = "";
        ContractType discountModeType = ContractType.GONGSI;
        String signupType = "CHANGE";
        boolean isAdditionalMode = false;
        int factoryDiscount = 0;
        int gongsiDiscount = 0;
        int additionalDiscount = 0;
        int pointDiscount = 0;
        int otherDiscount = 0;
        int cashDiscount = 0;
        int halbuMonth = 24;
        String bokji = "";
        boolean isCustomizeDalmelin = false;
        int yakjungMonth = 24;
        int choiceyakjungMonth = 24;
        boolean choiceyakjungMonthAdditional12 = false;
        ChoiceType directPayType;
        String freeSms = "";
        int phoneColorIndex = 0;
        ArrayList mobilePromotion;

        public IntentBuilder(Carrier telecom, Carrier subTelecom) {
            this.telecom = telecom;
            this.subTelecom = subTelecom;
        }

        /**
         * Each extra key must match the key used when the intent is read. Renaming a key here
         * silently drops that value on the receiving side. Null fields are still put, as null
         * extras.
         */
        public Intent buildIntent(Context context) {
            Intent intent = new Intent(context, MobileDetailActivity.class);
            intent.putExtra("telecom", telecom);
            intent.putExtra("subTelecom", subTelecom);
            intent.putExtra("phoneModelIdx", phoneModelIdx);
            intent.putExtra("dalmelinIdx", dalmelinIdx);
            intent.putExtra("discountModeType", discountModeType);
            intent.putExtra("signupType", signupType);
            intent.putExtra("factoryDiscount", factoryDiscount);
            intent.putExtra("gongsiDiscount", gongsiDiscount);
            intent.putExtra("isAdditionalMode", isAdditionalMode);
            intent.putExtra("additionalDiscount", additionalDiscount);
            intent.putExtra("pointDiscount", pointDiscount);
            intent.putExtra("otherDiscount", otherDiscount);
            intent.putExtra("cashDiscount", cashDiscount);
            intent.putExtra("directPayType", directPayType);
            intent.putExtra("halbuMonth", halbuMonth);
            intent.putExtra("isCustomizeDalmelin", isCustomizeDalmelin);
            intent.putExtra("yakjungMonth", yakjungMonth);
            intent.putExtra("choiceyakjungMonth", choiceyakjungMonth);
            intent.putExtra("choiceyakjungMonthAdditional12", choiceyakjungMonthAdditional12);
            intent.putExtra("bokji", bokji);
            // The key is "free_sms", not the field name, so a reader using "freeSms" would miss
            // it.
            intent.putExtra("free_sms", freeSms);
            intent.putExtra("phoneColorIndex", phoneColorIndex);
            // mobilePromotion has no setter here, so it is always put as null unless the field is
            // assigned directly from the same package.
            intent.putExtra("mobilePromotion", mobilePromotion);
            intent.putExtra("activity", activity);
            intent.putExtra("joinType", joinType);
            return intent;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public void setAdditionalDiscount(int additionalDiscount) {
            this.additionalDiscount = additionalDiscount;
        }

        public void setAdditionalMode(boolean additionalMode) {
            isAdditionalMode = additionalMode;
        }

        public void setPhoneColorIndex(int phoneColorIndex) {
            this.phoneColorIndex = phoneColorIndex;
        }

        public void setCustomizeDalmelin(boolean customizeDalmelin) {
            isCustomizeDalmelin = customizeDalmelin;
        }

        public void setDirectPayType(ChoiceType directPayType) {
            this.directPayType = directPayType;
        }

        public void setDiscountModeType(ContractType discountModeType) {
            this.discountModeType = discountModeType;
        }

        public void setFreeSms(String freeSms) {
            this.freeSms = freeSms;
        }

        public void setHalbuMonth(int halbuMonth) {
            this.halbuMonth = halbuMonth;
        }

        public void setJoinType(ApplyType joinType) {
            this.joinType = joinType;
        }

        public void setPhoneModelIdx(String phoneModelIdx) {
            this.phoneModelIdx = phoneModelIdx;
        }

        public void setPointDiscount(int pointDiscount) {
            this.pointDiscount = pointDiscount;
        }

        public void setCashDiscount(int cashDiscount) {
            this.cashDiscount = cashDiscount;
        }

        public void setSignupType(String signupType) {
            this.signupType = signupType;
        }

        public void setYakjungMonth(int yakjungMonth) {
            this.yakjungMonth = yakjungMonth;
        }

        public void setDalmelinIdx(String dalmelinIdx) {
            this.dalmelinIdx = dalmelinIdx;
        }
    }
}
