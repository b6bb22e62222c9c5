/*
 * Handles a tap on a picker row's quantity counter. It checks the row against the fragment's
 * per-item and total limits, and then either shows a toast or opens a dialog listing quantities
 * from 1 to the item's maximum. CountItemClickListener handles the chosen quantity through this
 * listener's fields.
 */
package app.iot.select;

import android.view.View;

import app.dialog.PickerDialog;
import app.plan4.DocumentItem;
import app.plan4.TextItem;
import app.util2.ToastUtil;

class CountClickListener implements View.OnClickListener {
    final PickerFragment picker;
    final DocumentItem item;
    final View countView;

    CountClickListener(PickerFragment picker, DocumentItem doc, View cv) {
        this.picker = picker;
        item = doc;
        countView = cv;
    }

    @Override
    public void onClick(View v) {
        // A row already in selectedItems whose per-item maximum is one has nothing to change, so
        // it gets a toast instead of a dialog.
        int numOptions = picker.getMaxSelectable(item);
        if (picker.selectedItems.containsKey(item.getPlanName()) && numOptions == 1) {
            ToastUtil.showToast(picker.getContext(), "해당 상품은 최대 1개씩 선택 가능합니다.");
        } else {
            // The dialog opens while the total is not at the limit, or when the row is already
            // picked so its count can be changed; for example, at Family's limit of 3 an unpicked
            // row gets the limit toast.
            if (picker.getSelectedCount() != picker.getLimit(item.getDetailText()) || picker.selectedItems.containsKey(item.getPlanName())) {
                String[] options = new String[numOptions];
                for (int i = 0; i < numOptions; i++) {
                    options[i] = (i + 1) + "";
                }
                PickerDialog picker = new PickerDialog.Builder(TextItem.fromArray(options)).build();
                picker.setItemListener(new CountItemClickListener(this, options));
                // The local dialog variable hides the field, so the fragment is reached through
                // CountClickListener.this.
                picker.show(CountClickListener.this.picker.getFragmentManager(), PickerDialog.class.getSimpleName());
            } else {
                ToastUtil.showToast(picker.getContext(), picker.getLimitMessage());
            }
        }
    }
}
