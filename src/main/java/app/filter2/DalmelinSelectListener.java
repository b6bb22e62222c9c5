/*
 * Receives the pick from the PlanSelectSheet that a custom plan row opened. It passes the pick on
 * as a UsageInfo to the fragment's item listener, if one is set, then dismisses the fragment; a
 * null pick does nothing.
 */
package app.filter2;

import app.plan4.UsageInfo;

class DalmelinSelectListener implements FilterFragment.ItemSelectListener {
    final DalmelinListFragment.DalmelinAdapter adapter;
    DalmelinSelectListener(DalmelinListFragment.DalmelinAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(Object obj) {
        if (obj != null) {
            FilterFragment.ItemSelectListener listener = this.adapter.getFragment().itemSelectListener;
            if (listener != null) {
                listener.onItemSelected((UsageInfo) obj);
            }
            // Dismisses even when no listener is set, so the pick is dropped.
            this.adapter.getFragment().dismiss();
        }
    }
}
