/*
 * Wraps a DiscountImpl request so that its result goes to a caller-supplied ResultCallback;
 * SaveTaskRunner uses it to route each product lookup's reply back into its own counters.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import api.response.DiscountImpl;
import api.response.ResultCallback;
import api.response.ResultData;

import app.plan4.ServiceType;

class DelegatingCallback extends DiscountImpl {
    final ResultCallback callback;
    final SaveTaskRunner runner;

    DelegatingCallback(SaveTaskRunner saveTaskRunner, Context context, DiscountImpl.Mode mode, ServiceType serviceType, ResultCallback resultCallback) {
        super(context, mode, serviceType);
        this.runner = saveTaskRunner;
        this.callback = resultCallback;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        // The code and data pass through unchanged.
        this.callback.onResult(i, resultData);
    }
}
