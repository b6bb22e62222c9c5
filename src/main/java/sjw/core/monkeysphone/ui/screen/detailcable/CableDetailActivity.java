package sjw.core.monkeysphone.ui.screen.detailcable;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import android.content.pm.PackageManager;
import app.base.PrintShareFragment;
import app.talretro.CardViewModel;
import app.carrier.Carrier;
import app.listener.EventListener;
import app.pagecache.flow.SangyongguDialog;
import app.plan4.ApplyType;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.Subscriber;
import app.plan4.UsageInfo;
import app.recorder.ChannelRecorder;
import app.recorder.PermissionType;
import app.recorder.RecorderDialogFragment;
import app.usage.BadgeCategory;
import app.usage.BadgeStore;
import app.util2.AppUtils;
import app.util2.DetailState;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.util3.CoroutineExtensionsKt;
import app.valdaro.CompareFragment;
import consulting.ConsultingFragment;
import notice.model.CyvoVikResult;
import cyvovik.ui.CyvoVikDialog;
import app.core.monkeysphone.CarrierViewHolder;
import app.core.monkeysphone.R;
import app.core.monkeysphone.SchedulePicker;
import sjw.core.monkeysphone.ui.screen.comparesangdam.ActCompareDalmelin;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.widget.ScrollView;
import app.util2.DebouncedClickListener;
import app.plan4.ChargeItem;
import app.plan4.ExtendedDocument;
import app.plan4.NumberedDocument;
import app.plan4.ProductBundle;
import app.api3.EndpointConfig;
import app.cache.StandardNoticeScheduleFragment;
import noticelist.NoticeListDialog;
import notify.ContentSelectLogger;
import plan.DataPlan;
import java.util.Arrays;
import java.util.HashMap;
import android.app.Activity;
import androidx.appcompat.app.AppCompatActivity;
import app.base.BillDetailDialog;
import app.base.ServiceBillDialog;
import app.base.SimpleBillDialog;
import plan.PlanType;
import app.plan4.DocumentItem;
import app.plan4.UserType2;
import cyvovik.ui.NoticeLocation;
import app.util2.MessageDialog;
import java.util.Iterator;
import android.widget.AdapterView;
import binding.DetailBinding;
import app.card.CardInfoFragment;
import app.card.CardSelectDialog;
import app.card4.CardData;
import app.card4.CardDiscountData;
import app.carrier.LgYoPlans;
import app.util2.SelectionPredicate;
import app.dialog.PickerDialog;
import app.discount.YouthDiscountFragment;
import app.discount.GulhabFrugalFragment;
import app.discount.GulhabListDialogFragment;
import app.discount.GulhabPercentListDialogFragment;
import app.discount.FamilyPlanFragment;
import app.discount.PlanDiscountFragment;
import app.discount.PlanSelectDialog;
import app.discount.ProductOptionFragment;
import app.discount.ServiceOptionFragment;
import app.plan4.DeviceType;
import app.plan4.ProductOption;
import app.plan4.TextItem;
import plan.BasicDataPlan;
import plan.CardInfo;
import plan.ContractPlan;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;
import plan.GulhabDeal;
import plan.PlanMode;
import plan.SharedPlan;
import app.pricesum.TvPlanFragment;
import android.os.Parcelable;
import app.plan4.ItemInfo;
import app.plan4.OrderData;
import app.plan4.TariffPlan;
import api.response.ProductListRequest;
import api.response.ResultData;
import app.core.monkeysphone.CatalogFetcher;
import app.core.monkeysphone.ListCallback;
import android.content.res.Resources;
import api.response.BaseApiClient;
import api.response.NoticeResponseParser;
import api.response.DiscountImpl;
import app.talretro.NoticeBaseDate;
import java.io.Serializable;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import androidx.core.content.ContextCompat;
import plan.ConnectionType;
import android.graphics.Color;
import android.os.BaseBundle;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import api.response.PlanListParser;
import api.response.PlanResponseParser;
import app.cable.CableChoiceIotDialog;
import app.base.PlanSelectFragment;
import app.iot.select.CableSelectFragment;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import app.base.TelecomPlanFragment;
import app.filter2.DalmelinListFragment;
import app.base.FreeSettopDialog;
import model.ProductGroup;
import store.CableStore;
import androidx.appcompat.app.AlertDialog;
import app.plan4.Device;
import plan.PlanEntry;
import java.util.Collections;
import android.graphics.Rect;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import app.plan4.ListTab;
import app.discount.OnFamilyFreeFragment;
import app.filter2.FilterFragment;
import android.view.Gravity;
import android.widget.Toast;
import app.talretro.CableDetailActiveFilter;
import app.talretro.CableDetailBaseDateFilter;
import app.talretro.NonNullCableFilter;
import android.view.MotionEvent;
import app.base.NetworkReadyHelper;
import app.plan4.Customer;
import java.time.LocalDate;
import java.util.HashSet;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import android.view.WindowManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelProvider;
import app.fragment.RalteRoDialogFragment;
import app.card.CardDiscountFragment;
import app.cost.PenaltyCableFragment;
import app.base.ButtonGridDialog;
import app.base.DiscountInputDialog;
import app.base.InputDialogFragment;
import app.plan4.CouponInfo;
import app.plan4.PaymentInfo;
import app.plan4.ProductInfo2;
import app.plan4.SearchCondition;
import app.penalty.model.PenaltyCableDiscounts;
import app.ui.penalty.HalbuPenaltyCheckDialog;
import savedata.dialog.SaveDataDialog;
import app.savedlist.PresetOverwriteListDialogFragment;
import app.savedlist.SavedDataFragment;
import app.search.RenewalLoadDialog;
import app.telecom.choice.TelecomChoiceFragment;
import app.util2.FragmentResultCallback;
import app.util2.PhoneCableDetail;
import app.util2.ReportExporter;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {

    private static AppCompatActivity instance;
    ImageView closeButton;
    String cableName;
    ImageView btnPhoneIcon;
    String cableCode;
    View headerView;
    int columnWidth;
    DetailState cableSummary;
    ImageView searchIcon;
    private boolean ignoreAllInOne;
    private CardViewModel cableData;
    ImageView menuIcon;
    ConsultingFragment mAlterDialog;
    ImageView    userIcon;
    PrintShareFragment cableRequest;
    ImageView guideIcon;
    SchedulePicker adapter;
    ImageView homeIcon;
    ImageView tvIcon;
    ImageView cableImage;
    AppCompatImageView btnSubmitIcon;
    RelativeLayout bottomPanel;
    RelativeLayout dividerView;
    PriceView priceCardDiscount;
    PriceView net;
    PriceView wifi;
    PriceView iptv;
    PriceView settop;
    PriceView rental;
    PriceView phone;
    PriceView phoneWorkstation;
    PriceView cctv;
    PriceView cctvTerminal;
    BadgeStore dataStore;
    PriceView cardRowAfter;
    Carrier carrier;
    PriceView netRowAfter;
    Carrier previousCarrier;
    PriceView wifiRowAfter;
    View[] detailViews;
    PriceView tvRowAfter;
    PlanDetail[] cableSlots;
    PriceView settopRowAfter;
    View bottomBar;
    PriceView extraRowAfter;
    View buttonBar;
    PriceView tellRowAfter;
    View wifiHeader;
    PriceView tellWorkstationRowAfter;
    View tvHeader;
    PriceView cctvRowAfter;
    View           dayBadge;
    PriceView cctvTerRowAfter;
    View phoneHeader;
    PriceView iotPackage;
    View phoneTerminalHeader;
    PriceView iotFee;
    View bannerView;
    PriceView iotFeeDiscount;
    View optionView;
    PriceView cctvPlanB;
    View iotTerminalHeader;
    PriceView iotTerminalDiscount;
    View btnAddPhone;
    PriceView extraInfo;
    View cctvTerminalHeader;
    PriceView addonOption;
    View[] dayViews;
    PriceView iotFeeDiscountRowAfter;
    View footerView;
    PriceView iotTerRowAfter;
    View arrowView;
    PriceView iotTerDiscountRowAfter;
    AutoCompleteTextView addressInput;
    PriceView[] optionArray;
    TextView dateText;
    PriceView[] altSectionRows;
    boolean hasSelectionB;
    TextView summaryText;
    TextView totalText;
    boolean hasSelectionC;
    TextView hintText;
    LinearLayout bottomPanel2;
    /**
     * The carrier's notices (loadCableNotice adds one createTextRow per notice; the page observer rescales them).
     * A list of its own (the layout's cable_notice_list), apart from the "before" bill panel (bottomPanel2), so
     * loading the notices leaves the bill panel as it is.
     */
    LinearLayout noticePanel;
    boolean hasSelectionD;
    TextView memoPreviewText;
    ImageView alertIcon;
    boolean hasInternetChoice;
    TextView amountText;
    ImageView infoButton;
    CarrierViewHolder carrierHelper;
    LinearLayout editLayout;
    SeekBar fontSeekBar;
    View bottomView;
    LinearLayout contentLayout;
    ProductBundle cableInfo;
    View emptyView;
    boolean hasFocusedOnce = false;
    private boolean dateChanged = false;
    private boolean focusApplied = false;
    int[]             basePrices        = new int[ProductBundle.defaultSize];
    int[]             discountedPrices  = new int[ProductBundle.defaultSize];
    int[]             basePriceA        = new int[5];
    int[]             basePriceB        = new int[5];
    int[]             phoneCounts       = new int[3];
    int[]             internetIndexes   = new int[3];
    int[]             basePrice         = new int[1];
    int[]             baseDiscount      = new int[1];
    int[]             basePriceD        = new int[1];
    int[]             extraDiscount     = new int[1];
    int[]             fixedPrice        = new int[1];
    int[]             netPrices         = new int[1];
    int[]             wifiPrices        = new int[1];
    int[]             netDiscounts      = new int[ProductBundle.defaultSize];
    int[]             monthlyDiscounts  = new int[ProductBundle.defaultSize];
    int[]             tvDiscounts       = new int[5];
    int[]             packDiscounts     = new int[5];
    int[]             tellDiscounts     = new int[3];
    int[]             phoneLimits       = new int[3];
    int[]             cctvDiscounts     = new int[1];
    int[]             iotBaseAmounts    = new int[1];
    int[]             settopPrices      = new int[1];
    int[]             tellPrices        = new int[1];
    int[]             cctvPrices        = new int[1];
    int[]             baseAltAmounts    = new int[1];
    int[]             cardPrices        = new int[1];
    ArrayList selectedPlans        = new ArrayList<>();
    ArrayList selectedItems        = new ArrayList<>(ProductBundle.defaultSize);
    ArrayList wifiItems            = new ArrayList<>(ProductBundle.defaultSize);
    ArrayList tvItems              = new ArrayList<>(5);
    ArrayList settopItems          = new ArrayList<>(5);
    ArrayList extraItems           = new ArrayList<>(3);
    ArrayList tellWorkstationItems = new ArrayList<>(3);
    ArrayList addonList            = new ArrayList<>(3);
    ArrayList cctvItems            = new ArrayList<>(3);
    ArrayList cctvTerItems         = new ArrayList<>(3);
    ArrayList cctvItems2           = new ArrayList<>(1);
    ArrayList pendingItems         = new ArrayList<>(1);
    private           boolean alreadyShown     = true;
    String baseCode;
    ImageView btnPrimaryIcon;
    LinearLayout memoLayout;
    DetailBinding binding;
    // The RECORD_AUDIO helper of the recordings button and its launcher (registered at construction, as the
    // Activity Result API requires); the launcher hands the answers back to the helper.
    ChannelRecorder mediaPermissionChecker;
    final ActivityResultLauncher<String[]> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(), this::onPermissionAnswers);
    PriceView[] priceViews;
    ProductGroup internetGroup;
    CableStore cableStore;
    ProductGroup tvGroup;
    ProductGroup phoneGroup;
    ProductGroup settopGroup;
    ProductGroup wifiGroup;
    ProductGroup cctvGroup;
    ProductGroup mobileGroup;
    ProductGroup addonGroup;
    ProductGroup bundleGroup;
    ProductGroup discountGroup;
    ProductGroup[] productGroups;
    View[] slotViews;
    PlanEntry selectedEntry;
    PlanEntry[] entries;
    ArrayList<ArrayList<ItemInfo>> netGroups;
    ArrayList<ArrayList<ItemInfo>> wifiGroups;
    ArrayList<ArrayList<ItemInfo>> tvGroups;
    ArrayList<ArrayList<ItemInfo>> settopGroups;
    ArrayList<ArrayList<ItemInfo>> phonePlanGroups;
    ArrayList<ArrayList<ItemInfo>> phoneDeviceGroups;
    ArrayList<ArrayList<ItemInfo>> iotPackageGroups;
    ArrayList<ArrayList<ItemInfo>> iotFeeGroups;
    ArrayList<ArrayList<ItemInfo>> iotTerGroups;
    ArrayList<ArrayList<ItemInfo>> cctvGroups;
    ArrayList<ArrayList<ItemInfo>> cctvTerGroups;

    static void updateSelection(CableDetailActivity activity, int index, UsageInfo usage) {
        activity.updateSelectionAfterRemove(index, usage);
    }

    /**
     * Adds view, then a divider under it. For a horizontal LinearLayout with children, the divider
     * is split into one segment per child with the same weights, so the segments line up with the
     * children.
     */
    private void addBlockView(LinearLayout layout, View view) {
        int margin   = getResources().getDimensionPixelSize(2131165378);
        int divH     = getResources().getDimensionPixelSize(2131165382);
        int divider  = getResources().getDimensionPixelSize(2131166453);
        int ddicon   = getResources().getDimensionPixelSize(2131165379);
        layout.addView(view);
        if (view instanceof LinearLayout) {
            LinearLayout childLayout = (LinearLayout) view;
            int childCount = childLayout.getChildCount();
            if (childCount > 0) {
                // Draws one divider segment under each child, sized by the child's weight.
                LinearLayout newLayout = new LinearLayout(this);
                newLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2);
                lp.leftMargin  = margin;
                lp.rightMargin = margin;
                lp.topMargin   = margin / 3;
                newLayout.setLayoutParams(lp);
                float[] weights = new float[childCount];
                int[]   margins = new int[childCount];
                float   totalWeight = 0.0f;
                for (int i = 0; i < childCount; i++) {
                    View child = childLayout.getChildAt(i);
                    int weight = (i < childCount - 1) ? divH : 0;
                    android.view.ViewGroup.LayoutParams childLp = child.getLayoutParams();
                    float idWeight;
                    int idRight;
                    if (childLp instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams lparam = (LinearLayout.LayoutParams) childLp;
                        // A weight of 0 or less counts as 1, so every child gets a visible
                        // segment.
                        idWeight = lparam.weight > 0.0f ? lparam.weight : 1.0f;
                        // The last child keeps no right margin, so the segments fill to the edge.
                        idRight  = (i < childCount - 1) ? lparam.rightMargin : 0;
                    } else {
                        idWeight = 1.0f;
                        idRight  = weight;
                    }
                    weights[i] = idWeight;
                    margins[i] = idRight;
                    totalWeight += idWeight;
                }
                newLayout.setWeightSum(totalWeight);
                for (int i = 0; i < childCount; i++) {
                    ImageView divId = new ImageView(this);
                    divId.setBackgroundColor(-2631721);
                    LinearLayout.LayoutParams dp = new LinearLayout.LayoutParams(0, divider, weights[i]);
                    dp.rightMargin  = margins[i];
                    dp.bottomMargin = ddicon;
                    divId.setLayoutParams(dp);
                    newLayout.addView(divId);
                }
                layout.addView(newLayout);
                return;
            }
        }
        ImageView singleDiv = new ImageView(this);
        singleDiv.setBackgroundColor(-2631721);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(-1, divider);
        lp2.topMargin    = margin / 3;
        lp2.leftMargin   = margin;
        lp2.rightMargin  = margin;
        lp2.bottomMargin = ddicon;
        singleDiv.setLayoutParams(lp2);
        layout.addView(singleDiv);
    }

    /**
     * When the response carries items, the submit icon is shown. The item list opens on its own
     * only if some items are still unchecked, or when force is set.
     */
    private void showPlanList(boolean force, CyvoVikResult result) {
        if (result.isResponse()) {
            List items = result.getList();
            if (items != null && items.size() != 0) {
                if (!CyvoVikDialog.Companion.allUnchecked(result.getList()) || force) {
                    showPlanItems(items);
                }
                btnSubmitIcon.setVisibility(0);
            } else {
                btnSubmitIcon.setVisibility(8);
            }
        } else {
            // A failure message is shown as a toast only on a forced request; otherwise the icon
            // is just hidden.
            if (force) {
                ToastUtil.showToast(this.getBaseActivity().getApplicationContext(), result.getMessage());
            }
            btnSubmitIcon.setVisibility(8);
        }
    }

    /**
     * Builds the row title from the service type and carrier, plus a count suffix. The arrow is
     * decided from the count before any LG adjustment below.
     */
    private void bindPriceRow(PriceView row, int fakeId, ServiceType category, boolean focused, boolean fake) {
        String label;
        int count    = fakeId;
        boolean showArrow = fake || count > 1;
        if (category == ServiceType.TELL) {
            if (cableInfo.countBottomItems() == 0) {
                label = ServiceType.TELL.getLabel();
            } else {
                ServiceType type = cableInfo.getBottomType(0) == null
                        ? category
                        : cableInfo.getBottomType(0);
                label = getServiceLabel(carrier, type);
            }
            // For LG with more than one bottom item, the items of other categories are counted. If
            // there are any, "외" is appended and the shown count is reduced by one.
            if (carrier == Carrier.LG) {
                int ter = 0;
                if (cableInfo.countBottomItems() > 1) {
                    int lgCount = 0;
                    for (int i = 0; i < cableInfo.countBottomItems(); i++) {
                        if (cableInfo.getBottomItem(i).getCategory() != category) {
                            lgCount++;
                        }
                    }
                    ter = lgCount;
                }
                if (ter > 0) {
                    label = label + " 외";
                    count--;
                }
            }
        } else if (category == ServiceType.IOT_FEE) {
            label = cableInfo.hasIotPackage()
                    ? getCarrierLabel(carrier) + " 추가 요금제"
                    : getCarrierLabel(carrier);
        } else if (category == ServiceType.IOT_TER) {
            label = cableInfo.hasIotPackage()
                    ? getCarrierLabel(carrier) + " 추가 단말기"
                    : getCarrierLabel(carrier) + " 단말기";
        } else if (category == ServiceType.TELL_WORKSTATION) {
            label = "단말기";
        } else {
            label = category.getLabelFor(carrier);
        }
        // A focused row is labelled as a one-time payment with "(일시납)".
        if (focused) {
            label = label + "(일시납)";
        }
        // The "N대" suffix appears only when the count is above 1.
        row.setTitle(label + (count > 1 ? " " + count + "대" : ""));
        row.setArrowEnabled(showArrow);
    }

    static void updateProgressVisible(CableDetailActivity activity, boolean force) {
        activity.requestCableInfo(force);
    }

    /**
     * Adds each amount to base with 10% on top, and returns base unrounded when no amounts are
     * given. Amount 0 always takes the rate discount, amount 2 never does, and the others take it
     * only when discount is true.
     */
    private int calculateDiscountedPrice(int base, float rate, boolean discount, int... amounts) {
        int price;
        if (amounts == null || amounts.length == 0) {
            price = base;
        } else {
            int total = base;
            for (int i = 0; i < amounts.length; i++) {
                // Worked example: base 0, rate 0.1, amounts {1234}. Then 1234 * 1.1 = 1357.4,
                // times 0.9 = 1221.66, which rounds to 1222.
                float adjusted = amounts[i] * 1.1f;
                long entry = i == 0
                        ? (long) Math.round(adjusted * (1.0f - rate))
                        : i == 2
                                ? (long) Math.round(adjusted)
                                : discount
                                        ? (long) Math.round(adjusted * (1.0f - rate))
                                        : (long) Math.round(adjusted);
                total = (int) (total + entry);
            }
            // A total that is a multiple of 5 is kept as it is; any other total is rounded to the
            // nearest 10. For example 1222 becomes 1220 and 1225 stays 1225.
            price = total % 5 == 0 ? total : (int) (Math.round(total / 10.0) * 10);
        }
        return price;
    }

    private static int comparePriceDescending(Product a, Product b) {
        return a.getPrice() > b.getPrice() ? -1 : 0;
    }

    /**
     * Clears every filled slot that is not eligible for the current carrier and type code. It
     * reports the cleared slots in one toast, then redraws.
     */
    private void refreshCableSlots() {
        cableInfo.setSelected(null);
        ArrayList<String> removedSubtitles = new ArrayList<>();
        String typeCode = cableInfo.hasDetail() ? cableInfo.getDetail().getDefaultCode() : "";
        for (int i = 0; i < cableSlots.length; i++) {
            UsageInfo slot = cableSlots[i];
            if (slot != null && !AppUtils.isEmpty(slot.getTitle())
                    && !cableSlots[i].isEligible(carrier, typeCode)) {
                removedSubtitles.add(cableSlots[i].getSubtitle());
                cableSlots[i] = null;
            }
        }
        if (removedSubtitles.size() > 0) {
            String msg = "[";
            for (int x = 0; x < removedSubtitles.size(); x++) {
                if (x > 0) msg += ", ";
                msg += removedSubtitles.get(x);
            }
            ToastUtil.showToast(instance, msg + "] 요금제는 해당 결합이 불가능합니다.");
        }
        refreshAll();
        // After the redraw, if no slot is left selected, the first slot is selected, except for
        // the detail named "유유선".
        if (countSelectedSlots() == 0 && !cableInfo.getDetail().getDefaultCode().equals("유유선")) {
            selectSlot(computeSlotIndex(0));
        }
    }

    static Bundle buildExtrasFor(CableDetailActivity activity) {
        return activity.buildExtras();
    }

    /**
     * Slots with no product or an empty plan name become blank Subscribers, so the result always
     * has the same length as src.
     */
    private Subscriber[] toSlotArray(Product[] src) {
        Subscriber[] dst = new Subscriber[src.length];
        for (int i = 0; i < src.length; i++) {
            dst[i] = new Subscriber();
            Product p = src[i];
            dst[i] = (p == null || AppUtils.isEmpty(p.getPlanName()))
                    ? new Subscriber()
                    : new Subscriber(p);
        }
        return dst;
    }

    /**
     * Any compare screen already open is finished first, so only one exists at a time.
     */
    private void openCompareScreen(int slotIndex, CompareFragment f, Intent intent) {
        if (ActCompareDalmelin.getInstance() != null) {
            ActCompareDalmelin.getInstance().finish();
        }
        Carrier cur = carrier;
        Carrier neg;
        if (cableInfo.getPlan() != null) {
            cur = cableInfo.getPlan().getCarrier();
            neg = cableInfo.getPlan().getSecondaryCarrier();
        } else {
            neg = cur;
        }
        // SKB is compared as SKT with no sub carrier.
        if (cur == Carrier.SKB) {
            cur = Carrier.SKT;
            neg = null;
        }
        PlanDetail cmp = new PlanDetail(cableSlots[slotIndex]);
        // The compared plan is sent with fee standard 0, public-subsidy contract, change apply
        // type and a 24-month term.
        cmp.setFeeStandard(0);
        intent.putExtras(ActCompareDalmelin.createExtras(cur, neg, cmp, ContractType.GONGSI, ApplyType.CHANGE, 24, 0));
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(67108864);
        startActivity(intent);
        f.dismiss();
    }

    private void bindCloseButton() {
        final CableDetailActivity self = this;
        View.OnClickListener listener = (View v) -> self.onCloseClicked(v);
        this.closeButton.setOnClickListener(listener);
    }

    static String getCableName(CableDetailActivity activity) {
        return activity.getDisplayName();
    }

    /**
     * Resets the chosen date to today only while no cable data is loaded. It does nothing when the
     * picker already shows today or when the user has picked a date.
     */
    private void refreshCalendarDate() {
        if (adapter == null) {
            return;
        }
        if (cableSummary == null || cableSummary.getCableData() == null) {
            Calendar selected = adapter.getSelectedDate();
            Calendar now = Calendar.getInstance();
            // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH.
            boolean isSameDay = selected.get(1) == now.get(1)
                    && selected.get(2) == now.get(2)
                    && selected.get(5) == now.get(5);
            if (isSameDay || dateChanged) {
                return;
            }
            LocalDateTime koreanTime = LocalDateTime.now(ZoneId.of("Asia/Seoul"));
            // Today is taken in Asia/Seoul time. The month is reduced by one because Calendar
            // months start at 0.
            cableData.setDate(koreanTime.getYear(),
                    koreanTime.getMonthValue() - 1,
                    koreanTime.getDayOfMonth());
            adapter.setDate(Calendar.getInstance());
            // The date refresh is posted 150 ms later on the main thread rather than run at once.
            new Handler(Looper.getMainLooper()).postDelayed(() -> onDateRefresh(), 150L);
        }
    }

    /**
     * The "POP" check ignores case, and isNotPopCable is its exact negation.
     */
    private static boolean isPopCable(Product product) {
        return product.getDetailText().toUpperCase().contains("POP");
    }

    private void bindEditButton() {
        final CableDetailActivity self = this;
        View.OnClickListener listener = (View v) -> self.onEditClicked(v);
        this.btnPhoneIcon.setOnClickListener(listener);
    }

    static void applyCableInfo(CableDetailActivity activity, String name, boolean isPop, EventListener listener) {
        activity.bindCableInfo(name, isPop, listener);
    }

    /**
     * Each plan row is followed by its own divider image, so the last row is the second-to-last
     * child. Its child count modulo columns gives how many cells are used in the current row.
     */
    private void addPlanRow(String label, ViewGroup victim, int columns, boolean fullRowSpan) {
        int i = -1;
        if (victim.getChildCount() > 0) {
            i = ((ViewGroup) victim.getChildAt(victim.getChildCount() - 2)).getChildCount() % columns;
        }
        // A new row is started when the container is empty, when the last row is full, or when a
        // full-span label needs more than the one column that is left.
        if (victim.getChildCount() == 0 || i == 0 || (fullRowSpan && columns - i == 1)) {
            int index = getResources().getDimensionPixelSize(2131165275);
            LinearLayout linearLayout = new LinearLayout(instance);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
            if (victim.getChildCount() % columns > 0) {
                layoutParams.setMargins(0, index / 3, 0, 0);
            }
            linearLayout.setLayoutParams(layoutParams);
            linearLayout.setPadding(index, index / 2, index, getResources().getDimensionPixelSize(2131165273));
            // The weight sum equals columns, so each cell added with weight 1 takes one column's
            // width.
            linearLayout.setWeightSum(columns);
            victim.addView(linearLayout);
            ImageView imageView = new ImageView(instance);
            imageView.setBackgroundColor(-1381654);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, getResources().getDimensionPixelSize(2131165270));
            layoutParams2.topMargin  = index / 3;
            layoutParams2.leftMargin  = index;
            layoutParams2.rightMargin = index;
            imageView.setLayoutParams(layoutParams2);
            victim.addView(imageView);
        }
    }

    private static boolean isNotPopCable(Product product) {
        return !product.getDetailText().toUpperCase().contains("POP");
    }

    private void adjustTextSize(TextView textView, int size) {
        scaleTextAndIcon(textView, null, size);
    }

    static void applyCableDetail(CableDetailActivity self, String categoryCode, boolean includeAddress, EventListener listener, boolean showDetailAddr, boolean isV2Api) {
        self.bindCableDetail(categoryCode, includeAddress, listener, showDetailAddr, isV2Api);
    }

    /**
     * Sums the display price, or the apply price when fullPrice is false, of each item that has a
     * plan name. Null items and items without a plan name add nothing. tierLimits must hold at
     * least one entry per index of items whenever capMaxPrice is set.
     */
    private int sumPlanPrices(boolean fullPrice, boolean addSurcharge, boolean capMaxPrice, int[] tierLimits, ServiceType checkTier, Product... items) {
        int total = 0;
        for (int i = 0; i < items.length; i++) {
            Product p = items[i];
            if (p != null && !AppUtils.isEmpty(p.getPlanName())) {
                int price = fullPrice ? items[i].getDisplayPrice() : items[i].getDisplayApplyPrice();
                // When capMaxPrice is set, a price above the limit for its index is replaced by
                // that limit.
                if (capMaxPrice && tierLimits[i] - price < 0) {
                    price = tierLimits[i];
                }
                total += price;
                // For CCTV, the running total so far is multiplied by the item's sort order when
                // the item has a product code, and by 1 otherwise. This applies to the sum up to
                // this item, not only to this item's price.
                if (checkTier == ServiceType.CCTV) {
                    total = total * (!AppUtils.isEmpty(items[i].getProductCode())
                            ? items[i].getSortOrder() : 1);
                }
            }
        }
        // The surcharge adds a tenth using integer division. For example 12345 becomes 12345 +
        // 1234 = 13579.
        return addSurcharge ? total + total / 10 : total;
    }

    /**
     * Only the first chosen name is used. A newline is put before it only when the field already
     * has text.
     */
    private void appendSelectedText(androidx.fragment.app.DialogFragment fragment, String[] names) {
        String current = addressInput.getText().toString();
        String prefix = AppUtils.isEmpty(current) ? "" : "\n";
        addressInput.setText(current + prefix + names[0]);
    }

    /**
     * Text size is the base dimension times the scale for the given step. The icon height is then
     * matched to the text's font height, from the top to the bottom of the font metrics.
     */
    private void scaleTextAndIcon(TextView text, ImageView icon, int perspective) {
        text.setTextSize(0, getResources().getDimensionPixelSize(2131166523) * cableData.getTextScale(perspective));
        if (icon != null) {
            int h = (int)(text.getLineHeight() + text.getPaddingBottom()
                           + text.getPaddingTop() + text.getLineSpacingExtra());
            // These params are only built here and are not attached to the icon, so the icon must
            // already have layout params.
            if (icon.getLayoutParams() == null) {
                RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(-2, h);
                p.rightMargin = getResources().getDimensionPixelSize(2131165272);
                p.addRule(10);
                p.addRule(9);
            }
            int th = (int)(text.getPaint().getFontMetrics().bottom
                           - text.getPaint().getFontMetrics().top);
            icon.getLayoutParams().height = th;
        }
    }

    static int getSlotIndex(CableDetailActivity activity, int nth) {
        return activity.computeSlotIndex(nth);
    }

    /**
     * The recorder is created and set up once, on first use; later calls only start it again.
     */
    private void showSpeechDialog() {
        if (mediaPermissionChecker == null) {
            (mediaPermissionChecker = new ChannelRecorder(this)).setAutoStart(false);
            mediaPermissionChecker.setLauncher(permissionLauncher);
            mediaPermissionChecker.setCallback(new ChannelRecorder.PermissionDialogCallback() {
                @Override
                public void onPermissionDenied() {}

                @Override
                public void onPermissionsResult(String[] items, int[] actions) {
                    CableDetailActivity.this.mediaPermissionChecker.onRequestPermissionsResult(items, actions);
                }

                @Override
                public void onPermissionGranted() {
                    // The record dialog is shown only when no dialog with its tag is present,
                    // which prevents duplicates on repeated callbacks.
                    if (CableDetailActivity.this.getSupportFragmentManager().findFragmentByTag(
                            RecorderDialogFragment.class.getName()) == null) {
                        RecorderDialogFragment d = RecorderDialogFragment.Companion.newInstance();
                        d.show(CableDetailActivity.this.getSupportFragmentManager(),
                                RecorderDialogFragment.class.getName());
                    }
                }
            });
            mediaPermissionChecker.setShowSettingsGuide(false);
            mediaPermissionChecker.setRetry(false);
            mediaPermissionChecker.setPermissionType(PermissionType.RECORD_AUDIO);
        }
        mediaPermissionChecker.request();
    }

    private void openPickerDialog(View anchor) {
        SangyongguDialog dialog = SangyongguDialog.Companion
                .newInstance(PrefStore.getMemberIdx(getApplication()));
        final CableDetailActivity self = this;
        dialog.setListener((f, n) -> self.appendSelectedText(f, n));
        dialog.show(getSupportFragmentManager(), SangyongguDialog.class.getName());
    }

    /**
     * Page changes refresh the day badge of every notice row (noticePanel). Index changes refresh the
     * address text. Library badge reads load the notices.
     */
    private void observeLiveData() {
        cableData.getPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer cableIndex) {
                updateSlotBadges(cableIndex);
            }

            public void updateSlotBadges(Integer cableIndex) {
                for (int i = 0; i < CableDetailActivity.this.noticePanel.getChildCount(); i++) {
                    TextView txt = (TextView) CableDetailActivity.this.noticePanel.getChildAt(i).findViewById(2131299913);
                    ImageView icon = (ImageView) CableDetailActivity.this.noticePanel.getChildAt(i).findViewById(2131297717);
                    CableDetailActivity.callSetCountWithIcon(CableDetailActivity.this, txt, icon, cableIndex);
                }
            }
        });
        cableData.getIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                onIndexChanged(index);
            }

            public void onIndexChanged(Integer index) {
                CableDetailActivity activity = CableDetailActivity.this;
                CableDetailActivity.callSetCountText(activity, activity.addressInput, index);
            }
        });

        CoroutineExtensionsKt.collectOn(this, this.dataStore.observeRead(BadgeCategory.LIBRARY),
                (usages, continuation) -> resolveMap(this, (Map) usages, (Continuation) continuation));
    }

    static View createLabelViewFor(CableDetailActivity activity, CharSequence summaryText) {
        return activity.createTextRow(summaryText);
    }

    /**
     * Keeps the remembered selection position in step after the slot at position is changed. A
     * position of -1 means nothing is selected, and this method leaves it untouched.
     */
    private void updateSelectionAfterRemove(int position, UsageInfo usage) {
        if (cableSummary == null || cableSummary.getPosition() == -1) {
            return;
        }
        int currentPosition = cableSummary.getPosition();
        // The selection is cleared only when the slot it pointed at became empty. A selection
        // after that slot moves back by one, and only when the changed slot is empty.
        if (currentPosition == position) {
            boolean invalidUsage = (usage == null || AppUtils.isEmpty(usage.getTitle()));
            if (invalidUsage) {
                cableSummary.setPosition(-1);
            }
        } else if (currentPosition > position) {
            boolean invalidUsage = (usage == null || AppUtils.isEmpty(usage.getTitle()));
            if (invalidUsage) {
                cableSummary.setPosition(currentPosition - 1);
            }
        }
    }

    /**
     * Setting dateChanged stops refreshCalendarDate from overwriting the user's choice with today.
     */
    private void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        dateChanged = true;
        cableData.setDate(year, month, dayOfMonth);
        cableData.notifyDateChanged();
        loadCableNotice();
    }

    private void setupToggleListeners()
    {
        this.footerView.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                // Selecting an already selected toggle does nothing, so a repeat click never
                // triggers a second refresh.
                if (!v.isSelected())
                {
                    v.setSelected(true);
                    // The two toggles are exclusive: selecting one deselects the other and sets
                    // read-only mode to match.
                    CableDetailActivity.this.arrowView.setSelected(false);
                    CableDetailActivity.this.cableInfo.setReadOnly(false);
                    CableDetailActivity.this.refreshAll();
                }
            }
        });
        this.arrowView.setOnClickListener(new DebouncedClickListener()
        {
            @Override
            public void onDebouncedClick(View v)
            {
                if (!v.isSelected())
                {
                    v.setSelected(true);
                    CableDetailActivity.this.footerView.setSelected(false);
                    CableDetailActivity.this.cableInfo.setReadOnly(true);
                    CableDetailActivity.this.refreshAll();
                }
            }
        });
    }

    private void refreshCableState()
    {
        if (AppUtils.isEmpty(this.cableInfo.getDiscountLabel()))
        {
            // The picker is offered only when there is no discount label, a detail and first row
            // exist, the detail title avoids both keywords, and the first row item is not a cable
            // product.
            if (this.cableInfo.hasDetail() && this.cableInfo.hasFirstRow() && this.cableInfo.getDetail() != null && !this.cableInfo.getDetail().getTitle().contains("요즘") && !this.cableInfo.getDetail().getTitle().contains("알뜰한") && !this.cableInfo.getFirstRowItem(0).getDetailText().contains("케이블"))
            {
                if (!isInternetDiscountBlocked(this))
                {
                    this.showSubscriptionPicker();
                }
            }
        }
        else if (this.cableInfo.hasFirstRow() && this.cableInfo.getFirstRowItem(0).getDetailText().contains("케이블"))
        {
            this.cableInfo.resetBaseDiscount();
            this.cableInfo.resetExtraDiscount();
            if (this.cableInfo.getPlan() != null && this.cableInfo.getPlan() instanceof DataPlan)
            {
                ((DataPlan)this.cableInfo.getPlan()).clearPromo();
            }
            ToastUtil.showToast(instance, "케이블 TV는 TV플러스 결합이 불가능하여 해제됩니다.");
        }
        else if (this.cableInfo.getPlan() != null && this.cableInfo.getPlan() instanceof DataPlan && ((DataPlan)this.cableInfo.getPlan()).getPromoIndex() == -1)
        {
            boolean shouldShow = !isInternetDiscountBlocked(this);
            ((DataPlan)this.cableInfo.getPlan()).setHasPromo(shouldShow);
            ((DataPlan)this.cableInfo.getPlan()).setPromoIndex(0);
            ((DataPlan)this.cableInfo.getPlan()).setPromoEligible(this.cableInfo.getBaseDiscount() == 1000 ? true : false);
            // The plan is reset after its promo fields change so it recalculates from them.
            this.cableInfo.getPlan().reset();
        }
    }

    private void onEndpointResult(int subscriberIndex, EndpointConfig endpointConfig)
    {
        // The result can arrive after the screen is closing, so no dialog is shown then.
        if (!isFinishing() && !isDestroyed())
        {
            if (endpointConfig.isSuccessful())
            {
                this.showValdaroDialog(subscriberIndex);
            }
            else
            {
                this.openProductChooser(subscriberIndex);
            }
        }
    }

    private void loadProducts()
    {
        int[] mainItems = this.getItemAmounts(this.cableInfo.getMainItems());
        int[] subItems = this.getItemAmounts(this.cableInfo.getSubItems());
        int[] firstRowItems = this.getItemAmounts(this.cableInfo.getFirstRow());
        int[] rightItems = this.getItemAmounts(this.cableInfo.getRightItems());
        int[] bottomItems = this.getItemAmounts(this.cableInfo.getBottomItems());
        int[] pairedItems = this.getItemAmounts(this.cableInfo.getPaired());
        int[] extraItems = this.getItemAmounts(this.cableInfo.getExtras());
        // The addon list is copied into an array sized by countAddons(), so that count must match
        // the list size.
        int[] addonItems = this.getItemAmounts((Product[])this.cableInfo.getAddons().toArray(new Product[this.cableInfo.countAddons()]));
        this.basePrices = mainItems;
        this.discountedPrices = subItems;
        this.basePriceA = firstRowItems;
        this.basePriceB = rightItems;
        this.phoneCounts = bottomItems;
        this.internetIndexes = pairedItems;
        this.netPrices = extraItems;
        this.wifiPrices = addonItems;
        // Untouched copies of the initial amounts
        this.netDiscounts = Arrays.copyOf(mainItems, mainItems.length);
        this.monthlyDiscounts = Arrays.copyOf(subItems, subItems.length);
        this.tvDiscounts = Arrays.copyOf(firstRowItems, firstRowItems.length);
        this.packDiscounts = Arrays.copyOf(rightItems, rightItems.length);
        this.tellDiscounts = Arrays.copyOf(bottomItems, bottomItems.length);
        this.phoneLimits = Arrays.copyOf(pairedItems, pairedItems.length);
        this.baseAltAmounts = Arrays.copyOf(extraItems, extraItems.length);
        this.cardPrices = Arrays.copyOf(addonItems, addonItems.length);
        ArrayList allBundles = this.cableInfo.getTvBundles();
        ArrayList allNetBundles = this.cableInfo.getNetBundles();
        ArrayList _firstRowItems = new ArrayList();
        ArrayList _bundles = new ArrayList();
        ArrayList _netBundles = new ArrayList();
        ArrayList _uhdBundles = new ArrayList();
        ArrayList _uhdPairBundles = new ArrayList();
        for (NumberedDocument tvBundle : (ArrayList<NumberedDocument>)allBundles)
        {
            try
            {
                // Each bundle amount is the unit price times the count, using the discounted price
                // only when the bundle is flagged discounted; e.g. 11000 discounted times 2 gives
                // 22000.
                int index = (tvBundle.isDiscounted() ? tvBundle.getDataAmount() : tvBundle.getVatAmount()) * tvBundle.getSortOrder();
                // IoT packages are routed first; the rest split by the lump-sum (pinned) flag, as
                // refreshSummary splits its items and sizes these rows.
                if (tvBundle.getCategory() == ServiceType.IOT_PACKAGE)
                {
                    _firstRowItems.add(index);
                    continue;
                }
                if (tvBundle.isPinned())
                {
                    _netBundles.add(index);
                    continue;
                }
                _bundles.add(index);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        for (ExtendedDocument netBundle : (ArrayList<ExtendedDocument>)allNetBundles)
        {
            try
            {
                int uhdPrice = (netBundle.isDiscounted() ? netBundle.getDataAmount() : netBundle.getVatAmount()) * netBundle.getSortOrder();
                if (netBundle.isPinned())
                {
                    _uhdPairBundles.add(uhdPrice);
                    continue;
                }
                _uhdBundles.add(uhdPrice);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        int[] _firstRowItemsArr = this.toIntArray(_firstRowItems);
        int[] _bundlesArr = this.toIntArray(_bundles);
        int[] _netBundlesArr = this.toIntArray(_netBundles);
        int[] _uhdBundlesArr = this.toIntArray(_uhdBundles);
        int[] _uhdPairBundlesArr = this.toIntArray(_uhdPairBundles);
        this.basePrice = _firstRowItemsArr;
        this.baseDiscount = _bundlesArr;
        this.basePriceD = _netBundlesArr;
        this.extraDiscount = _uhdBundlesArr;
        this.fixedPrice = _uhdPairBundlesArr;
        this.cctvDiscounts = Arrays.copyOf(_firstRowItemsArr, _firstRowItemsArr.length);
        this.iotBaseAmounts = Arrays.copyOf(_bundlesArr, _bundlesArr.length);
        this.settopPrices = Arrays.copyOf(_netBundlesArr, _netBundlesArr.length);
        this.tellPrices = Arrays.copyOf(_uhdBundlesArr, _uhdBundlesArr.length);
        this.cctvPrices = Arrays.copyOf(_uhdPairBundlesArr, _uhdPairBundlesArr.length);
    }

    private int[] toIntArray(ArrayList list)
    {
        int[] array = new int[list.size()];
        for (int i = 0; i < list.size(); ++i)
        {
            array[i] = (Integer)list.get(i);
        }
        return array;
    }

    private void onCloseClicked(View v)
    {
        ArrayList items = new ArrayList();
        RelativeLayout dateContainer = (RelativeLayout)this.findViewById(2131298225);
        TextView dateLabelView = (TextView)dateContainer.getChildAt(1);
        String dateLabel = dateLabelView.getText().toString();
        // An empty date label is left out so the notice dialog does not show a blank first entry.
        if (!dateLabel.equals(""))
        {
            items.add(dateLabel);
        }
        this.cableData.getDate();
        items.addAll(this.cableData.getNotices());
        NoticeListDialog.newInstance(items).show(this.getSupportFragmentManager(), NoticeListDialog.class.getName());
        ContentSelectLogger.logSelectContent(CableDetailActivity.getCurrentActivity(), "유선상담 유의사항 상세보기 클릭");
    }

    private void applyCharges(ServiceType type, Product plan, HashMap chargeMap, int count, boolean isEligible)
    {
        // Keys are one-based: count 0 looks up "TYPE 1".
        String key = type.toString() + " " + (count + 1);
        ChargeItem item = (ChargeItem)chargeMap.get(key);
        // Charges are applied only when the plan exists, has a plan name, and a charge exists for
        // this key.
        if (plan != null && !AppUtils.isEmpty(plan.getPlanName()) && item != null)
        {
            // A zero amount is never applied
            boolean apply = item.getAmount().equals("0") == false && isEligible == true;
            plan.applyCharge(item, apply);
        }
    }

    private View createHeaderRow(String[] labels)
    {
        int padding = this.getResources().getDimensionPixelSize(2131165378);
        int totalPadding = this.getResources().getDimensionPixelSize(2131165382);
        int totalChildren = labels.length;
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setWeightSum((float)totalChildren);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        for (int i = 0; i < totalChildren; ++i)
        {
            TextView label = new TextView(this);
            // The first two columns are narrower than the price columns
            float weight = i != 0 && i != 1 ? 1.1f : 0.8f;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, weight);
            // The last column gets no right margin so the row ends flush with its padding.
            if (i < totalChildren - 1)
            {
                layoutParams.rightMargin = totalPadding;
            }
            label.setLayoutParams(layoutParams);
            label.setText(labels[i]);
            label.setTextColor(this.getResources().getColor(2131099681));
            label.setTextSize(0, this.getResources().getDimension(2131166509));
            label.setGravity(17);
            label.setTypeface(label.getTypeface(), 1);
            row.addView(label);
        }
        return row;
    }

    private void onEditClicked(View v)
    {
        StandardNoticeScheduleFragment.Companion.create(app.cache.ServiceType.CABLE, PrefStore.getMemberIdx(getBaseActivity()), this.getSelectedDate()).show(this.getSupportFragmentManager(), "StandardNoticeDialog");
    }

    private void updatePanelLayout(boolean isFullHeight)
    {
        int parentHeight;
        LinearLayout.LayoutParams parentParams;
        int labelHeight = 0;
        int totalHeight = 0;
        if (isFullHeight)
        {
            parentParams = new LinearLayout.LayoutParams(-1, -2);
        }
        else
        {
            // In the fixed-height mode the container takes the height of the outer view minus
            // three fixed dimensions; this reads a measured height, so it is 0 before layout has
            // run.
            parentHeight = this.findViewById(2131299483).getHeight() - this.getResources().getDimensionPixelSize(2131165269) - this.getResources().getDimensionPixelSize(2131165289) - this.getResources().getDimensionPixelSize(2131165273);
            parentParams = new LinearLayout.LayoutParams(-1, parentHeight);
        }
        View container = this.findViewById(2131297883);
        container.setLayoutParams(parentParams);
        View[] panels = new View[]{this.bottomPanel, this.dividerView};
        int[] maxHeights = new int[panels.length];
        for (int i = 0; i < panels.length; ++i)
        {
            View panel = panels[i];
            ScrollView scrollView = (ScrollView)panel.findViewById(2131298422);
            // The starting total is the scroll content's measured height; in full-height mode each
            // visible section then adds its bottom margin.
            totalHeight = scrollView.getChildAt(0).getHeight();
            for (int j = 0; j < ((ViewGroup)scrollView.getChildAt(0)).getChildCount(); ++j)
            {
                View sectionView = ((ViewGroup)scrollView.getChildAt(0)).getChildAt(j);
                LinearLayout.LayoutParams sectionParams = (LinearLayout.LayoutParams)sectionView.getLayoutParams();
                if (sectionParams == null)
                {
                    sectionParams = new LinearLayout.LayoutParams(-1, -2, 1.0f);
                }
                // Full-height mode stacks sections at natural size with spacing; the other mode
                // drops the spacing and lets sections share space by equal weight.
                if (isFullHeight)
                {
                    sectionParams.weight = 0.0f;
                    if (sectionView.getVisibility() == 0)
                    {
                        labelHeight = this.getResources().getDimensionPixelSize(2131165282);
                        totalHeight += labelHeight;
                        sectionParams.bottomMargin = labelHeight;
                    }
                    continue;
                }
                sectionParams.weight = 1.0f;
                sectionParams.bottomMargin = 0;
            }
            // Each panel records the larger of its viewport height and its content height, indexed
            // 0 for the left panel and 1 for the right.
            maxHeights[panel.getId() == this.bottomPanel.getId() ? 0 : 1] = Math.max(scrollView.getHeight(), totalHeight);
        }
        for (int i = 0; i < panels.length; ++i)
        {
            View panel = panels[i];
            ScrollView scrollView = (ScrollView)panel.findViewById(2131298422);
            RelativeLayout buttonRow = (RelativeLayout)panel.findViewById(2131298239);
            RelativeLayout.LayoutParams scrollParams = (RelativeLayout.LayoutParams)scrollView.getLayoutParams();
            RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams)buttonRow.getLayoutParams();
            LinearLayout.LayoutParams panelParams = (LinearLayout.LayoutParams)panel.getLayoutParams();
            if (scrollParams == null)
            {
                scrollParams = new RelativeLayout.LayoutParams(-1, -1);
                scrollParams.addRule(3, 2131299370);
            }
            if (buttonParams == null)
            {
                buttonParams = new RelativeLayout.LayoutParams(-1, -2);
            }
            if (panelParams == null)
            {
                panelParams = new LinearLayout.LayoutParams(0, -1, 2.0f);
            }
            if (isFullHeight)
            {
                // Both scroll views get the larger of the two panel heights so the panels line up
                // side by side.
                scrollParams.height = Math.max(maxHeights[0], maxHeights[1]);
                // The scroll view is unpinned from above the button row so it can grow, and the
                // button row moves below it instead of sitting at the bottom.
                scrollParams.addRule(2, 0);
                buttonParams.addRule(3, scrollView.getId());
                buttonParams.addRule(12, 0);
                panelParams.height = -2;
            }
            else
            {
                scrollParams.height = -1;
                // In fixed-height mode the scroll view fills the space above the button row, which
                // is pinned to the bottom.
                scrollParams.addRule(2, buttonRow.getId());
                buttonParams.addRule(3, 0);
                buttonParams.addRule(12);
                panelParams.height = -1;
            }
            scrollView.setLayoutParams(scrollParams);
            panel.setLayoutParams(panelParams);
        }
    }

    private View createPriceRow(String rowLabel, int basePrice, int phoneCount, int internetIndex, int tvBundleCount, int uhdBundleCount)
    {
        int padding = this.getResources().getDimensionPixelSize(2131165378);
        int rightMarginSize = this.getResources().getDimensionPixelSize(2131165382);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        // The weights 0.8 + 0.8 + 4 times 1.1 add up to 6.0, so every column keeps its share.
        row.setWeightSum(6.0f);
        row.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // Row title
        TextView titleView = new TextView(this);
        LinearLayout.LayoutParams boldParams = new LinearLayout.LayoutParams(0, -2, 0.8f);
        boldParams.rightMargin = rightMarginSize;
        titleView.setLayoutParams(boldParams);
        titleView.setText(rowLabel);
        titleView.setTypeface(titleView.getTypeface(), 1);
        titleView.setTextColor(this.getResources().getColor(2131099681));
        titleView.setTextSize(0, this.getResources().getDimension(2131166509));
        titleView.setGravity(17);
        row.addView(titleView);
        // Base price
        TextView basePriceView = new TextView(this);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(0, -2, 0.8f);
        priceParams.rightMargin = rightMarginSize;
        basePriceView.setLayoutParams(priceParams);
        basePriceView.setText(AppUtils.formatNumber(basePrice) + "원");
        basePriceView.setTypeface(basePriceView.getTypeface(), 1);
        basePriceView.setTextColor(this.getResources().getColor(2131099681));
        basePriceView.setTextSize(0, this.getResources().getDimension(2131166509));
        basePriceView.setGravity(17);
        row.addView(basePriceView);
        // Four price segments
        int[] bundles = new int[]{phoneCount,
                                  internetIndex,
                                  tvBundleCount,
                                  uhdBundleCount};
        // The loop count matches the four amounts in the array above; the last segment gets no
        // right margin.
        for (int i = 0; i < 4; ++i)
        {
            View segmentView = this.getLayoutInflater().inflate(2131493175, row, false);
            LinearLayout.LayoutParams segmentParams = new LinearLayout.LayoutParams(0, -2, 1.1f);
            if (i < 3)
            {
                segmentParams.rightMargin = rightMarginSize;
            }
            segmentView.setLayoutParams(segmentParams);
            TextView priceText = (TextView)segmentView.findViewById(2131298631);
            TextView labelText = (TextView)segmentView.findViewById(2131298818);
            int bundleAmount = bundles[i];
            // Each segment shows the gap between the base price and the segment amount, rounded to
            // the nearest 10 won; e.g. base 33000 and segment 27455 gives 5545 / 10 = 554.5,
            // rounded to 555, shown as "-5,550원".
            int discountAmount = Math.round((basePrice - bundleAmount) / 10.0f) * 10;
            // A zero gap is shown without a minus sign; a segment amount above the base price
            // gives a negative gap, which prints as "--...원".
            priceText.setText((discountAmount == 0) ? "0원" : ("-" + AppUtils.formatNumber(discountAmount) + "원"));
            labelText.setText(AppUtils.formatNumber(bundleAmount) + "원");
            row.addView(segmentView);
        }
        return row;
    }

    private Object updateCountVisibility(Map counts, kotlin.coroutines.Continuation continuation)
    {
        String productPrefix = this.getDisplayName();
        this.setCountVisibility(productPrefix, counts);
        return Unit.INSTANCE;
    }

    private void attachClickListeners(final PriceView[] items, final boolean alt) {
        // Opens the bill breakdown dialog that belongs to the tapped price row.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                int id2 = ((View) v2.getParent()).getId();
                // Rows whose parent id is one of these five skip the per-service dialog and go to
                // the IoT bundle branch below, which opens only if the bundle has a TV or net
                // quantity above zero.
                if (id2 != 2131298235 && id2 != 2131298234 && id2 != 2131298233 && id2 != 2131298232
                        && id2 != 2131298231) {
                    ServiceType serviceType;
                    Product[] mainProducts;
                    ServiceType subType;
                    int[] mainPrices;
                    Product[] subProducts;
                    int[] subPrices;
                    // The parent id picks the service whose item and price arrays feed the dialog.
                    // The alt flag picks the second price array for both the main and the sub
                    // section.
                    if (id2 != 2131298230 && id2 != 2131298244) {
                        if (id2 != 2131298243 && id2 != 2131298241) {
                            if (id2 != 2131298238 && id2 != 2131298229) {
                                if (id2 == 2131298227 || id2 == 2131298228) {
                                    // Slot 0 holds the extra item and every later slot holds an
                                    // option item. The length is the extra count plus one.
                                    final int length = CableDetailActivity.this.cableInfo.countOptions() + 1;
                                    mainProducts = new Product[length];
                                    mainPrices = new int[CableDetailActivity.this.cableInfo.countOptions() + 1];
                                    for (int i5 = 0; i5 < length; ++i5) {
                                        String s5 = "";
                                        if (i5 == 0) {
                                            Product product = new Product(CableDetailActivity.this.cableInfo.getExtraAt(i5));
                                            mainProducts[i5] = product;
                                            final StringBuilder sb3 = new StringBuilder().append(product.getDetailText());
                                            // A quantity suffix is added only when the sort order
                                            // is above 1. For example, a rounded price of 3000
                                            // with order 2 appends the formatted price followed by
                                            // "X 2".
                                            if (product.getSortOrder() > 1) {
                                                s5 = "(" + AppUtils.formatNumber(product.getPriceRounded(true)) + "\uC6D0) X "
                                                        + product.getSortOrder() + "\uAC1C";
                                            }
                                            product.setDetail(sb3.append(s5).toString());
                                            // In slot 0 the price comes from a stored array
                                            // indexed by slot, not from the product. Later slots
                                            // use the product's own price.
                                            mainPrices[i5] = alt ? CableDetailActivity.this.baseAltAmounts[i5]
                                                    : CableDetailActivity.this.netPrices[i5];
                                        } else {
                                            Product product = new Product(CableDetailActivity.this.cableInfo.getOptionAt(CableDetailActivity.this.cableInfo.countOptions() - 1));
                                            mainProducts[i5] = product;
                                            product.setDetail("\u2514 " + product.getDetailText());
                                            mainPrices[i5] = product.getPrice();
                                        }
                                    }
                                    final int countAddons = CableDetailActivity.this.cableInfo.countAddons();
                                    subProducts = new Product[countAddons];
                                    subPrices = new int[CableDetailActivity.this.cableInfo.countAddons()];
                                    for (int i6 = 0; i6 < countAddons; ++i6) {
                                        Product product = new Product(CableDetailActivity.this.cableInfo.getAddon(i6));
                                        subProducts[i6] = product;
                                        product.setDetail(new StringBuilder().append(product.getDetailText())
                                                .append(product.getSortOrder() > 1
                                                ? "(" + AppUtils.formatNumber(product.getPriceRounded(true)) + "\uC6D0) X "
                                                        + product.getSortOrder() + "\uAC1C" : "")
                                                .toString());
                                        // The price stays -1 when the chosen price array is
                                        // shorter than the addon list, so every addon still gets
                                        // an entry.
                                        int price = -1;
                                        if (alt) {
                                            final int[] cardPrices = CableDetailActivity.this.cardPrices;
                                            if (cardPrices.length > i6) {
                                                price = cardPrices[i6];
                                            }
                                        } else {
                                            final int[] altBaseAmounts2 = CableDetailActivity.this.wifiPrices;
                                            if (altBaseAmounts2.length > i6) {
                                                price = altBaseAmounts2[i6];
                                            }
                                        }
                                        subPrices[i6] = price;
                                    }
                                    serviceType = ServiceType.CCTV;
                                    subType = ServiceType.CCTV_TER;
                                } else {
                                    serviceType = null;
                                    mainProducts = null;
                                    subType = null;
                                    mainPrices = null;
                                    subProducts = null;
                                    subPrices = null;
                                }
                            } else {
                                mainProducts = CableDetailActivity.this.cableInfo.getBottomItems();
                                subProducts = CableDetailActivity.this.cableInfo.getPaired();
                                mainPrices = alt ? CableDetailActivity.this.tellDiscounts : CableDetailActivity.this.phoneCounts;
                                subPrices = alt ? CableDetailActivity.this.phoneLimits : CableDetailActivity.this.internetIndexes;
                                serviceType = ServiceType.TELL;
                                subType = ServiceType.TELL_WORKSTATION;
                            }
                        } else {
                            mainProducts = CableDetailActivity.this.cableInfo.getFirstRow();
                            subProducts = CableDetailActivity.this.cableInfo.getRightItems();
                            mainPrices = alt ? CableDetailActivity.this.tvDiscounts : CableDetailActivity.this.basePriceA;
                            subPrices = alt ? CableDetailActivity.this.packDiscounts : CableDetailActivity.this.basePriceB;
                            serviceType = ServiceType.TV;
                            subType = ServiceType.SETTOP;
                        }
                    } else {
                        mainProducts = CableDetailActivity.this.cableInfo.getMainItems();
                        subProducts = CableDetailActivity.this.cableInfo.getSubItems();
                        mainPrices = alt ? CableDetailActivity.this.netDiscounts : CableDetailActivity.this.basePrices;
                        subPrices = alt ? CableDetailActivity.this.monthlyDiscounts : CableDetailActivity.this.discountedPrices;
                        serviceType = ServiceType.NET;
                        subType = ServiceType.WIFI;
                    }
                    int mainLength = mainProducts.length;
                    Product[] mainCopies = new Product[mainLength];
                    int subLength = subProducts.length;
                    Product[] subCopies = new Product[subLength];
                    // Null main entries stay null in the copies and are counted, so the caller can
                    // tell when there is nothing to show.
                    int emptyMainCount = 0;
                    for (int j = 0; j < mainProducts.length; j++) {
                        if (mainProducts[j] == null) {
                            mainCopies[j] = null;
                            emptyMainCount++;
                        } else {
                            (mainCopies[j] = new Product(mainProducts[j])).setBasePrice(mainPrices[j]);
                        }
                    }
                    int emptySubCount = 0;
                    for (int k = 0; k < subProducts.length; k++) {
                        Product product = subProducts[k];
                        // A sub item with no plan name counts as empty, the same as a null one.
                        if (product != null && !AppUtils.isEmpty(product.getPlanName())) {
                            (subCopies[k] = new Product(subProducts[k])).setBasePrice(subPrices[k]);
                        } else {
                            subCopies[k] = null;
                            emptySubCount++;
                        }
                    }
                    // When every main entry is empty no dialog opens, even if sub entries exist.
                    if (emptyMainCount != mainLength) {
                        final BillDetailDialog.Builder builder = new SimpleBillDialog.SimpleBillBuilder();
                        builder.setMain(serviceType,
                                serviceType.getLabel() + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138 \uBCF4\uAE30", mainCopies);
                        // The sub section is added only when at least one sub entry is present.
                        if (emptySubCount != subLength) {
                            builder.setSub(subType,
                                    subType.getLabel() + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138 \uBCF4\uAE30", subCopies);
                        }
                        builder.build().show(CableDetailActivity.this.getSupportFragmentManager(), SimpleBillDialog.class.getSimpleName());
                    }
                } else if (CableDetailActivity.this.cableInfo.totalTvQuantity() > 0
                        || CableDetailActivity.this.cableInfo.totalNetQuantity() > 0) {
                    final ArrayList<Product> iotList = new ArrayList<>();
                    final ArrayList<Product> iotDayList = new ArrayList<>();
                    final ArrayList<Product> totalIotList = new ArrayList<>();
                    final ArrayList<Product> net2DayList = new ArrayList<>();
                    final ArrayList tvBundles2 = CableDetailActivity.this.cableInfo.getTvBundles();
                    final ArrayList netBundles = CableDetailActivity.this.cableInfo.getNetBundles();
                    int totalDay = 0;
                    int totalIot = 0;
                    // Lump-sum items and regular items each keep their own counter into separate
                    // price arrays. IoT package items instead use the bundle index into
                    // cctvDiscounts.
                    for (int i2 = 0; i2 < tvBundles2.size(); i2++) {
                        // An item that fails here is left out of the dialog and the loop goes on
                        // with the next one.
                        try {
                            final Product item = new DocumentItem((DocumentItem) tvBundles2.get(i2));
                            if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                                item.setApplyPrice(CableDetailActivity.this.cctvDiscounts[i2]);
                                iotList.add(item);
                            } else if (((NumberedDocument) tvBundles2.get(i2)).isLumpSum()) {
                                item.setApplyPrice(CableDetailActivity.this.settopPrices[totalIot]);
                                iotDayList.add(item);
                                totalIot++;
                            } else {
                                item.setBasePrice(CableDetailActivity.this.iotBaseAmounts[totalDay]);
                                iotList.add(item);
                                totalDay++;
                            }
                        }
                        catch (Exception ex2) {}
                    }
                    for (int i3 = 0; i3 < netBundles.size(); i3++) {
                        try {
                            final DocumentItem item = new DocumentItem((DocumentItem) netBundles.get(i3));
                            if (((ExtendedDocument) netBundles.get(i3)).isLumpSum()) {
                                // Lump-sum net items show the unit price times the quantity. For
                                // example, 1000 with order 3 gives 3000.
                                item.setApplyPrice(item.getApplyPrice() * item.getSortOrder());
                                net2DayList.add(item);
                            }
                            else {
                                // Regular net items get their base price scaled by quantity in the
                                // same way.
                                item.setBasePrice(item.getPrice() * item.getSortOrder());
                                totalIotList.add(item);
                            }
                        }
                        catch (Exception ex3) {
                            ex3.printStackTrace();
                        }
                    }
                    CableDetailActivity.getCarrierLabel(CableDetailActivity.this.carrier);
                    final BillDetailDialog.Builder iotBuilder = new ServiceBillDialog.ServiceBillBuilder();
                    // The terminal headings gain an extra word when any TV bundle item is an IoT
                    // package.
                    final Iterator iterator = CableDetailActivity.this.cableInfo.getTvBundles().iterator();
                    boolean append = false;
                    while (iterator.hasNext()) {
                        if (((DocumentItem) iterator.next()).getCategory() == ServiceType.IOT_PACKAGE) {
                            append = true;
                            break;
                        }
                    }
                    final String joinedName = CableDetailActivity.getCarrierLabel(CableDetailActivity.this.carrier);
                    iotBuilder.setMainWithDirect(ServiceType.IOT_FEE, joinedName + " \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30",
                            iotList.toArray(new DocumentItem[iotList.size()]),
                            joinedName + " \uC77C\uC2DC\uB0A9 \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30",
                            iotDayList.toArray(new DocumentItem[iotDayList.size()]));
                    iotBuilder.setSubWithDirect(ServiceType.IOT_TER,
                            new StringBuilder().append(joinedName).append(append ? " \uCD94\uAC00 " : " ")
                            .append(" \uB2E8\uB9D0\uAE30 \uCCAD\uAD6C \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30").toString(),
                            totalIotList.toArray(new DocumentItem[totalIotList.size()]),
                            new StringBuilder().append(joinedName).append(append ? " \uCD94\uAC00 " : " ")
                            .append(" \uB2E8\uB9D0\uAE30 \uC77C\uC2DC\uB0A9 \uAE08\uC561 \uC0C1\uC138\uBCF4\uAE30")
                            .toString(), (Product[]) net2DayList.toArray(new DocumentItem[net2DayList.size()]));
                    iotBuilder.build().show(CableDetailActivity.this.getSupportFragmentManager(), BillDetailDialog.class.getSimpleName());
                    return;
                }
            }
        };
        // Only rows that report a detail get the listener. Other rows stay inert.
        for (PriceView priceView : items) {
            if (priceView.hasServiceType()) {
                priceView.setOnTitleClickListener(clickListener);
            }
        }
    }

    /**
     * This is a static forwarder to the instance method.
     */
    static boolean accessCountMatchingSlots(CableDetailActivity activity, int slotA, int slotB, int slotC, int slotD) {
        return activity.countMatchingSlots(slotA, slotB, slotC, slotD);
    }

    private void requestCableInfo(final boolean show) {
        // Without a carrier, no notice or plan list is requested.
        if (carrier == null) {
            return;
        }
        // The urgent notice for the cable location is shown first. The plan list is built only in
        // its callback, with the notice result.
        CyvoVikDialog.Companion.fetchAndShow(getBaseActivity(), Carrier.joinedName(carrier, previousCarrier),
                NoticeLocation.CABLE.getCode(), result -> showPlanList(show, result));
    }

    private void switchCableMode(View view1, View v) {
        StringBuilder sb = new StringBuilder();
        // The log text records the target state: ON when the bundle is not yet soho.
        sb.append("유선상담 소호전환 ");
        sb.append(cableInfo.isSohoType() ? "OFF" : "ON");
        ContentSelectLogger.logSelectContent(instance, sb.toString());
        ProductBundle productBundle = cableInfo;
        UserType2 userType2;
        // A selected bar means soho mode is active, so confirming switches back to normal, and the
        // reverse.
        if (view1.isSelected()) {
            userType2 = UserType2.NORMAL;
        }
        else {
            userType2 = UserType2.SOHO;
        }
        productBundle.setBundleType(userType2);
        // The state is reset after the type change because switching clears all consultation
        // input.
        resetState();
    }

    private void refreshModeViews() {
        // The bar's selected state mirrors the soho flag. The click asks for confirmation before
        // switching.
        bottomBar.setSelected(cableInfo.isSohoType());
        bottomBar.setOnClickListener(v -> showSwitchModeDialog(v));
        // Only LG shows the soho toggle and the second card and plan B rows.
        if (carrier == Carrier.LG) {
            findViewById(R.id.lin_card2).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            dividerView.findViewById(R.id.lin_planB).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            bottomPanel.findViewById(R.id.lin_planB).setVisibility(cableInfo.isSohoType() ? View.VISIBLE : View.GONE);
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            // Other carriers are forced to normal type. The bar is made INVISIBLE rather than
            // GONE, so it keeps its layout space.
            cableInfo.setBundleType(UserType2.NORMAL);
            findViewById(R.id.lin_card2).setVisibility(View.GONE);
            dividerView.findViewById(R.id.lin_planB).setVisibility(View.GONE);
            bottomPanel.findViewById(R.id.lin_planB).setVisibility(View.GONE);
            bottomBar.setVisibility(View.INVISIBLE);
        }
    }

    static boolean accessIsBlankItem(CableDetailActivity activity, Product product) {
        return activity.isBlankItem(product);
    }

    /** The internet lines of the bundle (what the youth/sharing discount dialogs count). */
    static int getInternetCount(CableDetailActivity activity) {
        return activity.cableInfo.countMainItems();
    }

    /** The mobile slots that hold a plan (countSelectedSlots). */
    static int getSelectedCount(CableDetailActivity activity) {
        return activity.countSelectedSlots();
    }

    /** A TV product is in the bundle (the IPTV part of "요즘가족결합"). */
    private boolean hasIptvBundle() {
        return cableInfo.hasFirstRow();
    }

    /** The first TV product is "B tv pop" (the same test setView and the bundle's own discount make). */
    static boolean isBtvPopSelected(CableDetailActivity activity) {
        return activity.hasPopTvOption();
    }

    public static Activity getCurrentActivity() {
        return CableDetailActivity.instance;
    }

    private void showSwitchModeDialog(View view) {
        MessageDialog dialog = new MessageDialog(CableDetailActivity.instance);
        // The title offers the opposite of the current mode.
        dialog.setTitleText(cableInfo.isSohoType() ? "일반 상담으로 전환하시겠습니까?" : "소호 상담으로 전환하시겠습니까?");
        dialog.setMessageText("전환 시 상담내용은 모두 초기화됩니다.");
        dialog.setOkButton("예", v -> switchCableMode(view, v));
        // Cancel just closes the dialog and leaves the mode as it is.
        dialog.setCancelButton("아니오", null);
        dialog.show();
    }

    private void addTvPackageItem() {
        Product planB = cableInfo.getMainItem(0);
        // The package entry is added only for a plan that is not the family or GiGA Wi single
        // plan, and only when a first row and a selected plan exist.
        if (planB != null
                && !planB.getDetailText().contains("패밀리")
                && !planB.getExtra().equals("GiGA Wi 싱글")
                && cableInfo.hasFirstRow() && cableInfo.getDetail() != null) {
            Product packageItem;
            int familySaving;
            // The 2000 discount applies unless the plan is slim or the first row is a Skylife package
            if (!planB.getDetailText().contains("슬림") && (packageItem = cableInfo.getFirstRowItem(0)) != null
                    && !packageItem.getDetailText().contains("스카이라이프")) {
                // For example, a base of 20000 becomes a discounted TV price of 18000.
                familySaving = 2000;
            } else {
                familySaving = 0;
            }
            addDiscountEntry(tvItems, ServiceType.TV, 0, PlanType.getFamilyName(), familySaving, true, true);
            // Slot 0 of the TV discount array is overwritten to match the entry just added. It is
            // 0 off when the saving does not apply.
            tvDiscounts[0] = basePriceA[0] - familySaving;
        }
    }

    static boolean accessCanProceed(CableDetailActivity activity) {
        return activity.canProceed();
    }

    private void updateSelectedItems(Product product, ArrayList arrayList, Product product2) {
        // The extra, the addons and the option are set with the refresh flag off, then the screen
        // is refreshed once at the end.
        cableInfo.setExtraAt(0, product, false);
        cableInfo.setAddons(arrayList);
        cableInfo.setOptionAt(0, product2, false);
        refreshAll();
    }

    /**
     * Registers one handler on the bottom button, the bottom bar and the five product rows; it
     * branches on the clicked view's id, so any new row id needs its own branch here.
     */
    private void setupClickListeners() {
        View.OnClickListener handler = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                // Also the loop counter that builds the line picker entries; it starts at 0 so the
                // entry list follows line order.
                int position = 0;
                if (id == R.id.btn_sub_gulhab) {
                    GulhabListDialogFragment.Companion companion = GulhabListDialogFragment.Companion;
                    CableDetailActivity activity = CableDetailActivity.this;
                    GulhabListDialogFragment dialog = companion.newInstance(activity.carrier, activity.previousCarrier, false);
                    dialog.setOnGulhabClickListener(new GulhabListDialogFragment.OnGulhabClickListener() {
                        // Runs when the enabled confirm button is pressed: it advances the step,
                        // then redraws the whole screen.
                        private void onClickConfirm(View confirmView) {
                            CableDetailActivity.stepUpdate(CableDetailActivity.this);
                            CableDetailActivity.this.refreshAll();
                        }

                        // Takes the percent choice from the sub-dialog. It writes name, level and
                        // group id into the current card info before any refresh reads them.
                        private void onPlanPicked(CardInfo selectedPlan, int labelIndex, String code) {
                            CableDetailActivity.this.cableInfo.getDetail().setCode(code);
                            CableDetailActivity.this.cableInfo.getDetail().setLevel(labelIndex);
                            CableDetailActivity.this.cableInfo.getDetail().setGroupId(selectedPlan.getGroupId());
                            // The discount info is shown only with two or more internet lines
                            // where neither of the first two is fixed.
                            if (CableDetailActivity.this.cableInfo.countMainItems() > 1 && !CableDetailActivity.this.cableInfo.hasPromoAt(0)
                                    && !CableDetailActivity.this.cableInfo.hasPromoAt(1)) {
                                CableDetailActivity.showDiscountInfo(CableDetailActivity.this);
                            }
                            // With a TV that is not the pop variant, the option state is refreshed
                            // and the user goes on choosing; otherwise the selection is finished
                            // at once.
                            if (CableDetailActivity.this.cableInfo.hasFirstRow() && !CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                CableDetailActivity.this.refreshCableState();
                            } else {
                                CableDetailActivity.this.refreshCableSlots();
                            }
                        }

                        @Override
                        public void onGulhabSelected(CardInfo selectedPlan) {
                            // A null pick skips every check and just advances the step and
                            // redraws.
                            if (selectedPlan != null) {
                                String plantypename = selectedPlan.getDefaultCode();
                                Product product = CableDetailActivity.this.cableInfo.getMainItem(0);
                                // For the Hello carrier, an internet product whose name or type
                                // name holds the given marker text cannot join this plan. The
                                // message is shown and nothing changes.
                                if (CableDetailActivity.this.carrier == Carrier.Hello && product != null && (product.getDetailText() != null
                                        && product.getDetailText().contains("\uc548\uc2ec")
                                        || product.getExtra() != null && product.getExtra().contains("\uc548\uc2ec"))) {
                                    String message = String.format("%s\uc740(\ub294) \ud604\uc7ac %s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                            product.getDetailText(), plantypename);
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                    return;
                                }
                                // For the LG carrier, a 200M internet product is rejected for
                                // HOME, YO or the given family plan names. The same check runs
                                // again in the line predicate below for products changed inside
                                // the dialog.
                                if (product != null && !AppUtils.isEmpty(product.getDetailText()) && CableDetailActivity.this.carrier == Carrier.LG
                                        && (plantypename.toUpperCase().contains("HOME") || plantypename.toUpperCase().contains("YO")
                                        || plantypename.contains("\uac00\uc871\ubb34\ud55c")) && product.getDetailText().contains("200M")) {
                                    String message = String.format("%s\uc740(\ub294) \ud604\uc7ac%s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                            product.getDetailText(), plantypename);
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                    return;
                                }
                                // newPlanType1 decides whether this is a bundle and which simple
                                // or dual builder is used. newPlanType, taken straight from the
                                // name, picks the pricesum, frugal and together builders, so the
                                // two can differ.
                                PlanType newPlanType1;
                                // A name with "Home" but no "2" is forced to TYPE_NORMAL, which
                                // keeps it out of the bundle dialog path.
                                if (plantypename.contains("Home") && !plantypename.contains("2")) {
                                    newPlanType1 = PlanType.TYPE_NORMAL;
                                } else {
                                    newPlanType1 = PlanType.fromName(plantypename);
                                }

                                // Number of lines that already carry a plan
                                int use = 0;
                                // Counts only slots that carry a non-empty plan code; null slots
                                // and slots with an empty code are not counted.
                                for (int i = 0; i < CableDetailActivity.this.cableSlots.length; i++) {
                                    PlanDetail detail = CableDetailActivity.this.cableSlots[i];
                                    if (detail != null && !AppUtils.isEmpty(detail.getTitle())) {
                                        use++;
                                    }
                                }

                                if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                    CableDetailActivity.setSelectionSummary(CableDetailActivity.this, selectedPlan.getDefaultCode());
                                    if (plantypename.contains("\ud55c") && plantypename.contains("\uac00\uc871")) {
                                        // The minimum fee check runs only when the first slot is
                                        // set. The numbers are passed as given to meetsMinimumFee.
                                        if (CableDetailActivity.this.cableSlots[0] != null
                                                && !CableDetailActivity.accessCountMatchingSlots(CableDetailActivity.this, 1, 46000, 62000, 44546)) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "\uc21c\uc561 \uc6d4\uc815\uc561 50,600\uc6d0 (5G 49,000\uc6d0) \uc774\uc0c1\ubd80\ud130 \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            return;
                                        }
                                        if (CableDetailActivity.this.cableInfo.hasMainItems()
                                                && !CableDetailActivity.this.cableInfo.getMainItem(0).isDiscountable(plantypename)) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "\ud55c\uac00\uc871\ud560\uc778 \uacb0\ud569\uc740 100M \uc778\ud130\ub137 \uc0c1\ud488\ub9cc \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                            return;
                                        }
                                        // With more than one line in use, every slot but the first
                                        // is cleared before the bundle flow goes on, and the user
                                        // is told.
                                        if (use > 1) {
                                            for (int i2 = 1; i2 < CableDetailActivity.this.cableSlots.length; i2++) {
                                                CableDetailActivity.this.cableSlots[i2] = null;
                                            }
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "1\ud68c\uc120\uc744 \uc81c\uc678\ud55c \ud68c\uc120\uc758 \uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                        }
                                    }
                                }
                                if (CableDetailActivity.this.carrier == Carrier.KT && plantypename.contains("\uc778\ud130\ub137")
                                        && plantypename.contains("\ubb49\uc62c")) {
                                    PlanDetail firstSlot = CableDetailActivity.this.cableSlots[0];
                                    // KT internet bundle: refused only when exactly one line is
                                    // used and the first slot's net fee is below 36000. Two or
                                    // more lines skip this floor.
                                    if (firstSlot != null && firstSlot.getNetBasePrice(true) < 36000 && use == 1) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "\uc6d4\uc815\uc561 39,600\uc6d0(\uc21c\uc561) \uc774\uc0c1\ubd80\ud130 \uacb0\ud569 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        return;
                                    }
                                }
                                if (CableDetailActivity.this.carrier == Carrier.KT && plantypename.contains("\ud504\ub9ac\ubbf8\uc5c4")
                                        && plantypename.contains("\uc2f1\uae00\uacb0\ud569")) {
                                    // elsedis is the first slot's monthly fee minus its discount,
                                    // or 0 when the slot is empty. Example: 75000 - 10000 = 65000.
                                    int elsedis;
                                    if (CableDetailActivity.this.cableSlots[0] == null) {
                                        elsedis = 0;
                                    } else {
                                        elsedis = CableDetailActivity.this.cableSlots[0].getBasePrice()
                                                - CableDetailActivity.this.cableSlots[0].getPrice24();
                                    }
                                    PlanDetail firstSlot = CableDetailActivity.this.cableSlots[0];
                                    // kttv is 1 only for a PHONE4G first slot with elsedis in
                                    // [59900, 70000). So 65000 qualifies, while 70000 and 59899 do
                                    // not.
                                    int kttv = firstSlot != null && firstSlot.getNetworkType() == DeviceType.PHONE4G
                                            && elsedis >= 59900 && elsedis < 70000 ? 1 : 0;
                                    // kt100 is false only when an internet product exists and
                                    // refuses this plan. No internet product counts as allowed.
                                    boolean kt100 = !(CableDetailActivity.this.cableInfo.hasMainItems()
                                            && CableDetailActivity.this.cableInfo.getMainItem(0) != null
                                            && !CableDetailActivity.this.cableInfo.getMainItem(0).isDiscountable(plantypename));
                                    PlanDetail checkedSlot = CableDetailActivity.this.cableSlots[0];
                                    // kt35 is false only when the first slot exists and refuses
                                    // this plan for the current carrier.
                                    boolean kt35 = !(checkedSlot != null
                                            && !checkedSlot.isEligible(CableDetailActivity.this.carrier, plantypename));
                                    // A ready cable state blocks this plan outright, before the
                                    // button state is touched.
                                    if (CableDetailActivity.this.hasGigaWifi()) {
                                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                "\ud504\ub9ac\ubbf8\uc5c4 \uc2f1\uae00\uacb0\ud569\uc740 GiGA Wi \uc2f1\uae00 \uc778\ud130\ub137\uacfc \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                17, 1);
                                        return;
                                    }
                                    // If either the internet or the first line refuses the plan,
                                    // both buttons are disabled and the flow stops here.
                                    if (!kt100 || !kt35) {
                                        CableDetailActivity.callShowConditionDialog(CableDetailActivity.this, false, false, null, null);
                                        return;
                                    }
                                    // Only a qualifying kttv enables the confirm button. Otherwise
                                    // the buttons are left as they were and the flow falls through
                                    // to the bundle dialog.
                                    if (kttv != 0) {
                                        CableDetailActivity.callShowConditionDialog(CableDetailActivity.this, true, true, null,
                                                confirmView -> onClickConfirm(confirmView));
                                    }
                                    // Same reset as the SK branch: all lines but the first are
                                    // cleared once more than one is in use.
                                    if (use > 1) {
                                        for (int k2 = 1; k2 < CableDetailActivity.this.cableSlots.length; k2++) {
                                            CableDetailActivity.this.cableSlots[k2] = null;
                                        }
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "1\ud68c\uc120\uc744 \uc81c\uc678\ud55c \ud68c\uc120\uc758 \uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                    }
                                }
                                PlanType newPlanType = PlanType.fromName(plantypename);
                                if (PlanType.isBundle(newPlanType1)) {
                                    // A new bundle is built unless the current one is the same plan of the same carrier
                                    int isNewBundle;
                                    if (CableDetailActivity.this.cableInfo.getPlan() == null) {
                                        isNewBundle = 1;
                                    } else if (CableDetailActivity.this.carrier != ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getCarrier()
                                            && (CableDetailActivity.this.carrier != Carrier.SKB
                                            || ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getCarrier() != Carrier.SKT)) {
                                        isNewBundle = 1;
                                    } else if (CableDetailActivity.this.cableInfo.getPlan().getName().equals(plantypename)) {
                                        isNewBundle = 0;
                                    } else {
                                        isNewBundle = 1;
                                    }
                                    PlanSelectDialog.Builder order;
                                    if (isNewBundle != 0) {
                                        // torder is the carrier the bundle is priced for, and
                                        // torder2 is the slot array handed to the builder. Both
                                        // start as the current carrier and the live slots.
                                        Carrier torder = CableDetailActivity.this.carrier;
                                        PlanDetail[] torder2 = CableDetailActivity.this.cableSlots;
                                        // Dual plans are mapped to their carrier by name markers.
                                        // A name that matches none keeps the screen carrier.
                                        if (newPlanType == PlanType.TYPE_DUAL) {
                                            if (plantypename.contains("\uc628\uac00\uc871") && plantypename.contains("\ud50c\ub79c")
                                                    || plantypename.equals("\ucf00\uc774\ube14 \uac00\uc871\uacb0\ud569")) {
                                                torder = Carrier.SKT;
                                            } else if (plantypename.contains("\ucd1d\uc561")) {
                                                torder = Carrier.KT;
                                            } else if (plantypename.contains("\uc26c\uc6b4") && plantypename.contains("\uac00\uc871")) {
                                                torder = Carrier.LG;
                                            }
                                        }
                                        // When the existing bundle belongs to another carrier, an
                                        // empty slot array of the same length is passed. Lines
                                        // priced for one carrier are then not reused in another
                                        // carrier's bundle.
                                        if (CableDetailActivity.this.cableInfo.getPlan() != null
                                                && torder != ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getCarrierKind()) {
                                            torder2 = new PlanDetail[CableDetailActivity.this.cableSlots.length];
                                        }
                                        if (newPlanType == PlanType.TYPE_PRICESUM) {
                                            // KT reuses the slots stored in the existing discount
                                            // set when there are any; otherwise it uses torder2.
                                            PlanDetail[] sumSlots = CableDetailActivity.this.carrier == Carrier.KT
                                                    && CableDetailActivity.this.cableInfo.getPlan() != null
                                                    && CableDetailActivity.this.cableInfo.getPlan().getItems() != null
                                                    ? CableDetailActivity.this.cableInfo.getPlan().getItems() : torder2;
                                            // The builder is created with SKT for an SKB screen,
                                            // then switched back to SKB. The constructor therefore
                                            // sees the SKT data and the result still carries SKB.
                                            TvPlanFragment.Builder edp = new TvPlanFragment.Builder(
                                                    CableDetailActivity.this.carrier == Carrier.SKB ? Carrier.SKT : CableDetailActivity.this.carrier,
                                                    plantypename, sumSlots, CableDetailActivity.this.cableInfo.getMainItem(0),
                                                    CableDetailActivity.this.cableInfo.getSubItem(0), CableDetailActivity.this.cableInfo.getFirstRowItem(0));
                                            if (CableDetailActivity.this.carrier == Carrier.SKB) {
                                                edp.setCarrier(Carrier.SKB);
                                            }
                                            boolean planfee;
                                            // For the SK group, TV is counted only when the first
                                            // TV's type name lacks the given marker. Other
                                            // carriers count any TV.
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                                planfee = CableDetailActivity.this.cableInfo.hasFirstRow()
                                                        && !CableDetailActivity.this.cableInfo.getFirstRowItem(0).getExtra().contains("\ucf00\uc774\ube14");
                                            } else {
                                                planfee = CableDetailActivity.this.cableInfo.hasFirstRow();
                                            }
                                            edp.setTvIncluded(planfee);
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && planfee) {
                                                // Default option when the TV option code is unset
                                                // (<= 0) or equals 1000. A fresh bundle always
                                                // starts at TV plan index 0.
                                                edp.setDefaultOption(CableDetailActivity.this.cableInfo.getExtraDiscount() <= 0
                                                        || CableDetailActivity.this.cableInfo.getExtraDiscount() == 1000);
                                                edp.setTvPlanIndex(0);
                                            }
                                            order = edp;
                                        } else if (newPlanType1 == PlanType.TYPE_SIMPLE) {
                                            PlanDiscountFragment.PlanDiscountDefinition explan = new PlanDiscountFragment.PlanDiscountDefinition(
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getMainItem(0),
                                                    CableDetailActivity.this.cableInfo.getSubItem(0));
                                            // noti sums the amounts of items in the first group
                                            // that are selected and not excluded. An empty list
                                            // gives 0.
                                            int noti = 0;
                                            if (CableDetailActivity.this.selectedItems.size() > 0) {
                                                for (ItemInfo elem : (ArrayList<ItemInfo>) CableDetailActivity.this.selectedItems.get(0)) {
                                                    if (elem.isFlagA() && !elem.isFlagB()) {
                                                        noti += elem.getCount();
                                                    }
                                                }
                                            }
                                            explan.setNetDiscount(noti);
                                            order = explan;
                                        } else if (newPlanType1 == PlanType.TYPE_DUAL) {
                                            order = new ProductOptionFragment.Builder(torder, null, CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getMainItem(0),
                                                    CableDetailActivity.this.cableInfo.getSubItem(0));
                                        } else if (newPlanType == PlanType.TYPE_UTOGETHER) {
                                            YouthDiscountFragment.FragmentFactory navi2 = new YouthDiscountFragment.FragmentFactory(CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getMainItem(0),
                                                    CableDetailActivity.this.cableInfo.getSubItem(0));
                                            order = navi2;
                                            navi2.setInternetCount(CableDetailActivity.getTogetherOption(CableDetailActivity.this));
                                            navi2.setPromoText(selectedPlan.getTitle());
                                            order.setTvs(CableDetailActivity.this.cableInfo.getFirstRow());
                                        } else if (newPlanType == PlanType.TYPE_FRUGAL) {
                                            GulhabFrugalFragment.Builder navi = new GulhabFrugalFragment.Builder(CableDetailActivity.this.carrier,
                                                    plantypename, torder2, CableDetailActivity.this.cableInfo.getMainItem(0),
                                                    CableDetailActivity.this.cableInfo.getSubItem(0));
                                            order = navi;
                                            navi.setTvIncluded(CableDetailActivity.this.cableInfo.hasFirstRow());
                                            Product tvProduct = CableDetailActivity.this.cableInfo.getFirstRowItem(0);
                                            if (tvProduct != null && tvProduct.getDetailText() != null) {
                                                navi.setBTvPop(tvProduct.getDetailText().contains("B tv pop"));
                                            }
                                        } else {
                                            // Fallback builder for every other new bundle type.
                                            // Unlike the others it gets the live slots, not
                                            // torder2.
                                            order = new FamilyPlanFragment.FamilyPlanDefinition(plantypename, CableDetailActivity.this.cableSlots,
                                                    CableDetailActivity.this.cableInfo.getMainItems(), CableDetailActivity.this.cableInfo.getSubItems());
                                        }
                                    } else if (newPlanType == PlanType.TYPE_PRICESUM) {
                                        // Editing the existing bundle: each builder is rebuilt
                                        // from the stored discount set, cast to the type that
                                        // matches the plan type.
                                        TvPlanFragment.Builder edp = new TvPlanFragment.Builder((DataPlan) CableDetailActivity.this.cableInfo.getPlan());
                                        order = edp;
                                        boolean planfee;
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            // For the SK group, names with the given marker need
                                            // only a non-excluded TV. Other names also need a TV
                                            // option code above 0.
                                            if (plantypename.contains("\uc694\uc998")
                                                    ? CableDetailActivity.this.cableInfo.hasFirstRow()
                                                    && !CableDetailActivity.this.cableInfo.getFirstRowItem(0).getExtra().contains("\ucf00\uc774\ube14")
                                                    : CableDetailActivity.this.cableInfo.getExtraDiscount() > 0
                                                    && CableDetailActivity.this.cableInfo.hasFirstRow()
                                                    && !CableDetailActivity.this.cableInfo.getFirstRowItem(0).getExtra().contains("\ucf00\uc774\ube14")) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                        } else {
                                            planfee = CableDetailActivity.this.cableInfo.hasFirstRow();
                                        }
                                        edp.setTvIncluded(planfee);
                                        // -1 marks "no TV plan". Otherwise the index stored in the
                                        // existing plan is kept.
                                        edp.setTvPlanIndex(planfee ? ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).getPromoIndex() : -1);
                                    } else if (newPlanType == PlanType.TYPE_LGEASY) {
                                        order = new FamilyPlanFragment.FamilyPlanDefinition((BasicDataPlan) CableDetailActivity.this.cableInfo.getPlan());
                                    } else if (newPlanType == PlanType.TYPE_SIMPLE) {
                                        order = new PlanDiscountFragment.PlanDiscountDefinition((ContractPlan) CableDetailActivity.this.cableInfo.getPlan());
                                    } else if (newPlanType == PlanType.TYPE_DUAL) {
                                        order = new ProductOptionFragment.Builder((GigaPlan) CableDetailActivity.this.cableInfo.getPlan());
                                    } else if (newPlanType == PlanType.TYPE_FRUGAL) {
                                        GulhabFrugalFragment.Builder edp = new GulhabFrugalFragment.Builder((GulhabDeal) CableDetailActivity.this.cableInfo.getPlan());
                                        order = edp;
                                        edp.setTvIncluded(CableDetailActivity.this.cableInfo.hasFirstRow());
                                        Product tvProduct = CableDetailActivity.this.cableInfo.getFirstRowItem(0);
                                        if (tvProduct != null && tvProduct.getDetailText() != null) {
                                            edp.setBTvPop(CableDetailActivity.this.cableInfo.getFirstRowItem(0).getDetailText().contains("B tv pop"));
                                        }
                                        edp.setFrugalType(((GulhabDeal) CableDetailActivity.this.cableInfo.getPlan()).getFrugalType());
                                    } else if (newPlanType == PlanType.TYPE_UTOGETHER) {
                                        YouthDiscountFragment.FragmentFactory edp = new YouthDiscountFragment.FragmentFactory((SharedPlan) CableDetailActivity.this.cableInfo.getPlan());
                                        order = edp;
                                        edp.setInternetCount(CableDetailActivity.getTogetherOption(CableDetailActivity.this));
                                        edp.setPromoText(CableDetailActivity.this.cableInfo.getDetail() == null ? ""
                                                : CableDetailActivity.this.cableInfo.getDetail().getTitle());
                                        order.setTvs(CableDetailActivity.this.cableInfo.getFirstRow());
                                    } else {
                                        order = null;
                                    }
                                    // The nets and wifis are always passed from the current cable
                                    // info, so the dialog shows the lines as they are now.
                                    order.setNets(CableDetailActivity.this.cableInfo.getMainItems());
                                    order.setWifis(CableDetailActivity.this.cableInfo.getSubItems());
                                    if (newPlanType == PlanType.TYPE_PRICESUM) {
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            boolean planfee;
                                            // This block runs after the type branches and
                                            // overrides the TV flags they set for pricesum plans.
                                            if (CableDetailActivity.this.cableInfo.hasFirstRow()
                                                    && !CableDetailActivity.this.cableInfo.getFirstRowItem(0).getExtra().contains("\ucf00\uc774\ube14")) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                            // For an existing bundle, SK TV inclusion also needs
                                            // the name marker or a positive TV option code, which
                                            // matches the check above.
                                            if (isNewBundle == 0) {
                                                if (planfee && (plantypename.contains("\uc694\uc998")
                                                        || CableDetailActivity.this.cableInfo.getExtraDiscount() > 0)) {
                                                    planfee = true;
                                                } else {
                                                    planfee = false;
                                                }
                                            }
                                            TvPlanFragment.Builder edp = (TvPlanFragment.Builder) order;
                                            edp.setTvIncluded(planfee);
                                            if (planfee) {
                                                if (isNewBundle != 0) {
                                                    edp.setDefaultOption(CableDetailActivity.this.cableInfo.getExtraDiscount() <= 0
                                                            || CableDetailActivity.this.cableInfo.getExtraDiscount() == 1000);
                                                    edp.setTvPlanIndex(0);
                                                } else {
                                                    edp.setTvPlanIndex(planfee && CableDetailActivity.this.cableInfo.getPlan() != null
                                                            ? ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).getPromoIndex() : -1);
                                                }
                                            }
                                        } else if (CableDetailActivity.this.carrier == Carrier.LG
                                                && plantypename.toUpperCase().contains("HOME") && plantypename.contains("2")) {
                                            boolean planfee;
                                            if (CableDetailActivity.this.cableInfo.hasFirstRow()
                                                    && LgYoPlans.isYoPlan(CableDetailActivity.this.cableInfo.getLgPlan())) {
                                                planfee = true;
                                            } else {
                                                planfee = false;
                                            }
                                            // The pop TV always turns off TV inclusion for LG
                                            // HOME2, whatever the plan.
                                            if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                                planfee = false;
                                            }
                                            TvPlanFragment.Builder edp = (TvPlanFragment.Builder) order;
                                            edp.setTvIncluded(planfee);
                                            // Index 0 when TV is included, -1 otherwise.
                                            edp.setTvPlanIndex(planfee ? 0 : -1);
                                        }
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            ((TvPlanFragment.Builder) order).setTeleviData(CableDetailActivity.this.cableInfo.getFirstRowItem(0));
                                        }
                                        Carrier current = CableDetailActivity.this.carrier;
                                        if (current == Carrier.KT || Carrier.isSkGroup(current)) {
                                            order.setTvs(CableDetailActivity.this.cableInfo.getFirstRow());
                                        }
                                    }
                                    // The LG option is passed for every bundle type and is copied
                                    // onto the chosen set again at line 557.
                                    if (CableDetailActivity.this.carrier == Carrier.LG) {
                                        order.setLgOption(CableDetailActivity.this.cableInfo.getLgOption());
                                    }
                                    PlanType finalType = newPlanType1;
                                    SelectionPredicate selection = new SelectionPredicate() {
                                        @Override
                                        public boolean matches(PlanSelectDialog planDialog, int click, Product prev, Product next) {
                                            String planName = selectedPlan.getDefaultCode();
                                            ProductBundle info = CableDetailActivity.this.cableInfo;
                                            int minus = 0;
                                            // Result unused; the call has no effect on the checks
                                            // below.
                                            info.getMainItem(0);
                                            boolean navi = CableDetailActivity.this.canAddProduct(click, prev, next,
                                                    planName);
                                            if (click == 0 && prev != null && CableDetailActivity.this.carrier == Carrier.LG
                                                    && !AppUtils.isEmpty(prev.getDetailText()) && (planName.toUpperCase().contains("HOME")
                                                    || planName.toUpperCase().contains("YO")
                                                    || planName.contains("\uac00\uc871\ubb34\ud55c")
                                                    || planName.toUpperCase().contains("HOME2")) && prev.getDetailText().contains("200M")) {
                                                String message = String.format("%s\uc740(\ub294) \ud604\uc7ac %s \uac00\uc785 \ubd88\uac00 \uc0c1\ud488\uc785\ub2c8\ub2e4.",
                                                        prev.getDetailText(), planName);
                                                ToastUtil.showToast(CableDetailActivity.getDialog(), message);
                                                return false;
                                            }
                                            // prev is read without a null check here, unlike the
                                            // LG check above.
                                            if (CableDetailActivity.this.carrier == Carrier.KT && click == 0
                                                    && prev.getExtra().equals("GiGA Wi \uc2f1\uae00")
                                                    && planName.contains("\ud504\ub9ac\ubbf8\uc5c4")
                                                    && planName.contains("\uc2f1\uae00")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\ud504\ub9ac\ubbf8\uc5c4 \uc2f1\uae00\uacb0\ud569\uc740 GiGA Wi \uc2f1\uae00 \uc778\ud130\ub137\uacfc \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                        17, 1);
                                                // Rejects the change but keeps going, so the result
                                                // is still returned as false at the end.
                                                navi = false;
                                            }
                                            // Only for accepted simple plans: the dialog is told
                                            // how much the TV option lowers the base price.
                                            if (navi && finalType == PlanType.TYPE_SIMPLE) {
                                                if (prev != null) {
                                                    int price = prev.getPrice();
                                                    if (CableDetailActivity.this.cableInfo.hasFirstRow()) {
                                                        boolean ik = false;
                                                        boolean as = false;
                                                        for (Product tvType : CableDetailActivity.this.cableInfo.getFirstRow()) {
                                                            // A display name with "HD" counts as UHD when it
                                                            // also contains "U", and as HD otherwise. UHD wins
                                                            // over HD.
                                                            if (tvType != null && tvType.getDetail(true).contains("HD")) {
                                                                if (tvType.getDetail(true).contains("U")) {
                                                                    ik = true;
                                                                } else {
                                                                    as = true;
                                                                }
                                                            }
                                                        }
                                                        price = ik ? prev.getOptionPrice(ProductOption.OPTION_TV_UHD)
                                                                : as ? prev.getOptionPrice(ProductOption.OPTION_TV_HD)
                                                                : prev.getOptionPrice(ProductOption.OPTION_TV);
                                                    }
                                                    // Example: base 30000 and HD price 27000 give minus
                                                    // 3000. With no TV, price equals the base, so minus
                                                    // is 0.
                                                    minus = prev.getPrice() - price;
                                                }
                                                ((PlanDiscountFragment) planDialog).setMinusAmount(minus);
                                            }
                                            return navi;
                                        }
                                    };
                                    PlanSelectDialog.OnPlanSelectedListener planListener = new PlanSelectDialog.OnPlanSelectedListener() {
                                        @Override
                                        public void onPlanSelected(DiscountSet selectedItem) {
                                            // The filled lines are counted before the slots are
                                            // wiped, so the toast below still sees the old count.
                                            int oriuse = 0;
                                            for (PlanDetail detailPlan : CableDetailActivity.this.cableSlots) {
                                                if (detailPlan != null) {
                                                    oriuse++;
                                                }
                                            }
                                            // All slots are cleared on every result. A cancel
                                            // (null) leaves them empty, and a choice refills them
                                            // below.
                                            Arrays.fill(CableDetailActivity.this.cableSlots, null);
                                            if (selectedItem != null) {
                                                // For the SK group, plans with the given marker drop
                                                // the SK and TV discounts if any line had been
                                                // filled.
                                                if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                                        && plantypename.contains("\uc54c\ub730\ud55c") && oriuse > 0) {
                                                    ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                            "\uc694\uae08\uc81c\uac00 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4.");
                                                    CableDetailActivity.this.cableInfo.resetExtraDiscount();
                                                    CableDetailActivity.this.cableInfo.resetBaseDiscount();
                                                }
                                                if (CableDetailActivity.this.carrier == Carrier.LG) {
                                                    ((ExtendedDiscountSet) selectedItem).setSellerType(CableDetailActivity.this.cableInfo.getLgOption());
                                                }
                                                CableDetailActivity.this.cableInfo.setDetail(selectedPlan);
                                                CableDetailActivity.this.cableInfo.setPlan(selectedItem);
                                                CableDetailActivity.this.cableSummary.setPosition(selectedItem.getOffset());
                                                // Copies nets and wifis index by index without
                                                // refreshing the bundle, since the refresh happens
                                                // once at the end. The wifis array is indexed by the
                                                // nets length.
                                                for (int i = 0; i < ((ExtendedDiscountSet) selectedItem).getOptions().length; i++) {
                                                    CableDetailActivity.this.cableInfo.setMainItemAt(i, ((ExtendedDiscountSet) selectedItem).getOptions()[i], false);
                                                    CableDetailActivity.this.cableInfo.setSubItemAt(i, ((ExtendedDiscountSet) selectedItem).getExtraOptions()[i], false);
                                                }
                                                // The slot count is capped to the screen's slot
                                                // array. Example: 4 screen slots and a plan with 6
                                                // means copyItems(4), and 4 are copied.
                                                PlanDetail[] newSlots = selectedItem.copyItems(
                                                        Math.min(CableDetailActivity.this.cableSlots.length, selectedItem.getMaxItemCount()));
                                                for (int i = 0; i < Math.min(CableDetailActivity.this.cableSlots.length, newSlots.length); i++) {
                                                    CableDetailActivity.this.cableSlots[i] = newSlots[i];
                                                }
                                            } else {
                                                // A cancel resets the card info to an empty one,
                                                // clears both discounts and hides the option group.
                                                CableDetailActivity.this.cableInfo.setDetail(new CardInfo());
                                                CableDetailActivity.this.cableInfo.setPlan(null);
                                                CableDetailActivity.this.cableInfo.resetExtraDiscount();
                                                CableDetailActivity.this.cableInfo.resetBaseDiscount();
                                                CableDetailActivity.this.findViewById(R.id.optiongroup).setVisibility(View.GONE);
                                            }
                                            CableDetailActivity.this.refreshAll();
                                        }
                                    };
                                    // The builder result is cast to BundleDialogFragment, so every
                                    // builder above must build one.
                                    PlanSelectDialog bundleDialog = (PlanSelectDialog) order.build();
                                    bundleDialog.setOnPlanSelectedListener(planListener);
                                    bundleDialog.setSelectionPredicate(selection);
                                    bundleDialog.show(CableDetailActivity.this.getSupportFragmentManager(), bundleDialog.getClass().getSimpleName());
                                } else {
                                    // Not a bundle: any stored discount set is dropped, and the
                                    // new plan is set at once. The previous card info is kept for
                                    // the YO flow.
                                    CardInfo previousInfo = CableDetailActivity.this.cableInfo.getDetail();
                                    CableDetailActivity.this.cableInfo.setPlan(null);
                                    CableDetailActivity.this.cableInfo.setDetail(selectedPlan);
                                    if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                            && plantypename.contains("\uc628\uac00\uc871\ud560\uc778")) {
                                        // For this SK plan the level is picked in a percent
                                        // dialog, and onPlanPicked finishes the selection.
                                        GulhabPercentListDialogFragment dialog2 = GulhabPercentListDialogFragment.Companion.newInstance(plantypename, false);
                                        dialog2.setOnPercentClickListener((pos, code) -> onPlanPicked(selectedPlan, pos, code));
                                        dialog2.show(CableDetailActivity.this.getSupportFragmentManager(), GulhabPercentListDialogFragment.class.getName());
                                    } else if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && CableDetailActivity.this.cableInfo.hasMainItems()
                                            && CableDetailActivity.this.cableInfo.hasFirstRow() && !plantypename.contains("\uc694\uc998")
                                            && !plantypename.contains("\uc54c\ub730\ud55c")
                                            && !CableDetailActivity.this.cableInfo.getFirstRowItem(0).getExtra().contains("\ucf00\uc774\ube14")
                                            && CableDetailActivity.this.cableInfo.getExtraDiscount() == 0) {
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                && plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "B tv pop\uc740 TV\ud50c\ub7ec\uc2a4 \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud55c \uc0c1\ud488\uc785\ub2c8\ub2e4.");
                                            // A rejected pop and TV-plus pairing clears the card
                                            // info rather than keeping the old one.
                                            CableDetailActivity.this.cableInfo.setDetail(null);
                                            return;
                                        }
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)) {
                                            CableDetailActivity.this.refreshCableSlots();
                                        } else {
                                            CableDetailActivity.this.refreshCableState();
                                        }
                                    } else if (CableDetailActivity.this.carrier == Carrier.LG && selectedPlan.getCode(true).contains("YO")) {
                                        // The new card info is held back and the previous one
                                        // restored. The new one is stored only once the service
                                        // option dialog confirms.
                                        CardInfo idcardinfo = CableDetailActivity.this.cableInfo.getDetail();
                                        CableDetailActivity.this.cableInfo.setDetail(previousInfo);
                                        ServiceOptionFragment.Builder parent = new ServiceOptionFragment.Builder();
                                        if (CableDetailActivity.this.carrier == Carrier.LG && CableDetailActivity.this.cableInfo.hasFirstRow()) {
                                            // Premium-only unless the first TV's name has the
                                            // given marker.
                                            parent.setEnableDiscount(!CableDetailActivity.this.cableInfo.getFirstRowItem(0).getDetailText().contains("\ubcf4\uae09"));
                                        }
                                        // An existing YO choice opens the dialog in edit mode with
                                        // its name preselected.
                                        if (previousInfo != null && previousInfo.getCode(true).contains("YO")) {
                                            parent.setGulhabName(previousInfo.getDefaultCode());
                                            parent.setCheckAdditional(true);
                                        }
                                        ServiceOptionFragment dialog3 = parent.build();
                                        dialog3.setListener(new ServiceOptionFragment.SelectionListener() {
                                            @Override
                                            public void onSelected(String planname, int idx, boolean firstExtra, boolean secondExtra) {
                                                CableDetailActivity.this.hasInternetChoice = planname.contains("\uc778\ud130\ub137");
                                                CableDetailActivity.this.hasSelectionB = planname.contains("TV");
                                                CableDetailActivity.this.hasSelectionC = firstExtra;
                                                CableDetailActivity.this.hasSelectionD = secondExtra;
                                                idcardinfo.setCode(planname);
                                                CableDetailActivity.this.cableInfo.setDetail(idcardinfo);
                                                CableDetailActivity.this.refreshCableSlots();
                                            }
                                        });
                                        dialog3.show(CableDetailActivity.this.getSupportFragmentManager(), ServiceOptionFragment.class.getSimpleName());
                                    } else if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                        // Any stored SK discount is dropped along with the TV
                                        // discount before the new SK plan applies.
                                        if (!AppUtils.isEmpty(CableDetailActivity.this.cableInfo.getPriceLabel())) {
                                            CableDetailActivity.this.cableInfo.resetExtraDiscount();
                                            CableDetailActivity.this.cableInfo.resetBaseDiscount();
                                        }
                                        if (CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                && plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                    "B tv pop\uc740 TV\ud50c\ub7ec\uc2a4 \uacb0\ud569\uc774 \ubd88\uac00\ub2a5\ud55c \uc0c1\ud488\uc785\ub2c8\ub2e4.");
                                            CableDetailActivity.this.cableInfo.setDetail(null);
                                            return;
                                        }
                                        // Options are refreshed when a non-pop TV is present or
                                        // the plan is TV-plus; otherwise the selection is
                                        // finished.
                                        if (CableDetailActivity.this.cableInfo.hasFirstRow()
                                                && !CableDetailActivity.isBtvPopSelected(CableDetailActivity.this)
                                                || plantypename.contains("TV\ud50c\ub7ec\uc2a4")) {
                                            CableDetailActivity.this.refreshCableState();
                                        } else {
                                            CableDetailActivity.this.refreshCableSlots();
                                        }
                                    } else {
                                        CableDetailActivity.this.refreshCableSlots();
                                    }
                                }
                            } else {
                                CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                CableDetailActivity.this.refreshAll();
                            }
                            // Dismisses the list only on paths that reach here. The early returns
                            // above leave it open so another plan can be picked.
                            dialog.dismiss();
                        }
                    });
                    dialog.show(CableDetailActivity.this.getSupportFragmentManager(), GulhabListDialogFragment.class.getName());
                } else if (view.getId() == R.id.btn_sub_card) {
                    CardSelectDialog.Companion.Builder setted = new CardSelectDialog.Companion.Builder();
                    setted.setSelectedCard(CableDetailActivity.this.cableInfo.getDiscount());
                    CableDetailActivity activity = CableDetailActivity.this;
                    CardSelectDialog cardDialog = setted.build(activity.carrier, activity.previousCarrier, CardData.CardType.AFTERCARD_MOB);
                    cardDialog.setCardResultListener(new CardInfoFragment.CardResultListener() {
                        @Override
                        public void onCardResult(CardDiscountData cardinfo) {
                            // A card applies only when at least one wired product of any kind is
                            // chosen.
                            if (!CableDetailActivity.this.cableInfo.hasMainItems() && !CableDetailActivity.this.cableInfo.hasSubItems()
                                    && !CableDetailActivity.this.cableInfo.hasFirstRow() && !CableDetailActivity.this.cableInfo.hasRightItems()
                                    && !CableDetailActivity.this.cableInfo.hasBottomItems() && !CableDetailActivity.this.cableInfo.hasPairedItems()
                                    && !CableDetailActivity.this.cableInfo.hasTvBundles() && !CableDetailActivity.this.cableInfo.hasNetQuantity()
                                    && !CableDetailActivity.this.cableInfo.hasExtraItems()) {
                                ToastUtil.showToast(CableDetailActivity.getDialog(),
                                        "\uc720\uc120\uc0c1\ud488\uc744 \uc120\ud0dd\ud574\uc8fc\uc138\uc694!");
                            } else {
                                // A null result removes the card.
                                if (cardinfo == null) {
                                    CableDetailActivity.this.cableInfo.setDiscount(null);
                                } else {
                                    CableDetailActivity.this.cableInfo.setDiscount(cardinfo);
                                }
                                CableDetailActivity.updateProductViews(CableDetailActivity.this);
                                CableDetailActivity.callUpdateTotals(CableDetailActivity.this);
                            }
                        }
                    });
                    cardDialog.show(CableDetailActivity.this.getSupportFragmentManager(), CardSelectDialog.class.getName());
                } else {
                    int lineCount;
                    int maxLines;
                    // lineCount is how many lines exist, and maxLines caps how many can be added.
                    // TV allows 5, phone 3, and tell and CCTV a single line.
                    if (view.getId() == R.id.view_item_nets) {
                        lineCount = CableDetailActivity.this.cableInfo.countMainItems();
                        CableDetailActivity activity = CableDetailActivity.this;
                        if (activity.carrier == Carrier.KT && activity.cableInfo.hasMainItems()) {
                            boolean bexit = false;
                            for (int i = 0; i < CableDetailActivity.this.cableInfo.getMainItems().length; i++) {
                                if (CableDetailActivity.this.cableInfo.getMainItem(i) != null
                                        && CableDetailActivity.this.cableInfo.getMainItem(i).getExtra().equals("GiGA Wi \uc2f1\uae00")) {
                                    bexit = true;
                                }
                            }
                            // A KT "GiGA Wi" internet line pins the cap at the current count, so
                            // no add entry is offered.
                            maxLines = bexit ? lineCount : ProductBundle.MAX_NET_LINES;
                        } else {
                            maxLines = ProductBundle.MAX_NET_LINES;
                        }
                    } else if (view.getId() == R.id.view_item_tvs) {
                        lineCount = CableDetailActivity.this.cableInfo.countFirstRow();
                        maxLines = 5;
                    } else if (view.getId() == R.id.view_item_tells || view.getId() == R.id.view_item_ccs) {
                        lineCount = 1;
                        maxLines = 1;
                    } else {
                        lineCount = CableDetailActivity.this.cableInfo.countBottomItems();
                        maxLines = 3;
                    }
                    String confirmplan = "";
                    // The picker opens only when the row already has a product. An empty row goes
                    // straight to the selection screen for line 0.
                    if (view.getId() == R.id.view_item_nets && CableDetailActivity.this.cableInfo.hasMainItems()
                            || view.getId() == R.id.view_item_tvs && CableDetailActivity.this.cableInfo.hasFirstRow()
                            || view.getId() == R.id.view_item_tells && CableDetailActivity.this.cableInfo.hasTvBundles()
                            || view.getId() == R.id.view_item_ces && CableDetailActivity.this.cableInfo.hasBottomItems()
                            || view.getId() == R.id.view_item_ccs && CableDetailActivity.this.cableInfo.hasExtraItems()) {
                        ArrayList<String> mylist = new ArrayList<>();
                        // Builds lineCount + 1 rows. The change entries come first, then at the
                        // end an add entry (only below maxLines) and a remove entry. Example: 2
                        // lines, cap 3 gives change 1, change 2, add, remove.
                        for (; position < lineCount + 1; position++) {
                            String tempcode;
                            if (view.getId() == R.id.view_item_nets) {
                                tempcode = "\uc778\ud130\ub137";
                            } else if (view.getId() == R.id.view_item_tvs) {
                                tempcode = "TV";
                            } else if (view.getId() == R.id.view_item_tells) {
                                tempcode = CableDetailActivity.getCarrierLabel(CableDetailActivity.this.carrier);
                            } else if (view.getId() == R.id.view_item_ces) {
                                tempcode = "\uc804\ud654";
                            } else if (view.getId() == R.id.view_item_ccs) {
                                tempcode = "CCTV";
                            } else {
                                tempcode = "";
                            }
                            if (position == lineCount) {
                                if (position < maxLines) {
                                    mylist.add("\uc0c8 " + tempcode + " \ud68c\uc120 \ucd94\uac00");
                                }
                                mylist.add("\ubbf8\uc801\uc6a9");
                            } else if (lineCount == 1) {
                                mylist.add("\uc120\ud0dd\ud55c " + tempcode + " \uc0c1\ud488 \ubcc0\uacbd");
                            } else {
                                mylist.add(position + 1 + "\ud68c\uc120 " + tempcode + " \uc0c1\ud488 \ubcc0\uacbd");
                            }
                        }
                        PickerDialog porterDialog = new PickerDialog.Builder(TextItem.fromList(mylist)).build();
                        // An add entry maps to the next free line index, lineCount. Change entries
                        // use the picked index directly, since they come first in line order.
                        int newLineIndex = lineCount;
                        porterDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View itemView, int index, long rowId) {
                                // Removal is found by exact label match, so the remove label must
                                // stay identical to the one added above.
                                boolean isRemove = mylist.get(index).equals("\ubbf8\uc801\uc6a9");
                                String notice = "";
                                String emptyCode = null;
                                if (isRemove) {
                                    if (view.getId() == R.id.view_item_nets) {
                                        // Internet removal is refused while a setop that needs
                                        // internet is present. The checks run per carrier over
                                        // each setop index.
                                        for (int j = 0; j < CableDetailActivity.this.cableInfo.getRightItems().length; j++) {
                                            if (Carrier.isSkGroup(CableDetailActivity.this.carrier)
                                                    && CableDetailActivity.this.cableInfo.getRightItems()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getRightItems()[j].getDetailText().toUpperCase()
                                                    .contains("AIR")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"Btv Air\" \uc0c1\ud488\uc740 \uc778\ud130\ub137 \ub3d9\uc2dc\uccad\uc57d \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            if (CableDetailActivity.this.carrier == Carrier.KT
                                                    && CableDetailActivity.this.cableInfo.getRightItems()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getRightItems()[j].getDetailText()
                                                    .contains("\uc9c0\ub2c8TV \ud0ed4")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"\uc9c0\ub2c8TV \ud0ed4\" \uc14b\ud1b1\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            if (CableDetailActivity.this.carrier == Carrier.LG
                                                    && CableDetailActivity.this.cableInfo.getRightItems()[j] != null
                                                    && (CableDetailActivity.this.cableInfo.getRightItems()[j].getDetailText().contains("\ud504\ub9ac")
                                                    || CableDetailActivity.this.cableInfo.getRightItems()[j].getDetailText()
                                                    .contains("\ud06c\ub86c\uce90\uc2a4\ud2b8"))) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "\"\ud06c\ub86c\uce90\uc2a4\ud2b8, U+tv \ud504\ub9ac5 SE, U+tv \ud504\ub9ac4 SE/LE, \ud504\ub9ac3 LE, U+tv \ud504\ub9ac5 for iPad\" \uc14b\ud1b1\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \ud544\uc218\uc785\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                            // Reads the TV array with the setop index, so both
                                            // arrays are assumed to be at least as long.
                                            if (CableDetailActivity.this.carrier == Carrier.Hello
                                                    && CableDetailActivity.this.cableInfo.getFirstRow()[j] != null
                                                    && CableDetailActivity.this.cableInfo.getFirstRow()[j].getDetailText().contains("Pro")) {
                                                ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(),
                                                        "'Pro' \uc0c1\ud488\uc740 \uc778\ud130\ub137 1\ud68c\uc120 \uac00\uc785 \ud6c4 \uc120\ud0dd \uac00\ub2a5\ud569\ub2c8\ub2e4.",
                                                        17, 1);
                                                return;
                                            }
                                        }
                                        // Hello with a WIFI_TV wifi: the removal is ignored
                                        // without a message.
                                        if (CableDetailActivity.this.carrier == Carrier.Hello && CableDetailActivity.this.cableInfo.hasSubItems()
                                                && CableDetailActivity.this.cableInfo.getSubItem(0) != null
                                                && CableDetailActivity.this.cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV) {
                                            return;
                                        }
                                        ProductBundle info = CableDetailActivity.this.cableInfo;
                                        info.clearItems(info.getMainItems());
                                        ProductBundle info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearItems(info2.getSubItems());
                                        if (CableDetailActivity.this.cableInfo.getPlan() != null) {
                                            // Clears the discount set's own net and wifi arrays in
                                            // place, index by index, so the bundle no longer holds
                                            // the removed lines.
                                            for (int i2 = 0; i2 < ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getOptions().length; i2++) {
                                                ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getOptions()[i2] = null;
                                                ((ExtendedDiscountSet) CableDetailActivity.this.cableInfo.getPlan()).getExtraOptions()[i2] = null;
                                            }
                                        }
                                        if (CableDetailActivity.this.carrier == Carrier.KT && CableDetailActivity.this.cableInfo.hasFirstRow()) {
                                            CableDetailActivity.refreshTvState(CableDetailActivity.this);
                                        }
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            CableDetailActivity.refreshSkBundle(CableDetailActivity.this);
                                        }
                                    } else if (view.getId() == R.id.view_item_tvs) {
                                        // Hello WIFI_TV wifi is tied to TV and is removed with it.
                                        if (CableDetailActivity.this.carrier == Carrier.Hello && CableDetailActivity.this.cableInfo.hasSubItems()
                                                && CableDetailActivity.this.cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV) {
                                            ProductBundle info = CableDetailActivity.this.cableInfo;
                                            info.clearItems(info.getSubItems());
                                        }
                                        ProductBundle info = CableDetailActivity.this.cableInfo;
                                        info.clearItems(info.getFirstRow());
                                        ProductBundle info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearItems(info2.getRightItems());
                                        // Only a DataPlan tracks TV; the TV and SK discounts are
                                        // reset only when a TV discount code is set.
                                        if (CableDetailActivity.this.cableInfo.getPlan() != null
                                                && CableDetailActivity.this.cableInfo.getPlan() instanceof DataPlan) {
                                            ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setHasPromo(false);
                                            if (!AppUtils.isEmpty(CableDetailActivity.this.cableInfo.getDiscountLabel())) {
                                                CableDetailActivity.this.cableInfo.resetBaseDiscount();
                                                CableDetailActivity.this.cableInfo.resetExtraDiscount();
                                            }
                                        }
                                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                                            CableDetailActivity.refreshSkBundle(CableDetailActivity.this);
                                        }
                                    } else if (view.getId() == R.id.view_item_tells) {
                                        ProductBundle info = CableDetailActivity.this.cableInfo;
                                        info.clearList(info.getTvBundles());
                                        ProductBundle info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearList(info2.getNetBundles());
                                    } else if (view.getId() == R.id.view_item_ccs) {
                                        ProductBundle info = CableDetailActivity.this.cableInfo;
                                        info.clearItems(info.getExtras());
                                        ProductBundle info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearItems(info2.getOptions());
                                        ProductBundle info3 = CableDetailActivity.this.cableInfo;
                                        info3.clearList(info3.getAddons());
                                    } else {
                                        ProductBundle info = CableDetailActivity.this.cableInfo;
                                        info.clearItems(info.getBottomItems());
                                        ProductBundle info2 = CableDetailActivity.this.cableInfo;
                                        info2.clearItems(info2.getPaired());
                                        CableDetailActivity activity1 = CableDetailActivity.this;
                                        // Shows the bundle name while a bundle applies; otherwise
                                        // it shows an empty text.
                                        CableDetailActivity.setSelectionSummary(activity1,
                                                activity1.cableInfo.hasDetail() ? CableDetailActivity.this.cableInfo.getDetail().getDefaultCode() : notice);
                                    }
                                    // Product views, totals and line views are all redrawn after
                                    // any removal.
                                    CableDetailActivity.updateProductViews(CableDetailActivity.this);
                                    CableDetailActivity.callUpdateTotals(CableDetailActivity.this);
                                    CableDetailActivity.updateLineViews(CableDetailActivity.this);
                                } else {
                                    boolean isAdd = mylist.get(index).contains("\ucd94\uac00");
                                    int j = isAdd ? newLineIndex : index;
                                    // An ALL_IN_ONE plan refuses any extra internet line; changing
                                    // the existing one is still allowed.
                                    if (view.getId() == R.id.view_item_nets && isAdd && CableDetailActivity.this.cableInfo.getPlan() != null
                                            && CableDetailActivity.this.cableInfo.getPlan().getDiscountType() == PlanMode.ALL_IN_ONE) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(),
                                                "\uc62c\uc778\uc6d0 \ud504\ub85c\ubaa8\uc158\uc740 \ubaa8\ubc14\uc77c1\ud68c\uc120+\uc778\ud130\ub1371\ud68c\uc120\ub9cc \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                                        return;
                                    }
                                    if (view.getId() == R.id.view_item_nets) {
                                        String plandetailcode;
                                        String plantypename;
                                        // When the line holds a product, its code and group code
                                        // preselect it; otherwise null opens an empty selection.
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getMainItem(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getMainItem(j).getProductCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getMainItem(j).getSubtitle();
                                        } else {
                                            plantypename = null;
                                            plandetailcode = null;
                                        }
                                        String categ = !CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getSubItem(j))
                                                ? CableDetailActivity.this.cableInfo.getSubItem(j).getProductCode() : emptyCode;
                                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                ServiceType.NET, categ, ServiceType.WIFI, null, null, null, null, null, null, null);
                                    } else if (view.getId() == R.id.view_item_tvs) {
                                        String plandetailcode;
                                        String plantypename;
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getFirstRowItem(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getFirstRowItem(j).getProductCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getFirstRowItem(j).getSubtitle();
                                        } else {
                                            plantypename = null;
                                            plandetailcode = null;
                                        }
                                        String categ = !CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getRightItem(j))
                                                ? CableDetailActivity.this.cableInfo.getRightItem(j).getProductCode() : emptyCode;
                                        Carrier current = CableDetailActivity.this.carrier;
                                        if (current != Carrier.Hello) {
                                            notice = "\u203b \uc14b\ud1b1\ubc15\uc2a4\ub294 \ub300\ub9ac\uc810\ubcc4\ub85c \uc7ac\uace0\uac00 \uc0c1\uc774\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc7ac\uace0 \ud655\uc778 \ud6c4 \uc0c1\ub2f4\ubc14\ub78d\ub2c8\ub2e4.";
                                        }
                                        // KT adds a TV-only note for lines after the first and
                                        // always adds its product note; LG adds its own note;
                                        // others use the setop note alone.
                                        String message = current == Carrier.KT
                                                ? (j > 0
                                                ? notice
                                                + "\n\u203b TV only (TV \ub2e8\ub3c5) \uac00\uc785 \uc2dc \ub2e4\ud68c\uc120\ud560\uc778\ub4f1 \uae30\ud0c0\ud560\uc778\uc774 \uc801\uc6a9\ub418\uc9c0\uc54a\uc73c\ub2c8 \uc8fc\uc758\ubc14\ub78d\ub2c8\ub2e4."
                                                : notice)
                                                + "\n\u203b \"\ud0a4\uc988\ub79c\ub4dc\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694."
                                                : current == Carrier.LG
                                                ? notice
                                                + "\n\u203b \"\uc544\uc774\ub4e4\ub098\ub77c\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.(UHD \uacc4\uc5f4\uc758 \uc14b\ud1b1\ub9cc \uac00\ub2a5)"
                                                : notice;
                                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                ServiceType.TV, categ, ServiceType.SETTOP, message, null, null, null, null, null, null);
                                    } else if (view.getId() == R.id.view_item_tells) {
                                        CableDetailActivity activity1 = CableDetailActivity.this;
                                        CableDetailActivity.updateSelectedLists(activity1, activity1.cableInfo.getTvBundles(),
                                                CableDetailActivity.this.cableInfo.getNetBundles());
                                    } else if (view.getId() == R.id.view_item_ccs) {
                                        // The codes are read but unused; CCTV always reopens the
                                        // plan list.
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getExtraAt(j))) {
                                            CableDetailActivity.this.cableInfo.getExtraAt(j).getCode();
                                        }
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getAddon(j))) {
                                            CableDetailActivity.this.cableInfo.getAddon(j).getCode();
                                        }
                                        CableDetailActivity.refreshPlans(CableDetailActivity.this);
                                    } else {
                                        String plandetailcode;
                                        String plantypename;
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getBottomItem(j))) {
                                            plandetailcode = CableDetailActivity.this.cableInfo.getBottomItem(j).getProductCode();
                                            plantypename = CableDetailActivity.this.cableInfo.getBottomItem(j).getSubtitle();
                                        } else {
                                            plandetailcode = null;
                                            plantypename = null;
                                        }
                                        String categ;
                                        if (!CableDetailActivity.accessIsBlankItem(CableDetailActivity.this, CableDetailActivity.this.cableInfo.getPairedItem(j))) {
                                            // A CPG device code is made from the plan code plus
                                            // "-1". Example: "A10" gives "A10-1". A line without a
                                            // plan gives "null-1".
                                            categ = CableDetailActivity.this.cableInfo.getPairedItem(j).getCategory() == ServiceType.CPG
                                                    ? plandetailcode + "-1"
                                                    : CableDetailActivity.this.cableInfo.getPairedItem(j).getProductCode();
                                        } else {
                                            categ = null;
                                        }
                                        // Net-tell mode passes one pair. Otherwise the TELL pair
                                        // is added as well, and only LG also passes the device
                                        // code and type for it.
                                        if (CableDetailActivity.this.cableInfo.hasBottomType(ServiceType.NET_TELL)) {
                                            CableDetailActivity.applyPlanSelection(CableDetailActivity.this, j, plantypename, plandetailcode,
                                                    ServiceType.NET_TELL, categ, ServiceType.TELL_WORKSTATION, null, null, null, null, null,
                                                    null, null);
                                        } else {
                                            CableDetailActivity cableDetailActivity = CableDetailActivity.this;
                                            ServiceType serviceType = ServiceType.NET_TELL;
                                            ServiceType serviceType2 = ServiceType.TELL_WORKSTATION;
                                            ServiceType serviceType3 = ServiceType.TELL;
                                            Carrier current = cableDetailActivity.carrier;
                                            CableDetailActivity.applyPlanSelection(cableDetailActivity, j, plantypename, plandetailcode,
                                                    serviceType, categ, serviceType2, null, plantypename, plandetailcode, serviceType3,
                                                    current == Carrier.LG ? categ : null, current == Carrier.LG ? serviceType2 : null, null);
                                        }
                                    }
                                }
                            }
                        });
                        porterDialog.show(CableDetailActivity.this.getSupportFragmentManager(), PickerDialog.class.getSimpleName());
                    } else if (view.getId() == R.id.view_item_nets) {
                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET, null,
                                ServiceType.WIFI, null, null, null, null, null, null, null);
                    } else if (view.getId() == R.id.view_item_tvs) {
                        Carrier current = CableDetailActivity.this.carrier;
                        if (current != Carrier.Hello) {
                            confirmplan = "\u203b \uc14b\ud1b1\ubc15\uc2a4\ub294 \ub300\ub9ac\uc810\ubcc4\ub85c \uc7ac\uace0\uac00 \uc0c1\uc774\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc7ac\uace0 \ud655\uc778 \ud6c4 \uc0c1\ub2f4\ubc14\ub78d\ub2c8\ub2e4.";
                        }
                        if (current == Carrier.KT) {
                            confirmplan = confirmplan + "\n\u203b \"\ud0a4\uc988\ub79c\ub4dc\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.";
                        } else if (current == Carrier.LG) {
                            confirmplan = confirmplan + "\n\u203b \"\uc544\uc774\ub4e4\ub098\ub77c\" \uc0c1\ud488 \uc124\uba85\uc740 \"\uc790\ub8cc\uc2e4\"\uc744 \ud655\uc778\ud574\uc8fc\uc138\uc694.(UHD \uacc4\uc5f4\uc758 \uc14b\ud1b1\ub9cc \uac00\ub2a5)";
                        }
                        CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.TV, null,
                                ServiceType.SETTOP, confirmplan, null, null, null, null, null, null);
                    } else if (view.getId() == R.id.view_item_tells) {
                        CableDetailActivity activity = CableDetailActivity.this;
                        Carrier current = activity.carrier;
                        // SKB and Hello tells cannot be chosen here; only a message is shown.
                        if (current == Carrier.SKB) {
                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                    "\uace0\uac1d\uc13c\ud130(106)\ub97c \ud1b5\ud574\uc11c\ub9cc \uac00\uc785\uac00\ub2a5\ud569\ub2c8\ub2e4.");
                        } else if (current == Carrier.Hello) {
                            ToastUtil.showToast(CableDetailActivity.getDialog(),
                                    "\uace0\uac1d\uc13c\ud130(1855-1000)\ub97c \ud1b5\ud574\uc11c\ub9cc \uac00\uc785 \uac00\ub2a5\ud569\ub2c8\ub2e4.");
                        } else {
                            CableDetailActivity.updateSelectedLists(activity, null, null);
                        }
                    } else if (view.getId() == R.id.view_item_ces) {
                        if (CableDetailActivity.this.cableInfo.hasBottomType(ServiceType.NET_TELL)) {
                            CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET_TELL, null,
                                    ServiceType.TELL_WORKSTATION, null, null, null, null, null, null, null);
                        } else {
                            CableDetailActivity cableDetailActivity = CableDetailActivity.this;
                            ServiceType serviceType = ServiceType.NET_TELL;
                            ServiceType serviceType2 = ServiceType.TELL_WORKSTATION;
                            CableDetailActivity.applyPlanSelection(cableDetailActivity, 0, null, null, serviceType, null, serviceType2,
                                    null, null, null, ServiceType.TELL, null,
                                    cableDetailActivity.carrier == Carrier.LG ? serviceType2 : null, null);
                        }
                    } else if (view.getId() == R.id.view_item_ccs) {
                        CableDetailActivity.refreshPlans(CableDetailActivity.this);
                    }
                }
            }
        };
        // The same handler instance serves every registered view; the branches rely on view ids,
        // not on which listener fired.
        findViewById(R.id.btn_sub_gulhab).setOnClickListener(handler);
        findViewById(R.id.btn_sub_card).setOnClickListener(handler);
        findViewById(R.id.view_item_nets).setOnClickListener(handler);
        findViewById(R.id.view_item_tvs).setOnClickListener(handler);
        findViewById(R.id.view_item_tells).setOnClickListener(handler);
        findViewById(R.id.view_item_ces).setOnClickListener(handler);
        findViewById(R.id.view_item_ccs).setOnClickListener(handler);
    }

    static void bindOrder(CableDetailActivity activity, OrderData order) { activity.applyCableItem(order); }

    
   
    // Builds the section listing the items of one service type, followed by its final amount.
    private View buildPriceSection(final ServiceType _sectionType, final ServiceType sectionType, final int index, final String label, final ArrayList<ItemInfo> list, final boolean numbered) 
    {
        final View inflate = View.inflate(instance, 2131493142, (ViewGroup)null);
        // Numbered sections show a 1-based index after the label, so index 0 is shown as label +
        // "1".
        final String title = label + (numbered ? (index + 1) : "");
        ((TextView)inflate.findViewById(2131299359)).setText((CharSequence)title);
        final LinearLayout linearLayout = inflate.findViewById(2131297886);
        final Product firstRowItem = this.cableInfo.getFirstRowItem(0);
        int amount = 0;
        for (int i = 0; i < list.size(); ++i) {
            final int price = list.get(i).getCount();
            final ServiceType tell_WORKSTATION = ServiceType.TELL_WORKSTATION;
            // Items are editable unless the section is IoT or add-on. Telephone-workstation items
            // are editable only when their name contains "프로모션".
            final boolean editable = (sectionType != tell_WORKSTATION || (sectionType == tell_WORKSTATION && list.get(i).getName().contains("프로모션"))) && !ServiceType.isIotPackageOrFee(sectionType) && !ServiceType.isIotHubOrTerminal(sectionType);
            String itemName = list.get(i).getName();
            // For SKT/SKB, a TV "플러스" name with a '+' that is not at position 0 is cut just before
            // the character preceding the '+'. So "TV플러스 +X" becomes "TV플러스".
            if ((this.carrier == Carrier.SKT || this.carrier == Carrier.SKB) && itemName.indexOf("+") != 0 && itemName.contains("TV") && itemName.contains("플러스") && itemName.contains("+")) {
                itemName = itemName.substring(0, itemName.indexOf("+") - 1);
            }
            final boolean selected = list.get(i).isFlagA();
            final boolean fixed = list.get(i).isFlagB();
            final View buildItemView = this.createPriceRowView(itemName, price, selected, fixed, editable,
                    (this.carrier == Carrier.LG && sectionType == ServiceType.SETTOP) || (this.carrier == Carrier.KT && this.cableInfo.rightItemsContain("지니") && this.cableInfo.rightItemsContain("탭") && sectionType == ServiceType.SETTOP));
            // Rows are always added unless this is a TV-titled section, the first-row item has
            // detail text containing "B tv pop", and the item is both selected and fixed. In that
            // one case the row is hidden.
            if (firstRowItem == null || firstRowItem.getDetailText() == null || !title.contains("TV")) {
                linearLayout.addView(buildItemView);
            }
            else if (!list.get(i).isFlagA() || !list.get(i).isFlagB() || !firstRowItem.getDetailText().contains("B tv pop")) {
                linearLayout.addView(buildItemView);
            }
        }
        final LinearLayout linearLayout2 = inflate.findViewById(2131297887);
        ((TextView)linearLayout2.findViewById(2131299358)).setText((CharSequence)"최종 금액");
        calc: {
            if (sectionType == ServiceType.TELL_WORKSTATION) {
                int phone_LIMITS[] = this.phoneLimits;
                int displayPrice = this.cableInfo.getPairedItem(index).getDisplayPrice();

                // Telephone-workstation total: the phone limit for this line minus the paired
                // item's display price plus a tenth of it. With a limit of 20000 and a display
                // price of 11000, that gives 20000 - 12100 = 7900.
                amount = phone_LIMITS[index] - (displayPrice + displayPrice / 10);
                break calc;
            }
            if (ServiceType.isIotPackageOrFee(sectionType) || ServiceType.isIotHubOrTerminal(sectionType)) {
                int[] extra_PRICES;
                if (sectionType == ServiceType.IOT_FEE) {
                    extra_PRICES = this.iotBaseAmounts;
                }
                else if (sectionType == ServiceType.IOT_PACKAGE) {
                    extra_PRICES = this.cctvDiscounts;
                }
                else {
                    extra_PRICES = this.tellPrices;
                }
                int total = 0;
                // IoT and add-on sections sum the whole array, not just the entry at index. The TV
                // or net amount of the bundle, plus its tenth, is then subtracted from that sum.
                for (int j = 0; j < extra_PRICES.length; ++j) {
                    total += extra_PRICES[j];
                }
                if (ServiceType.isIotPackageOrFee(sectionType)) {
                    final int sumTvAmount = this.cableInfo.sumTvAmount(true, false);
                    amount = total - (sumTvAmount + sumTvAmount / 10);
                    break calc;
                }
                final int sumNetAmount = this.cableInfo.sumNetAmount(true, false);
                amount = total - (sumNetAmount + sumNetAmount / 10);
                break calc;
            }
            if (sectionType == ServiceType.NET) {
                int[] net_DISCOUNTS = this.netDiscounts;
                int displayPrice2 = this.cableInfo.getMainItem(index).getDisplayPrice();
                final int diff = net_DISCOUNTS[index] - displayPrice2;
                // The tenth added on top of the difference is applied once, to the difference
                // itself and not to each side. A discount of 33000 against a display price of
                // 22000 gives 11000 + 1100 = 12100.
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.WIFI) {
                int[] monthly_DISCOUNTS = this.monthlyDiscounts;
                int displayPrice3 = this.cableInfo.getSubItem(index).getDisplayPrice();
                final int diff = monthly_DISCOUNTS[index] - displayPrice3;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.TV) {
                final int[] tv_DISCOUNTS = this.tvDiscounts;
                final int displayPrice4 = this.cableInfo.getFirstRowItem(index).getDisplayPrice();
                final int diff = tv_DISCOUNTS[index] - displayPrice4;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.SETTOP) {
                final int[] pack_DISCOUNTS = this.packDiscounts;
                final int displayPrice5 = this.cableInfo.getRightItem(index).getDisplayPrice();
                final int diff = pack_DISCOUNTS[index] - displayPrice5;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.TELL || sectionType == ServiceType.NET_TELL) {
                int[] tell_DISCOUNTS = this.tellDiscounts;
                int displayPrice6 = this.cableInfo.getBottomItem(index).getDisplayPrice();
                
                final int diff = tell_DISCOUNTS[index] - displayPrice6;
                amount = diff + diff / 10;

                break calc;
            }
            if (sectionType == ServiceType.CCTV) {
                // The CCTV base amount is increased by the first option's extra fee when that
                // option is not blank.
                int cctvAmount = this.baseAltAmounts[index];
                if (!isBlankItem(this.cableInfo.getOptionAt(0))) {
                    cctvAmount += this.cableInfo.getOptionAt(0).getAddonFee();
                }
                int displayPrice7 = 0;
                if (!this.isBlankItem(this.cableInfo.getExtraAt(index))) {
                    // The extra's price is multiplied by its quantity only when it has a product
                    // code. Without a code the quantity is treated as 1.
                    displayPrice7 = this.cableInfo.getExtraAt(index).getDisplayPrice() * (AppUtils.isEmpty(this.cableInfo.getExtraAt(index).getProductCode()) ? 1 : this.cableInfo.getExtraAt(index).getSortOrder());
                }
                final int diff = cctvAmount - displayPrice7;
                amount = diff + diff / 10;
                break calc;
            }
            if (sectionType == ServiceType.CCTV_TER) {
                int total = 0;
                // Terminal CCTV sums every card price, then subtracts the add-on price, multiplied
                // by quantity only when a product code is present.
                for (int k = 0; k < this.cardPrices.length; ++k) {
                    total += this.cardPrices[k];
                }
                int displayPrice8 = this.cableInfo.getAddon(index).getDisplayPrice();
                
                final int diff = total - (displayPrice8 * ((AppUtils.isEmpty(this.cableInfo.getAddon(index).getProductCode())) ? 1 : this.cableInfo.getAddon(index).getSortOrder()));
                amount = diff + diff / 10;
                break calc;
            }
            // Service types not handled above fall back to a fixed 1500 plus its tenth, which
            // gives 1650.
            final int fallback = 1500;
            amount = fallback + fallback / 10;
        }
        // Negative totals are clamped to zero before any carrier rounding, so the shown amount is
        // never below 0원.
        final int max = Math.max(0, amount);
        if (this.carrier == Carrier.Hello) {
            // For Hello the amount is truncated down to a multiple of 10, so 12345 becomes 12340.
            amount = max - max % 10;
        }
        else if (this.carrier == Carrier.LG && sectionType == ServiceType.SETTOP) {
            // LG set-top sections skip rounding entirely and show the clamped value as is.
            amount = max;
        }
        else if (this.carrier == Carrier.KT && this.cableInfo.rightItemsContain("지니") && this.cableInfo.rightItemsContain("탭") && sectionType == ServiceType.SETTOP) {
            amount = max;
        }
        else {
            amount = max;
            // Elsewhere, amounts already on a multiple of 5 are kept. Any other amount is rounded
            // to the nearest 10, so 12343 becomes 12340 and 12347 becomes 12350.
            if (max % 5 != 0) {
                amount = (int)(Math.round(max / 10.0) * 10L);
            }
        }
        ((TextView)linearLayout2.findViewById(2131299357)).setText((CharSequence)(AppUtils.formatNumberString("" + amount) + "원"));
        return inflate;
    }

    
    private static void ignoreView(final View view) {
    }

    
    private void restoreFromIntent() {
        final Carrier mainCarrier = (Carrier)this.getIntent().getSerializableExtra("telecom");
        final Carrier subCarrier = (Carrier)this.getIntent().getSerializableExtra("subTelecom");
        this.cableSummary.onBeforeLaunch();
        final Bundle cableData = this.cableSummary.getCableData();
        final boolean booleanExtra = this.getIntent().getBooleanExtra("bConnect", false);
        // Saved cable data is restored only when both the main and the sub carrier stored with it
        // match the current ones. Otherwise the bundle from the earlier state is kept.
        if (cableData != null && this.carrier == cableData.getSerializable("telecom") && this.previousCarrier == cableData.getSerializable("subTelecom")) {
            final Parcelable[] parcelableArray = cableData.getParcelableArray("dcDalmelinList");
            if (parcelableArray != null) {
                // Each slot is copied, so edits here do not touch the saved parcelables. Null
                // slots stay null.
                this.cableSlots = new PlanDetail[parcelableArray.length];
                for (int i = 0; i < parcelableArray.length; ++i) {
                    if (parcelableArray[i] == null) {
                        this.cableSlots[i] = null;
                    }
                    else {
                        this.cableSlots[i] = new PlanDetail((PlanDetail)parcelableArray[i]);
                    }
                }
            }
            ProductBundle productBundle;
            // A missing main bundle is replaced with an empty one so later calls on cableInfo do
            // not fail.
            if ((productBundle = (ProductBundle)cableData.getParcelable("dcMainData")) == null) {
                productBundle = new ProductBundle();
            }
            this.cableInfo = new ProductBundle(productBundle);
            this.refreshModeViews();
            this.hasInternetChoice = cableData.getBoolean("dcLGYoInternet");
            this.hasSelectionB = cableData.getBoolean("dcLGYoTV");
            this.hasSelectionC = cableData.getBoolean("dcLGYoDaepyo");
            this.hasSelectionD = cableData.getBoolean("dcLGYoGiga");
            this.dateChanged = cableData.getBoolean("backup_is_notice_open_date_changed_by_user", false);
            final int year = cableData.getInt("backup_cable_notice_year", -1);
            final int month0 = cableData.getInt("backup_cable_notice_month0", -1);
            final int day = cableData.getInt("backup_cable_notice_day", -1);
            // The saved date is applied only when all three parts were stored. Month is
            // zero-based, so 0 is a valid month, while year and day must be positive.
            if (year > 0 && month0 >= 0 && day > 0) {
                this.cableData.setDate(year, month0, day);
            }
            this.loadCableNotice();
            // The telecom is set after the notice is loaded.
            this.setTelecom(mainCarrier, subCarrier);
            this.addressInput.setText((CharSequence)cableData.getString("dcMemo"));
            this.restoreSellerState(cableData.getBundle("bSeller"));
        }
        if (this.cableInfo.getPlan() != null) {
            this.cableInfo.getPlan().setExclusive(false);
        }
        // The connected path is taken only when "bConnect" is set. It then returns early and skips
        // the plain delayed refresh at the end.
        if (booleanExtra) {
            final Bundle phoneData = this.cableSummary.getPhoneData();
            final TariffPlan tariffPlan = (TariffPlan)phoneData.getParcelable("dpMainData");
            // The all-in-one discount is ignored when the phone plan has any "프리미어" option amount
            // above zero.
            this.ignoreAllInOne = (tariffPlan != null && tariffPlan.sumOptionAmounts(false, "프리미어") > 0);
            final String buildDiscountText = (tariffPlan == null) ? "" : tariffPlan.buildDiscountText(false);
            this.cableInfo.setPlan((tariffPlan == null || tariffPlan.getAddonRef() == null) ? null : tariffPlan.getAddonRef().copy());
            if (this.cableInfo.getPlan() != null) {
                this.cableInfo.getPlan().setOffset(this.cableSummary.getPosition());
            }
            if (this.cableInfo.getPlan() instanceof SharedPlan) {
                final SharedPlan sharedPlan = (SharedPlan)this.cableInfo.getPlan();
                // All-in-one shared plans are forced to unlimited.
                if (sharedPlan.getDiscountType() == PlanMode.ALL_IN_ONE) {
                    sharedPlan.setUnlimited(true);
                }
            }
            if (this.carrier == Carrier.SKB || this.carrier == Carrier.SKT) {
                // tariffPlan is dereferenced here without a null check, so this branch assumes the
                // phone data carried "dpMainData".
                this.cableInfo.setBaseDiscount(tariffPlan.getTvDiscount());
                this.cableInfo.setDiscountLabel(tariffPlan.getTvText());
                this.cableInfo.setPriceLabel(tariffPlan.getTvPendingLabel());
                this.cableInfo.setExtraDiscount(tariffPlan.getPendingDiscount());
            }
            if (this.carrier == Carrier.LG) {
                if (tariffPlan.getAddonRef() != null && ((ExtendedDiscountSet)tariffPlan.getAddonRef()).getOptions()[0] != null) {
                    final UserType2 sellerType = ((ExtendedDiscountSet)tariffPlan.getAddonRef()).getSellerType();
                    // If the seller type differs from the bundle's current type, every item group,
                    // both bundle lists and the discount are cleared before the new type is set.
                    // This way no items chosen under the old type survive.
                    if (!this.cableInfo.getBundleType().equals(sellerType)) {
                        this.cableInfo.clearItems(this.cableInfo.getMainItems());
                        this.cableInfo.clearItems(this.cableInfo.getSubItems());
                        this.cableInfo.clearItems(this.cableInfo.getFirstRow());
                        this.cableInfo.clearItems(this.cableInfo.getRightItems());
                        this.cableInfo.clearItems(this.cableInfo.getBottomItems());
                        this.cableInfo.clearItems(this.cableInfo.getPaired());
                        this.cableInfo.clearList(this.cableInfo.getTvBundles());
                        this.cableInfo.clearList(this.cableInfo.getNetBundles());
                        this.cableInfo.setDiscount(null);
                    }
                    this.cableInfo.setBundleType(sellerType);
                }
                else {
                    // When the discount set gives no usable first option, the type comes from the
                    // "_P_SOHO_TYPE" extra. It is applied only if present.
                    final UserType2 userType2 = (UserType2)this.getIntent().getSerializableExtra("_P_SOHO_TYPE");
                    if (userType2 != null) {
                        if (!this.cableInfo.getBundleType().equals(userType2)) {
                            this.cableInfo.clearItems(this.cableInfo.getMainItems());
                            this.cableInfo.clearItems(this.cableInfo.getSubItems());
                            this.cableInfo.clearItems(this.cableInfo.getFirstRow());
                            this.cableInfo.clearItems(this.cableInfo.getRightItems());
                            this.cableInfo.clearItems(this.cableInfo.getBottomItems());
                            this.cableInfo.clearItems(this.cableInfo.getPaired());
                            this.cableInfo.clearList(this.cableInfo.getTvBundles());
                            this.cableInfo.clearList(this.cableInfo.getNetBundles());
                            this.cableInfo.setDiscount(null);
                        }
                        this.cableInfo.setBundleType(userType2);
                    }
                }
                this.refreshModeViews();
            }
            final String labelText = tariffPlan.getOptionText();
            if (!AppUtils.isEmpty(labelText)) {
                final ExtendedDiscountSet extendedDiscountSet = (ExtendedDiscountSet)this.cableInfo.getPlan();
                if (extendedDiscountSet != null) {
                    final Product product = extendedDiscountSet.getOptions()[0];
                    final Product product2 = extendedDiscountSet.getExtraOptions()[0];
                    // For SKB cable linked to an SKT phone with a named first option, the net
                    // items are fetched again so the main and sub options are replaced by the
                    // matching catalog entries.
                    if (product != null && !AppUtils.isEmpty(product.getPlanName()) && phoneData.getSerializable("telecom") == Carrier.SKT && this.carrier == Carrier.SKB) {
                        new CatalogFetcher().fetchItemList(instance, ServiceType.NET, this.carrier, "", false, new ListCallback() {
                            boolean firstMissing = product == null || AppUtils.isEmpty(product.getPlanName());
                            boolean secondMissing = product2 == null || AppUtils.isEmpty(product2.getPlanName());

                            @Override
                            public void onResult(final String str) {
                                applyFallback();
                            }

                            @Override
                            public void onItemsLoaded(final List list) {
                                final ArrayList<Product> list2 = new ArrayList<>();
                                for (Object o : list) {
                                    if (o instanceof Product) {
                                        list2.add((Product) o);
                                    }
                                }
                                for (int index = 0; index < list2.size(); ++index) {
                                    // A main match needs equal detail text and brand "0". Its sub
                                    // option is then searched among items whose brand equals the
                                    // main item's plan name.
                                    if (list2.get(index).getDetailText().equals(product.getDetailText()) && list2.get(index).getBrand().equals("0")) {
                                        this.firstMissing = true;
                                        cableInfo.setMainItemAt(0, list2.get(index), false);
                                        if (cableInfo.getPlan() != null) {
                                            ((ExtendedDiscountSet) cableInfo.getPlan()).setOptionAt(0, list2.get(index));
                                        }

                                        for (final Product candidate : list2) {
                                            if (candidate.getBrand().equals(list2.get(index).getPlanName())) {
                                                if (candidate.getDetailText().equals(product2.getDetailText())) {
                                                    this.secondMissing = true;
                                                    cableInfo.setSubItemAt(0, candidate, false);
                                                    if (cableInfo.getPlan() != null) {
                                                        ((ExtendedDiscountSet) cableInfo.getPlan()).setExtraOptionAt(0, candidate);
                                                    }
                                                    return;
                                                }
                                                // The fallback is called for each same-brand
                                                // candidate whose detail text does not match, before
                                                // any later candidate can match.
                                                this.applyFallback();
                                            }
                                        }

                                        return;
                                    }
                                }
                            }

                            private void applyFallback() {
                                // The selection is reset, and a toast shown, unless both flags are
                                // true.
                                if (!firstMissing || !secondMissing) {
                                    ToastUtil.showToast(CableDetailActivity.getDialog(), "상품 데이터를 불러올 수 없습니다. 다시 선택해주세요.");
                                    CableDetailActivity.applyPlanSelection(CableDetailActivity.this, 0, null, null, ServiceType.NET, null, ServiceType.WIFI, null, null, null, null, null, null, null);
                                }
                            }
                        });
                    }
                    else {
                        // Main and sub items are cleared when the detail code differs from the
                        // set's name, or when a share set does not hold exactly 5 options.
                        // Otherwise the options are copied only up to the shorter of the two
                        // lengths.
                        if ((this.cableInfo.getDetail() != null && !this.cableInfo.getDetail().getDefaultCode().equals(extendedDiscountSet.getName())) || (extendedDiscountSet instanceof SharedPlan && extendedDiscountSet.getOptions().length != 5)) {
                            this.cableInfo.clearItems(this.cableInfo.getMainItems());
                            this.cableInfo.clearItems(this.cableInfo.getSubItems());
                        }
                        for (int i = 0; i < this.cableInfo.getMainItems().length; ++i) {
                            if (i < extendedDiscountSet.getOptions().length) {
                                this.cableInfo.setMainItemAt(i, extendedDiscountSet.getOptions()[i], false);
                                this.cableInfo.setSubItemAt(i, extendedDiscountSet.getExtraOptions()[i], false);
                            }
                        }
                    }
                }
                new ProductListRequest(instance, this.carrier, false, ProductListRequest.ProductMode.LIST) {

                    private void refreshAfterDelay() {
                        CableDetailActivity.getDialog().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The refresh waits 500 ms on the main looper, then saves the
                                // current extras back into the intent and the summary before
                                // redrawing.
                                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        final Bundle extras = CableDetailActivity.buildExtrasFor(CableDetailActivity.this);
                                        CableDetailActivity.this.getIntent().putExtra("bCableData", extras);
                                        CableDetailActivity.this.cableSummary.setCableData(extras);
                                        CableDetailActivity.this.addressInput.clearFocus();
                                        CableDetailActivity.this.findViewById(2131298421).scrollTo(0, 0);
                                        CableDetailActivity.this.refreshAll();
                                    }
                                }, 500L);
                            }
                        });
                    }

                    @Override
                    public void onResult(final int position, final ResultData resultData) {
                        if (resultData.getResultCode().equals("Y")) {
                            final ArrayList items = resultData.getItems();
                            int clearedCount = 0;
                            for (int i = 0; i < items.size(); ++i) {
                                // The first card whose default code appears in the discount text,
                                // or whose title equals the label, wins. A "YO" code is then
                                // replaced by the full discount text.
                                if (buildDiscountText.contains(((CardInfo)items.get(i)).getDefaultCode()) || labelText.equals(((CardInfo)items.get(i)).getTitle())) {
                                    CableDetailActivity.this.cableInfo.setDetail((CardInfo)items.get(i));
                                    if (CableDetailActivity.this.cableInfo.getDetail().getCode(true).contains("YO")) {
                                        CableDetailActivity.this.cableInfo.getDetail().setCode(buildDiscountText);
                                    }
                                    break;
                                }
                                if ((buildDiscountText.contains("케이블") || CableDetailActivity.this.carrier == Carrier.SKB)
                                        && buildDiscountText.contains(((CardInfo)items.get(i)).getDefaultCode())) {
                                    CableDetailActivity.this.cableInfo.setDetail((CardInfo)items.get(i));
                                    break;
                                }
                            }
                            if (CableDetailActivity.this.cableInfo.getPlan() != null) {
                                // With a plan present, the slots are rebuilt from it at the
                                // current slot count, and the plan is reset.
                                CableDetailActivity.this.cableSlots = CableDetailActivity.this.cableInfo.getPlan().copyItems(CableDetailActivity.this.cableSlots.length);
                                CableDetailActivity.this.cableInfo.getPlan().setExclusive(false);
                                CableDetailActivity.this.cableInfo.getPlan().reset();
                            }
                            else {
                                final int intExtra = CableDetailActivity.this.getIntent().getIntExtra("bPosition", 0);
                                // A KT premium single bundle fills only slot 0. When the cable is
                                // not ready, every other slot is cleared, and a toast is shown if
                                // any were cleared.
                                if (CableDetailActivity.this.carrier == Carrier.KT && buildDiscountText.contains("프리미엄") && buildDiscountText.contains("싱글결합")) {
                                    CableDetailActivity.this.cableSlots[0] = new PlanDetail(tariffPlan.getRateInfo());
                                    if (CableDetailActivity.this.hasGigaWifi()) {
                                        ToastUtil.showToastWithOffset(CableDetailActivity.getDialog(), "GiGA Wi 싱글 인터넷은 프리미엄 싱글결합이 불가능한 상품이므로 프리미엄 싱글결합은 초기화 됩니다.", 17, 1);
                                        CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                    }
                                    else {
                                        for (int j = 1; j < CableDetailActivity.this.cableSlots.length; ++j) {
                                            if (CableDetailActivity.this.cableSlots[j] != null) {
                                                CableDetailActivity.this.cableSlots[j] = null;
                                                ++clearedCount;
                                            }
                                        }
                                        if (clearedCount > 0) {
                                            ToastUtil.showToast(CableDetailActivity.getDialog(), "1회선을 제외한 회선의 요금제가 해제되었습니다.");
                                        }
                                    }
                                }
                                else {
                                    // Otherwise the slot named by "bPosition" (default 0) receives
                                    // the phone plan's detail.
                                    CableDetailActivity.this.cableSlots[intExtra] = new PlanDetail(tariffPlan.getRateInfo());
                                    if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && buildDiscountText.contains("TV플러스") && CableDetailActivity.this.hasPopTvOption()) {
                                        ToastUtil.showToast(CableDetailActivity.getDialog(), "B tv pop은 TV플러스 결합이 불가능한 상품이므로 TV플러스는 초기화 됩니다.");
                                        CableDetailActivity.stepUpdate(CableDetailActivity.this);
                                    }
                                    if (CableDetailActivity.this.carrier == Carrier.LG && buildDiscountText.toUpperCase().contains("YO")) {
                                        CableDetailActivity.this.hasInternetChoice = buildDiscountText.contains("인터넷");
                                        CableDetailActivity.this.hasSelectionB = buildDiscountText.contains("TV");
                                        // The LG "YO" flags are read from the discount text. "7천원"
                                        // sets both C and D.
                                        CableDetailActivity.this.hasSelectionC = (buildDiscountText.contains("3천원") || buildDiscountText.contains("7천원"));
                                        CableDetailActivity.this.hasSelectionD = (buildDiscountText.contains("4천원") || buildDiscountText.contains("7천원") || clearedCount != 0);
                                    }
                                    else if (Carrier.isSkGroup(CableDetailActivity.this.carrier) && buildDiscountText.contains("온가족할인")) {
                                        CableDetailActivity.this.cableInfo.getDetail().setCode(buildDiscountText);
                                    }
                                }
                            }
                        }
                        else {
                            ToastUtil.showToast(CableDetailActivity.getDialog(), "연동된 결합 상품 정보를 찾을 수 없습니다.");
                        }
                        refreshAfterDelay();
                    }
                }.request(true, true);
            }
            this.restoreSellerState(phoneData.getBundle("bSeller"));
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                CableDetailActivity.this.addressInput.clearFocus();
                CableDetailActivity.this.findViewById(2131298421).scrollTo(0, 0);
                CableDetailActivity.this.refreshAll();
            }
        }, 500L);
    }

    // Accessor used by helper classes to reach the private slot selection.
    static void stepRefresh(CableDetailActivity activity, int index) {
        activity.selectSlot(index);
    }

    private int[] getItemAmounts(Product[] items) {
        int[] retValue = new int[items.length];
        for (int i = 0; i < items.length; i++) {
            int result = 0;
            try {
                // CCTV and CCTV_TER items are priced per unit, so price times getSortOrder gives
                // the total, for example 5000 × 3 = 15000; every other category takes the price
                // alone.
                result = (items[i].getCategory() == ServiceType.CCTV || items[i].getCategory() == ServiceType.CCTV_TER) ? (items[i].getPrice() * items[i].getSortOrder()) : (items[i].getPrice());
            } catch (Exception ignored) {
            }
            retValue[i] = result;
        }
        return retValue;
    }

    private void onAddProduct(int index, final androidx.fragment.app.DialogFragment dialogFragment, final Product product, final Product otherProduct, final boolean isWifiTvSelected) {
        // Only a Hello plan whose first sub item is WIFI_TV counts; any other carrier always gives
        // false here.
        final boolean hasWifiTv = (this.carrier == Carrier.Hello && this.cableInfo.getSubItem(0) != null && this.cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
        String dt = this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getDefaultCode() : "";
        String strn = dt;

        // For LG, the first slot (index 0) rejects a 200M product when the plan name contains
        // HOME, YO, HOME2 or 가족무한; the toast shows both names and nothing is added.
        if (index == 0 && product != null && this.carrier == Carrier.LG && !AppUtils.isEmpty(product.getDetailText()) && (strn.toUpperCase().contains("HOME") || strn.toUpperCase().contains("YO") || strn.contains("가족무한") || strn.toUpperCase().contains("HOME2")) &&
                product.getDetailText().contains("200M")
        ) {
            String msg = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", product.getDetailText(), strn);
            ToastUtil.showToast(instance, msg);
            return;
        }
        if (canAddProduct(index, product, otherProduct, strn)) {
            if (isBlankItem(product)) {
                if (Carrier.isSkGroup(carrier)) {
                    try {
                        cableInfo.getFirstRowItem(index);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                dialogFragment.dismiss();
            } else if (Carrier.isSkGroup(carrier)) {
                if (strn.contains("TV플러스") && product.getDetailText().contains("B tv pop")) {
                    ToastUtil.showToast(instance, "B tv pop은 TV플러스 결합이 불가능한 상품이므로 TV플러스는 초기화 됩니다.");
                    resetSelection();
                }
            }
            if (this.carrier == Carrier.Hello) {
                // The TV choice differs from the current WiFi TV state, so sub items must be
                // loaded or cleared before the product is applied.
                if (product.getCategory() == ServiceType.TV && hasWifiTv != isWifiTvSelected) {
                    if (isWifiTvSelected) {
                        // Selecting WiFi TV first loads the WIFI device list, and the method
                        // returns at once, so the product is not applied here; index, product and
                        // dialog are handed to the callback.
                        BaseApiClient callback = new CableDetailLoadCallback(this, instance, DiscountImpl.Mode.LIST, ServiceType.WIFI, index, product, otherProduct, dialogFragment);
                        callback.addParam("tk_idx", Carrier.codeOf(this.carrier));
                        callback.addParam("cd_model_type", ServiceType.WIFI_TV.name());
                        callback.request(true, true);
                        return;
                    } else {
                        ProductBundle bundle = this.cableInfo;
                        bundle.clearItems(bundle.getSubItems());
                    }
                } else if (product.getCategory() == ServiceType.NET) {
                    // A Hello NET pick with an empty plan name just closes the dialog while WiFi
                    // TV is present, leaving the bundle unchanged.
                    if (AppUtils.isEmpty(product.getPlanName()) && hasWifiTv) {
                        dialogFragment.dismiss();
                        return;
                    }
                    // A named NET plan cannot coexist with the TV-only WiFi TV product, so the sub
                    // items are cleared and the user is told.
                    if (!AppUtils.isEmpty(product.getPlanName()) && hasWifiTv) {
                        ToastUtil.showToast(instance, "TV 단독 시 가입 가능한 '헬로 tv WiFi' 상품이 자동 해지되었습니다.");
                        ProductBundle bundle = this.cableInfo;
                        bundle.clearItems(bundle.getSubItems());
                    }
                }
            }
            // For KT, a TV product with no paired category first asks for confirmation without a
            // set-top box; only the OK button applies the product, through onConfirmAdd.
            if (this.carrier == Carrier.KT && otherProduct.getCategory() == null && product.getCategory() == ServiceType.TV) {
                Resources res = getResources();
                // The pixel size from this dimension resource is used as the dialog footer colour
                // value.
                int resColor = res.getDimensionPixelSize(2131165389);
                MessageDialog dialog = new MessageDialog(instance);
                // The dialog width is 55% of the screen, for example 594 px on a 1080 px wide
                // screen.
                dialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.55));
                dialog.setFooterColor(resColor);
                dialog.setTitleText("지니 TV탭 등 'TV 요금제만 가입이 필요한 경우'에 이용가능합니다.");
                dialog.setFooterText("거래처별 셋탑에 따른 정책 별도 확인 필수");
                dialog.setBodyText("셋톱박스 미적용을 하시겠습니까?");
                dialog.setOkButton("확인", (v) -> onConfirmAdd(index, product, otherProduct, dialogFragment, v));
                dialog.setCancelButton("취소", (v) -> onCancelClick(v));
                dialog.show();
            } else {
                if (product != null && product.getCategory() == ServiceType.NET && this.cableInfo.getPlan() instanceof SharedPlan) {
                    SharedPlan sharedPlan = (SharedPlan) this.cableInfo.getPlan();
                    if (product.getDetailText() != null && !product.getDetailText().contains("광랜")) {
                        // Result is not used.
                        product.getDetailText().contains("100M");
                    }
                }
                onProductSelected(index, product, otherProduct);
                dialogFragment.dismiss();
            }
        }
    }

    /**
     * Both carriers are stored before any view refresh, because the refresh steps below read them.
     */
    private void setTelecom(Carrier telecom, Carrier subTelecom) {
        this.carrier = telecom;
        this.previousCarrier = subTelecom;
        this.carrierHelper.setCarrier(telecom);
        if (this.addonOption != null) {
            this.addonOption.setTitle(getCarrierLabel(telecom));
        }
        if (this.cctvTerminalHeader != null) {
            ((TextView) this.cctvTerminalHeader.findViewById(2131299355)).setText(getCarrierLabel(telecom));
        }
        if (this.btnPhoneIcon != null) {
            int resId = 0;
            if (telecom == Carrier.SKT) {
                resId = 2131231058;
            } else if (telecom == Carrier.KT) {
                resId = 2131231056;
            } else if (telecom == Carrier.LG) {
                resId = 2131231057;
            }
            // Only SKT, KT and LG have an info icon; for any other carrier the button is hidden.
            if (resId == 0) {
                this.btnPhoneIcon.setVisibility(View.GONE);
            } else {
                btnPhoneIcon.setImageResource(resId);
            }
        }
        refreshModeViews();
        // The notice is loaded once, on the first carrier set, while alreadyShown is false.
        if (!alreadyShown) {
            loadCableNotice();
        }
        refreshCalendarDate();
    }

    // Accessor used by helper classes to reach the private selection reset.
    static void stepUpdate(CableDetailActivity activity) {
        activity.resetSelection();
    }

    /**
     * Packs the whole screen state into a Bundle under fixed keys, so the same keys must be used
     * when reading it back.
     */
    private Bundle buildExtras() {
        Bundle result = new Bundle();
        result.putSerializable("telecom", carrier);
        result.putSerializable("subTelecom", previousCarrier);
        PlanDetail[] planDetails = new PlanDetail[cableSlots.length];
        // Each slot is copied into a new PlanDetail and empty slots stay null, so the array length
        // and positions match cableSlots.
        for (int i = 0; i < cableSlots.length; i++) {
            if (cableSlots[i] == null) {
                planDetails[i] = null;
            } else {
                planDetails[i] = new PlanDetail(cableSlots[i]);
            }
        }
        result.putParcelableArray("dcDalmelinList", planDetails);
        // A new ProductBundle built from cableInfo is stored, not the live object.
        result.putParcelable("dcMainData", new ProductBundle(cableInfo));
        result.putBoolean("dcLGYoInternet", hasFocusedOnce);
        result.putBoolean("dcLGYoTV", hasSelectionC);
        result.putBoolean("dcLGYoDaepyo", hasInternetChoice);
        result.putBoolean("dcLGYoGiga", hasSelectionD);
        result.putString("dcMemo", addressInput.getText().toString());
        NoticeBaseDate date = cableData.getDate();
        // The notice date keys are written only when a date exists, so a reader must handle their
        // absence.
        if (date != null) {
            result.putInt("backup_cable_notice_year", date.getYear());
            // The key name marks this as a month0 value, as returned by getMonth.
            result.putInt("backup_cable_notice_month0", date.getMonth());
            result.putInt("backup_cable_notice_day", date.getDay());
        }
        // Whether the user changed the notice date is always saved, even when no date is present.
        result.putBoolean("backup_is_notice_open_date_changed_by_user", dateChanged);
        Bundle bSeller = new Bundle();
        bSeller.putString("bSellerName", hintText.getText().toString());
        bSeller.putString("bSellerPhone", carrierHelper.getPhoneNumber());
        // The date tag must be Serializable, or this cast throws.
        bSeller.putSerializable("bDate", (Serializable) dateText.getTag());
        bSeller.putSerializable("bDate", (Serializable) dateText.getTag());
        result.putBundle("bSeller", bSeller);
        return result;
    }

    /**
     * Called from the KT confirmation OK button; it runs the same apply and close steps as the
     * direct path.
     */
    private void onConfirmAdd(int index, Product product, Product otherProduct, androidx.fragment.app.DialogFragment dialogFragment, View view) {
        onProductSelected(index, product, otherProduct);
        dialogFragment.dismiss();
    }

    // Fills the price summary of either the "before bundle" or the "after bundle" panel.
    private void refreshSummary(ViewGroup group) {
        CardDiscountData cardDiscount = cableInfo.getDiscount();
        TextView totalView = (TextView) group.findViewById(R.id.tv_cable_plan_total_price_summary);
        // True only for the "after bundle" container. Every row pick below uses this flag to
        // choose between the After and Before PriceView sets, so both panels share one code path.
        boolean combined = group == bottomPanel;
        int iotFeeDiscountCount = 0;
        int iotFeeCount = 0;
        int iotPackageCount = 0;
        // These counters hold the sum of each item's sort order, not the number of items. They
        // later size the IoT price arrays and decide which IoT rows show. An item whose getters
        // throw adds nothing and is skipped silently.
        for (int i = 0; i < cableInfo.getTvBundles().size(); i++) {
            DocumentItem item = (DocumentItem) cableInfo.getTvBundles().get(i);
            try {
                // Items are split three ways: package items, pinned items (the fee discount row)
                // and all others (the plain fee row). The second loop over the item list below
                // must keep the same split, or row sizes and row contents drift apart.
                if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                    iotPackageCount += item.getSortOrder();
                } else if (item.isPinned()) {
                    iotFeeDiscountCount += item.getSortOrder();
                } else {
                    iotFeeCount += item.getSortOrder();
                }
            } catch (Exception e) {}
        }
        int iotTerDiscountCount = 0;
        int iotTerCount = 0;
        // Secondary items are split only by the pinned flag, into terminal discount and plain
        // terminal rows.
        for (int i = 0; i < cableInfo.getNetBundles().size(); i++) {
            DocumentItem item = (DocumentItem) cableInfo.getNetBundles().get(i);
            try {
                if (item.isPinned()) {
                    iotTerDiscountCount += item.getSortOrder();
                } else {
                    iotTerCount += item.getSortOrder();
                }
            } catch (Exception e) {}
        }
        PriceView netRow = combined ? netRowAfter : net;
        PriceView wifiRow = combined ? wifiRowAfter : wifi;
        PriceView tvRow = combined ? tvRowAfter : iptv;
        PriceView settopRow = combined ? settopRowAfter : settop;
        PriceView extraRow = combined ? extraRowAfter : rental;
        // Settop prices are not rounded for Carrier.LG, or for Carrier.KT when the plan has both
        // keywords. The final total skips its 10-unit rounding under a similar keyword test
        // further down.
        settopRow.setRoundingDisabled(carrier == Carrier.LG
                || carrier == Carrier.KT && cableInfo.rightItemsContain("지니") && cableInfo.rightItemsContain("탭"));
        PriceView iotPackageRow = combined ? extraInfo : iotPackage;
        PriceView iotFeeRow = combined ? addonOption : iotFee;
        PriceView iotFeeDiscountRow = combined ? iotFeeDiscountRowAfter : iotFeeDiscount;
        PriceView iotTerRow = combined ? iotTerRowAfter : cctvPlanB;
        PriceView iotTerDiscountRow = combined ? iotTerDiscountRowAfter : iotTerminalDiscount;
        PriceView tellRow = combined ? tellRowAfter : phone;
        PriceView tellWorkstationRow = combined ? tellWorkstationRowAfter : phoneWorkstation;
        PriceView cctvRow = combined ? cctvRowAfter : cctv;
        PriceView cctvTerRow = combined ? cctvTerRowAfter : cctvTerminal;
        PriceView cardRow = combined ? cardRowAfter : priceCardDiscount;
        setupOption(netRow, cableInfo.countMainItems(), ServiceType.NET);
        setupOption(wifiRow, cableInfo.countSubItems(), ServiceType.WIFI);
        setupOption(tvRow, cableInfo.countFirstRow(), ServiceType.TV);
        setupOption(settopRow, cableInfo.countRightItems(), ServiceType.SETTOP);
        setupOption(tellRow, cableInfo.countBottomItems(), ServiceType.TELL);
        setupOption(tellWorkstationRow, cableInfo.countPaired(), ServiceType.TELL_WORKSTATION);
        // The CCTV and CCTV terminal rows both take this flag. It turns on with more than one
        // terminal or with extra CCTV items, so a single terminal with no extras does not set it.
        boolean hasCctvTer = cableInfo.countAddons() > 1 || cableInfo.hasExtraCctv();
        bindPriceRow(cctvRow, cableInfo.getFirstExtraQuantity(), ServiceType.CCTV, false, hasCctvTer);
        bindPriceRow(cctvTerRow, cableInfo.countAddons(), ServiceType.CCTV_TER, false, hasCctvTer);
        // Every IoT row gets the same flag, whatever its own count is.
        boolean hasIot = cableInfo.hasTvBundles() || cableInfo.hasNetQuantity();
        bindPriceRow(iotPackageRow, iotPackageCount, ServiceType.IOT_PACKAGE, false, hasIot);
        ServiceType iotFeeType = ServiceType.IOT_FEE;
        bindPriceRow(iotFeeRow, iotFeeCount, iotFeeType, false, hasIot);
        bindPriceRow(iotFeeDiscountRow, iotFeeDiscountCount, iotFeeType, true, hasIot);
        ServiceType iotTerType = ServiceType.IOT_TER;
        bindPriceRow(iotTerRow, iotTerCount, iotTerType, false, hasIot);
        bindPriceRow(iotTerDiscountRow, iotTerDiscountCount, iotTerType, true, hasIot);
        // Item lists are cleared before either branch runs, so a panel never keeps lines from the
        // plan shown before.
        netRow.clearItems();
        wifiRow.clearItems();
        tvRow.clearItems();
        settopRow.clearItems();
        extraRow.clearItems();
        iotPackageRow.clearItems();
        iotFeeRow.clearItems();
        iotFeeDiscountRow.clearItems();
        iotTerRow.clearItems();
        iotTerDiscountRow.clearItems();
        tellRow.clearItems();
        tellWorkstationRow.clearItems();
        cardRow.clearItems();
        cctvRow.clearItems();
        cctvTerRow.clearItems();
        // With no plan selected, the right panel shows zeros and hides the discount notice instead
        // of computing anything. Row visibility is still applied so the layout matches the
        // computed case.
        if (!cableInfo.hasDetail() && group == bottomPanel) {
            netRow.setArrowEnabled(false);
            wifiRow.setArrowEnabled(false);
            tvRow.setArrowEnabled(false);
            settopRow.setArrowEnabled(false);
            extraRow.setArrowEnabled(false);
            iotPackageRow.setArrowEnabled(false);
            iotFeeRow.setArrowEnabled(false);
            iotFeeDiscountRow.setArrowEnabled(false);
            iotTerRow.setArrowEnabled(false);
            iotTerDiscountRow.setArrowEnabled(false);
            tellRow.setArrowEnabled(false);
            tellWorkstationRow.setArrowEnabled(false);
            cardRow.setArrowEnabled(false);
            cctvRow.setArrowEnabled(false);
            cctvTerRow.setArrowEnabled(false);
            netRow.setPrice(0, false, false);
            wifiRow.setPrice(0, false, false);
            tvRow.setPrice(0, false, false);
            settopRow.setPrice(0, false, false);
            extraRow.setPrice(0, false, false);
            iotPackageRow.setPrice(0, false, false);
            iotFeeRow.setPrice(0, false, false);
            iotFeeDiscountRow.setPrice(0, false, false);
            iotTerRow.setPrice(0, false, false);
            iotTerDiscountRow.setPrice(0, false, false);
            tellRow.setPrice(0, false, false);
            tellWorkstationRow.setPrice(0, false, false);
            cardRow.setPrice(0, false, false);
            cctvRow.setPrice(0, false, false);
            cctvTerRow.setPrice(0, false, false);
            netRow.setPrice(0, false, false);
            wifiRow.setPrice(0, false, false);
            tvRow.setPrice(0, false, false);
            settopRow.setPrice(0, false, false);
            extraRow.setPrice(0, false, false);
            iotPackageRow.setPrice(0, false, false);
            iotFeeRow.setPrice(0, false, false);
            iotFeeDiscountRow.setPrice(0, false, false);
            iotTerRow.setPrice(0, false, false);
            iotTerDiscountRow.setPrice(0, false, false);
            tellRow.setPrice(0, false, false);
            tellWorkstationRow.setPrice(0, false, false);
            cardRow.setPrice(0, false, false);
            cctvRow.setPrice(0, false, false);
            cctvTerRow.setPrice(0, false, false);
            totalView.setText("0원");
            findViewById(R.id.tv_cable_plan_discount_info).setVisibility(View.GONE);
            bottomPanel.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.GONE);
            wifiRow.setContainerVisibility(cableInfo.hasSubItems() ? View.VISIBLE : View.GONE);
            settopRow.setContainerVisibility(cableInfo.hasRightItems() ? View.VISIBLE : View.GONE);
            extraRow.setContainerVisibility(cableInfo.hasOptions() ? View.VISIBLE : View.GONE);
            iotPackageRow.setContainerVisibility(iotPackageCount > 0 ? View.VISIBLE : View.GONE);
            // The IoT fee row also shows when all three IoT counts are zero, so the panel keeps
            // one IoT line even with no IoT items.
            iotFeeRow.setContainerVisibility(iotPackageCount == 0 && iotFeeCount == 0 && iotFeeDiscountCount == 0
                    || iotFeeCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeDiscountRow.setContainerVisibility(iotFeeDiscountCount > 0 ? View.VISIBLE : View.GONE);
            iotTerRow.setContainerVisibility(iotTerCount > 0 ? View.VISIBLE : View.GONE);
            iotTerDiscountRow.setContainerVisibility(iotTerDiscountCount > 0 ? View.VISIBLE : View.GONE);
            tellWorkstationRow.setContainerVisibility(cableInfo.hasPairedItems() ? View.VISIBLE : View.GONE);
            cardRow.setContainerVisibility(cableInfo.hasDiscount() ? View.VISIBLE : View.GONE);
            cctvTerRow.setContainerVisibility(cableInfo.hasAddons() ? View.VISIBLE : View.GONE);
        } else {
            // Each entry of selectedPlans is itself a list, one per mobile line. The inner lists
            // are emptied, not replaced, so the indexes used by selectedPlans.get(i) stay valid.
            for (Object items : selectedPlans) {
                ((ArrayList) items).clear();
            }
            selectedItems.clear();
            wifiItems.clear();
            tvItems.clear();
            settopItems.clear();
            addonList.clear();
            cctvItems.clear();
            cctvTerItems.clear();
            extraItems.clear();
            tellWorkstationItems.clear();
            cctvItems2.clear();
            pendingItems.clear();
            // Net and wifi arrays follow ProductBundle.defaultSize, while TV and settop hold 5
            // entries, phone 3 and CCTV 1. The IoT base arrays are sized by the summed sort orders
            // counted above, so a count of zero gives an empty array.
            int slotCount = ProductBundle.defaultSize;
            discountedPrices = new int[slotCount];
            basePriceA = new int[slotCount];
            basePriceB = new int[5];
            phoneCounts = new int[5];
            internetIndexes = new int[3];
            basePrice = new int[3];
            baseDiscount = new int[iotPackageCount];
            basePriceD = new int[iotFeeCount];
            extraDiscount = new int[iotFeeDiscountCount];
            fixedPrice = new int[iotTerCount];
            netDiscounts = new int[iotTerDiscountCount];
            monthlyDiscounts = new int[1];
            netPrices = new int[slotCount];
            wifiPrices = new int[slotCount];
            iotBaseAmounts = new int[5];
            settopPrices = new int[5];
            tellPrices = new int[3];
            tvDiscounts = new int[3];
            // The IoT price arrays are set to null here instead of being allocated. They reach
            // sumPrices and sumPlanPrices only after applyDiscounts.
            packDiscounts = null;
            tellDiscounts = null;
            phoneLimits = null;
            cctvDiscounts = null;
            baseAltAmounts = null;
            cctvPrices = new int[1];
            // Counts the valid mobile lines for the current plan label; an empty label is passed
            // when no plan is selected. Most bundle tiers below branch on this count.
            int lineCount = AppUtils.countValidItems(carrier,
                    cableInfo.hasDetail() ? cableInfo.getDetail().getTitle() : "", cableSlots, true);
            // Fills the price arrays from the chosen products before this pass works out the discounts.
            loadProducts();
            // This pass names the 26 price arrays in its own way: these locals point
            // its names at the arrays loadProducts fills and applyDiscounts lowers, so the bill rows, the price list
            // (setView) and the sections' final amounts (buildPriceSection) read the same amounts. The locals, in order:
            // net/wifi/tv/settop/tell/phone terminal current amounts, the IoT package/fee/fee discount/terminal/terminal
            // discount amounts, CCTV; and the net, TV and phone list prices before any discount.
            int[] netPrices = this.netDiscounts, wifiPrices = this.monthlyDiscounts, iotBaseAmounts = this.tvDiscounts;
            int[] settopPrices = this.packDiscounts, tellPrices = this.tellDiscounts, tvDiscounts = this.phoneLimits;
            int[] packDiscounts = this.cctvDiscounts, tellDiscounts = this.iotBaseAmounts, phoneLimits = this.settopPrices;
            int[] cctvDiscounts = this.tellPrices, baseAltAmounts = this.cctvPrices, cctvPrices = this.baseAltAmounts;
            int[] discountedPrices = this.basePrices, basePriceB = this.basePriceA, internetIndexes = this.phoneCounts;
            if (combined) {
                String planName = cableInfo.getDetail().getDefaultCode();
                // The return value is ignored; only the call itself happens.
                PlanType.fromName(planName);
                // When plan info is present, discounts come from the plan's own tables. Otherwise
                // the else branch works them out from plan-name keywords and line counts.
                if (cableInfo.getPlan() != null) {
                    String bundleName;
                    if (cableInfo.getPlan() != null && cableInfo.getPlan().getDiscountType() == PlanMode.ALL_IN_ONE) {
                        bundleName = "올인원";
                    } else {
                        bundleName = planName;
                    }
                    // A name containing "가족무한사랑" always gets that short label, even when the
                    // all-in-one label was picked just above.
                    if (planName.contains("가족무한사랑")) {
                        bundleName = "가족무한사랑";
                    } else if (planName.contains("프로모션") && planName.contains("5G")) {
                        bundleName = bundleName.replace(" 프로모션", "");
                    }
                    // Cuts the label at the first "(" unless the name starts with one. For
                    // example, "ABC(24M)" becomes "ABC", while "(ABC)" stays as it is.
                    String displayName = bundleName.contains("(") && bundleName.indexOf("(") != 0 && bundleName.contains("(")
                            ? bundleName.substring(0, bundleName.indexOf("(")) : bundleName;
                    int[] fees;
                    if (cableInfo.getPlan() instanceof DataPlan) {
                        fees = ((DataPlan) cableInfo.getPlan()).getFeesWithPromo(false);
                    } else if (cableInfo.getPlan() instanceof SharedPlan) {
                        fees = ((SharedPlan) cableInfo.getPlan()).getValues();
                    } else {
                        // Plans that are neither DataPlan nor SharedPlan give one value per cable
                        // slot.
                        fees = cableInfo.getPlan().copyValues(cableSlots.length);
                    }
                    // This cast assumes every plan info is an ExtendedDiscountSet; any other type
                    // throws here.
                    int[] counts = ((ExtendedDiscountSet) cableInfo.getPlan()).getCounts();
                    for (int i = 0; i < fees.length; i++) {
                        // A fee is listed only when it is nonzero and a line list exists at that
                        // index. Surplus fees are dropped.
                        if (fees[i] != 0 && selectedPlans.size() > i) {
                            ((ArrayList) selectedPlans.get(i)).add(new ItemInfo(displayName, fees[i], true, true));
                        }
                    }
                    for (int i = 0; i < counts.length; i++) {
                        // Counts past the number of net slots are ignored.
                        if (i < netPrices.length) {
                            int amount = counts[i];
                            // The first internet line of an all-in-one bundle has a fixed discount
                            if (cableInfo.getPlan() != null && cableInfo.getPlan().getDiscountType() == PlanMode.ALL_IN_ONE
                                    && i == 0) {
                                if (!cableInfo.hasFirstRow() && !cableInfo.hasExtraItems()) {
                                    // The fixed amount replaces counts[0]: 30000 with neither TV
                                    // nor CCTV, 25000 when either one is selected.
                                    amount = 30000;
                                } else {
                                    amount = 25000;
                                }
                            }
                            // The net price is clamped at zero, so a discount larger than the
                            // price leaves 0 rather than a negative fee.
                            netPrices[i] = Math.max(0, netPrices[i] - amount);
                            // For Carrier.KT separate-family plans, line 0 is shown either as one
                            // surcharge entry (bundled) or as a bundle entry plus a family entry.
                            // Otherwise a single entry carries the whole amount.
                            if (carrier == Carrier.KT && cableInfo.getPlan() != null
                                    && PlanType.isSeparateFamily(cableInfo.getPlan().getName()) && i == 0) {
                                // The line break puts "가족결합" on its own row inside the price item.
                                String familyName = displayName.replace("가족결합", "\n가족결합");
                                int extraSurcharge = ((DataPlan) cableInfo.getPlan()).getExtraSurcharge();
                                if (((DataPlan) cableInfo.getPlan()).isBundled()) {
                                    addOrUpdateItem(selectedItems, ServiceType.NET, i, familyName, extraSurcharge, true, true);
                                } else {
                                    String bundleLabel = PlanType.getBundleName(cableInfo.getPlan().getDiscountType());
                                    addOrUpdateItem(selectedItems, ServiceType.NET, i, bundleLabel,
                                            Math.min(netPrices[i], amount - extraSurcharge), true, true);
                                    // selectedItems.get(i) is read here with i fixed at 0, so the
                                    // list must already have an entry at 0.
                                    if (cableInfo.hasMainItems() && !selectedItems.isEmpty() && extraSurcharge > 0) {
                                        ((ArrayList) selectedItems.get(i)).add(new ItemInfo(familyName, extraSurcharge, true, true));
                                    }
                                }
                            } else {
                                addOrUpdateItem(selectedItems, ServiceType.NET, i, displayName, amount, true, true);
                            }
                        }
                    }
                    // SK-group DataPlans with a fiber first slot and more than three lines give a
                    // second fiber slot another 10000 off, unless its extra text says "패밀리".
                    if (cableInfo.getPlan() instanceof DataPlan && Carrier.isSkGroup(carrier)
                            && cableInfo.getDisplayName(0, false).contains("광랜")
                            && !cableInfo.hasPromoAt(0) && lineCount > 3) {
                        Product secondProduct = cableInfo.getMainItem(1);
                        if (secondProduct != null && !AppUtils.isEmpty(secondProduct.getPlanName())
                                && secondProduct.getDetail(true).contains("광랜")
                                && !secondProduct.getExtra().contains("패밀리")) {
                            netPrices[1] = Math.max(0, netPrices[1] - 10000);
                            // The listed amount is capped by the net price left after the
                            // reduction. Example: 8000 left gives an 8000 entry, not 10000.
                            addOrUpdateItem(selectedItems, ServiceType.NET, 1, displayName, Math.min(netPrices[1], 10000), true, true);
                        }
                    }
                } else {
                    // From here on, net lines 0 and 1 and phone line 0 are changed through these
                    // locals only. Their base-minus-fee differences become discount entries
                    // further down, and the locals are then written back. Editing netPrices[0] or
                    // netPrices[1] directly in this block would be overwritten.
                    int netFee1 = netPrices[0];
                    int netFee2 = netPrices[1];
                    int tellFee = tellPrices[0];
                    if (Carrier.isSkGroup(carrier)) {
                        if (planName.contains("한가족") && planName.contains("할인")) {
                            if (cableInfo.hasMainItems() && cableInfo.getMainItem(0).getDetailText().contains("광랜")) {
                                for (int i = 0; i < lineCount; i++) {
                                    // The condition does not depend on i, so the 8000 discount
                                    // applies at most once, then the loop stops.
                                    if (countMatchingSlots(1, 47000, 62000, 44546)) {
                                        netFee1 = Math.max(0, netPrices[0] - 8000);
                                        break;
                                    }
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("무료")) {
                            // The phone fee becomes free only with phone selected, "250" in slot
                            // 0, and enough lines. That means four lines with a fiber first
                            // product and a connection type other than INTERNET when net is
                            // selectable, and two lines otherwise.
                            if (cableInfo.hasBottomItems() && cableInfo.getBottomItem(0).getDetailText().contains("250")
                                    && !cableInfo.hasPromoAt(0) && cableInfo.hasDetail()
                                    && (cableInfo.hasMainItems()
                                    ? lineCount >= 4 && cableInfo.getMainItem(0).getDetailText().contains("광랜")
                                    && cableInfo.getState() != ConnectionType.INTERNET : lineCount >= 2)) {
                                tellFee = 0;
                            }
                            if (cableInfo.getDisplayName(0, false).contains("광랜") && !cableInfo.hasPromoAt(0)) {
                                if (lineCount >= 3) {
                                    // These reductions are not clamped at zero; a base below the
                                    // discount goes negative. It is shown as a discount larger
                                    // than the base.
                                    netFee1 -= 20000;
                                    // The second fiber line gets 10000 off only with four or more
                                    // lines and a connection type other than PHONE.
                                    if (lineCount >= 4 && cableInfo.getDisplayName(1, false).contains("광랜")
                                            && !cableInfo.hasPromoAt(1)
                                            && cableInfo.getState() != ConnectionType.PHONE) {
                                        netFee2 -= 10000;
                                    }
                                } else if (lineCount == 2) {
                                    // With exactly two lines, the first net line gets 20000 off
                                    // when the slot check passes and 10000 when it fails.
                                    if (countMatchingSlots(1, 59000, 75000, 62728)) {
                                        netFee1 -= 20000;
                                    } else {
                                        netFee1 -= 10000;
                                    }
                                }
                            } else if ((cableInfo.getDisplayName(0, true).contains("기가")
                                    || cableInfo.getDisplayName(0, true).contains("GIGA"))
                                    && cableInfo.getDisplayName(0, false).contains("라이트")) {
                                if (lineCount >= 4) {
                                    netFee1 -= 30000;
                                } else if (lineCount == 3) {
                                    netFee1 -= 25000;
                                } else if (lineCount == 2) {
                                    netFee1 -= 15000;
                                }
                            } else if (cableInfo.getDisplayName(0, true).contains("기가")
                                    || cableInfo.getDisplayName(0, true).contains("GIGA")) {
                                // Plain giga tiers: 2 lines take 15000 off, 3 take 25000, 4 take
                                // 30000 and 5 take 35000. Any other line count gets none.
                                if (lineCount == 5) {
                                    netFee1 -= 35000;
                                } else if (lineCount == 4) {
                                    netFee1 -= 30000;
                                } else if (lineCount == 3) {
                                    netFee1 -= 25000;
                                } else if (lineCount == 2) {
                                    netFee1 -= 15000;
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("프리")) {
                            if (lineCount > 0 && cableInfo.hasMainItems()) {
                                // Example: a fiber first slot with 3 lines gives 3000 + 2*1000 =
                                // 5000; a non-fiber slot gives 7000 + 2000 = 9000. The line count
                                // is capped at the number of cable slots.
                                int discount = (cableInfo.getDisplayName(0, true).contains("광랜") ? 3000 : 7000)
                                        + (Math.min(lineCount, cableSlots.length) - 1) * 1000;
                                netFee1 = Math.max(0, netPrices[0] - discount);
                                // The mobile entry is a flat 3000, separate from the net discount
                                // above.
                                if (!cableInfo.hasPromoAt(0)) {
                                    ((ArrayList) selectedPlans.get(findSlotIndex(planName)))
                                            .add(new ItemInfo(planName, 3000, true, true));
                                }
                            }
                        } else if (planName.contains("온") && planName.contains("가족") && planName.contains("할인")) {
                            // Internet discount rate by membership years
                            float netRate;
                            // Labels with "10년" or "20년" give no internet rate. Only "30년" with
                            // "미만" (5%) or "이상" (10%) reduces the net fee.
                            if (lineCount > 0 && !cableInfo.getDetail().getTitle().contains("10년")
                                    && !cableInfo.getDetail().getTitle().contains("20년")) {
                                if (cableInfo.getDetail().getTitle().contains("30년")
                                        && cableInfo.getDetail().getTitle().contains("미만")) {
                                    netRate = 0.05F;
                                } else if (cableInfo.getDetail().getTitle().contains("30년")
                                        && cableInfo.getDetail().getTitle().contains("이상")) {
                                    netRate = 0.1F;
                                } else {
                                    netRate = 0.0F;
                                }
                            } else {
                                netRate = 0.0F;
                            }
                            float fee1 = netFee1;
                            // Truncated to int. Example: a 33000 fee at 0.1 gives 29700.
                            netFee1 = (int) (fee1 - fee1 * netRate);
                            // The second net line gets the same rate only with an addon selected
                            // and both first slots enabled.
                            if (cableInfo.hasAddons() && !cableInfo.hasPromoAt(0) && !cableInfo.hasPromoAt(1)) {
                                float fee2 = netFee2;
                                netFee2 = (int) (fee2 - fee2 * netRate);
                            }
                            // Mobile line discount rate; carries over to the next line when no rule matches
                            float mobileRate = 0.0F;
                            // cableSlots[i] is read for every entry of selectedPlans, so
                            // cableSlots must be at least as long as that list.
                            for (int i = 0; i < selectedPlans.size(); i++) {
                                PlanDetail slot = cableSlots[i];
                                if (slot != null) {
                                    // For flagged lines the rate follows the internet rate: 0
                                    // gives 0, 0.05 gives 0.1, and any other rate gives 0.3.
                                    if (slot.isFlagged()) {
                                        if (netRate == 0.0F) {
                                            mobileRate = 0.0F;
                                        } else if (netRate != 0.05F) {
                                            mobileRate = 0.3F;
                                        } else {
                                            mobileRate = 0.1F;
                                        }
                                    } else if (!cableInfo.getDetail().getTitle().contains("10년")) {
                                        if (cableInfo.getDetail().getTitle().contains("20년")) {
                                            mobileRate = 0.2F;
                                        } else if (cableInfo.getDetail().getTitle().contains("30년")
                                                && cableInfo.getDetail().getTitle().contains("미만")) {
                                            mobileRate = 0.3F;
                                        } else if (cableInfo.getDetail().getTitle().contains("30년")
                                                && cableInfo.getDetail().getTitle().contains("이상")) {
                                            mobileRate = 0.5F;
                                        }
                                    } else {
                                        mobileRate = 0.1F;
                                    }
                                    // The entry is a share of that line's base price. Example:
                                    // 50000 at 0.3 gives a 15000 entry.
                                    if (mobileRate > 0.0F) {
                                        ((ArrayList) selectedPlans.get(i)).add(new ItemInfo("온가족할인",
                                                (int) (cableSlots[i].getBasePrice() * mobileRate), true, true));
                                    }
                                }
                            }
                            // Later entries for this branch are labelled with the fixed name
                            // instead of the display name.
                            planName = "온가족할인";
                        }
                        // Runs after every SK-group branch. If product 0 is missing or not
                        // discountable for the plan, all of line 0's net reduction above is
                        // undone.
                        if (cableInfo.getMainItem(0) == null || !cableInfo.getMainItem(0).isDiscountable(planName)) {
                            netFee1 = netPrices[0];
                        }
                        if (cableInfo.getBaseDiscount() > 0 && cableInfo.hasFirstRow()) {
                            cableInfo.setBaseDiscount(cableInfo.getBaseDiscount());
                            cableInfo.setDiscountLabel(cableInfo.getDiscountLabel());
                            cableInfo.setExtraDiscount(cableInfo.getExtraDiscount());
                            cableInfo.setPriceLabel(cableInfo.getPriceLabel());
                        }
                    } else if (carrier == Carrier.KT) {
                        // For Carrier.KT "인터넷" and "뭉올" plans, the discount tier depends on the
                        // first slot's speed keywords and the line count. Slots marked "패밀리" or
                        // "싱글" are left out.
                        if (planName.contains("인터넷") && planName.contains("뭉올")
                                && !cableInfo.getDisplayName(0, false).contains("패밀리")
                                && !cableInfo.getDisplayName(0, false).contains("싱글")) {
                            int discount;
                            if (!cableInfo.getDisplayName(0, false).contains("100") && !cableInfo.getDisplayName(0, false).contains("슬림")) {
                                if (!cableInfo.getDisplayName(0, false).contains("500M")
                                        && !cableInfo.getDisplayName(0, false).contains("베이직")) {
                                    if (lineCount == 5) {
                                        discount = 30000;
                                    } else if (lineCount == 4) {
                                        discount = 25000;
                                    } else if (lineCount == 3) {
                                        discount = 20000;
                                    } else if (lineCount == 2) {
                                        if (cableInfo.getDisplayName(0, false).contains("에센스")) {
                                            // Two-line tiers step down by slot price range: 20000,
                                            // then 12500, then 7500, else 0.
                                            if (hasEnoughSlots(1, 59900, 79000)) {
                                                discount = 20000;
                                            } else if (hasEnoughSlots(2, 36000, 52000)) {
                                                discount = 12500;
                                            } else if (hasEnoughSlots(2, 20000, 20000)) {
                                                discount = 7500;
                                            } else {
                                                discount = 0;
                                            }
                                        } else if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                            discount = 20000;
                                        } else if (hasEnoughSlots(2, 36000, 52000)) {
                                            discount = 12500;
                                        } else if (hasEnoughSlots(2, 20000, 20000)) {
                                            discount = 7500;
                                        } else {
                                            discount = 0;
                                        }
                                        // This second pass overrides the tier above whenever one
                                        // of its three checks passes.
                                        if (hasEnoughSlots(1, 59900, 79000)) {
                                            discount = 20000;
                                        } else if (hasEnoughSlots(2, 36000, 52000)) {
                                            discount = 12500;
                                        } else if (hasEnoughSlots(2, 20000, 20000)) {
                                            discount = 7500;
                                        }
                                    } else if (lineCount == 1) {
                                        if (hasEnoughSlots(1, 59900, 79000)) {
                                            discount = 10000;
                                        } else if (hasEnoughSlots(1, 49900, 67000)) {
                                            discount = 7500;
                                        } else if (hasEnoughSlots(1, 36000, 52000)) {
                                            discount = 2500;
                                        } else {
                                            // The result is not used; the discount stays 0.
                                            hasEnoughSlots(1, 20000, 20000);
                                            discount = 0;
                                        }
                                    } else {
                                        discount = 0;
                                    }
                                } else if (!cableInfo.getDisplayName(0, false).contains("500M")
                                        && !cableInfo.getDisplayName(0, false).contains("베이직")) {
                                    discount = 0;
                                } else if (lineCount >= 4) {
                                    discount = 25000;
                                } else if (lineCount == 3) {
                                    discount = 20000;
                                } else if (lineCount == 2) {
                                    if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                        discount = 20000;
                                    } else if (hasEnoughSlots(2, 36000, 52000)) {
                                        discount = 12500;
                                    } else if (hasEnoughSlots(2, 20000, 20000)) {
                                        discount = 7500;
                                    } else {
                                        discount = 0;
                                    }
                                } else if (lineCount == 1) {
                                    if (hasEnoughSlots(1, 59900, 79000)) {
                                        discount = 10000;
                                    } else if (hasEnoughSlots(1, 49900, 67000)) {
                                        discount = 7500;
                                    } else if (hasEnoughSlots(1, 36000, 52000)) {
                                        discount = 2500;
                                    } else {
                                        hasEnoughSlots(1, 20000, 20000);
                                        discount = 0;
                                    }
                                } else {
                                    discount = 0;
                                }
                            } else if (lineCount >= 3) {
                                discount = 20000;
                            } else if (lineCount == 2) {
                                if (hasEnoughSlots(1, 59900, 79000) || hasEnoughSlots(2, 49900, 67000)) {
                                    discount = 20000;
                                } else if (hasEnoughSlots(2, 36000, 52000)) {
                                    discount = 12500;
                                } else if (hasEnoughSlots(2, 20000, 20000)) {
                                    discount = 7500;
                                } else {
                                    discount = 0;
                                }
                            } else if (lineCount == 1) {
                                if (hasEnoughSlots(1, 59900, 79000)) {
                                    discount = 10000;
                                } else if (hasEnoughSlots(1, 49900, 67000)) {
                                    discount = 7500;
                                } else if (hasEnoughSlots(1, 36000, 52000)) {
                                    discount = 2500;
                                } else {
                                    hasEnoughSlots(1, 20000, 20000);
                                    discount = 0;
                                }
                            } else {
                                discount = 0;
                            }
                            // Unlike the SK-group branches, the KT internet discount is clamped at
                            // zero.
                            netFee1 = Math.max(0, netPrices[0] - discount);
                        } else if (planName.contains("프리미엄") && planName.contains("싱글결합")
                                && cableSlots[0] != null && cableInfo.getMainItem(0) != null
                                && cableSlots[0].isEligible(carrier, planName)
                                && cableInfo.getMainItem(0).isDiscountable(planName)) {
                            int price;
                            if (cableSlots[0].isUnlimited()) {
                                price = cableSlots[0].getBasePrice();
                            } else {
                                price = cableSlots[0].getCount();
                            }
                            // Prices ending in 900 are rounded up to the next thousand. Example:
                            // 59900 becomes 60000.
                            if (price % 1000 == 900) {
                                price += 100;
                            }
                            int periodPrice = cableSlots[0].getPeriodPrice(false, 24);
                            // A quarter of the price, minus the 24-period price when that is
                            // positive. Example: 60000 and 20000 give (40000) * 0.25 = 10000.
                            int discount = (int) ((periodPrice > 0 ? price - periodPrice : price) * 0.25F);
                            ((ArrayList) selectedPlans.get(0)).add(new ItemInfo(planName, discount, true, true));
                        }
                    } else if (planName.contains("한방에") && planName.toUpperCase().contains("HOME")) {
                        int discount;
                        // One line: 8000 when the slot range matches, raised to 10000 with TV
                        // selected and a region that reaches the tier.
                        if (lineCount == 1) {
                            if (hasEnoughSlots(1, 44000, 62000)) {
                                if (cableInfo.hasFirstRow() && LgYoPlans.reachesTier(cableInfo.getRegionCode())) {
                                    discount = 10000;
                                } else {
                                    discount = 8000;
                                }
                            } else {
                                discount = 0;
                            }
                        } else if (lineCount >= 2) {
                            // Two lines without a qualifying slot get 10000; every other case with
                            // two or more lines gets 19000.
                            if (lineCount == 2 && !hasEnoughSlots(1, 59900, 80000)) {
                                discount = 10000;
                            } else {
                                discount = 19000;
                            }
                            // A "500M" or giga first slot adds 4000 once if the slot check passes.
                            // The loop exits on the first pass and does not depend on i.
                            if (cableInfo.getDisplayName(0, true).contains("500M") || cableInfo.getDisplayName(0, true).contains("GIGA")
                                    || cableInfo.getDisplayName(0, false).contains("기가")) {
                                for (int i = 0; i < lineCount; i++) {
                                    if (hasEnoughSlots(1, 59900, 80000)) {
                                        discount += 4000;
                                        break;
                                    }
                                }
                            }
                        } else {
                            discount = 0;
                        }
                        netFee1 = Math.max(0, netPrices[0] - discount);
                    } else if (planName.toUpperCase().contains("YO")) {
                        // YO discounts go on each mobile line. Line 0's plan depends on both
                        // selections; later lines get the internet plan only when internet was
                        // chosen.
                        if (hasInternetChoice || hasSelectionB) {
                            for (int i = 0; i < cableSlots.length; i++) {
                                if (cableSlots[i] != null) {
                                    String yoPlan;
                                    if (i == 0) {
                                        if (hasInternetChoice && hasSelectionB) {
                                            yoPlan = LgYoPlans.allPlan;
                                        } else if (hasInternetChoice && !hasSelectionB) {
                                            yoPlan = LgYoPlans.internetPlan;
                                        } else if (!hasInternetChoice && hasSelectionB) {
                                            yoPlan = LgYoPlans.tvPlan;
                                        } else {
                                            yoPlan = "";
                                        }
                                    } else if (hasInternetChoice) {
                                        yoPlan = LgYoPlans.internetPlan;
                                    } else {
                                        yoPlan = "";
                                    }
                                    // An empty plan name means the line gets no YO entry.
                                    if (!AppUtils.isEmpty(yoPlan)) {
                                        int amount = LgYoPlans.lgYoAmount(yoPlan,
                                                cableSlots[i].isFlagged() || cableSlots[i].isUnlimited(),
                                                cableSlots[i].isUnlimited() ? cableSlots[i].getBasePrice() : cableSlots[i].getCount());
                                        // Only line 0 takes the extra amounts: 3000 for C alone,
                                        // 4000 for D alone, 7000 for both.
                                        if (i == 0) {
                                            if (hasSelectionC && !hasSelectionD) {
                                                amount += 3000;
                                            } else if (hasSelectionD && !hasSelectionC) {
                                                amount += 4000;
                                            } else if (hasSelectionC && hasSelectionD) {
                                                amount += 7000;
                                            }
                                        }
                                        ((ArrayList) selectedPlans.get(i)).add(new ItemInfo("한방에YO", amount, true, true));
                                    }
                                }
                            }
                        }
                    } else if (planName.contains("인터넷")
                            && planName.toUpperCase().contains("가족끼리") && cableInfo.hasMainItems()) {
                        // The first two net lines go through netFee1 and netFee2 so the shared
                        // code below lists them. Later lines are written and listed directly.
                        // These fees are not clamped at zero.
                        for (int i = 0; i < cableInfo.countMainItems(); i++) {
                            if (i == 0) {
                                netFee1 = discountedPrices[i] - cableInfo.getDetail().getAmount();
                            } else if (i == 1) {
                                netFee2 = discountedPrices[i] - cableInfo.getDetail().getAmount();
                            } else {
                                netPrices[i] = discountedPrices[i] - cableInfo.getDetail().getAmount();
                                addOrUpdateItem(selectedItems, ServiceType.NET, i, planName,
                                        cableInfo.getDetail().getAmount(), true, true);
                            }
                        }
                    }
                    int netBase1 = discountedPrices[0];
                    // An entry is added only when the fee ended below its base. A fee raised above
                    // its base adds no entry but is still written back.
                    if (netFee1 < netBase1) {
                        addOrUpdateItem(selectedItems, ServiceType.NET, 0, planName, netBase1 - netFee1, true, true);
                    }
                    int netBase2 = discountedPrices[1];
                    if (netFee2 < netBase2) {
                        addOrUpdateItem(selectedItems, ServiceType.NET, 1, planName, netBase2 - netFee2, true, true);
                    }
                    int tellBase = internetIndexes[0];
                    if (tellFee < tellBase) {
                        addOrUpdateItem(extraItems, ServiceType.TELL, 0, planName, tellBase - tellFee, true, true);
                    }
                    // Writing back after the entries keeps each entry equal to base minus final
                    // fee.
                    netPrices[0] = netFee1;
                    netPrices[1] = netFee2;
                    tellPrices[0] = tellFee;
                }
                if (cableInfo.hasFirstRow()) {
                    if (cableInfo.getBaseDiscount() > 0) {
                        int slotIndex;
                        if (cableInfo.getPlan() != null && cableInfo.getPlan() instanceof DataPlan
                                && ((DataPlan) cableInfo.getPlan()).hasPromoEnabled()) {
                            // A promo index of -1 means no promo line, and the surcharge is then
                            // not listed.
                            slotIndex = ((DataPlan) cableInfo.getPlan()).getPromoIndex();
                        } else {
                            slotIndex = 0;
                        }
                        if (slotIndex != -1 && cableSlots[slotIndex] != null) {
                            ((ArrayList) selectedPlans.get(slotIndex)).add(
                                    new ItemInfo(cableInfo.getDiscountLabel(), cableInfo.getBaseDiscount(), true, true));
                        }
                    }
                    // The TV discount needs at least one selected slot, or a plan label containing
                    // "알뜰한".
                    if (cableInfo.getExtraDiscount() > 0 && (countSelectedSlots() > 0
                            || cableInfo.hasDetail() && cableInfo.getDetail().getTitle().contains("알뜰한"))) {
                        if (carrier == Carrier.KT && PlanType.isSeparateFamily(cableInfo.getDetail().getTitle())) {
                            addTvPackageItem();
                        } else {
                            addOrUpdateItem(tvItems, ServiceType.TV, 0, cableInfo.getPriceLabel(),
                                    cableInfo.getExtraDiscount(), true, true);
                            Product tvProduct = cableInfo.getFirstRowItem(0);
                            // TV products named "B tv pop" get the discount entry but keep their
                            // TV price.
                            if (tvProduct != null && tvProduct.getDetailText() != null
                                    && !tvProduct.getDetailText().contains("B tv pop")) {
                                iotBaseAmounts[0] = basePriceB[0] - cableInfo.getExtraDiscount();
                            }
                        }
                    } else if (carrier == Carrier.KT && PlanType.isSeparateFamily(cableInfo.getDetail().getTitle())
                            && countSelectedSlots() > 0) {
                        addTvPackageItem();
                    }
                }
            }
            // Must run after all per-plan entries above, since it works from the price arrays and
            // discount lists they fill.
            applyDiscounts(lineCount, cableInfo, combined);
            int netTotal = sumArray(netPrices);
            int wifiTotal = sumArray(wifiPrices);
            int tvTotal = sumArray(iotBaseAmounts);
            int settopTotal = sumArray(settopPrices);
            int iotPackageTotal = sumArray(packDiscounts);
            int iotFeeTotal = sumArray(tellDiscounts);
            int iotFeeDiscountTotal = sumArray(phoneLimits);
            int iotTerTotal = sumArray(cctvDiscounts);
            int iotTerDiscountTotal = sumArray(baseAltAmounts);
            int tellTotal = sumArray(tellPrices);
            int tellWorkstationTotal = sumArray(tvDiscounts);
            int cctvTotal = sumArray(cctvPrices);
            // The CCTV base includes the extra items' amounts. The CCTV price passed to the row
            // does not.
            int cctvWithExtrasTotal = cctvTotal;
            int cctvTerTotal = sumArray(cardPrices);
            if (combined) {
                ((TextView) group.findViewById(R.id.row_benefit_sum)).setText("결합 후 청구금액");
            } else {
                ((TextView) group.findViewById(R.id.row_benefit_sum)).setText("결합 전 청구금액");
            }
            // The second and third flags are true for taxable services and false for the IoT rows.
            // The IoT rows handle tax themselves through the 10% additions below.
            int netPrice = sumPlanPrices(combined, true, true, netPrices, ServiceType.NET, cableInfo.getMainItems());
            int wifiPrice = sumPlanPrices(combined, true, true, wifiPrices, ServiceType.WIFI, cableInfo.getSubItems());
            int tvPrice = sumPlanPrices(combined, true, true, iotBaseAmounts, ServiceType.TV, cableInfo.getFirstRow());
            int settopPrice = sumPlanPrices(combined, true, true, settopPrices, ServiceType.SETTOP, cableInfo.getRightItems());
            int tellPrice = sumPlanPrices(combined, true, true, tellPrices, ServiceType.TELL, cableInfo.getBottomItems());
            int tellWorkstationPrice = sumPlanPrices(combined, true, true, tvDiscounts, ServiceType.TELL_WORKSTATION,
                    cableInfo.getPaired());
            int cctvPrice = sumPlanPrices(combined, true, true, cctvPrices, ServiceType.CCTV, cableInfo.getExtras());
            int cctvTerPrice = sumPlanPrices(combined, true, true, cardPrices, ServiceType.CCTV_TER,
                    (Product[]) cableInfo.getAddons().toArray(new Product[cableInfo.countAddons()]));
            ArrayList packageItems = new ArrayList<>();
            ArrayList feeItems = new ArrayList<>();
            ArrayList feeDiscountItems = new ArrayList<>();
            ArrayList terItems = new ArrayList<>();
            ArrayList terDiscountItems = new ArrayList<>();
            // The split must match the counting loop at the top, or the item arrays and the price
            // arrays sized from those counts disagree.
            for (DocumentItem item : (ArrayList<DocumentItem>) cableInfo.getTvBundles()) {
                try {
                    if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                        packageItems.add(item);
                    } else if (item.isPinned()) {
                        feeDiscountItems.add(item);
                    } else {
                        feeItems.add(item);
                    }
                } catch (NullPointerException e) {}
            }
            for (DocumentItem item : (ArrayList<DocumentItem>) cableInfo.getNetBundles()) {
                try {
                    if (item.isPinned()) {
                        terDiscountItems.add(item);
                        continue;
                    }
                    terItems.add(item);
                } catch (NullPointerException e) {}
            }
            int iotPackagePrice = sumPlanPrices(combined, false, true, packDiscounts, ServiceType.IOT_PACKAGE,
                    (Product[]) packageItems.toArray(new DocumentItem[packageItems.size()]));
            int iotPackageWithExtra = iotPackagePrice + (combined ? cableInfo.getPointValue() : cableInfo.getPointBonus());
            // Adds 10% and caps at the row total. Example: 10000 plus 1000 is 11000, shown as 9000
            // if the total is 9000.
            int iotPackageShown = Math.min(iotPackageTotal, iotPackageWithExtra + iotPackageWithExtra / 10);
            ServiceType feeType = ServiceType.IOT_FEE;
            int iotFeePrice = sumPlanPrices(combined, false, true, tellDiscounts, feeType,
                    (Product[]) feeItems.toArray(new DocumentItem[feeItems.size()]));
            int iotFeeWithExtra = iotFeePrice + (combined ? cableInfo.getPointValue() : cableInfo.getPointBonus());
            int iotFeeShown = Math.min(iotFeeTotal, iotFeeWithExtra + iotFeeWithExtra / 10);
            // This row shows a tenth of its computed price, capped at the row total.
            int iotFeeDiscountShown = Math.min(iotFeeDiscountTotal,
                    sumPlanPrices(combined, false, true, phoneLimits, feeType,
                            (Product[]) feeDiscountItems.toArray(new DocumentItem[feeDiscountItems.size()])) / 10);
            int iotTerPrice = sumPlanPrices(combined, false, true, cctvDiscounts, feeType,
                    (Product[]) terItems.toArray(new DocumentItem[terItems.size()]));
            int iotTerWithExtra = iotTerPrice + (combined ? cableInfo.getLineCount() : cableInfo.getFixedDiscount());
            int iotTerShown = Math.min(iotTerTotal, iotTerWithExtra + iotTerWithExtra / 10);
            int iotTerDiscountPrice = sumPlanPrices(combined, false, true, baseAltAmounts, feeType,
                    (Product[]) terDiscountItems.toArray(new DocumentItem[terDiscountItems.size()]));
            // Capped at the row total.
            int iotTerDiscountShown = Math.min(iotTerDiscountTotal, iotTerDiscountPrice + iotTerDiscountPrice);
            // A flat 1500 is charged only when the extra row is visible, and it is taxed with the
            // other taxable services.
            int extraFee = cableInfo.hasOptions() ? 1500 : 0;
            int cardMonthPrice = cardDiscount != null ? cardDiscount.getMonthPrice() : 0;
            netRow.setDiscount(netPrice, false);
            wifiRow.setDiscount(wifiPrice, false);
            tvRow.setDiscount(tvPrice, false);
            settopRow.setDiscount(settopPrice, false);
            tellRow.setDiscount(tellPrice, false);
            tellWorkstationRow.setDiscount(tellWorkstationPrice, false);
            iotPackageRow.setDiscount(iotPackageShown, false);
            iotFeeRow.setDiscount(iotFeeShown, false);
            iotFeeDiscountRow.setDiscount(iotFeeDiscountShown, false);
            iotTerRow.setDiscount(iotTerShown, false);
            iotTerDiscountRow.setDiscount(iotTerDiscountShown, false);
            // The row's discount is its promotion alone (the product's getFee is its CD_order, the list order).
            cctvRow.setDiscount(cctvPrice, false);
            cctvTerRow.setDiscount(cctvTerPrice, false);
            // The discount rows for IoT fees and terminals are shown but not included in this sum.
            int discountedTotal = netPrice + wifiPrice + tvPrice + settopPrice + iotPackageShown + iotFeeShown + iotTerShown
                    + tellPrice + tellWorkstationPrice + cctvPrice + cctvTerPrice;
            int netBase = Math.max(0, netTotal);
            int wifiBase = Math.max(0, wifiTotal);
            int tvBase = Math.max(0, tvTotal);
            int settopBase = Math.max(0, settopTotal);
            int iotPackageBase = Math.max(0, iotPackageTotal);
            int iotFeeBase = Math.max(0, iotFeeTotal);
            int iotFeeDiscountBase = Math.max(0, iotFeeDiscountTotal);
            int iotTerBase = Math.max(0, iotTerTotal);
            int iotTerDiscountBase = Math.max(0, iotTerDiscountTotal);
            int tellBase = Math.max(0, tellTotal);
            int tellWorkstationBase = Math.max(0, tellWorkstationTotal);
            int cctvBase = Math.max(0, cctvWithExtrasTotal);
            int cctvTerBase = Math.max(0, cctvTerTotal);
            // Bases are clamped at zero before summing, so a negative array total cannot lower the
            // bill.
            int taxableTotal = netBase + wifiBase + tvBase + settopBase + tellBase + cctvBase + cctvTerBase + extraFee;
            // Taxable services get 10% added, the rest is added as is
            int baseTotal = taxableTotal + taxableTotal / 10 + tellWorkstationBase + iotPackageBase + iotFeeBase + iotTerBase;
            // The card discount is capped at the base total, so the card row never shows more than
            // the bill.
            if (baseTotal - cardMonthPrice < 0) {
                cardMonthPrice = baseTotal;
            }
            // The total is clamped at zero.
            int finalTotal = Math.max(0, baseTotal - cardMonthPrice - discountedTotal);
            netRow.setPriceWithOptions(netBase, true, false, cableInfo.hasMainItems());
            wifiRow.setPriceWithOptions(wifiBase, true, false, cableInfo.hasSubItems());
            tvRow.setPriceWithOptions(tvBase, true, false, cableInfo.hasFirstRow());
            settopRow.setPriceWithOptions(settopBase, true, false, cableInfo.hasRightItems());
            extraRow.setPriceWithOptions(extraFee, true, false, cableInfo.hasOptions());
            tellRow.setPriceWithOptions(tellBase, true, false, cableInfo.hasBottomItems());
            tellWorkstationRow.setPriceWithOptions(tellWorkstationBase, false, false, cableInfo.hasPairedItems());
            cctvRow.setPriceWithOptions(cctvBase, true, false, cableInfo.hasExtraItems());
            cctvTerRow.setPriceWithOptions(cctvTerBase, true, false, cableInfo.hasAddons());
            cardRow.setPriceWithOptions(cardMonthPrice, false, true, false);
            iotPackageRow.setPriceWithOptions(iotPackageBase, false, false, iotPackageCount > 0);
            iotFeeRow.setPriceWithOptions(iotFeeBase, false, false, iotFeeCount > 0);
            iotFeeDiscountRow.setPriceWithOptions(iotFeeDiscountBase, false, false, iotFeeDiscountCount > 0);
            iotTerRow.setPriceWithOptions(iotTerBase, false, false, iotTerCount > 0);
            iotTerDiscountRow.setPriceWithOptions(iotTerDiscountBase, false, false, iotTerDiscountCount > 0);
            wifiRow.setContainerVisibility(cableInfo.hasSubItems() ? View.VISIBLE : View.GONE);
            settopRow.setContainerVisibility(cableInfo.hasRightItems() ? View.VISIBLE : View.GONE);
            extraRow.setContainerVisibility(cableInfo.hasOptions() ? View.VISIBLE : View.GONE);
            tellWorkstationRow.setContainerVisibility(cableInfo.hasPairedItems() ? View.VISIBLE : View.GONE);
            iotPackageRow.setContainerVisibility(iotPackageCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeRow.setContainerVisibility(iotPackageCount == 0 && iotFeeCount == 0 && iotFeeDiscountCount == 0
                    || iotFeeCount > 0 ? View.VISIBLE : View.GONE);
            iotFeeDiscountRow.setContainerVisibility(iotFeeDiscountCount > 0 ? View.VISIBLE : View.GONE);
            iotTerRow.setContainerVisibility(iotTerCount > 0 ? View.VISIBLE : View.GONE);
            iotTerDiscountRow.setContainerVisibility(iotTerDiscountCount > 0 ? View.VISIBLE : View.GONE);
            cctvTerRow.setContainerVisibility(cableInfo.hasAddons() ? View.VISIBLE : View.GONE);
            cardRow.setContainerVisibility(cableInfo.hasDiscount() ? View.VISIBLE : View.GONE);
            // "무료" is shown only when every listed row reads free. The IoT package, IoT terminal
            // and extra rows are not checked.
            if (netRow.getPriceText().equals("무료") && wifiRow.getPriceText().equals("무료")
                    && tvRow.getPriceText().equals("무료") && settopRow.getPriceText().equals("무료")
                    && iotFeeRow.getPriceText().equals("무료") && iotFeeDiscountRow.getPriceText().equals("무료")
                    && tellRow.getPriceText().equals("무료") && tellWorkstationRow.getPriceText().equals("무료")
                    && cctvRow.getPriceText().equals("무료") && cctvTerRow.getPriceText().equals("무료")) {
                totalView.setText("무료");
            } else {
                // Rounds to the nearest 10 unless the total is already a multiple of 5 or the plan
                // is exempt. Example: 12347 becomes 12350, while 12345 stays as it is.
                if ((carrier != Carrier.LG || !cableInfo.rightItemsContain("프리"))
                        && (carrier != Carrier.KT || !cableInfo.rightItemsContain("지니") || !cableInfo.rightItemsContain("탭"))
                        && finalTotal % 5 != 0) {
                    finalTotal = (int) (Math.round(finalTotal / 10.0) * 10L);
                }
                totalView.setText(AppUtils.formatNumberString("" + finalTotal) + "원");
                // The yearly estimate notice appears only on the combined panel, for "온가족할인" plans
                // with selectable net and an enabled first slot. Every other case hides it.
                if (cableInfo.hasDetail()) {
                    String planName = cableInfo.getDetail().getDefaultCode();
                    TextView noticeView = (TextView) findViewById(R.id.tv_cable_plan_discount_info);
                    if (cableInfo.hasMainItems() && planName.contains("온") && planName.contains("가족")
                            && planName.contains("할인") && combined && !cableInfo.hasPromoAt(0)) {
                        // Takes out the net fees with 10% added so the yearly rates can be applied
                        // again to the base prices. Example: a total of 80000 with net 30000 gives
                        // 80000 - 33000 = 47000.
                        int totalWithoutNet = (int) (finalTotal - sumArray(netPrices) * 1.1);
                        // Rates for one, two and three or more years of membership
                        float rateOneYear;
                        float rateTwoYears;
                        float rateThreeYears;
                        if (lineCount > 0) {
                            // Each label steps up through three rates, one for each membership
                            // period shown in the notice.
                            if (cableInfo.getDetail().getTitle().contains("10년")) {
                                rateOneYear = 0.0F;
                                rateTwoYears = 0.05F;
                                rateThreeYears = 0.1F;
                            } else if (cableInfo.getDetail().getTitle().contains("20년")) {
                                rateOneYear = 0.05F;
                                rateTwoYears = 0.1F;
                                rateThreeYears = 0.2F;
                            } else if (cableInfo.getDetail().getTitle().contains("30년")
                                    && cableInfo.getDetail().getTitle().contains("미만")) {
                                rateOneYear = 0.1F;
                                rateTwoYears = 0.2F;
                                rateThreeYears = 0.3F;
                            } else if (cableInfo.getDetail().getTitle().contains("30년")
                                    && cableInfo.getDetail().getTitle().contains("이상")) {
                                rateOneYear = 0.2F;
                                rateTwoYears = 0.3F;
                                rateThreeYears = 0.5F;
                            } else {
                                rateOneYear = 0.0F;
                                rateTwoYears = 0.0F;
                                rateThreeYears = 0.0F;
                            }
                        } else {
                            rateOneYear = 0.0F;
                            rateTwoYears = 0.0F;
                            rateThreeYears = 0.0F;
                        }
                        // All three estimates use the same base total and addon flag and differ
                        // only in rate.
                        int priceOneYear = calculateDiscountedPrice(totalWithoutNet, rateOneYear, cableInfo.hasAddons(), discountedPrices);
                        int priceTwoYears = calculateDiscountedPrice(totalWithoutNet, rateTwoYears, cableInfo.hasAddons(), discountedPrices);
                        int priceThreeYears = calculateDiscountedPrice(totalWithoutNet, rateThreeYears, cableInfo.hasAddons(), discountedPrices);
                        String textOneYear = AppUtils.formatNumber(priceOneYear) + "원";
                        String textTwoYears = AppUtils.formatNumber(priceTwoYears) + "원";
                        String textThreeYears = AppUtils.formatNumber(priceThreeYears) + "원";
                        int labelColor = ContextCompat.getColor(this, 2131099773);
                        int valueColor = ContextCompat.getColor(this, 2131100633);
                        SpannableStringBuilder builder = new SpannableStringBuilder();
                        // Each segment records its start before appending, so its spans cover just
                        // that text.
                        int start = builder.length();
                        builder.append("※ 가입기간에 따른 월 예상 납부금액 : ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(labelColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Only the heading is drawn smaller; the values keep full size.
                        builder.setSpan(new RelativeSizeSpan(0.7F), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start1 = builder.length();
                        builder.append("1년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start1, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start2 = builder.length();
                        builder.append(textOneYear);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start2, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start3 = builder.length();
                        builder.append(" / 2년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start3, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start4 = builder.length();
                        builder.append(textTwoYears);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start4, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start5 = builder.length();
                        builder.append(" / 3년 이상 월 ");
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start5, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        int start6 = builder.length();
                        builder.append(textThreeYears);
                        builder.setSpan(new StyleSpan(Typeface.BOLD), start6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new ForegroundColorSpan(valueColor), start6, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        noticeView.setVisibility(View.VISIBLE);
                        noticeView.setText(builder);
                        group.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.VISIBLE);
                    } else {
                        group.findViewById(R.id.tv_cable_plan_discount_price).setVisibility(View.GONE);
                        noticeView.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    // Static forwarders used by nested and anonymous classes.
    static void callUpdateSummary(CableDetailActivity activity) {
        activity.updatePriceSummary();
    }

    private String getDisplayName() {
        // The Hello carrier uses the previous carrier's enum name in the key; all other cases use
        // the carrier code.
        if (carrier == Carrier.Hello && previousCarrier != null) {
            return "CABLE_HEL_" + previousCarrier.name();
        }
        return "CABLE_" + carrier.getCode();
    }

    private void onYesClick(View view) {
        cableInfo.setReady(true);
        refreshAll();
    }

    private void restoreSellerState(Bundle bundle) {
        if (bundle != null) {
            hintText.setText(bundle.getString("bSellerName"));
            Calendar sellerDate;
            // A saved state that is missing, or has no seller bundle or date, falls back to the
            // current date.
            try {
                sellerDate = (Calendar) cableSummary.getCableData().getBundle("bSeller").getSerializable("bDate");
            } catch (Exception e) {
                sellerDate = Calendar.getInstance();
            }
            adapter.setDate(sellerDate);
        }
    }

    static void callApplySlotProducts(CableDetailActivity activity, int index, Product mainProduct, Product subProduct) {
        activity.onProductSelected(index, mainProduct, subProduct);
    }

    private void onNoClick(View view) {
        cableInfo.setReady(false);
        refreshAll();
    }

    private void setupSlotViews() {
        int i;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);
        findViewById(R.id.linear_cable_options).setLayoutParams(params);
        int i2 = 0;
        // Each day view gets a listener that carries its own index.
        while (true) {
            View[] viewArr = dayViews;
            if (i2 >= viewArr.length) {
                break;
            }
            viewArr[i2].setOnClickListener(new SlotClickListener(this, i2));
            i2++;
        }
        ViewGroup list_group = (LinearLayout) findViewById(R.id.linear_old_info_list);
        // Row 0 is labelled as the representative and the others as family members numbered by
        // slot index; rows missing from the layout are skipped.
        for (i = 0; i < cableSlots.length; i++) {
            try {
                ((TextView) list_group.getChildAt(i).findViewById(R.id.textview_sel_plan_num)).setText(i == 0 ? "대표자" : "가족" + i);
            } catch (Exception e) {
            }
        }
    }

    static void callUpdateTotals(CableDetailActivity activity) {
        activity.updateTotals();
    }

    private void bindCableInfo(String activationCode, boolean showProgress, EventListener callback) {
        bindCableDetail(activationCode, showProgress, callback, true, true);
    }

    private void onOptionYes(View view) {
        cableInfo.setHidden(true);
        refreshAll();
    }

    private void onOptionNo(View view) {
        cableInfo.setHidden(false);
        refreshAll();
    }

    private void initSearchField() {
        setSearchVisible(false);
        findViewById(R.id.linear_now).setLayoutParams(createPriceLayoutParams());
        findViewById(R.id.linear_now).setOnClickListener(v -> {
            addressInput.requestFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(addressInput, 0);
        });
        addressInput.clearFocus();
    }

    static void updateMemoPreview(CableDetailActivity activity, String memo) {
        activity.applyMemoPreview(memo);
    }

    private void bindCableDetail(String activationCode, boolean showProgress, EventListener callback, boolean useCache, boolean withDiscount) {
        BaseApiClient request = new PlanResponseParser(instance, PlanResponseParser.ListMode.DALMELIN_VIEW, true) {
            @Override
            public void onResult(int resultCode, ResultData parsedData) {
                PlanDetail detail;

                // Only result code "Y" yields a detail; any other result passes null to the
                // callback, which must handle null.
                if (parsedData.getResultCode().equals("Y")) {
                    detail = (PlanDetail) parsedData.getItems().get(0);
                    detail.setUnlimited(showProgress);
                } else {
                    // A toast appears only for this exact network-failure message; other failures
                    // are silent here.
                    if (parsedData.getMessage().equals("서버와의 연결에 실패하였습니다.\n네트워크 연결 상태를 확인해주세요.")) {
                        ToastUtil.showToast(CableDetailActivity.getDialog(), parsedData.getMessage());
                    }
                    detail = null;
                }
                if (callback != null) {
                    try {
                        callback.onEvent(detail);
                        // The memo preview is refreshed only when more than three items are
                        // selected, and only after the callback succeeded.
                        if (CableDetailActivity.getSelectedCount(CableDetailActivity.this) > 3) {
                            CableDetailActivity.updateMemoPreview(CableDetailActivity.this,
                                    cableInfo.hasDetail() ? cableInfo.getDetail().getExtra() : "");
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                        ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 단말기에 적용할 수 없는 요금제입니다.");
                    }
                }
            }
        };
        request.addParam("p_idx", activationCode);
        request.request(useCache, withDiscount);
    }

    private void onPlanModeChanged(PlanMode oldMode, PlanMode newMode) {
        // A toast shows only when switching between ALL_IN_ONE and ALL; other mode changes pass
        // silently.
        if (oldMode != newMode) {
            if (oldMode == PlanMode.ALL_IN_ONE && newMode == PlanMode.ALL) {
                ToastUtil.showToast(instance, "요금제가 올인원 프로모션 조건에 충족되지 않아 균등할인으로 적용됩니다.");
            } else if (oldMode == PlanMode.ALL && newMode == PlanMode.ALL_IN_ONE) {
                ToastUtil.showToast(instance, "요금제가 조건이 충족되어 올인원 프로모션으로 적용됩니다.");
            }
        }
    }


    private View createPriceRowView(String label, int amount, boolean isDiscount, boolean isBold, boolean isVat, boolean isRounded) {
        // VAT is added as a tenth of the amount with integer division, so 33,333 becomes 33,333 +
        // 3,333 = 36,666.
        int totalAmount = (isVat ? amount / 10 : 0) + amount;
        // When isRounded is false the total is rounded to the nearest 10 here, so 36,666 shows as
        // 36,670; when it is true the total is shown unchanged.
        if (!isRounded) {
            totalAmount = (int) (Math.round(totalAmount / 10.0f) * 10.0f);
        }
        // An amount of -1 marks a label-only row: the label is greyed and the price text is
        // hidden.
        boolean isMarked = amount == -1;
        View rowView = View.inflate(instance, R.layout.cable_price_item, null);
        ((TextView) rowView.findViewById(R.id.tv_field)).setText(label);
        int textColor = Color.BLACK;
        if (isMarked) {
            textColor = 0xFFAAAAAA;
        } else if (isDiscount && isBold) {
            textColor = ContextCompat.getColor(instance, R.color.sage_dark_gray2);
        }
        ((TextView) rowView.findViewById(R.id.tv_field)).setTextColor(textColor);
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setText((isDiscount ? "-" : "") + AppUtils.formatNumberString("" + totalAmount) + "원");
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setTextColor(textColor);
        ((TextView) rowView.findViewById(R.id.tv_plan_price)).setVisibility(isMarked ? View.GONE : View.VISIBLE);
        rowView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return rowView;
    }

    private void applyCableItem(OrderData presetData) {
        carrier = presetData.getStartPeriod();
        previousCarrier = presetData.getEndPeriod();
        cableInfo.setBundleType(presetData.getMode());
        resetState();
        // A saved date earlier than now is replaced by the current time, and a missing or
        // unparsable date also leaves the current time, so the install date is never in the past.
        Calendar installDate = Calendar.getInstance();
        try {
            String dateStr = presetData.getDate();
            Date parsedDate = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            installDate.setTime(parsedDate.before(installDate.getTime()) ? installDate.getTime() : parsedDate);
        } catch (Exception e) {
        }
        adapter.setDate(installDate);
        // Marks the date as set from the preset rather than by the user.
        dateChanged = true;
        hasSelectionC = presetData.isTicketless();
        hasSelectionD = presetData.isChangeable();
        hasInternetChoice = presetData.isRefundable();
        hasFocusedOnce = presetData.isExclusive();
        cableInfo.setReady(presetData.isConfirmed());
        cableInfo.setState(presetData.getStatus());
        cableInfo.setReadOnly(presetData.isPending());
        // The product check runs on a separate thread, so the fields above are all set before it
        // starts.
        new Thread(new ProductCheckTask(this, presetData)).start();
    }

    private void showIotChoiceDialog() {
        CableChoiceIotDialog iotDialog = CableChoiceIotDialog.factory.create(carrier);
        iotDialog.setMainItem(cableInfo.getExtraAt(0));
        iotDialog.setAffiliateItem(cableInfo.getOptionAt(0));
        iotDialog.setSelectedList(cableInfo.getAddons());
        iotDialog.setListener((mainProduct, selectedList, affiliateProduct) -> {
            updateSelectedItems(mainProduct, selectedList, affiliateProduct);
        });
        iotDialog.show(getSupportFragmentManager(), CableSelectFragment.class.getSimpleName());
        refreshAll();
    }

    static void callUpdateOptionViews(CableDetailActivity activity) {
        activity.updateOptionViews();
    }

    /**
     * When the requested slot is empty or has no subtitle, the first empty slot is used instead,
     * so slots fill from the front. A filled requested slot, or no empty slot at all, keeps the
     * requested index.
     */
    private int computeSlotIndex(int requestedIndex) {
        PlanDetail slot = cableSlots[requestedIndex];
        if (slot == null || AppUtils.isEmpty(slot.getSubtitle())) {
            int i = 0;
            while (true) {
                if (i < cableSlots.length) {
                    PlanDetail emptySlot = cableSlots[i];
                    if (emptySlot == null || AppUtils.isEmpty(emptySlot.getSubtitle())) {
                        return i;
                    }
                    i++;
                } else {
                    return requestedIndex;
                }
            }
        }
        return requestedIndex;
    }

    private void loadPresetFromIntent() {
        try {
            BaseBundle extras = getIntent().getExtras();
            String presetIndex = extras.getString("presetIdx");
            if (!AppUtils.isEmpty(presetIndex)) {
                BaseApiClient request = new PlanListParser(getBaseActivity(), false, PlanListParser.RequestType.PRESET_VIEW) {
                    @Override
                    public void onResult(int statusCode, ResultData data) {
                        // A failed preset load closes the screen, because it cannot continue
                        // without that data.
                        if (data.getResultCode().equals("Y")) {
                            CableDetailActivity.bindOrder(CableDetailActivity.this, (OrderData) data.getItems().get(0));
                        } else {
                            ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 저장 데이터를 불러올 수 없습니다.");
                            CableDetailActivity.this.finish();
                        }
                    }
                };
                request.addParam("BMCC_idx", extras.getString("presetIdx"));
                request.request(true, true);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void applyPlanSelection(int slotIndex, String firstCategory, String firstMainIdx, ServiceType firstMainType,
            String firstSubIdx, ServiceType firstSubType, String firstWarning, String secondCategory, String secondMainIdx,
            ServiceType secondMainType, String secondSubIdx, ServiceType secondSubType, String secondWarning) {
        PlanSelectFragment.Builder builder = new PlanSelectFragment.Builder(carrier, firstMainType, firstSubType);
        builder.setSecondMainType(secondMainType);
        builder.setSecondSubType(secondSubType);
        builder.setFirstMainIdx(firstMainIdx);
        builder.setFirstSubIdx(firstSubIdx);
        builder.setFirstCategory(firstCategory);
        builder.setSecondMainIdx(secondMainIdx);
        builder.setSecondSubIdx(secondSubIdx);
        builder.setSecondCategory(secondCategory);
        builder.setFirstWarning(firstWarning);
        builder.setSecondWarning(secondWarning);
        builder.setSohoType(cableInfo.getBundleType());
        builder.setInternetOnlyOne(cableInfo.hasSingleMainItem());
        builder.setSettopList(cableInfo.getRightItems());
        builder.setShowCategory(true);
        // The TV-only WiFi warning and check flags apply only to Hello TV; the warning text is set
        // only when no main items exist, overriding any warnings set above.
        if (carrier == Carrier.Hello && firstMainType == ServiceType.TV) {
            if (!cableInfo.hasMainItems()) {
                builder.setFirstWarning("※ TV 단독 가입 시 WiFi 신청을 원하시는 경우 우측 '헬로 tv WiFi'를 선택해주세요.");
                builder.setSecondWarning("※ TV 단독 가입 시 WiFi 신청을 원하시는 경우 우측 '헬로 tv WiFi'를 선택해주세요.");
            }
            builder.setFirstCheck(!cableInfo.hasMainItems(),
                    cableInfo.getSubItem(0) != null && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
            builder.setSecondCheck(!cableInfo.hasMainItems(),
                    cableInfo.getSubItem(0) != null && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV);
        }
        PlanSelectFragment planSelectFragment = builder.build();
        planSelectFragment.setSelectListener((fragment, mainProduct, subProduct, isSingle) -> {
            onAddProduct(slotIndex, fragment, mainProduct, subProduct, isSingle);
        });
        planSelectFragment.show(getSupportFragmentManager(), PlanSelectFragment.class.getSimpleName());
    }

    static void callUpdateBottomBar(CableDetailActivity activity) {
        activity.updateBottomBar();
    }

    /**
     * Rates come back in the order 10y, 9y, 8y, 7y and default to 0 when the join-period text is
     * missing or matches no branch.
     */
    private float[] computeDiscountRates() {
        float rate10y = 0.0f;
        float rate9y = 0.0f;
        float rate8y = 0.0f;
        float rate7y = 0.0f;
        if (cableInfo != null && cableInfo.getDetail() != null && !AppUtils.isEmpty(cableInfo.getDetail().getExtra())) {
            String joinPromo = cableInfo.getDetail().getExtra();
            // Order matters: "10년" is tested before "20년" and "30년", so text holding more than one
            // of them takes the first branch that matches.
            if (joinPromo.contains("10년")) {
                rate8y = 0.05f;
                rate7y = 0.1f;
            } else if (joinPromo.contains("20년")) {
                rate9y = 0.05f;
                rate8y = 0.1f;
                rate7y = 0.2f;
            } else if (joinPromo.contains("30년") && joinPromo.contains("미만")) {
                rate10y = 0.05f;
                rate9y = 0.1f;
                rate8y = 0.2f;
                rate7y = 0.3f;
            } else if (joinPromo.contains("30년") && joinPromo.contains("이상")) {
                rate10y = 0.1f;
                rate9y = 0.2f;
                rate8y = 0.3f;
                rate7y = 0.5f;
            }
        }
        return new float[]{rate10y, rate9y, rate8y, rate7y};
    }

    /**
     * A width of 0 or less means no layout yet, so the last measured height is returned instead of
     * re-measuring.
     */
    private int measureEditHeight(EditText editText) {
        int width = editText.getWidth();
        if (width <= 0) {
            return editText.getMeasuredHeight();
        }
        // 1073741824 is MeasureSpec.EXACTLY and 0 is UNSPECIFIED: the width is fixed and the
        // height grows to fit the text.
        editText.measure(View.MeasureSpec.makeMeasureSpec(width, 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
        return editText.getMeasuredHeight();
    }

    private void showReturnDialog() {
        // Shows nothing once the dialog context has been destroyed.
        if (instance.isDestroyed()) {
            return;
        }
        new MessageDialog(instance).setTitleText("이전 페이지로 돌아가시겠습니까?").setOkListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setCancelListener(null).show();
    }

    static void callSetCountText(CableDetailActivity activity, TextView view, int count) {
        activity.adjustTextSize(view, count);
    }

    /**
     * Falls back to slot 0 when no slot matches the carrier and code, so a caller cannot tell a
     * miss from a match in the first slot.
     */
    private int findSlotIndex(String activationCode) {
        int i = 0;
        while (true) {
            if (i < cableSlots.length) {
                PlanDetail activationData = cableSlots[i];
                if (activationData != null && activationData.isEligible(carrier, activationCode)) {
                    return i;
                }
                i++;
            } else {
                return 0;
            }
        }
    }

    private void selectSlot(int slotIndex) {
        cableData.requestCards(result -> {
            onEndpointResult(slotIndex, result);
        });
    }

    private void showSelectDialog(ArrayList bundles, ArrayList addBundles) {
        CableSelectFragment.Builder builder = new CableSelectFragment.Builder(carrier, cableInfo.getBundleType());
        builder.setLists(bundles, addBundles);
        CableSelectFragment selectFragment = builder.createFragment();
        selectFragment.setListener(new CableSelectFragment.SelectionListener() {
            @Override
            public void onSelected(ArrayList networkSelection, ArrayList tvSelection) {
                // The network selection is stored via setTvBundles and the TV selection via
                // setNetBundles; a null selection clears the matching list.
                if (networkSelection == null) {
                    cableInfo.clearList(cableInfo.getTvBundles());
                } else {
                    cableInfo.setTvBundles(networkSelection);
                }

                if (tvSelection == null) {
                    cableInfo.clearList(cableInfo.getNetBundles());
                } else {
                    cableInfo.setNetBundles(tvSelection);
                }

                // Changing bundles resets manually entered promotion discounts, with a toast
                // telling the user to set them again.
                if (cableInfo.getPointBonus() > 0 || cableInfo.getLineCount() > 0) {
                    ToastUtil.showToast(CableDetailActivity.getDialog(), "수동입력된 프로모션할인이 초기화되었습니다. 재설정해주세요.");
                    cableInfo.setPointValue(0);
                    cableInfo.setPointBonus(0);
                    cableInfo.setLineCount(0);
                    cableInfo.setFixedDiscount(0);
                }
                refreshAll();
            }
        });
        selectFragment.show(getSupportFragmentManager(), CableSelectFragment.class.getSimpleName());
    }

    static void callSetCountWithIcon(CableDetailActivity activity, TextView view, ImageView icon, int count) {
        activity.scaleTextAndIcon(view, icon, count);
    }

    private Comparator<Product> createPriceComparator() {
        return (first, second) -> comparePriceDescending(first, second);
    }

    private void addAmount(ArrayList list, ServiceType category, int index, String name, int amount) {
        addOrUpdateItem(list, category, index, name, amount, true, false);
    }

    private void updateSettopButtons(boolean isPlayOnly) {
        int eligibleCount = 0;
        for (Product product : cableInfo.getRightItems()) {
            // Counts set-top items whose text has "프리" plus "4" or "5" and that carry any one of
            // the listed agency options.
            if (product != null && product.getDetailText().contains("프리") && (product.getDetailText().contains("4") || product.getDetailText().contains("5"))
                    && (product.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                    || product.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                eligibleCount++;
            }
        }
        // Card and arrow views show opposite selected states, based on the read-only flag.
        footerView.setSelected(!cableInfo.isReadOnly());
        arrowView.setSelected(cableInfo.isReadOnly());
        // The card, arrow and spacer show only in play-only mode with at least one eligible
        // set-top.
        footerView.setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
        arrowView.setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
        findViewById(R.id.spac_left_menu_item).setVisibility(isPlayOnly && eligibleCount > 0 ? View.VISIBLE : View.GONE);
    }

    public static boolean isPopCableItem(Product product) {
        return isPopCable(product);
    }

    static void callApplyProductOptions(CableDetailActivity activity, ServiceType type, Product product, HashMap options, int index, boolean selected) {
        activity.applyCharges(type, product, options, index, selected);
    }

    public static String getCarrierLabel(Carrier activeCarrier) {
        // SK group and LG use the smart-home label; Hello uses CCTV; every other carrier uses IOT.
        if (Carrier.isSkGroup(activeCarrier) || activeCarrier == Carrier.LG) {
            return "스마트홈";
        }
        return activeCarrier == Carrier.Hello ? "CCTV" : "IOT";
    }

    private void addOrUpdateItem(ArrayList result, ServiceType category, int index, String name, int amount, boolean isPositive, boolean isNegative) {
        ArrayList itemList;
        // Returns without adding when a positive row has amount zero or less, or when a
        // non-positive row has an empty name; a non-positive row with a name is kept whatever its
        // amount.
        if ((amount <= 0 || !isPositive) && (isPositive || AppUtils.isEmpty(name))) {
            return;
        }

        // A missing bucket at this index, or any failed cast, starts a fresh list instead of
        // failing the call.
        try {
            itemList = (ArrayList) result.get(index);
        } catch (Exception e) {
            itemList = new ArrayList();
        }

        // These four names are always inserted at the head of the bucket and never merged, so each
        // call adds another row even for a repeated name.
        if (name.equals("월정액") || name.equals("월정액1234") || name.equals("임대료") || name.equals("할부금")) {
            itemList.add(0, new ItemInfo(category, index, name, amount, isPositive, isNegative));
        } else {
            boolean found = false;
            // Items with the same name are merged by adding the amount to their count; the loop
            // does not stop at the first match, so every duplicate in the list gets the amount.
            for (int i = 0; i < itemList.size(); i++) {
                if (((ItemInfo) itemList.get(i)).getName().equals(name)) {
                    ItemInfo existingItem = (ItemInfo) itemList.get(i);
                    existingItem.setCount(existingItem.getCount() + amount);
                    itemList.set(i, existingItem);
                    found = true;
                }
            }
            if (!found) {
                itemList.add(new ItemInfo(category, index, name, amount, isPositive, isNegative));
            }
        }

        // If the index is past the end, the whole result is cleared and rebuilt with empty
        // buckets, which drops every bucket already stored.
        try {
            result.set(index, itemList);
        } catch (Exception e) {
            result.removeAll(result);
            // Bucket count depends on the category: TV and SETTOP get 5, NET and WIFI get
            // ProductBundle.defaultSize, anything else gets 3. An index at or above that count
            // still throws here.
            int maxIndex = category != ServiceType.TV && category != ServiceType.SETTOP
                    ? (category != ServiceType.NET && category != ServiceType.WIFI ? 3 : ProductBundle.defaultSize)
                    : 5;
            for (int i = 0; i < maxIndex; i++) {
                result.add(new ArrayList());
            }
            result.set(index, itemList);
        }
    }

    
    private void showInternetDiscountDialog() {
        final MessageDialog messageDialog = new MessageDialog(getCurrentActivity());
        messageDialog.setCancelable(false);
        final SpannableStringBuilder titleText = new SpannableStringBuilder();
        titleText.append("온가족할인 2번째 인터넷 회선 할인은");
        titleText.append("\n1회선 인터넷 명의자 외 결합 구성원 명의의 인터넷에 결합할인이 가능합니다.");
        titleText.append("\n2회선 인터넷에 온가족 할인을 적용 하시겠습니까?");
        titleText.append("\n(1회선 명의자와 동일한 경우 미적용 선택)");
        final int indexOf = titleText.toString().indexOf("결합 구성원 명의의 인터넷");
        // The highlighted span is 14 characters, which is the length of the searched phrase. If
        // the message text changes, indexOf returns -1 and setSpan would then be given an invalid
        // range.
        titleText.setSpan(new ForegroundColorSpan(this.getResources().getColor(2131100633)), indexOf, indexOf + 14, 0);
        messageDialog.setTitleText(titleText);
        // The dialog takes 70% of the screen width.
        messageDialog.setWidth((int) (AppUtils.getScreenWidth(this.getWindowManager()) * 0.7));
        final CableDetailActivity cableDetailActivity = this;
        messageDialog.setOkButton("적용", cableDetailActivity::onYesClick);
        final CableDetailActivity cableDetailActivity2 = this;
        messageDialog.setCancelButton("미적용", cableDetailActivity2::onNoClick);
        messageDialog.show();
    }

    
    static void updateGroupView(final CableDetailActivity cableDetailActivity, final ViewGroup viewGroup) {
        cableDetailActivity.refreshSummary(viewGroup);
    }

    
    private View createOptionView(final String title, String text, final int iconRes, final boolean addTopMargin) {
        // Views are inflated with the static instance, which must be set before this is
        // called.
        final ViewGroup viewGroup = (ViewGroup) View.inflate(CableDetailActivity.instance, 2131493144, null);
        ((ImageView) viewGroup.findViewById(2131297646)).setImageResource(iconRes);
        ((TextView) viewGroup.findViewById(2131299362)).setText(title);
        if (text == null) {
            text = "";
        }
        ((TextView) viewGroup.findViewById(2131299361)).setText(text);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        if (addTopMargin) {
            // A 1px top margin separates stacked option rows.
            layoutParams.setMargins(0, 1, 0, 0);
        }
        viewGroup.setLayoutParams(layoutParams);
        return viewGroup;
    }

    
    private void showConditionDialog(final boolean conditionMet, final boolean allowSkip, final View.OnClickListener applyListener, final View.OnClickListener skipListener) {
        final MessageDialog messageDialog = new MessageDialog(CableDetailActivity.instance);
        final StringBuilder sb = new StringBuilder();
        // The condition text is always shown. When the condition is unmet, a warning is prepended
        // and only a confirm button is offered.
        if (!conditionMet) {
            sb.append("조건이 충족되지 않습니다.\n\n");
        }
        sb.append("\u203b 프리미엄 싱글결합 조건 \u203b\n").append("인터넷 500M 이상 + 모바일 월정액 77,000원 이상");
        final String string = sb.toString();
        messageDialog.setTitleText(string);
        if (conditionMet) {
            messageDialog.setFooterText("\u203b 22.12.01 이전 결합한 LTE 65,800원 이상 할인 유지");
        }
        if (conditionMet) {
            messageDialog.setOkButton("적용", applyListener);
            // A skip button appears only when the condition is met and skipping is allowed.
            if (allowSkip) {
                messageDialog.setCancelButton("미적용", skipListener);
            }
        }
        else {
            messageDialog.setOkButton("확인", null);
        }
        messageDialog.setCancelable(false);
        messageDialog.show();
    }

    
    public static Object resolveMap(final CableDetailActivity cableDetailActivity, final Map map, final kotlin.coroutines.Continuation continuation) {
        return cableDetailActivity.updateCountVisibility(map, continuation);
    }

    
    static void updatePlanPair(final CableDetailActivity cableDetailActivity, final PlanMode planMode, final PlanMode planMode2) {
        cableDetailActivity.onPlanModeChanged(planMode, planMode2);
    }

    
    /**
     * Builds an HTML-like string (with <br/> and <font> tags) listing the one-time fee per service
     * for weekday day and night, plus a combined total when more than one service applies.
     */
    private String buildPriceDescription(final ProductBundle productBundle) {
        int internetDay = 0;
        int internetNight = 0;
        int iptvDay = 0;
        int iptvNight = 0;
        int tvDay = 0;
        int tvNight = 0;
        int phoneDay = 0;
        int phoneNight = 0;
        int cctvDay = 0;
        int cctvNight = 0;
        if (productBundle != null) {
            // The flags and fees are read from this.cableInfo, not from the productBundle
            // argument. The argument only decides whether any fee is read at all.
            if (this.cableInfo.hasMainItems()) {
                internetDay = this.cableInfo.measureMainItems(this.carrier, false);
                internetNight = this.cableInfo.measureMainItems(this.carrier, true);
            }
            if (this.cableInfo.hasFirstRow()) {
                iptvDay = this.cableInfo.measureFirstRow(this.carrier, false);
                iptvNight = this.cableInfo.measureFirstRow(this.carrier, true);
            }
            if (this.cableInfo.hasTvBundles()) {
                tvDay = this.cableInfo.measureTv(this.carrier, false) + this.cableInfo.measureNet(this.carrier, false);
                tvNight = this.cableInfo.measureTv(this.carrier, true) + this.cableInfo.measureNet(this.carrier, true);
            }
            if (this.cableInfo.hasBottomItems()) {
                phoneDay = this.cableInfo.measureTotal(this.carrier, false);
                phoneNight = this.cableInfo.measureTotal(this.carrier, true);
            }
            if (this.cableInfo.getFirstExtraQuantity() > 0) {
                cctvDay = this.cableInfo.measureExtras(false);
                cctvNight = this.cableInfo.measureExtras(true);
            }
        }
        // add 10% VAT
        final int internetDayVat = internetDay + internetDay / 10;
        final int internetNightVat = internetNight + internetNight / 10;
        final int iptvDayVat = iptvDay + iptvDay / 10;
        final int iptvNightVat = iptvNight + iptvNight / 10;
        final int tvDayVat = tvDay + tvDay / 10;
        final int tvNightVat = tvNight + tvNight / 10;
        final int phoneDayVat = phoneDay + phoneDay / 10;
        final int phoneNightVat = phoneNight + phoneNight / 10;
        final int cctvDayVat = cctvDay + cctvDay / 10;
        final int cctvNightVat = cctvNight + cctvNight / 10;
        // round to the nearest ten won; dayFee and nightFee later accumulate the totals
        int dayFee = Math.round(internetDayVat / 10.0f) * 10;
        int nightFee = Math.round(internetNightVat / 10.0f) * 10;
        final int iptvDayFee = Math.round(iptvDayVat / 10.0f) * 10;
        final int iptvNightFee = Math.round(iptvNightVat / 10.0f) * 10;
        final int tvDayFee = Math.round(tvDayVat / 10.0f) * 10;
        final int tvNightFee = Math.round(tvNightVat / 10.0f) * 10;
        final int phoneDayFee = Math.round(phoneDayVat / 10.0f) * 10;
        final int phoneNightFee = Math.round(phoneNightVat / 10.0f) * 10;
        final int cctvDayFee = Math.round(cctvDayVat / 10.0f) * 10;
        final int cctvNightFee = Math.round(cctvNightVat / 10.0f) * 10;
        final int terminalBase = 0;
        final int terminalDayFee = Math.round(terminalBase / 10.0f) * 10;
        final int terminalNightFee = Math.round(terminalBase / 10.0f) * 10;
        String feeName;
        // SK group carriers and KT label the one-time charge as a dispatch fee; all other carriers
        // label it an installation fee.
        if (Carrier.isSkGroup(this.carrier) || this.carrier == Carrier.KT) {
            feeName = "출동비";
        }
        else {
            feeName = "설치비";
        }
        final SpannableStringBuilder append = new SpannableStringBuilder(feeName).append("\ub294 1\ud68c \uccad\uad6c\ub429\ub2c8\ub2e4.");
        append.append("<br/>* 평일 주간 - 오전 9시~오후 7시 / 평일 야간(주말/공휴일 포함) - 오후 7시~오전 9시").append("<br/>* 평일 야간 접수 시 지사마다 설치 가능 유무 상이하므로 별도 확인 필수");
        int count;
        if (this.cableInfo.hasMainItems()) {
            append.append("<br/>- \uc778\ud130\ub137 ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(dayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(nightFee))
                    .append("\uc6d0").append("</font>");
            // count tracks how many fee lines were emitted; a total line is added only when it
            // exceeds one.
            count = 1;
        }
        else {
            // The accumulated total must start at zero when there is no internet line, because
            // dayFee and nightFee already hold the rounded internet fees from above.
            dayFee = 0;
            nightFee = 0;
            count = 0;
        }
        if (this.cableInfo.hasFirstRow()) {
            append.append("<br/>- IPTV ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(iptvDayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(iptvNightFee))
                    .append("\uc6d0").append("</font>");
            count++;
            dayFee += iptvDayFee;
            nightFee += iptvNightFee;
        }
        // TV, phone and CCTV lines are gated on the rounded day fee being positive, not on the
        // bundle flags. A product whose day fee rounds to 0 is left out of both the list and the
        // totals even if its night fee is not zero.
        if (tvDayFee > 0) {
            append.append("<br/>- ").append(getCarrierLabel(this.carrier)).append(" ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(tvDayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(tvNightFee))
                    .append("\uc6d0").append("</font>");
            count++;
            dayFee += tvDayFee;
            nightFee += tvNightFee;
        }
        if (phoneDayFee > 0) {
            append.append("<br/>- \uc804\ud654 ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(phoneDayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(phoneNightFee))
                    .append("\uc6d0").append("</font>");
            count++;
            dayFee += phoneDayFee;
            nightFee += phoneNightFee;
        }
        if (cctvDayFee > 0) {
            append.append("<br/>- CCTV ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(cctvDayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(cctvNightFee))
                    .append("\uc6d0").append("</font>");
            count++;
            dayFee += cctvDayFee;
            nightFee += cctvNightFee;
        }
        // terminalBase is always 0, so this branch never runs as written.
        if (terminalDayFee > 0) {
            append.append("<br/>- CCTV \ub2e8\ub9d0\uae30 ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(terminalDayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(terminalNightFee))
                    .append("\uc6d0").append("</font>");
            count++;
            dayFee += terminalDayFee;
            nightFee += terminalNightFee;
        }
        // When more than one fee line is listed, every highlight color already emitted is swapped
        // to the neutral color so only the total line stays highlighted. This is a plain text
        // replace, so any other occurrence of "eb4079" in the built string would also change.
        if (count > 1) {
            final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(append.toString().replace("eb4079", "333333"));
            append.clear();
            append.append(spannableStringBuilder);
            append.append("<br/>* \ucd1d ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
                    .append("<font color=#eb4079>").append(AppUtils.formatNumber(dayFee)).append("\uc6d0").append("</font>")
                    .append(" / \ud3c9\uc77c \uc57c\uac04 ").append("<font color=#eb4079>").append(AppUtils.formatNumber(nightFee))
                    .append("\uc6d0").append("</font>");
        }
        return append.toString();
    }

    
    private void resetSelection() {
        this.cableInfo.setDetail(null);
        this.cableInfo.setDiscount(null);
        this.cableInfo.resetBaseDiscount();
        this.cableInfo.resetExtraDiscount();
        // Every slot is cleared in place; the array length is kept.
        for (int i = 0; i < this.cableSlots.length; ++i) {
            this.cableSlots[i] = null;
        }
        this.cableInfo.setReady(false);
        this.findViewById(2131298817).setVisibility(8);
    }

    
    private void showIptvStandaloneDialog() {
        final MessageDialog messageDialog = new MessageDialog(CableDetailActivity.instance);
        messageDialog.setTitleText("IPTV 단독 신규가입 시 임대료 1,650원이 발생됩니다.");
        messageDialog.setFooterText("\u203b 단독 기준 : 기존 인터넷이 없거나 인터넷 동시가입이 아닌 TV만 단독으로 설치하는 경우");
        messageDialog.setBodyText("IPTV 단독 가입으로 적용하시겠습니까?");
        final CableDetailActivity cableDetailActivity = this;
        messageDialog.setOkButton("적용", cableDetailActivity::onOptionYes);
        final CableDetailActivity cableDetailActivity2 = this;
        messageDialog.setCancelButton("미적용", cableDetailActivity2::onOptionNo);
        messageDialog.setCancelable(false);
        messageDialog.show();
    }

    
    static void refreshPlans(final CableDetailActivity cableDetailActivity) {
        cableDetailActivity.showIotChoiceDialog();
    }

    
    private ViewGroup.LayoutParams createPriceLayoutParams() {
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(this.computeContentWidth(), -2);
        layoutParams.addRule(8, 2131297923);
        layoutParams.addRule(6, 2131297923);
        layoutParams.addRule(11);
        layoutParams.leftMargin = this.getResources().getDimensionPixelSize(2131165378);
        return layoutParams;
    }

    
    private void checkUhdPackage() {
        // The UHD3 set-top is rejected only on the main line; isSpecialPlan lines may keep it. The
        // toast text says it is selectable from the second line onward.
        if (this.cableInfo != null && this.cableInfo.getRightItem(0) != null && !this.isSpecialPlan() && this.cableInfo.getRightItem(0).getDetail(true).contains("UHD3")) {
            ToastUtil.showToastWithOffset(CableDetailActivity.instance, "\"UHD3\"셋톱상품은 메인 회선으로 청약 불가능합니다. (2회선부터 선택가능)", 17, 1);
            this.cableInfo.clearItems(this.cableInfo.getFirstRow());
            this.cableInfo.clearItems(this.cableInfo.getRightItems());
            // After the TV items are cleared, the data-plan promo is dropped. Any discounts tied
            // to an existing price label are also reset so that no stale bundle discount remains.
            if (this.cableInfo.getPlan() != null && this.cableInfo.getPlan() instanceof DataPlan) {
                ((DataPlan) this.cableInfo.getPlan()).setHasPromo(false);
                if (!AppUtils.isEmpty(this.cableInfo.getPriceLabel())) {
                    this.cableInfo.resetExtraDiscount();
                    this.cableInfo.resetBaseDiscount();
                }
            }
            this.refreshAll();
        }
    }

    
    private void showSubscriptionPicker() {
        final TelecomPlanFragment build = new TelecomPlanFragment.PlanFragmentBuilder(this.carrier).build();
        build.setListener(new TelecomPlanFragment.PlanChangeListener() {
            @Override
            public void onPlanSelected(final int baseDiscount, final int extraDiscount) {
                final DiscountSet plan = CableDetailActivity.this.cableInfo.getPlan();
                boolean cleared = true;
                if (plan != null && CableDetailActivity.this.cableInfo.getPlan() instanceof DataPlan) {
                    // When the internet discount is blocked, the promo stays off whatever
                    // discounts were chosen.
                    if (CableDetailActivity.isInternetDiscountBlocked(CableDetailActivity.this)) {
                        ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setHasPromo(false);
                    }
                    else {
                        ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setHasPromo(baseDiscount > 0 || extraDiscount > 0);
                    }
                    // A pair of -1 values means nothing was selected, which clears the promo
                    // index. Otherwise an unset index (-1) is promoted to 0.
                    if (baseDiscount == -1 && extraDiscount == -1) {
                        ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setPromoIndex(-1);
                    }
                    else {
                        ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setPromoIndex((((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).getPromoIndex() == -1) ? 0 : ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).getPromoIndex());
                        ((DataPlan) CableDetailActivity.this.cableInfo.getPlan()).setPromoEligible(baseDiscount == 1000 && cleared);
                    }
                    CableDetailActivity.this.cableInfo.getPlan().reset();
                }
                else {
                    // Any selected discount marks the plan as not cleared, which gives it a
                    // carrier-specific label; no selection stores an empty label and zero
                    // discounts.
                    if (baseDiscount != -1 || extraDiscount != -1) {
                        cleared = false;
                    }
                    String priceLabel;
                    if (!cleared) {
                        if (Carrier.isSkGroup(CableDetailActivity.this.carrier)) {
                            priceLabel = "TV플러스";
                        }
                        else {
                            priceLabel = "결합추가할인";
                        }
                    }
                    else {
                        priceLabel = "";
                    }
                    // -1 stands for "no selection" and is stored as a 0 discount.
                    CableDetailActivity.this.cableInfo.setBaseDiscount((baseDiscount == -1) ? 0 : baseDiscount);
                    CableDetailActivity.this.cableInfo.setDiscountLabel(priceLabel);
                    CableDetailActivity.this.cableInfo.setExtraDiscount((extraDiscount == -1) ? 0 : extraDiscount);
                    CableDetailActivity.this.cableInfo.setPriceLabel(priceLabel);
                    // The step update runs only when no discount was chosen and the current detail
                    // already mentions the TV plus discount. Every other case refreshes the
                    // discount state instead.
                    if (CableDetailActivity.this.cableInfo.getDetail() == null || !CableDetailActivity.this.cableInfo.getDetail().getSummary().contains("TV플러스") || !cleared) {
                        CableDetailActivity.refreshDiscountState(CableDetailActivity.this);
                    }
                    else {
                        CableDetailActivity.stepUpdate(CableDetailActivity.this);
                    }
                }
                CableDetailActivity.this.refreshAll();
            }
        });
        build.show(this.getSupportFragmentManager(), TelecomPlanFragment.class.getSimpleName());
    }

    
    static void applyPlanSelection(final CableDetailActivity cableDetailActivity, final int n, final String s, final String s2, final ServiceType serviceType, final String s3, final ServiceType serviceType2, final String s4, final String s5, final String s6, final ServiceType serviceType3, final String s7, final ServiceType serviceType4, final String s8) {
        cableDetailActivity.applyPlanSelection(n, s, s2, serviceType, s3, serviceType2, s4, s5, s6, serviceType3, s7, serviceType4, s8);
    }

    
    private int computeContentWidth() {
        // Half of the screen width left after removing twice one margin and one gap dimension.
        return (int) ((AppUtils.getScreenWidth(this.getWindowManager()) - this.getResources().getDimensionPixelSize(2131165275) * 2 - this.getResources().getDimensionPixelSize(2131165378)) * 0.5);
    }

    

    
    private void showPlanItems(final List list) {
        CyvoVikDialog.Companion.showIfAbsent(this.getSupportFragmentManager(), NoticeLocation.CABLE, new ArrayList<>(list), this.carrier, this.previousCarrier);
    }

    
    static void updateSelectedLists(final CableDetailActivity cableDetailActivity, final ArrayList selectedPlans, final ArrayList selectedItems) {
        cableDetailActivity.showSelectDialog(selectedPlans, selectedItems);
    }

    
    private String buildProductTitle(final Product[] products, final int count) {
        // An empty array yields an empty title. A non-empty array whose entries all lack detail
        // text also yields an empty title.
        if (products.length == 0) {
            return "";
        }
        String title;
        // When the first product has a plan name, its detail text is used as the title. Otherwise
        // the last non-empty detail text in the array wins.
        if (products[0] != null && !AppUtils.isEmpty(products[0].getPlanName())) {
            title = products[0].getDetailText();
        }
        else {
            title = "";
            for (int i = 0; i < products.length; ++i) {
                if (products[i] != null && !AppUtils.isEmpty(products[i].getDetailText())) {
                    title = products[i].getDetailText();
                }
            }
            if (AppUtils.isEmpty(title)) {
                return "";
            }
        }
        // CCTV products show the unit count, for example count 3 gives "title 3대". Other products
        // show the extra count, so count 3 gives "title외 2개".
        if (count > 1) {
            if (products[0] != null && (products[0].getCategory() == ServiceType.CCTV || products[0].getCategory() == ServiceType.CCTV_TER)) {
                title = title + " " + count + "대";
            }
            else {
                title = title + "외 " + (count - 1) + "개";
            }
        }
        // For a CCTV terminal, the add-ons beyond count are appended as extra units. A
        // totalAddonValue of 5 with count 2 appends " 외 3대".
        return products[0] != null && products[0].getCategory() == ServiceType.CCTV_TER && this.cableInfo.totalAddonValue() > count
                ? title + " 외 " + (this.cableInfo.totalAddonValue() - count) + "대"
                : title;
    }

    
    // adds 10% VAT, applies the discount rate depending on the mode, then rounds
    private int calculatePrice(final int price, final int mode, final float discountRate, final boolean applyDiscount) {
        // Float math: 10,000 * 1.1f gives about 11,000.0, then Math.round is applied before
        // PlanSelectDialog.roundFee. With discountRate 0.1 the result is 9,900.
        final float priceWithVat = price * 1.1f;
        boolean discounted;
        // mode 0 always discounts, mode 2 never does, and any other mode defers to applyDiscount.
        if (mode == 0) {
            discounted = true;
        }
        else if (mode == 2) {
            discounted = false;
        }
        else {
            discounted = applyDiscount;
        }
        return PlanSelectDialog.roundFee(Math.round(discounted ? (priceWithVat * (1.0f - discountRate)) : priceWithVat));
    }

    
    static void showDiscountInfo(final CableDetailActivity cableDetailActivity) {
        cableDetailActivity.showInternetDiscountDialog();
    }

    
    private void showValdaroDialog(final int slotIndex) {
        Carrier carrier = this.carrier;
        Carrier previous = this.previousCarrier;
        DeviceType deviceType = DeviceType.NULL;
        final String pref = PrefStore.getPref(this.getApplicationContext(), "_VALDARO_COMPARE", "기본정렬순");
        final String pref2 = PrefStore.getPref(this.getApplicationContext(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
        if (this.cableInfo.getPlan() != null) {
            carrier = this.cableInfo.getPlan().getCarrier();
            previous = this.cableInfo.getPlan().getSecondaryCarrier();
        }
        // SKB plans are compared against SKT mobile plans, and previous carrier information is
        // dropped.
        if (carrier == Carrier.SKB) {
            carrier = Carrier.SKT;
            previous = null;
        }
        // slotIndex must be within cableSlots. An empty slot opens the comparison with no
        // preselected plan and the NULL device type.
        final UsageInfo usageInfo = this.cableSlots[slotIndex];
        String planId;
        if (usageInfo != null) {
            planId = usageInfo.getTitle();
            deviceType = this.cableSlots[slotIndex].getNetworkType();
        }
        else {
            planId = "";
        }
        final CompareFragment compareFragment = CompareFragment.companion.newInstance(carrier, previous, "", false, true, pref, pref2, planId, deviceType);
        // The result listener is registered before the dialog is shown so that its result for this
        // slot is not missed. A later call with the same key replaces it.
        this.getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", this, new DiscountResultListener(this, slotIndex));
        // For Hello with no plan chosen, the compare button gets no listener.
        if (this.carrier != Carrier.Hello || this.cableInfo.getPlan() != null) {
            final CableDetailActivity cableDetailActivity = this;
            compareFragment.setOnClickCompareBtnListener(intent -> cableDetailActivity.openCompareScreen(slotIndex, compareFragment, intent));
        }
        compareFragment.show(this.getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
    }

    /**
     * Builds the internet price table. The price block is hidden when there are no base prices, no
     * plan detail, or the family-discount conditions below are not all met.
     */
    private void buildPriceRows() {
        View container1 = (LinearLayout) findViewById(R.id.price_block);
        LinearLayout container2 = (LinearLayout) findViewById(R.id.block2);

        // Clears earlier rows first, because this runs again after every selection and would
        // otherwise stack duplicate rows.
        container2.removeAllViews();
        if (this.basePrices == null || this.basePrices.length == 0) {
            if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
            return;
        }
        addBlockView(container2, createHeaderRow(new String[]{"인터넷", "월정액", "1년미만", "2년미만", "3년미만", "3년이상"}));
        float[] rates = computeDiscountRates();
        // The second line gets its own row only when the plan is marked removed and line 1 has no
        // promo. The same flag is passed to calculatePrice so the discounts match the rows shown.
        boolean hasTvPromo = this.cableInfo != null && this.cableInfo.isRemoved() && !this.cableInfo.hasPromoAt(1);
        // This first pass only counts the rows the second pass will show, so the second pass can
        // tell which row is the last one.
        int rowCount = 0;
        for (int i = 0; i < this.basePrices.length; i++) {
            // This condition must stay identical to the one in the second loop, or the last-row
            // detection below goes wrong.
            if (this.cableInfo != null && this.cableInfo.getMainItem(i) != null && !AppUtils.isEmpty(this.cableInfo.getMainItem(i).getPlanName()) && (i == 0 || (i == 1 && hasTvPromo))) {
                rowCount++;
            }
        }
        int shownRows = 0;
        for (int i2 = 0; i2 < this.basePrices.length; i2++) {
            if (this.cableInfo != null && this.cableInfo.getMainItem(i2) != null && !AppUtils.isEmpty(this.cableInfo.getMainItem(i2).getPlanName()) && (i2 == 0 || (i2 == 1 && hasTvPromo))) {
                String label = this.cableInfo.getMainItem(i2).getDetailText();
                int monthly = this.basePrices[i2];
                // The monthly column adds 10% and rounds to tens. For example, 33000 becomes
                // 36300. The other four columns are the contract-length tiers, using rates 0 to 3.
                View row = createPriceRow(label, PlanSelectDialog.roundFee(Math.round(monthly * 1.1f)), calculatePrice(monthly, i2, rates[0], hasTvPromo), calculatePrice(monthly, i2, rates[1], hasTvPromo), calculatePrice(monthly, i2, rates[2], hasTvPromo), calculatePrice(monthly, i2, rates[3], hasTvPromo));
                shownRows++;
                // The last shown row is added directly, and earlier rows go through addBlockView.
                // When nothing qualifies, rowCount is 0 and only the header remains.
                if (shownRows == rowCount) {
                    container2.addView(row);
                } else {
                    addBlockView(container2, (View) row);
                }
            }
        }
        // Slot 0 decides whether there is usage data. The block is shown only if its count is
        // positive.
        UsageInfo info = this.cableSlots[0];
        boolean hasData = info != null && info.getCount() > 0;
        if (this.cableInfo == null || this.cableInfo.getDetail() == null) {
            if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
            return;
        }
        String label1 = this.cableInfo.getDetail().getCode(false);
        // The block appears only for the family discount ("온", "가족" and "할인" in the detail text)
        // when main items exist, line 0 has no promo, and usage data is present. Every other case
        // hides it.
        if (this.cableInfo.hasMainItems() && label1.contains("온") && label1.contains("가족") && label1.contains("할인") && !this.cableInfo.hasPromoAt(0)) {
            if (hasData) {
                if (container1 != null) {
                    container1.setVisibility(View.VISIBLE);
                }
            } else if (container1 != null) {
                container1.setVisibility(View.GONE);
            }
        } else if (container1 != null) {
            container1.setVisibility(View.GONE);
        }
    }

    private void setCountVisibility(String label_count, Map cableData) {
        int hasCount = 0;
        // A missing key or a count of zero or less hides the remaining-count view.
        Integer count = (Integer) cableData.get(label_count);
        if (count != null && count > 0) {
            hasCount = 1;
        }
        View count_use_text = findViewById(R.id.remaining_count);
        if (count_use_text != null) {
            int visibility = count_use_text.getVisibility();
            count_use_text.setVisibility((hasCount != 0) ? View.VISIBLE : View.GONE);
        }
    }

    static void callShowConditionDialog(CableDetailActivity activity, boolean internetFlag, boolean secondFlag,
            View.OnClickListener listener, View.OnClickListener listener2) {
        activity.showConditionDialog(internetFlag, secondFlag, listener, listener2);
    }

    /**
     * Applies a picked product pair at line i and then updates plan state, discounts and notices
     * for the carrier. Each branch ends in refreshAll, or in the async callback for the LG
     * home-phone case.
     */
    private void onProductSelected(int i, Product first, Product second) {
        ServiceType type = first == null ? null : first.getCategory();
        if (type == ServiceType.TELL || type == ServiceType.NET_TELL) {
            cableInfo.setBottomAt(i, first, false);
            // For LG internet-phone with no paired item chosen, the pair is fetched asynchronously
            // as a CPG list. The first result is used, and the refresh happens inside the
            // callback, not here.
            if (!AppUtils.isEmpty(first.getPlanName()) && carrier == Carrier.LG && type == ServiceType.NET_TELL && AppUtils.isEmpty(second.getPlanName())) {
                showProductList(ServiceType.CPG, first.getPlanName(), new CableListListener() {
                    @Override
                    public void onCablesLoaded(ArrayList productList) {

                        // Assumes the loaded list has at least one element.
                        cableInfo.setPairedAt(i, (Product) productList.get(0), false);
                        cableInfo.setItems(cableInfo.getBottomItems(), cableInfo.getPaired(), ServiceType.TELL);
                        syncNetDiscounts(CableDetailActivity.this);
                        refreshAll();
                    }
                });
            } else {
                cableInfo.setPairedAt(i, second, false);
                cableInfo.setItems(cableInfo.getBottomItems(), cableInfo.getPaired(), ServiceType.TELL);

                refreshAll();

                maybeAskConnectionType(this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getDefaultCode() : "");
            }
        } else {
            if (type == ServiceType.NET) {
                cableInfo.setMainItemAt(i, first, false);
                cableInfo.setSubItemAt(i, second, false);
                cableInfo.setItems(cableInfo.getMainItems(), cableInfo.getSubItems(), ServiceType.NET);
                if (cableInfo.getPlan() != null) {
                    // Copies counts and options only up to the shorter of the plan's option array
                    // and the main item array, so neither index overflows.
                    for (int i2 = 0; i2 < ((ExtendedDiscountSet) cableInfo.getPlan()).getOptions().length; i2++) {
                        if (i2 < cableInfo.getMainItems().length) {
                            ((ExtendedDiscountSet) cableInfo.getPlan()).setOptionAt(i2, cableInfo.getMainItems()[i2]);
                            ((ExtendedDiscountSet) cableInfo.getPlan()).setExtraOptionAt(i2, cableInfo.getSubItems()[i2]);
                        }
                    }
                    if (carrier == Carrier.KT || Carrier.isSkGroup(carrier)) {
                        ((ExtendedDiscountSet) cableInfo.getPlan()).setBonusOptions(cableInfo.getFirstRow());
                    }

                    if (carrier == Carrier.LG) {
                        ((ExtendedDiscountSet) cableInfo.getPlan()).setSellerType(cableInfo.getBundleType());
                    }
                    // The plan is reset after its items change so its totals are recomputed.
                    cableInfo.getPlan().reset();
                    if (cableInfo.getPlan() instanceof SharedPlan) {
                        SharedPlan planobj = (SharedPlan) cableInfo.getPlan();
                        if (planobj.isUnlimited()) {
                            PlanMode old_discount_mode = planobj.getDiscountType();
                            // An unlimited shared plan switches to ALL_IN_ONE only for the
                            // single-line special when ignoreAllInOne is off. Otherwise it uses
                            // ALL. The plan is reset again after the mode change.
                            PlanMode new_discount_mode = planobj.isSingleLineSpecial() && !ignoreAllInOne ? PlanMode.ALL_IN_ONE : PlanMode.ALL;
                            planobj.setDiscountType(new_discount_mode);
                            onPlanModeChanged(old_discount_mode, new_discount_mode);
                            planobj.reset();
                        }
                    }
                }
                // For the SK group, choosing a second internet line under the family discount with
                // no promo on lines 0 or 1 prompts the internet discount dialog.
                if (Carrier.isSkGroup(carrier) && i == 1 && cableInfo.countMainItems() > 1 && cableInfo.hasDetail() && cableInfo.getDetail().getDefaultCode().contains("온가족할인") && !cableInfo.hasPromoAt(0) && !cableInfo.hasPromoAt(1)) {
                    showInternetDiscountDialog();
                }

                maybeAskConnectionType(this.cableInfo.hasDetail() ? this.cableInfo.getDetail().getDefaultCode() : "");

                // On KT, TV chosen without internet triggers the standalone IPTV notice.
                if (carrier == Carrier.KT && !cableInfo.hasMainItems() && cableInfo.hasFirstRow()) {
                    showIptvStandaloneDialog();
                }
            } else if (type == ServiceType.TV) {
                // Places the pair in sorted order, so the pair may end up at a different line than
                // i.
                cableInfo.setPairAtSorted(i, first, second, true);
                int newIndex = i;
                // Finds where the chosen pair landed after sorting. A pair matches when the names
                // agree, or when both second items are empty. If several lines match, the last one
                // wins.
                for (int j = 0; j < cableInfo.getFirstRow().length; j++) {
                    Product p1 = cableInfo.getFirstRow()[j];
                    Product p2 = cableInfo.getRightItems()[j];
                    boolean firstMatch = p1 != null && p1.getPlanName() != null && p1.getPlanName().equals(first.getPlanName());
                    boolean secondMatch = ((p2 == null || p2.getPlanName() == null) && (second == null || second.getPlanName() == null)) || (p2 != null && p2.getPlanName() != null && p2.getPlanName().equals(second.getPlanName()));
                    if (firstMatch && secondMatch) {
                        newIndex = j;
                    }
                }
                if (newIndex != i) {
                    if (Carrier.isSkGroup(carrier)) {
                        ToastUtil.showToast(instance, "TV 상품이 재정렬되었습니다.");
                    } else {
                        boolean p1Null = cableInfo.getFirstRow()[newIndex] == null;
                        boolean p2Null = cableInfo.getFirstRow()[i] == null;
                        // The toast is skipped when both lines hold products with the same name,
                        // because the swap changes nothing visible.
                        if (p1Null || p2Null || !cableInfo.getFirstRow()[newIndex].getPlanName().equals(cableInfo.getFirstRow()[i].getPlanName())) {
                            int a;
                            int b;
                            // Line numbers in the message are 1-based, with the higher one first.
                            // For example, i=2 and newIndex=0 give "3회선은 1회선보다…".
                            if (i > newIndex) {
                                a = i + 1;
                                b = newIndex + 1;
                            } else {
                                a = newIndex + 1;
                                b = i + 1;
                            }
                            String msg = a + "회선은 " + b + "회선보다 월정액이 낮거나 같아야 하므로 상품이 재정렬 됩니다.";
                            ToastUtil.showToastWithOffset(instance, msg, 17, 1);
                        }
                    }
                }
                if (i == 0) {
                    if (carrier == Carrier.LG && isBlankItem(first)) {
                        // On LG, clearing the first TV clears lines 1 to 4, stopping at the first
                        // line whose right item is already blank.
                        for (int k = 1; k < 5 && !isBlankItem(cableInfo.getRightItem(k)); k++) {
                            cableInfo.setPairAt(k, null, null);
                        }
                    }
                    if (carrier == Carrier.KT && !isBlankItem(first) && !cableInfo.hasMainItems()) {
                        showIptvStandaloneDialog();
                    }
                    if (Carrier.isSkGroup(carrier) && cableInfo.getPlan() != null && !isBlankItem(first)) {
                        Product product = cableInfo.getFirstRowItem(0);
                        // "요즘가족결합" without an IPTV bundle shows the benefit dialog and sets the
                        // data bonus on the plan. For "알뜰한", the discount depends on whether line
                        // 0's detail mentions "B tv pop".
                        if (cableInfo.getPlan().getName().contains("요즘가족결합") && !hasIptvBundle()) {
                            MessageDialog messageDialog = new MessageDialog(instance);
                            messageDialog.setTitleText("'요즘가족결합'시\nIPTV 1,100원 할인 및 모바일 Btv 데이터팩(5,500원)이 제공됩니다.");
                            messageDialog.setOkListener(null);
                            messageDialog.show();
                            ((DataPlan) cableInfo.getPlan()).setDataBonus(1000);
                            ((DataPlan) cableInfo.getPlan()).setHasPromo(!hasIptvBundle());
                        } else if (cableInfo.getPlan().getName().contains("알뜰한")) {
                            ((GulhabDeal) cableInfo.getPlan()).setBonusEligible(first != null);
                            if (product != null && product.getDetailText() != null) {
                                ((GulhabDeal) cableInfo.getPlan()).setDiscountApplied(cableInfo.getFirstRowItem(0).getDetailText().contains("B tv pop"));
                            }
                        }
                    }
                }
                // LG shows the free set-top dialog only when exactly one right-side product is a
                // "프리" 4 or 5 product with an agency set-top option, and the newly chosen item is
                // one of them.
                if (carrier == Carrier.LG) {
                    // Count already chosen free set-top products that come with an agency set-top option
                    Product[] rightItems = cableInfo.getRightItems();
                    int count = 0;
                    for (Product product2 : rightItems) {
                        if (product2 != null && product2.getDetailText().contains("프리")
                                && (product2.getDetailText().contains("4") || product2.getDetailText().contains("5"))
                                && (product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                                || product2.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                            count++;
                        }
                    }
                    if (second != null && second.getOptions() != null && second.getDetailText().contains("프리")
                            && (second.getDetailText().contains("4") || second.getDetailText().contains("5")) && count == 1
                            && (second.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_BASIC_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_BASIC_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY)
                            || second.getOptions().containsKey(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY))) {
                        FreeSettopDialog.Companion.newInstance(second.getDetailText()).show(getSupportFragmentManager(), FreeSettopDialog.class.getSimpleName());
                    }
                }
                // The last argument is false only for SKT and SKB.
                cableInfo.applyItems(cableInfo.getFirstRow(), cableInfo.getRightItems(), ServiceType.TV, carrier != Carrier.SKT && carrier != Carrier.SKB);
                if (Carrier.isSkGroup(carrier)) {
                    // For the SK group, removing every TV drops the data-plan promo and, if a
                    // price label exists, both extra and base discounts.
                    if (!cableInfo.hasFirstRow() && cableInfo.getPlan() != null && cableInfo.getPlan() instanceof DataPlan) {
                        ((DataPlan) cableInfo.getPlan()).setHasPromo(false);
                        if (!AppUtils.isEmpty(cableInfo.getPriceLabel())) {
                            cableInfo.resetExtraDiscount();
                            cableInfo.resetBaseDiscount();
                        }
                    }
                    if (AppUtils.isEmpty(cableInfo.getDiscountLabel()) && cableInfo.countFirstRow() == 1 && i == 0 && !AppUtils.isEmpty(first.getPlanName())) {
                        resetCableNotice();
                    }
                }
                // For LG price-sum plans, the promo is set when any TV line's price reaches the
                // tier. The promo index always restarts at 0.
                if (carrier == Carrier.LG && cableInfo.getDetail() != null && PlanType.TYPE_PRICESUM == PlanType.fromName(cableInfo.hasDetail() ? cableInfo.getDetail().getDefaultCode() : "")) {
                    boolean isFourthMonth = false;
                    Product[] productArr = cableInfo.getFirstRow();
                    int length3 = productArr.length;
                    int i3 = 0;
                    while (true) {
                        if (i3 >= length3) {
                            break;
                        }
                        Product product3 = productArr[i3];
                        if (product3 != null && LgYoPlans.reachesTier(product3.getPrice())) {
                            isFourthMonth = true;
                            break;
                        }
                        i3++;
                    }
                    if (cableInfo.getPlan() != null && cableInfo.getPlan() instanceof DataPlan) {
                        ((DataPlan) cableInfo.getPlan()).setHasPromo(isFourthMonth);
                        ((DataPlan) cableInfo.getPlan()).setPromoIndex(0);
                    }
                }
                // For Hello, WIFI_TV sub-items depend on having a TV, so they are cleared once no
                // TV remains.
                if (carrier == Carrier.Hello && cableInfo.hasSubItems() && cableInfo.getSubItem(0).getCategory() == ServiceType.WIFI_TV && !cableInfo.hasFirstRow()) {
                    cableInfo.clearItems(cableInfo.getSubItems());
                }
                if ((carrier == Carrier.KT || Carrier.isSkGroup(carrier)) && cableInfo.getPlan() != null) {
                    ((ExtendedDiscountSet) cableInfo.getPlan()).setBonusOptions(cableInfo.getFirstRow());
                }
            }
            refreshAll();
        }
    }

    static void refreshTvState(CableDetailActivity activity) {
        activity.showIptvStandaloneDialog();
    }

    private View createTextRow(CharSequence text) {
        // The row is full width with wrapped height (-1 and -2), and its text is scaled to the
        // current display scale.
        View view = (ViewGroup) View.inflate(this, 2131493157, null);
        ((TextView) view.findViewById(2131299913)).setText(text);
        scaleTextAndIcon((TextView) view.findViewById(2131299913), (ImageView) view.findViewById(2131297717), (Integer) cableData.getPage().getValue());
        view.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        return view;
    }

    /**
     * Adds a product view only when the list is non-empty. The plan row is taken as the
     * second-to-last child after addPlanRow.
     */
    private void addProductGroup(String firstRow, String secondRow, LinearLayout container,
                                 ServiceType useMainType, ServiceType linkedType,
                                 ArrayList list, int rowCount,
                                 boolean svView, boolean addMainView, boolean isFixedRow) {
        ViewGroup row;
        if (list.size() > 0) {
            addPlanRow(firstRow, container, 5, addMainView);
            row = (ViewGroup) container.getChildAt(container.getChildCount() - 2);
            View productView = buildPriceSection(useMainType, linkedType, rowCount, secondRow, list, isFixedRow || svView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -1, 1.0f);
            // Every column gets a right margin except the fifth in each group of five.
            params.rightMargin = row.getChildCount() % 5 < 4 ? getResources().getDimensionPixelSize(R.dimen.margin_5) : 0;
            productView.setLayoutParams(params);
            row.addView(productView);
        }
    }

    public static boolean isSpecialProduct(Product p) {
        return isNotPopCable(p);
    }


    /**
     * LG shows its home phone as "홈보이". Any exception falls back to the type's display name.
     */
    private String getServiceLabel(Carrier carrierType, ServiceType type) {
        try {
            // LG shows its home phone service under its own product name
            return carrierType == Carrier.LG && type == ServiceType.TELL ? "홈보이" : type.getLabel();
        } catch (Exception e) {
            return type.getLabel();
        }
    }

    private void addSimpleGroup(String firstRow, String secondRow, LinearLayout container,
                                ServiceType mainType, ArrayList list, int rowCount,
                                boolean svView, boolean addMainView, boolean isFixedRow) {
        addProductGroup(firstRow, secondRow, container, mainType, mainType, list, rowCount, svView, addMainView, isFixedRow);
    }

    static void updateCountVisibility(CableDetailActivity activity, String label_count, Map cableData) {
        activity.setCountVisibility(label_count, cableData);
    }

    /**
     * The int sum wraps around on overflow. An empty array gives 0.
     */
    private int sumArray(int[] numbers) {
        int sum = 0;
        for (int n : numbers) {
            sum += n;
        }
        return sum;
    }

    /**
     * Rebuilds the price list. First the item and discount rows are filled into each group list,
     * then the group panels are added in display order, and finally the rounded monthly total is
     * shown. Every discount array indexed here must be at least as long as its loop: defaultSize
     * for net and Wi-Fi, 3 for phone, 5 for TV.
     */
    private void setView() {
        resetPriceGroups();

        LinearLayout itemListPanel = (LinearLayout) findViewById(R.id.priceListPanel);

        itemListPanel.removeAllViews();

        // -----------------------------
        // 1) 인터넷 + Wi-Fi
        // -----------------------------
        for (int i = 0; i < ProductBundle.defaultSize; i++) {
            // 인터넷
            addOrUpdateItem(netGroups, ServiceType.NET, i, isBlankItem(cableInfo.getMainItem(i)) ? "" : "월정액", isBlankItem(cableInfo.getMainItem(i)) ? 0 : cableInfo.getMainItem(i).getPrice(), false, false);

            // Wi-Fi
            addOrUpdateItem(wifiGroups, ServiceType.WIFI, i, isBlankItem(cableInfo.getSubItem(i)) ? "" : "월정액", isBlankItem(cableInfo.getSubItem(i)) ? 0 : cableInfo.getSubItem(i).getPrice(), false, false);
            // 인터넷
            addAmount(netGroups, ServiceType.NET, i, isBlankItem(cableInfo.getMainItem(i)) ? "" : cableInfo.getMainItem(i).getProductName(), isBlankItem(cableInfo.getMainItem(i)) ? 0 : Math.min(netDiscounts[i], cableInfo.getMainItem(i).getDisplayPrice()));

            // Wi-Fi
            addAmount(wifiGroups, ServiceType.WIFI, i, isBlankItem(cableInfo.getSubItem(i)) ? "" : cableInfo.getSubItem(i).getProductName(), isBlankItem(cableInfo.getSubItem(i)) ? 0 : Math.min(monthlyDiscounts[i], cableInfo.getSubItem(i).getDisplayPrice()));

        }

        // -----------------------------
        // 2) 전화 + 단말기
        // -----------------------------
        for (int i = 0; i < 3; i++) {
            // 전화
            addOrUpdateItem(phonePlanGroups, ServiceType.TELL, i, isBlankItem(cableInfo.getBottomItem(i)) ? "" : "월정액", isBlankItem(cableInfo.getBottomItem(i)) ? 0 : cableInfo.getBottomItem(i).getPrice(), false, false);

            // 단말기 (임대료 또는 할부금)
            addOrUpdateItem(phoneDeviceGroups, ServiceType.TELL_WORKSTATION, i, isBlankItem(cableInfo.getPairedItem(i)) ? "" : cableInfo.getPairedItem(i).getCategory() == ServiceType.CPG ? "임대료" : "할부금", isBlankItem(cableInfo.getPairedItem(i)) ? 0 : cableInfo.getPairedItem(i).getPrice(), false, false);

            // 전화
            addAmount(phonePlanGroups, ServiceType.TELL, i, isBlankItem(cableInfo.getBottomItem(i)) ? "" : cableInfo.getBottomItem(i).getProductName(), isBlankItem(cableInfo.getBottomItem(i)) ? 0 : Math.min(tellDiscounts[i], cableInfo.getBottomItem(i).getDisplayPrice()));

            // 단말기
            addAmount(phoneDeviceGroups, ServiceType.TELL_WORKSTATION, i, isBlankItem(cableInfo.getPairedItem(i)) ? "" : cableInfo.getPairedItem(i).getProductName(), isBlankItem(cableInfo.getPairedItem(i)) ? 0 : Math.min(phoneLimits[i] - (phoneLimits[i] / 11), cableInfo.getPairedItem(i).getDisplayPrice()));
        }

        // -----------------------------
        // 3) IPTV + 셋톱
        // -----------------------------
        for (int t = 0; t < 5; t++) {
            // IPTV 요금
            addOrUpdateItem(tvGroups, ServiceType.TV, t, isBlankItem(cableInfo.getFirstRowItem(t)) ? "" : "월정액", isBlankItem(cableInfo.getFirstRowItem(t)) ? 0 : cableInfo.getFirstRowItem(t).getPrice(), false, false);

            // 셋톱 요금 — LG의 프리/SOUNDBAR 셋톱은 할부금
            String settopDetail = (cableInfo.getRightItem(t) == null) ? "" : cableInfo.getRightItem(t).getDetail(true);
            // Only LG settops whose detail contains "프리" or "SOUNDBAR" are labelled as
            // installments. All other settops stay as the monthly fee.
            boolean isSoundbar = (carrier == Carrier.LG) && (settopDetail.contains("프리") || settopDetail.contains("SOUNDBAR"));
            addOrUpdateItem(settopGroups, ServiceType.SETTOP, t, isBlankItem(cableInfo.getRightItem(t)) ? "" : (isSoundbar ? "할부금" : "월정액"), isBlankItem(cableInfo.getRightItem(t)) ? 0 : cableInfo.getRightItem(t).getPrice(), false, false);

            // IPTV
            addAmount(tvGroups, ServiceType.TV, t, isBlankItem(cableInfo.getFirstRowItem(t)) ? "" : cableInfo.getFirstRowItem(t).getProductName(), isBlankItem(cableInfo.getFirstRowItem(t)) ? 0 : Math.min(tvDiscounts[t], cableInfo.getFirstRowItem(t).getDisplayPrice()));

            // 셋톱
            addAmount(settopGroups, ServiceType.SETTOP, t, isBlankItem(cableInfo.getRightItem(t)) ? "" : cableInfo.getRightItem(t).getProductName(), isBlankItem(cableInfo.getRightItem(t)) ? 0 : Math.min(packDiscounts[t], cableInfo.getRightItem(t).getDisplayPrice()));

        }

        // -----------------------------
        // 4) IoT 요금제 + IoT 패키지
        // -----------------------------
        int iotFeeOriginal = 0, iotFeeDiscount = 0, iotSubOriginal = 0, iotSubDiscount = 0;
        // Walks every installation and sums the original and discount amounts separately for IoT
        // fee items and for all other items, which are treated as packages. Each amount is
        // multiplied by quantity.
        for (int i = 0; i < cableInfo.getTvBundles().size(); i++) {
            NumberedDocument item = cableInfo.getTvBundle(i);
            if (item != null) {
                // Point items are left out of the original price but still count toward the
                // discount. So a point-only bundle can have a discount with an original of 0, and
                // the fee and package price items are then skipped.
                if (!item.isPinned()) {
                    // IoT 요금
                    if (item.getCategory() == ServiceType.IOT_FEE) {
                        iotFeeOriginal += item.getPrice() * item.getSortOrder();
                    } else {
                        // IoT 패키지
                        iotSubOriginal += item.getPrice() * item.getSortOrder();
                    }
                }
                if (item.getCategory() == ServiceType.IOT_FEE) {
                    iotFeeDiscount += item.getDisplayPrice() * item.getSortOrder();
                } else {
                    iotSubDiscount += item.getDisplayPrice() * item.getSortOrder();
                }

            }
        }

        // Rows are made visible before the IoT, CCTV and group rows are added.
        setRowsVisible(true);

        // The bundle incentive goes into the IoT package discount for LG and into the IoT fee
        // discount for every other carrier. It must be added after the installation loop and
        // before the rows below are built.
        if (carrier == Carrier.LG) {
            iotSubDiscount += cableInfo.getPointBonus();
        } else {
            iotFeeDiscount += cableInfo.getPointBonus();
        }

        // IoT 요금제
        if (iotFeeOriginal > 0) {
            addOrUpdateItem(iotFeeGroups, ServiceType.IOT_FEE, 0, "월정액", iotFeeOriginal, false, false);
        }
        // The promotion amount is raised by 10% with integer division, and then capped at the
        // original fee, so the discount row never shows more than the fee. Example: fee 10000 and
        // discount 9500 gives 9500 + 950 = 10450, which is capped to 10000.
        addAmount(iotFeeGroups, ServiceType.IOT_FEE, 0, iotFeeDiscount == 0 ? "" : "프로모션 할인", iotFeeDiscount == 0 ? 0 : Math.min(iotFeeOriginal, iotFeeDiscount + (iotFeeDiscount / 10)));
        // IoT 패키지
        if (iotSubOriginal > 0) {
            addOrUpdateItem(iotPackageGroups, ServiceType.IOT_PACKAGE, 0, "월정액", iotSubOriginal, false, false);
        }
        // The cap here is cctvDiscounts[0], not iotSubOriginal, so this array must have at
        // least one element or the line throws.
        addAmount(iotPackageGroups, ServiceType.IOT_PACKAGE, 0, iotSubDiscount == 0 ? "" : "프로모션 할인", iotSubDiscount == 0 ? 0 : Math.min(cctvDiscounts[0], iotSubDiscount + (iotSubDiscount / 10)));
        int iotTerOriginal = 0, iotTerDiscount = 0;
        for (int i = 0; i < cableInfo.getNetBundles().size(); i++) {
            ExtendedDocument item = cableInfo.getNetBundle(i);
            if (item != null) {
                // IoT 단말기 할부금
                if (!item.isPinned()) {
                    iotTerOriginal += item.getPrice() * item.getSortOrder();
                }
                iotTerDiscount += (item.getDisplayPrice() * item.getSortOrder());

            }
        }

        // The bundle's device price total is folded into the IoT terminal discount before the 10%
        // uplift and the cap are applied.
        iotTerDiscount += cableInfo.getFixedDiscount();

        // IoT 단말기
        addOrUpdateItem(iotTerGroups, ServiceType.IOT_TER, 0, "월정액", iotTerOriginal, false, false);
        // Unlike the fee and package rows, the amount is computed even when iotTerDiscount is 0.
        // In that case Math.min gives 0 as long as iotTerOriginal is not negative.
        addAmount(iotTerGroups, ServiceType.IOT_TER, 0, iotTerDiscount == 0 ? "" : "프로모션 할인", Math.min(iotTerOriginal, iotTerDiscount + (iotTerDiscount / 10)));

        // CCTV
        int dotkeyOriginal = 0, dotkeyAdditional = 0;
        String dotkeyName = "";
        if (cableInfo.hasExtraItems()) {
            Product dotkeyItem = cableInfo.getExtraAt(0);
            if (dotkeyItem != null && dotkeyItem.getCategory() == ServiceType.CCTV) {
                dotkeyOriginal = dotkeyItem.getPrice() * dotkeyItem.getSortOrder();
                // An item with an empty product code counts its display price once. With a code,
                // it counts once per unit of quantity.
                dotkeyAdditional = dotkeyItem.getDisplayPrice() * (AppUtils.isEmpty(dotkeyItem.getProductCode()) ? 1 : dotkeyItem.getSortOrder());
                dotkeyName = dotkeyItem.getProductName();
            }
        }

        // CCTV 단말기
        int rentalOriginal = 0, rentalAdditional = 0;
        String rentalName = "";
        if (cableInfo.hasAddons()) {
            for (int i = 0; i < cableInfo.countAddons(); i++) {
                Product rentalItem = cableInfo.getAddon(i);
                rentalOriginal += rentalItem.getPrice() * rentalItem.getSortOrder();
                // Same quantity rule as for CCTV: an empty product code means a single unit.
                // rentalName keeps only the last addon's name.
                rentalAdditional += (cableInfo.getAddon(i).getDisplayPrice() * (AppUtils.isEmpty(cableInfo.getAddon(i).getProductCode()) ? 1 : cableInfo.getAddon(i).getSortOrder()));
                rentalName = cableInfo.getAddon(i).getProductName();
            }
        }

        // CCTV
        addOrUpdateItem(cctvGroups, ServiceType.CCTV, 0, isBlankItem(cableInfo.getExtraAt(0)) ? "" : "월정액", isBlankItem(cableInfo.getExtraAt(0)) ? 0 : dotkeyOriginal, false, false);
        addOrUpdateItem(cctvGroups, ServiceType.CCTV, 0, isBlankItem(cableInfo.getOptionAt(0)) ? "" : cableInfo.getOptionAt(0).getDetailText(), isBlankItem(cableInfo.getOptionAt(0)) ? 0 : cableInfo.getOptionAt(0).getPrice(), false, false);

        // The CCTV cap is baseAltAmounts[0] plus the option price, if an option is present. So the
        // option's price is allowed on top of the per-item discount limit.
        addAmount(cctvGroups, ServiceType.CCTV, 0, dotkeyAdditional == 0 ? "" : dotkeyName, Math.min(baseAltAmounts[0] + (isBlankItem(cableInfo.getOptionAt(0)) ? 0 : cableInfo.getOptionAt(0).getPrice()), dotkeyAdditional));

        // CCTV 단말기
        addOrUpdateItem(cctvTerGroups, ServiceType.CCTV_TER, 0, isBlankItem(cableInfo.getAddon(0)) ? "" : "월정액", isBlankItem(cableInfo.getAddon(0)) ? 0 : rentalOriginal, false, false);
        // When cardPrices is empty, the cap falls back to rentalAdditional itself, so the
        // full additional amount is shown.
        addAmount(cctvTerGroups, ServiceType.CCTV_TER, 0, rentalAdditional == 0 ? "" : rentalName, Math.min((cardPrices.length > 0 ? cardPrices[0] : rentalAdditional), rentalAdditional));

        // 인터넷 + Wi-Fi 그룹
        if (cableInfo.hasMainItems() || cableInfo.hasSubItems()) {
            for (int i = 0; i < ProductBundle.defaultSize; i++) {
                if (i < netGroups.size()) {
                    addSimpleGroup("internet" + i, ServiceType.NET.getLabel(), itemListPanel, ServiceType.NET, netGroups.get(i), i,
                            false, !isBlankItem(cableInfo.getSubItem(i)), cableInfo.countMainItems() > 1);
                }
                if (i < wifiGroups.size()) {

                    addProductGroup("wifi" + i, ServiceType.WIFI.getLabel(), itemListPanel, ServiceType.NET, ServiceType.WIFI, wifiGroups.get(i), i,
                            cableInfo.countMainItems() > 1, false, (cableInfo.countSubItems() > 1));

                }
            }
        }

        // IPTV + 셋톱 그룹
        if (cableInfo.hasFirstRow() || cableInfo.hasRightItems()) {
            for (int i = 0; i < 5; i++) {
                // IPTV 요금
                if (i < this.tvGroups.size()) {
                    addSimpleGroup("televi" + i, ServiceType.TV.getLabel(), itemListPanel, ServiceType.TV, this.tvGroups.get(i), i,
                            false, (!isBlankItem(cableInfo.getRightItem(i)) && (carrier != Carrier.Hello || cableInfo.getRightItem(i).getPrice() > 0)), cableInfo.countFirstRow() > 1);
                }
                // 셋톱
                if (i < this.settopGroups.size() && (carrier != Carrier.Hello || cableInfo.getRightItem(i) == null || cableInfo.getRightItem(i).getPrice() != 0)) {
                    addProductGroup("settop" + i, ServiceType.SETTOP.getLabel(), itemListPanel, ServiceType.TV, ServiceType.SETTOP, this.settopGroups.get(i), i,
                            this.cableInfo.countFirstRow() > 1, false, cableInfo.countRightItems() > 1);
                }
            }

            // 단독 임대료
            if (cableInfo.hasTvBundles()) {
                ArrayList<ItemInfo> cctvItemGroup = new ArrayList<>();
                // A fixed monthly rental of 1500 is shown whenever the bundle has TV bundles.
                cctvItemGroup.add(new ItemInfo("월정액", 1500, false, false));
                addProductGroup("single_tv", "단독 임대료", itemListPanel, null, null, cctvItemGroup, 0,
                        false, false, false);
            }
        }

        // IoT 패키지가 표시되면 아래 제목에 "추가"를 붙인다
        boolean addProd = false;

        // IoT 패키지
        if (cableInfo.hasTvBundles() && iotSubOriginal > 0) {
            for (int i = 0; i < iotPackageGroups.size(); i++) {
                // Failures while adding an IoT group are swallowed, so a bad group only drops its
                // own panel and the rest of the list still renders.
                try {
                    addSimpleGroup("iot_pack" + i, ServiceType.IOT_PACKAGE.getLabelFor(carrier),
                            itemListPanel, ServiceType.IOT_PACKAGE, iotPackageGroups.get(i), i, false, cableInfo.hasNetQuantity(), false);
                } catch (Exception e) {
                }
                // addProd is set even when adding the group throws. The later IoT fee and terminal
                // titles then say "추가" whenever package groups exist.
                addProd = true;
            }
        }

        // IoT 요금제
        if (cableInfo.hasTvBundles() && iotFeeOriginal > 0) {
            String desc = "";
            if (addProd) {
                desc = getCarrierLabel(carrier) + " 추가 요금제";
            } else {
                desc = getCarrierLabel(carrier);
            }
            for (int i = 0; i < iotFeeGroups.size(); i++) {
                try {
                    addSimpleGroup("iot" + i, desc, itemListPanel, ServiceType.IOT_FEE, iotFeeGroups.get(i), i, false, cableInfo.hasNetQuantity(), false);
                } catch (Exception e) {
                }
            }
        }

        // IoT 단말기 할부금 있을 경우
        if (cableInfo.hasNetQuantity() && iotTerOriginal > 0) {
            for (int i = 0; i < this.iotTerGroups.size(); i++) {
                String title = getCarrierLabel(carrier) + " 단말기";
                if (addProd) {
                    title = getCarrierLabel(carrier) + " 추가 단말기";
                }
                try {
                    addSimpleGroup("iotValvoria" + i, title, itemListPanel, ServiceType.IOT_TER, this.iotTerGroups.get(i), i, false, false, false);
                } catch (Exception e) {
                }
            }
        }

        // 전화 요금제 + 단말기
        if (carrier == Carrier.LG) {
            ArrayList<ArrayList<ItemInfo>> phoneGroups = new ArrayList<ArrayList<ItemInfo>>();
            ArrayList<ArrayList<ItemInfo>> deviceGroups = new ArrayList<ArrayList<ItemInfo>>();

            ArrayList<ArrayList<ItemInfo>> phoneGroups1 = new ArrayList<ArrayList<ItemInfo>>();
            ArrayList<ArrayList<ItemInfo>> deviceGroups1 = new ArrayList<ArrayList<ItemInfo>>();

            // Splits the phone groups by category into TELL and other groups, keeping the device
            // group at the same index. These lists are not used for display below.
            for (int i = 0; i < 3; i++) // max 3
            {
                if (i < phonePlanGroups.size() && cableInfo.getBottomItem(i) != null) {
                    if (cableInfo.getBottomItem(i).getCategory() == ServiceType.TELL) {
                        phoneGroups.add(phonePlanGroups.get(i));
                        if (i < this.phoneDeviceGroups.size()) {
                            deviceGroups.add(this.phoneDeviceGroups.get(i));
                        }
                    } else {
                        phoneGroups1.add(phonePlanGroups.get(i));
                        if (i < this.phoneDeviceGroups.size()) {
                            deviceGroups1.add(this.phoneDeviceGroups.get(i));
                        }
                    }
                }
            }

            // For LG, TELL lines show as "홈보이" and NET_TELL lines keep their own label. Lines of
            // any other category get no group.
            for (int i = 0; i < phonePlanGroups.size(); i++) {
                if (cableInfo.getBottomItem(i) != null) {
                    if (cableInfo.getBottomItem(i).getCategory() == ServiceType.TELL) {
                        // 홈보이 요금제
                        addSimpleGroup("phone_homeboy" + i, "홈보이", itemListPanel, ServiceType.TELL, phonePlanGroups.get(i), i,
                                false, (!isBlankItem(cableInfo.getPairedItem(i))), (phonePlanGroups.size() > 1));
                        if (i < this.phoneDeviceGroups.size()) {
                            // 홈보이 단말기
                            addProductGroup("valvoria_homeboy" + i, "홈보이 단말기", itemListPanel, ServiceType.TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                                    phonePlanGroups.size() > 1, false, phoneDeviceGroups.size() > 1);
                        }
                    } else if (cableInfo.getBottomItem(i).getCategory() == ServiceType.NET_TELL) {
                        // 인터넷전화 요금제
                        addSimpleGroup("phone" + i, ServiceType.NET_TELL.getLabel(), itemListPanel, ServiceType.NET_TELL, phonePlanGroups.get(i), i,
                                false, (!isBlankItem(cableInfo.getPairedItem(i))), (phonePlanGroups.size() > 1));
                        if (i < this.phoneDeviceGroups.size()) {
                            // 인터넷전화 단말기
                            addProductGroup("valvoria" + i, ServiceType.NET_TELL.getLabel() + " 단말기", itemListPanel, ServiceType.NET_TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                                    phonePlanGroups.size() > 1, false, phoneDeviceGroups.size() > 1);
                        }
                    }
                }
            }

            // CCTV + CCTV 단말기
            if (cableInfo.hasExtraItems() || cableInfo.hasAddons()) {
                if (this.cctvGroups.size() > 0) {
                    addSimpleGroup("cctv", ServiceType.CCTV.getLabel(), itemListPanel, ServiceType.CCTV, this.cctvGroups.get(0), 0, false,
                            (!isBlankItem(cableInfo.getExtraAt(0))) && (carrier != Carrier.Hello || cableInfo.getExtraAt(0).getPrice() > 0), false);
                }
                if (this.cctvTerGroups.size() > 0) {
                    addProductGroup("cctv_valvoria", ServiceType.CCTV_TER.getLabel(), itemListPanel, ServiceType.CCTV, ServiceType.CCTV_TER, this.cctvTerGroups.get(0), 0,
                            false, false, false);
                }
            }

        } else {
            for (int i = 0; i < phonePlanGroups.size(); i++) // max 3
            {
                // 휴대폰, NET_TELL
                String strPhonePanelName = "";
                if (cableInfo.getBottomType(i) != null) {
                    // A null bottom type falls back to the NET_TELL label.
                    strPhonePanelName = cableInfo.getBottomType(i).equals(ServiceType.TELL) ? ServiceType.TELL.getLabel() : ServiceType.NET_TELL.getLabel();
                } else {
                    strPhonePanelName = ServiceType.NET_TELL.getLabel();
                }
                // 요금제
                addSimpleGroup("phone" + i, strPhonePanelName, itemListPanel, ServiceType.TELL, phonePlanGroups.get(i), i,
                        false, (!isBlankItem(cableInfo.getPairedItem(i))), cableInfo.countBottomItems() > 1);

                if (i < this.phoneDeviceGroups.size()) {
                    // 단말기
                    addProductGroup("valvoria" + i, strPhonePanelName + " 단말기", itemListPanel, ServiceType.TELL, ServiceType.TELL_WORKSTATION, this.phoneDeviceGroups.get(i), i,
                            cableInfo.countBottomItems() > 1, false, cableInfo.countPaired() > 1);
                }
            }
        }

        // 월 납부금액 ("B tv pop" 상품이면 IPTV 요금은 빠진다)
        Product firstTv = cableInfo.getFirstRowItem(0);
        int subtotal = countSelectedItems(netGroups) + countSelectedItems(wifiGroups);
        // The IPTV groups count toward the total only when the first TV item exists, has detail
        // text, and that text does not contain "B tv pop". If the first TV item is null or has no
        // detail text, the TV groups are left out as well. Settop and all later groups are always
        // added.
        int strProduct = ((firstTv != null && firstTv.getDetailText() != null && !firstTv.getDetailText().contains("B tv pop")) ? subtotal + countSelectedItems(tvGroups) : subtotal)
                + countSelectedItems(settopGroups) + countSelectedItems(iotPackageGroups) + countSelectedItems(iotFeeGroups) + countSelectedItems(iotTerGroups)
                + countSelectedItems(phonePlanGroups) + countSelectedItems(phoneDeviceGroups) + countSelectedItems(cctvGroups) + countSelectedItems(cctvTerGroups);
        // Adds 10% VAT with integer division, so any fraction is truncated. A sum of 12345 becomes
        // 12345 + 1234 = 13579. This step must run before the rounding below, because that
        // rounding works on the VAT-inclusive amount.
        strProduct += (strProduct / 10);

        // The footer is hidden when no price groups were added to the panel.
        findViewById(R.id.priceListFooter).setVisibility(itemListPanel.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        int sub = (strProduct % 5);
        // Rounds the VAT-inclusive total to the nearest 10 won in two steps: first to a multiple
        // of 5 (remainder 3 or 4 goes up, 0 to 2 goes down), then to the nearest 10 with
        // Math.round. Example: 12343 has remainder 3, so it becomes 12345, and 1234.5 rounds to
        // 1235, giving 12350. 12342 drops to 12340.
        int totalDvc = (int) (Math.round((sub > 2 ? strProduct + (5 - sub) : strProduct - sub) / 10.0f) * 10.0f);

        ((TextView) findViewById(R.id.priceTotalText)).setText(AppUtils.formatNumberString("" + totalDvc) + "원");
    }

    static AppCompatActivity getDialog() {
        return instance;
    }

    /**
     * Rebuilds the product list. The panel is shown only when the bundle has at least one detail
     * or item of any kind.
     */
    private void fillCableList() {
        ViewGroup cableList = (LinearLayout) findViewById(R.id.cableList);
        cableList.removeAllViews();

        boolean active = cableInfo.hasDetail()
                || cableInfo.hasMainItems()
                || cableInfo.hasSubItems()
                || cableInfo.hasFirstRow()
                || cableInfo.hasRightItems()
                || cableInfo.hasTvBundles()
                || cableInfo.hasNetQuantity()
                || cableInfo.hasBottomItems()
                || cableInfo.hasPairedItems()
                || cableInfo.hasExtraItems()
                || cableInfo.hasAddons();

        if (active) {
            // The detail row is added only when a detail exists and its label is not empty.
            if (cableInfo.getDetail() != null && !AppUtils.isEmpty(cableInfo.getDetail().getSummary()))
                cableList.addView(createOptionView(cableInfo.getDetail().getSummary(), cableInfo.getDetail().getNote(), R.drawable.box, false));

            addFeatureViews(cableList, cableInfo.getMainItems(), R.drawable.box6);

            addFeatureViews(cableList, cableInfo.getSubItems(), R.drawable.chip);

            addFeatureViews(cableList, cableInfo.getFirstRow(), R.drawable.internet);

            addFeatureViews(cableList, cableInfo.getRightItems(), R.drawable.box2);

            ArrayList<Product> packageItems = new ArrayList<>();
            ArrayList<Product> planItems = new ArrayList<>();
            ArrayList<Product> deviceItems = new ArrayList<>();

            for (int i = 0; i < cableInfo.getTvBundles().size(); i++) {
                NumberedDocument bundleItem = cableInfo.getTvBundle(i);

                Product item = ProductBundle.createItem(bundleItem, i, false);
                if (item != null) {
                    if (item.getCategory() == ServiceType.IOT_PACKAGE) {
                        packageItems.add(item);
                        // The package's devices are copied and sorted by price, so the bundle's
                        // own list keeps its order. Each device is listed as a product priced at
                        // its limit times its count.
                        ArrayList<Device> devList = new ArrayList(bundleItem.getItems());
                        Collections.sort(devList, (a, b) -> Integer.compare(b.getLimit() * b.getCount(), a.getLimit() * a.getCount()));
                        for (Device subItem : devList) {
                            // 패키지에 든 기기를 단말기 목록에 상품으로 추가
                            Product subProduct = new Product();
                            subProduct.setPlanName(subItem.getCode2());
                            subProduct.setDetail(subItem.getName());
                            subProduct.setNote(subItem.getName());
                            subProduct.setTag(subItem.getSummary());
                            subProduct.setCategory(subItem.getCategory());
                            subProduct.setBasePrice(subItem.getLimit() * subItem.getCount());
                            deviceItems.add(subProduct);
                        }
                    } else {
                        planItems.add(item);
                    }
                }
            }

            // This sorts the bundle's equipment list in place, so later index-based reads see the
            // sorted order.
            Collections.sort(cableInfo.getNetBundles(), createPriceComparator());
            for (int i = 0; i < cableInfo.getNetBundles().size(); i++) {
                ExtendedDocument equipItem = cableInfo.getNetBundle(i);
                Product item = ProductBundle.createItem(equipItem, i, false);
                if (item != null) {
                    deviceItems.add(item);
                }
            }

            addFeatureViews(cableList, packageItems.toArray(new Product[packageItems.size()]), R.drawable.genietv64);

            addFeatureViews(cableList, planItems.toArray(new Product[planItems.size()]), R.drawable.iot);

            addFeatureViews(cableList, deviceItems.toArray(new Product[deviceItems.size()]), R.drawable.info);

            addFeatureViews(cableList, cableInfo.getBottomItems(), R.drawable.calling);

            addFeatureViews(cableList, cableInfo.getPaired(), R.drawable.device2);

            addFeatureViews(cableList, cableInfo.getExtras(), R.drawable.device);

            addFeatureViews(cableList, (Product[]) cableInfo.getAddons().toArray(new Product[cableInfo.getAddons().size()]), R.drawable.device);

            addFeatureViews(cableList, cableInfo.getOptions(), R.drawable.per);
        }

        findViewById(R.id.cablePanel).setVisibility(active == false ? View.GONE : View.VISIBLE);

    }

    /**
     * Counts net items that are not null and have a non-empty plan name.
     */
    private int countNamedCables() {
        int total = 0;
        Product[] cables = cableInfo.getMainItems();
        for (Product cable : cables) {
            if (cable != null) {
                if (!AppUtils.isEmpty(cable.getPlanName()))
                    total += 1;
            }
        }
        return total;
    }

    private void refreshTexts() {
        // The LG bundle discount does not apply when the plan code has both "YO" and "TV" and the
        // first row item is the "보급" TV tier. In that case a toast is shown and the detail is
        // cleared. This has to run before the detail is read below, so the screen reflects the
        // cleared state.
        boolean clear_alpha = carrier == Carrier.LG && cableInfo.hasDetail() && cableInfo.getDetail().getCode(true).contains("YO") && cableInfo.getDetail().getCode(true).contains("TV")
                && cableInfo.hasFirstRow() && cableInfo.getFirstRowItem(0).getDetail(true).contains("보급");
        if (clear_alpha) {
            ToastUtil.showToast(instance, "해당 할인은 TV보급형은 해당되지 않습니다.");
            cableInfo.setDetail(null);
        }
        if (null != cableInfo.getPlan()) {
            cableInfo.getPlan().reset();
        }
        CardInfo detail = cableInfo.getDetail();
        CardDiscountData discount = cableInfo.getDiscount();
        Product[] products = cableInfo.getMainItems();
        Product[] subItems = cableInfo.getSubItems();
        Product[] firstRowItems = cableInfo.getFirstRow();
        Product[] rightItems = cableInfo.getRightItems();
        DocumentItem[] tvPackages = (DocumentItem[]) cableInfo.getTvBundles().toArray(new DocumentItem[cableInfo.getTvBundles().size()]);
        DocumentItem[] iptvItems = (DocumentItem[]) cableInfo.getNetBundles().toArray(new DocumentItem[cableInfo.getNetBundles().size()]);
        Product[] bottomItems = cableInfo.getBottomItems();
        Product[] pairedItems = cableInfo.getPaired();
        Product[] optionItems = cableInfo.getExtras();
        ArrayList addons = cableInfo.getAddons();
        // The screen counts as empty when there is no detail or its default code is empty. This
        // flag picks which of the two bottom summaries is drawn as selected.
        boolean empty = null == detail ? true : AppUtils.isEmpty(detail.getDefaultCode());
        ((TextView) buttonBar.findViewById(R.id.device_name)).setText(buildProductTitle(products, cableInfo.countMainItems()));
        ((TextView) wifiHeader.findViewById(R.id.device_name)).setText(buildProductTitle(subItems, cableInfo.countSubItems()));
        ((TextView) tvHeader.findViewById(R.id.device_name)).setText(buildProductTitle(firstRowItems, cableInfo.countFirstRow()));
        ((TextView) dayBadge.findViewById(R.id.device_name)).setText(buildProductTitle(rightItems, cableInfo.countRightItems()));
        ((TextView) optionView.findViewById(R.id.device_name)).setText(buildProductTitle(tvPackages, cableInfo.totalTvQuantity()));
        ArrayList netList = new ArrayList();
        netList.addAll(new ArrayList(Arrays.asList(iptvItems)));
        // After this loop, i holds the index of the last IoT hub in the list, or -1 when there is
        // none.
        int i = -1;
        for (int i2 = 0; i2 < netList.size(); i2++) {
            if (((Product) netList.get(i2)).getCategory() == ServiceType.IOT_HUB) {
                i = i2;
            }
        }
        // move the IoT hub to the front of the list
        if (-1 != i) {
            // The same object is inserted at the front, so its old entry has shifted to i + 1.
            // lastIndexOf finds and removes that old entry, leaving the hub at index 0 exactly
            // once.
            Product productInfo = (Product) netList.get(i);
            netList.add(0, productInfo);
            netList.remove(netList.lastIndexOf(productInfo));
        }
        // only the first IoT package is expanded into its devices
        for (int i3 = 0; i3 < tvPackages.length; i3++) {
            if (null == tvPackages[i3] || tvPackages[i3].getCategory() != ServiceType.IOT_PACKAGE) {
                continue;
            }
            Iterator it2 = tvPackages[i3].getItems().iterator();
            while (it2.hasNext()) {
                Device device = (Device) it2.next();
                Product detailInfo = new Product();
                detailInfo.setPlanName(device.getCode2());
                detailInfo.setDetail(device.getName());
                detailInfo.setCategory(device.getCategory());
                detailInfo.setTag(device.getSummary());
                // The row price is the per-device limit times the count. For example, 3000 × 2
                // gives 6000.
                detailInfo.setBasePrice(device.getLimit() * device.getCount());
                if (device.getCategory() == ServiceType.IOT_HUB || device.getCategory() == ServiceType.IOT_HUB_PACKAGE) {
                    netList.add(0, detailInfo);
                } else {
                    netList.add(detailInfo);
                }
            }
            break;
        }
        ((TextView) iotTerminalHeader.findViewById(R.id.device_name)).setText(buildProductTitle((Product[]) netList.toArray(new Product[netList.size()]), netList.size()));
        ((TextView) phoneHeader.findViewById(R.id.device_name)).setText(buildProductTitle(bottomItems, cableInfo.countBottomItems()));
        ((TextView) phoneTerminalHeader.findViewById(R.id.device_name)).setText(buildProductTitle(pairedItems, cableInfo.countPaired()));
        ((TextView) btnAddPhone.findViewById(R.id.device_name)).setText(buildProductTitle(optionItems, cableInfo.getFirstExtraQuantity()));
        // The addon row takes its quantity from the first addon's sort order, not from the size of
        // the list.
        if(0 < cableInfo.countAddons()) {
            ((TextView) cctvTerminalHeader.findViewById(R.id.device_name)).setText(buildProductTitle((Product[]) addons.toArray(new Product[addons.size()]), cableInfo.getAddon(0).getSortOrder()));
            cctvTerminalHeader.setVisibility(View.VISIBLE);
        } else{
            cctvTerminalHeader.setVisibility(View.GONE);
        }
        String titleText;
        if (detail == null) {
            titleText = "";
        } else {
            titleText = detail.getDefaultCode();
        }
        // This applies only to SKT or SKB. The title is cut to four characters past "년", so it
        // must have at least that many characters after it. If "년" is absent, the cut is to the
        // first three characters.
        if (!(carrier != Carrier.SKT && carrier != Carrier.SKB) && titleText.contains("온가족할인")) {
            titleText = titleText.substring(0, titleText.indexOf("년") + 4);
        }
        // Any LG title that contains "YO" in any case is replaced by the fixed short name.
        if (carrier == Carrier.LG && titleText.toUpperCase().contains("YO")) {
            titleText = "한방에Yo";
        }
        // A parenthetical suffix is dropped. It is kept when the title starts with "(", is the LG
        // easy plan type, or is a 총액결합 plan.
        if (titleText.contains("(") && titleText.indexOf("(") != 0 && PlanType.fromName(titleText) != PlanType.TYPE_LGEASY && !titleText.contains("총액결합") && titleText.contains("(")) {
            titleText = titleText.substring(0, titleText.indexOf("("));
        }
        // Promotion titles of these two bundle kinds break before " 5G", so the 5G part starts a
        // new line.
        if ((titleText.contains("총액결합") || titleText.contains("참 쉬운 가족결합")) && titleText.contains("프로모션")) {
            titleText = titleText.replace(" 5G", "\n5G");
        }
        ((TextView) bottomBar.findViewById(R.id.device_name)).setText(titleText);
        ((TextView) bannerView.findViewById(R.id.device_name)).setText(discount == null ? "" : discount.getName());
        // Only rows that have text get the selected icon. Empty rows have their icon and padding
        // cleared, so reused rows do not keep a stale mark.
        for (int i4 = 0; i4 < detailViews.length; i4++) {
            TextView ren1 = (TextView) detailViews[i4].findViewById(R.id.device_name);
            if (!AppUtils.isEmpty(ren1.getText().toString())) {
                ren1.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_selected, 0, 0, 0);
                ren1.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.device_drawable_padding));
                // The available width is the row's left compound padding plus twice
                // optional_width, taken away from the support_icon width. support_icon must
                // already be laid out, or its width is 0 and the first character already
                // overflows.
                int dim1_padding = ren1.getCompoundPaddingLeft() + (getResources().getDimensionPixelSize(R.dimen.optional_width) * 2);
                String total_str = ren1.getText().toString();
                // find where the text no longer fits on one line
                for (int i5 = 0; i5 < total_str.length(); i5++) {
                    int idx = i5 + 1;
                    ren1.setText(total_str.substring(0, idx));
                    float len = ren1.getPaint().measureText(total_str.substring(0, idx));

                    if (len > (findViewById(R.id.support_icon).getWidth() - dim1_padding)) {
                        if (ren1.getText().toString().lastIndexOf(" ") + 1 == ren1.getText().length()) {
                            ren1.setText(total_str.substring(0, idx));
                            break;
                        } else {
                            ren1.setText(total_str.substring(0, i5));
                            break;
                        }
                    }
                }
                // wrap at the last space of the part that fits
                if (total_str.length() > ren1.getText().length()) {
                    StringBuilder sb_device_name = new StringBuilder(total_str);
                    if (ren1.getText().toString().contains(" ")) {
                        sb_device_name.setCharAt(ren1.getText().toString().lastIndexOf(" "), '\n');
                    }
                    ren1.setText(sb_device_name.toString());
                }
            } else {
                ren1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                ren1.setCompoundDrawablePadding(0);
            }
        }
        refreshSummary(dividerView);
        refreshSummary(bottomPanel);
        dividerView.setSelected(empty);
        bottomPanel.setSelected(!empty);
        String summaryText = null;
        // A summary is built only when at least one main, first row, net or bottom item is
        // counted, or a detail or plan is set. Otherwise the hint row is hidden.
        if (0 < cableInfo.countMainItems() || 0 < cableInfo.countFirstRow() || 0 < cableInfo.totalNetQuantity() || 0 < cableInfo.countBottomItems() || null != cableInfo.getDetail() || null != cableInfo.getPlan()) {
            summaryText = buildPriceDescription(cableInfo);
        }
        if (AppUtils.isEmpty(summaryText)) {
            ((View) hintText.getParent()).setVisibility(View.GONE);
            hintText.setText("");
        } else {
            ((View) hintText.getParent()).setVisibility(View.VISIBLE);
            hintText.setText(AppUtils.fromHtmlCompat(summaryText));
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(hintText.getText());
        // Lines after "필수" are indented by the width of "* " so that wrapped lines align under the
        // text. The indent is skipped when "필수" is absent or is the first character.
        if (0 < hintText.getText().toString().indexOf("필수")) {
            spannableStringBuilder.setSpan(new LeadingMarginSpan.Standard((int) hintText.getPaint().measureText("* ")), hintText.getText().toString().indexOf("필수"), hintText.getText().length(), 0);
        }
        // 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The whole hint is made bold on top of any HTML styling.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableStringBuilder.length(), 33);
        hintText.setText(spannableStringBuilder);
        adjustTextSize(hintText, (Integer) cableData.getPage().getValue());
    }

    /**
     * Every element must be an ArrayList of ItemInfo. Counts are summed only for items with both
     * flags set.
     */
    private int countSelectedItems(ArrayList detailmenu) {
        int i = 0;

        for (Object detail : detailmenu) {
            for (ItemInfo itemInfo : (ArrayList<ItemInfo>) detail) {
                if (itemInfo.isFlagA() && itemInfo.isFlagB()) {
                    i += itemInfo.getCount();
                }
            }
        }

        return i;
    }

    private void resetSlotView(ViewGroup viewGroup) {
        ((TextView) viewGroup.findViewById(R.id.txtCableSlotTitle)).setText("");
        ((TextView) viewGroup.findViewById(R.id.txtCableSlotSubtitle)).setText("");
        viewGroup.findViewById(R.id.layLeftIcon).setVisibility(View.VISIBLE);
        viewGroup.findViewById(R.id.layRightIcon).setVisibility(View.GONE);
    }

    /**
     * A slot counts only when it is non-null and its subtitle is non-empty.
     */
    private int countSelectedSlots() {
        PlanDetail[] planDetailsArr = this.cableSlots;
        int size = 0;
        for (PlanDetail planDetail : planDetailsArr) {
            if (planDetail != null && !AppUtils.isEmpty(planDetail.getSubtitle())) {
                size++;
            }
        }
        return size;
    }

    static void setSelectionSummary(CableDetailActivity activity, String summary) {
        activity.maybeAskConnectionType(summary);
    }

    private void maybeAskConnectionType(String summary) {
        // The connection type dialog is shown only for the SK group with 4 or more slots and a
        // free summary. Both of the first two names must contain "광랜" without a promo, and the
        // first bottom item must mention "250".
        if (Carrier.isSkGroup(this.carrier) && countSelectedSlots() >= 4 && summary.contains("무료") && this.cableInfo.getDisplayName(0, false).contains("광랜") && this.cableInfo.getDisplayName(1, false).contains("광랜") && !this.cableInfo.hasPromoAt(0) && !this.cableInfo.hasPromoAt(1) && this.cableInfo.hasBottomItems() && this.cableInfo.getBottomItem(0).getDetailText().contains("250")) {
            // The dialog appears only while no type is chosen, so an earlier choice is kept on
            // later refreshes. Any other case resets the type to NONE.
            if (this.cableInfo.getState() == ConnectionType.NONE) {
                OnFamilyFreeFragment oddfuture = new OnFamilyFreeFragment();
                oddfuture.setSelectionCallback(new OnFamilyFreeFragment.SelectionCallback() {
                    @Override
                    public void onSelected(boolean zxc2) {
                        // true maps to INTERNET and false to PHONE. Everything is then redrawn so
                        // the prices follow the choice.
                        CableDetailActivity.this.cableInfo.setState(zxc2 ? ConnectionType.INTERNET : ConnectionType.PHONE);
                        CableDetailActivity.this.refreshAll();
                    }
                });
                oddfuture.show(getSupportFragmentManager(), CableDetailActivity.class.getSimpleName());
                return;
            }
            return;
        }
        this.cableInfo.setState(ConnectionType.NONE);
    }

    private void openProductChooser(int index) {
        // The plan's carriers take priority over the screen's. SKB is listed as SKT with no second
        // carrier.
        Carrier primaryCarrier = this.carrier;
        Carrier carrier = this.previousCarrier;
        if (this.cableInfo.getPlan() != null) {
            primaryCarrier = this.cableInfo.getPlan().getCarrier();
            carrier = this.cableInfo.getPlan().getSecondaryCarrier();
        }
        if (primaryCarrier == Carrier.SKB) {
            primaryCarrier = Carrier.SKT;
            carrier = null;
        }
        DalmelinListFragment.DalmelinListFactory factory = new DalmelinListFragment.DalmelinListFactory(primaryCarrier, carrier, ListTab.LIST_DALMELIN_SANGDAM);
        factory.setShowAll(true);
        PlanDetail planSummary = this.cableSlots[index];
        if (planSummary != null) {
            factory.setNote(planSummary.getNote());
        }
        final DalmelinListFragment dalmelinListFragment = (DalmelinListFragment) factory.create();
        dalmelinListFragment.setSingleSelectListener(new ItemResultListener(this,index));
        // For Hello without a plan, no intent listener is attached, so the compare screen cannot
        // be opened from this list.
        if (this.carrier != Carrier.Hello || this.cableInfo.getPlan() != null) {
            dalmelinListFragment.setIntentListener(new FilterFragment.IntentListener() {
                @Override
                public void onIntent(Intent intent) {
                    // Only one compare screen is kept. Any open one is finished before a new one
                    // starts.
                    if (ActCompareDalmelin.getInstance() != null) {
                        ActCompareDalmelin.getInstance().finish();
                    }
                    Carrier carrier = CableDetailActivity.this.carrier;
                    Carrier secondCarrie = carrier;
                    if (CableDetailActivity.this.cableInfo.getPlan() != null) {
                        carrier = CableDetailActivity.this.cableInfo.getPlan().getCarrier();
                        secondCarrie = CableDetailActivity.this.cableInfo.getPlan().getSecondaryCarrier();
                    }
                    if (carrier == Carrier.SKB) {
                        carrier = Carrier.SKT;
                        secondCarrie = null;
                    }
                    // The compare screen gets a copy of the slot with its fee standard set to 0,
                    // so the slot itself stays unchanged.
                    PlanDetail any2 = new PlanDetail(CableDetailActivity.this.cableSlots[index]);
                    any2.setFeeStandard(0);
                    intent.putExtras(ActCompareDalmelin.buildExtras(carrier, secondCarrie, any2, ContractType.GONGSI, ApplyType.CHANGE, 24, 0));
                    // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                    intent.setFlags(67108864);
                    CableDetailActivity.this.startActivity(intent);
                    dalmelinListFragment.dismiss();
                }
            });
        }
        dalmelinListFragment.show(getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
    }

    /**
     * This scales the text down in proportion to fit the width. For example, with a max of 20, a
     * width of 100 and a measured width of 200, the size is 10. The result is raised to the
     * minimum when it falls below it. A negative width means columnWidth is used.
     */
    private void fitTextSize(TextView targetView, String targetText, int minWidthExclusive, int maxSizeDp, int minSizeDp) {
        if (AppUtils.isEmpty(targetText)) {
            targetView.setText("");
            // Empty text still resets the size, so a shrunk size does not carry over.
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(getBaseActivity(), getWindowManager(), maxSizeDp));
        } else {
            targetView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, AppUtils.toDp(getBaseActivity(), getWindowManager(), maxSizeDp));
            Rect textBounds = new Rect();
            targetView.getPaint().getTextBounds(targetText, 0, targetText.length(), textBounds);
            int textWidth = textBounds.width();
            if (minWidthExclusive < 0) {
                minWidthExclusive = this.columnWidth;
            }
            if (textWidth > minWidthExclusive) {
                float newTextsize = ((float) minWidthExclusive / ((float) textWidth)) * ((float) maxSizeDp);
                if (newTextsize < ((float) maxSizeDp)) {
                    if (newTextsize < ((float) minSizeDp)) {
                        targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) minSizeDp);
                    } else {
                        targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, newTextsize);
                    }
                } else {
                    targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) maxSizeDp);
                }
            } else {
                targetView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) maxSizeDp);
            }

            targetView.setText(targetText);
        }
    }

    private boolean hasPopTvOption() {
        Product firstItem = this.cableInfo.getFirstRowItem(0);
        return firstItem != null && firstItem.getDetailText() != null && firstItem.getDetailText().contains("B tv pop");
    }

    /*
     * The eight views are the header's action icons 0x7f090150, 149, 153, 14e, 14c, 151, 14b and the notice
     * icon 0x7f090109, in this order; the handset screen looks up the same seven icons in the same order
     * (MobileDetailActivity first..seventhActionIcon). The memo arrows (0x7f0901d1/1d2) and the carrier logo
     * (0x7f090108) are not among them.
     */
    private void bindClickListeners() {
        // All icons share one listener, which tells them apart by the view that was clicked.
        ButtonClickListener listener = new ButtonClickListener(this);
        this.btnPrimaryIcon.setOnClickListener(listener);
        this.menuIcon.setOnClickListener(listener);
        this.searchIcon.setOnClickListener(listener);
        this.homeIcon.setOnClickListener(listener);
        this.guideIcon.setOnClickListener(listener);
        this.tvIcon.setOnClickListener(listener);
        this.cableImage.setOnClickListener(listener);
        this.btnSubmitIcon.setOnClickListener(listener);
    }

    /**
     * Checks a candidate product for slot i against carrier rules on a copy of the bundle, so
     * cableInfo is left unchanged whatever the result. Returns false after showing a toast or
     * dialog to the user. Returns true only when no rule for the current carrier rejects it.
     */
    private boolean canAddProduct(int i, Product item, Product rightItem, String planName) {
        if (Carrier.isSkGroup(previousCarrier)) {
            if (cableInfo.hasDetail()) {
                String s = cableInfo.getDetail().getSummary();
                if(s.contains("한가족") && s.contains("할인") && item.getCategory() == ServiceType.NET) {
                    boolean isDiscountable = false;
                    // Math.max makes the loop run at least once. With no main items yet, slot 0 is
                    // still checked against the candidate when i is 0.
                    for (int h = 0; h < Math.max(1, cableInfo.countMainItems()); h++) {
                        // The candidate replaces the stored item at its own index, so the check
                        // sees the bundle as it would be after the change.
                        Product mainItem = i == h ? item : cableInfo.getMainItem(h);
                        if (mainItem.isDiscountable(s)) {
                            isDiscountable = true;
                            break;
                        }
                    }

                    ProductBundle tempCableState = new ProductBundle(cableInfo);
                    tempCableState.setMainItemAt(i, item, true);
                    Product mainItem = tempCableState.getMainItem(0);
                    // Both tests must pass: main item 0 of the projected bundle, if there is one,
                    // must be discountable, and at least one item from the loop must be.
                    if((mainItem != null && !mainItem.isDiscountable(s)) || !isDiscountable) {
                        ToastUtil.showToast(instance, "한가족할인 결합은 100M 인터넷 상품만 결합 가능합니다.");
                        return false;
                    }

                }
            }

            if(item.getCategory() == ServiceType.NET || item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableInfo);
                if(item.getCategory() == ServiceType.TV) {
                    tempCableState.setPairAt(i, item, rightItem);
                } else {
                    tempCableState.setMainItemAt(i, item, true);
                    tempCableState.setSubItemAt(i, rightItem, true);
                }
                int d = 0, apple = 0;
                // The limit checks sit inside the loop, so a count goes over its limit at the
                // first slot where the running count passes it. With three Air settops, d reaches
                // 3 on the third non-null settop and the method returns there.
                for(int t=0; t<tempCableState.getRightItems().length; t++) {
                    if(tempCableState.getRightItems()[t] != null && tempCableState.getRightItems()[t].getDetailText().toUpperCase().contains("AIR")) // Btv Air
                        d++;
                    if(d > 2) {
                        ToastUtil.showToastWithOffset(instance, "\"Btv Air\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                    // 인터넷 없이 Btv Air 셋톱 가입 불가능
                    if(item.getCategory().equals(ServiceType.NET) && tempCableState.countMainItems() == 0 && d > 0) {
                        ToastUtil.showToastWithOffset(instance, "\"Btv Air\" 상품은 인터넷 동시청약 필수입니다.", Gravity.CENTER, 1);
                        return false;
                    }
                    // This does not depend on t and rejects on the first pass. rightItem must be
                    // non-null here, or getDetailText throws.
                    if(tempCableState.countMainItems() == 0 && item.getCategory() == ServiceType.TV && rightItem.getDetailText().toUpperCase().contains("AIR")) {
                        ToastUtil.showToastWithOffset(instance, "\"Btv Air\" 상품은 인터넷 1회선당 최대 2대까지 선택가능합니다.",  Gravity.CENTER, 1);
                        return false;
                    }
                    if(item.getCategory() == ServiceType.TV && item.getDetailText().toUpperCase().contains("B TV")) {
                        if (item.getDetailText().toUpperCase().contains("POP")) {
                            // All non-null first-row products must pass the same filter. Which
                            // filter is used depends on whether the chosen B TV item is a POP
                            // variant.
                            if (!Arrays.stream(tempCableState.getFirstRow()).filter(new NonNullCableFilter()).allMatch(new CableDetailBaseDateFilter())) {
                                ToastUtil.showToastWithOffset(instance, "같은 계열 상품만 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        } else {
                            if (!Arrays.stream(tempCableState.getFirstRow()).filter(new NonNullCableFilter()).allMatch(new CableDetailActiveFilter())) {
                                ToastUtil.showToastWithOffset(instance, "같은 계열 상품만 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        }
                    }

                    if(tempCableState.getRightItems()[t] != null && tempCableState.getRightItems()[t].getDetailText().toUpperCase().contains("애플TV"))
                        apple++;
                    if(apple > 2) {
                        ToastUtil.showToastWithOffset(instance, "\"애플TV\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                }
            }
        }
        // A null item is allowed here, so clearing a slot is also checked. The KT, LG and Hello
        // blocks below call item.getCategory() without a null check.
        if((previousCarrier == Carrier.LG) && (item == null || item.getCategory() == ServiceType.NET)) {
            ProductBundle tempCableState = new ProductBundle(cableInfo);
            tempCableState.setMainItemAt(i, item, true);
            tempCableState.setSubItemAt(i, rightItem, true);
            Product mainItem = tempCableState.getMainItem(0);
            // "HOME2" already contains "HOME", so that extra test never changes the result.
            if((previousCarrier == Carrier.LG && mainItem != null) && !AppUtils.isEmpty(mainItem.getDetailText()) && (
                    planName.toUpperCase().contains("HOME") || planName.toUpperCase().contains("YO") || planName.contains("가족무한") || planName.toUpperCase().contains("HOME2")
            ) && mainItem.getDetailText().contains("200M")) {
                String s = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", mainItem.getDetailText(), planName);
                ToastUtil.showToast(instance, s);
                return false;
            }
        }
        // On a Hello net line, a main item whose text or extra contains "안심" is rejected whenever
        // a plan name is set.
        if(previousCarrier == Carrier.Hello && (item == null || item.getCategory() == ServiceType.NET)) {
            ProductBundle tempCableState = new ProductBundle(cableInfo);
            tempCableState.setMainItemAt(i, item, true);
            tempCableState.setSubItemAt(i, rightItem, true);
            Product mainItem = tempCableState.getMainItem(0);
            if(!AppUtils.isEmpty(planName) && mainItem != null) {
                String mainItemDetailText = mainItem.getDetailText();
                String mainItemExtra = mainItem.getExtra();
                if ((mainItemDetailText != null && mainItemDetailText.contains("안심")) ||
                        (mainItemExtra != null && mainItemExtra.contains("안심"))) {
                    String s = String.format("%s은(는) 현재 %s 가입 불가 상품입니다.", mainItem.getDetailText(), planName);
                    ToastUtil.showToast(instance, s);
                    return false;
                }
            }
        }
        if(previousCarrier == Carrier.KT) {
            if(item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableInfo);
                tempCableState.setPairAt(i, item, rightItem);
                int k = 0;
                // Counts the tab4 settops on the projected bundle, so the candidate settop is
                // included.
                for(int j=0; j<tempCableState.getRightItems().length; j++) {
                    Product rightItem1 = tempCableState.getRightItems()[j];
                    if (rightItem1 != null && rightItem1.getDetailText().contains("지니TV") && rightItem1.getDetailText().contains("탭4")) {
                        k++;
                    }
                }
                // The internet-required check is made before the count limit, so a bundle with no
                // internet gets this message first.
                if (rightItem != null && rightItem.getDetailText().contains("지니TV 탭4") && !tempCableState.hasMainItems()) {
                    ToastUtil.showToast(instance, "\"지니TV 탭4\" 셋톱은 인터넷 1회선 필수입니다.");
                    return false;
                }
                if(k > 2) {
                    ToastUtil.showToastWithOffset(instance, "\"지니TV 탭4\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                    return false;
                }
            }
            if(item.getCategory() == ServiceType.NET) {
                ProductBundle tempCableState = new ProductBundle(cableInfo);
                tempCableState.setMainItemAt(i, item, true);
                Product mainItem = tempCableState.getMainItem(0);
                boolean b = false;
                // This scans the current settops, not the projected ones. Only the NET slot
                // changes here, so the two are the same.
                if(cableInfo.getRightItems() != null) {
                    for (Product rightItem1 : cableInfo.getRightItems()) {
                        if (rightItem1 != null) {
                            String detailText = rightItem1.getDetailText();
                            if (detailText != null && detailText.contains("지니TV 탭4")) {
                                b = true;
                                break;
                            }
                        }
                    }
                }
                if(tempCableState.countMainItems() == 0 && b) {
                    ToastUtil.showToast(instance, "\"지니TV 탭4\" 셋톱은 인터넷 1회선 필수입니다.");
                    return false;
                }
                // Any main item that is not discountable for the plan is rejected, and the method
                // returns false even when no message or dialog is shown.
                if (cableInfo.hasDetail() && mainItem != null && !mainItem.isDiscountable(planName)) {
                    if(planName.contains("프리미엄") && planName.contains("싱글")) {
                        boolean discountNotAllowed = false;
                        if (mainItem.getDetailText() != null) {
                            // Only getDetailText is null-checked, so getExtra must be non-null
                            // here.
                            discountNotAllowed = mainItem.getExtra().contains("GiGA Wi 싱글");
                        }
                        if (discountNotAllowed) {
                            ToastUtil.showToastWithOffset(instance, "선택하신 인터넷은 프리미엄 싱글결합이 불가능한 상품입니다", Gravity.CENTER, 1);
                        } else {
                            showConditionDialog(false, false, null,null);
                        }
                    }
                    return false;
                }
                // The loop stops at length-1 so that ta+1 stays in range. A "GiGA Wi 싱글" line may
                // not be followed by a line that has a plan. The toast shows the line number
                // (ta+2) and takes its text from the stored cableInfo, not from the projected
                // one.
                for(int ta = 0; ta<tempCableState.getMainItems().length-1; ta++) {
                    Product mainItem2 = tempCableState.getMainItem(ta);
                    if(mainItem2 != null && mainItem2.getExtra().equals("GiGA Wi 싱글")) {
                        if (tempCableState.getMainItem(ta + 1) != null) {
                            if(!AppUtils.isEmpty(tempCableState.getMainItem(ta + 1).getPlanName())) {
                                String detailText = String.format("%d회선에 %s 상품이 선택되어 " +
                                        "GiGA Wi 인터넷 싱글 상품을 선택할 수 없습니다.", ta+2, cableInfo.getMainItem(ta+1).getDetailText());
                                ToastUtil.showToast(instance, detailText);
                                return false;
                            }
                        }
                    }
                }
            }
        } else if(previousCarrier == Carrier.LG) {
            if (item.getCategory() == ServiceType.NET || item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableInfo);
                if (item.getCategory() == ServiceType.TV) {
                    tempCableState.setPairAt(i, item, rightItem);
                } else {
                    tempCableState.setMainItemAt(i, item, true);
                    tempCableState.setSubItemAt(i, rightItem, true);
                }

                if (item.getCategory() == ServiceType.NET) {
                    // Applies only when the main line (i == 0) is 100M. That allows at most two
                    // first-row lines, and the second settop must be the premium type.
                    if (previousCarrier == Carrier.LG && i == 0 && item.getDetail(true).contains("100M")) {
                        // With a count of 3 or more the user gets an error. With exactly 2 the
                        // premium settop is checked, and the user is warned about installation but
                        // the change is still accepted.
                        if (tempCableState.countFirstRow() > 2) {
                            ToastUtil.showToast(instance, "100메가 인터넷에 다셋톱 선택 시\n 고급형 셋톱 포함 2회선 까지만 청약 가능합니다.");
                            return false;
                        } else if (tempCableState.countFirstRow() > 1) {
                            if (!tempCableState.getRightItems()[1].getDetailText().contains("고급")) {
                                ToastUtil.showToast(instance, "100메가 인터넷에 다셋톱 선택 시\n 고급형 셋톱만 청약 가능합니다.");
                                return false;
                            } else { // 고급형 셋톱
                                MessageDialog dialog = new MessageDialog(instance);
                                dialog.setTitleText("현장 TV 상품에 따라 설치가 어려울 수 있어\n확인 후 접수 바랍니다.");
                                dialog.setOkButton("확인", null);
                                dialog.show();
                            }
                        }
                    }
                } else {
                    int f = 0;
                    for (int xi = 0; xi < tempCableState.getFirstRow().length; xi++) {
                        if (tempCableState.getFirstRow()[xi] != null) {
                            // Line 0 is the main line. The listed TV products are rejected on any
                            // later line.
                            if (xi > 0) {
                                String text = tempCableState.getFirstRow()[xi].getDetail(true);
                                if ((text.contains("프라임") && text.contains("라이트"))
                                        || (text.contains("프리미엄") && text.contains("VOD"))
                                        || text.contains("디즈니")
                                        || (text.contains("프리미엄") && text.contains("내맘대로"))
                                        || text.contains("티빙")
                                        || text.contains("넷플릭스")
                                        || text.contains("환승")
                                        || text.contains("유플레이")) {
                                    ToastUtil.showToastWithOffset(instance, "\"" + text + "\" TV상품은 메인 회선으로만 청약 가능합니다.", Gravity.CENTER, 1);
                                    return false;
                                }
                            }
                        }
                        if (tempCableState.getRightItem(xi) != null) {
                            if (tempCableState.getRightItem(xi).getDetailText().equals("크롬캐스트")) {
                                f++;
                            }
                        }
                    }

                    // A UHD3 settop on the first line is allowed only under a special plan.
                    if(!isSpecialPlan() &&(tempCableState.getRightItems()[0] != null && tempCableState.getRightItems()[0].getDetail(true).contains("UHD3"))) {
                        ToastUtil.showToastWithOffset(instance, "\"UHD3\" 셋톱상품은 추가 회선으로만 청약 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }

                    if(f > 2) {
                        ToastUtil.showToastWithOffset(instance, "\"크롬캐스트\" 셋톱은 최대 2대까지 가입 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }

                    // Repeats the 100M settop rule for TV changes. Here the stored main line 0 is
                    // checked, and the check runs only when the projected bundle has more than one
                    // settop and slot i is filled.
                    if (previousCarrier == Carrier.LG && cableInfo.getMainItems()[0] != null && cableInfo.getMainItems()[0].getDetail(true).contains("100M") && tempCableState.countRightItems() > 1 && tempCableState.getRightItems()[i] != null && (rightItem != null && !rightItem.getDetailText().isEmpty())) {
                        // i above 2 means a fourth line or later. It is counted by index, not by
                        // the number of filled lines.
                        if (i > 2) {
                            ToastUtil.showToast(instance, "100메가 인터넷에 다셋톱 선택 시\n고급형 셋톱 포함 2회선 까지만 청약 가능합니다.");
                            return false;
                        } else {
                            if (!tempCableState.getRightItems()[1].getDetailText().contains("고급")) {
                                ToastUtil.showToast(instance, "100메가 인터넷에 다셋톱 선택 시\n고급형 셋톱만 청약 가능합니다.");
                                return false;
                            } else {
                                MessageDialog dialog = new MessageDialog(instance);
                                dialog.setTitleText("현장 TV 상품에 따라 설치가 어려울 수 있어\n확인 후 접수 바랍니다.");
                                dialog.setOkButton("확인", null);
                                dialog.show();
                            }
                        }
                    }
                }

                // Uses the projected arrays only for the side this change touches, and the stored
                // arrays for the other side.
                Product[] mainItems = item.getCategory().equals(ServiceType.NET) ? tempCableState.getMainItems() : cableInfo.getMainItems();
                // rightItem must be non-null here, or this throws.
                Product[] rightItems = rightItem.getCategory().equals(ServiceType.SETTOP) ? tempCableState.getRightItems() : cableInfo.getRightItems();

                int maxDeviceCount = 0; // 셋톱 포함 인터넷 장비 최대 담을 수 있는 수
                if(mainItems[0] != null) {
                    // 500M and gigabit main lines allow two listed devices, other speeds allow
                    // one, and no main line allows zero. Any text containing "G" counts as fast,
                    // so "100M" gives 1 and "1G" gives 2.
                    if (mainItems[0].getDetailText().contains("500M") || mainItems[0].getDetailText().contains("G") || mainItems[0].getDetailText().contains("기가")) {
                        maxDeviceCount = 2;
                    } else {
                        maxDeviceCount = 1;
                    }
                }

                int settopCount = 0;
                for (int z = 0; z < rightItems.length; z++) {
                    if (rightItems[z] != null) {
                        if (rightItems[z].getDetailText().contains("프리") || rightItems[z].getDetailText().contains("크롬캐스트")) {
                            settopCount++;
                        }
                    }
                }

                // 요금제 없이 장비만으로 구성하는 경우 제한
                if(item.getCategory() == ServiceType.NET && cableInfo.hasRightItems() && AppUtils.isEmpty(item.getDetailText()) && cableInfo.getMainItems()[(i+1)] == null) {
                    int count = 0;
                    for(int it = 0; it<cableInfo.getRightItems().length; it++) {
                        if(cableInfo.getRightItems()[it] != null
                                && (cableInfo.getRightItems()[it].getDetailText().contains("프리") || cableInfo.getRightItems()[it].getDetailText().contains("크롬"))) {
                            count = 1;
                            break;
                        }
                    }
                    if(count > maxDeviceCount) {
                        ToastUtil.showToast(instance, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대, 인터넷 100M 셋톱 1대까지 청약 가능합니다.");
                        return false;
                    }
                }

                // The message depends on whether a NET or TV change caused the overflow, and for
                // TV on whether any internet line remains.
                if (settopCount > maxDeviceCount) {
                    if (item.getCategory().equals(ServiceType.NET)) {
                        ToastUtil.showToast(instance, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대, 인터넷 100M 셋톱 1대까지 청약 가능합니다.");
                    } else {
                        if (tempCableState.hasMainItems()) {
                            ToastUtil.showToast(instance, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 상품은 인터넷 500M 이상 셋톱 2대 청약 가능합니다.");
                        } else {
                            ToastUtil.showToast(instance, "\"크롬캐스트, U+tv 프리5 SE, U+tv 프리4 SE/LE, 프리3 LE, U+tv 프리5 for iPad\" 셋톱은 인터넷 1회선 필수입니다.");
                        }
                    }
                    return false;
                }
                if(item.getCategory() == ServiceType.NET) {
                    // This only warns and does not reject. The change is still accepted.
                    if((item.getDetailText().contains("광랜") || item.getDetailText().contains("100M")) && tempCableState.getPlan() != null && planName.contains("투게더")) {
                        if(tempCableState.getPlan() instanceof SharedPlan) { // 나눠쓰기 요금제
                            ToastUtil.showToast(instance, "인터넷 11,000원 할인은 500M이상 인터넷에만 적용됩니다.");
                        }
                    }
                }

                // Runs on every LG NET or TV change that passes all the checks above.
                checkUhdPackage();
            }
        } else if(previousCarrier == Carrier.Hello) {
            if (item.getCategory() == ServiceType.NET) {
                boolean hasNetPro = false;
                if(cableInfo.hasFirstRow()) {
                    // Clearing the only net line at slot 0 is blocked while any first-row product
                    // is a Pro product, because Pro needs internet.
                    if(AppUtils.isEmpty(item.getDetailText()) && cableInfo.countMainItems() == 1) {
                        if(i == 0) {
                            if (cableInfo.getFirstRow() != null) {
                                for (Product p : cableInfo.getFirstRow()) {
                                    if (p != null) {
                                        String detailText = p.getDetailText();
                                        if (detailText != null && detailText.contains("Pro")) {
                                            hasNetPro = true;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (hasNetPro) {
                                ToastUtil.showToastWithOffset(instance, "'Pro' 상품은 인터넷 1회선 가입 후 선택 가능합니다.", Gravity.CENTER, 1);
                                return false;
                            }
                        }
                    }
                }
            } else if (item.getCategory() == ServiceType.TV) {
                ProductBundle tempCableState = new ProductBundle(cableInfo);
                tempCableState.setPairAt(i, item, rightItem);
                Product cableLineNet = tempCableState.getFirstRowItem(0);

                // On later lines an HD (not UHD) 뉴베이직 is rejected when the main TV line is 이코노미.
                // Any later line with 디즈니 is rejected, with a message that depends on whether the
                // candidate is itself 디즈니.
                for (int xi = 0; xi < tempCableState.getFirstRow().length; xi++) {
                    if (xi > 0) {
                        Product p = tempCableState.getFirstRowItem(xi);
                        if (cableLineNet != null && p != null) {
                            if(cableLineNet.getDetailText().contains("이코노미")) {
                                if(p.getDetailText().contains("뉴베이직") && p.getDetailText().contains("HD") && !p.getDetailText().contains("UHD")) {
                                    ToastUtil.showToastWithDuration(instance, "\"HD 뉴베이직\" TV상품은 메인 회선이 \"UHD 뉴베이직\" 일 경우 청약 가능합니다.(2회선부터 선택 가능)", Toast.LENGTH_LONG);
                                    return false;
                                }
                            }
                        }
                    }
                    if (tempCableState.getFirstRowItem(xi) != null && xi > 0) {
                        if (tempCableState.getFirstRowItem(xi).getDetailText().contains("디즈니")) {
                            if(item.getDetailText().contains("디즈니")) {
                                ToastUtil.showToast(instance, "\"디즈니+\" TV상품은 메인 회선으로만 청약 가능합니다.");
                            } else {
                                ToastUtil.showToast(instance, "\"디즈니+\" 이하 요금제만 선택가능합니다.");
                            }
                            return false;
                        }
                    }
                }

                if(cableLineNet != null) {
                    if(cableLineNet.getDetailText().contains("뉴베이직") || cableLineNet.getDetailText().contains("이코노미")) {
                        // getDetail(true) is tested for HD without UHD, because "UHD" also
                        // contains "HD".
                        if(cableLineNet.getDetail(true).contains("HD") && (!cableLineNet.getDetail(true).contains("UHD"))) {
                            ToastUtil.showToastWithDuration(instance, "\"" + cableLineNet.getDetailText() + "\" TV상품은 메인 회선으로 청약 불가능합니다. (2회선부터 선택 가능)", Toast.LENGTH_LONG);
                            return false;
                        }
                    }
                }
                if(item.getDetailText().contains("Pro")) { // Pro 상품은 인터넷 필수 선택
                    // The stored bundle is checked, since a TV change does not touch the internet
                    // lines.
                    if(!cableInfo.hasMainItems()) {
                        ToastUtil.showToastWithOffset(instance, "'Pro' 상품은 인터넷 1회선 가입 후 선택 가능합니다.", Gravity.CENTER, 1);
                        return false;
                    }
                }
                if(tempCableState.countFirstRow() > 1) {
                    boolean hasOtherItem = false, hasProItem = false;
                    // Reads indices 0 to countFirstRow()-1 without null checks, so this assumes
                    // the filled first-row lines are packed from index 0.
                    for(int k=0; k<tempCableState.countFirstRow(); k++) {
                        if(tempCableState.getFirstRow()[k].getDetailText().toUpperCase().contains("PRO"))
                            hasProItem = true;
                        else
                            hasOtherItem = true;
                    }

                    // Pro and non-Pro TV products may not be mixed across lines. The message
                    // depends on the candidate's type and on whether it is the main line.
                    if(hasProItem && hasOtherItem) { // 논프로 + 프로
                        if(item.getDetailText().toUpperCase().contains("PRO")) { // Pro 상품 선택시 다회선 Pro 만 선택 가능
                            if(i == 0)
                                ToastUtil.showToast(instance, "'메인회선으로 'Pro' 상품 선택 시 'Pro' 상품만 다회선으로 선택이 가능합니다.'");
                            else
                                ToastUtil.showToast(instance, "'메인회선이 'Pro' 상품이 아닐 경우 다회선 선택이 불가합니다.'");
                        } else { // NonPro
                            if(i == 0)
                                ToastUtil.showToast(instance, "'메인회선이 'Pro' 상품이 아닐 경우 다회선 선택이 불가합니다.'");
                            else
                                ToastUtil.showToast(instance, "'메인회선으로 'Pro' 상품 선택 시 'Pro' 상품만 다회선으로 선택이 가능합니다.'");
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Applies the carrier-specific bundle discounts to every product row and records them in the row lists.
    private void applyDiscounts(int index, ProductBundle itemUtil, boolean same) {
        // This method names the price arrays in its own way too: net, Wi-Fi, TV, phone and phone-terminal amounts
        // use the fields' names, but the set-top, IoT and CCTV ones and three list-price arrays use names of fields that
        // hold other products (the Wi-Fi list price on the TV one, the set-top amounts on a CCTV one, ...). These
        // locals point its names at the arrays that loadProducts fills and setView/buildPriceSection read: Wi-Fi and
        // TV list prices; set-top current and list; phone list; IoT package current and list; IoT fee current;
        // IoT fee-discount current and list; CCTV current and list; CCTV terminal current and list.
        int[] basePriceA = this.discountedPrices, discountedPrices = this.basePriceA;
        int[] wifiPrices = this.packDiscounts, settopPrices = this.basePriceB, tellPrices = this.phoneCounts;
        int[] cardPrices = this.cctvDiscounts, basePriceB = this.basePrice, packDiscounts = this.iotBaseAmounts;
        int[] iotBaseAmounts = this.settopPrices, fixedPrice = this.basePriceD;
        int[] cctvDiscounts = this.baseAltAmounts, cctvPrices = this.netPrices;
        int[] baseAltAmounts = this.cardPrices, netPrices = this.wifiPrices;
        Product[] netService = itemUtil.getMainItems();
        Product[] wifiVisit = itemUtil.getSubItems();
        Product[] tells = itemUtil.getBottomItems();
        Product[] workstation = itemUtil.getPaired();
        Product[] dualTv = itemUtil.getFirstRow();
        Product[] rightItems = itemUtil.getRightItems();
        Product[] cctv = itemUtil.getExtras();
        Product[] terminal = (Product[]) itemUtil.getAddons().toArray(new Product[itemUtil.getAddons().size()]);
        itemUtil.refreshState();

        // This is a wide bundle if the plan detail's name contains the marker text, or for any
        // index above 0.
        boolean wideService = itemUtil.hasDetail() && (itemUtil.getDetail().getDefaultCode().contains("알뜰한") || index > 0);
        // dualTvByNet needs a wide bundle and then excludes names with any of three markers. TV,
        // settop and phone home-bundle discounts are skipped while it is true.
        boolean dualTvByNet = wideService && itemUtil.getDetail() != null && itemUtil.getDetail().getDefaultCode() != null && !itemUtil.getDetail().getDefaultCode().contains("알뜰") && !itemUtil.getDetail().getDefaultCode().contains("요즘") && !itemUtil.getDetail().getDefaultCode().contains("온가족할인");

        int i = 0, pos = 0, price = 0;
        String addonStr = "";

        // Auto-apply is cleared once per call. Any SK step that grants the home-bundle label sets
        // it again, so it ends true only if at least one such discount applied in this pass.
        if (Carrier.isSkGroup(this.carrier)) {
            itemUtil.setAutoApply(false);

            //인터넷 -----------------------------------------
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();

                        if (i == 0) {
                            if (itemUtil.hasFirstRow()) {
                                if(itemUtil.firstRowContains("ALL")){
                                    // The equality check means the bundle price is used only if no
                                    // earlier step in this slot has already moved the price off
                                    // list.
                                    if(!wideService && price == netService[i].getPrice()){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }else{
                                    if(!wideService && price == netService[i].getPrice()){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }
                            } else if (itemUtil.hasBottomItems() && !wideService) {
                                if (itemUtil.hasBottomType(ServiceType.TELL)) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TELL);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NETTELL);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                }
                            }
                        }
                    }

                    // The discount is list price minus the price picked above, and it is 0 when
                    // the slot is empty or has no list price. A row is added even when the
                    // discount is 0, so each slot index keeps its place in selectedItems.
                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;

                    // The same amount comes off both the discount total and the shown price for
                    // this slot, so the two arrays stay in step. Every later block follows this
                    // pairing.
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addAmount(selectedItems, ServiceType.NET, i, addonStr, pos);
                }
            }

            //와이파이 ---------------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                        if (i == 0 && itemUtil.hasMainItems()) {
                            if(itemUtil.hasFirstRow()){
                                // An empty slot gives an empty name, so none of the tier checks
                                // match and the Wi-Fi price stays at list.
                                String dTvName = itemUtil.getFirstRowItem(0) != null ? itemUtil.getFirstRowItem(0).getDetail(true) : "";
                                // The tiers are tested in order, and the first match wins. A name
                                // matching both the basic and lite markers gets the basic price.
                                if (dTvName.contains("베이직") || dTvName.contains("이코노미")) {
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_BASIC);
                                    addonStr = ProductOption.OPTION_NET_TV_BASIC.getLabel();
                                } else if (dTvName.toUpperCase().contains("LITE") || dTvName.contains("라이트") || dTvName.contains("스탠다드")){
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_LITE);
                                    addonStr = ProductOption.OPTION_NET_TV_LITE.getLabel();
                                } else if (dTvName.toUpperCase().contains("ALL")){
                                    price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET_TV_CATCH);
                                    addonStr = ProductOption.OPTION_NET_TV_CATCH.getLabel();
                                }
                            }else{
                                price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        }
                    }

                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addAmount(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            //디지털TV ---------------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems() && !dualTvByNet && price == dualTv[i].getPrice()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                itemUtil.setAutoApply(true);
                            }
                        } else {
                            // cable packs only qualify when they carry a multi-line price
                            boolean multiPrice = !(dualTv[i].getExtra().contains("케이블")
                                    && (dualTv[i].getOptions() == null || !dualTv[i].getOptions().containsKey(ProductOption.OPTION_MULTI_PRICE)));

                            if (itemUtil.hasMainItems() && multiPrice) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addAmount(tvItems, ServiceType.TV, i, addonStr, pos);
                }
            }

            //셋톱서비스 -------------------------------------
            if (itemUtil.hasRightItems()) {
                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        rightItems[i].getDetailText().toUpperCase().contains("AIR");
                        price = rightItems[i].getPrice();
                        if (i == 0) {
                            if (!dualTvByNet) {
                                if (itemUtil.hasMainItems()) {
                                    if (itemUtil.hasFirstRow()) {
                                        // Giga internet whose largest primary value is at least
                                        // 17000 moves the first settop to the core-only price. If
                                        // this leaves the price at list, the next step falls back
                                        // to the internet price.
                                        if (itemUtil.mainItemsContain("GIGA", "기가") && itemUtil.maxPrimaryValue() >= 17000) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_CORE_ONLY);
                                            addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                            itemUtil.setAutoApply(true);
                                        }
                                    }

                                    if (price == rightItems[i].getPrice() && itemUtil.hasMainItems()) {
                                        price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                        itemUtil.setAutoApply(true);
                                    }
                                }
                            }
                        } else {
                            // Extra settops take the multi-line price when there is internet. On
                            // SKB, an "애플" settop also takes it without internet.
                            if (itemUtil.hasMainItems() || this.carrier == Carrier.SKB && rightItems[i].getDetailText().contains("애플")) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }

                        // This runs after the slot-specific steps and only replaces a price still
                        // at list.
                        if (rightItems[i].getDetailText().contains("애플") && !dualTvByNet) {
                            if (price == rightItems[i].getPrice()) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_TV);
                                addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                itemUtil.setAutoApply(true);
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    wifiPrices[i] -= pos;
                    settopPrices[i] -= pos;

                    addAmount(settopItems, ServiceType.SETTOP, i, addonStr, pos);

                    // The vision settop promotion is a second row for slot 0, on top of the
                    // discount above. It is subtracted from the same two arrays.
                    if(i == 0 && rightItems[i] != null){
                        boolean standardPlus = dualTv[i].getDetailText().equals("B tv 스탠다드+");
                        boolean allPlus = dualTv[i].getDetailText().equals("B tv All+");
                        boolean vision = rightItems[i].getDetailText().toUpperCase().contains("VISION");
                        if(itemUtil.hasMainItems() && itemUtil.hasFirstRow() && (standardPlus || allPlus) && vision){
                            // The diff is list price minus the promo option price. If the option
                            // costs more than list, the diff is negative and raises the price.
                            int diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_VISION_SETTOP);
                            wifiPrices[i] -= diff;
                            settopPrices[i] -= diff;
                            addAmount(settopItems, ServiceType.SETTOP, i, ProductOption.OPTION_VISION_SETTOP.getLabel(), diff);
                        }
                    }

                    // The POP promotion applies per slot. Slot 0 uses the first-settop option and
                    // every other slot the second-settop option.
                    if (rightItems[i] != null) {
                        boolean pop = dualTv[i].getDetailText().toUpperCase().contains("POP");
                        if (itemUtil.hasFirstRow() && pop) {
                            int diff;
                            if (i == 0) {
                                diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_SMART3_SETTOP_1);
                            } else {
                                diff = rightItems[i].getPrice() - rightItems[i].getOptionPrice(ProductOption.OPTION_SMART3_SETTOP_2);
                            }
                            wifiPrices[i] -= diff;
                            settopPrices[i] -= diff;

                            addAmount(settopItems, ServiceType.SETTOP, i, "Smart3 프로모션", diff);
                        }
                    }
                }
            }

            // 전화서비스 -----------------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        // Only the first phone line gets a bundle price. The others stay at list
                        // and record a zero row.
                        if (i == 0) {
                            price = tells[i].getPrice();
                            if (itemUtil.hasMainItems() && !dualTvByNet) {
                                if (itemUtil.hasFirstRow()) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET_TV);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                } else {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_MY_HOME.getLabel();
                                    itemUtil.setAutoApply(true);
                                }
                            }
                        } else {
                            price = tells[i].getPrice();
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addAmount(cctvTerItems, ServiceType.TELL, i, addonStr, pos);
                }
            }
        } else if (this.carrier == Carrier.KT) {
            // KT 인터넷 -----------------------------------
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasFirstRow()) {
                                price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                addonStr = ProductOption.OPTION_TV.getLabel();
                            }

                            // This fallback applies only when the TV step above left the price at
                            // list, and only for wide bundles.
                            if (price == netService[i].getPrice() && wideService) {
                                if (itemUtil.hasFirstRow()) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV_MOBILE);
                                    addonStr = ProductOption.OPTION_TV_MOBILE.getLabel();
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_MOBILE);
                                    addonStr = ProductOption.OPTION_MOBILE.getLabel();
                                }
                            }

                            // The phone bundle is tried last and only for non-wide bundles whose
                            // price is still at list.
                            if(itemUtil.hasBottomItems() && price == netService[i].getPrice() && !wideService){
                                if (itemUtil.hasBottomType(ServiceType.TELL)) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TELL);
                                    addonStr = ProductOption.OPTION_TELL.getLabel();
                                } else {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NETTELL);
                                    addonStr = ProductOption.OPTION_NETTELL.getLabel();
                                }
                            }
                        }

                        // The hidden flag is cleared on the first non-empty internet slot, so the
                        // toast shows at most once per call.
                        if(itemUtil.isHiddenFlag()){
                            itemUtil.setHidden(false);
                            ToastUtil.showToast(instance, "인터넷과 동시가입 시 IPTV 임대료가 미적용 됩니다.");
                        }
                    }

                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addAmount(selectedItems, ServiceType.NET, i, addonStr, pos);
                }
            }

            // KT 와이파이 ----------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                        if (i == 0) {
                            if (price == wifiVisit[i].getPrice()) {
                                price = wifiVisit[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        }
                    }

                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addAmount(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            // KT 디지털TV --------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else {
                            if (itemUtil.hasMainItems()) {
                                // A plain essence pack in an extra slot gets a fixed price of 8000
                                // when the first TV slot lists above 18000. Example: list 12000
                                // gives a discount of 4000.
                                if (dualTv[i].getDetailText().contains("에센스") && !dualTv[i].getDetailText().contains("플러스") && dualTv[0].getPrice() > 18000) {
                                    addonStr = "에센스더블할인";
                                    price = 8000;
                                } else {
                                    price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                    addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                                }
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addAmount(tvItems, ServiceType.TV, i, addonStr, pos);
                }
            } else {
                // With no TV rows the hidden flag is cleared here, so the internet toast cannot
                // show on a later pass for TV that is absent.
                itemUtil.setHidden(false);
            }

            // KT 셋톱 ----------------------------------------
            if (itemUtil.hasRightItems()) {
                // essence/premium internet plans unlock the 1G choice discount; plain ones also the soundbar discount
                boolean premiumNet = false;
                boolean soundbarDiscount = false;
                if (itemUtil.hasMainItems()) {
                    for (i = 0; i < itemUtil.getMainItems().length; i++) {
                        String key = itemUtil.getDisplayName(i, false);
                        String extra = itemUtil.getMainItem(i) == null ? "" : itemUtil.getMainItem(i).getExtra();

                        // premiumNet is true if any internet line matches, without regard to the
                        // wide or family markers.
                        if ((key.contains("에센스") || key.contains("프리미엄")) && !extra.contains("패밀리")) {
                            premiumNet = true;
                        }

                        // The soundbar discount needs the same match plus no wide, family or total
                        // marker.
                        if ((key.contains("에센스") || key.contains("프리미엄")) && !extra.contains("패밀리") && !key.contains("와이드")
                                && !extra.contains("가족") && !extra.contains("토탈")) {
                            soundbarDiscount = true;
                        }
                    }
                }

                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        price = rightItems[i].getPrice();
                        if (i == 0) {
                            // For slot 0 this replaces the list price outright. No earlier price
                            // is compared here.
                            if (premiumNet) {
                                addonStr = ProductOption.OPTION_NET_TV_CHOICE_1G.getLabel();
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET_TV_CHOICE_1G);
                            }
                        } else {
                            // Extra settops with a list price of 0 are skipped here. Their
                            // discount would be 0 anyway.
                            if (price == rightItems[i].getPrice() && price != 0 && itemUtil.hasMainItems()) {
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }

                        // The soundbar price is used only when nothing above changed the price.
                        if (rightItems[i].getPrice() == price && soundbarDiscount) {
                            int soundbarPrice = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_SOUNDBAR);
                            if (soundbarPrice < rightItems[i].getPrice()) {
                                // Here price is set to the smaller of the soundbar gap and this
                                // slot's current discount total, and the discount recorded below
                                // is list minus that. Example: list 10000, soundbar 7000,
                                // wifiPrices 5000 gives price 3000 and a discount of 7000.
                                price = Math.min(rightItems[i].getPrice() - soundbarPrice, wifiPrices[i]);
                                addonStr = ProductOption.OPTION_SETTOP_SOUNDBAR.getLabel();
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    wifiPrices[i] -= pos;
                    settopPrices[i] -= pos;

                    addAmount(settopItems, ServiceType.SETTOP, i, addonStr, pos);
                }
            }

            // KT 전화서비스 -----------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        price = tells[i].getPrice();
                        if (tells[i].getCategory() == ServiceType.TELL) {
                            // Only the first two phone lines are priced against internet. TELL
                            // lines with TV and a basic plan take the internet+TV price, and the
                            // rest take the internet price.
                            if (i < 2) {
                                if (itemUtil.hasMainItems()) {
                                    if (itemUtil.hasFirstRow() && tells[i].getDetailText().contains("기본")) {
                                        price = tells[i].getOptionPrice(ProductOption.OPTION_NET_TV);
                                        addonStr = ProductOption.OPTION_NET_TV.getLabel();
                                    } else {
                                        price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_NET.getLabel();
                                    }
                                }
                            }
                        } else if (tells[i].getCategory() == ServiceType.NET_TELL) {
                            if (i < 2) {
                                if (itemUtil.hasMainItems()) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_NET.getLabel();
                                }
                            }
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addAmount(cctvTerItems, ServiceType.TELL, i, addonStr, pos);
                }
            }

            // KT IOT -----------------------------------
            if (itemUtil.hasExtraItems()) {
                ArrayList cardInfo = new ArrayList<>();
                ArrayList extraPack = new ArrayList<>();
                ArrayList combo100M = new ArrayList<>();
                ArrayList combo500M = new ArrayList<>();
                ArrayList combo3G = new ArrayList<>();
                ArrayList combo1G = new ArrayList<>();

                // Each bundle line's amount is its price times its count (getSortOrder).
                for (i = 0; i < itemUtil.getTvBundles().size(); i++) {
                    NumberedDocument numberedDocument = (NumberedDocument) itemUtil.getTvBundles().get(i);

                    int detailPrice = 0;
                    // A negative product is kept in full as detailPrice for the row. The value
                    // stored in the arrays is clamped to 0. Example: price -1100 and count 2 give
                    // a row of -2200, and the arrays get 0.
                    pos = numberedDocument == null ? 0 : numberedDocument.getPrice() * numberedDocument.getSortOrder();
                    if (pos < 0) {
                        detailPrice = pos;
                    }
                    pos = Math.max(0, pos);

                    // Package lines go into two lists, and fee lines go into one of two pairs by
                    // device-fee. Each list is indexed by its own count, not by i.
                    if (numberedDocument.getCategory() == ServiceType.IOT_PACKAGE) {
                        extraPack.add(pos);
                        cardInfo.add(pos);
                    } else {
                        if (numberedDocument.isDeviceFee()) {
                            combo1G.add(pos);
                            combo3G.add(pos);
                        } else {
                            combo500M.add(pos);
                            combo100M.add(pos);
                        }
                    }
                    // The arrays are rewritten from the lists on every pass, so after the loop
                    // each array holds the amounts in arrival order for its kind.
                    for (int j = 0; j < extraPack.size(); j++) {
                        cardPrices[j] = ((Integer) extraPack.get(j)).intValue();
                        basePriceB[j] = ((Integer) cardInfo.get(j)).intValue();
                    }

                    for (int j = 0; j < combo500M.size(); j++) {
                        packDiscounts[j] = ((Integer) combo500M.get(j)).intValue();
                        baseDiscount[j] = ((Integer) combo100M.get(j)).intValue();
                    }

                    for (int j = 0; j < combo1G.size(); j++) {
                        iotBaseAmounts[j] = ((Integer) combo1G.get(j)).intValue();
                        fixedPrice[j] = ((Integer) combo3G.get(j)).intValue();
                    }

                    // The row goes to the fee list or the package list by category, with the
                    // clamped negative part, or 0.
                    if (numberedDocument.getCategory() == ServiceType.IOT_FEE) {
                        addAmount(pendingItems, ServiceType.IOT_FEE, i, "", detailPrice);
                    } else {
                        addAmount(addonList, ServiceType.IOT_PACKAGE, i, "", detailPrice);
                    }
                }
            }
        } else if (this.carrier == Carrier.LG) {
            // LG 인터넷 -----------------------------------
            if (itemUtil.hasSubItems()){
                if(itemUtil.hasFirstRow()) {
                    for (i = 0; i < dualTv.length; i++) {
                        try {
                            if (dualTv[i] != null && dualTv[i].getDetail(true).contains("우퍼") || dualTv[i].getPrice() >= 16000) {
                                dualTv[i].getPrice();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            // canGiga needs giga internet and excludes the 2.5G, 5G and 10G markers.
            boolean canGiga = itemUtil.hasMainItems() && itemUtil.mainItemsContain("기가", "G") && !itemUtil.mainItemsContain("2.5G", "5기가", "10기가");
            if (itemUtil.hasMainItems()) {
                for (i = 0; i < netService.length; i++) {
                    addonStr = "";
                    if (netService[i] == null) {
                        price = 0;
                    } else {
                        price = netService[i].getPrice();
                        if (i == 0) {
                            // Non-giga, non-500M first lines only take the fixed special-plan
                            // discount or the TV price.
                            if (!netService[i].getDetailText().contains("기가") && (!netService[i].getDetail(true).contains("GIGA") && !netService[i].getDetail(true).contains("500M"))) {
                                if (isSpecialPlan()) {
                                    // The fixed special-plan amount is subtracted and recorded at
                                    // once. Price is then reset to list, so the general step below
                                    // records a 0 row for this slot.
                                    pos = 2818;
                                    netDiscounts[i] -= pos;
                                    basePrices[i] -= pos;
                                    addAmount(selectedItems, ServiceType.NET, i, "시니어플러스 요금할인", pos);

                                    price = netService[i].getPrice();
                                    addonStr = "";
                                } else if (itemUtil.hasFirstRow()) {
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                    addonStr = ProductOption.OPTION_TV.getLabel();
                                }
                            } else {
                                // The AI-phone-only bundle applies when phone is the only other
                                // item: no TV, no extras, no CCTV.
                                if (itemUtil.hasBottomItems() && itemUtil.getBottomItem(0).getDetailText().contains("AI전화") && !itemUtil.hasFirstRow() && !itemUtil.hasExtraItems() && !itemUtil.hasExtraItems()) {// AI전화단독결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_NET_AI_PHONE);
                                    addonStr = ProductOption.OPTION_NET_AI_PHONE.getLabel();
                                }

                                // A TV bundle overrides the AI-phone price unconditionally. Each
                                // later combination replaces the price only if its option price is
                                // not higher than the current one.
                                if(itemUtil.hasFirstRow()){//TV결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_TV);
                                    addonStr = ProductOption.OPTION_TV.getLabel();
                                }

                                if(itemUtil.hasExtraItems() && price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_CCTV)){ //CCTV결합
                                    price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_CCTV);
                                    addonStr = ProductOption.OPTION_SOHO_NET_CCTV.getLabel();
                                }

                                if(itemUtil.hasFirstRow() && itemUtil.hasBottomItems() && !itemUtil.getBottomItem(0).getDetailText().contains("AI전화") && itemUtil.hasBottomType(ServiceType.NET_TELL)){
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_TV_NETTELL)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_TV_NETTELL);
                                        addonStr = ProductOption.OPTION_TV_NETTELL.getLabel();
                                    }
                                }

                                if(itemUtil.hasExtraItems() && itemUtil.hasBottomItems() && itemUtil.hasBottomType(ServiceType.NET_TELL)){ //전화+CCTV결합
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TELL_CCTV)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TELL_CCTV);
                                        addonStr = ProductOption.OPTION_SOHO_NET_TELL_CCTV.getLabel();
                                    }
                                }
                                
                                if(itemUtil.hasExtraItems() && itemUtil.hasFirstRow()){ //TV + CCTV
                                    if(price >= netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TV_CCTV)){
                                        price = netService[i].getOptionPrice(ProductOption.OPTION_SOHO_NET_TV_CCTV);
                                        addonStr = ProductOption.OPTION_SOHO_NET_TV_CCTV.getLabel();
                                    }
                                }

                                // The IOT bundle discount skips smart or premium lines and 2.5G,
                                // 5G and 10G lines. A line containing "5" still qualifies when it
                                // is a 500M line.
                                if (itemUtil.hasExtraItems() && !netService[i].getExtra().contains("스마트") && !netService[i].getExtra().contains("프리미엄")
                                        && !netService[i].getDetailText().contains("2.5") && (!netService[i].getDetailText().contains("5") || netService[i].getDetailText().contains("500M")) && !netService[i].getDetailText().contains("10")) {
                                    // pos first marks slim or 500M as 1. Without TV this gives
                                    // 3000 for slim and 5000 otherwise, and with TV 1000 and 3000.
                                    pos = (netService[i].getDetail(true).contains("SLIM") || netService[i].getDetailText().contains("슬림") || netService[i].getDetailText().contains("500M")) ? 1 : 0;
                                    if (!itemUtil.hasFirstRow()) {
                                        pos = (pos != 0) ? 3000 : 5000;
                                    } else {
                                        pos = (pos != 0) ? 1000 : 3000;
                                    }

                                    // This fixed amount is separate from the price-based discount
                                    // recorded below, so the slot can get two NET rows.
                                    netDiscounts[i] -= pos;
                                    basePrices[i] -= pos;
                                    addAmount(selectedItems, ServiceType.NET, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", pos);
                                }
                            }
                        }
                    }

                    pos = netService[i] == null || netService[i].getPrice() == 0 ? 0 : netService[i].getPrice() - price;
                    netDiscounts[i] -= pos;
                    basePrices[i] -= pos;

                    addAmount(selectedItems, ServiceType.NET, i, addonStr, pos);
                    // on all-in-one plans the applied discount row is moved in front of the all-in-one row
                    if (itemUtil.getPlan() != null) {
                        if (itemUtil.getPlan().getDiscountType() == PlanMode.ALL_IN_ONE) {
                            if (itemUtil.hasFirstRow()) {
                                int toggle = -1, main = -1;

                                if (i < selectedItems.size()) {
                                    ArrayList<ItemInfo> listOfItems = (ArrayList<ItemInfo>) selectedItems.get(i);
                                    ItemInfo tmpItem;

                                    for (int h = 0; h < listOfItems.size(); h++) {

                                        tmpItem = listOfItems.get(h);
                                        if (tmpItem != null) {

                                            // If several rows share a label, the last match wins
                                            // for both toggle and main.
                                            if (addonStr.equals(tmpItem.getName()))
                                                toggle = h;

                                            if("올인원".equals(tmpItem.getName()))
                                                main = h;
                                        }
                                    }
                                    if (toggle != -1 && main != -1) {
                                        if (toggle > main) {
                                            listOfItems.add(main, listOfItems.remove(toggle));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // LG 와이파이 ----------------------------------
            if (itemUtil.hasSubItems()) {
                for (i = 0; i < wifiVisit.length; i++) {
                    addonStr = "";
                    if (wifiVisit[i] == null) {
                        price = 0;
                    } else {
                        price = wifiVisit[i].getPrice();
                    }

                    pos = wifiVisit[i] == null || wifiVisit[i].getPrice() == 0 ? 0 : wifiVisit[i].getPrice() - price;
                    monthlyDiscounts[i] -= pos;
                    basePriceA[i] -= pos;

                    addAmount(wifiItems, ServiceType.WIFI, i, addonStr, pos);
                }
            }

            // LG 디지털TV --------------------------------
            if (itemUtil.hasFirstRow()) {
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] == null) {
                        price = 0;
                    } else {
                        // LG TV prices are taken from calculatePrice(false, false), not getPrice.
                        // The discount below uses the same basis.
                        price = dualTv[i].calculatePrice(false, false);
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else if (i < 3 && itemUtil.hasMainItems()) {
                            String key = itemUtil.getFirstRowItem(0).getDetail(false);
                            if (((key.contains("디즈니") && !itemUtil.getRightItem(0).getDetailText().contains("사운드바")) || key.contains("티빙") || key.contains("넷플릭스 HD") || key.contains("넷플릭스 UHD")) && dualTv[i].getDetail(false).contains("프리미엄 플러스")) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_TV_DUAL_PACK_2);
                                addonStr = ProductOption.OPTION_TV_DUAL_PACK_2.getLabel();
                            }

                            if (price == dualTv[i].calculatePrice(false, false)) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                            }
                        }
                    }

                    pos = dualTv[i] == null || dualTv[i].calculatePrice(false, false) == 0 ? 0 : dualTv[i].calculatePrice(false, false) - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addAmount(tvItems, ServiceType.TV, i, addonStr, pos);
                    // The transfer discount applies only to slot 0 with a soundbar in the first
                    // settop slot, and only if it is positive. It is measured from getPrice, not
                    // calculatePrice.
                    if (dualTv[i] != null) {
                        if (i == 0) {
                            // 환승구독?
                            if (dualTv[i].getDetailText().contains("환승구독")) {
                                // 사운드바?
                                if (rightItems[0] != null && rightItems[0].getDetailText().contains("사운드바")) {
                                    int temp = dualTv[i].getPrice() - dualTv[i].getOptionPrice(ProductOption.OPTION_TV_TRANSFER);
                                    if (temp > 0) {
                                        tvDiscounts[i] -= temp;
                                        discountedPrices[i] -= temp;
                                        addAmount(tvItems, ServiceType.TV, i, ProductOption.OPTION_TV_TRANSFER.getLabel(), temp);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // LG 셋톱 ----------------------------------------
            if (itemUtil.hasRightItems()) {
                // each internet line grants its settop discount only once
                boolean[] bHide = new boolean[]{true, true, true, true, true};
                for (i = 0; i < rightItems.length; i++) {
                    addonStr = "";
                    if (rightItems[i] == null) {
                        price = 0;
                    } else {
                        price = rightItems[i].getPrice();
                        // Slot 0 and any "프리" settop in slots 1–2 take the else branch. Other
                        // slots from 3 up keep list price.
                        if (i != 0 && (i >= 3 || !rightItems[i].getDetailText().contains("프리"))) {
                            if (i < 3) {
                                if (rightItems[i].getDetailText().contains("UHD3")) {
                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE_SETTOP);
                                    addonStr = "UHD3 다셋톱할인";
                                }

                                // The Chromecast 1G price needs a first-row TV at this index
                                // listing at least 13000, plus at least one plain giga line that
                                // is not slim.
                                if (itemUtil.hasMainItems() && itemUtil.getFirstRowItem(i).getPrice() >= 13000 && rightItems[i].getDetailText().equals("크롬캐스트")) {
                                    for (int k = 0; k < itemUtil.countMainItems(); k++) {
                                        String key = itemUtil.getMainItem(k) == null ? "" : itemUtil.getDisplayName(k, true);
                                        boolean giga = (key.contains("기가") || key.contains("G")) && !key.contains("2.5") && !key.contains("5") && !key.contains("10");
                                        boolean slim = key.contains("SLIM") || key.contains("500M");

                                        if (giga && !slim) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_BASIC);
                                            addonStr = ProductOption.OPTION_SETTOP_1G_BASIC.getLabel();
                                            break;
                                        }
                                    }
                                }

                                if (itemUtil.hasMainItems() && price == rightItems[i].getPrice()) {
                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                                    addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                                }
                            }
                        } else if (itemUtil.hasMainItems()) {
                            if (rightItems[i].getDetailText().contains("프리")) {
                                boolean has3 = rightItems[i].getDetailText().contains("3");
                                boolean has4 = rightItems[i].getDetailText().contains("4");
                                boolean has5 = rightItems[i].getDetailText().contains("5");
                                // Only the first unused internet line is checked. Its flag is
                                // cleared even if no price matched, then the loop stops.
                                for (int k = 0; k < itemUtil.countMainItems(); k++) {
                                    if (!bHide[k]) {
                                        continue;
                                    }

                                    if (netService[k] != null && (netService[k].getDetailText().contains("기가") || netService[k].getDetailText().contains("G") || netService[k].getDetail(true).contains("500M"))) {
                                        boolean slim500 = itemUtil.getMainItem(k) != null && (itemUtil.getMainItem(k).getDetail(true).contains("SLIM") || itemUtil.getMainItem(k).getDetail(true).contains("500M"));
                                        boolean is25G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("2.5");
                                        boolean is5G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("5");
                                        boolean is10G = itemUtil.getMainItem(k) != null && itemUtil.getMainItem(k).getDetail(true).contains("10");
                                        boolean plainGiga = !slim500 && !is25G && !is5G && !is10G;

                                        if (has3 || has4 || has5) {
                                            // TV at 17000 or more is premium and 13000–16999 is
                                            // basic. Plain giga with basic TV uses the 500M basic
                                            // options.
                                            boolean premiumTv = dualTv[i].getPrice() >= 17000;
                                            boolean basicTv = !premiumTv && dualTv[i].getPrice() >= 13000;
                                            if ((slim500 || plainGiga) && basicTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_BASIC);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_BASIC.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_SILSOK_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_SILSOK);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_SILSOK.getLabel();
                                                }
                                            } else if (slim500 && premiumTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_500MB_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_500MB_PREMIUM.getLabel();
                                                }
                                            } else if (plainGiga && premiumTv) {
                                                if (has3) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM.getLabel();
                                                } else if (itemUtil.isAgency()) {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM_AGENCY.getLabel();
                                                } else {
                                                    price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_1G_PREMIUM);
                                                    addonStr = ProductOption.OPTION_SETTOP_1G_PREMIUM.getLabel();
                                                }
                                            }
                                        }
                                    } else if (netService[k] != null && (netService[k].getDetailText().contains("100") || netService[k].getDetailText().contains("광랜"))) {
                                        if ((has3 || has4 || has5) && dualTv[i].getPrice() >= 13000) {
                                            if (has3) {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_BASIC);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_BASIC.getLabel();
                                            } else if (itemUtil.isAgency()) {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_SILSOK_AGENCY.getLabel();
                                            } else {
                                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SETTOP_100MB_SILSOK);
                                                addonStr = ProductOption.OPTION_SETTOP_100MB_SILSOK.getLabel();
                                            }
                                        } else if (!has3 && !has4 && !has5) {
                                            price = rightItems[i].getOptionPrice(ProductOption.OPTION_NET_NORMAL);
                                            addonStr = ProductOption.OPTION_NET_NORMAL.getLabel();
                                        }
                                    }
                                    bHide[k] = false;
                                    break;
                                }
                            }

                            // The senior settop price overrides anything chosen above for UHD3 on
                            // 100M or fiber first lines.
                            if(isSpecialPlan() && (itemUtil.getMainItem(0).getDetailText().contains("광랜") || itemUtil.getMainItem(0).getDetail(true).contains("100M"))
                                    && rightItems[i].getDetailText().contains("UHD3")){
                                price = rightItems[i].getOptionPrice(ProductOption.OPTION_SENIOR_SETTOP);
                                addonStr = ProductOption.OPTION_SENIOR_SETTOP.getLabel();
                            }
                        }
                    }

                    pos = rightItems[i] == null || rightItems[i].getPrice() == 0 ? 0 : rightItems[i].getPrice() - price;
                    wifiPrices[i] -= pos;
                    settopPrices[i] -= pos;

                    // The trailing flag is true only when the applied label contains "투게더".
                    addOrUpdateItem(settopItems, ServiceType.SETTOP, i, addonStr, pos, true, addonStr.contains("투게더"));
                }
            }

            //IOT -----------------------------------------
            if (itemUtil.hasExtraItems()) {
                for (i = 0; i < itemUtil.getTvBundles().size(); i++) {
                    NumberedDocument numberedDocument = (NumberedDocument) itemUtil.getTvBundles().get(i);
                    // IOT discounts look only at the first bundle line.
                    if (numberedDocument != null && i == 0) {
                        boolean homeGuard = numberedDocument.getDetailText().contains("우리집") && numberedDocument.getDetailText().contains("지킴이");

                        if(itemUtil.hasMainItems()){
                            // The senior discount needs special plan pricing, a 100M first line
                            // and this exact product. It is a fixed 2200.
                            if(isSpecialPlan() && (itemUtil.getMainItem(0).getDetailText().contains("광랜") || itemUtil.getMainItem(0).getDetail(true).contains("100M"))
                                    && numberedDocument.getDetailText().contains("우리집") && numberedDocument.getDetailText().contains("지킴이") && numberedDocument.getDetailText().contains("Easy2+")){
                                cardPrices[i] -= 2200;
                                basePriceB[i] -= 2200;
                                addAmount(addonList, ServiceType.IOT_PACKAGE, i, "시니어플러스 요금할인", 2200);
                            }else if (canGiga || itemUtil.mainItemsContain("500M")) {
                                if (numberedDocument.getCategory() == ServiceType.IOT_PACKAGE) {
                                    // Package lines get 1100, or 2200 for the listed first-line
                                    // plans with the guard or care products. Fee lines get 1100 in
                                    // the device or non-device arrays.
                                    int diff = 1100;
                                    String key = itemUtil.getMainItem(0).getExtra();
                                    String detail = itemUtil.getMainItem(0).getDetail(true);
                                    boolean basicSlim = key.contains("기본상품") && detail.contains("SLIM안심");
                                    if ((key.contains("스마트") || key.contains("프리미엄 안심") || basicSlim)
                                            && (homeGuard || numberedDocument.getDetailText().contains("돌봄이"))) {
                                        diff = 2200;
                                    }
                                    cardPrices[i] -= diff;
                                    basePriceB[i] -= diff;
                                    addAmount(addonList, ServiceType.IOT_PACKAGE, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", diff);
                                } else {
                                    if (numberedDocument.isDeviceFee()) {
                                        iotBaseAmounts[i] -= 1100;
                                        fixedPrice[i] -= 1100;
                                    } else {
                                        packDiscounts[i] -= 1100;
                                        baseDiscount[i] -= 1100;
                                    }
                                    addAmount(pendingItems, ServiceType.IOT_FEE, i, ServiceType.IOT_FEE.getLabelFor(carrier) + " 결합시", 1100);
                                }
                            }
                        }else if(index >= 1 && itemUtil.hasDetail() && itemUtil.getDetail().getDefaultCode().contains("참 쉬운 가족") && (numberedDocument.getDetailText().contains("돌봄이") || homeGuard)){
                            // The plan's details are used when a plan exists. Otherwise the cable
                            // slots are used.
                            PlanDetail[] plans = itemUtil.getPlan() != null ? itemUtil.getPlan().getItems() : this.cableSlots;
                            boolean threeHun = false;
                            for(PlanDetail detail : plans){
                                // The discount applies if any line's taxed price minus its
                                // 24-period price is at least 55000.
                                if(detail != null && detail.getPriceWithTax(true) - detail.getPeriodPrice(true, 24) >= 55000){
                                    threeHun = true;
                                }
                            }
                            if(threeHun){
                                cardPrices[i] -= 2200;
                                basePriceB[i] -= 2200;
                                addAmount(addonList, ServiceType.IOT_PACKAGE, i, "모바일+참쉬운가족 결합시", 2200);
                            }
                        }
                    }
                }
            }

            // LG 전화서비스 -----------------------------------
            if (itemUtil.hasBottomItems()) {
                for (i = 0; i < tells.length; i++) {
                    addonStr = "";
                    if (tells[i] != null) {
                        price = tells[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                if ((tells[i].getCategory() == ServiceType.NET_TELL || tells[i].getCategory() == ServiceType.TELL)
                                        || (tells[i].getDetailText().contains("표준") && (tells[i].getDetailText().contains("플러스") || tells[i].getDetailText().contains("+")))) {
                                    price = tells[i].getOptionPrice(ProductOption.OPTION_NET);
                                    addonStr = ProductOption.OPTION_NET.getLabel();
                                }
                            }
                        }
                    } else {
                        price = 0;
                    }

                    pos = tells[i] == null || tells[i].getPrice() == 0 ? 0 : tells[i].getPrice() - price;
                    tellDiscounts[i] -= pos;
                    tellPrices[i] -= pos;

                    addAmount(cctvTerItems, ServiceType.TELL, i, addonStr, pos);
                }
            }

            // LG 워크스테이션 -------------------------------
            if (itemUtil.hasRightItems()) {
                for (i = 0; i < workstation.length; i++) {
                    addonStr = "";
                    if (workstation[i] == null) {
                        price = 0;
                    } else {
                        price = workstation[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                if (workstation[0].getCategory() == ServiceType.TELL_WORKSTATION || workstation[0].getCategory() == ServiceType.CPG) {
                                    if (canGiga) {
                                        price = workstation[i].getOptionPrice(ProductOption.OPTION_NET_GIGA);
                                        addonStr = ProductOption.OPTION_NET_GIGA.getLabel();
                                    }

                                    if (price == workstation[i].getPrice()) {
                                        price = workstation[0].getOptionPrice(ProductOption.OPTION_NET);
                                        addonStr = ProductOption.OPTION_NET.getLabel();
                                    }
                                }
                            }
                        }
                    }

                    pos = workstation[i] == null || workstation[i].getPrice() == 0 ? 0 : workstation[i].getPrice() - price;
                    phoneLimits[i] -= pos;
                    internetIndexes[i] -= pos;

                    addAmount(tellWorkstationItems, ServiceType.TELL_WORKSTATION, i, addonStr, pos);
                }
            }

            // LG CCTV ------------------------------------
            if (itemUtil.hasExtraItems()) {
                for (i = 0; i < cctv.length; i++) {
                    addonStr = "";
                    int diff = 0;
                    if (cctv[i] == null) {
                        price = 0;
                    } else {
                        // CCTV amounts are unit price times count.
                        price = cctv[i].getPrice() * cctv[i].getSortOrder();
                        if (cctv[i].getOptions().containsKey(ProductOption.OPTION_MULTI_PRICE)) {
                            // A count of 1 with the multi-line option still sets the label, but
                            // with a diff of 0.
                            if (cctv[i].getSortOrder() == 2) {
                                diff = 8000;
                                addonStr = "다회선 할인";
                            } else if (cctv[i].getSortOrder() == 3) {
                                if (cctv[i].getDetailText().contains("일반형")) {
                                    diff = 11091;
                                    addonStr = "다회선 할인";
                                } else {
                                    diff = 11000;
                                    addonStr = "다회선 할인";
                                }
                            } else if (cctv[i].getSortOrder() >= 4) {
                                diff = 13000;
                                addonStr = "다회선 할인";
                            } else {
                                diff = 0;
                                addonStr = "다회선 할인";
                            }
                        }

                        // The multi-line discount is per unit, so it is multiplied by the count.
                        // Example: unit 20000 and count 2 give 40000 − 16000, so the discount is
                        // 16000.
                        price -= (diff * cctv[i].getSortOrder());
                    }

                    pos = cctv[i] == null || cctv[i].getPrice() * cctv[i].getSortOrder() == 0 ? 0 : (cctv[i].getPrice() * cctv[i].getSortOrder()) - price;
                    cctvDiscounts[i] -= pos;
                    cctvPrices[i] -= pos;

                    addAmount(cctvItems, ServiceType.CCTV, i, addonStr, pos);
                }
            }

            // LG CCTV 단말 ------------------------------
            if (itemUtil.countOptions() > 0) {
                for (i = 0; i < terminal.length; i++) {
                    if (terminal[i] != null) {
                        price = terminal[i].getPrice() * terminal[i].getSortOrder();
                    } else {
                        price = 0;
                    }

                    // The price here equals the full amount, so the discount is always 0. Only the
                    // rows and zero changes are recorded.
                    pos = terminal[i] == null ? 0 : (terminal[i].getPrice() * terminal[i].getSortOrder()) - price;
                    baseAltAmounts[i] -= pos;
                    netPrices[i] -= pos;

                    addAmount(cctvItems2, ServiceType.CCTV_TER, i, "", pos);
                }
            }
        } else if (this.carrier == Carrier.Hello) {
            if(itemUtil.hasMainItems()){
                Product main = netService[0];
                int minPrice;
                addonStr = "";
                if(main != null){
                    minPrice = main.getPrice();
                    if(itemUtil.hasFirstRow()){
                        boolean hasUHD = false;
                        boolean hasHD = false;

                        for(Product product : itemUtil.getFirstRow()){
                            // Any first-row name containing both HD and U counts as UHD. Other HD
                            // names count as HD, and UHD wins when both appear.
                            if(product != null && product.getDetail(true).contains("HD")) {
                                if (product.getDetail(true).contains("U"))
                                    hasUHD = true;
                                else
                                    hasHD = true;
                            }
                        }

                        if(hasUHD) {
                            // The UHD bundle price needs a detail and an index above 0. If it
                            // leaves the price at list, the plain UHD price follows.
                            if(itemUtil.hasDetail() && index > 0){
                                minPrice = main.getOptionPrice(ProductOption.OPTION_TV_UHD_GULHAB);
                                addonStr = ProductOption.OPTION_TV_UHD_GULHAB.getLabel();
                            }

                            if(minPrice == main.getPrice()){
                                minPrice = main.getOptionPrice(ProductOption.OPTION_TV_UHD);
                                addonStr = ProductOption.OPTION_TV_UHD.getLabel();
                            }
                        } else if(hasHD){
                            minPrice = main.getOptionPrice(ProductOption.OPTION_TV_HD);
                            addonStr = ProductOption.OPTION_TV_HD.getLabel();
                        } else{
                            minPrice = main.getOptionPrice(ProductOption.OPTION_TV);
                            addonStr = ProductOption.OPTION_TV.getLabel();
                        }
                    }

                    // On wired+wireless contract plans the discount is handed to the plan as its
                    // amount. The plan is recalculated, and its count is copied to the plan-linked
                    // rows of the first internet line.
                    pos = main.getPrice() - minPrice;
                    // wired+wireless family plans carry the internet discount on the mobile plan instead
                    if(itemUtil.hasDetail() && index > 0 && itemUtil.getDetail().getDefaultCode().contains("유무선") && itemUtil.getPlan() != null && itemUtil.getPlan() instanceof ContractPlan){
                        ((ContractPlan)itemUtil.getPlan()).setAmount(pos);
                        itemUtil.getPlan().refreshItems();

                        if(this.selectedItems.size() > 0){
                            for (ItemInfo info : (ArrayList<ItemInfo>) this.selectedItems.get(0)) {
                                if(info != null && info.isFlagB())
                                    info.setCount(((ContractPlan)itemUtil.getPlan()).getAmount());
                            }
                        }
                    }
                } else {
                    minPrice = 0;
                }

                // The discount is worked out again the same way and recorded on slot 0 only. Hello
                // prices only the first internet line.
                pos = main == null || main.getPrice() == 0 ? 0 : main.getPrice() - minPrice;
                netDiscounts[0] -= pos;
                basePrices[0] -= pos;

                addAmount(selectedItems, ServiceType.NET, 0, addonStr, pos);
            }

            if(itemUtil.hasFirstRow()){
                for (i = 0; i < dualTv.length; i++) {
                    addonStr = "";
                    if (dualTv[i] != null) {
                        price = dualTv[i].getPrice();
                        if (i == 0) {
                            if (itemUtil.hasMainItems()) {
                                price = dualTv[i].getOptionPrice(ProductOption.OPTION_NET);
                                addonStr = ProductOption.OPTION_NET.getLabel();
                            }
                        } else {
                            price = dualTv[i].getOptionPrice(ProductOption.OPTION_MULTI_PRICE);
                            addonStr = ProductOption.OPTION_MULTI_PRICE.getLabel();
                        }
                    } else {
                        price = 0;
                    }

                    pos = dualTv[i] == null || dualTv[i].getPrice() == 0 ? 0 : dualTv[i].getPrice() - price;
                    tvDiscounts[i] -= pos;
                    discountedPrices[i] -= pos;

                    addAmount(tvItems, ServiceType.TV, i, addonStr, pos);

                    // The Wi-Fi promotion needs Wi-Fi, TV and non-fiber internet all at the same
                    // index. It is recorded only if positive.
                    if(wifiVisit.length > i && wifiVisit[i] != null && dualTv[i] != null && netService[i] != null && !netService[i].getDetailText().contains("광랜")){
                        if(wifiVisit[i].getDetailText().contains("프리미엄 기가 와이파이")){
                            pos = dualTv[i].getPrice() - dualTv[i].getOptionPrice(ProductOption.OPTION_TV_PROMOTION);
                            addonStr = ProductOption.OPTION_TV_PROMOTION.getLabel();
                            if(pos > 0){
                                tvDiscounts[i] -= pos;
                                discountedPrices[i] -= pos;

                                addAmount(tvItems, ServiceType.TV, i, addonStr, pos);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inclusive comparison. A price equal to the minimum passes.
     */
    private boolean meetsThreshold(PlanDetail detail, int flaggedMin, int plainMin) {
        if (detail.isFlagged()) {
            if (detail.getBasePrice() >= flaggedMin) return true;
        } else {
            if (detail.getBasePrice() >= plainMin) return true;
        }
        return false;
    }

    /**
     * setView's per-service row buckets start empty on every rebuild: addOrUpdateItem merges rows of the same name
     * by adding their amounts and always prepends the 월정액 rows, so buckets kept from the previous rebuild would
     * count every amount again. (Where the decompiled code created them was lost; nothing else assigns them.)
     */
    private void resetPriceGroups() {
        netGroups = new ArrayList<>();
        wifiGroups = new ArrayList<>();
        tvGroups = new ArrayList<>();
        settopGroups = new ArrayList<>();
        phonePlanGroups = new ArrayList<>();
        phoneDeviceGroups = new ArrayList<>();
        iotPackageGroups = new ArrayList<>();
        iotFeeGroups = new ArrayList<>();
        iotTerGroups = new ArrayList<>();
        cctvGroups = new ArrayList<>();
        cctvTerGroups = new ArrayList<>();
    }

    private void refreshDetails() {
        fillCableList();
        buildPriceRows();
        setView();
        updatePriceSummary();
    }

    /**
     * Same as countMatchingSlots with no separate 5G minimum.
     */
    private boolean hasEnoughSlots(int required, int firstMin, int secondMin) {
        return countMatchingSlots(required, firstMin, secondMin, 0);
    }

    private void clearPlaceholder() {

    }

    /**
     * Counts non-null slots whose base price reaches a minimum. Flagged slots use firstMin, or
     * phone5gMin when it is positive and the slot is a 5G phone. Unflagged slots use secondMin.
     * Returns true once the count reaches the required number. A required value of 0 is always
     * satisfied.
     */
    private boolean countMatchingSlots(int required, int firstMin, int secondMin, int phone5gMin) {
        int count = 0;
        for (PlanDetail detail : this.cableSlots) {
            int threshold;

            if (detail != null) {
                if (phone5gMin > 0 && detail.getNetworkType() == DeviceType.PHONE5G) {
                    threshold = phone5gMin;
                } else {
                    threshold = firstMin;
                }
                if (meetsThreshold(detail, threshold, secondMin)) {
                    count++;
                }
            }
        }
        return count >= required;
    }

    /**
     * Rebuilds the layout params of the address input, its parent and layout_b on every call. The
     * input is match-parent with vertical margins. layout_b is aligned to the parent's left and
     * sits left of the upload view.
     */
    private void applyLayoutMode(boolean compact) {
        View addressParent = (View) this.addressInput.getParent();
        View layoutB = findViewById(R.id.layout_b);
        ViewGroup.MarginLayoutParams params1 = new RelativeLayout.LayoutParams(-1, -1);
        params1.setMargins(0, getResources().getDimensionPixelSize(R.dimen.sp16), 0, getResources().getDimensionPixelSize(R.dimen.sp007));
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) createParentLayoutParams();
        RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(-1, -2);
        params3.addRule(9);
        params3.addRule(0, R.id.vg_object_detail_cable_upload);
        this.addressInput.setLayoutParams(params1);
        addressParent.setLayoutParams(params2);
        layoutB.setLayoutParams(params3);
        if (compact) {
            // grow the input area so the whole text fits
            int compactHeight = measureEditHeight(this.addressInput) + getResources().getDimensionPixelSize(R.dimen.sp16) + getResources().getDimensionPixelSize(R.dimen.sp007);
            if (compactHeight > layoutB.getHeight()) {
                this.addressInput.getLayoutParams().height = compactHeight;
                addressParent.getLayoutParams().height = compactHeight;
                layoutB.getLayoutParams().height = compactHeight;
            }
            ((LinearLayout) layoutB).setGravity(Gravity.TOP);
        } else {
            // In the non-compact mode the input and its parent fill the parent and layout_b wraps
            // its content.
            this.addressInput.getLayoutParams().height = -1;
            addressParent.getLayoutParams().height = -1;
            layoutB.getLayoutParams().height = -2;
            ((LinearLayout) layoutB).setGravity(Gravity.CENTER);
        }
        this.addressInput.invalidate();
        addressParent.invalidate();
        layoutB.invalidate();
    }

    /**
     * Only LG can match. A plan's options are used when a plan exists, otherwise the slots are
     * used. At least one option subtitle must contain "시니어". The first main item name must contain
     * "광랜" or "100", and the detail summary must contain both "쉬운" and "가족".
     */
    private boolean isSpecialPlan() {
        if (this.carrier != Carrier.LG) {
            return false;
        }
        boolean optionMatch = false;
        PlanDetail[] options = cableInfo.getPlan() != null ? cableInfo.getPlan().getItems() : this.cableSlots;
        for (PlanDetail record : options) {
            if (record != null) {
                if (record.getSubtitle().contains("시니어")) {
                    optionMatch = true;
                }
                if (optionMatch) break;
            }
        }

        return optionMatch && this.cableInfo.hasMainItems()
                && (this.cableInfo.getDisplayName(0, false).contains("광랜")
                || this.cableInfo.getDisplayName(0, false).contains("100"))
                && this.cableInfo.hasDetail()
                && this.cableInfo.getDetail().getSummary().contains("쉬운") && this.cableInfo.getDetail().getSummary().contains("가족");
    }

    /*
     * The font buttons beside the memo's font SeekBar (2131298334) are 0x7f0901d1 (minus) and 0x7f0901d2 (plus),
     * as on the handset screen (its prevButton / nextButton / memoFontSeekBar lookups); here they are alertIcon and
     * infoButton. The recorder icon (tvIcon) and the set-top section header (dayBadge) keep their own click handlers.
     */
    private void setupListeners() {
        // alertIcon steps the font size down one and every other view steps it up one. SeekBar
        // clamps the value to its range.
        View.OnClickListener onClick = (v) -> {
            if (v == this.alertIcon) {
                fontSeekBar.setProgress(fontSeekBar.getProgress() - 1);
            } else {
                fontSeekBar.setProgress(fontSeekBar.getProgress() + 1);
            }
        };
        this.alertIcon.setOnClickListener(onClick);
        this.infoButton.setOnClickListener(onClick);
        this.fontSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Every change, user or programmatic, is persisted as a string preference and pushed
            // to cableData.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                PrefStore.putPref(CableDetailActivity.this, "mMemoFontSize", "" + progress);
                cableData.setIndex(progress);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    static boolean isLoading(CableDetailActivity activity) {
        return activity.ignoreAllInOne;
    }

    private boolean isBlankItem(Product item) {
        return item == null || AppUtils.isEmpty(item.getPlanName());
    }

    private void updatePriceSummary() {
        LinearLayout slotsLayout = (LinearLayout) findViewById(R.id.slot_one);
        int totalSum = 0;
        boolean showSummary;

        for (int slot = 0; slot < this.cableSlots.length; ++slot) {
            // Assumes the slot container has at least as many children as cableSlots has entries,
            // each holding a slot_one_one layout. A shorter layout would fail here.
            LinearLayout detailLayout = (LinearLayout) (slotsLayout.getChildAt(slot)).findViewById(R.id.slot_one_one);
            detailLayout.removeAllViews();

            PlanDetail planDetail = this.cableSlots[slot];
            if (planDetail != null && !AppUtils.isEmpty(planDetail.getSubtitle())) {
                int basePrice = cableSlots[slot].getPriceWithTax(true);

                slotsLayout.getChildAt(slot).setVisibility(View.VISIBLE);

                detailLayout.addView(createPriceRowView("월정액", basePrice, false, false, false, false));

                // items 추가
                ArrayList item = (ArrayList) this.selectedPlans.get(slot);
                int itemSize = item.size();

                int totalItemPrice = 0;
                if (itemSize != 0) {
                    for (int i = 0; i < item.size(); ++i) {
                        // Only items whose flag B is set count toward the discount. Every item
                        // still gets a row below.
                        int price = ((ItemInfo) item.get(i)).getCount();
                        if (((ItemInfo) item.get(i)).isFlagB()) {
                            totalItemPrice += price;
                        }

                        String text = ((ItemInfo) item.get(i)).getName();
                        price = ((ItemInfo) item.get(i)).getCount();

                        // For SK carriers, a name with a "+" that is not at the start is cut
                        // before the character just ahead of the "+". This drops the suffix and
                        // the separator before it. A leading "+" leaves the name unchanged.
                        if ((this.carrier == Carrier.SKT || this.carrier == Carrier.SKB)
                                && text.indexOf("+") != 0
                                && text.contains("+") ) {
                            text = text.substring(0, text.indexOf("+") - 1);
                        }
                        // For KT separate-family plans, every item row shows the bundle name
                        // instead of its own name.
                        if (this.carrier == Carrier.KT && this.cableInfo.getPlan() != null
                                && PlanType.isSeparateFamily(this.cableInfo.getPlan().getName())) {
                            text = PlanType.getBundleName(this.cableInfo.getPlan().getDiscountType());
                        }
                        detailLayout.addView(createPriceRowView(text, price,
                                ((ItemInfo) item.get(i)).isFlagA(),
                                ((ItemInfo) item.get(i)).isFlagB(), true, false));
                    }
                }

                // discount including 10% tax, rounded to 10 won
                int discount = (int) (Math.round((totalItemPrice + totalItemPrice / 10) / 10.0F) * 10.0F);
                int finalAmount = basePrice - discount;
                // The final amount is clamped at zero, so a discount larger than the monthly fee
                // never shows a negative bill.
                if (finalAmount < 0) {
                    finalAmount = 0;
                }

                // 최종금액
                TextView totalLabel = (TextView) ((ViewGroup) slotsLayout.getChildAt(slot)).findViewById(R.id.total_bill)
                        .findViewById(R.id.total_bill_r);
                totalLabel.setText("최종 금액");
                TextView totalAmount = (TextView) ((ViewGroup) slotsLayout.getChildAt(slot)).findViewById(R.id.total_bill)
                        .findViewById(R.id.total_bill_l);
                totalAmount.setText(AppUtils.formatNumberString("" + finalAmount) + "원");

                // The summary total adds up discounts only, not final amounts.
                totalSum += discount;
            } else {
                slotsLayout.getChildAt(slot).setVisibility(View.INVISIBLE);
            }
            // The result text is rewritten on every pass of the loop, so it ends up showing the
            // sum over all slots.
            TextView result = (TextView) this.findViewById(R.id.result);
            result.setText(AppUtils.formatNumberString(totalSum + "") + "원");

        }

        if (this.cableInfo.hasDetail()) {
            String detailLine = this.cableInfo.getDetail().getCode(true);
            // For a bundle name, or an excluded carrier-specific detail line, the summary depends
            // on how many slots are selected. Otherwise it needs a base discount and a first slot
            // with a positive minimum price.
            if (!PlanType.isBundleName(detailLine)
                    && (!Carrier.isSkGroup(this.carrier) || !detailLine.contains("프리"))
                    && (!Carrier.isSkGroup(this.carrier) || !detailLine.contains("온") || !detailLine.contains("할인"))
                    && (this.carrier != Carrier.KT || !detailLine.contains("프리미엄") || !detailLine.contains("싱글결합"))
                    && (this.carrier != Carrier.LG || !detailLine.toUpperCase().contains("YO"))) {
                showSummary = this.cableInfo.getBaseDiscount() > 0 && this.cableSlots[0] != null
                        && this.cableSlots[0].getMinPrice() > 0;
            } else {
                showSummary = countSelectedSlots() > 0;
            }
        } else {
            showSummary = this.cableInfo.getBaseDiscount() > 0 && this.cableSlots[0] != null
                    && this.cableSlots[0].getMinPrice() > 0;
        }

        findViewById(R.id.result_empty).setVisibility(showSummary ? View.VISIBLE : View.GONE);
    }

    static CardViewModel getDateHelper(CableDetailActivity activity) {
        return activity.cableData;
    }

    private boolean hasGigaWifi() {
        boolean hasGigaWi;
        Product mainItem = this.cableInfo.getMainItem(0);

        hasGigaWi = mainItem != null && mainItem.getDetailText() != null ?
                mainItem.getExtra().contains("GiGA Wi 싱글") :
                false;
        return hasGigaWi;
    }

    /**
     * Moves slots with a non-empty name to the front, keeping their order, and nulls the rest.
     * Every slot is cleared first, so no stale entry survives past the filtered count.
     */
    private void compactSlots() {
        ArrayList filtered = new ArrayList<>();

        int index;
        for (index = 0; index < this.cableSlots.length; ++index) {
            if (this.cableSlots[index] != null && !AppUtils.isEmpty(this.cableSlots[index].getCaption())) {
                filtered.add(this.cableSlots[index]);
            }
            this.cableSlots[index] = null;
        }
        for (index = 0; index < filtered.size(); ++index) {
            this.cableSlots[index] = ((PlanDetail) filtered.get(index));
        }

        // Relies on dayViews being no longer than cableSlots, since it indexes both with the same
        // counter.
        for (index = 0; index < this.dayViews.length; ++index) {
            ViewGroup priceRow = (ViewGroup) this.dayViews[index];
            if (this.cableSlots[index] != null
                    && !AppUtils.isEmpty(this.cableSlots[index].getSubtitle())) {
                int padding = getResources().getDimensionPixelSize(R.dimen.sp121);
                String comment = this.cableSlots[index].getSubtitle();
                TextView text1 = priceRow.findViewById(R.id.button_one);
                fitTextSize(text1, comment, this.columnWidth, getResources()
                        .getDimensionPixelSize(R.dimen.sp09), padding);
                TextView text2 = priceRow.findViewById(R.id.button_three);
                String amount = AppUtils.formatNumberString("" + this.cableSlots[index].getPriceWithTax(true)) + "원";
                fitTextSize(text2, amount, this.columnWidth, getResources()
                        .getDimensionPixelSize(R.dimen.sp09), padding);
                priceRow.findViewById(R.id.button_two).setVisibility(View.GONE);
                priceRow.findViewById(R.id.cancel_wrap).setVisibility(View.VISIBLE);
            } else {
                // Empty or subtitle-less slots get their row group hidden.
                hideSlotGroup(priceRow);
            }
        }
    }

    static void refreshActivity(CableDetailActivity activity) {
        activity.showSpeechDialog();
    }

    /**
     * Skips null or unnamed features and duplicates by detail text. For the Hello carrier it also
     * skips settop features priced at zero.
     */
    private void addFeatureViews(ViewGroup group, Product[] features, int indentDp) {
        // Captured before any insertion, so IoT hub views all go ahead of the views that were
        // already in the group. Their relative order among themselves is kept.
        int childCount = group.getChildCount();
        // Null or empty input leaves the group untouched.
        if (features == null || features.length == 0) return;

        HashSet seen = new HashSet<>();
        for (int featureIndex = 0; featureIndex < features.length; ++featureIndex) {
            Product feature = features[featureIndex];
            if (feature != null && !AppUtils.isEmpty(feature.getPlanName())) {
                if (this.carrier != Carrier.Hello || feature.getCategory() != ServiceType.SETTOP || feature.getPrice() != 0) {
                    if (!seen.contains(feature.getDetailText())) {
                        seen.add(feature.getDetailText());
                        // IoT hubs go before the views that existed on entry, everything else is appended
                        int insertIndex = feature.getCategory() != ServiceType.IOT_HUB
                                && feature.getCategory() != ServiceType.IOT_HUB_PACKAGE ? group.getChildCount() : childCount;
                        // Passes whether the group already has children, read before this view is
                        // added, so the first added view sees false.
                        group.addView(createOptionView(feature.getDetailText(), feature.getTag(), indentDp,
                                group.getChildCount() > 0), insertIndex);
                    }
                }
            }
        }
    }

    private static void onDateRefresh() {
        ToastUtil.showToast(instance, "개통일이 오늘날짜로 초기화 되었습니다.");
    }

    private void setupOption(PriceView view, int indent, ServiceType serviceType) {
        bindPriceRow(view, indent, serviceType, false, indent > 1);
    }

    /**
     * Switches between the edit view (viewActive) and the display view. Most views are toggled in
     * mirrored pairs, so a view shown in one branch is hidden in the other.
     */
    @Override
    public void setActive(boolean viewActive) {
        int slotCount = countSelectedSlots();

        this.closeButton.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        this.cableImage.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        if (this.carrier == Carrier.LG) {
            // Only LG changes bottomBar. In the active state it stays visible only for SOHO
            // products.
            this.bottomBar.setVisibility(!viewActive || this.cableInfo.isSohoType() ? View.VISIBLE : View.INVISIBLE);
        }

        this.btnPrimaryIcon.setVisibility(viewActive ? View.GONE : View.VISIBLE);
        setSecondaryViewsVisible(!viewActive);

        if (viewActive) {
            this.addressInput.clearFocus();
            findViewById(R.id.layout).setVisibility(View.GONE);
            this.arrowView.setVisibility(View.GONE);
            this.dividerView.findViewById(R.id.cancel_select_list)
                    .setVisibility(View.INVISIBLE);

            int index;
            // Assumes altSectionRows is at least as long as optionArray, because both are indexed
            // together.
            for(index = 0; index < this.optionArray.length; ++index) {
                PriceView view = this.optionArray[index];
                if (view.hasServiceType()) {
                    view.setArrowEnabled(false);
                }
                PriceView altRow = this.altSectionRows[index];
                if (altRow.hasServiceType()) {
                    altRow.setArrowEnabled(false);
                }
            }
            if (slotCount == 0) findViewById(R.id.all_in_one_view).setVisibility(View.GONE);

            for (index = 0; index < this.dayViews.length; ++index) {
                // A null slot throws here and is treated the same as an empty name, leaving the
                // day view invisible.
                try {
                    if (AppUtils.isEmpty(this.cableSlots[index].getCaption())) {
                        this.dayViews[index].setVisibility(View.INVISIBLE);
                    } else {
                        this.dayViews[index].setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    this.dayViews[index].setVisibility(View.INVISIBLE);
                }
            }

            this.memoLayout.setVisibility(View.INVISIBLE);
            applyActiveState(true);
            applyLayoutMode(true);
            this.alertIcon.setVisibility(View.GONE);
            this.infoButton.setVisibility(View.GONE);
            this.fontSeekBar.setVisibility(View.GONE);
            findViewById(R.id.phoneKey1).setVisibility(View.GONE);
        } else {
            int index;
            for (index = 0; index < this.dayViews.length; ++index) {
                this.dayViews[index].setVisibility(View.VISIBLE);
            }

            findViewById(R.id.layout).setVisibility(View.VISIBLE);
            this.arrowView.setVisibility(View.VISIBLE);
            // arrows are only enabled when there is more than one choice for the row's service
            for (index = 0; index < this.optionArray.length; ++index) {
                PriceView view = this.optionArray[index];
                boolean enabled;

                if (view.hasServiceType()) {
                    if (view.getServiceType() == ServiceType.NET) {
                        enabled = this.cableInfo.countMainItems() > 1;
                    } else if (view.getServiceType() == ServiceType.WIFI) {
                        enabled = this.cableInfo.countSubItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TV) {
                        enabled = this.cableInfo.countFirstRow() > 1;
                    } else if (view.getServiceType() == ServiceType.SETTOP) {
                        enabled = this.cableInfo.countRightItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TELL) {
                        enabled = this.cableInfo.countBottomItems() > 1;
                    } else if (view.getServiceType() == ServiceType.TELL_WORKSTATION) {
                        enabled = this.cableInfo.countPaired() > 1;
                    } else {
                        enabled = false;
                    }
                    view.setArrowEnabled(enabled);
                    view.setArrowEnabled(enabled);
                }
            }
            for (index = 0; index < this.altSectionRows.length; ++index) {
               PriceView altRow = this.altSectionRows[index];
                boolean enabled;

                if (altRow.hasServiceType()) {
                    if (altRow.getServiceType() == ServiceType.NET) {
                        enabled = this.cableInfo.countMainItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.WIFI) {
                        enabled = this.cableInfo.countSubItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TV) {
                        enabled = this.cableInfo.countFirstRow() > 1;
                    } else if (altRow.getServiceType() == ServiceType.SETTOP) {
                        enabled = this.cableInfo.countRightItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TELL) {
                        enabled = this.cableInfo.countBottomItems() > 1;
                    } else if (altRow.getServiceType() == ServiceType.TELL_WORKSTATION) {
                        enabled = this.cableInfo.countPaired() > 1;
                    } else {
                        enabled = false;
                    }
                    altRow.setArrowEnabled(enabled);
                    altRow.setArrowEnabled(enabled);
                }
            }
            if (slotCount == 0) {
                findViewById(R.id.all_in_one_view).setVisibility(View.VISIBLE);
            }
            this.memoLayout.setVisibility(View.VISIBLE);
            this.dividerView.findViewById(R.id.cancel_select_list)
                    .setVisibility(View.VISIBLE);
            applyActiveState(false);
            applyLayoutMode(false);
            this.alertIcon.setVisibility(View.VISIBLE);
            this.infoButton.setVisibility(View.VISIBLE);
            this.fontSeekBar.setVisibility(View.VISIBLE);
            findViewById(R.id.phoneKey1).setVisibility(View.VISIBLE);
        }

        contentLayout.setVisibility(!viewActive ? View.VISIBLE : View.GONE);
        editLayout.setVisibility(viewActive ? View.VISIBLE : View.GONE);
        findViewById(R.id.change_img_wrap).setVisibility(viewActive ? View.VISIBLE : View.GONE);
        // Copies the current display texts into the edit preview. The fee text is filled
        // asynchronously once the network helper reports ready.
        if (viewActive) {
            this.memoPreviewText.setText(this.dateText.getText().toString());

            this.amountText.setText( this.hintText.getText().toString());

            Customer customer = new Customer();
            NetworkReadyHelper.runWhenReady(this.getBaseActivity(), this, customer, () -> {
                totalText.setText(customer.getExtraInfo());
            });
        }
    }

    /**
     * Requests the product list for a service type. The listener is called only when the result
     * code is "Y"; a null listener makes a successful result a no-op. Any other code shows a toast
     * naming the service for the current carrier.
     */
    protected void showProductList(ServiceType serviceType, String highIdx, CableListListener listener) {
        BaseApiClient apiClient = new DiscountImpl(instance, DiscountImpl.Mode.LIST,
                serviceType) {
            @Override
            public void onResult(int statusCode, ResultData resultData) {
                if (resultData.getResultCode().equals("Y")) {
                    if (listener == null) {
                        return;
                    }
                    listener.onCablesLoaded(resultData.getItems());
                    return;
                }
                ToastUtil.showToast(CableDetailActivity.getDialog(),
                        serviceType.getLabelFor(CableDetailActivity.this.carrier) + " 상품 데이터를 받아올 수 없습니다.");
            }
        };
        apiClient.addParam("tk_idx", Carrier.codeOf(this.carrier));
        apiClient.addParam("cd_model_type", serviceType.name());
        apiClient.addParam("cd_high_idx", highIdx);
        // The SOHO flag is sent as "Y" or "N".
        apiClient.addParam("cd_isSOHO", this.cableInfo.isSohoType() ? "Y" : "N");
        apiClient.request(true, true);
    }

    @Override
    protected void handleBackPress() {
        try {
            if (!cableInfo.hasDetail() && !cableInfo.hasMainItems() && !cableInfo.hasSubItems() && !cableInfo.hasFirstRow()
                    && !cableInfo.hasRightItems() && !cableInfo.hasTvBundles() && !cableInfo.hasNetQuantity()
                    && !cableInfo.hasBottomItems() && !cableInfo.hasPairedItems() && !cableInfo.hasDiscount()) {
                if (cableInfo.getDetail() != null && AppUtils.countValidItems(
                        this.carrier,
                        this.cableInfo.getDetail().getSummary(),
                        this.cableSlots,
                        false
                ) > 0) {
                    showReturnDialog();
                } else {
                    finish();
                }
            } else {
                showReturnDialog();
            }
        } catch (Exception e) {
            finish();
        }
    }

    /**
     * With no stored date, today's date is written into cableData first, so later calls return the
     * same day. The time is zeroed to midnight. The month is passed as stored straight to
     * Calendar, whose months are zero-based.
     */
    public Calendar getSelectedDate() {
        NoticeBaseDate data = this.cableData.getDate();
        if (data == null) {
            LocalDate today = LocalDate.now();
            this.cableData.setDate(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
            data = this.cableData.getDate();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(data.getYear(), data.getMonth(), data.getDay(), 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * Carrier, slots, items, selection flags and the pending request are all reset before the
     * refresh and the new request. refreshAll then sees fresh empty slots.
     */
    protected void resetState() {
        setTelecom(this.carrier, this.previousCarrier);

        int slotIndex;
        for (slotIndex = 0; slotIndex < this.cableSlots.length; ++slotIndex) {
            this.cableSlots[slotIndex] = new PlanDetail();
        }
        this.cableInfo.resetItems();
        this.hasInternetChoice = false;
        this.hasSelectionB = false;
        this.hasSelectionC = false;
        this.hasSelectionD = false;
        this.cableRequest = null;

        this.refreshAll();
        this.requestCableInfo(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Rect rectA = new Rect();
        int[] coordinate = new int[2];
        this.addressInput.getLocationInWindow(coordinate);
        this.addressInput.getGlobalVisibleRect(rectA);

        // getX and getY are window-relative here and are compared against the global visible rect.
        if (motionEvent.getAction() == 2) {
            if (rectA.contains((int) motionEvent.getX(), (int) motionEvent.getY()) && this.addressInput.hasFocus()) {
                this.addressInput.clearFocus();
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.addressInput.getWindowToken(), 0);
                ((View) this.addressInput.getParent()).requestFocus();
            }
        } else if (motionEvent.getAction() == 0) {
            Rect rect1 = new Rect();
            Rect rect2 = new Rect();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (!rect1.contains(x, y) && !rect2.contains(x, y)) {
                if (rectA.contains(x, y)) {
                    this.addressInput.requestFocus();
                } else if (this.addressInput.hasFocus()) {
                    this.addressInput.clearFocus();
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.addressInput.getWindowToken(), 0);
                    ((View) this.addressInput.getParent()).requestFocus();
                }
            }
        }

        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * compactSlots runs first so that later steps see non-empty slots packed at the front.
     */
    protected void refreshAll() {
        this.compactSlots();
        this.refreshTexts();
        this.refreshDetails();
        this.clearPlaceholder();
        this.checkUhdPackage();
    }

    public void loadCableNotice()
    {
        NoticeBaseDate helper = cableData.getDate();
        // getMonth() is taken as zero-based here, so 1 is added; a stored month of 0 becomes
        // January. A month outside 0..11 or an invalid day makes LocalDateTime.of throw before any
        // request is sent.
        LocalDate baseDate = LocalDateTime.of(helper.getYear(), helper.getMonth() + 1, helper.getDay(), 0, 0, 0).toLocalDate();
        BaseApiClient noticeRequest = new NoticeResponseParser(instance, NoticeResponseParser.NoticeKind.CABLE_NOTICE) {
            @Override
            public void onResult(int result, ResultData bean) {
                // The panel is cleared on every response, including a non-"Y" result, so a failed
                // reload leaves no notices shown instead of stale ones.
                CableDetailActivity.this.noticePanel.removeAllViews();
                if (bean.getResultCode().equals("Y")) {

                    ArrayList noticeList = new ArrayList<>();
                    for (int i = 0; i < bean.getItems().size(); i++) {
                        String msgCode = bean.getItems().get(i).toString();
                        // The same stripped text feeds the saved notice list, the label and the
                        // view tag, so all three stay in step for each item and in item order.
                        noticeList.add(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode));

                        View newView = CableDetailActivity.createLabelViewFor(CableDetailActivity.this, AppUtils.fromHtmlCompat(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode)));
                        newView.setTag(AppUtils.stripBracedSection(CableDetailActivity.this.carrier, msgCode));
                        CableDetailActivity.this.noticePanel.addView(newView);
                    }
                    CableDetailActivity.getDateHelper(CableDetailActivity.this).setNotices(noticeList);
                    // Runs only after the new notices are stored on the card view model.
                    CableDetailActivity.this.adapter.getSelectedDate();
                }
            }
        };
        noticeRequest.addParam("m_idx", PrefStore.getMemberIdx(getBaseActivity()));
        noticeRequest.addParam("tk_idx", Carrier.carrierCode(carrier, previousCarrier));
        // The opening date is sent as yyyy-MM-dd, built from the base date at midnight; the time
        // of day is dropped.
        noticeRequest.addParam("openingDate", DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.getDefault()).format(baseDate));
        noticeRequest.request(true, true);
    }

    /**
     * Builds the order from the current screen fields and cableInfo. cableSlots must hold at least
     * five entries, or the slot loop throws ArrayIndexOutOfBoundsException.
     */
    protected OrderData buildCableRequest()
    {
        // Always exactly five usage slots. Any slot whose getter throws, including a null
        // PlanDetail, gets an empty title or subtitle and a count of 0 instead of aborting the
        // order.
        UsageInfo[] usageInfos1 = new UsageInfo[5];
        for (int i = 0; i < usageInfos1.length; i++) {

            PlanDetail item = cableSlots[i];
            UsageInfo info = new UsageInfo();

            try { info.setTitle(item.getTitle()); }
            catch (Exception e) { info.setTitle(""); }

            try { info.setSubtitle(item.getSubtitle()); }
            catch (Exception e) { info.setSubtitle(""); }

            try { info.setCount(item.getCount()); }
            catch (Exception e) { info.setCount(0); }

            usageInfos1[i] = info;
        }
        Subscriber[] extraCableArray;
        Subscriber[] extraPlanArray;

        extraCableArray = toSlotArray(cableInfo.getMainItems());
        extraPlanArray = toSlotArray(cableInfo.getSubItems());

        Subscriber[] mainProlist = toSlotArray(cableInfo.getFirstRow());

        Subscriber[] mainSpecialProlist = toSlotArray(cableInfo.getRightItems());
        Subscriber[] extraProlist = toSlotArray(cableInfo.getBottomItems());
        Subscriber[] extraSpeicla = toSlotArray(cableInfo.getPaired());
        Subscriber[] serviceArray1 = toSlotArray(cableInfo.getExtras());
        // The addons collection is copied into an array sized by countAddons() before conversion,
        // so it goes through the same toSlotArray path as the other lists.
        Subscriber[] serviceArray2 = toSlotArray((Product[]) cableInfo.getAddons().toArray(new Product[cableInfo.countAddons()]));
        Subscriber[] extraCableArray2 = toSlotArray(cableInfo.getOptions());
        ServiceType[] typesArray = cableInfo.getBottomTypes();
        ServiceType[] serviceTypeArray2 = cableInfo.getPairedTypes();

        OrderData data = new OrderData(PrefStore.getMemberIdx(instance),  "","","", carrier, previousCarrier,
                dateText.getText().toString(),hintText.getText().toString(), addressInput.getText().toString(),
                "", new CardInfo(cableInfo.getDetail()), extraCableArray, extraPlanArray,
                extraProlist, typesArray, extraSpeicla, serviceTypeArray2, mainProlist,
                mainSpecialProlist, serviceArray1, serviceArray2, extraCableArray2, cableInfo.getBundleType(),
                cableInfo.getDiscount(), usageInfos1, cableInfo.getBaseDiscount(),
                cableInfo.getDiscountLabel(), cableInfo.getExtraDiscount(), cableInfo.getPriceLabel(),
                hasInternetChoice, hasSelectionB, hasSelectionC, hasSelectionD, cableInfo.isRemoved(),
                cableInfo.getState(),cableInfo.isReadOnly());

        data.setPaymentExtra(cableInfo.getPlan());

        data.setDepartSegmentsFromList(cableInfo.getTvBundles(), cableInfo.getPointValue(), cableInfo.getPointBonus());
        data.setReturnSegmentsFromList(cableInfo.getNetBundles(), cableInfo.getFixedDiscount(), cableInfo.getLineCount());

        // Only the first TV bundle with service type IOT_PACKAGE supplies the ticket set. Entries
        // that throw, such as a non-BundleItem or null, are skipped silently, so with no match the
        // tickets stay unset.
        for( int i =0 ; i < cableInfo.getTvBundles().size(); i++ ) {
            try {
                if (((NumberedDocument) cableInfo.getTvBundles().get(i)).getCategory() == ServiceType.IOT_PACKAGE) {
                    data.setTicketsFromSet(((NumberedDocument) cableInfo.getTvBundles().get(i)).getItems());
                    break;
                }
            } catch (Exception e) {
            }
        }
        return data;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(2131492898);

		// The static instance is overwritten by each new creation of this screen.
		instance = this;
		cableData = new ViewModelProvider(this).get(CardViewModel.class);
		// 화면 너비에서 여백을 뺀 뒤 7칸으로 나눈 셀 너비
		columnWidth = (AppUtils.getScreenWidth(getWindowManager()) - (getResources().getDimensionPixelSize(2131165275) * 2) - (getResources().getDimensionPixelSize(2131165273) * 2)) / 7;

		if (PrefStore.getPref(instance, "mAlwaysOn").equals("Y")) {
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		getSupportFragmentManager().setFragmentResultListener("standard_saved", this, new FragmentResultListener() {
			@Override
			public void onFragmentResult(String requestKey, Bundle result) {
				// The notice list is reloaded only when the save reports success; a missing flag
				// counts as failure.
				if(result.getBoolean("success", false))
					loadCableNotice();
			}
		});

		this.carrier = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "telecom", Carrier.class);
		this.previousCarrier = (Carrier) AppUtils.getSerializableExtraCompat(getIntent(), "subTelecom", Carrier.class);

		dayViews = new View[] { findViewById(2131297894), findViewById(2131297895), findViewById(2131297896), findViewById(2131297897), findViewById(2131297898) };
		cableSlots = new PlanDetail[dayViews.length];

		carrierHelper = new CarrierViewHolder(instance, findViewById(2131297381), false);
		carrierHelper.bind();
		carrierHelper.setResetAction(new Runnable() {
			public void run() {
				getDateHelper(CableDetailActivity.this).getDate();
				// Reset clears the bundle type, the state, the address and the date, then reloads
				// notices for the fresh state.
				cableInfo.setBundleType(UserType2.NORMAL);
				resetState();
				addressInput.setText("");
				addressInput.clearFocus();
				adapter.setToday();

				loadCableNotice();
			}
		});

		carrierHelper.setCarrierListener(new TelecomChoiceFragment.OnChoiceListener() {
			public void onChoice(DialogFragment dialog, Carrier telecom, Carrier subTelecom) {
				if (dialog != null) {
					dialog.dismiss();
				}
				// Changing the carrier drops any bundle type back to NORMAL before the state is
				// reset and redrawn.
				cableInfo.setBundleType(UserType2.NORMAL);
				CableDetailActivity.this.carrier = telecom;
				CableDetailActivity.this.previousCarrier = subTelecom;
				String key = CableDetailActivity.getCableName(CableDetailActivity.this);
				Map mappings = CableDetailActivity.this.dataStore.getCategoryMappings(BadgeCategory.LIBRARY);
				CableDetailActivity.updateCountVisibility(CableDetailActivity.this, key, mappings);
				int targetCells;
				// LG uses five cells per row and every other carrier uses three, the same rule as
				// the first setup below.
				if (telecom == Carrier.LG) {
					targetCells = 5;
				} else {
					targetCells = 3;
				}

				cableInfo.setDefaultSize(targetCells);
				resetState();
				refreshAll();

				// Notices are reloaded after the reset so they match the new carrier.
				loadCableNotice();
				ContentSelectLogger.logSelectContent(CableDetailActivity.getDialog(), "유선상담 통신사선택 : " + telecom);
				adapter.setToday();
			}
		});

		dividerView = findViewById(2131296676);
		emptyView = findViewById(2131297919);
		bottomView = findViewById(2131296534);
		bottomBar = findViewById(2131296522);
		buttonBar = findViewById(2131296523);
		wifiHeader = findViewById(2131296544);
		tvHeader = findViewById(2131296543);
		dayBadge = findViewById(2131296542);
		optionView = findViewById(2131296524);
		iotTerminalHeader = findViewById(2131296525);
		phoneHeader = findViewById(2131296531);
		phoneTerminalHeader = findViewById(2131296515);
		btnAddPhone = findViewById(2131296513);
		cctvTerminalHeader = findViewById(2131296514);
		bannerView = findViewById(2131296512);
		memoLayout = findViewById(2131297922);
		addressInput = findViewById(2131297190);
		dateText = findViewById(2131300149);
		summaryText = findViewById(2131300153);
		totalText = findViewById(2131300155);
		memoPreviewText = findViewById(2131300150);
		amountText = findViewById(2131300154);
		editLayout = findViewById(2131298015);
		contentLayout = findViewById(2131298016);

		View remark = findViewById(2131298225);
		hintText = remark.findViewById(2131299913);
		closeButton = findViewById(2131296519);
		btnPhoneIcon = findViewById(2131296520);
		headerView = findViewById(2131297919);
		btnPrimaryIcon = findViewById(2131296592);
		menuIcon = findViewById(2131296585);
		searchIcon = findViewById(2131296595);
		guideIcon = findViewById(2131296588);
		homeIcon = findViewById(2131296590);
		tvIcon = findViewById(2131296593);
		cableImage = findViewById(2131296587);
		footerView = findViewById(2131296517);
		arrowView = findViewById(2131296516);
		btnSubmitIcon = findViewById(2131296521);
		alertIcon = findViewById(2131296721);
		infoButton = findViewById(2131296722);
		fontSeekBar = findViewById(2131298334);

		bottomPanel2 = findViewById(2131298237);
		noticePanel = findViewById(R.id.cable_notice_list);

		net = new PriceView(bottomPanel2.findViewById(2131298230), ServiceType.NET);
		wifi = new PriceView(bottomPanel2.findViewById(2131298244), ServiceType.WIFI);
		iptv = new PriceView(bottomPanel2.findViewById(2131298243), ServiceType.TV);
		settop = new PriceView(bottomPanel2.findViewById(2131298241), ServiceType.SETTOP);
		rental = new PriceView(bottomPanel2.findViewById(2131298242), "단독 임대료", null);
		iotPackage = new PriceView(bottomPanel2.findViewById(2131298235), ServiceType.IOT_PACKAGE.getLabelFor(carrier), ServiceType.IOT_PACKAGE);
		iotFee = new PriceView(bottomPanel2.findViewById(2131298234), getCarrierLabel(carrier), ServiceType.IOT_FEE);
		iotFeeDiscount = new PriceView(bottomPanel2.findViewById(2131298233), getCarrierLabel(carrier), ServiceType.IOT_FEE, true);
		cctvPlanB = new PriceView(bottomPanel2.findViewById(2131298232), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER);
		iotTerminalDiscount = new PriceView(bottomPanel2.findViewById(2131298231), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER, true);
		phone = new PriceView(bottomPanel2.findViewById(2131298238), "전화", ServiceType.TELL);
		phoneWorkstation = new PriceView(bottomPanel2.findViewById(2131298229), ServiceType.TELL_WORKSTATION);
		cctv = new PriceView(bottomPanel2.findViewById(2131298227), ServiceType.CCTV);
		cctvTerminal = new PriceView(bottomPanel2.findViewById(2131298228), ServiceType.CCTV_TER);
		priceCardDiscount = new PriceView(bottomPanel2.findViewById(2131298226), "카드 할인", null);

		optionArray = new PriceView[] { net, wifi, iptv, settop, rental, iotPackage, iotFee, iotFeeDiscount, cctvPlanB, iotTerminalDiscount, phone, phoneWorkstation, priceCardDiscount, cctv, cctvTerminal};

		for (PriceView a : optionArray) {
			// Highlighting is fixed by the carrier passed in the intent at creation.
			a.setHighlighted(carrier == Carrier.Hello);
		}

		bottomPanel = findViewById(2131298240);

		netRowAfter = new PriceView(bottomPanel.findViewById(2131298230), ServiceType.NET);
		wifiRowAfter = new PriceView(bottomPanel.findViewById(2131298244), ServiceType.WIFI);
		tvRowAfter = new PriceView(bottomPanel.findViewById(2131298243), ServiceType.TV);
		settopRowAfter = new PriceView(bottomPanel.findViewById(2131298241), ServiceType.SETTOP);
		extraRowAfter = new PriceView(bottomPanel.findViewById(2131298242), "단독 임대료", null);
		extraInfo = new PriceView(bottomPanel.findViewById(2131298235), ServiceType.IOT_PACKAGE.getLabelFor(carrier), ServiceType.IOT_PACKAGE);
		addonOption = new PriceView(bottomPanel.findViewById(2131298234), getCarrierLabel(carrier), ServiceType.IOT_FEE);
		iotFeeDiscountRowAfter = new PriceView(bottomPanel.findViewById(2131298233), getCarrierLabel(carrier), ServiceType.IOT_FEE, true);
		iotTerRowAfter = new PriceView(bottomPanel.findViewById(2131298232), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER);
		iotTerDiscountRowAfter = new PriceView(bottomPanel.findViewById(2131298231), ServiceType.IOT_TER.getLabelFor(carrier), ServiceType.IOT_TER, true);
		tellRowAfter = new PriceView(bottomPanel.findViewById(2131298238), "전화", ServiceType.TELL);
		tellWorkstationRowAfter = new PriceView(bottomPanel.findViewById(2131298229), ServiceType.TELL_WORKSTATION);
		cctvRowAfter = new PriceView(bottomPanel.findViewById(2131298227), ServiceType.CCTV);
		cctvTerRowAfter = new PriceView(bottomPanel.findViewById(2131298228), ServiceType.CCTV_TER);
		cardRowAfter = new PriceView(bottomPanel.findViewById(2131298226), "카드 할인", null);

		altSectionRows = new PriceView[] { netRowAfter, wifiRowAfter, tvRowAfter, settopRowAfter, extraRowAfter, extraInfo, addonOption, iotFeeDiscountRowAfter, iotTerRowAfter, iotTerDiscountRowAfter, tellRowAfter, tellWorkstationRowAfter, cardRowAfter, cctvRowAfter, cctvTerRowAfter};

		for (PriceView a : altSectionRows) {
			a.setHighlighted(carrier == Carrier.Hello);
		}

		// Only the "before bundling" panel shows the discount button. The other panel keeps its
		// space but hides it.
		bottomPanel2.findViewById(2131296535).setVisibility(View.VISIBLE);
		bottomPanel.findViewById(2131296535).setVisibility(View.INVISIBLE);

		final ScrollView sv = findViewById(2131298421);
		sv.requestDisallowInterceptTouchEvent(false);

		bottomPanel2.findViewById(2131298422).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int vH = ((ViewGroup)v).getChildAt(0).getHeight();
				int H = v.getHeight();
				// The parent scroll view is kept from stealing the gesture only while the inner
				// content is taller than its viewport. Returning false lets the touch reach normal
				// handling.
				sv.requestDisallowInterceptTouchEvent(vH > H);
				return false;
			}
		});

		bottomPanel.findViewById(2131298422).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int vH = ((ViewGroup)v).getChildAt(0).getHeight();
				int H = v.getHeight();
				// Same rule as the first panel: the outer scroll keeps its gesture unless this
				// panel's content overflows.
				sv.requestDisallowInterceptTouchEvent(vH > H);
				return false;
			}
		});

		// One list is added per line slot, so the list's indexes match cableSlots.
		for (int i = 0; i < cableSlots.length; i++) {
			selectedPlans.add(new ArrayList());
		}

		attachClickListeners(optionArray, false);
		attachClickListeners(altSectionRows, true);

		detailViews = new View[] { bottomBar, buttonBar, wifiHeader, tvHeader, dayBadge, optionView, iotTerminalHeader, phoneHeader, phoneTerminalHeader, btnAddPhone, cctvTerminalHeader, bannerView };

		((TextView) findViewById(2131300151)).setText("청약일");

		cableInfo = new ProductBundle();
		// Five cells for LG and three otherwise; the carrier listener applies the same rule.
		cableInfo.setDefaultSize(carrier != Carrier.LG ? 3 : 5);
		initSections();
		initOptions();
		initListeners();

		View.OnClickListener selectClickHandler = new View.OnClickListener() {
			// Collects the current carrier, the picked code and name, the date and every price and
			// item list into one object for printing and sharing.
			private ProductInfo2 buildProductInfo() {
				return new ProductInfo2(
						carrier, previousCarrier,
						PrefStore.getPref(getDialog(), "mName"), baseCode, AppUtils.isEmpty(cableName) ? PrefStore.getPref(getDialog(), "mTelephone") : cableName, dateText.getText().toString(),
						cableInfo, netDiscounts, selectedItems, monthlyDiscounts, wifiItems, tvDiscounts, tvItems, packDiscounts, settopItems, tellDiscounts, extraItems, phoneLimits,
						tellWorkstationItems, baseAltAmounts, cctvItems2, cardPrices, pendingItems, cctvDiscounts, addonList, cableSlots, selectedPlans
				);
			}

			// 0 opens consulting, 1 opens save and overwrite, and any other index opens the load
			// list.
			private void showDialogFor(int which, View v) {
				if(which == 0) {
					mAlterDialog = new ConsultingFragment.Builder(buildCableRequest()).build();
					mAlterDialog.show(getSupportFragmentManager(), ConsultingFragment.class.getSimpleName());
				}else if(which == 1) {
					SaveDataDialog.FACTORY.newInstance(SaveDataDialog.SaveMode.MODE_CABLE, buildCableRequest()).show(getSupportFragmentManager(), SaveDataDialog.class.getSimpleName());
				}else {
					RenewalLoadDialog.newInstance(0, false, "", buildCableRequest().getBrand()).show(getSupportFragmentManager(), RenewalLoadDialog.class.getName());
				}
			}

			@Override
			public void onClick(final View view) {
				if (view.getId() == 2131296526) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 설치지역 조회하기 클릭");

					String url = "";
					if (Carrier.isSkGroup(carrier)) {
						// Sk 계열인 경우 설치 지역 조회한다.
						url = "https://www.bworld.co.kr/myb/product/join/address/svcAveSearch.do";
					} else if (carrier == Carrier.KT) {
						url = "http://help.kt.com/serviceinfo/SearchHomePhone.do";
					} else if (carrier == Carrier.LG) {
						url = "https://m.lguplus.com/support/online/coverage-check";
					} else if (carrier == Carrier.Hello) {
						url = "https://www.lghellovision.net/shop/shopMain.do";
					}
					// A carrier outside the four handled groups leaves the address empty, so a
					// toast is shown instead of opening a browser.
					if (AppUtils.isEmpty(url)) {
						ToastUtil.showToast(getDialog(), "해당 페이지를 열 수 없습니다.");
						return;
					}
					startActivity(AppUtils.createViewIntent(url));
				} else if (view.getId() == 2131296532) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 즐겨찾기 클릭");
					int[] idsIcon = new int[]{
							2131231439,
							2131231297,
							2131231442};
					String[] itemsText = new String[]{
							"상담데이터 즐겨찾기로 등록",
							"덮어쓰기",
							"즐겨찾기 리스트"};
					View.OnClickListener[] itemsLiteners = new View.OnClickListener[3];

					for(int i=0; i<itemsLiteners.length; i++) {
						// A final copy of the loop index is made because each listener must keep
						// its own position.
						final int which = i;
						itemsLiteners[i] = new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								if(which == 0){
									SearchCondition schdata = new SearchCondition(1, true);
									schdata.setRegion("제목을 입력해주세요");
									schdata.setFree(true);
									InputDialogFragment.Builder builder = new InputDialogFragment.Builder("선택사항", schdata);
									builder.setHint("즐겨찾기 리스트에 표시될 제목을 입력해주세요.");
									builder.setSubWarning("미입력 시 제목없음으로 표시됩니다");
									builder.setCancelable(false);
									final InputDialogFragment inputDialog = builder.build();
									inputDialog.setSubmitListener(new FragmentResultCallback() {
										private void onSaved(InputDialogFragment dialog, int code, ResultData result) {
											ToastUtil.showToast(getBaseActivity(), "저장되었습니다.");
											dialog.dismiss();
										}

										@Override
										public void onResult(DialogFragment dialog, String[] result) {
											// An empty title is stored as "제목없음", matching the
											// warning shown in the dialog.
											String title = AppUtils.isEmpty(result[0])?"제목없음":result[0];
											CouponInfo req = buildCableRequest();
											req.setName(title);
											ReportExporter.exportRecord(getBaseActivity(), false, true, req, "", null, (code, data) -> {
												onSaved(inputDialog, code, data);
											});
										}
									});
									inputDialog.show(getSupportFragmentManager(), InputDialogFragment.class.getSimpleName());
								}
								else if(which == 1)
									PresetOverwriteListDialogFragment.Factory.newInstance(PresetOverwriteListDialogFragment.MobileMode.MODE_CABLE, buildCableRequest()).show(getSupportFragmentManager(), PresetOverwriteListDialogFragment.class.getSimpleName());
								else
									new SavedDataFragment().show(getSupportFragmentManager(), SavedDataFragment.class.getSimpleName());
							}
						};
					}
					new ButtonGridDialog.Builder(idsIcon, itemsText, itemsLiteners).build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
				} else if (view.getId() == 2131296536) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 저장&불러오기 클릭");

					int[] idsIcon = new int[]{2131231298, 2131231297, 2131231371};
					String[] itemsText = new String[]{"상담데이터 저장하기", "덮어쓰기", "불러오기"};
					View.OnClickListener[] itemsLiteners = new View.OnClickListener[3];

					for(int i=0; i<itemsLiteners.length; i++) {
						int which = i;
						itemsLiteners[i] = (v2) -> showDialogFor(which, v2);
					}
					new ButtonGridDialog.Builder(idsIcon, itemsText, itemsLiteners).build().show(getSupportFragmentManager(), ButtonGridDialog.class.getSimpleName());
				} else if (view.getId() == 2131296533) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 출력&공유 클릭");

					// Share data is built only when at least one product group has content;
					// otherwise the share screen receives null.
					Customer customer = (cableInfo.hasMainItems() ||
							cableInfo.hasFirstRow() ||
							cableInfo.hasBottomItems() ||
							cableInfo.hasTvBundles() ||
							cableInfo.hasExtraItems()
					)?buildProductInfo():null;

					// The card discount fragment is created only when a discount exists and its
					// text is not empty.
					CardDiscountFragment cardDiscount = cableInfo.getDiscount() == null || AppUtils.isEmpty(cableInfo.getDiscount().getName()) ? null : CardDiscountFragment.Companion.newInstance(carrier, previousCarrier, cableInfo.getDiscount().getName(), CardData.CardType.AFTERCARD_MOB);

					if(cardDiscount != null) cardDiscount.setDiscountInfo(cableInfo.getDiscount());
					// The share fragment is created once and reused. Its telecom is the carrier at
					// first creation.
					if(cableRequest == null) {
						PrintShareFragment.Companion.FragmentFactory shareBuilder = new PrintShareFragment.Companion.FragmentFactory(false);
						shareBuilder.setTelecom(carrier);
						cableRequest = (PrintShareFragment) shareBuilder.build();
					}

					//데이터전달
					cableInfo.setLayout(new PenaltyCableDiscounts(selectedItems, wifiItems, tvItems, settopItems, extraItems, tellWorkstationItems, addonList, cctvItems, cctvTerItems, cctvItems2, pendingItems));

					// The print status is read from the share fragment before data is attached, so
					// the customer carries the current settings.
					PaymentInfo printStatus = cableRequest.getPrintStatus();
					if(customer != null) customer.setInfo(printStatus);

					// Line slots are null until filled. Any slot with a non-empty title means the
					// lines section is not empty.
					boolean isStartEmpty = true;
					for (int i = 0; i < cableSlots.length; i++) {
						if (cableSlots[i] == null) continue;
						if (!AppUtils.isEmpty(cableSlots[i].getTitle())) {
							isStartEmpty = false;break;
						}
					}

					// With no products and no titled lines, the share screen gets no
					// purchase-confirm callback.
					if(cableInfo.isEmpty() && isStartEmpty) {
						cableRequest.setPurchaseConfirm(null);
					}else {
						cableRequest.setPurchaseConfirm(CableDetailActivity.this);
					}

					// Hello keeps whatever TV edition names were set earlier. Other carriers get
					// the first-row names, or null when that row is empty.
					if (CableDetailActivity.this.carrier != Carrier.Hello) {
						cableRequest.setTvEditionNames(cableInfo.hasFirstRow() ? cableInfo.getFirstRowNames() : null);
					}
					cableRequest.setDataSource(customer);

					if (cableInfo.getDiscount() != null)
						cableRequest.setAfterCardForm(cardDiscount, cableInfo.getDiscount().getName());

					cableRequest.show(getSupportFragmentManager(), PrintShareFragment.class.getSimpleName());

				} else if (view.getId() == 2131296530) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 위약금 조회 클릭");
					HalbuPenaltyCheckDialog.Companion.newInstance(false).show(getSupportFragmentManager(), HalbuPenaltyCheckDialog.class.getName());
				} else if (view.getId() == 2131296529) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 예상위약금 클릭");
					// The penalty estimate requires at least one product group with content.
					if(!cableInfo.hasMainItems() && !cableInfo.hasFirstRow() && !cableInfo.hasBottomItems() && !cableInfo.hasTvBundles() && !cableInfo.hasNetQuantity()) {
						ToastUtil.showToast(getDialog(), "데이터가 입력되지 않았습니다.\n상품을 선택해주세요.");
						return;
					}

					//각 청구금액 확보...
					int[] requsetArrayN = new int[netDiscounts.length];
					int[] requsetArrayt = new int[tvDiscounts.length];
					int[] requsetArrayp = new int[tellDiscounts.length];
					for(int i=0; i<requsetArrayN.length; i++) {
						int count = 0;
						// When the list is non-empty, it must have an entry for every index of the
						// discount array; get(i) is read for each slot.
						if(selectedItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) selectedItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayN[i] = netDiscounts[i] + count;
					}
					for(int i=0; i<requsetArrayt.length; i++) {
						int count = 0;
						if(tvItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) tvItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayt[i] = tvDiscounts[i] + count;
					}
					for(int i=0; i<requsetArrayp.length; i++) {
						int count = 0;
						if(extraItems.size()>0) {
							for(ItemInfo ii:(ArrayList<ItemInfo>) extraItems.get(i)) {
								if(ii.isFlagB() && ii.isFlagA())count+=ii.getCount();
							}
						}
						requsetArrayp[i] = tellDiscounts[i] + count;
					}

					PenaltyCableDiscounts cld = new PenaltyCableDiscounts(selectedItems, wifiItems, tvItems, settopItems, extraItems, tellWorkstationItems, addonList, cctvItems, cctvTerItems, cctvItems2, pendingItems);

					PenaltyCableFragment.Companion.newInstance(
							carrier, cableInfo,
							requsetArrayN, monthlyDiscounts,
							requsetArrayt, packDiscounts,
							requsetArrayp, phoneLimits,
							cld
					).show(getSupportFragmentManager(), PenaltyCableFragment.class.getName());

				} else if (view.getId() == 2131296528) {
					ContentSelectLogger.logSelectContent(getBaseActivity(), "유선상담 자료실 클릭");
					RalteRoDialogFragment.Companion.newInstance("자료실", carrier, previousCarrier, false, true).show(getSupportFragmentManager(), RalteRoDialogFragment.class.getName());
				}
			}
		};
		findViewById(2131296526).setOnClickListener(selectClickHandler);
		findViewById(2131296532).setOnClickListener(selectClickHandler);
		findViewById(2131296536).setOnClickListener(selectClickHandler);
		findViewById(2131296533).setOnClickListener(selectClickHandler);
		findViewById(2131296530).setOnClickListener(selectClickHandler);
		findViewById(2131296529).setOnClickListener(selectClickHandler);
		findViewById(2131296528).setOnClickListener(selectClickHandler);

		addressInput.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The parent is blocked from intercepting only when the text is taller than the
				// field, so the field can scroll its own lines. The block is lifted on ACTION_UP
				// so the page scrolls again afterwards.
				if (addressInput.getLineHeight() * addressInput.getLineCount() > addressInput.getHeight()) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
					if (event.getAction() == MotionEvent.ACTION_UP) {
						v.getParent().requestDisallowInterceptTouchEvent(false);
					}
				}
				return false;
			}
		});

		bottomView.setOnClickListener(view -> {
			openPickerDialog(view);
		});

		for(int i=0; i<dayViews.length; i++){
			final TextView dateView = dayViews[i].findViewById(2131299374);
			dateView.setText((i+1)+"회선");

			LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			// The negative top margin pulls both views up by one dimension unit, so they overlap
			// the label above.
			layoutParams6.topMargin = getResources().getDimensionPixelSize(2131165270)*-1;

			dayViews[i].findViewById(2131299375).setLayoutParams(layoutParams6);
			dayViews[i].findViewById(2131299376).setLayoutParams(layoutParams6);
		}

		for(int i=0; i<detailViews.length; i++){
			LinearLayout.LayoutParams layoutParams6 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			detailViews[i].findViewById(2131299354).setLayoutParams(layoutParams6);
		}

		((TextView) bottomBar.findViewById(2131299355)).setText("결합 상품");
		((TextView) buttonBar.findViewById(2131299355)).setText("인터넷");
		((TextView) wifiHeader.findViewById(2131299355)).setText("와이파이");
		((TextView) tvHeader.findViewById(2131299355)).setText("TV");
		((TextView) dayBadge.findViewById(2131299355)).setText("셋톱박스");
		((TextView) optionView.findViewById(2131299355)).setText(getCarrierLabel(carrier));
		((TextView) iotTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) phoneHeader.findViewById(2131299355)).setText("전화");
		((TextView) phoneTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) btnAddPhone.findViewById(2131299355)).setText("지능형CCTV");
		((TextView) cctvTerminalHeader.findViewById(2131299355)).setText("단말기");
		((TextView) bannerView.findViewById(2131299355)).setText("청구할인카드");

		((TextView) bottomPanel2.findViewById(2131299371)).setText("결합 전 청구금액");
		((TextView) bottomPanel.findViewById(2131299371)).setText("결합 후 청구금액");

		((View)hintText.getParent()).setVisibility(View.GONE);
		hintText.setText("");

		bottomPanel2.setSelected(true);
		setTelecom(carrier, previousCarrier);
		applyTelecomLayout();
		applyTelecomColors();

		adapter = new SchedulePicker(this);
		adapter.bindViews(findViewById(2131297926));
		adapter.resetToToday();
		adapter.setOnDateSetListener((picker, year, month, day) -> onDateSet(picker, year, month, day));
		cableSummary = new PhoneCableDetail(instance);
		// The picker is refreshed a second time when neither stored item exists.
		if (cableSummary.getPhoneData() == null && cableSummary.getCableData() == null) {
			adapter.resetToToday();
		}
		restoreFromIntent();
		loadCableNotice();
		// The picked code and name feed the share data. An empty name falls back to the stored
		// telephone pref.
		adapter.setConsultantListener(new SchedulePicker.ConsultantSelectedListener() {
			@Override
			public void onConsultantSelected(String code, String name) {
				baseCode = code;
				cableName = name;
			}
		});

		// 저장된 상담 데이터로 진입한 경우 해당 데이터를 불러온다
		try {
			// Only a non-empty "lIdx" extra triggers a server load of saved consulting data.
			String stringExtra = getIntent().getStringExtra("lIdx");
			if (!AppUtils.isEmpty(stringExtra)) {
				BaseApiClient request = new PlanListParser(instance, false, PlanListParser.RequestType.CONSULTING_VIEW) {
					@Override
					public void onResult(int code, ResultData result) {
						// Any result other than "Y" closes the screen after the toast, so a failed
						// load never leaves an empty form.
						if (result.getResult().equals("Y")) {
							OrderData data = (OrderData) result.getItems().get(0);
							String dateText = data.getDate();
							LocalDate date;
							// Saved dates earlier than today, empty dates or dates that cannot be
							// parsed all fall back to today. This keeps the picker from opening on
							// a past date.
							if (dateText != null && !dateText.isEmpty()) {
								try {
									date = LocalDate.parse(dateText);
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
							// LocalDate months are 1-based and the picker takes 0-based months,
							// hence the minus one.
							CableDetailActivity.getDateHelper(CableDetailActivity.this)
									.setDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
							// Notices are reloaded for the restored date before the saved data is
							// applied.
							CableDetailActivity.this.loadCableNotice();
							CableDetailActivity.bindOrder(CableDetailActivity.this, data);
						} else {
							ToastUtil.showToast(CableDetailActivity.getDialog(), "해당 저장 데이터를 불러올 수 없습니다.");
							CableDetailActivity.this.finish();
						}
					}
				};
				request.addParam("cb_idx", stringExtra);
				request.request(true, true);
			}
		} catch (Exception e) {}

		bottomPanel2.findViewById(2131296535).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				boolean tvReady = cableInfo.allTvReady();
				boolean netReady = cableInfo.allNetReady();

				// The discount dialog opens only if at least one product group is filled in. TV or
				// internet groups count only when some entry is not yet ready. Otherwise the
				// method returns after a toast.
				if(!cableInfo.hasMainItems() && !cableInfo.hasSubItems() && !cableInfo.hasFirstRow() && !cableInfo.hasRightItems()) {
					if(!cableInfo.hasTvBundles() || tvReady) {
						if(!cableInfo.hasNetQuantity() || netReady) {
							if(!cableInfo.hasBottomItems() &&
							!cableInfo.hasExtraItems() &&
							!cableInfo.hasAddons()) {

								// Reaching this point means every filled group is already fully
								// set. That case gets a different message from the case where
								// nothing was entered at all.
								if((cableInfo.hasTvBundles() && tvReady) || (cableInfo.hasNetQuantity() && netReady)) {
									ToastUtil.showToast(getDialog(), "설정 가능한 상품이 없습니다.");
									return;
								} else {
									ToastUtil.showToast(getDialog(), "입력된 데이터가 없습니다.");
									return;
								}
							}
						}
					}
				}
				DiscountInputDialog newFragment = new DiscountInputDialog.DiscountInputBuilder(carrier, cableInfo).build();
				newFragment.setListener(new DiscountInputDialog.DiscountListener() {
					@Override
					public void onSubmit(HashMap data, boolean isPoint) {
						Iterator<String> iterator = data.keySet().iterator();
						while (iterator.hasNext()) {
							String b = iterator.next();
							// Discount keys have the form "<ServiceType name> <index>". Everything
							// before the first space must match a ServiceType constant exactly. A
							// key with no space or an unknown name throws here and ends the loop.
							ServiceType item = ServiceType.valueOf(b.substring(0, b.indexOf(" ")));

							if(item == ServiceType.NET && cableInfo.getMainItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getMainItems().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getMainItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.WIFI) {
								for (int i2 = 0; i2 < cableInfo.getSubItems().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getSubItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.TV && cableInfo.getFirstRowItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getFirstRow().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getFirstRowItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.SETTOP && cableInfo.getRightItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getRightItems().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getRightItem(i2), data, i2, isPoint);
								}
							}else if(ServiceType.isIotPackageOrFee(item) || ServiceType.isIotHubOrTerminal(item)) {
								// IoT discounts are read only from the entry whose key ends in "
								// 1". Other indexes are ignored for these types.
								ChargeItem entry = (ChargeItem) data.get(item.toString()+" 1");
								int floatpoint;
								// Bad input stops the whole submit at this point. Keys not yet
								// visited are not applied, and the labels and price views below
								// are not refreshed.
								try {
									floatpoint = Integer.parseInt(entry.getAmount());
								} catch (NumberFormatException e) {
									ToastUtil.showToast(getDialog(), "유효하지 않은 입력값입니다.");
									return;
								}
								if(ServiceType.isIotPackageOrFee(item)) {
									// In point mode the stored value is forced to 0, while the
									// entered amount still goes into the bonus field.
									cableInfo.setPointValue(isPoint?0:floatpoint);
									cableInfo.setPointBonus(Integer.parseInt(entry.getAmount()));
								}else {
									// Same rule as the IoT package branch: point mode stores 0 as
									// the line count, and the entered amount becomes the fixed
									// discount.
									cableInfo.setLineCount(isPoint?0:floatpoint);
									cableInfo.setFixedDiscount(Integer.parseInt(entry.getAmount()));
								}
							}else if((item == ServiceType.TELL || item == ServiceType.NET_TELL) && cableInfo.getBottomItem(0) != null) {
								for (int i2 = 0; i2 < cableInfo.getRightItems().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getBottomItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.TELL_WORKSTATION || item == ServiceType.CPG) {
								for (int i2 = 0; i2 < cableInfo.getPaired().length; i2++) {
									callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getPairedItem(i2), data, i2, isPoint);
								}
							}else if(item == ServiceType.CCTV) {
								callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getExtraAt(0), data, 0, isPoint);
							}else if(item == ServiceType.CCTV_AFFILIATE) {
								callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getOptionAt(0), data, 0, isPoint);
							}else if(item == ServiceType.CCTV_TER) {
								callApplyProductOptions(CableDetailActivity.this, item, cableInfo.getAddon(0), data, 0, isPoint);
							}
						}

						//라벨 업데이트
						updateGroupView(CableDetailActivity.this, bottomPanel2);
						updateGroupView(CableDetailActivity.this, bottomPanel);

						refreshPriceViews(CableDetailActivity.this);
					}
				});
				newFragment.show(getSupportFragmentManager(), DiscountInputDialog.class.getSimpleName());
			}
		});

		// The detail state opens at once only when the launching intent names DetailState in
		// "activity".
		if (getIntent().getExtras().getString("activity") != null &&
			getIntent().getExtras().getString("activity").equals(DetailState.class.getName())) {
			openDetailState();
		}

		bindCloseButton();
		bindEditButton();
		requestCableInfo(false);
		setupListeners();

		try {
			// A stored font size that is not a number resets the memo size to 0 and sets the
			// slider to 0.
			String sData = PrefStore.getPref(this, "mNoticeFontSize", "0");
			String data2 = PrefStore.getPref(this, "mMemoFontSize", "0");
			int sIdx = Integer.parseInt(sData);
			int sIdx2 = Integer.parseInt(data2);
			fontSeekBar.setProgress(sIdx2);
		} catch (Exception e) {
			PrefStore.putPref(this, "mMemoFontSize", "0");
			fontSeekBar.setProgress(0);
		}

		alreadyShown = false;
	}

	@Override
	protected void onRestart() {
		super.onRestart();

		// The recorder is resumed only if it was still active. It is unpaused, rebound and
		// unlocked before the restart.
		if(mediaPermissionChecker != null && mediaPermissionChecker.isPending()) {
			mediaPermissionChecker.setPending(false);
			mediaPermissionChecker.setLauncher(permissionLauncher);
			mediaPermissionChecker.setRetry(false);
			mediaPermissionChecker.request();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		btnPrimaryIcon.setSelected(cableData.isLoading());

		float width = (getResources().getDimensionPixelSize(2131165289)+
				getResources().getDimensionPixelSize(2131165379)*2+
				getResources().getDimensionPixelSize(2131165381));

		boolean loading = cableData.isLoading();
		// While loading, the icon shifts right by the total width minus the last dimension and the
		// header stays in place. Otherwise the header shifts left by the full width.
		float hansearch_trans = loading?width-getResources().getDimensionPixelSize(2131165381):0;
		float mainwrap_trans = loading?0:-width;

		btnPrimaryIcon.setTranslationX(hansearch_trans);
		headerView.setTranslationX(mainwrap_trans);
	}

	/**
	 * 필요한 준비작업 이후, 윈도우 포커싱이 잡히고 있을때, 최초에 1번만 동작함
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The initial focus is applied only the first time the window gains focus; focusApplied blocks
		// any repeat.
		if(hasFocus && !focusApplied) {
			applyInitialFocus();
			focusApplied = true;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public View getView() {
		return findViewById(2131297882);
	}

    // Small helpers that the screen's listeners and callbacks call.

    /** Redraws the product rows' titles, the two bundle summaries and the hint. */
    static void updateProductViews(CableDetailActivity activity) {
        activity.refreshTexts();
    }

    /** Redraws the mobile-line rows after lines or products changed. */
    static void updateLineViews(CableDetailActivity activity) {
        activity.compactSlots();
    }

    /** SK bundles: after internet or TV is removed, drops the lines the bundle no longer allows. */
    static void refreshSkBundle(CableDetailActivity activity) {
        activity.refreshCableSlots();
    }

    /** Recomputes the price rows and the totals of both panels. */
    private void updateTotals() {
        refreshDetails();
    }

    /** True once any wired product is chosen (the same rule the card discount applies). */
    private boolean canProceed() {
        return cableInfo.hasMainItems() || cableInfo.hasSubItems() || cableInfo.hasFirstRow() || cableInfo.hasRightItems()
                || cableInfo.hasBottomItems() || cableInfo.hasPairedItems() || cableInfo.hasTvBundles()
                || cableInfo.hasNetQuantity() || cableInfo.hasExtraItems();
    }

    /** The set-top confirmation's cancel: the product picker stays open for another choice. */
    private void onCancelClick(View view) {
    }

    /** The view beside the memo's input (search_input_3a6); the header's 상세상담연동 icon stays as it is. */
    private void setSearchVisible(boolean visible) {
        findViewById(R.id.vg_object_detail_cable_upload).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Shows the bundle's memo text; the preview is hidden when there is none. */
    private void applyMemoPreview(String memo) {
        this.memoPreviewText.setText(memo);
        this.memoPreviewText.setVisibility(AppUtils.isEmpty(memo) ? View.GONE : View.VISIBLE);
    }

    /** The empty form of a slot row: the filled branch of compactSlots reversed. */
    private void hideSlotGroup(ViewGroup priceRow) {
        ((TextView) priceRow.findViewById(R.id.button_one)).setText("");
        ((TextView) priceRow.findViewById(R.id.button_three)).setText("");
        priceRow.findViewById(R.id.button_two).setVisibility(View.VISIBLE);
        priceRow.findViewById(R.id.cancel_wrap).setVisibility(View.GONE);
    }

    /** The address input's parent fills the row left of the upload view, as layout_b does. */
    private ViewGroup.LayoutParams createParentLayoutParams() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(RelativeLayout.LEFT_OF, R.id.vg_object_detail_cable_upload);
        return params;
    }

    /** The header icons that setActive does not switch one by one. */
    private void setSecondaryViewsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        this.homeIcon.setVisibility(visibility);
        this.infoButton.setVisibility(visibility);
        this.btnPhoneIcon.setVisibility(visibility);
        this.alertIcon.setVisibility(visibility);
        this.btnSubmitIcon.setVisibility(visibility);
    }

    /** The price rows of both panels, shown before the IoT, CCTV and group rows are added. */
    private void setRowsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (PriceView row : this.optionArray) {
            row.setContainerVisibility(visibility);
        }
        for (PriceView row : this.altSectionRows) {
            row.setContainerVisibility(visibility);
        }
    }

    /** onCreate: the slot rows and the address field. */
    private void initSections() {
        setupSlotViews();
        initSearchField();
    }

    /** onCreate: the view model's observers and a preset named by the intent. */
    private void initOptions() {
        observeLiveData();
        loadPresetFromIntent();
    }

    /** onCreate: the toggles, the product rows' handler and the header icons. */
    private void initListeners() {
        setupToggleListeners();
        setupClickListeners();
        bindClickListeners();
    }

    /** First window focus: the panels are laid out from measured heights, which exist only now. */
    private void applyInitialFocus() {
        updatePanelLayout(false);
    }

    /** After the TV-plus discount is picked: everything is redrawn from the new amounts. */
    static void refreshDiscountState(CableDetailActivity activity) {
        activity.refreshAll();
    }

    /** The TV-plus promotion needs an internet line: with none chosen it stays off. */
    static boolean isInternetDiscountBlocked(CableDetailActivity activity) {
        return !activity.cableInfo.hasMainItems();
    }

    /** The two bundle summaries ("before" and "after" bundling). */
    private void updateBottomBar() {
        refreshSummary(dividerView);
        refreshSummary(bottomPanel);
    }

    /** The product rows' titles and option lines. */
    private void updateOptionViews() {
        refreshTexts();
    }

    private void onPermissionAnswers(Map<String, Boolean> answers) {
        if (mediaPermissionChecker == null) {
            return;
        }
        String[] permissions = answers.keySet().toArray(new String[0]);
        int[] results = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            results[i] = Boolean.TRUE.equals(answers.get(permissions[i])) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        mediaPermissionChecker.onRequestPermissionsResult(permissions, results);
    }

    /** U+ 투게더 counts the internet lines of the wired bundle (the dialog's initial internet count). */
    static int getTogetherOption(CableDetailActivity activity) {
        return activity.cableInfo.countMainItems();
    }


    // ---- Small helpers the screen calls. ----

    /** The carrier's notices are reloaded (loadCableNotice) when a single-line bundle gets its first plan. */
    private void resetCableNotice() {
        loadCableNotice();
    }

    /** After a discount is typed in, every row and price is recomputed (refreshAll). */
    static void refreshPriceViews(CableDetailActivity activity) {
        activity.refreshAll();
    }
    // ---- Small helpers the screen calls. ----

    /** addTvPackageItem's family entry goes through the same merge as every other price row. */
    private void addDiscountEntry(ArrayList result, ServiceType category, int index, String name, int amount, boolean isPositive, boolean isNegative) {
        addOrUpdateItem(result, category, index, name, amount, isPositive, isNegative);
    }

    /**
     * After the phone line or its paired item changed, the plan's option arrays take the current
     * internet and Wi-Fi items again (as the internet pick does) and the plan's totals are reset.
     */
    static void syncNetDiscounts(CableDetailActivity activity) {
        ProductBundle info = activity.cableInfo;
        if (!(info.getPlan() instanceof ExtendedDiscountSet)) {
            return;
        }
        ExtendedDiscountSet plan = (ExtendedDiscountSet) info.getPlan();
        for (int i = 0; i < plan.getOptions().length && i < info.getMainItems().length; i++) {
            plan.setOptionAt(i, info.getMainItems()[i]);
            plan.setExtraOptionAt(i, info.getSubItems()[i]);
        }
        plan.reset();
    }

    /** The capture (active) view shows the memo as text only: the field and the font slider are locked there. */
    private void applyActiveState(boolean active) {
        this.addressInput.setEnabled(!active);
        this.fontSeekBar.setEnabled(!active);
    }

    /**
     * The carrier's own rows: only LG shows the SOHO bar, the second card and the plan B rows
     * (refreshModeViews, which setTelecom also runs); other carriers are forced to the normal type.
     */
    private void applyTelecomLayout() {
        refreshModeViews();
    }

    /**
     * The selected (coloured) states: the mode bar follows the SOHO flag, and of the two bundle
     * panels "before bundling" is the selected one when the screen opens.
     */
    private void applyTelecomColors() {
        this.bottomBar.setSelected(this.cableInfo.isSohoType());
        this.bottomPanel2.setSelected(true);
        this.bottomPanel.setSelected(false);
    }

    /**
     * Opened from the linked mobile quote (DetailState.startDetail): the wired bundle was already
     * restored from the link's data in onCreate (restoreFromIntent), so the rows and prices are
     * redrawn from it.
     */
    private void openDetailState() {
        refreshAll();
    }
}
