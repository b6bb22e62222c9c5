/*
 * Passes product results parsed by ProductParser straight to a supplied ResultCallback, so a
 * DetailLoadTask receives them without subclassing the parser; setCarrier sets the request key
 * from a carrier pair through the inherited setKey.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import api.response.ProductParser;
import api.response.ResultCallback;
import api.response.ResultData;

class ForwardingResponseHandler extends ProductParser {

    final DetailLoadTask outer;

    final ResultCallback callback;

    ForwardingResponseHandler(DetailLoadTask this$1, Context context,
                              ProductParser.PageType pageType, ResultCallback callback) {
        super(context, pageType);
        this.outer = this$1;
        this.callback = callback;
    }

    @Override
    public void onResult(int requestCode, ResultData resultData) {
        // Every result, whatever its result code, goes to the callback unchanged.
        callback.onResult(requestCode, resultData);
    }

    /** The request's carrier pair (the screen's carrier and its sub carrier): ProductParser.setKey. */
    void setCarrier(app.carrier.Carrier carrier, app.carrier.Carrier subCarrier) {
        setKey(carrier, subCarrier);
    }
}
