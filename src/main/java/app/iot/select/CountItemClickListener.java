/*
 * Applies a quantity chosen in the count dialog. The choice is accepted only if the total, with
 * this row's count replaced by the choice, stays within the limit. The count is then stored as the
 * row's sort order and the row is clicked again, so its selection entry is rebuilt with that
 * count.
 */
package app.iot.select;

import android.view.View;
import android.widget.AdapterView;

import app.plan4.DocumentItem;
import app.util2.ToastUtil;

class CountItemClickListener implements AdapterView.OnItemClickListener {
    final CountClickListener listener;
    final String[] names;

    CountItemClickListener(CountClickListener r, String[] strs) {
        listener = r;
        names = strs;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        DocumentItem item = listener.item;
        int countInt = Integer.parseInt(names[i]);
        boolean isValid = listener.picker.getSelectedCount(item.getPlanName(), countInt) <= listener.picker.getLimit(listener.item.getDetailText());
        if (isValid) {
            item.setSortOrder(countInt);
            // Clearing the selected state first makes the following click take the row's selecting
            // branch, which re-adds the entry with the new count, instead of removing it.
            if (listener.countView.isSelected()) {
                listener.countView.setSelected(false);
            }
            listener.countView.performClick();
        } else {
            ToastUtil.showToast(listener.picker.getContext(), listener.picker.getLimitMessage());
        }
    }
}
