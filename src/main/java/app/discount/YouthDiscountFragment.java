/*
 * Runs the line-selection screen for a mobile bundle. The screen adds a per-line youth discount, a
 * manual split of the mobile discount across lines (SHARE mode) and an all-in-one promotion mode.
 * FragmentFactory packs the youth slots, per-line quotas, promotion text and premier flag into the
 * argument bundle. onCreate reads them back into planData, which createPlanData builds as a
 * SharedPlan and which the handlers cast back to SharedPlan. The row buttons and the mode buttons
 * all end in refreshUi, which checks the quota total against the base fee before redrawing. A
 * quota of -1 marks a line whose amount has not been entered yet.
 */
package app.discount;

import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.PlanMode;
import plan.SharedPlan;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.core.monkeysphone.R;
import app.util2.AppUtils;
import app.util2.MessageDialog;
import app.util2.ToastUtil;

import app.base.NumberPadDialog;
import app.base.PromotionDialog;

import app.plan4.PlanDetail;
import app.plan4.Product;

import app.carrier.Carrier;

import java.util.Arrays;
import java.util.HashSet;

public class YouthDiscountFragment extends ProductSelectFragment {


    /**
     * Text for the all-in-one confirmation dialog; when it is empty, the all-in-one button is
     * hidden and its click does nothing.
     */
    private String promoText = "";
    /**
     * When true, onAddClicked refuses to switch to the all-in-one mode.
     */
    private boolean premierPromotionSelected = false;
    /**
     * Read from the arguments in onCreate and stays 0 when none were given.
     */
    private int initialInternetCount = 0;

    /**
     * Builds this dialog's arguments: on top of the base selection arguments it writes the youth
     * slots, per-line quotas, promotion text, premier flag and internet count under the keys that
     * onCreate reads back.
     */
    public static class FragmentFactory extends ProductSelectFragment.SelectionArgs {

        /**
         * These stay null unless the factory is built from a SharedPlan; a null array goes into
         * the bundle as is, and onCreate then skips restoring that part.
         */
        int[] youthPositions, shareDiscounts;
        boolean premierSelected;
        String promoText = "";
        int internetCount = 0;
        public FragmentFactory(Carrier carrier, String title, int currentIndex, PlanDetail item) {
            // No secondary carrier is given, so the sub carrier is null.
            super(carrier, null, title, currentIndex, item);
        }

        @Override
        public PlanSelectDialog createFragment() {
            return new YouthDiscountFragment();
        }

        @Override
        protected Bundle toBundle() {
            Bundle bundle = super.toBundle();
            bundle.putIntArray("_P_YOUTH_POSITIONS", youthPositions);
            bundle.putIntArray("_P_SHARE_DISCOUNTS", shareDiscounts);
            bundle.putString("_P_PROMO_TEXT", promoText);
            bundle.putBoolean("_P_PREMIER_PROMOTION_SELECTED", premierSelected);
            bundle.putInt("_P_INITIAL_INTERNET_COUNT", internetCount);
            return bundle;
        }

        public void setInternetCount(int count) {
            this.internetCount = count;
        }

        // ---- Called by CableDetailActivity's U+ 투게더 pick. ----

        /** Editing the bundle's plan again: its carriers, name and lines come from the set. */
        public FragmentFactory(plan.ExtendedDiscountSet set) {
            super(set);
        }

        /** The bundle's first to fourth mobile lines (ProductBundle.getPrimary..getQuaternary) go into the dialog's lines. */
        public void setPrimary(PlanDetail line) {
            setLine(0, line);
        }

        public void setSecondary(PlanDetail line) {
            setLine(1, line);
        }

        public void setTertiary(PlanDetail line) {
            setLine(2, line);
        }

        public void setQuaternary(PlanDetail line) {
            setLine(3, line);
        }

        /**
         * Writes only when the items array exists and the index fits inside it; lines beyond the
         * slot count are dropped without notice.
         */
        private void setLine(int index, PlanDetail line) {
            if (items != null && index < items.length) {
                items[index] = line;
            }
        }


        public void setPremierSelected(boolean selected) {
            this.premierSelected = selected;
        }

        public void setPromoText(String text) {
            this.promoText = text;
        }

        public FragmentFactory(Carrier carrier, String title, PlanDetail[] items, Product mobile, Product internet) {
            // The mobile and internet products are each wrapped in a one-element array.
            super(carrier, null, title, items, new Product[]{mobile}, new Product[]{internet});
        }


        /**
         * Copies the plan's youth slots and quotas into plain int arrays so they fit into a
         * Bundle; the youth order follows the set's iteration order, and onCreate turns it back
         * into a HashSet.
         */
        public FragmentFactory(SharedPlan selectDialog) {
            super(selectDialog);
            youthPositions = new int[selectDialog.getSharedLines().size()];
            shareDiscounts = new int[selectDialog.getLineQuotas().length];
            int n = 0;
            for (int num : selectDialog.getSharedLines()) {
                youthPositions[n] = num;
                n++;
            }
            int m = 0;
            for (int num : selectDialog.getLineQuotas()) {
                shareDiscounts[m] = num;
                m++;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, the screen falls back to no promotion text and no premier selection.
        Bundle args = getArguments();
        if (args != null) {
            promoText = args.getString("_P_PROMO_TEXT", "");
            premierPromotionSelected = args.getBoolean("_P_PREMIER_PROMOTION_SELECTED", false);
            initialInternetCount = args.getInt("_P_INITIAL_INTERNET_COUNT", 0);
        } else{
            promoText = "";
            premierPromotionSelected = false;
        }

        // planData is read right after super.onCreate, so it must already exist at this point.
        allInOneActive = planData.getDiscountType() == PlanMode.ALL_IN_ONE;

        int[] youthPositions = null, shareDiscounts = null;
        if (args != null) {
            youthPositions = args.getIntArray("_P_YOUTH_POSITIONS");
        }

        // Youth slots are restored only when the arguments carried them; otherwise the plan keeps
        // the ones it was created with.
        if (youthPositions != null) {
            HashSet<Integer> youthSet = new HashSet<>();
            for (int pos : youthPositions) {
                youthSet.add(pos);
            }
            ((SharedPlan) planData).setSharedLines(youthSet);
        }

        // Quotas from the arguments are used only in SHARE mode; in any other mode every slot is
        // reset to -1 (not entered), with one entry per plan item.
        if (planData.getDiscountType() == PlanMode.SHARE) {
            if (args != null) {
                shareDiscounts = args.getIntArray("_P_SHARE_DISCOUNTS");
            }
            if (shareDiscounts != null) {
                ((SharedPlan) planData).setLineQuotas(shareDiscounts);
            }
        } else {
            shareDiscounts = new int[planData.getItems().length];
            Arrays.fill(shareDiscounts, -1);
            ((SharedPlan) planData).setLineQuotas(shareDiscounts);
        }

    }

    @Override
    protected DiscountSet createPlanData(Carrier carrier, Carrier sub, String source, PlanDetail[] items) {
        // The casts of planData to SharedPlan throughout this class rely on the plan being this
        // type.
        return new SharedPlan(carrier, source, items, null, null);
    }

    @Override
    protected View.OnClickListener createItemClickListener() {
        // Only shareButton gets this listener; allInOneButton goes through onAddClicked instead.
        return this::onModeSelected;
    }

    @Override
    protected void onSelectionChanged() {
    }

    @Override
    protected void openSelectDialog(int position) {
        // In all-in-one mode only slot 0 can be picked: with no line yet, any tap opens slot 0,
        // and once a line exists, taps on later slots only show a warning.
        if (planData.getDiscountType() == PlanMode.ALL_IN_ONE) {
            if (planData.countValidItems() > 0) {
                if (position >= 1) {
                    ToastUtil.showToast(requireContext(), "올인원 프로모션은 모바일 1회선만 가능합니다.");
                } else {
                    super.openSelectDialog(0);
                }
            } else {
                super.openSelectDialog(0);
            }
        } else {
            super.openSelectDialog(position);
        }
    }

    @Override
    protected boolean canSelectItem(int slotIndex) {
        // While SHARE mode is on, line picks are refused with a toast about the share distribution
        // mode.
        if (shareButton.isSelected()) {
            ToastUtil.showToast(requireContext(), "모바일 할인액 분배 방식이 나눔으로 설정되어 있습니다.");
            return false;
        }
        return super.canSelectItem(slotIndex);
    }

    @Override
    protected boolean checkJoinCondition() {
        // isSatisfied is read first, but the SHARE checks below can return false before its dialog
        // is shown.
        boolean result = planData.isSatisfied();
        int total = 0;
        // Walks every row: a filled line with quota -1 fails at once, and the entered quotas are
        // summed for the next check.
        for (int i = 0; i < itemContainer.getChildCount(); ++i) {
            if (planData.getDiscountType() == PlanMode.SHARE) {
                if (((SharedPlan) planData).getLineQuotas()[i] != -1)
                    total += ((SharedPlan) planData).getLineQuotas()[i];
                if (!planData.isSlotEmpty(i) && ((SharedPlan) planData).getLineQuotas()[i] == -1) {
                    ToastUtil.showToastWithOffset(requireActivity(), "할인금액이 입력되지 않은 회선이 있습니다.\n할인금액을 입력해주세요.", Gravity.CENTER, 1);
                    return false;
                }
            }
        }
        if (planData.getDiscountType() == PlanMode.SHARE) {
            // Both sides are rounded with roundFee before comparing; an unassigned remainder (base
            // fee above the entered total) is refused here, while an excess is reset in refreshUi.
            if (PlanSelectDialog.roundFee(((SharedPlan) planData).getBaseFee(planData.countValidItems())) > PlanSelectDialog.roundFee(total)) {
                ToastUtil.showToastWithOffset(requireActivity(), "적용할 수 있는 모바일 할인액이 남아있습니다.\n월 할인액을 재설정해주세요.", Gravity.CENTER, 1);
                return false;
            }
        }
        // A failed isSatisfied shows a mode-specific condition dialog with no OK listener, and the
        // method returns false.
        if (planData.getDiscountType() == PlanMode.ALL_IN_ONE) {
            if (!result) {
                MessageDialog dialog = new MessageDialog(requireContext());
                String text = "올인원 프로모션 조건이 충족되지 않았습니다.\n" +
                        "※ 모바일(95이상) 1회선 + 인터넷(와이파이기본 기가슬림안심/기가안심) 1회선 선택 필수";
                dialog.setTitleText(text);
                dialog.setOkListener(null);
                dialog.show();
            }
        } else {
            if (!result) {
                MessageDialog dialog = new MessageDialog(requireContext());
                String text = "결합 조건이 충족되지 않았습니다.\n" +
                        "※500M 이상 인터넷 1회선+모바일 1회선 또는 모바일 2회선 선택 필수";
                dialog.setTitleText(text);
                dialog.setOkListener(null);
                dialog.show();
            }
        }
        return result;
    }

    /** Youth discount related code **/

    private boolean allInOneActive = false;

    /**
     * Mode buttons found in setupViews; each carries its PlanMode as the view tag.
     */
    View shareButton, allInOneButton;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared price block is hidden on this screen.
        getView().findViewById(R.id.include_price).setVisibility(View.GONE);
    }

    @Override
    protected void setupViews() {
        super.setupViews();

        // onModeSelected casts this tag back to PlanMode.
        shareButton = getView().findViewById(R.id.group_main_3);
        shareButton.setTag(PlanMode.SHARE);
        allInOneButton = getView().findViewById(R.id.group_main_4);
        allInOneButton.setTag(PlanMode.ALL_IN_ONE);
    }

    @Override
    protected void bindHeaderViews(View slot) {
        super.bindHeaderViews(slot);
        // The header row shows the youth discount label on the select button and hides the copy
        // button.
        TextView button = slot.findViewById(R.id.btn_select);
        button.setVisibility(View.VISIBLE);
        button.setText("청소년할인");
        slot.findViewById(R.id.btn_copy).setVisibility(View.GONE);
    }

    @Override
    protected void bindItemView(View slot, int i) {
        // In each row, btn_select toggles the youth mark and btn_input opens the amount pad for
        // slot i.
        slot.findViewById(R.id.btn_copy).setVisibility(View.GONE);
        slot.findViewById(R.id.btn_select).setVisibility(View.VISIBLE);
        slot.findViewById(R.id.btn_select).setBackgroundResource(R.drawable.custom_btn_youth);
        slot.findViewById(R.id.btn_select).setOnClickListener((view) -> onYouthSelectClick(slot, i, view));
        slot.findViewById(R.id.btn_input).setOnClickListener((view) -> onShareDiscountClick(i, view));
    }

    @Override
    protected void bindClickListeners() {
        super.bindClickListeners();
        // shareButton switches mode directly, while allInOneButton first passes the checks and
        // confirmation in onAddClicked.
        shareButton.setOnClickListener(createItemClickListener());
        allInOneButton.setOnClickListener(this::onAddClicked);
    }

    @Override
    protected void refreshItems() {
        // After the base redraw, each row's amount button and youth toggle are synced to planData.
        super.refreshItems();
        for (int i = 0; i < itemContainer.getChildCount(); ++i) {
            TextView btnInput = itemContainer.getChildAt(i).findViewById(R.id.btn_input);
            if (planData.getDiscountType() == PlanMode.SHARE) {
                // A filled SHARE line with no quota and no youth mark shows an entry prompt in
                // white; every other case uses black text.
                if (!planData.isSlotEmpty(i) && (((SharedPlan) planData).getLineQuotas()[i] == -1 && !((SharedPlan) planData).isSharedLine(i))) {
                    btnInput.setText("할인 금액을 입력해주세요.");
                    btnInput.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ktWhite, null));
                } else {
                    btnInput.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ktBlack, null));
                }
            } else {
                btnInput.setTextColor(ResourcesCompat.getColor(getResources(), R.color.ktBlack, null));
            }
            // The youth toggle's selected state mirrors the plan's shared-line set, not the
            // previous view state.
            itemContainer.getChildAt(i).findViewById(R.id.btn_select).setSelected(((SharedPlan) planData).isSharedLine(i));
        }
    }

    @Override
    public void setItem(int selectedItem, PlanDetail item) {
        // refreshUi runs after every slot change, so the quota and youth checks see the new line.
        super.setItem(selectedItem, item);
        refreshUi();
    }

    @Override
    protected void refreshUi() {
        // Both mode buttons mirror the current discount type.
        shareButton.setSelected(planData.getDiscountType() == PlanMode.SHARE);
        allInOneButton.setSelected(planData.getDiscountType() == PlanMode.ALL_IN_ONE);
        // 변동되는 값에 따라 체크된 line의 구성이 변해야 할 때가 있음.
        int total = 0;

        // In SHARE mode this sums the entered quotas and drops the youth mark from any filled line
        // still without a quota, matching the rule in onYouthSelectClick that youth needs an
        // amount.
        for (int i = 0; i < itemContainer.getChildCount(); ++i) {
            if (planData.getDiscountType() == PlanMode.SHARE) {
                if (((SharedPlan) planData).getLineQuotas()[i] != -1)
                    total += ((SharedPlan) planData).getLineQuotas()[i];
                if (!planData.isSlotEmpty(i) && ((SharedPlan) planData).getLineQuotas()[i] == -1) {
                    ((SharedPlan) planData).removeSharedLine(i);
                }
            }
        }

        // Outside SHARE the total stays 0. When the entered quotas exceed the rounded base fee,
        // all quotas go back to -1 and every youth mark is cleared, so the split starts over.
        if (PlanSelectDialog.roundFee(((SharedPlan) planData).getBaseFee(planData.countValidItems())) < PlanSelectDialog.roundFee(total)) {
            int[] shareDiscounts = new int[planData.getItems().length];
            Arrays.fill(shareDiscounts, -1);
            ((SharedPlan) planData).setLineQuotas(shareDiscounts);
            ((SharedPlan) planData).getSharedLines().clear();
            ToastUtil.showToastWithOffset(requireActivity(), "적용된 할인금액이 모바일 결합 할인액을 초과하였습니다.\n월 할인액을 재설정해주세요.", Gravity.CENTER, 1);
        }
        super.refreshUi();
        if (planData.getDiscountType() == PlanMode.ALL_IN_ONE) {
            showAllInOneNotice();
        } else {
            showShareNotice();
        }
        // Prices are pushed last, from the base fee with its second flag set, the extended set's
        // count sum and the plan total.
        updatePrices(((SharedPlan) planData).getBaseFee(planData.countValidItems(), true), ((ExtendedDiscountSet) planData).sumCounts(), planData.getTotalValue());
    }

    @Override
    protected void swapWithSelected(int slotIdx) {
        // offset is the slot currently selected; the swap exchanges its line, quota and youth mark
        // with slotIdx.
        int offset = planData.getOffset();
        HashSet<Integer> sharedLines = ((SharedPlan) planData).getSharedLines();
        // The youth mark moves only when exactly one of the two slots has it, matched on the set's
        // text form; when both or neither have it, the set stays as is.
        if (!((SharedPlan) planData).getSharedLines().isEmpty()) {
            if (sharedLines.toString().contains("" + slotIdx) && !sharedLines.toString().contains("" + offset)) {
                ((SharedPlan) planData).removeSharedLine(slotIdx);
                ((SharedPlan) planData).addSharedLine(offset);
            } else if (!sharedLines.toString().contains("" + slotIdx) && sharedLines.toString().contains("" + offset)) {
                ((SharedPlan) planData).removeSharedLine(offset);
                ((SharedPlan) planData).addSharedLine(slotIdx);
            }
        }
        // The lines are swapped, and the selection follows the moved line to slotIdx.
        PlanDetail temp = planData.itemAt(slotIdx);
        planData.setItemAt(slotIdx, planData.itemAt(offset));
        planData.setItemAt(offset, temp);
        planData.setOffset(slotIdx);
        // The quotas are swapped as well, so each amount stays with its line.
        int lint = ((SharedPlan) planData).getLineQuotas()[slotIdx];
        ((SharedPlan) planData).setLineQuota(slotIdx, ((SharedPlan) planData).getLineQuotas()[offset]);
        ((SharedPlan) planData).setLineQuota(offset, lint);
        refreshUi();
    }

    /**
     * 청소년할인 관련 이벤트 핸들러
     **/

    // 올인원 비올인원 선택지 클릭 처리
    private void onModeSelected(View btn) {
        // The tag set in setupViews gives the mode; leaving all-in-one also clears the unlimited
        // flag on the plan.
        PlanMode mode = (PlanMode) btn.getTag();
        if (mode != PlanMode.ALL_IN_ONE) {
            allInOneActive = false;
            ((SharedPlan) planData).setUnlimited(false);
        }
        // Clicking the mode that is already active keeps the type; a new mode resets the selected
        // slot to 0.
        if (!btn.isSelected()) {
            planData.setDiscountType(mode);
            planData.setSelectedIndex(0);
        }
        refreshUi();
    }

    // 회선별 청소년할인 버튼 클릭 처리
    private void onYouthSelectClick(View slot, final int index, View v) { // 청소년 체크박스 이벤트
        // The row index comes from the slot's position in its parent; the captured index is used
        // only for the quota lookup in SHARE mode.
        int i = ((ViewGroup) slot.getParent()).indexOfChild(slot);

        // A marked line is unmarked with no checks; marking needs a filled slot, at least two
        // valid lines and, in SHARE mode, an entered quota.
        if (v.isSelected()) {
            ((SharedPlan) planData).removeSharedLine(i);
            v.setSelected(!v.isSelected());
            refreshUi();
        } else if (planData.isSlotEmpty(i)) {
            ToastUtil.showToast(requireContext(), "요금제가 선택되지 않았습니다");
        } else if (planData.countValidItems() < 2) {
            ToastUtil.showToast(requireContext(), "청소년 할인 프로모션은 2인 이상 결합 시 적용 가능합니다.");
        } else if (planData.getDiscountType() == PlanMode.SHARE) {
            if (((SharedPlan) planData).getLineQuotas()[index] == -1) {
                ToastUtil.showToast(requireContext(), "월 할인액을 적용해주세요.");
            } else {
                ((SharedPlan) planData).addSharedLine(i);
                v.setSelected(!v.isSelected());
                refreshUi();
            }
        } else {
            ((SharedPlan) planData).addSharedLine(i);
            v.setSelected(!v.isSelected());
            refreshUi();
        }
    }

    // 수기입력 clicker.
    private void onShareDiscountClick(final int index, View v) {
        // Runs only in SHARE mode on a filled slot, and needs more than one valid line.
        if (planData.getDiscountType() == PlanMode.SHARE && planData.getItems()[index] != null) {
            if (planData.countValidItems() > 1) {
                int minVal = 0;
                int maxVal = 0;
                int quota = 0;
                boolean emptyAddon = true;
                int emptyQuotaCount = 0;
                // For every other line among the first countValidItems slots: quota adds the
                // rounded value minus the rounded line fee, emptyQuotaCount counts lines still at
                // -1, and emptyAddon turns false once any line has a positive quota.
                for (int i = 0; i < planData.countValidItems(); ++i) {
                    if (i != index) {
                        quota += PlanSelectDialog.roundFee(planData.getValues()[i]) - PlanSelectDialog.roundFee(((SharedPlan) planData).getLineFees()[i]);
                        if (((SharedPlan) planData).getLineQuotas()[i] == -1) emptyQuotaCount++;
                        if (((SharedPlan) planData).getLineQuotas()[i] > 0) emptyAddon = false;
                    }
                }
                // 2회선이거나, 다른 회선에 입력된 할인액이 없고 미입력 회선이 1개 이하이면 최소 1,000원
                if (planData.countValidItems() == 2 || (emptyAddon && emptyQuotaCount < 2)) {
                    minVal = 1000;
                }
                // 2회선에 입력된 할인액이 없거나 다른 회선 할인액 합이 0이면 최대값에서 1,000원을 남겨둠
                boolean reserveMinimum = planData.countValidItems() == 2 && emptyAddon || quota == 0;
                // Example: with a rounded base fee of 22000, two lines, no other quota entered and
                // quota 0, maxVal is 22000 - 0 - 1000 = 21000 and minVal is 1000.
                maxVal = PlanSelectDialog.roundFee(((SharedPlan) planData).getBaseFee(planData.countValidItems())) - quota - (reserveMinimum ? 1000 : 0);

                // Only the case where both bounds are zero is refused here.
                if (minVal == 0 && maxVal == 0) {
                    ToastUtil.showToast(requireContext(), "적용가능한 할인액이 없습니다.\n다른 회선의 할인액을 조정해주세요.");
                    return;
                }

                final NumberPadDialog.Builder builder = new NumberPadDialog.Builder();
                builder.setMaxValue(maxVal);
                builder.setOverMessage("최대 " + AppUtils.formatNumber(maxVal) + "원까지 입력이 가능합니다");
                builder.setMinValue(minVal);
                if (minVal > 0)
                    builder.setUnderMessage("최소 " + AppUtils.formatNumber(minVal) + "원 이상 입력해주세요.");
                builder.setInfoMessage("할인 가능 금액 " + AppUtils.formatNumber(minVal) + "원 ~ " + AppUtils.formatNumber(maxVal) + "원");
                builder.setUnit("원");
                // The pad does not close by itself; the listener dismisses it only after a valid
                // amount.
                builder.setDismiss(false);
                final NumberPadDialog dialog = builder.build();
                final int maxAmount = maxVal;
                final int otherQuota = quota;
                {
                    dialog.setValueListener((value) -> {
                        // Accepted amounts are whole thousands; the stored quota is the amount
                        // times 0.9091, truncated, so 11000 gives 10000 and 1000 gives 909.
                        if (value % 1000 == 0) {
                            ((SharedPlan) planData).setLineQuota(index, (int) (value * 0.9091));
                            if (value == maxAmount && otherQuota == 0) {
                                boolean isEmpty = false;
                                for (int i = 0; i < planData.countValidItems(); ++i) {
                                    if (((SharedPlan) planData).getLineQuotas()[i] == -1) {
                                        ((SharedPlan) planData).setLineQuota(i, isEmpty ? 0 : 909);
                                        isEmpty = true;
                                    }
                                }
                            }
                            // nonzero counts the entered lines, including those stored as 0.
                            int sum = 0;
                            int nonzero = 0;
                            for (int i = 0; i < planData.countValidItems(); ++i) {
                                if (((SharedPlan) planData).getLineQuotas()[i] != -1) {
                                    ++nonzero;
                                    sum += ((SharedPlan) planData).getLineQuotas()[i];
                                }
                            }
                            // total is the per-line fee for this line count, multiplied by the
                            // count.
                            int total = SharedPlan.feeForCount(planData.countValidItems()) * planData.countValidItems();

                            // When only one line is left unentered, or the entered quotas already
                            // reach total, the first unentered line gets the remainder (never
                            // below 0) and the others get 0; for example, a total of 15000 and a
                            // sum of 10000 leave 5000.
                            if (nonzero == planData.countValidItems() - 1 || total <= sum) {
                                boolean isEmpty = false;
                                for (int i = 0; i < planData.countValidItems(); ++i) {
                                    if (((SharedPlan) planData).getLineQuotas()[i] == -1) {
                                        ((SharedPlan) planData).setLineQuota(i, isEmpty ? 0 : Math.max(0, (total - sum)));
                                        isEmpty = true;
                                    }
                                }
                            }
                            dialog.dismiss();
                        } else {
                            ToastUtil.showToast(requireActivity(), "할인 금액을 1천원 단위로 입력해주세요.");
                        }
                        // Redraws after both valid and rejected input.
                        refreshUi();
                    });
                }
                dialog.show(getParentFragmentManager(), YouthDiscountFragment.class.getSimpleName());
            } else {
                ToastUtil.showToast(requireActivity(), "나눔할인은 모바일 2회선 이상 결합 시 할인 가능합니다.");
            }
        }
    }

    private void onAddClicked(View v) {
        // 프리미어 프로모션 선택 시 올인원 요금제 선택 차단
        if (premierPromotionSelected) {
            ToastUtil.showToast(requireContext(), "프리미어 요금제 약정할인 적용 시 올인원은 선택할 수 없습니다.");
            return;
        }

        // All-in-one is refused with a warning when countOptions exceeds 1, and silently when
        // there is no promotion text.
        if (((ExtendedDiscountSet) planData).countOptions() > 1) {
            ToastUtil.showToast(requireContext(), "올인원 프로모션은 인터넷 1회선만 가능합니다.");
            return;
        }
        if (AppUtils.isEmpty(promoText)) return;
        PromotionDialog d = PromotionDialog.Companion.create(promoText);
        // The mode switches only when the user confirms the promotion dialog.
        d.setConfirmListener(() -> selectAllInOne());
        d.show(getParentFragmentManager(), PromotionDialog.class.getSimpleName());
    }

    /** Shows the lines again after some were cleared (the rows of the emptied lines go blank). */
    private void resetSlots() {
        refreshItems();
    }

    // '올인원 프로모션 선택' 이벤트 처리를 담은 함수

    private void selectAllInOne() {
        allInOneActive = true;
        planData.setDiscountType(PlanMode.ALL_IN_ONE);
        ((SharedPlan) planData).setUnlimited(true);
        planData.setSelectedIndex(0);
        if (planData.countValidItems() > 1) {
            // Clears every filled slot from the end down to slot 1, keeping only the first line.
            for (int i = planData.getItems().length - 1; i >= 1; --i) {
                if (!planData.isSlotEmpty(i)) planData.setItemAt(i, null);
            }
            ToastUtil.showToast(requireContext(), "올인원 프로모션은 모바일 1회선만 가능합니다.");
        }
        // Redraws the rows, the add button and the totals; refreshUi already shows the all-in-one
        // notice, which is then shown once more.
        resetSlots();
        updateAddButton();
        refreshUi();
        showAllInOneNotice();
    }

    /**
     * UI / 텍스트 처리
     * */

    // 올인원용 분리된 띄우기, 표시
    private void showAllInOneNotice() {
        String text = "※ 26.11.30까지 청약 완료 시 올인원 프로모션 제공 \n" +
                "※ 모바일(95이상) 1회선 및 인터넷(기가슬림안심/기가안심) 1회선 선택 시 인터넷 할인 제공.";
        // Both notices share the description view, limited to two lines, and hide the all-in-one
        // button when there is no promotion text.
        descriptionText.setMaxLines(2);
        descriptionText.setVisibility(View.VISIBLE);
        descriptionText.setText(text);

        shareButton.setVisibility(View.VISIBLE);
        allInOneButton.setVisibility(AppUtils.isEmpty(promoText)?View.GONE:View.VISIBLE);
    }

    // 청소년할인용 분리된 띄우기, 표시
    private void showShareNotice() {
        // Shown in every mode other than all-in-one, including when no mode is active.
        String text = "※ 인터넷 11,000원 할인은 500M이상 인터넷에만 적용됩니다.\n" +
                "※ 청소년할인이란? 만18세 이하 고객 결합 시 10,000원 추가 할인 제공 (2인 이상 결합필수)";
        descriptionText.setMaxLines(2);
        descriptionText.setVisibility(View.VISIBLE);
        descriptionText.setText(text);

        shareButton.setVisibility(View.VISIBLE);
        allInOneButton.setVisibility(AppUtils.isEmpty(promoText)?View.GONE:View.VISIBLE);
    }
}
