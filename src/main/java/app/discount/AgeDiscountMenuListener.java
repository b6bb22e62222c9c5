/*
 * Handles the pick made in the mode menu that AgeToggleListener opens for one age button. Entry 0
 * applies the age level with index -1 and redraws at once. Any other entry opens a second picker
 * of family members, and FamilyCountListener applies that pick using this listener's two fields.
 */
package app.discount;

import android.view.View;
import android.widget.AdapterView;

import app.dialog.PickerDialog;
import app.plan4.TextItem;

import plan.ThresholdPlan.ThresholdLevel;

class AgeDiscountMenuListener implements AdapterView.OnItemClickListener
{
    final AgeToggleListener toggleListener;
    /**
     * True when the menu came from over15Button; both paths use it to choose OVER15 over OVER30.
     */
    final boolean isOver15;

    AgeDiscountMenuListener(AgeToggleListener toggleListener, boolean isOver15)
    {
        this.toggleListener = toggleListener;
        this.isOver15 = isOver15;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        if(position == 0)
        {
            ThresholdLevel level = isOver15 ? ThresholdLevel.OVER15 : ThresholdLevel.OVER30;
            AgeToggleListener.applyAgeSelection(toggleListener, level, -1);
            toggleListener.fragment.refreshUi();
        }
        else
        {
            // Labels run 대표, 가족1, 가족2 and so on. With three valid items the picker shows three
            // entries, and picking position 2 is later printed by refreshUi as 가족2, so both places
            // must keep the same naming.
            TextItem[] items = new TextItem[toggleListener.fragment.planData.countValidItems()];
            for(int i = 0; i < toggleListener.fragment.planData.countValidItems(); ++i)
            {
                String label = i == 0 ? "대표" : "가족" + i;
                items[i] = new TextItem(label);
            }

            PickerDialog dialog = new PickerDialog.Builder(items).build();
            dialog.setItemListener(new FamilyCountListener(this));
            dialog.show(toggleListener.fragment.getChildFragmentManager(), "dlgSpinner2");
        }
    }
}
