package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import j$.util.Objects;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.core.monkeysphone.R;

import app.util2.AppUtils;
import app.carrier.Carrier;
import app.util2.MessageDialog;
import app.util2.PrefStore;
import app.util2.ServiceMatcher;
import app.util2.ToastUtil;
import app.util2.ViewHost;
import app.plan4.ApplyType;
import app.plan4.PlanDetail;
import app.plan4.PlanItem2;
import app.plan4.ProductPlan;
import app.plan4.Promotion;
import app.plan4.TariffPlan;
import telecom.Telecom;
import app.diff.DistributionDialogFragment;
import app.cache.ServiceType;
import app.cache.StandardNoticeScheduleFragment;
import app.ui.penalty.HalbuPenaltyCheckDialog;
import app.insurance2.InsuranceSelectFragment;
import app.promotion.model.PromotionData;
import app.card4.CardDiscountData;
import notice.CableNotice;
import api.response.CableNoticeParser;
import api.response.ResultData;
import selection.InsertItem;
import selection.OsType;
import app.ui.binding.DetailScreenBinding;
import app.common.callback.DeviceSpecView;
import state.DetailState;
import coroutine.ResumeCallback;

public class MobileDetailActivity extends MobileDetailBaseActivity implements ViewHost {
    private static androidx.appcompat.app.c_2 toastContext;
    TextView modelNameText;
    TextView colorNameText;
    TextView esimBadgeText;
    TextView releasePriceText;
    TextView storagePriceText;
    ImageView storeArrowImage;
    View headerDivider;
    RelativeLayout headerLayout;
    View footerView;
    TextView totalPriceText;
    private DetailMobileViewModel presenter;
    RelativeLayout optionLayout;
    RelativeLayout bottomLayout;
    RelativeLayout bottomLayout2;
    RelativeLayout esimRow;
    private DetailScreenBinding binding;
    private Telecom carrier;
    TextView carrierText;
    private Telecom subTelecom;
    TextView joinTypeText;
    TextView monthlyFeeText;
    TextView discountText;
    TextView simTypeText;
    TextView entryFeeText;
    TextView installmentText;
    TextView addonServiceText;
    TextView deviceSupportText;
    TextView extraSupportText;
    TextView addonListView;
    TextView releaseDateText;
    TextView memoText;
    LinearLayout priceRowLayout;
    private DeviceSpecView deviceSpecView;
    TextView planNameText;
    TextView cardDiscountText;
    LinearLayout detailListLayout;
    TextView totalMonthlyText;
    AutoCompleteTextView memoInput;
    RelativeLayout planLayout;
    TextView storeNoticeText;
    LinearLayout bottomButtonLayout;
    LinearLayout promotionLayout;
    private final int colorDisabled;
    private boolean sangdamMode;
    private boolean isLoaded;
    private TariffPlan planInfo;
    private boolean readOnlyMode;
    boolean hasDiscount;
    String pendingNumber;
    private DetailState detailState;

    private void showPlanDiscountDialog() {
        boolean cardRowVisible = findViewById(2131297627).getVisibility() == View.VISIBLE;
        boolean supportRowVisible = findViewById(2131297624).getVisibility() == View.VISIBLE;
        Telecom telecom = presenter.getTelecom();
        List priceDetails = new ArrayList<>();
        // The details stay an empty list when the plan or the base plan is null. Two-year plans
        // always use 24 months, other plans use their own contract month count.
        if (this.planInfo != null && presenter.getBasePlan() != null) {
            if (this.planInfo.isTwoYearTerm()) {
                priceDetails = presenter.getPriceDetails(
                        this.planInfo.getPlanFee(true),
                        presenter.getBasePlan().getPlanFee(true),
                        this.planInfo.getAddedSupport(),
                        24
                );
            } else {
                priceDetails = presenter.getPriceDetails(
                        this.planInfo.getPlanFee(true),
                        presenter.getBasePlan().getPlanFee(true),
                        this.planInfo.getAddedSupport(),
                        this.planInfo.getContractMonths()
                );
            }
        }
        // The won suffix is stripped so the dialog receives a bare number string.
        String priceText = totalPriceText.getText().toString().replace("원", "");

        // Course code for the dialog: "1" for the premium course, "2" for the basic one, empty otherwise
        String formatForDialog = "2";
        if (telecom == Telecom.SKT) {
            formatForDialog = (this.planInfo.getProductPlan() == ProductPlan.SK_PREMIUM_PASS) ? "1" : "2";
        } else if (telecom == Telecom.KT) {
            formatForDialog = (this.planInfo.getProductPlan() == ProductPlan.KT_SIMPLE_COURSE) ? "1" : "";
            if (this.planInfo.getProductPlan() == ProductPlan.KT_BASIC_COURSE) {
                formatForDialog = "2";
            }
        } else if (telecom == Telecom.LG) {
            formatForDialog = (this.planInfo.getProductPlan() == ProductPlan.LG_SIX_PLAN) ? "1" : "";
            if (this.planInfo.getProductPlan() == ProductPlan.LG_BASIC_PLAN) {
                formatForDialog = "2";
            }
        } else {
            formatForDialog = "";
        }

        if (!isDetailEmpty()) {
            // Payment code comes from the current plan when a payment card is set. Otherwise it is
            // 3 for a 12-month KT contract and 6 in every other case.
            final int paymentCode = this.planInfo.getPaymentCard() != null ? calcPaymentCode(getCurrentPlan()) : ((telecom == Telecom.KT && this.planInfo.getContractMonths() == 12) ? 3 : 6);
            // The dialog opens only when the current plan amount is below the plan fee without
            // VAT. Otherwise nothing is shown.
            if (getCurrentPlan().getAmount() < this.planInfo.getPlanFee(false)) {
                // Card row only: the dialog gets an empty detail list and the displayed total.
                if (cardRowVisible && !supportRowVisible) {
                    DistributionDialogFragment.FACTORY.create(
                            new ArrayList<>(), priceText,
                            telecom, this.subTelecom, true, false, formatForDialog, paymentCode
                    ).show(getSupportFragmentManager(), DistributionDialogFragment.class.getName());
                } else if (!cardRowVisible && !supportRowVisible && this.planInfo.getAddedSupport() > 0) {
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
        if (item.getPromotion() != null) {
            Promotion promotion = item.getPromotion();
            String promoName = promotion.getCancelTerm();
            if (!AppUtils.isEmpty(promoName)) {
                String applyText = AppUtils.getCancelableDate(promotion, this.getNoticeDate());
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
        StandardNoticeScheduleFragment.FACTORY.create(
                ServiceType.MOBILE,
                PrefStore.getStoreCode(getBaseActivity()),
                this.getSelectedDate()
        ).show(getSupportFragmentManager(), "StandardNoticeDialog");
    }

    private void resetPendingState() {
        // NONE becomes CHANGE first, then the no-device manufacturer value forces NONE again, so
        // the no-device check wins.
        ApplyType apply = this.planInfo.getApplyType();
        ApplyType none = ApplyType.NONE;
        if (apply == none) {
            this.planInfo.setApplyType(ApplyType.CHANGE);
        }
        if (this.planInfo.getManufacturer() != null && this.planInfo.getManufacturer().equals("단말기 미구매")) {
            this.planInfo.setApplyType(none);
        }
    }

    private void showDiscountNotice() {
        // A zero or negative installment month count falls back to 24 months.
        int installmentMonths = this.planInfo.getInstallmentMonths() > 0 ? this.planInfo.getInstallmentMonths() : 24;
        // The double-discount warning applies only to KT with a required super card and a billing
        // card discount, when the installment principal is below the monthly card discount times
        // the months. With 10,000 per month and 24 months, a principal under 240,000 triggers it.
        if (this.carrier == Telecom.KT && this.planInfo.getSuperCardDiscount() > 0
                && !this.planInfo.getSuperCard().getRequiredLabel().equals("미필수")
                && this.planInfo.getBillingCardDiscount() > 0
                && this.planInfo.getInstallment().getPrincipal() < this.planInfo.getMonthlyCardDiscount() * installmentMonths) {
            MessageDialog dialog = new MessageDialog(toastContext);
            dialog.setDialogWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.7f));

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
            String body = "더블할인으로 진행 시\n{잔여 할부원금이 " + AppUtils.formatPrice(this.planInfo.getMonthlyCardDiscount() * installmentMonths, false) + " 미만(" + installmentMonths + "개월 기준)}인 경우\n월 " +
                    AppUtils.formatPrice(this.planInfo.getMonthlyCardDiscount(), false) + " 할인보다 할인액이 적거나 없을 수 있습니다.";
            dialog.setMessageText(new SpannableString(body));
            dialog.setConfirmListener(null);
            dialog.show();
        }
    }

    public static Object invokeHandleSelection(MobileDetailActivity activity, Set set, ResumeCallback callback) {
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
                    CableNotice notice = ServiceMatcher.match(MobileDetailActivity.planInfoOf(MobileDetailActivity.this).getDeviceName(),
                            MobileDetailActivity.planInfoOf(MobileDetailActivity.this).getTelecom(),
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

    static boolean isReadOnlyMode(MobileDetailActivity activity) {
        return activity.readOnlyMode;
    }

    static void invokeApplyOptionChanges(MobileDetailActivity activity, boolean z1, boolean z2, boolean z3) {
        activity.applyOptionChanges(z1, z2, z3);
    }

    private View createPriceTextView(PromotionData promotion, boolean z) {
        androidx.appcompat.app.c_2 ctx;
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

    private void refreshPlanDetail() {
        bindPlanDetail(isDetailEmpty() ? null : getCurrentPlan());
        updatePriceDisplays();
    }

    private void updateMemoInputState(Integer state) {
        applyInputStyle(memoInput, state);
    }

    private void bindSelectedOptions() {
        memoInput.clearFocus();
        if (!AppUtils.isEmpty(planInfo.getJoinTypeCode())) {
            joinTypeText.setText(planInfo.getJoinTypeName());
        } else {
            joinTypeText.setText("");
        }
        if (!AppUtils.isEmpty(planInfo.getSimCode())) {
            simTypeText.setText(planInfo.getSimName());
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
                String storeText = PrefStore.getString(getBaseActivity(), "mcare_store_name", "").isEmpty() ? ""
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
        if (planInfo.getAddonItems().size() == 0) {
            addonServiceText.setHint("미적용");
            this.addonListView.setVisibility(View.GONE);
            findViewById(R.id.view2).setVisibility(View.GONE);
        } else {
            int totalPrice = 0;
            boolean hasCode = false;
            for (PlanItem2 addon : (ArrayList<PlanItem2>) planInfo.getAddonItems()) {
                totalPrice += addon.getPrice();
                if (!AppUtils.isEmpty(addon.getCode())) {
                    hasCode = true;
                }
            }
            addonServiceText.setHint(planInfo.getAddonItems().size() + "개 (" + formatWon(totalPrice, false) + ")");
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
                for (PlanItem2 addon : (ArrayList<PlanItem2>) planInfo.getAddonItems()) {
                    if (Objects.equals(((CardDiscountData) planInfo.getAddonCards().get(index)).getServiceCode(), addon.getCode())) {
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
                ToastUtil.show(getBaseActivity(), "부가서비스 할인카드 선택 조건을 충족하지 않아 초기화됩니다.");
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
        if (planInfo.getEsimFee() <= 0 && (planInfo.isEsimExcluded() || !planInfo.getModelCode().toUpperCase().contains("ESIM"))
                && !planInfo.getSimCode().toUpperCase().contains("ESIM")) {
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
        final Telecom telecom = this.planInfo.getTelecom();
        Telecom telecom1 = this.planInfo.getPreviousTelecom();
        OsType osType = null;
        // OS type stays null when there is no manufacturer or the plan has no device. Only the
        // Apple manufacturer value maps to iOS.
        if (this.planInfo.getManufacturer() != null && !this.planInfo.isWithoutDevice()) {
            osType = this.planInfo.getManufacturer().equals("애플") ? OsType.IOS : OsType.ANDROID;
        }
        String s = "";
        if (this.planInfo.getColorOption() != null && this.planInfo.getColorOption().getName(true) != null) {
            s = this.planInfo.getColorOption().getName(true);
        }
        // The deferred flag is true only for LG deferred-payment plans whose payment type name
        // does not already contain the deferral word.
        final InsuranceSelectFragment mF = InsuranceSelectFragment.newInstance(
                telecom, telecom1, osType, Carrier.isBuds(this.planInfo.getProductCode()) ? "버즈" : "",
                telecom == Telecom.LG && this.planInfo.isDeferredPayment() && !this.planInfo.getPaymentTypeName().contains("유예"),
                this.planInfo.getInsurance() != null ? this.planInfo.getInsurance().getName() : "", this.planInfo.getModelCode(),
                this.planInfo.getManufacturer(), this.planInfo.getDeviceName(), this.planInfo.getPlanName(), s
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
}
