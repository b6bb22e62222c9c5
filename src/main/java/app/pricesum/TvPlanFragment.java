/*
 * Runs a plan-selection screen that extends ProductSelectFragment with TV bundle promotions,
 * per-line discount toggles and discount-mode choices, and its rules change by carrier and by plan
 * name. All selection state is kept in planData, cast to DataPlan: the opted and excluded index
 * sets, the bundled flag, and the promo flag, eligibility and row index. Builder writes that state
 * into the fragment arguments, and onCreate reads it back. Each click handler checks its
 * conditions, shows a toast or dialog if one fails, and otherwise changes the DataPlan and calls
 * refreshUi. refreshItems then aligns the row toggles with the DataPlan, and refreshUi sets
 * visibility and prices. The code needs createPlanData to have built a DataPlan and setupViews to
 * have assigned the view fields before either is used.
 */
package app.pricesum;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.base.TelecomPlanFragment;

import app.carrier.Carrier;
import app.core.monkeysphone.R;

import kotlin.Unit;

import app.discount.NonNullProductFilter;
import app.discount.PlanSelectDialog;
import app.discount.ProductSelectFragment;

import app.plan4.DeviceType;
import app.plan4.PlanDetail;
import app.plan4.Product;

import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import java.util.Arrays;

import java.util.HashSet;
import java.util.Objects;

import plan.DataPlan;
import plan.DiscountSet;
import plan.PlanMode;
import plan.ExtendedDiscountSet;
import plan.PlanType;

public class TvPlanFragment extends ProductSelectFragment {

    /**
     * Price text views and layouts below are looked up in setupViews and stay null until it runs.
     */
    private TextView basePriceView;
    private TextView discountPriceView;
    private TextView totalPriceView;
    private TextView youthPriceView;
    /**
     * Discount-mode option buttons; setupViews sets their PlanMode tags and refreshUi sets which
     * one is selected.
     */
    private View tvOptionView;
    private View contributeOptionView;
    private View flatRateOptionView;
    private LinearLayout basePriceLayout;
    private LinearLayout discountLayout;
    private LinearLayout headerLayout;
    /**
     * TV product read from the "_P_DATA_TELEVI" argument in onCreate; null when none was passed,
     * and several checks treat null as no TV product chosen.
     */
    Product televiData = null;

    /**
     * True only when a TV product exists and its detail text has the marker below;
     * onItemSelectClick then refuses the TV option, and refreshUi drops the data bonus.
     */
    private boolean hasTvPop() {
        return televiData != null && televiData.getDetailText() != null
                && televiData.getDetailText().contains("B tv pop");
    }

    /**
     * Family-combined plans are exempt, so for them a zero option count does not block the select
     * dialog or the join check.
     */
    private boolean isNoProductSelected() {
        return ((ExtendedDiscountSet) planData).countOptions() == 0 && !isFamilyCombined();
    }

    /**
     * Checked by plan-name substring, so any plan name containing this marker counts as family
     * combined.
     */
    private boolean isFamilyCombined() {
        return planData != null && planData.getName() != null
                && planData.getName().contains("요즘가족결합");
    }

    /**
     * A choice of -1 means the dialog was cancelled or cleared, so the row leaves the excluded
     * set; any other choice adds it. The refresh then updates the keep-discount toggle.
     */
    private void applyTvSelection(int index, int choice, int ignored) {
        if (choice == -1) {
            ((DataPlan) planData).removeExcluded(index);
        } else {
            ((DataPlan) planData).addExcluded(index);
        }
        refreshUi();
    }

    /**
     * Opens the plan dialog for this row; its result only adds or removes the row in the excluded
     * set, and the second value is not used.
     */
    private void onFirstOptionClick(int index, View view) {
        showTeleviDialog(index, (choice, ignored) -> applyTvSelection(index, choice, ignored));
    }

    /**
     * Turning a youth toggle off always works. Turning one on must pass each check in order, and
     * only the first failing one shows its message.
     */
    private void onPlanToggle(int index, View view) {
        if (view.isSelected()) {
            ((DataPlan) planData).removeOpted(index);
            view.setSelected(!view.isSelected());
            refreshUi();
        } else {
            // Counts five-G lines over all items. The last check below blocks a selection that
            // would opt in every five-G line but one, the parent line. Example: 3 five-G lines
            // with 2 already opted gives 3 - 2 = 1, so the third is refused.
            int num5GlinesTotal = 0;
            for (int i = 0; i < planData.getItems().length; i++)
                if (((DataPlan) planData).isFiveGLine(planData.getItems()[i]))
                    num5GlinesTotal++;
            if (planData.isSlotEmpty(index)) {
                ToastUtil.showToast(requireContext(), "요금제가 선택되지 않았습니다");
            }
            else if (!((DataPlan) planData).allLinesQualify()) {
                ToastUtil.showToast(requireContext(), "프리미엄 가족결합 조건이 충족되지 않았습니다.");
            }
            else if (!((DataPlan) planData).hasMultipleFiveG()) {
                ToastUtil.showToast(requireContext(), "부모와 자녀 모두 5G 80요금제 이상 가입 필수");
            }
            else if (
                    ((DataPlan) planData).hasMultipleFiveG() &&
                       num5GlinesTotal > 1 &&
                       num5GlinesTotal - ((DataPlan) planData).getOptedIndices().size() == 1
                        ) {
                ToastUtil.showToast(requireContext(), "부모(5G 80 요금제) 회선은 청소년 할인 선택 불가");
            }
            else {
                ((DataPlan) planData).addOpted(index);
                refreshUi();
            }
        }
    }
    private void onExtraToggle(int index, View view) {
        // Unchecking the mobile discount is always allowed. Checking it needs a filled slot, at
        // least one internet option, a phone plan at or above the row's threshold, and all lines
        // qualifying, tested in that order.
        if (view.isSelected()) {
            view.setSelected(!view.isSelected());
            ((DataPlan) planData).setBundled(view.isSelected());
            refreshUi();
        } else if (planData.isSlotEmpty(index)) {
            ToastUtil.showToast(requireContext(), "요금제가 선택되지 않았습니다");
        }
        else if (((ExtendedDiscountSet) planData).countOptions() == 0) {
            ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.");
        }
        else if  (
                planData.itemAt(index).getPriceWithTax(false) < ((DataPlan) planData).getThreshold(planData.itemAt(index).getDeviceType(), index)
                &&
                (
                        planData.itemAt(index).getDeviceType() == DeviceType.PHONE5G ||
                                planData.itemAt(index).getDeviceType() == DeviceType.PHONE4G
                )
        ) {
            ToastUtil.showToast(requireContext(), "할인을 적용할 수 없는 요금제입니다.");
        }
        else if (!((DataPlan) planData).allLinesQualify()) {
            ToastUtil.showToast(requireContext(), "프리미엄 가족결합 조건이 충족되지 않았습니다.");
        }
        else {
            view.setSelected(!view.isSelected());
            ((DataPlan) planData).setBundled(view.isSelected());
            refreshUi();
        }
    }

    /**
     * Both dialog values must be set for the promo to count. A first value of 1000 marks it
     * eligible. Example: (1000, 2) gives promo on, eligible, index = row. (-1, x) gives promo off,
     * not eligible, index -1.
     */
    private void onTeleviDialogResult(int index, int choice, int secondChoice) {
        boolean selected = choice != -1 && secondChoice != -1;
        ((DataPlan) planData).setHasPromo(selected);
        ((DataPlan) planData).setPromoEligible(selected && choice == 1000);
        ((DataPlan) planData).setPromoIndex(selected ? index : -1);

        // Only the promo row stays selected; every other row's TV option is cleared so a single
        // row holds the promo.
        for (int i = 0; i < itemContainer.getChildCount(); i++)
            itemContainer.getChildAt(i).findViewById(R.id.tv_options).setSelected(selected && i == index);

        refreshUi();
    }


    /**
     * The row position comes from the item view's index in its parent, so it matches the planData
     * slot only while rows are kept in slot order.
     */
    private void onItemSelectClick(View itemView, View optionView) {
        ViewGroup parent = (ViewGroup) itemView.getParent();
        int position = parent.indexOfChild(itemView);

        // Deselecting clears the promo and updates the view at once; selecting runs the checks
        // below first.
        if (optionView.isSelected()) {
            ((DataPlan) planData).clearPromo();
            optionView.setSelected(!optionView.isSelected());
            ((DataPlan) planData).setHasPromo(false);
            refreshUi();
        } else {
            if (hasTvPop()) {
                ToastUtil.showToast(requireContext(), "B tv pop은 TV플러스 결합이 불가능한 상품입니다.");
                return;
            }
            // For Carrier.LG, only row 0 can take the TV option, and other rows return without any
            // message.
            if (position != 0 && getCarrier() == Carrier.LG) {
                return;
            }
            if (planData.isSlotEmpty(position)) {
                ToastUtil.showToast(requireContext(), "요금제가 선택되지 않았습니다");
            } else if (!planData.getExclusive() && televiData == null) {
                ToastUtil.showToast(requireContext(), "TV 상품이 선택되지 않았습니다");
            } else if (!planData.getExclusive() && televiData != null
                    && televiData.getExtra().contains("케이블")) {
                ToastUtil.showToast(requireContext(), "케이블 TV는 TV플러스 결합이 불가능합니다");
            } else {
                // For the SK group, an already enabled promo is moved to this row and keeps its
                // eligibility. Otherwise a TelecomPlanFragment is opened, and its result goes to
                // onTeleviDialogResult.
                if (Carrier.isSkGroup(getCarrier())) {
                    if (((DataPlan) planData).hasPromoEnabled()) {
                        boolean baseEligible = ((DataPlan) planData).isPromoEligible();
                        // Maps the current eligibility to a base of 1000 or 2000 and back, so
                        // eligibility stays the same. Example: eligible true gives 1000, which
                        // sets eligible true again.
                        int gulhabBase = baseEligible ? 1000 : 2000;
                        ((DataPlan) planData).setHasPromo(true);
                        ((DataPlan) planData).setPromoEligible(gulhabBase == 1000);
                        ((DataPlan) planData).setPromoIndex(position);
                        optionView.setSelected(true);
                        refreshUi();
                    } else {
                        // The builder is not given a row or a mode here, unlike in
                        // showTeleviDialog.
                        TelecomPlanFragment fragment = new TelecomPlanFragment.PlanFragmentBuilder(getCarrier()).build();
                        fragment.setListener((choice, secondChoice) -> onTeleviDialogResult(position, choice, secondChoice));
                        fragment.show(getChildFragmentManager(), TelecomPlanFragment.class.getSimpleName());
                    }
                } else {
                    ((DataPlan) planData).setHasPromo(true);
                    ((DataPlan) planData).setPromoEligible(false);
                    ((DataPlan) planData).setPromoIndex(position);
                    optionView.setSelected(!optionView.isSelected());
                    refreshUi();
                }
            }
        }
    }

    /**
     * Result of the dialog opened from setItem; same handling as applyTvSelection: -1 removes the
     * row from the excluded set, any other choice adds it.
     */
    private void onPremiumDialogResult(int index, int choice, int ignored) {
        if (choice == -1) {
            ((DataPlan) planData).removeExcluded(index);
        } else {
            ((DataPlan) planData).addExcluded(index);
        }
        refreshUi();
    }

    /**
     * The view's tag is set first and then read back as the discount type. The selected index goes
     * back to 0 before the refresh. It returns Kotlin's Unit so it can serve as the dialog
     * listener's result.
     */
    private Unit selectPremiumAll(View view) {
        view.setTag(PlanMode.PREMIUM_ALL);
        planData.setDiscountType((PlanMode) view.getTag());
        planData.setSelectedIndex(0);
        refreshUi();
        return Unit.INSTANCE;
    }

    /**
     * Same steps as selectPremiumAll with PREMIUM_CONTRIBUTE.
     */
    private Unit selectPremiumContribute(View view) {
        view.setTag(PlanMode.PREMIUM_CONTRIBUTE);
        planData.setDiscountType((PlanMode) view.getTag());
        planData.setSelectedIndex(0);
        refreshUi();
        return Unit.INSTANCE;
    }

    /**
     * Same steps as selectPremiumAll with PREMIUM_FLAT_RATE.
     */
    private Unit selectPremiumFlatRate(View view) {
        view.setTag(PlanMode.PREMIUM_FLAT_RATE);
        planData.setDiscountType((PlanMode) view.getTag());
        planData.setSelectedIndex(0);
        refreshUi();
        return Unit.INSTANCE;
    }

    /**
     * Used only for tvOptionView; the contribute and flat-rate buttons use the inherited item
     * click listener.
     */
    private View.OnClickListener createOptionClickListener() {
        return view -> onSelectOptionClick(view);
    }


    /**
     * Called from a posted runnable with the visibility captured before refreshUi ran. Example:
     * GONE before and VISIBLE after, so the values differ and a scroll is scheduled.
     */
    private void syncBasePriceVisibility(int previous) {
        if (previous != basePriceLayout.getVisibility()) {
            scheduleScroll();
        }
    }



    /**
     * Same comparison for the discount layout; an unchanged visibility schedules no scroll.
     */
    private void syncDiscountVisibility(int previous) {
        if (previous != discountLayout.getVisibility()) {
            scheduleScroll();
        }
    }

    /**
     * Public wrapper around checkNotSkyLife; a null product returns false.
     */
    public static boolean isNotSkyLife(Product product) {
        return checkNotSkyLife(product);
    }

    /**
     * Null returns false before getDetailText is called; a product whose detail text is null would
     * throw here.
     */
    private static boolean checkNotSkyLife(Product product) {
        return product != null && !product.getDetailText().contains("스카이라이프");
    }

    /**
     * Runs only for the KT carrier and only checks the first plan type that matches.
     * Fixed-discount plans grey the header and hide the options with INVISIBLE, so they keep their
     * space. The other types use GONE or VISIBLE. A name matching no type leaves every view as it
     * was.
     */
    private void updateGroupVisibility(String name2) {
        if (PlanType.isFixedDiscount(name2)) {
            headerLayout.setBackgroundColor(ResourcesCompat.getColor(headerLayout.getResources(), R.color.gray_light, null));
            sameDiscountView.setVisibility(View.INVISIBLE);
            optionDialogHost.setVisibility(View.INVISIBLE);
            tvOptionView.setVisibility(View.INVISIBLE);
            contributeOptionView.setVisibility(View.INVISIBLE);
            flatRateOptionView.setVisibility(View.INVISIBLE);
        } else if (PlanType.isTotalDiscount(name2)) {
            tvOptionView.setVisibility(View.GONE);
            flatRateOptionView.setVisibility(View.GONE);
        } else if (PlanType.isPremiumFamily(name2)) {
            optionDialogHost.setVisibility(View.GONE);
            tvOptionView.setVisibility(View.GONE);
            flatRateOptionView.setVisibility(View.VISIBLE);
        } else if (PlanType.isSeparateFamily(name2)) {
            sameDiscountView.setVisibility(View.VISIBLE);
            optionDialogHost.setVisibility(View.VISIBLE);
            tvOptionView.setVisibility(View.VISIBLE);
            contributeOptionView.setVisibility(View.VISIBLE);
            flatRateOptionView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Picks the notice by carrier and then by plan type. The KT premium-family case, the KT
     * fallback and the other-carrier case all add the same two lines. The text ends up in
     * addonRow, whose visibility refreshUi controls.
     */
    private void updateNoticeText(String name2) {
        StringBuilder noticeText = new StringBuilder();
        if (getCarrier() == Carrier.SKT) {
            noticeText.append("※ IPTV 가입 시 'TV 1,100원 할인' 및 '모바일 Btv 데이터팩 (5,500원)' 제공 (TV POP 상품 제외)");
        }
        else if (getCarrier() == Carrier.KT) {
            if (PlanType.isSeparateFamily(name2)) {
                noticeText.append("※ 가족 중 유선상품(인터넷, TV) 1회선을 총액/프리미엄/정액 결합 중인 경우 추가로 유선상품을 결합하여 할인 받을 수 있는 결합");
                noticeText.append("\n※ 본 결합은 추가회선을 기준으로 상담합니다. (1회선=추가회선)");
            }
            else if (PlanType.isFixedDiscount(name2)) {
                noticeText.append("※ 휴대폰의 월정액에 따라 정해진 금액 할인 제공");
            }
            else if (PlanType.isTotalDiscount(name2)) {
                noticeText.append("※ 가족간 휴대폰 월정액 총액에 따라 동일/기여도/지정 할인 제공");
            }
            else if (PlanType.isPremiumFamily(name2)) {
                noticeText.append("※ LTE/5G 77 이상 요금제가 베이스회선 포함 최소 2회선 선택 시 베이스회선 제외 25% 할인제공 (22.12.01 이전 가입한 LTE 65.8 이상 회선 포함)");
                noticeText.append("\n※ 부모(법정대리인)와 자녀(만 18세 이하)가 5G 80 이상 결합 시 자녀 회선 월 5,500원 추가 할인 제공");
            }
            else {
                noticeText.append("※ LTE/5G 77 이상 요금제가 베이스회선 포함 최소 2회선 선택 시 베이스회선 제외 25% 할인제공 (22.12.01 이전 가입한 LTE 65.8 이상 회선 포함)");
                noticeText.append("\n※ 부모(법정대리인)와 자녀(만 18세 이하)가 5G 80 이상 결합 시 자녀 회선 월 5,500원 추가 할인 제공");
            }
        } else {
            noticeText.append("※ LTE/5G 77 이상 요금제가 베이스회선 포함 최소 2회선 선택 시 베이스회선 제외 25% 할인제공 (22.12.01 이전 가입한 LTE 65.8 이상 회선 포함)");
            noticeText.append("\n※ 부모(법정대리인)와 자녀(만 18세 이하)가 5G 80 이상 결합 시 자녀 회선 월 5,500원 추가 할인 제공");
        }
        addonRow.setText(noticeText.toString());
    }



    /**
     * A click on an already selected option does nothing; otherwise a three-choice dialog chooses
     * the premium mode applied to this same view.
     */
    private void onSelectOptionClick(View view) {
        if (view.isSelected()) return;
        PriceSumChoiceDialogFragment choiceDialogFragment = PriceSumChoiceDialogFragment.newInstance();
        choiceDialogFragment.setFirstListener(() -> selectPremiumAll(view));
        choiceDialogFragment.setSecondListener(() -> selectPremiumContribute(view));
        choiceDialogFragment.setThirdListener(() -> selectPremiumFlatRate(view));
        choiceDialogFragment.show(getChildFragmentManager(), PriceSumChoiceDialogFragment.class.getName());
    }

    /**
     * Row 0 is flagged as the base row, and the current discount type is passed so the dialog
     * matches the active mode.
     */
    private void showTeleviDialog(int index, TelecomPlanFragment.PlanChangeListener listener) {
        TelecomPlanFragment.PlanFragmentBuilder builder = new TelecomPlanFragment.PlanFragmentBuilder(getCarrier());
        builder.setBasicIndex(index == 0);
        builder.setModeType(planData.getDiscountType());
        TelecomPlanFragment fragment = builder.build();
        fragment.setListener(listener);
        fragment.show(getChildFragmentManager(), TelecomPlanFragment.class.getSimpleName());
    }


    /**
     * Needs arguments to be set, as Builder.toBundle does; each getArguments() call below is used
     * without a null check. Promo state is always restored, while opted, excluded and bundled
     * state is restored only for premium plans.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.televiData = (Product) AppUtils.getParcelableCompat(getArguments(), "_P_DATA_TELEVI", Product.class);
        ((DataPlan) planData).setHasPromo(getArguments().getBoolean("_P_IS_TELEVI_GULHAB_MODE"));
        ((DataPlan) planData).setPromoEligible(getArguments().getBoolean("_P_IS_TELEVI_GULHAB_NEW"));
        ((DataPlan) planData).setPromoIndex(getArguments().getInt("_P_TELEVI_GULHAB_POSITION"));

        // 프리미엄 상태  유지
        if(planData.isPremium()){
            // A missing array leaves the opted set as it was; the array is turned into a set, so
            // duplicate positions merge.
            int[] optedPositions = getArguments().getIntArray("_P_YOUTH_POSITIONS");
            if (optedPositions != null) {
                HashSet<Integer> indexSet = new HashSet<>();
                for (int index : optedPositions) {
                    indexSet.add(index);
                }
                ((DataPlan) planData).setOptedIndices(indexSet);
            }

            // A missing key reads as false, so the mobile discount is off unless the Builder
            // stored it.
            boolean mobileDiscount = getArguments().getBoolean("_P_IS_MOBILE_DIS_MODE");
            ((DataPlan) planData).setBundled(mobileDiscount);

            int[] existingDiscountPositions = getArguments().getIntArray("_P_EXISTING_DISCOUNT");

            if (existingDiscountPositions != null) {
                HashSet<Integer> indexSet = new HashSet<>();
                for (int index : existingDiscountPositions) {
                    indexSet.add(index);
                }
                ((DataPlan) planData).setExcludedIndices(indexSet);
            }

        } else {
            ((DataPlan) planData).getOptedIndices().clear();
            ((DataPlan) planData).getExcludedIndices().clear();
            ((DataPlan) planData).setBundled(false);
        }
    }

    /**
     * The second carrier argument is not used, and the three extra product slots of DataPlan are
     * passed as null.
     */
    @Override
    protected DiscountSet createPlanData(Carrier carrier, Carrier carrier2, String name2, PlanDetail[] planDetails) {
        return new DataPlan(carrier, name2, planDetails, null, null, null);
    }


    /**
     * KT plans of these four types always show 4 rows; every other plan uses the parent's count.
     */
    @Override
    protected int getItemCount() {
        String name = planData.getName();
        boolean isKtLimitedType = planData.getCarrier() == Carrier.KT &&
                (PlanType.isTotalDiscount(name) ||
                        PlanType.isFixedDiscount(name) ||
                        PlanType.isPremiumFamily(name) ||
                        PlanType.isSeparateFamily(name));

        return isKtLimitedType ? 4 : super.getItemCount();
    }

    /**
     * Blocks the plan picker until an internet option is chosen, except for family-combined plans.
     */
    @Override
    protected void openSelectDialog(int index) {
        if (isNoProductSelected()) {
            ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.");
        } else {
            super.openSelectDialog(index);
    }
    }


    /**
     * Shows a message for the first failing check only, in else-if order. The return value
     * combines the flags separately. The family-combined branch returns false at once; the other
     * branches fall through to the combined expression.
     */
    @Override
    protected boolean checkJoinCondition() {
        boolean noProductSelected = isNoProductSelected();
        boolean conditionsSatisfied = planData.isSatisfied();
        boolean noOptionsSelected = ((ExtendedDiscountSet) planData).countOptions() == 0;
        boolean premiumConditionNotMet = getCarrier() == Carrier.KT && planData.isPremium() && !((DataPlan) planData).allLinesQualify();
        boolean isHomeBrandMainCarrier2 = (
                planData.getName().toUpperCase().contains("HOME") ||
                        planData.getName().contains("홈")) &&
                planData.getName().contains("2");

        // Applies only when the name passes the home check above, exactly one item is valid, and
        // item 0's net base price is below 44000.
        boolean isPriceTooLow = isHomeBrandMainCarrier2 &&
                planData.countValidItems() == 1 &&
                planData.itemAt(0).getNetBasePrice(false) < 44000;

        boolean isLGHomeRestrictedCase = getCarrier() == Carrier.LG && isHomeBrandMainCarrier2 && isPriceTooLow;

        // The flags are all computed before any message is shown, so the order of the branches
        // only decides which message appears.
        if (noProductSelected) {
            ToastUtil.showToast(requireContext(), "인터넷 상품을 선택해주세요.");

        }

        else if (isFamilyCombined() && noOptionsSelected && !conditionsSatisfied){
            MessageDialog dialog = new MessageDialog(requireContext());
            dialog.setTitleText("결합 조건이 충족되지 않았습니다.\n※ 인터넷 1회선 + 모바일 1회선 또는 모바일 2회선 선택 필수");
            dialog.setOkButton("확인", null);
            dialog.show();
            return false;
        }

        else if (!conditionsSatisfied) {
            String name2 = planData.getName();
            if (PlanType.isSeparateFamily(name2) && planData.isPremium()) {
                name2 = PlanType.getPremiumFamilyName();
            }
            ToastUtil.showToast(requireContext(), name2 + "은 " + planData.requiredCount() + "인 이상부터 결합이 가능합니다.");

        }

        else if (premiumConditionNotMet) {
            MessageDialog dialog = new MessageDialog(requireContext());
            dialog.setTitleText("프리미엄 가족결합 조건이 충족되지 않았습니다. 요금제를 확인해주세요.\n※  LTE/5G 77,000원 이상 요금제가 베이스회선 포함 최소 2회선 선택 필수");
            dialog.setOkListener(null);
            dialog.show();
        }

        else if (isLGHomeRestrictedCase) {
            ToastUtil.showToast(requireContext(), "월정액 48,400원(순액) 이상부터 결합가능합니다.");
        }

        // Example: Carrier.LG, a name containing "HOME" and "2", one valid item at 40000.
        // isPriceTooLow and the restricted case are true, so the last term is false and the join
        // is refused.
        return conditionsSatisfied && !noProductSelected && !premiumConditionNotMet &&
                (!isHomeBrandMainCarrier2 || !isLGHomeRestrictedCase);
    }

    /**
     * Uses tvOptionView and contributeOptionView just after super.onViewCreated, so setupViews
     * must have run by then or these calls hit null fields.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvOptionView.setVisibility(getCarrier() == Carrier.KT ? View.VISIBLE : View.GONE);
        contributeOptionView.setVisibility(getCarrier() == Carrier.KT ? View.VISIBLE : View.GONE);

        // Relabels the shared same-discount view only for price-sum plans of the total,
        // premium-family or separate-family type.
        if (PlanType.fromName(planData.getName()) == PlanType.TYPE_PRICESUM &&
                (PlanType.isTotalDiscount(planData.getName()) ||
                        PlanType.isPremiumFamily(planData.getName()) ||
                        PlanType.isSeparateFamily(planData.getName()))) {
            ((TextView) sameDiscountView).setText("동일할인");
        }
        updateNoticeText(planData.getName());

        if (getCarrier() == Carrier.KT) {
            updateGroupVisibility(planData.getName());
        }
    }

    /**
     * Looks up the extra views from getView(), so it has to run after the view exists. Each
     * option's tag later becomes the discount type when its listener fires.
     */
    @Override
    protected void setupViews() {
        super.setupViews();

        discountLayout = getView().findViewById(R.id.discount_info_layout); // 하단 할인가정보 레이아웃

        youthPriceView = getView().findViewById(R.id.price_sum_family_youth); // 하단 할인가정보
        basePriceLayout = getView().findViewById(R.id.base_info_layout);
        discountPriceView = getView().findViewById(R.id.price_sum_total_discount);
        basePriceView = getView().findViewById(R.id.price_sum_family_base);
        totalPriceView = getView().findViewById(R.id.price_sum_family_total);

        tvOptionView = getView().findViewById(R.id.price_sum_tv_option);
        contributeOptionView = getView().findViewById(R.id.price_sum_contribute_option);
        flatRateOptionView = getView().findViewById(R.id.price_sum_flat_rate_option);

        headerLayout = getView().findViewById(R.id.header_panel);

        // tvOptionView always carries PREMIUM_CONTRIBUTE; for KT, the other tags depend on whether
        // the plan is premium-family.
        tvOptionView.setTag(PlanMode.PREMIUM_CONTRIBUTE);
        if (getCarrier() == Carrier.KT) {
            if (PlanType.isPremiumFamily(planData.getName())) {
                sameDiscountView.setTag(PlanMode.PREMIUM_ALL);
                contributeOptionView.setTag(PlanMode.PREMIUM_CONTRIBUTE);
                flatRateOptionView.setTag(PlanMode.PREMIUM_FLAT_RATE);
            } else {
                contributeOptionView.setTag(PlanMode.CONTRIBUTE);
                flatRateOptionView.setTag(PlanMode.FLAT_RATE);
            }
        } else {
            contributeOptionView.setTag(PlanMode.CONTRIBUTE);
        }
    }

    /**
     * The option column label depends on the carrier. KT also renames the three per-line discount
     * headers, which other carriers hide with keep_landing_view.
     */
    @Override
    protected void bindHeaderViews(View view) {
        super.bindHeaderViews(view);
        TextView optionText = view.findViewById(R.id.tv_options);
        if (getCarrier() == Carrier.KT) {
            optionText.setText("기여도");
            ((TextView) view.findViewById(R.id.keep_discount)).setText("기존\n할인유지");
            ((TextView) view.findViewById(R.id.youth_discount)).setText("청소년할인");
            ((TextView) view.findViewById(R.id.mobile_discount)).setText("모바일할인");
        } else if (Carrier.isSkGroup(getCarrier())) {
            optionText.setText("TV플러스");
        } else {
            optionText.setText("TV결합");
        }
        // The option column is hidden for plan names with either family marker, whatever the
        // carrier.
        optionText.setVisibility(planData.getName().contains("가족무한사랑") ||
                planData.getName().contains("요즘가족결합") ? View.GONE : View.VISIBLE);
        optionText.setBackgroundColor(Color.WHITE);
        if (getCarrier() != Carrier.KT) {
            view.findViewById(R.id.keep_landing_view).setVisibility(View.GONE);
        }
    }

    /**
     * KT rows get three toggles wired to onFirstOptionClick, onPlanToggle and onExtraToggle. Other
     * carriers hide those toggles and style the option column instead.
     */
    @Override
    protected void bindItemView(View view, int index) {
        if (getCarrier() == Carrier.KT) {
            view.findViewById(R.id.keep_landing_view).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_options).setBackgroundResource(R.drawable.border_right);

            view.findViewById(R.id.keep_discount).setOnClickListener(iv -> onFirstOptionClick(index, iv));
            view.findViewById(R.id.youth_discount).setOnClickListener(iv -> onPlanToggle(index, iv));
            view.findViewById(R.id.mobile_discount).setOnClickListener(iv -> onExtraToggle(index, iv));
        } else {
            view.findViewById(R.id.keep_landing_view).setVisibility(View.GONE);
            if (getCarrier() == Carrier.LG &&
                    planData.getName().contains("가족무한사랑")) {
                view.findViewById(R.id.tv_options).setVisibility(View.GONE);
            }

            if (Carrier.isSkGroup(getCarrier())) {
                if (planData.getName().contains("요즘가족결합")) {
                    view.findViewById(R.id.tv_options).setVisibility(View.GONE);
                } else {
                    view.findViewById(R.id.tv_options).setBackgroundResource(R.drawable.border_left);
                }
            } else if (getCarrier() == Carrier.LG) {
                if (index == 0) {
                    view.findViewById(R.id.tv_options).setBackgroundResource(R.drawable.border_right);
                } else {
                    view.findViewById(R.id.tv_options).setBackgroundColor(0xfff4f4f4);
                }
            }

            // The TV option is clickable only on exclusive plans or for the SK group; otherwise it
            // stays display-only.
            if (planData.getExclusive() || Carrier.isSkGroup(getCarrier())) {
                view.findViewById(R.id.tv_options).setOnClickListener(iv -> onItemSelectClick(view, iv));
            }
        }
    }

    /**
     * The tv option opens the premium mode chooser. The contribute and flat-rate buttons use the
     * parent's item listener, which works from their PlanMode tags.
     */
    @Override
    protected void bindClickListeners() {
        super.bindClickListeners();
        tvOptionView.setOnClickListener(createOptionClickListener());
        contributeOptionView.setOnClickListener(createItemClickListener());
        flatRateOptionView.setOnClickListener(createItemClickListener());
    }

    /**
     * Runs after the parent fills the rows, and then aligns the KT toggles with the DataPlan
     * state. It can drop opted, excluded or bundled flags that no longer apply to the current
     * plans.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void refreshItems() {
        super.refreshItems();
        if (getCarrier() == Carrier.KT) {
            // 기여도
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                // The share percentage for each row is shown as text such as "25.0%", since the
                // double is joined to the string as it is.
                double percent = ((DataPlan) planData).getSharePercent(i);
                // UI Set item
                ((TextView) itemContainer.getChildAt(i)
                        .findViewById(R.id.tv_options))
                        .setText(percent + "%");

                // Greys out a zero share only on premium plans where all lines qualify and the
                // slot is filled; every other case is black.
                int textColor = planData.isPremium() && ((DataPlan) planData).allLinesQualify() && !planData.isSlotEmpty(i) && percent == 0 ? 0xFFAAAAAA : Color.BLACK;
                ((TextView) itemContainer.getChildAt(i)
                        .findViewById(R.id.tv_options))
                        .setTextColor(textColor);

                // Premium-only clean-up: the mobile discount goes off when no option is chosen,
                // and youth flags go off for empty or non-five-G rows or when there are not
                // multiple five-G lines.
                if (planData.isPremium()) {

                    // 선택된 선택한 요금제가 없을 경우  모바일 할인 선택 unChecked
                    if ( ((DataPlan) planData).countOptions() == 0) {
                        ((DataPlan) planData).setBundled(false);
                    }

                    if (planData.isSlotEmpty(i) || !((DataPlan) planData).hasMultipleFiveG()) {
                        ((DataPlan) planData).removeOpted(i);
                    } else if(!((DataPlan) planData).isFiveGLine(planData.itemAt(i))){
                        ((DataPlan) planData).removeOpted(i);
                    }

                    // Only the base row, row 0, can hold the mobile discount, so a phone plan
                    // below its threshold in row 0 turns the discount off.
                    if (i == 0) {
                        if (
                                (
                                        !planData.isSlotEmpty(i) &&
                                        (
                                            planData.itemAt(i).getPriceWithTax(false) <
                                            ((DataPlan) planData).getThreshold(planData.itemAt(i).getDeviceType(), i)
                                        )
                                )
                                &&
                                (
                                planData.itemAt(i).getDeviceType() == DeviceType.PHONE5G ||
                                planData.itemAt(i).getDeviceType() == DeviceType.PHONE4G
                                )
                        ) ((DataPlan) planData).setBundled(false);
                    }
                    // View states are set after the clean-up, so they show the flags as corrected.
                    // The mobile discount toggle only exists on row 0.
                    itemContainer.getChildAt(i)
                            .findViewById(R.id.youth_discount)
                            .setSelected(((DataPlan) planData).isOptedIn(i));
                    itemContainer.getChildAt(0)
                            .findViewById(R.id.mobile_discount)
                            .setSelected(((DataPlan) planData).isBundled());
                    // Excluded flags stay only on filled rows whose plan is in the 4G range
                    // checked by isPhone4gInRange.
                    if (planData.isSlotEmpty(i) || !((DataPlan) planData).isPhone4gInRange(planData.itemAt(i))) {
                        ((DataPlan) planData).removeExcluded(i);
                    }

                    itemContainer.getChildAt(i)
                            .findViewById(R.id.keep_discount)
                            .setSelected(((DataPlan) planData).isExcluded(i));
                }
            }

            // 5G 선택 x 시 청소년 할인  unChecked
            if (!((DataPlan) planData).allLinesQualify()) {
                if(((DataPlan) planData).getOptedIndices().size()>0){
                    ((DataPlan) planData).getOptedIndices().clear();
                }

            }

            // 부모와 자녀 회선 모두 5G 80  선택 시 부모회선 청소년 할인 선택 불가
            int totalFiveGLines = 0;
            for (int i = 0; i < planData.getItems().length; i++){
                    if (((DataPlan) planData).isFiveGLine(planData.getItems()[i])) {
                        totalFiveGLines++;
                    }
                }

            // If every five-G line is opted, the parent line would be opted too, so the whole
            // opted set is cleared and the UI refreshed again. Example: 2 five-G lines and 2
            // opted.
            if (((DataPlan) planData).hasMultipleFiveG() && totalFiveGLines > 1  && totalFiveGLines == ((DataPlan) planData).getOptedIndices().size()) {
                    ToastUtil.showToast(requireContext(), "부모(5G 80 요금제) 회선은 청소년 할인 선택 불가");
                    ((DataPlan) planData).getOptedIndices().clear();
                    refreshUi();
            }
        } else {
            // For carriers other than KT, only the promo highlight is synced. The SK group marks
            // the promo row; other carriers always mark row 0.
            if (((DataPlan) planData).hasPromoEnabled()) {
                if (Carrier.isSkGroup(getCarrier())) {
                    for (int i = 0; i < itemContainer.getChildCount(); i++) {
                        itemContainer.getChildAt(i)
                                .findViewById(R.id.tv_options)
                                .setSelected(i == ((DataPlan) planData).getPromoIndex());
                    }
                } else {
                    itemContainer.getChildAt(0)
                            .findViewById(R.id.tv_options).setSelected(true);
                }
            }
        }
    }

    /**
     * After the parent stores the plan, a plan in the 4G range opens the plan dialog at once, so
     * the user decides whether to keep the existing discount for that row.
     */
    @Override
    protected void setItem(int index, PlanDetail planDetail) {
        super.setItem(index, planDetail);
        if (((DataPlan) planData).isPhone4gInRange(planDetail)) {

            showTeleviDialog(index, (choice, ignored) -> onPremiumDialogResult(index, choice, ignored));
        }
    }

    /**
     * The visibility of both price layouts is captured before any change, so the posted checks at
     * the end can tell whether either one flipped and needs a scroll.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void refreshUi() {
        super.refreshUi();
        int d = discountLayout.getVisibility();
        int b = basePriceLayout.getVisibility();
        if (getCarrier() == Carrier.KT &&
                PlanType.isPremiumFamily(planData.getName())) {
            sameDiscountView.setSelected(planData.getDiscountType() == PlanMode.PREMIUM_ALL);
            contributeOptionView.setSelected(planData.getDiscountType() == PlanMode.PREMIUM_CONTRIBUTE);
            flatRateOptionView.setSelected(planData.getDiscountType() == PlanMode.PREMIUM_FLAT_RATE);
        } else if (getCarrier() == Carrier.KT &&
                PlanType.isSeparateFamily(planData.getName())) {
            if (planData.getDiscountType() == PlanMode.PREMIUM_ALL ||
                    planData.getDiscountType() == PlanMode.PREMIUM_CONTRIBUTE ||
                    planData.getDiscountType() == PlanMode.PREMIUM_FLAT_RATE) {
                sameDiscountView.setSelected(false);
                contributeOptionView.setSelected(false);
                flatRateOptionView.setSelected(false);
            } else {
                contributeOptionView.setSelected(planData.getDiscountType() == PlanMode.CONTRIBUTE);
                flatRateOptionView.setSelected(planData.getDiscountType() == PlanMode.FLAT_RATE);
            }
            tvOptionView.setSelected(planData.isPremium());
        } else {
            tvOptionView.setSelected(planData.isPremium());
            contributeOptionView.setSelected(planData.getDiscountType() == PlanMode.CONTRIBUTE);
        }

        // The notice row shows for premium plans, names containing "요즘", or any of the four listed
        // plan types.
        addonRow.setVisibility((planData.isPremium() ||
                planData.getName().contains("요즘") ||
                PlanType.isTotalDiscount(planData.getName()) ||
                PlanType.isPremiumFamily(planData.getName()) ||
                PlanType.isFixedDiscount(planData.getName()) ||
                PlanType.isSeparateFamily(planData.getName())) ? View.VISIBLE : View.GONE);

        // For KT, header and row columns follow the mode. The option column shows only in
        // contribute mode. The keep and youth columns show only on premium plans that have a
        // matching line, and rows that don't match use INVISIBLE so the columns stay aligned.
        if (getCarrier() == Carrier.KT) {
            ((TextView) itemContainer.getChildAt(0).findViewById(R.id.second_name)).setText(planData.isPremium() ? "베이스" : "대표");
            getView().findViewById(R.id.header_item).findViewById(R.id.tv_options).setVisibility(planData.isContribute() ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.header_item).findViewById(R.id.keep_discount).setVisibility(planData.isPremium() && ((DataPlan) planData).hasPhone4gLine() ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.header_item).findViewById(R.id.youth_discount).setVisibility(planData.isPremium() && ((DataPlan) planData).hasFiveG() ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.header_item).findViewById(R.id.mobile_discount).setVisibility(planData.isPremium() ? View.VISIBLE : View.GONE);

            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                itemContainer.getChildAt(i).findViewById(R.id.tv_options).setVisibility(planData.isContribute() ? View.VISIBLE : View.GONE);
                // Three-way choice: GONE when the column is off for the plan, VISIBLE for a row
                // whose plan is in the 4G range, INVISIBLE for the other rows.
                itemContainer.getChildAt(i).findViewById(R.id.keep_discount)
                        .setVisibility(planData.isPremium() && ((DataPlan) planData).hasPhone4gLine() ? (((DataPlan) planData).isPhone4gInRange(planData.itemAt(i)) ? View.VISIBLE : View.INVISIBLE) : View.GONE);
                itemContainer.getChildAt(i).findViewById(R.id.youth_discount)
                        .setVisibility(planData.isPremium() && ((DataPlan) planData).hasFiveG() ? (((DataPlan) planData).isFiveGLine(planData.itemAt(i)) ? View.VISIBLE : View.INVISIBLE) : View.GONE);

                // The mobile discount is shown only on row 0, and other rows use INVISIBLE so the
                // layout does not shift.
                itemContainer.getChildAt(i).findViewById(R.id.mobile_discount).setVisibility(planData.isPremium() ? (i == 0 ? View.VISIBLE : View.INVISIBLE) : View.GONE);
                itemContainer.getChildAt(i).findViewById(R.id.keep_discount).setBackgroundResource(R.drawable.border_left);
                itemContainer.getChildAt(i).findViewById(R.id.youth_discount).setBackgroundResource(R.drawable.border_left);
                itemContainer.getChildAt(i).findViewById(R.id.mobile_discount).setBackgroundResource(R.drawable.border_left);
            }
        }

        // With a promo, the parts are added up. baseTotal is the active promo bonus, gbBonus is
        // the data bonus (zero for the tv-pop product), and bonusAmount is their sum.
        if (((DataPlan) planData).hasPromoEnabled()) {
            int baseTotal = ((DataPlan) planData).getActivePromoBonus();
            boolean tvPop = televiData != null && televiData.getDetailText() != null && televiData.getDetailText().contains("B tv pop");
            int gbBonus = !tvPop ? ((DataPlan) planData).getDataBonus() : 0;
            int bonusAmount = gbBonus + baseTotal;
            // The boolean argument is true only for Carrier.LG, for both totals.
            int p4gAll = ((DataPlan) planData).getAmountWithPromo(getCarrier() == Carrier.LG);

            int tvPopAll = ((DataPlan) planData).getTotalWithOptions(getCarrier() == Carrier.LG);
            // LG adds no bonus. Example for other carriers: a total of 100000, a promo bonus of
            // 5000 and a data bonus of 3000 give 108000, which goes to updateSavingText.
            int tvPopGbBonus = getCarrier() == Carrier.LG ? 0 : ((DataPlan) planData).getActivePromoBonus() + ((DataPlan) planData).getDataBonus();
            int discountAmountTvPop = tvPopAll + tvPopGbBonus;
            updateSavingText(discountAmountTvPop);
            // A promo row is set and the name lacks "요즘": the base breakdown is shown, except for
            // LG, where it stays hidden.
            if (((DataPlan) planData).getPromoIndex() != -1 && !planData.getName().contains("요즘")) {
                basePriceView.setText(AppUtils.formatNumber(PlanSelectDialog.roundFee(baseTotal)) + "원");
                discountPriceView.setText(AppUtils.formatNumber(PlanSelectDialog.roundFee(gbBonus)) + "원");
                totalPriceView.setText(AppUtils.formatNumber(PlanSelectDialog.roundFee(bonusAmount)) + "원");
                basePriceLayout.setVisibility(getCarrier() == Carrier.LG ? View.GONE : View.VISIBLE);
                discountLayout.setVisibility(View.GONE);
            } else if (planData.getName().contains("요즘") && !tvPop) {
                // Names containing "요즘" without tv-pop show only the data bonus, and the total
                // shown becomes the amount with bonuses.
                youthPriceView.setText(AppUtils.formatNumber(PlanSelectDialog.roundFee(gbBonus)) + "원");
                discountLayout.setVisibility(View.VISIBLE);
                basePriceLayout.setVisibility(View.GONE);
                tvPopAll = discountAmountTvPop;
            } else {
                // Only KT separate-family plans set the layouts in this branch; in any other case
                // both layouts keep their previous visibility. The discount row is hidden when
                // there are no bonus options, no first option, or a first option matching one of
                // the excluded markers.
                if (getCarrier() == Carrier.KT && PlanType.isSeparateFamily(planData.getName())) {
                    int optCount = (int) Arrays.stream(((DataPlan) planData).getBonusOptions()).filter(Objects::nonNull).count();
                    Product p = ((DataPlan) planData).getOptions()[0];
                    if (optCount <= 0 || p == null || p.getDetailText().contains("슬림") || p.getDetailText().contains("패밀리") || p.getExtra().equals("GiGA Wi 싱글")) {
                        discountLayout.setVisibility(View.GONE);
                    } else {
                        discountLayout.setVisibility(View.VISIBLE);
                    }
                    int count =  (int) Arrays.stream(planData.getItems()).filter(new NonNullProductFilter()).count();
                    if (count <= 0 || p == null || p.getDetailText().contains("슬림") || p.getDetailText().contains("패밀리") || p.getExtra().equals("GiGA Wi 싱글")) {
                        youthPriceView.setText("0원");
                    } else {
                        youthPriceView.setText(AppUtils.formatNumber(PlanSelectDialog.roundFee(gbBonus)) + "원");
                        tvPopAll = discountAmountTvPop;
                    }

                    basePriceLayout.setVisibility(View.GONE);
                }
            }
            // When either list is empty, both totals are zeroed before updatePrices, so no partial
            // price is shown.
            boolean suspended = hasNoProducts() || hasNoExtras();
            if (suspended) {
                tvPopAll = 0;
                p4gAll = 0;
            }
            updatePrices(p4gAll, ((DataPlan) planData).sumCounts(), tvPopAll);
        } else {
            basePriceLayout.setVisibility(View.GONE);
            discountLayout.setVisibility(View.GONE);
        }
        // Posting defers the comparison until after the layout pass, so the new visibility is
        // compared with the captured one.
        basePriceLayout.post(() -> syncBasePriceVisibility(b));
        discountLayout.post(() -> syncDiscountVisibility(d));
    }

    /**
     * Swaps the plan at position with the currently selected row (offset). Flags move only when
     * exactly one of the two rows has them, so each flag follows its plan. Example: offset 0,
     * position 2, opted {2} becomes {0}.
     */
    @Override
    protected void swapWithSelected(int position) {
        int selected = planData.getOffset();
        HashSet<Integer> options = ((DataPlan) planData).getOptedIndices();
        // The string form of the set, such as "[2]", is searched for each index's digits to test
        // membership.
        if (!((DataPlan) planData).getOptedIndices().isEmpty()) {
            boolean newItemChecked = options.toString().contains(position + "");
            boolean oldItemChecked = options.toString().contains(selected + "");

            if (newItemChecked && !oldItemChecked) {
                ((DataPlan) planData).removeOpted(position);
                ((DataPlan) planData).addOpted(selected);
            } else if (!newItemChecked && oldItemChecked) {
                ((DataPlan) planData).removeOpted(selected);
                ((DataPlan) planData).addOpted(position);
            }
        }

        // Same flag transfer for the excluded set, done before the plans are swapped.
        HashSet<Integer> excluded = ((DataPlan) planData).getExcludedIndices();
        if (!((DataPlan) planData).getExcludedIndices().isEmpty()) {
            boolean newItemChecked = excluded.toString().contains(position + "");
            boolean oldItemChecked = excluded.toString().contains(selected + "");

            if (newItemChecked && !oldItemChecked) {
                ((DataPlan) planData).removeExcluded(position);
                ((DataPlan) planData).addExcluded(selected);
            } else if (!newItemChecked && oldItemChecked) {
                ((DataPlan) planData).removeExcluded(selected);
                ((DataPlan) planData).addExcluded(position);
            }
        }

        // Swaps the two plans and then moves offset to position, so the selected row index follows
        // the swap.
        PlanDetail prev = planData.itemAt(position);
        planData.setItemAt(position, planData.itemAt(selected));
        planData.setItemAt(selected, prev);
        planData.setOffset(position);

        refreshUi();
    }


    /**
     * Collects the promo, youth, mobile-discount and excluded-row state and writes it into the
     * argument Bundle that onCreate reads, key by key.
     */
    public static class Builder extends SelectionArgs {

        Product televiData;
        boolean gulhabMode = false;
        boolean gulhabNew = false;
        boolean mobileDisMode = false;

        /**
         * -1 means no promo row, the same value onTeleviDialogResult uses when it clears the
         * promo.
         */
        int gulhabPosition = -1;
        int[] youthPositions;
        int[] existingDiscount;

        /**
         * Passes null for the second carrier; the arrays stay null, and onCreate then leaves those
         * sets unchanged.
         */
        public Builder(Carrier carrier, String name2, int offset, PlanDetail basicPlan) {
            super(carrier, null, name2, offset, basicPlan);
        }

        @Override
        protected Bundle toBundle() {
            // Null arrays and a null product are stored as they are; onCreate checks the arrays
            // for null before using them.
            Bundle args = super.toBundle();
            args.putParcelable("_P_DATA_TELEVI", televiData);
            args.putBoolean("_P_IS_TELEVI_GULHAB_MODE", gulhabMode);
            args.putBoolean("_P_IS_TELEVI_GULHAB_NEW", gulhabNew);
            args.putBoolean("_P_IS_MOBILE_DIS_MODE", mobileDisMode);
            args.putIntArray("_P_YOUTH_POSITIONS", youthPositions);
            args.putIntArray("_P_EXISTING_DISCOUNT", existingDiscount);
            args.putInt("_P_TELEVI_GULHAB_POSITION", gulhabPosition);
            return args;
        }

        @Override
        public PlanSelectDialog createFragment() {
            return new TvPlanFragment();
        }

        public void setTeleviData(Product televi) {
            // Keeps a null product, or one with a plan name that isn't empty; a product with an
            // empty plan name is stored as null.
            televiData = televi == null || !AppUtils.isEmpty(televi.getPlanName()) ? televi : null;
        }

        public void setTvIncluded(boolean mode) {
            gulhabMode = mode;
        }

        public void setDefaultOption(boolean baseNew) {
            gulhabNew = baseNew;
        }

        public void setTvPlanIndex(int position) {
            gulhabPosition = position;
        }

        public Builder(Carrier carrier, String name2, PlanDetail[] planDetails, Product extra1, Product extra2, Product extra3) {
            super(carrier, null, name2, planDetails, new Product[]{extra1}, new Product[]{extra2}, new Product[]{extra3});
        }

        /**
         * Copies the live DataPlan state so a new fragment can be built with the same selections.
         */
        public Builder(DataPlan planData) {
            super(planData);
            gulhabMode = planData.hasPromoEnabled();
            gulhabNew = planData.isPromoEligible();
            gulhabPosition = planData.getPromoIndex();
            mobileDisMode = planData.isBundled();

            int i = 0;
            // Set iteration order is unspecified, so the arrays may come out in any order;
            // onCreate rebuilds sets from them, so order does not matter.
            youthPositions = new int[planData.getOptedIndices().size()];
            for (int index : planData.getOptedIndices()) {
                youthPositions[i] = index;
                i++;
            }

            int j = 0;
            existingDiscount = new int[planData.getExcludedIndices().size()];
            for (int index : planData.getExcludedIndices()) {
                existingDiscount[j] = index;
                j++;
            }

        }
    }
}
