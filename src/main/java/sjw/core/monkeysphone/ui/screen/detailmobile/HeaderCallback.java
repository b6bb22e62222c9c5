/*
 * Parses a key-point response into one Promotion and hands it to a StateListener. The listener
 * gets the first item when the result code is "Y", otherwise null, so it can tell a miss from a
 * hit.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import api.response.KeyPointParser;
import api.response.ResultData;

import app.listener.StateListener;

import app.plan4.Promotion;

class HeaderCallback extends KeyPointParser {
    final StateListener listener;
    final DetailLoadTask task;

    HeaderCallback(DetailLoadTask task, Context context, KeyPointParser.Mode mode, StateListener listener) {
        super(context, mode);
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        Promotion promotion;
        if (resultData.getResultCode().equals("Y")) {
            promotion = (Promotion) resultData.getItems().get(0);
        } else {
            promotion = null;
        }
        StateListener stateListener = this.listener;
        // Without a listener, the parsed promotion is dropped.
        if (stateListener != null) {
            stateListener.onChanged(promotion);
        }
    }
}
