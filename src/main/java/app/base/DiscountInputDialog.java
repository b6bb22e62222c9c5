/*
 * Shows a dialog with one row per product in a ProductBundle, where the user ticks rows and types
 * a promotional discount for each. DiscountInputBuilder puts the carrier and the bundle into the
 * arguments. onViewCreated reads them, adds the rows through addDeviceViews and wires one click
 * handler to three buttons. When the close button confirms, each row becomes a ChargeItem keyed by
 * the row's tag, and the map goes to DiscountListener together with the select-all flag. A row
 * starts pre-selected with its price when the item has a positive price and no product code.
 */
package app.base;

import app.core.monkeysphone.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.carrier.Carrier;
import app.plan4.ChargeItem;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;
import app.util2.AppUtils;
import app.util2.ToastUtil;

import java.util.HashMap;

public class DiscountInputDialog extends BaseDialogFragment {
    Carrier telecom;
    ProductBundle data;
    LinearLayout container;
    View selectAllView;
    /**
     * Set through setListener. If it is null, confirming still dismisses the dialog but reports
     * nothing.
     */
    DiscountListener listener;

    public interface DiscountListener {
        /**
         * Keys are the row tags (type string, a space, 1-based index) and values are ChargeItem
         * entries holding the discount text.
         */
        void onSubmit(HashMap discounts, boolean selectAll);
    }

    /**
     * The label is the carrier-specific type label, with a 1-based number appended when the type
     * has more than one item, so slot index 1 gives label plus "2". The tag holds
     * serviceType.toString(), a space and the same 1-based number. The confirm handler splits the
     * tag at the first space and passes the first part to ServiceType.valueOf.
     */
    private View createItemView(ServiceType serviceType, int discountPrice, int index, boolean multi) {
        View v = View.inflate(getContext(), R.layout.item_promotion_discount, null);
        v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        String label = serviceType.getLabelFor(telecom) + (multi ? (index + 1) : "");
        ((TextView) v.findViewById(R.id.typeText)).setText(label);
        // A positive amount pre-selects the row and fills the edit box. Any other amount leaves
        // the row as the layout inflates it.
        if (discountPrice > 0) {
            v.setSelected(true);
            v.findViewById(R.id.discountEdit).setEnabled(true);
            ((EditText) v.findViewById(R.id.discountEdit)).setText(discountPrice + "");
        }
        // Toggles the row through typeText's parent, so typeText must stay a direct child of the
        // row root that the confirm handler reads isSelected from. The text is cleared on both
        // select and deselect, so re-ticking a row loses what was typed.
        v.findViewById(R.id.typeText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View holderView = (View) v.getParent();
                boolean selected = holderView.isSelected();
                holderView.setSelected(!selected);
                holderView.findViewById(R.id.discountEdit).setEnabled(!selected);
                ((EditText) holderView.findViewById(R.id.discountEdit)).requestFocus();
                ((EditText) holderView.findViewById(R.id.discountEdit)).setText("");
            }
        });

        v.setTag(serviceType.toString() + " " + (index + 1));

        return v;
    }

    /**
     * Rows are added in a fixed category order. A slot gets a row only if it is non-null and has a
     * plan name. Its starting amount is the price when the product code is empty, and 0 otherwise.
     * The index is the slot position, not a running count, so slots [A, null, B] with count 2 are
     * labelled 1 and 3.
     */
    private void addDeviceViews() {
        if (data.hasMainItems()) {
            for (int i = 0; i < data.getMainItems().length; i++) {
                if (data.getMainItem(i) != null && !AppUtils.isEmpty(data.getMainItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.NET, AppUtils.isEmpty(data.getMainItem(i).getProductCode())
                            ? data.getMainItem(i).getPriceAmount() : 0, i, data.countMainItems() > 1));
                }

            }
        }
        if (data.hasSubItems()) {
            for (int i = 0; i < data.getSubItems().length; i++) {
                if (data.getSubItem(i) != null && !AppUtils.isEmpty(data.getSubItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.WIFI, AppUtils.isEmpty(data.getSubItem(i).getProductCode())
                            ? data.getSubItem(i).getPriceAmount() : 0, i, data.countSubItems() > 1));
                }

            }
        }
        if (data.hasFirstRow()) {
            for (int i = 0; i < data.getFirstRow().length; i++) {
                if (data.getFirstRowItem(i) != null && !AppUtils.isEmpty(data.getFirstRowItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.TV, AppUtils.isEmpty(data.getFirstRowItem(i).getProductCode())
                            ? data.getFirstRowItem(i).getPriceAmount() : 0, i, data.countFirstRow() > 1));
                }

            }
        }
        if (data.hasRightItems()) {
            for (int i = 0; i < data.getRightItems().length; i++) {
                if (data.getRightItem(i) != null && !AppUtils.isEmpty(data.getRightItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.SETTOP, AppUtils.isEmpty(data.getRightItem(i).getProductCode())
                            ? data.getRightItem(i).getPriceAmount() : 0, i, data.countRightItems() > 1));
                }
            }
        }
        // This single row is added only when TV bundles exist and are not all ready. It starts
        // from getPointBonus() rather than an item price.
        if (data.hasTvBundles() && !data.allTvReady()) {
            container.addView(createItemView(ServiceType.IOT_FEE, data.getPointBonus(), 0, false));
        }
        // This single row uses getLineCount() as its starting value and appears only when not
        // every net line is ready.
        if (data.hasNetQuantity() && !data.allNetReady()) {
            container.addView(createItemView(ServiceType.IOT_TER, data.getLineCount(), 0, false));
        }
        if (data.hasBottomItems()) {
            for (int i = 0; i < data.getBottomItems().length; i++) {
                if (data.getBottomItem(i) != null && !AppUtils.isEmpty(data.getBottomItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.TELL, (data.getBottomItem(i) != null && AppUtils.isEmpty(data.getBottomItem(i).getProductCode())
                            ? data.getBottomItem(i).getPriceAmount() : 0), i, data.countBottomItems() > 1));
                }
            }
        }
        if (data.hasPairedItems()) {
            for (int i = 0; i < data.getPaired().length; i++) {
                if (data.getPairedItem(i) != null && !AppUtils.isEmpty(data.getPairedItem(i).getPlanName())) {
                    container.addView(createItemView(ServiceType.TELL_WORKSTATION, AppUtils.isEmpty(data.getPairedItem(i).getProductCode())
                            ? data.getPairedItem(i).getPriceAmount() : 0, i, data.countPaired() > 1));
                }
            }
        }
        // Only the first extra slot is checked, and it never gets a number suffix. The addon block
        // below follows the same rule.
        if (data.hasExtraItems()) {
            boolean isItem = data.getExtraAt(0) != null && !AppUtils.isEmpty(data.getExtraAt(0).getPlanName());
            if (isItem) {
                container.addView(createItemView(ServiceType.CCTV, AppUtils.isEmpty(data.getExtraAt(0).getProductCode())
                        ? data.getExtraAt(0).getPriceAmount() : 0, 0, false));
            }
        }
        if (data.hasAddons()) {
            boolean isItem = data.getAddon(0) != null && !AppUtils.isEmpty(data.getAddon(0).getPlanName());
            if (isItem) {
                container.addView(createItemView(ServiceType.CCTV_TER, AppUtils.isEmpty(data.getAddon(0).getProductCode())
                        ? data.getAddon(0).getPriceAmount() : 0, 0, false));
            }
        }
    }

    public void setListener(DiscountListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_promotion_discount_input, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both values come from the arguments DiscountInputBuilder sets, so the dialog must be
        // created through that builder.
        telecom = (Carrier) AppUtils.getSerializableCompat(getArguments(), "telecom", Carrier.class);
        data = (ProductBundle) AppUtils.getParcelableCompat(getArguments(), "data", ProductBundle.class);

        container = getView().findViewById(R.id.containerView);

        selectAllView = getView().findViewById(R.id.allSelect);

        // Runs after container is found, because the rows are added into it.
        addDeviceViews();

        // Select-all only toggles its own state. The value is passed to the listener on confirm
        // and changes no rows.
        selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setSelected(!v.isSelected());
            }
        });

        // One handler serves the recycle, open-receipt and close buttons. Only the close button
        // builds and submits the map, and all three dismiss.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.closeButton) {
                    HashMap discounts = new HashMap();
                    for (int i = 0; i < container.getChildCount(); i++) {
                        View view = container.getChildAt(i);
                        // 태그의 유형 부분이 올바른지 확인 (알 수 없는 유형이면 예외 발생)
                        ServiceType.valueOf(((String) view.getTag())
                                .substring(0, ((String) view.getTag()).indexOf(" ")));
                        // An unselected row yields "0", and a selected row with an empty box also
                        // yields "0". The value is therefore never empty, and every row adds an
                        // entry.
                        boolean isChecked = view.isSelected();
                        String value = "0";
                        if (isChecked) {
                            value = ((EditText) view.findViewById(R.id.discountEdit)).getText().toString();
                            if (AppUtils.isEmpty(value)) {
                                value = "0";
                            }
                        }
                        if (!AppUtils.isEmpty(value)) {
                            ChargeItem promotion = new ChargeItem("", "프로모션 할인", value);
                            discounts.put(view.getTag(), promotion);
                        }
                    }

                    // Because every row adds an entry, the map is empty only when addDeviceViews
                    // created no rows. In that case the dialog stays open.
                    if (discounts.isEmpty()) {
                        ToastUtil.showToast(getContext(), "프로모션 값이 입력되지 않았습니다. 상품을 선택하고 프로모션 할인액을 입력해주세요.");
                        return;
                    }

                    if (DiscountInputDialog.this.listener != null) {
                        DiscountInputDialog.this.listener.onSubmit(discounts, selectAllView.isSelected());
                    }
                }

                dismiss();
            }
        };

        getView().findViewById(R.id.recycleButton).setOnClickListener(listener);
        getView().findViewById(R.id.openReceiptButton).setOnClickListener(listener);
        getView().findViewById(R.id.closeButton).setOnClickListener(listener);

        // Select-all can be used only when the bundle has detail, and it is drawn at 30% alpha
        // otherwise.
        selectAllView.setEnabled(data.hasDetail());
        selectAllView.setAlpha(data.hasDetail() ? 1.0f : 0.3f);
    }

    @Override
    protected int computeHeight() {
        // The margin is the larger of the 48dp dimension in pixels and twice the status bar
        // height, subtracted from the screen height.
        int margin = Math.max(getContext().getResources().getDimensionPixelSize(R.dimen._48dp),
                AppUtils.getStatusBarHeight(getContext()) * 2);
        return AppUtils.getScreenHeight(getDialog().getWindow().getWindowManager())
                - margin;
    }

    @Override
    protected int computeWidth() {
        // The width is two thirds of the screen, so 1800 px gives 1200 px.
        return (int) (AppUtils.getScreenWidth(getDialog().getWindow().getWindowManager()) / 1.5f);
    }

    /**
     * Writes "telecom" as Serializable and "data" as Parcelable under the keys onViewCreated
     * reads.
     */
    public static class DiscountInputBuilder {
        Carrier telecom;
        ProductBundle data;

        public DiscountInputBuilder(Carrier telecom, ProductBundle data) {
            this.telecom = telecom;
            this.data = data;
        }

        public DiscountInputDialog build() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("telecom", telecom);
            bundle.putParcelable("data", data);
            DiscountInputDialog f = new DiscountInputDialog();
            f.setArguments(bundle);
            return f;
        }
    }
}
