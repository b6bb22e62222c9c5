/*
 * Applies a pick from the family-member picker. The position becomes the plan's selected index at
 * the age level chosen in the earlier menu, and the fragment redraws. Position 0 is the 대표 entry,
 * which stays distinct from the -1 stored by the first menu entry.
 */
package app.discount;

import android.view.View;
import android.widget.AdapterView;

import plan.ThresholdPlan.ThresholdLevel;

class FamilyCountListener implements AdapterView.OnItemClickListener
{
    final AgeDiscountMenuListener menuListener;

    FamilyCountListener(AgeDiscountMenuListener menuListener)
    {
        this.menuListener = menuListener;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        ThresholdLevel level = menuListener.isOver15 ? ThresholdLevel.OVER15 : ThresholdLevel.OVER30;
        AgeToggleListener.applyAgeSelection(menuListener.toggleListener, level, position);
        menuListener.toggleListener.fragment.refreshUi();
    }
}
