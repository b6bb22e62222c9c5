/*
 * Takes a pick from a filter list for one slot of a PlanSelectDialog. A null pick clears the slot
 * at once. Otherwise the entry's title is sent as p_idx, and ItemViewDialog writes the loaded
 * PlanDetail into the same slot when the response arrives.
 */
package app.discount;

import api.response.BaseApiClient;
import api.response.PlanResponseParser;

import app.filter2.FilterFragment;
import app.plan4.UsageInfo;

class ItemSelectListener implements FilterFragment.ItemSelectListener
{
    final PlanSelectDialog planDialog;
    /**
     * The slot is fixed at construction and reused by the response handler, so a late response
     * still fills the slot that was picked.
     */
    final int index;

    ItemSelectListener(PlanSelectDialog planDialog, int index)
    {
        this.planDialog = planDialog;
        this.index = index;
    }

    @Override
    public void onItemSelected(Object selection)
    {
        if(selection == null)
        {
            planDialog.setItem(index, null);
        }
        else
        {
            // Loads the full plan details for the picked entry
            BaseApiClient parser = new ItemViewDialog(this,
                    planDialog.requireContext(), PlanResponseParser.ListMode.DALMELIN_VIEW, true);
            parser.addParam("p_idx", ((UsageInfo)selection).getTitle());
            parser.request(true, true);
        }
    }
}
