/*
 * Shows a dialog that breaks a set of cart items down into discounts, with one row per unit and a
 * summed total. The Builder stores the item array in the fragment arguments under "data". onCreate
 * reads it back into discounts and sets multipleTypes. onViewCreated then inflates a row per unit
 * through createDiscountRow and writes the total. createDiscountRow reads multipleTypes, so that
 * flag has to be settled in onCreate before any row is built.
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.plan4.CartItem;
import app.plan4.PricePlan;
import app.util2.AppUtils;

public class DiscountDetailDialog extends BaseDialogFragment {
    /**
     * Items read from the arguments in onCreate; it stays null when no array was passed, and a
     * null value hides the list container.
     */
    CartItem[] discounts;
    TextView titleView;
    LinearLayout singleContainer;
    LinearLayout listContainer;
    /**
     * When true, onViewCreated shows the single layout and builds its title from the first item's
     * plan instead of building rows.
     */
    boolean singleMode = false;
    boolean multipleTypes = false;

    /**
     * Builds the row for unit index i of one cart item. The label is the 1-based unit number plus
     * a suffix, followed by the plan's full name when multipleTypes is set. The amount columns
     * come from the plan's monthly fee, contract months and total price. Example: i = 2 gives
     * label number 3.
     */
    private View createDiscountRow(int i, PricePlan plan) {
        View view = View.inflate(getContext(), R.layout.fragment_price_plan_search_result_side_dialog, null);
        String num = (i + 1) + "구좌";
        if (multipleTypes) {
            num = num + " " + plan.getFullName();
        }
        ((TextView) view.findViewById(R.id.item_discount_name)).setText(num);
        ((TextView) view.findViewById(R.id.item_discount_amount)).setText(AppUtils.formatNumber(plan.getMonthlyFee()) + " 원");
        ((TextView) view.findViewById(R.id.item_contract_period)).setText(plan.getContractMonths() + " 개월");
        ((TextView) view.findViewById(R.id.item_discount_total_amount)).setText(AppUtils.formatNumber(plan.getTotalPrice()) + " 원");
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The array is read as Parcelable and each element is cast to CartItem, matching what
        // Builder.build stores.
        Parcelable[] dataArray = (Parcelable[]) AppUtils.getParcelableArrayCompat(getArguments(), "data", CartItem.class);
        if (dataArray != null) {
            this.discounts = new CartItem[dataArray.length];
            PricePlan plan = null;
            for (int i = 0; i < dataArray.length; i++) {
                discounts[i] = (CartItem) dataArray[i];
                // Plan names are shown on the rows only when the items have different plans.
                if (plan == null) {
                    plan = ((CartItem) dataArray[i]).getPlan();
                } else if (plan != ((CartItem) dataArray[i]).getPlan()) {
                    multipleTypes = true;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discount_detail_dialog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = (TextView) getView().findViewById(R.id.txt_title);
        singleContainer = (LinearLayout) getView().findViewById(R.id.layout_single_discount_detail);
        listContainer = (LinearLayout) getView().findViewById(R.id.list_discount);
        singleContainer.setVisibility(singleMode ? View.VISIBLE : View.GONE);
        listContainer.setVisibility(discounts != null ? View.VISIBLE : View.GONE);
        if (!singleMode) {
            titleView.setText("총 할인금액 상세보기");
            int totalDiscount = 0;
            // Each item adds getCount() rows, numbered from 1 again for every item, and adds plan
            // total price times count to the sum. Items with a count of zero or less add nothing.
            // Example: counts 2 and 1 on plans totalling 30000 and 50000 give rows 1, 2, 1 and a
            // sum of 110000.
            for (int p = 0; p < discounts.length; p++) {
                CartItem item = discounts[p];
                if (item.getCount() > 0) {
                    for (int i = 0; i < item.getCount(); i++) {
                        // Inserting at getChildCount() - 1 puts each row before the last child
                        // already in the list layout, so that child stays at the bottom.
                        listContainer.addView(createDiscountRow(i, item.getPlan()), listContainer.getChildCount() - 1);
                    }
                    totalDiscount += item.getPlan().getTotalPrice() * item.getCount();
                }
            }
            ((TextView) getView().findViewById(R.id.layout_discount_total).findViewById(R.id.item_discount_sum)).setText(AppUtils.formatNumber(totalDiscount) + "원");
        } else {
            titleView.setText(discounts[0].getPlan().getFullName() + " 가입 시 안내사항");
        }
        getView().findViewById(R.id.button_discount_detail_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int computeWidth() {
        // Uses 70% of the screen width, truncated to int; for example, 1080 px gives 756.
        return (int) ((float) AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) * 0.7f);
    }

    public static class Builder {
        CartItem[] discounts;

        public Builder(CartItem[] discounts) {
            this.discounts = discounts;
        }

        /**
         * Passes the items through the fragment arguments under "data", which is the key onCreate
         * reads.
         */
        public DiscountDetailDialog build() {
            DiscountDetailDialog dialog = new DiscountDetailDialog();
            Bundle args = new Bundle();
            args.putParcelableArray("data", discounts);
            dialog.setArguments(args);
            return dialog;
        }
    }
}
