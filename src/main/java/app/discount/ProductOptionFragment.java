/*
 * Builds the product-selection screen for bundled discount plans that need an internet product
 * option. It extends the generic selector by fetching the internet services the plan allows and
 * letting the user pick one, and it records the chosen carrier kind on planData before delegating
 * to selectProductWithName. It also blocks the selection dialog and the join check until an option
 * exists. Header and row views get a share-percent column for one carrier only, and refreshItems
 * fills that column from the GigaPlan built by createPlanData.
 */
package app.discount;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import app.R;
import app.carrier.Carrier;
import app.dialog.PickerDialog;
import app.plan4.PlanDetail;
import app.plan4.Product;
import app.plan4.ServiceInfo2;
import app.plan4.ServiceType;
import app.plan4.TextItem;
import app.util2.ToastUtil;
import plan.DiscountSet;
import plan.ExtendedDiscountSet;
import plan.GigaPlan;

import java.util.ArrayList;

import api.response.BaseApiClient;
import api.response.DiscountImpl;
import api.response.ResultData;

public class ProductOptionFragment extends ProductSelectFragment {

    public ProductOptionFragment() {
    }

    @Override
    protected void selectProduct(final int index) {
        // Plans that are not exclusive need no internet option, so the product is chosen with an
        // empty name right away.
        if (!planData.getExclusive()) {
            selectProductWithName(index, "");
            return;
        }

        // An empty first option slot means no internet product has been picked yet, so the allowed
        // services are fetched first and the product is selected only inside the callback.
        if (((ExtendedDiscountSet) planData).getOptions()[0] == null) {
            BaseApiClient client = new DiscountImpl(getContext(), DiscountImpl.Mode.ENABLE_CATEGORY, ServiceType.NET) {
                @Override
                public void onResult(int what, ResultData data) {
                    ArrayList<ServiceInfo2> netServices = new ArrayList<ServiceInfo2>();

                    // Every plan except the fixed cable-family name gets a leading entry with an
                    // empty code; that entry stands for the default internet service rather than
                    // one from the server.
                    if (!planData.getName().equals("케이블 가족결합")) {
                        netServices.add(new ServiceInfo2("", "헬로비전"));
                    }

                    // Server items are added only when the result code is "Y", so on any other
                    // code the list holds at most the leading entry.
                    if (data.getResultCode().equals("Y")) {
                        netServices.addAll(data.getItems());
                    }

                    // A picker appears only when there is a real choice: a non-cable plan with 2
                    // server items gives 3 entries and opens the picker, while a cable plan with 1
                    // server item gives 1 entry and falls through to the automatic path below.
                    if (netServices.size() > 1) {
                        TextItem[] items = new TextItem[netServices.size()];
                        for (int i = 0; i < netServices.size(); i++) {
                            items[i] = new TextItem(netServices.get(i).getDescription());
                        }

                        PickerDialog dialog = new PickerDialog.Builder(items)
                                .build();
                        // Picker positions map straight onto netServices indexes because the
                        // TextItem array was built from that list in the same order.
                        dialog.setItemListener((parent, view, position, id) -> onSpinnerSelected(netServices, index, parent, view, position, id));
                        dialog.show(getParentFragmentManager(), "DlgSpinner");
                    } else if (planData.getName().equals("케이블 가족결합")) {
                        if (netServices.size() > 0) {
                            ((ExtendedDiscountSet) planData).setCarrierKind(Carrier.ETC);
                            selectProductWithName(index, netServices.get(0).getCode());
                        } else {
                            ToastUtil.showToast(getContext(), "가입 가능한 인터넷 상품이 없습니다.");
                        }
                    } else {
                        ((ExtendedDiscountSet) planData).setCarrierKind(Carrier.Hello);
                        // Reached only for other plans whose list holds just the leading entry, so
                        // the default carrier is used with an empty name.
                        selectProductWithName(index, "");
                    }
                }
            };
            // The request is keyed by the plan's carrier code and plan name; its result arrives
            // later on onResult.
            client.addParam("tk_idx", Carrier.codeOf(planData.getCarrier()));
            client.addParam("CEC_combination", planData.getName());
            client.request(true, false);
        } else {
            // With an option already stored, its subtitle is reused as the name only for ETC
            // options; any other carrier kind selects with an empty name.
            selectProductWithName(index, ((ExtendedDiscountSet) planData).getOptions()[0].getCarrier() == Carrier.ETC ? ((ExtendedDiscountSet) planData).getOptions()[0].getSubtitle() : "");
        }
    }

    private void onSpinnerSelected(ArrayList<ServiceInfo2> netServices, int index, AdapterView<?> adapterView, View view, int position, long id) {
        String serviceCode = "";
        // Position 0 is the leading default entry only for non-cable plans; for the cable plan it
        // is a server item and takes the ETC branch with its code.
        if (position == 0 && !planData.getName().equals("케이블 가족결합")) {
            ((ExtendedDiscountSet) planData).setCarrierKind(Carrier.Hello);
        } else {
            ((ExtendedDiscountSet) planData).setCarrierKind(Carrier.ETC);
            serviceCode = netServices.get(position).getCode();
        }
        selectProductWithName(index, serviceCode);
    }
    
    @Override
    protected DiscountSet createPlanData(Carrier telecom, Carrier carrier, String kind, PlanDetail[] details) {
        // Returns a GigaPlan, which refreshItems relies on when it casts planData to read share
        // percents.
        return new GigaPlan(telecom, telecom, kind, details, null, null);
    }

    @Override
    protected int getItemCount() {
        // Carrier.LG screens always show 4 product slots, whatever the superclass would report.
        if (getCarrier() == Carrier.LG) {
            return 4;
        }
        return super.getItemCount();
    }

    @Override
    protected void openSelectDialog(int index) {
        // The product dialog stays closed until an internet option has been chosen.
        if (((ExtendedDiscountSet) planData).countOptions() == 0) {
            ToastUtil.showToast(getContext(), "인터넷 상품을 선택해주세요.");
            return;
        }

        super.openSelectDialog(index);
    }

    @Override
    protected boolean checkJoinCondition() {
        // Missing options are reported before an unmet member count, so the user sees only one
        // toast.
        boolean satisfied = planData.isSatisfied();
        boolean noOptions = ((ExtendedDiscountSet) planData).countOptions() == 0;
        if (noOptions) {
            ToastUtil.showToast(getContext(), "인터넷 상품을 선택해주세요.");
        } else if (!satisfied) {
            ToastUtil.showToast(getContext(), planData.getName() + "결합은 " + planData.requiredCount() + "인 이상부터 결합이 가능합니다.");
        } else if (checkSensitiveProduct()) {
            return false;
        }
        // When checkSensitiveProduct() returns true the method has already returned false;
        // otherwise it passes only if the count is met and an option exists.
        return satisfied && !noOptions;
    }

    public static class Builder extends ProductSelectFragment.SelectionArgs {
        public Builder(Carrier telecom, Carrier carrier, Carrier kind, String kindName, int maxSlot, PlanDetail firstLine) {
            super(telecom, carrier, kindName, maxSlot, firstLine);
            setCarrier(kind);
        }

        public Builder(Carrier telecom, Carrier carrier, Carrier kind, String kindName, PlanDetail[] lines, Product sensitiveProduct, Product notEligible) {
            // The single sensitive and not-eligible products are wrapped into one-element arrays
            // for the superclass.
            super(telecom, carrier, kindName, lines, new Product[]{sensitiveProduct}, new Product[]{notEligible});
            setCarrier(kind);
        }

        public Builder(ExtendedDiscountSet planData) {
            super(planData);
            // Rebuilding from an existing plan carries over the carrier kind chosen earlier.
            setCarrier(planData.getCarrierKind());
        }

        @Override
        public PlanSelectDialog createFragment() {
            return new ProductOptionFragment();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This screen has no add-on row, so it is hidden after the base layout is bound.
        addonRow.setVisibility(View.GONE);
    }

    @Override
    protected void bindHeaderViews(View v) {
        super.bindHeaderViews(v);
        TextView tvPercent = v.findViewById(R.id.plan_subsidy_100);
        // Only Carrier.KT shows the contribution header and percent column; other carriers hide
        // both.
        if (getCarrier() == Carrier.KT) {
            tvPercent.setText("기여도");
            tvPercent.setVisibility(View.VISIBLE);
        } else {
            tvPercent.setVisibility(View.GONE);
        }
        v.findViewById(R.id.tv_select_percent).setVisibility(getCarrier() == Carrier.KT ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void bindItemView(View v, int index) {
        // Carrier.KT rows show the percent field styled as a number box; other rows hide the
        // percent views.
        if (getCarrier() == Carrier.KT) {
            v.findViewById(R.id.tv_select_percent).setVisibility(View.VISIBLE);
            v.findViewById(R.id.plan_subsidy_100).setBackgroundResource(R.drawable.bg_edit_number);
        } else {
            v.findViewById(R.id.tv_select_percent).setVisibility(View.GONE);
            v.findViewById(R.id.plan_subsidy_100).setVisibility(View.GONE);
        }
    }

    @Override
    protected void refreshItems() {
        super.refreshItems();

        if (getCarrier() == Carrier.KT) {
            for (int i = 0; i < itemContainer.getChildCount(); i++) {
                // Row i reads share percent i, so this assumes one child view per slot in the same
                // order.
                double percent = ((GigaPlan) planData).getSharePercent(i);
                TextView tv = itemContainer.getChildAt(i).findViewById(R.id.plan_subsidy_100);
                // The double is concatenated directly, so a share of 50 shows as "50.0%".
                tv.setText(percent + "%");
            }
        }
    }

    @Override
    protected String buildSlotLabel(Product product, Product soonProduct) {
        String text = super.buildSlotLabel(product, soonProduct);
        // In exclusive plans a filled slot is prefixed with the product's extra text in brackets,
        // for example "[X] label".
        if (planData.getExclusive() && product != null) {
            text = "[" + product.getExtra() + "] " + text;
        }
        return text;
    }

}
