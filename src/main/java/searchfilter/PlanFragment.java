/*
 * Lets the user set a plan per carrier for the search, either automatically by a high or low price
 * level or manually per carrier. onCreateView builds a row for each carrier with a condition in
 * the SearchActivity and tags the row with its carrier code. updatePrices looks up each row's
 * PlanInfo by that tag and writes its name and price. In automatic mode openPlanDialog requests
 * search settings from the activity and falls back to manual when no plan is set. In manual mode
 * row taps go to PlanClickListener, and the activity's speed level decides which buttons are lit
 * and which hint rows show.
 */
package searchfilter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import api.response.SearchResultParser;
import api.response.SearchResultParser.PlanPriceMode;

import app.carrier.Carrier;
import app.plan4.PlanInfo;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;

import app.core.monkeysphone.R;
import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

public class PlanFragment extends BaseSearchFragment {

    View rootView;
    /**
     * Index 0 is priceHigh and index 1 priceLow; the array is rebuilt in onCreateView.
     */
    View[] priceButtons = new View[2];
    View manualButton;
    View autoButton;
    LinearLayout planListLayout;
    SearchActivity activity;
    /**
     * Obtained from the host activity's ViewModelProvider, so fragments of the same activity share
     * one instance.
     */
    private RemoteConfigViewModel viewModel;

    /**
     * Package-level accessors that let the listener classes reach private members.
     */
    static RemoteConfigViewModel getViewModel(PlanFragment fragment) {
        return fragment.viewModel;
    }

    /**
     * Lets the listeners map SMS text through parseDataIndex, which needs this fragment's
     * resources.
     */
    static int resolveDataIndex(PlanFragment fragment, Carrier carrier, String dataUsage) {
        return fragment.parseDataIndex(carrier, dataUsage);
    }

    private View findView(int id) {

        return this.rootView.findViewById(id);
    }

    private void openPlanDialog() {

        // Conditions are applied before settings are requested; the callback runs once the request
        // completes.
        activity.applyAllConditions();
        ((SearchActivity) getActivity()).requestSearchSettings(this.activity, new Runnable() {
            @Override
            public void run() {
                // If the level is still automatic and allSelected reports true, the toast says no
                // plan is set and asks for manual setting, then the fragment switches to manual.
                // Otherwise the rows are refreshed.
                if(PlanFragment.this.activity.getSpeedLevel() != SearchResultParser.PlanPriceMode.MANUAL && PlanFragment.this.activity.allSelected()) {
                    ToastUtil.showToast(PlanFragment.this.activity, "지정된 요금제가 없습니다.\n요금제를 직접 설정해주세요.");
                    PlanFragment.this.switchToManual();
                } else {
                    PlanFragment.this.updatePrices();
                }
            }
        }, true);
    }

    private View createPlanItem(final Carrier carrier, Carrier subCarrier) {

        // Telink gets no row and null is returned; setupViews skips a null row for non-Hello
        // carriers.
        if (!this.isTelinkPlan(carrier, subCarrier)) {
            // The carrier code becomes the row's tag, the key updatePrices uses to find this
            // carrier's PlanInfo.
            final String conditionKey = Carrier.carrierCode(carrier, subCarrier);
            View planItem = View.inflate(this.activity, R.layout.item_search_plan, null);
            ImageView carrierIcon = planItem.findViewById(R.id.carrierIcon);
            ImageView subCarrierIcon = planItem.findViewById(R.id.subCarrierIcon);
            carrierIcon.setImageResource(CarrierFilterFragment.getCarrierIcon(carrier));
            subCarrierIcon.setVisibility(subCarrier == null ? View.GONE : View.VISIBLE);
            // Only SKT and KT have their own icons; any other sub-carrier, such as LG, shows
            // u_phone. With no sub-carrier the icon is hidden.
            subCarrierIcon.setImageResource(subCarrier == Carrier.SKT ? R.drawable.t_phone : (subCarrier == Carrier.KT ? R.drawable.k_phone : R.drawable.u_phone));

            planItem.setOnClickListener(new PlanClickListener(this, carrier, subCarrier));
            planItem.setTag(conditionKey);
            return planItem;

        }
        return null;
    }

    /**
     * Maps SMS text to an entry of R.array.smsLevel. "무제한", "0 건" and "50 건" give entry 0.
     * Otherwise the parsed number, less 50 for SKT, picks entry 0 for 0 or 50, 1 for 100, 2 for
     * 200, 3 for 500, 4 for 700, 5 for 1000, and 0 for anything else. For example, SKT text read
     * as 150 becomes 100, giving entry 1; the subtraction undoes the 50 the listeners add.
     */
    private int parseDataIndex(Carrier carrier, String dataUsage) {

        boolean iSUnlimited = dataUsage.equals("무제한");
        boolean isNoData = dataUsage.equals("0 건");
        boolean isDunno = dataUsage.equals("50 건");
        int index = 0;

        if(iSUnlimited || isNoData || isDunno) {
            return 0;
        } else {
            int dataUsageValue = AppUtils.parseIntOrDefault(dataUsage);
            if(carrier == Carrier.SKT) {
                dataUsageValue = dataUsageValue - 50;
            }
            if(dataUsageValue == 0 || dataUsageValue == 50) {
                index = 0;
            } else if(dataUsageValue == 100) {
                index = 1;
            } else if(dataUsageValue == 200) {
                index = 2;
            } else if(dataUsageValue == 500) {
                index = 3;
            } else if(dataUsageValue == 700) {
                index = 4;
            } else if(dataUsageValue == 1000) {
                index = 5;
            }
        }
        // The chosen entry must parse as an int.
        return Integer.parseInt(new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.smsLevel))).get(index));
    }

    /**
     * Builds "label (total원)" from the price plus a tenth of it by integer division, with the last
     * digit dropped. For 12345: 12345 + 1234 = 13579, cut to 13570. A price of zero or less shows
     * the label alone. An empty label ignores the price and yields "" in manual mode or "-"
     * otherwise.
     */
    private String formatPrice(String label, int price) {

        StringBuilder sb = new StringBuilder();
        if(!AppUtils.isEmpty(label)) {
            sb.append(label);

            if(price > 0) {
                // 가격에 10%를 더한 뒤 1원 단위는 버림
                int total = price + (price / 10);
                int mod = total % 10;
                if (mod != 0) total = total - mod;

                sb.append(" (")
                        .append(AppUtils.formatNumber(total))
                        .append("원)");

            }
        }
        if(sb.length() == 0) {
            return activity.getSpeedLevel() == PlanPriceMode.MANUAL ? "" : "-";
        } else {
            return sb.toString();
        }
    }

    private void setupViews() {
        // Shared by both price buttons and autoButton. A tap on an unselected one sets HIGH for
        // priceHigh and LOW for anything else, so tapping autoButton picks LOW. It then redraws
        // the buttons, requests settings and shows the automatic hints.
        View.OnClickListener buttonListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!view.isSelected()) {
                    PlanFragment.this.activity.setSpeedLevel(view.getId() == R.id.priceHigh ? PlanPriceMode.HIGH : PlanPriceMode.LOW);
                    PlanFragment.this.updateSelection();
                    PlanFragment.this.openPlanDialog();
                    PlanFragment.this.updateHints(true);
                }
            }
        };
        View[] buttons = this.priceButtons;
        int count = buttons.length;
        int index = 0;

        while(index < count) {
            buttons[index].setOnClickListener(buttonListener);

            ++index;
        }

        this.autoButton.setOnClickListener(buttonListener);
        this.manualButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlanFragment.this.switchToManual();
                PlanFragment.this.updateHints(false);
            }
        });

        // Walks the carriers in CarrierFilterFragment order and adds rows only for those with a
        // condition. Hello itself gets two rows, with KT and LG as sub-carriers; any other carrier
        // for which isHello is true gets none.
        for(int i = 0; i < CarrierFilterFragment.carriers.length; ++i) {
            if (this.activity.hasConditionFor(CarrierFilterFragment.carriers[i])) {
                Carrier carrier = CarrierFilterFragment.carriers[i];

                if (this.activity.hasConditionFor(carrier)) {
                    if (Carrier.isHello(carrier)) {
                        if (carrier == Carrier.Hello) {
                            this.planListLayout.addView(this.createPlanItem(CarrierFilterFragment.carriers[i], Carrier.KT));
                            this.planListLayout.addView(this.createPlanItem(CarrierFilterFragment.carriers[i], Carrier.LG));
                        }
                    } else {
                        View planItem = this.createPlanItem(carrier, null);
                        if (planItem != null) {
                            this.planListLayout.addView(planItem);
                        }
                    }
                }
            }
        }

        // Only the last row gets this explicit background color.
        if (this.planListLayout.getChildCount() > 0) {
            ((View)this.planListLayout.getChildAt(this.planListLayout.getChildCount() - 1)).setBackgroundColor(-1);
        }
        // With no carrier selected or in manual mode, rows are filled from stored conditions;
        // otherwise a settings request runs first.
        if (this.activity.noneSelected()) {
            this.updatePrices();
        } else if (this.activity.getSpeedLevel() == PlanPriceMode.MANUAL) {
            this.updatePrices();
        } else {
            this.openPlanDialog();
        }

        this.updateHints(this.activity.getSpeedLevel() != PlanPriceMode.MANUAL);
    }

    private void updateHints(boolean autoMode) {

        for(int i = 0; i < this.planListLayout.getChildCount(); ++i) {
            ((TextView)this.planListLayout.getChildAt(i).findViewById(R.id.hintText)).setHint(autoMode ? "설정된 요금제가 없습니다" : "요금제를 선택해주세요");
        }

    }

    /**
     * Shrinks the manual button's text from the first "(" to the end to 70% size. The text must
     * contain "(", because a start index of -1 makes setSpan throw.
     */
    private void shrinkParenthesisText() {

        final TextView button = this.manualButton.findViewById(R.id.mainText);
        String text = button.getText().toString();
        int parenBegin = button.getText().toString().indexOf("(");
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        ssb.setSpan(new RelativeSizeSpan(0.7f), parenBegin, text.length(), 0);

        button.setText(ssb);
    }

    private boolean isTelinkPlan(Carrier carrier, Carrier sub) {

        return carrier == Carrier.Telink;
    }

    /**
     * Width 0 with weight 3 gives the hint a weighted share of the row, with the same small
     * spacing applied on top, bottom and left.
     */
    private void applyItemLayout(View view) {

        View hint = view.findViewById(R.id.hintText);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 3.0f);

        layoutParams.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.horizontalSpacingSmall);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.horizontalSpacingSmall);
        layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.horizontalSpacingSmall);
        hint.setLayoutParams(layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.rootView = inflater.inflate(R.layout.dialogfragment_search_plan, container, false);
        this.activity = (SearchActivity) getActivity();
        this.viewModel = new ViewModelProvider(this.requireActivity()).get(RemoteConfigViewModel.class);
        this.priceButtons = new View[]{this.findView(R.id.priceHigh), this.findView(R.id.priceLow)};
        this.manualButton = this.findView(R.id.buttonManual);
        this.autoButton = this.findView(R.id.buttonAuto);
        this.planListLayout = (LinearLayout) this.findView(R.id.planList);
        // Runs before any row exists, so its per-row layout loop does nothing here; setupViews
        // then builds the rows.
        this.updateSelection();
        this.setupViews();
        this.shrinkParenthesisText();
        return this.rootView;
    }

    @Override
    public String getTitle() {

        return "요금제를 선택해주세요.";
    }

    /**
     * Auto is lit for any level other than MANUAL and manual is its opposite. HIGH and LOW each
     * light only their own price button, so in MANUAL neither is lit.
     */
    protected void updateSelection() {

        this.autoButton.setSelected(this.activity.getSpeedLevel() != PlanPriceMode.MANUAL);
        this.priceButtons[0].setSelected(this.activity.getSpeedLevel() == PlanPriceMode.HIGH);
        this.priceButtons[1].setSelected(this.activity.getSpeedLevel() == PlanPriceMode.LOW);
        this.manualButton.setSelected(!this.autoButton.isSelected());

        for(int i = 0; i < this.planListLayout.getChildCount(); ++i) {
            this.applyItemLayout(this.planListLayout.getChildAt(i));
        }
    }

    protected void updatePrices() {

        for(int i = 0; i < this.planListLayout.getChildCount(); ++i) {
            View planItemWrapper = this.planListLayout.getChildAt(i);
            // Every row carries the tag set in createPlanItem; a carrier with no PlanInfo shows
            // "-".
            String conditionKey = planItemWrapper.getTag().toString();
            PlanInfo plan = (PlanInfo) this.activity.getConditions().get(conditionKey);
            String planString = plan == null ? "-" : this.formatPrice(plan.getDisplayName(), plan.getDiscount());

            ((TextView) planItemWrapper.findViewById(R.id.hintText)).setText(planString);
            this.applyItemLayout(planItemWrapper);
        }
    }

    /**
     * The level is set first so that applyAllConditions and the redraws below see manual mode.
     */
    protected void switchToManual() {
        this.activity.setSpeedLevel(PlanPriceMode.MANUAL);
        this.activity.applyAllConditions();
        this.updatePrices();
        this.updateSelection();
    }
}
