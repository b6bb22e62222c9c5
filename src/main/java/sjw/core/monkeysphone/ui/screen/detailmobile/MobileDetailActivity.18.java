package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.DetailScreenBinding;
import app.common.callback.DeviceSpecView;
import app.card4.CardDiscountData;
import app.carrier.Carrier;
import app.base.NetworkReadyHelper;
import app.notice.ValvoriaDetailItem;
import app.notice.NoticeBaseDateMobile;
import app.plan4.ChoiceType;
import app.plan4.Customer;
import app.plan4.DiscountType;
import app.plan4.PlanDetail;
import app.plan4.TariffPlan;
import app.promotion.model.PromotionData;
import plan.SharedPlan;
import app.util3.TextSpansKt;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;
import app.util2.ViewHost;

import j$.time.LocalDate;
import java.util.Calendar;

import app.core.monkeysphone.R;

/** Mobile plan detail screen with pricing options */
public class MobileDetailActivity
        extends MobileDetailBaseActivity
        implements ViewHost {

    private static androidx.appcompat.app.c_2 toastContext;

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
        } else if (!AppUtils.isEmpty(planInfo.getExtraLabel())) {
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
            descriptionText.setText(AppUtils.fromHtmlCompat(planInfo.getNoticeHtml()));
            descriptionText.setMovementMethod(LinkMovementMethod.getInstance());
            descriptionText.setLinksClickable(true);
        }
        int deviceHeight = countLines(descriptionText);
        int innerWidthSpacing = visibleTextLength(descriptionText);
        if (!isDetailEmpty()) {
            if (minimized) {
                if (TextSpansKt.hasUrlSpans(linkTextView)) TextSpansKt.removeUrlSpans(linkTextView);
            } else {
                linkTextView.setText(AppUtils.fromHtmlCompat(getModelFromTag().getNoticeHtml()));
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
            presenter.setSelectedDate(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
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

    ImageView backButton;
    ImageView menuButton;
    ImageView checkIcon;
    TextView descriptionText;
    RelativeLayout containerLayout;

    View emptyView;
    View divider;
    View divider2;
    View divider3;
    View servicesRow;

    ConstraintLayout bottomLayout3;
    ConstraintLayout contentLayout;
    ConstraintLayout contentLayout2;
    RelativeLayout bottomLayout;
    RelativeLayout bottomLayout2;

    LinearLayout bottomLayoutView;

    View noticeRow;
    TextView discountText4;

    RelativeLayout headerLayout;
    RelativeLayout contentPanel;
    ImageView arrowIcon3;

    RelativeLayout optionLayout;
    RelativeLayout rightPeriodContainer;
    RelativeLayout esimRow;
    RelativeLayout accessoryLayout;
    RelativeLayout footerView;

    TextView secondPeriodInfoView;

    private DetailScreenBinding binding;
    private Carrier carrier;
    private Carrier subTelecom;
    private DeviceSpecView presenter2;
    private DetailMobileViewModel presenter;


    private final int colorHighlight;
    private final int colorDisabled;
    private TariffPlan planInfo;
    private TariffPlan backupDetail;
    private PlanDetail backupPricing;
    private boolean sangdamMode;

    ImageView carrierLogoKt;
    TextView brandView;
    RelativeLayout dealLayout;
    RelativeLayout layoutFirst;
    TextView nameText;
    TextView birthText;
    TextView addressText;
    TextView amountView;
    TextView summaryPhoneText;
    TextView amountLabel;
    TextView dealerText;
    TextView baseFeeDetailText;
    TextView addonListView;
    private TextView discountLabel;
    ImageView iconB;
    ImageView arrowImage;
    AutoCompleteTextView searchInput;
    SeekBar seekBar;


    TextView linkTextView;
    ImageView arrowIcon;
    ImageView arrowRight;
    LinearLayout discountLayout;
    LinearLayout addonLayout;
    View dividerView;

    ImageView expandArrow;

    private ValvoriaDetailItem selectedOption;

    /**
     * Shows a toast and returns without changing anything when the selection is locked or no
     * rental period is set. Otherwise the card discount is applied or removed, and every branch
     * ends in refreshAll.
     */
    private void applyDiscount(boolean checked, CardDiscountData chkCard) {
        if (isSelectionLocked()) {
            ToastUtil.showToast(toastContext, "단말기를 선택해주세요!");
        } else if (AppUtils.isEmpty(planInfo.getRentalPeriod())) {
            ToastUtil.showToast(toastContext, "요금제를 선택해주세요!");
        } else {
            if (checked) {
                // A null card gives a payment of 0. The discount's payment is then reset after the
                // card is stored on the plan.
                int payment = chkCard != null ? chkCard.getPayment() : 0;
                planInfo.setCardDiscount(chkCard);
                planInfo.getCardDiscount().setPayment(payment);
                checkCardRemoval();
            } else {
                if (chkCard != null && carrier == Carrier.KT && !AppUtils.isEmpty(planInfo.getSubscriptionCode()) && !AppUtils.isEmpty(chkCard.getIdx())) {
                    TariffPlan items = new TariffPlan(planInfo);
                    items.setCardDiscount(new CardDiscountData());
                    items.setChoiceType(ChoiceType.NONE);

                    // A limit value of 0 or less falls back to a 24-month duration. For example, a
                    // point count of 10,000 over 24 months gives a threshold of 240,000.
                    int duration = planInfo.getLimitValue() > 0 ? planInfo.getLimitValue() : 24;
                    // The double-discount warning appears only when auto transfer is not "미필수". In
                    // addition, either the rental price must be below point count × duration, or a
                    // point amount must exist while the limit value is 0.
                    if (!planInfo.getCardDiscount().getAutoTransfer().equals("미필수") && (planInfo.buildRentalPrice().getAmount() < planInfo.getPointCount() * duration || planInfo.calcPointAmount() > 0 && planInfo.getLimitValue() == 0)) {
                        // points is the rental price without a card discount minus point count ×
                        // duration. A positive value with a limit set selects the first message,
                        // which suggests a payment at or below this amount.
                        int points = items.buildRentalPrice().getAmount() - planInfo.getPointCount() * duration;
                        MessageDialog dialog = new MessageDialog(toastContext);
                        dialog.setWidth((int) (AppUtils.getScreenWidth(getWindowManager()) * 0.7f));
                        SpannableString titleText = new SpannableString("※ 주의 ※\n현재 더블할인(슈퍼할부 카드 + 청구할인 카드)으로 진행 중입니다.\n더블할인으로 진행 시 월 할부금이 월 할인액보다 낮을 경우\n월 할부금까지만 할인제공됩니다.");
                        // Characters 0–6 cover the "※ 주의 ※" heading. The second colour runs from
                        // the first occurrence of "더블할인으로" to the end of the title.
                        titleText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.colorTelecomKT, null)), 0, 6, 0);
                        titleText.setSpan(new ForegroundColorSpan(ResourcesCompat.getColor(getResources(), R.color.colorTextColor3, null)), titleText.toString().indexOf("더블할인으로"), titleText.length(), 0);
                        dialog.setTitleText(titleText);
                        SpannableString bodyText = points > 0 && planInfo.getLimitValue() > 0 ? new SpannableString("적용 된 슈퍼할부 결제금액("+formatWon(planInfo.calcPointAmount(), false)+")으로 더블할인을 진행하는 경우\n월 "+formatWon(planInfo.getPointCount(), false)+" 할인보다 할인액이 적을 수 있습니다.\n더블할인으로 진행하시는 경우\n{슈퍼할부 결제금액을 "+formatWon(points, false)+" 이하로 변경}하는 것을 권장합니다.") : new SpannableString("더블할인으로 진행 시\n{잔여 할부원금이 "+formatWon(planInfo.getPointCount()*duration, false)+" 미만("+duration+"개월 기준)}인 경우\n월 "+formatWon(planInfo.getPointCount(), false)+" 할인보다 할인액이 적거나 없을 수 있습니다.");
                        dialog.setBodyText(bodyText);
                        dialog.setOkListener(null);
                        dialog.show();
                    }
                }
                // The warning dialog does not block this step. The card is assigned whether or not
                // the dialog was shown.
                planInfo.assignCardDiscount(chkCard);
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
                    loadCompareDetail(Boolean.TRUE);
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
            planInfo.setContractLimit(24);

        if (!AppUtils.isEmpty(planInfo.getRateName())) {
            // Each amount is captured before the refresh. An item is reported as removed only if
            // it went from positive to 0.
            int beforePricing = planInfo.calcPointOption();
            int beforeAddon = planInfo.calcPointDiscount();
            int beforeCount = planInfo.getOtherCount();
            int beforeAmount = planInfo.getOtherAmountValue();
            int beforePriceName = planInfo.getCashAmount();
            int before3 = planInfo.calcPointAmount();
            int before4 = planInfo.calcCashOption();
            planInfo.refreshAmounts();
            showRemovedItems(false, false, beforePricing > 0 && planInfo.calcPointOption() == 0, beforeAddon > 0 && planInfo.calcPointDiscount() == 0, beforeCount > 0 && planInfo.getOtherCount() == 0, beforeAmount > 0 && planInfo.getOtherAmountValue() == 0, beforePriceName > 0 && planInfo.getCashAmount() == 0, before3 > 0 && planInfo.calcPointAmount() == 0, before4 > 0 && planInfo.calcCashOption() == 0, false, false, false);
            checkCardRemoval();
        }
        updateButtons();

        if(isSangdamfold){
            refreshAll();
            showDiscountNotice();
        }
    }

    static void setDetailType(MobileDetailActivity activity, Carrier carrier) { activity.subTelecom = carrier; }
    static void refreshDetail(MobileDetailActivity activity) { activity.renderDalmelinSection(); }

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
        if (snapshot.getAddon() != null) {
            // The copy's addon limit is reset to its base limit before the detail is attached.
            snapshot.getAddon().setAddonLimit(snapshot.getAddon().getBaseLimit());
        }
        snapshot.setDetail(pricing);

        if (addonSelection != -1) {
            snapshot.setLimit(planInfo.calcLimitValue(true, false));
        }

        snapshot.setPointOption(planInfo.calcPointOption());
        snapshot.setPointDiscount(planInfo.calcPointDiscount());
        snapshot.setOtherAmounts(planInfo.getOtherAmountValue(), planInfo.getOtherList());
        snapshot.setCashAmounts(planInfo.getCashAmount(), planInfo.getRateList());
        snapshot.setCardDiscount(planInfo.getCardDiscount());
        snapshot.setCashOption(planInfo.calcCashOption());
        snapshot.setContractLimit(planInfo.getPlanLimit());
        snapshot.setRentalBase(planInfo.getRentalBase());

        if (previousDescription != null) {
            snapshot.setFullDescription(previousDescription);
        }

        if (getModelFromTag() != null) {
            snapshot.setOptionList(getModelFromTag().getOptionList());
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
        } else if (AppUtils.isEmpty(planInfo.getRentalPeriod())) {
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
                planInfo.setDiscountType(DiscountType.PRICE);
                planInfo.setDiscountIndex(0);
            } else {
                planInfo.setPlanName(planLabel);
                planInfo.setDiscountType(option);
                planInfo.setDiscountIndex(discountIndex);
            }

            refreshAll();
        }
        return true;
    }

    // Click handler that does nothing.
    private static void onEmptyClick(View view) {}

    private void bindListeners() {
        View.OnClickListener defaultListener = MobileDetailActivity.this::showReviewDetail;
        backButton.setOnClickListener(defaultListener);
    }

    private void syncFieldValues() {
        // The copy happens only when both the plan and the tagged model hold a SharedPlan. The
        // target is reset after its unlimited flag and line count are set, and its label then
        // becomes the model's full description.
        if (planInfo.getSharedPlan() instanceof SharedPlan) {
            if (getModelFromTag() != null && getModelFromTag().getSharedPlan() instanceof SharedPlan) {
                SharedPlan source = (SharedPlan) planInfo.getSharedPlan();
                SharedPlan target = (SharedPlan) getModelFromTag().getSharedPlan();
                target.setUnlimited(source.isUnlimited());
                target.setLineCount(source.getLineCount());
                target.reset();
                getModelFromTag().setFullDescription(target.getLabel());
            }
        }
    }

}
