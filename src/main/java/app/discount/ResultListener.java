/*
 * Takes a fragment result for one slot of a PlanSelectDialog. The picked UsageInfo is read from
 * the result bundle. If there is none the slot is cleared; otherwise its title is sent as p_idx
 * and ProductViewDialog fills the slot from the response. The flow matches ItemSelectListener, but
 * it is fed by the fragment result API instead of a filter callback.
 */
package app.discount;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import api.response.BaseApiClient;
import api.response.PlanResponseParser;

import app.plan4.UsageInfo;
import app.util2.AppUtils;

class ResultListener implements FragmentResultListener
{
    final PlanSelectDialog planDialog;
    /**
     * The slot is kept so the response handler writes into the same position that was picked.
     */
    final int index;

    ResultListener(PlanSelectDialog planDialog, int index)
    {
        this.planDialog = planDialog;
        this.index = index;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result)
    {
        UsageInfo item = (UsageInfo) AppUtils.getParcelableCompat(result, "valdaro_dialog_result_item", UsageInfo.class);
        if(item == null)
        {
            planDialog.setItem(index, null);
        }
        else
        {
            // Loads the full plan details for the picked entry
            BaseApiClient parser = new ProductViewDialog(this,
                    planDialog.requireContext(), PlanResponseParser.ListMode.DALMELIN_VIEW, true);
            parser.addParam("p_idx", item.getTitle());
            parser.request(true, true);
        }
    }
}
