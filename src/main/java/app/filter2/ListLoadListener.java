/*
 * Fetches the favorite list for a LoadThread: when the result has items, they replace the
 * adapter's favorite ids as a set. In every case the favorite half of the load is then marked done
 * and the thread is checked for completion.
 */
package app.filter2;

import android.content.Context;

import java.util.HashSet;

import api.response.ResultData;
import api.response.ServiceParser;

class ListLoadListener extends ServiceParser {
    final LoadThread loadThread;
    ListLoadListener(LoadThread loadThread, Context context, ServiceParser.ActionType actionType, ServiceParser.ServiceType serviceType) {
        super(context, actionType, serviceType);
        this.loadThread = loadThread;
    }

    @Override
    public void onResult(int code, ResultData resultData) {
        if (resultData.getItems() != null) {
            this.loadThread.fragment.productAdapter.favoriteIds = new HashSet<>(resultData.getItems());
        }
        // Set even on a failed or empty result, so the first search still runs.
        this.loadThread.listLoaded = true;
        LoadThread.checkFinished(this.loadThread);
    }
}
