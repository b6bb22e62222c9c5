package sjw.core.monkeysphone.ui.screen.detailcable;

import app.base.PrintShareFragment;
import app.talretro.CardViewModel;
import app.carrier.Carrier;
import app.listener.EventListener;
import app.pagecache.flow.SangyongguDialog;
import app.plan4.ApplyType;
import app.plan4.CableInfo;
import app.plan4.ContractType;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.PricedItem;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.Subscriber;
import app.plan4.UsageInfo;
import app.recorder.ChannelRecorder;
import app.recorder.PermissionType;
import app.speech.RecordDialogFragment;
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

import j$.time.LocalDateTime;
import j$.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 dialogContext;

    ImageView    closeButton;
    String       cableName;
    ImageView    btnPhoneIcon;
    String       cableCode;
    View         headerView;
    int          columnWidth;
    DetailState  cableSummary;
    ImageView    searchIcon;
    private boolean ignoreAllInOne;
    private CardViewModel cableData;
    ImageView    recordIcon;
    ConsultingFragment productDialog;
    ImageView    userIcon;
    PrintShareFragment cableRequest;
    ImageView    primaryIcon;
    SchedulePicker adapter;
    ImageView    internetIcon;
    ImageView    tvIcon;
    ImageView    cableImage;
    AppCompatImageView btnSubmitIcon;
    View         contentView;
    RelativeLayout bottomPanel;
    RelativeLayout topPanel;
    PriceView      priceRow1;
    PriceView      priceRow2;
    PriceView      priceRow3;
    PriceView      priceRow4;
    PriceView      priceRow5;
    PriceView      priceRow6;
    PriceView      priceRow7;
    PriceView      priceRow8;
    PriceView      priceRow9;
    PriceView      priceRow10;
    BadgeStore     dataStore;
    PriceView      priceRow11;
    Carrier        carrier;
    PriceView      priceRow12;
    Carrier        previousCarrier;
    PriceView      priceRow13;
    View[]         detailViews;
    PriceView      priceRow14;
    PlanDetail[]   cableSlots;
    PriceView      priceRow15;
    View           bottomBar;
    PriceView      priceRow16;
    View           buttonBar;
    PriceView      priceRow17;
    View           separatorView;
    PriceView      priceRow18;
    View           nextButton;
    PriceView      priceRow19;
    View           dayBadge;
    PriceView      priceRow20;
    View           footerBar;
    PriceView      priceRow21;
    View           statusView;
    PriceView      priceRow22;
    View           summaryView;
    PriceView      priceRow23;
    View           optionView;
    PriceView      priceRow24;
    View           noticeView;
    PriceView      priceRow25;
    View           memoView;
    PriceView      priceRow26;
    View           extraView;
    PriceView      priceRow27;
    View[]         dayViews;
    PriceView      priceRow28;
    View           footerView;
    PriceView      priceRow29;
    View           arrowView;
    PriceView      priceRow30;
    AutoCompleteTextView addressInput;
    PriceView[]    optionArray;
    TextView       titleText;
    PriceView[]    altSectionRows;
    boolean        hasSelectionB;
    TextView       labelText;
    TextView       feeText;
    boolean        hasSelectionC;
    TextView       hintText;
    LinearLayout   bottomPanel2;
    boolean        hasSelectionD;
    TextView       memoPreviewText;
    ImageView      alertIcon;
    boolean        hasInternetChoice;
    TextView       feeLabel;
    ImageView      infoButton;
    CarrierViewHolder carrierSelector;
    LinearLayout   editLayout;
    SeekBar        fontSeekBar;
    View           overlayView;
    LinearLayout   contentLayout;
    CableInfo      cableInfo;
    View           emptyView;
    boolean           hasFocusedOnce    = false;
    private           boolean dateChanged      = false;
    int[]             basePrices        = new int[CableInfo.SLOT_COUNT];
    int[]             discountedPrices  = new int[CableInfo.SLOT_COUNT];
    int[]             basePriceA        = new int[5];
    int[]             basePriceB        = new int[5];
    int[]             phoneCounts       = new int[3];
    int[]             internetIndexes   = new int[3];
    int[]             basePrice         = new int[1];
    int[]             baseDiscount      = new int[1];
    int[]             basePriceD        = new int[1];
    int[]             extraDiscount     = new int[1];
    int[]             fixedPrice        = new int[1];
    int[]             baseAmounts       = new int[1];
    int[]             altBaseAmounts    = new int[1];
    int[]             netDiscounts      = new int[CableInfo.SLOT_COUNT];
    int[]             monthlyDiscounts  = new int[CableInfo.SLOT_COUNT];
    int[]             tvDiscounts       = new int[5];
    int[]             packDiscounts     = new int[5];
    int[]             tellDiscounts     = new int[3];
    int[]             phoneLimits       = new int[3];
    int[]             cctvDiscounts     = new int[1];
    int[]             iotBaseAmounts    = new int[1];
    int[]             discountPrices    = new int[1];
    int[]             extraPrices       = new int[1];
    int[]             internetFlags     = new int[1];
    int[]             baseAltAmounts    = new int[1];
    int[]             cardPrices        = new int[1];
    ArrayList selectedPlans        = new ArrayList<>();
    ArrayList selectedItems        = new ArrayList<>(CableInfo.SLOT_COUNT);
    ArrayList wifiItems            = new ArrayList<>(CableInfo.SLOT_COUNT);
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
                if (!CyvoVikDialog.Companion.isUnchecked(result.getList()) || force) {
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
                label = ServiceType.TELL.getDisplayName();
            } else {
                ServiceType type = cableInfo.getBottomType(0) == null
                        ? category
                        : cableInfo.getBottomType(0);
                label = getPlanLabel(carrier, type);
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

    private static int comparePriceDescending(PricedItem a, PricedItem b) {
        return a.getPrice() > b.getPrice() ? -1 : 0;
    }

    /**
     * Clears every filled slot that is not eligible for the current carrier and type code. It
     * reports the cleared slots in one toast, then redraws.
     */
    private void refreshCableSlots() {
        cableInfo.setSelected(null);
        ArrayList<String> removedSubtitles = new ArrayList<>();
        String typeCode = cableInfo.hasDetail() ? cableInfo.getDetail().getTypeCode() : "";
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
            ToastUtil.showToast(dialogContext, msg + "] 요금제는 해당 결합이 불가능합니다.");
        }
        refreshAll();
        // After the redraw, if no slot is left selected, the first slot is selected, except for
        // the detail named "유유선".
        if (countSelectedSlots() == 0 && !cableInfo.getDetail().getName().equals("유유선")) {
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
            neg = cableInfo.getPlan().getSubCarrier();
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
        f.dismissFragment();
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
            LinearLayout linearLayout = new LinearLayout(dialogContext);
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
            ImageView imageView = new ImageView(dialogContext);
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
    private void appendSelectedText(androidx.fragment.app.m_2 fragment, String[] names) {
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
                public void onCancel() {}

                @Override
                public void onItemsChosen(String[] items, int[] actions) {
                    CableDetailActivity.this.mediaPermissionChecker.submitChoices(items, actions);
                }

                @Override
                public void showRecordDialog() {
                    // The record dialog is shown only when no dialog with its tag is present,
                    // which prevents duplicates on repeated callbacks.
                    if (CableDetailActivity.this.getSupportFragmentManager().findFragmentByTag(
                            RecordDialogFragment.class.getName()) == null) {
                        RecordDialogFragment d = RecordDialogFragment.Companion.newInstance();
                        d.show(CableDetailActivity.this.getSupportFragmentManager(),
                                RecordDialogFragment.class.getName());
                    }
                }
            });
            mediaPermissionChecker.setShowFeedback(false);
            mediaPermissionChecker.setAutoDismiss(false);
            mediaPermissionChecker.setPermissionType(PermissionType.RECORD_AUDIO);
        }
        mediaPermissionChecker.start();
    }

    private void openPickerDialog(View anchor) {
        SangyongguDialog dialog = SangyongguDialog.Companion
                .newInstance(PrefStore.getMemberIdx(getApplication()));
        final CableDetailActivity self = this;
        dialog.setListener((f, n) -> self.appendSelectedText(f, n));
        dialog.show(getSupportFragmentManager(), SangyongguDialog.class.getName());
    }

    /**
     * Page changes refresh the day badge of every child of bottomPanel2. Index changes refresh the
     * address text. Library badge reads load the notices.
     */
    private void observeLiveData() {
        cableData.getPage().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer cableIndex) {
                updateSlotBadges(cableIndex);
            }

            public void updateSlotBadges(Integer cableIndex) {
                for (int i = 0; i < CableDetailActivity.this.bottomPanel2.getChildCount(); i++) {
                    TextView txt = (TextView) CableDetailActivity.this.bottomPanel2.getChildAt(i).findViewById(R.id.txtDate);
                    ImageView icon = (ImageView) CableDetailActivity.this.bottomPanel2.getChildAt(i).findViewById(R.id.ivCanUseDay);
                    CableDetailActivity.updateSlotBadge(CableDetailActivity.this, txt, icon, cableIndex);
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
                CableDetailActivity.updateSlotText(activity, activity.addressInput, index);
            }
        });

        CoroutineExtensionsKt.collectOn(this, this.dataStore.observeRead(BadgeCategory.LIBRARY),
                (usages, continuation) -> loadNotices(this, (Map) usages, (Continuation) continuation));
    }

    static View createLabelViewFor(CableDetailActivity activity, CharSequence labelText) {
        return activity.createLabelView(labelText);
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
}
