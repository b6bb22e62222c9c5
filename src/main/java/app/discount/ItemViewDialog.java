/*
 * Handles the response to ItemSelectListener's detail request. It takes the first returned item as
 * a PlanDetail and stores it in the listener's dialog at the listener's slot index.
 */
package app.discount;

import android.content.Context;

import api.response.PlanResponseParser;
import api.response.ResultData;

import app.plan4.PlanDetail;

class ItemViewDialog extends PlanResponseParser
{
    final ItemSelectListener listener;

    ItemViewDialog(ItemSelectListener listener, Context context, PlanResponseParser.ListMode mode, boolean showProgress)
    {
        super(context, mode, showProgress);
        this.listener = listener;
    }

    @Override
    public void onResult(int rc, ResultData data)
    {
        PlanDetail item = (PlanDetail)data.getItems().get(0);
        listener.planDialog.setItem(listener.index, item);
    }
}
