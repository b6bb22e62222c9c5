/*
 * One click listener is shared by both age buttons and keeps at most one of them selected.
 * Clicking a selected button clears the age limit. Clicking an unselected one opens a two-entry
 * menu, and the menu's listeners later call updateAgeState through applyAgeSelection and then
 * refresh the fragment.
 */
package app.discount;

import android.view.View;

import app.dialog.PickerDialog;
import app.plan4.TextItem;

import plan.ThresholdPlan;
import plan.ThresholdPlan.ThresholdLevel;

class AgeToggleListener implements View.OnClickListener
{
    final CustomerAgeFragment fragment;

    AgeToggleListener(CustomerAgeFragment fragment)
    {
        this.fragment = fragment;
    }

    // Gives the menu listeners access to the private state update
    static void applyAgeSelection(AgeToggleListener listener, ThresholdLevel level,
                                   int selectedIndex)
    {
        listener.updateAgeState(level, selectedIndex);
    }

    /**
     * Buttons and plan are written together so they cannot disagree. The limit is on exactly when
     * the level is not NONE, and a selectedIndex of -1 is what refreshUi shows as the first menu
     * entry.
     */
    private void updateAgeState(ThresholdLevel newLevel, int selectedIndex)
    {
        fragment.over15Button.setSelected(newLevel == ThresholdLevel.OVER15);
        fragment.over30Button.setSelected(newLevel == ThresholdLevel.OVER30);

        ((ThresholdPlan)fragment.planData).setLimitEnabled(newLevel != ThresholdLevel.NONE);
        ((ThresholdPlan)fragment.planData).setThreshold(newLevel);
        ((ThresholdPlan)fragment.planData).setSelectedIndex2(selectedIndex);
    }

    @Override
    public void onClick(View v)
    {
        // Any other view counts as the 30 button, since only the two age buttons get this
        // listener.
        boolean isOver15 = v.equals(fragment.over15Button);
        // Clicking a selected button shows no menu. It resets the level to NONE and the index to
        // -1.
        if(v.isSelected())
        {
            updateAgeState(ThresholdLevel.NONE, -1);
            fragment.refreshUi();
        }
        else
        {
            TextItem[] items = new TextItem[] {new TextItem("균등할인"), new TextItem("지정할인")};

            PickerDialog dialog = new PickerDialog.Builder(items).build();
            dialog.setItemListener(new AgeDiscountMenuListener(this, isOver15));
            dialog.show(fragment.getChildFragmentManager(), "dlgSpinner1");
        }
    }
}
