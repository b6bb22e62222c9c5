/*
 * Applies the count picked in the dialog opened by ItemClickHandler. The item is reselected with
 * the picked number as its sort order. Then the SOHO type, selection state and summary are
 * refreshed.
 */
package app.iot.select;

import android.view.View;
import android.widget.AdapterView;

import app.plan4.FilterType;

class SubOptionListener implements AdapterView.OnItemClickListener {
    final ItemClickHandler handler;
    final String[] options;

    SubOptionListener(ItemClickHandler handler, String[] options) {
        this.handler = handler;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The pinned flag is read before selectNormalItem runs, so the DIRECT or HALBU choice
        // reflects the item's earlier state.
        boolean z = this.handler.item.isPinned();
        CableSelectFragment.selectNormalItem(this.handler.fragment, this.handler.item);
        // options[position] must be a decimal integer string; for example "3" gives sort order 3,
        // and anything else throws NumberFormatException.
        this.handler.item.setSortOrder(Integer.parseInt(this.options[position]));
        this.handler.fragment.setNormalSelected(true, this.handler.item, this.handler.anchor, z ? FilterType.DIRECT : FilterType.HALBU);
        CableSelectFragment.updateSoho(this.handler.fragment, this.handler.item);
        this.handler.fragment.onSelectionChanged(true, this.handler.fragment.isPackageTabSelected());
        CableSelectFragment.updateSummary(this.handler.fragment);
    }
}
