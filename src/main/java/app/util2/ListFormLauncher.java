/*
 * Supplies BaseFormLauncher with a FORM_LIST fetch task whose list flag comes from the
 * constructor, and forwards the task's result unchanged to the wrapper callback that show
 * provides.
 */
package app.util2;

import android.content.Context;

import api.response.DocumentFetchTask;
import api.response.ResultCallback;
import api.response.ResultData;
import app.carrier.Carrier;

public class ListFormLauncher extends BaseFormLauncher {
    boolean listMode;

    public ListFormLauncher(Context context, Carrier pendingToken, boolean listMode) {
        super(context, pendingToken);
        this.listMode = listMode;
    }

    @Override
    public DocumentFetchTask createDialog(Context context, ResultCallback callback) {
        DocumentFetchTask fetchTask = new DocumentFetchTask(context, isListMode(), DocumentFetchTask.DocumentType.FORM_LIST) {
            @Override
            public void onResult(int status, ResultData resultData) {
                if (callback != null) {
                    callback.onResult(status, resultData);
                }
            }
        };

        Carrier pending = pendingToken;
        // tk_idx is added only when a pending token was given; token is whatever setToken last
        // stored, or null if it was never called.
        if (pending != null) {
            fetchTask.addParam("tk_idx", Carrier.carrierCode(pending, token));
        }
        return fetchTask;
    }

    @Override
    public boolean isListMode() {
        return listMode;
    }
}
