package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.LeadingMarginSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cache.ListCache;
import common.DetailCallback;
import common.TextUtil;
import app.util2.ToastUtil;
import data.DiscountMethod;
import data.LifeProductItem;
import data.LifeProductType;
import data.MobileDetailData;
import data.PlanDetailData;
import data.SavedDetailData;
import data.SubDataDate;
import data.SupportType;
import data.TvPlusPayment;
import dialog.DetailDialog;
import j$.util.Objects;
import listbox.ListBoxModel;
import option.DetailOption;
import rental.JoinType;
import app.rental2.RentalInfo;
import rental.RentalPlan;
import result.ListResult;
import selection.SelectionItem;
import spec.DanmalSpecView;
import widget.NoticeDate;
import widget.OptionItem;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import telecom.Telecom;
import app.core.monkeysphone.OpenDateHolder;
import app.core.monkeysphone.PhoneInputView;
import app.core.monkeysphone.R;

public class MobileDetailActivity extends BaseMobileDetailActivity implements DetailCallback {

    private static androidx.appcompat.app.c_2 toastContext;
    private MobileDetailData backupDetail;
    AppCompatImageView infoIcon;
    private PlanDetailData backupPricing;
    private SubDataDate backupSubDataDate;
    OpenDateHolder calendarHolder;
    View rootView;
    private MobileDetailPresenter presenter;
    ConstraintLayout contentLayout;
    private Telecom carrier;
    private Telecom subTelecom;
    TextView brandView;
    TextView amountView;
    TextView addonListView;
    TextView addonLabelView;
    PhoneInputView sellerPhoneView;
    LinearLayout addonContainer;
    ViewGroup dialogContainer;
    LinearLayout detailContainer;
    private DanmalSpecView presenter2;
    ImageView expandArrow;
    TextView baseFeeDetailText;
    RelativeLayout contentPanel;
    AutoCompleteTextView searchInput;
    TextView nameText;
    TextView birthText;
    LinearLayout itemContainer;
    LinearLayout optionSubContainer;
    TextView checkLabel;
    private boolean isLoaded;
    private MobileDetailData planInfo;
    private boolean sangdamMode;
    private OptionItem selectedOption;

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

    private void selectPlanOption(ListBoxModel listBoxModel) {
        // Plan options require a device first, and then a plan name. Each missing step shows its
        // own toast and changes nothing.
        if (isSelectionLocked()) {
            ToastUtil.show(toastContext, "단말기를 선택해주세요!");
        } else {
            if (TextUtil.isEmpty(planInfo.getPlanName())) {
                ToastUtil.show(toastContext, "요금제를 선택해주세요!");
            } else {
                planInfo.setSideImage(listBoxModel);
                refreshAll();
            }
        }
    }

    private void deselectOption(DetailOption dpOptionData, boolean isIntentRefresh, ArrayList options, int p, View view) {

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
            ArrayList<DetailOption> itemsCopy = planInfo.getDetailOptions();
            itemContainer.removeAllViews();
            optionSubContainer.removeAllViews();


            if (itemsCopy != null) {
                int i = 0;

                for (DetailOption itemCopy : itemsCopy) {
                    // An option is listed only if one of its codes equals the plan's model code.
                    // The break stops at the first match, so an option is added at most once, and
                    // i counts matching options even when they are hidden by category.
                    for (Object codeObject : itemCopy.getCodes()) {
                        String code = (String) codeObject;
                        if (code.equals(planInfo.getModelCode())) {



                            if (itemCopy.isDirectInput() || itemCopy.isAvailableFor(planInfo.getCategory().toString())) {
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
        MobileDetailData planCopy = new MobileDetailData(planInfo);
        MobileDetailData backupDetailCopy = new MobileDetailData(backupDetail);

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
        NoticeDate date = presenter.getNoticeDate();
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
        sellerBundle.putString("bSellerPhone", sellerPhoneView.getPhoneNumber());
        sellerBundle.putSerializable("bDate", (Serializable) nameText.getTag());
        outState.putBundle("bSeller", sellerBundle);

        return outState;
    }


    private static void showTodayDateResetToast() {
        ToastUtil.show(toastContext, "개통일이 오늘날짜로 초기화 되었습니다.");
    }


    private void applyPaymentChange(boolean isPeje, int payPrice, boolean isOpenPriceSelf, boolean isPoint, boolean isDiscount, boolean isOneshotCoupon, int price) {

        // A pay price above the entered amount drops any discount method. The limit count is then
        // reset to the rental plan default, but only when that plan has a limit option; otherwise
        // it becomes 24. This reset is skipped while a rental plan is active, except for KT and
        // for SKT when the join type is a type change.
        if (isPeje && price < payPrice) {
            planInfo.setDiscountMethod(DiscountMethod.NONE);
            if (!planInfo.isRentalEnabled() || planInfo.getRentalPlan() == null || carrier == Telecom.KT
                    || carrier == Telecom.SKT && planInfo.getJoinType() == JoinType.TYPE_CHANGE) {
                if (planInfo.getRentalPlan() != null && planInfo.isRentalEnabled() && planInfo.getRentalPlan().getLimitOption() != null) {
                    planInfo.setLimitCount(planInfo.getRentalPlan().getDefaultLimit());
                } else {
                    planInfo.setLimitCount(24);
                }
            }
        }

        // When the amount covers the pay price and the price is not entered by hand, only the
        // method is switched. Point wins over coupon, and coupon wins over cash. In every other
        // case the amount goes into the matching field, and cash is the fallback.
        if (!isOpenPriceSelf && (isPoint || isDiscount || isOneshotCoupon) && price >= payPrice) {
            if (isPoint) {
                planInfo.setDiscountMethod(DiscountMethod.POINT);
            } else if (isOneshotCoupon) {
                planInfo.setDiscountMethod(DiscountMethod.OTHER);
            } else if (isDiscount) {
                planInfo.setDiscountMethod(DiscountMethod.CASH);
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
        if (carrier == Telecom.SKT || carrier == Telecom.KT || carrier == Telecom.LG || carrier == Telecom.UMobi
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
    private void applyItemSelection(DetailOption dpOptionData, int p, ArrayList optionList, int itemIdx, String deviceId) {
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
            if (((DetailOption) optionList.get(n)).isDirectInput()) {
                showDiscountInputDialog(n, optionList, true);
            } else {
                showOptionDialog(n, optionList);
            }
        }
    }

    private void renderExtraInfo() {
        final boolean isShowSubModel = planInfo.getSubModel() != null && planInfo.getDetailOptions() != null && planInfo.getDetailOptions().size() > 0;
        if (isShowSubModel) {
            detailContainer.removeAllViews();
            List<DetailOption> dpDetails = new ArrayList<>();
            if (planInfo.getDetailOptions() != null) {
                for (int i = 0; i < planInfo.getDetailOptions().size(); i++) {
                    DetailOption dpDetailData = (DetailOption) planInfo.getDetailOptions().get(i);
                    if (dpDetailData.isAvailableFor(planInfo.getCategory().toString()) && dpDetailData.getSelectedIndex() > 0 && dpDetailData.getDescription().length() > 0) {
                        dpDetails.add(dpDetailData);
                    }
                }
            }
            if (getModelFromTag() != null && getModelFromTag().getDetailOptions() != null) {
                for (int i = 0; i < getModelFromTag().getDetailOptions().size(); i++) {
                    DetailOption dpDetailData = (DetailOption) getModelFromTag().getDetailOptions().get(i);
                    if (dpDetailData.isAvailableFor(getModelFromTag().getCategory().toString()) && dpDetailData.getSelectedIndex() > 0 && dpDetailData.getDescription().length() > 0) {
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
                final DetailOption dpDetailData = dpDetails.get(i);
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

    static void callApplyPlanDetail(MobileDetailActivity activity, PlanDetailData planDetail) {
        activity.applyPlanDetail(planDetail);
    }

    private String buildPhoneKey() {
        String phoneKey;
        // Hello keys are made per sub-carrier when one is set. Every other carrier uses its code,
        // for example "PHONE_" plus the code.
        if (carrier == Telecom.Hello && subTelecom != null) {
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
            ToastUtil.show(getBaseActivity().getApplicationContext(), response.getMessage());
        }
        infoIcon.setVisibility(View.GONE);
    }


    /**
     * Each flag clears only its own payment part: discount method, point amount, other amount or
     * cash amount. The totals are then refreshed once.
     */
    private void resetPaymentFlags(boolean isNoWalletSubUser, boolean isNoWalletMainUser, boolean isRecallMode, boolean requireInput, View v) {
        if (isNoWalletSubUser) {
            planInfo.setDiscountMethod(DiscountMethod.NONE);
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
                planInfo.resetTvPlus();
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
                planInfo.resetTvPlus();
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
        boolean isDalmelinVisible = planInfo.isRentalEnabled() && planInfo.getRentalPlan() != null && planInfo.getRentalPlan().getNotes() != null && planInfo.getRentalPlan().getNotes().length > 0;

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
            addonLabelView.setText(planInfo.getRentalPlan().getTitle());
            if (planInfo.getRentalPlan().getNotes() != null) {
                for (RentalInfo rentalInfo : planInfo.getRentalPlan().getNotes()) {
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
                            note = note.replace("{price}", TextUtil.formatMoney(planInfo.getRentalPlan().getPrice()));
                        }
                        // {price2} is filled only when there is a current plan. Otherwise the
                        // placeholder stays in the text.
                        if (note.contains("{price2}") && !isDetailEmpty()) {
                            note = note.replace("{price2}", TextUtil.formatMoney(planInfo.getRentalPlan().getSecondPrice()));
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

    private void scrollToContentLayout() {
        scrollToPosition(contentLayout.getTop());
    }

    private void showDetailDialog(DetailDialog dialog, View view) {
        dialog.show(getSupportFragmentManager(), DetailDialog.class.getName());
    }

    private void applyDetailData(SavedDetailData data) {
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
            ListBoxModel keyValueModel = (ListBoxModel) data.getOptions().get(i);
            options[i] = keyValueModel.getValue();
        }

        // The detail is reset before the carrier is replaced and again after it. This way, state
        // tied to the old carrier and to the new one are both cleared before the saved values are
        // applied.
        resetDetail(true, true, false, false);


        carrier  = data.getTelecom();
        subTelecom = data.getSubTelecom();

        resetDetail(false, true, false, false);

        if (data.isRentalEnabled()) {
            if (data.getPromotion() != null) {
                data.getPromotion().setSupportType(data.isPublicSupport() ? SupportType.GONGSI : SupportType.CHOICE);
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
        planInfo.setRentalPlan(new RentalPlan(data.getPromotion()));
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
            planInfo.clearLifeProducts();
        } else {
            boolean hasValvoriaItems = false;
            int boramToValvoriaPayment = 0;
            int cnt = 0;
            // The first pass counts the entries that have a product, for sizing the array. It sums
            // the counts of non-BORAM120 products, and it flags entries that have a count but no
            // product. Entries without a product are dropped in the second pass.
            for (int i = 0; i < data.getLifeProducts().length; i++) {
                if (data.getLifeProducts()[i].getProduct() != null) {
                    if (!data.getLifeProducts()[i].getProduct().getCodes().contains(LifeProductType.BORAM120.getCode(true))) {
                        boramToValvoriaPayment += data.getLifeProducts()[i].getCount();
                    }
                    cnt++;
                }
                if (data.getLifeProducts()[i].getProduct() == null && data.getLifeProducts()[i].getCount() > 0) hasValvoriaItems = true;
            }
            LifeProductItem[] arrErrAccessoryItems = new LifeProductItem[cnt];
            int n = 0;

            for (int i = 0; i < data.getLifeProducts().length; i++) {
                if (data.getLifeProducts()[i].getProduct() != null) {
                    arrErrAccessoryItems[n] = data.getLifeProducts()[i];
                    n++;
                }
            }
            if (hasValvoriaItems && carrier == Telecom.KT) {
                ToastUtil.showWithGravity(toastContext, "변경 된 교원라이프 상품이 초기화 되었습니다. 재설정 해주세요.",
                        17, 1);
            }

            // On KT, a summed count above 2 (for example 3) clears all life products instead of
            // keeping the filtered ones.
            if (carrier == Telecom.KT && boramToValvoriaPayment > 2) {
                planInfo.clearLifeProducts();
                ToastUtil.show(toastContext, "교원라이프가 초기화 되었습니다.");
            } else {
                planInfo.setLifeProducts(arrErrAccessoryItems);
            }
        }


        // For product code "2461" with no saved insurance, the insurance is not set, and a toast
        // reports the reset.
        if (TextUtil.isEmpty(data.getInsurance()) && data.getProductCode().equals("2461")) {
            ToastUtil.show(toastContext, "현재 가입 가능한 보험이 없어 보험 상품이 초기화됩니다.");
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
    private void showUsageNotice(MobileDetailData detailInfo, TextView usageView) {
        // The usage line shows only for an enabled rental plan that has items and a positive
        // price. A blank plan name falls back to the carrier's default name.
        if (detailInfo != null && detailInfo.isRentalEnabled() && detailInfo.getRentalPlan() != null && detailInfo.getRentalPlan().getItems() != null && detailInfo.getRentalPlan().getItems().length > 0 && detailInfo.getRentalPlan().getPrice() > 0) {
            usageView.setVisibility(View.VISIBLE);
            String tite = TextUtil.isEmpty(detailInfo.getRentalPlan().getName()) ? RentalPlan.getDefaultName(carrier) : detailInfo.getRentalPlan().getName();
            usageView.setText("※ " + tite + " 이용료 " + TextUtil.formatMoney(detailInfo.getRentalPlan().getPrice()) + "원 포함");
        } else {
            usageView.setVisibility(View.GONE);
        }
    }
}
