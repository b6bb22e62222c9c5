package sjw.core.monkeysphone.ui.screen.detailcable;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.carrier.Carrier;
import app.base.TelecomPlanFragment;
import app.filter2.DalmelinListFragment;
import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.PriceView;
import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.plan4.UsageInfo;
import plan.DataPlan;
import plan.DiscountSet;
import plan.PlanMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import cyvovik.ui.NoticeLocation;
import cyvovik.ui.CyvoVikDialog;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.valdaro.CompareFragment;

public class CableDetailActivity extends CableDetailBaseActivity implements ViewHost {
    private static AppCompatActivity currentContext;
    ImageView iconView;
    PriceView priceView;
    Carrier mainCarrier;
    Carrier previousCarrier;
    PlanDetail[] cableSlots;
    PriceView networkLabel;
    PriceView extraInfo;
    PriceView discountLabel;
    PriceView collapseButton;
    PriceView historyBtn;
    View contentView;
    PriceView[] optionArray;
    ImageView animView;
    ProductBundle cableInfo;
    int[] basePricesA;
    int[] basePricesB;
    int[] mainPrices;
    int[] discountPrices;
    int[] extraPrices;
    int[] installPrices;
    int[] tellDiscounts;
    int[] baseRateDiscounts;
    ArrayList discountIds;
    ArrayList discountLabels;
    ArrayList discountDetails;
    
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
        messageDialog.setMessage(titleText);
        // The dialog takes 70% of the screen width.
        messageDialog.setWidth((int) (AppUtils.getScreenWidth(this.getWindowManager()) * 0.7));
        final CableDetailActivity cableDetailActivity = this;
        messageDialog.setOkButton("적용", cableDetailActivity::onApplyClicked);
        final CableDetailActivity cableDetailActivity2 = this;
        messageDialog.setCancelButton("미적용", cableDetailActivity2::onSkipClicked);
        messageDialog.show();
    }
    
    static void updateGroupView(final CableDetailActivity cableDetailActivity, final ViewGroup viewGroup) {
        cableDetailActivity.refreshSummary(viewGroup);
    }
    
    private View createOptionView(final String title, String text, final int iconRes, final boolean addTopMargin) {
        // Views are inflated with the static currentContext, which must be set before this is
        // called.
        final ViewGroup viewGroup = (ViewGroup) View.inflate(CableDetailActivity.currentContext, 2131493144, null);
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
        final MessageDialog messageDialog = new MessageDialog(CableDetailActivity.currentContext);
        final StringBuilder sb = new StringBuilder();
        // The condition text is always shown. When the condition is unmet, a warning is prepended
        // and only a confirm button is offered.
        if (!conditionMet) {
            sb.append("조건이 충족되지 않습니다.\n\n");
        }
        sb.append("\u203b 프리미엄 싱글결합 조건 \u203b\n").append("인터넷 500M 이상 + 모바일 월정액 77,000원 이상");
        final String string = sb.toString();
        messageDialog.setMessage(string);
        if (conditionMet) {
            messageDialog.setNote("\u203b 22.12.01 이전 결합한 LTE 65,800원 이상 할인 유지");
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
    
    public static Object resolveMap(final CableDetailActivity cableDetailActivity, final Map map, final V5.e_2 continuation) {
        return cableDetailActivity.buildResult(map, continuation);
    }
    
    static void updatePlanPair(final CableDetailActivity cableDetailActivity, final PlanMode planMode, final PlanMode planMode2) {
        cableDetailActivity.updatePlanState(planMode, planMode2);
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
                internetDay = this.cableInfo.getInternetFee(this.mainCarrier, false);
                internetNight = this.cableInfo.getInternetFee(this.mainCarrier, true);
            }
            if (this.cableInfo.hasFirstRow()) {
                iptvDay = this.cableInfo.getIptvFee(this.mainCarrier, false);
                iptvNight = this.cableInfo.getIptvFee(this.mainCarrier, true);
            }
            if (this.cableInfo.hasTvBundles()) {
                tvDay = this.cableInfo.getTvFee(this.mainCarrier, false) + this.cableInfo.getTvExtraFee(this.mainCarrier, false);
                tvNight = this.cableInfo.getTvFee(this.mainCarrier, true) + this.cableInfo.getTvExtraFee(this.mainCarrier, true);
            }
            if (this.cableInfo.hasBottomItems()) {
                phoneDay = this.cableInfo.getPhoneFee(this.mainCarrier, false);
                phoneNight = this.cableInfo.getPhoneFee(this.mainCarrier, true);
            }
            if (this.cableInfo.getCctvCount() > 0) {
                cctvDay = this.cableInfo.getCctvFee(false);
                cctvNight = this.cableInfo.getCctvFee(true);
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
        if (Carrier.isSkGroup(this.mainCarrier) || this.mainCarrier == Carrier.KT) {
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
            append.append("<br/>- ").append(getCarrierLabel(this.mainCarrier)).append(" ").append(feeName).append(" : \ud3c9\uc77c \uc8fc\uac04 ")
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
        this.cableInfo.setExtraDetail(null);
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
        final MessageDialog messageDialog = new MessageDialog(CableDetailActivity.currentContext);
        messageDialog.setMessage("IPTV 단독 신규가입 시 임대료 1,650원이 발생됩니다.");
        messageDialog.setNote("\u203b 단독 기준 : 기존 인터넷이 없거나 인터넷 동시가입이 아닌 TV만 단독으로 설치하는 경우");
        messageDialog.setQuestion("IPTV 단독 가입으로 적용하시겠습니까?");
        final CableDetailActivity cableDetailActivity = this;
        messageDialog.setOkButton("적용", cableDetailActivity::onIptvApplyClicked);
        final CableDetailActivity cableDetailActivity2 = this;
        messageDialog.setCancelButton("미적용", cableDetailActivity2::onIptvSkipClicked);
        messageDialog.setCancelable(false);
        messageDialog.show();
    }
    
    static void refreshPlans(final CableDetailActivity cableDetailActivity) {
        cableDetailActivity.refreshPlanList();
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
        if (this.cableInfo != null && this.cableInfo.getRightItem(0) != null && !this.isSpecialPlan() && this.cableInfo.getRightItem(0).getProductName(true).contains("UHD3")) {
            ToastUtil.showToast(CableDetailActivity.currentContext, "\"UHD3\"셋톱상품은 메인 회선으로 청약 불가능합니다. (2회선부터 선택가능)", 17, 1);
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
        final TelecomPlanFragment build = new TelecomPlanFragment.PlanFragmentBuilder(this.mainCarrier).build();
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
                        if (Carrier.isSkGroup(CableDetailActivity.this.mainCarrier)) {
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
                    if (CableDetailActivity.this.cableInfo.getDetail() == null || !CableDetailActivity.this.cableInfo.getDetail().getVatAmount().contains("TV플러스") || !cleared) {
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
        cableDetailActivity.applyPlanSelectionImpl(n, s, s2, serviceType, s3, serviceType2, s4, s5, s6, serviceType3, s7, serviceType4, s8);
    }
    
    private int computeContentWidth() {
        // Half of the screen width left after removing twice one margin and one gap dimension.
        return (int) ((AppUtils.getScreenWidth(this.getWindowManager()) - this.getResources().getDimensionPixelSize(2131165275) * 2 - this.getResources().getDimensionPixelSize(2131165378)) * 0.5);
    }
    
    private int roundToTen(final int n) {
        // Values already divisible by 5 are returned unchanged. So 1,235 stays 1,235 while 1,234
        // becomes 1,230 and 1,236 becomes 1,240.
        return (n % 5 != 0) ? ((int) (Math.round(n / 10.0) * 10L)) : n;
    }
    
    private void showPlanItems(final List list) {
        CyvoVikDialog.companion.show(this.getSupportFragmentManager(), NoticeLocation.CABLE, new ArrayList<>(list), this.mainCarrier, this.previousCarrier);
    }
    
    static void updateSelectedLists(final CableDetailActivity cableDetailActivity, final ArrayList selectedPlans, final ArrayList selectedItems) {
        cableDetailActivity.applySelectedLists(selectedPlans, selectedItems);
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
        // roundToTen. With discountRate 0.1 the result is 9,900.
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
        return this.roundToTen(Math.round(discounted ? (priceWithVat * (1.0f - discountRate)) : priceWithVat));
    }
    
    static void showDiscountInfo(final CableDetailActivity cableDetailActivity) {
        cableDetailActivity.showInternetDiscountDialog();
    }
    
    private void showValdaroDialog(final int slotIndex) {
        Carrier carrier = this.mainCarrier;
        Carrier previous = this.previousCarrier;
        DeviceType deviceType = DeviceType.NULL;
        final String pref = PrefStore.getPref(this.getAppContext(), "_VALDARO_COMPARE", "기본정렬순");
        final String pref2 = PrefStore.getPref(this.getAppContext(), "_RENEWAL_VALVORIA_SUBSIDY", "전체");
        if (this.cableInfo.getPlan() != null) {
            carrier = this.cableInfo.getPlan().getMainCarrier();
            previous = this.cableInfo.getPlan().getPreviousCarrier();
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
            planId = usageInfo.getPlanId();
            deviceType = this.cableSlots[slotIndex].getDeviceType();
        }
        else {
            planId = "";
        }
        final CompareFragment compareFragment = CompareFragment.companion.newInstance(carrier, previous, "", false, true, pref, pref2, planId, deviceType);
        // The result listener is registered before the dialog is shown so that its result for this
        // slot is not missed. A later call with the same key replaces it.
        this.getSupportFragmentManager().setFragmentResultListener("valdaro_dialog_result", this, new DiscountResultListener(this, slotIndex));
        // For Hello with no plan chosen, the compare button gets no listener.
        if (this.mainCarrier != Carrier.Hello || this.cableInfo.getPlan() != null) {
            final CableDetailActivity cableDetailActivity = this;
            compareFragment.setOnClickCompareBtnListener(intent -> cableDetailActivity.openCompareScreen(slotIndex, compareFragment, intent));
        }
        compareFragment.show(this.getSupportFragmentManager(), DalmelinListFragment.class.getSimpleName());
    }
}
