/*
 * Sends a document-list request that a subclass builds and filters its result before the caller
 * sees it. show gets the task from createDialog, hands it a wrapper callback and then sends it.
 * The subclass task reports into that wrapper, which rewrites the items and forwards status and
 * data. The token from setToken is read while the task is built, so it must be set before show.
 */
package app.util2;

import android.content.Context;

import java.util.ArrayList;

import api.response.BaseApiClient;
import api.response.DocumentFetchTask;
import api.response.ResultCallback;
import api.response.ResultData;
import app.carrier.Carrier;

public abstract class BaseFormLauncher {
    ArrayList items;
    Context context;
    Carrier pendingToken;
    Carrier token;

    public BaseFormLauncher(Context context, Carrier pendingToken) {
        this.context = context;
        this.pendingToken = pendingToken;
    }

    public void show(ResultCallback callback) {
        BaseApiClient dialog = createDialog(context, new ResultCallback() {
            @Override
            public void onResult(int status, ResultData resultData) {
                ArrayList newArrayList = new ArrayList();
                // Any result code other than "Y" swaps the items for an empty list, so a failed
                // request never passes server items on.
                if (resultData.getResultCode().equals("Y")) {
                    newArrayList = resultData.getItems();
                }

                resultData.setItems(newArrayList);

                if (callback != null) {
                    callback.onResult(status, resultData);
                }
            }
        });

        // When createDialog returns null, nothing is sent and the caller's callback never fires.
        if (dialog != null) {
            dialog.request(true, true);
        }
    }

    public abstract DocumentFetchTask createDialog(Context context, ResultCallback callback);

    protected abstract boolean isListMode();

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public void setToken(Carrier token) {
        this.token = token;
    }
}
