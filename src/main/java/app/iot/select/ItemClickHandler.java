/*
 * Handles a tap on an item row. It checks whether the item may be chosen and which section holds
 * the row, and shows a toast for each refused case. Otherwise it opens a picker of counts, and
 * SubOptionListener applies the choice.
 */
package app.iot.select;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.PickerDialog;

import app.util2.ToastUtil;

import app.plan4.DocumentItem;
import app.plan4.ServiceType;
import app.plan4.TextItem;

class ItemClickHandler implements View.OnClickListener {
    final CableSelectFragment fragment;
    final View anchor;
    final DocumentItem item;

    ItemClickHandler(CableSelectFragment fragment, View anchor, DocumentItem item) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.item = item;
    }

    /**
     * Only the category decides and name is ignored, so fee items never get a count picker.
     */
    private boolean isNotFeeType(ServiceType category, String name) {
        return category != ServiceType.IOT_FEE;
    }

    @Override
    public void onClick(View view) {
        // The section layout sits three levels above the clicked row.
        ViewGroup scrollView = (ViewGroup) this.anchor.getParent().getParent().getParent();
        // The first matching check wins, so an item that cannot be selected gets this toast even
        // in the summary section.
        if (!this.fragment.canSelect(this.item)) {
            ToastUtil.showToast(this.fragment.getContext(), "선택 불가능한 단말입니다");
        } else if (scrollView.equals(this.fragment.layoutEquipment) && this.fragment.selectedPackage != null && this.fragment.selectedPackage.getDetailText().contains("우리집") && this.fragment.selectedPackage.getDetailText().contains("지킴이") && this.fragment.selectedPackage.getDetailText().contains("도어캠")) {
            ToastUtil.showToast(this.fragment.getContext(), "우리집지킴이 도어캠 패키지는 구성품 추가/변경이 불가합니다");
        } else if (scrollView.equals(this.fragment.layoutSum)) {
            ToastUtil.showToast(this.fragment.getContext(), "추가 단말기에서 추가해주세요.");
        } else if (this.fragment.selectedPackage == null && this.fragment.isPackageTabSelected() && scrollView.equals(this.fragment.layoutEquipment)) {
            ToastUtil.showToast(this.fragment.getContext(), "패키지 상품을 먼저 선택해주세요.");
        } else if (isNotFeeType(this.item.getCategory(), this.item.getDetailText())) {
            // The options are built from the item's detail text and handed to the listener, which
            // reads the picked value by position.
            String[] options = CableSelectFragment.makeCountOptions(this.fragment, this.item.getDetailText());
            PickerDialog dialog = new PickerDialog.Builder(TextItem.fromArray(options)).build();
            dialog.setItemListener(new SubOptionListener(this, options));
            dialog.show(this.fragment.getFragmentManager(), PickerDialog.class.getSimpleName());
        } else {
            ToastUtil.showToast(this.fragment.getContext(), "갯수 선택 불가 상품");
        }
    }
}
