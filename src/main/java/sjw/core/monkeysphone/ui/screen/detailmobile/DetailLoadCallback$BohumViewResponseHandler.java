package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import insurance.InsertItem;

import api.response.ProductParser;
import api.response.ResultData;

/**
 * Stores the insurance item on the main model when the lookup succeeds; the price display is
 * refreshed either way.
 */
class DetailLoadCallback$BohumViewResponseHandler extends ProductParser {

    final DetailLoadCallback outer;

    DetailLoadCallback$BohumViewResponseHandler(DetailLoadCallback this$1,
                                                Context context, ProductParser.PageType pageType) {
        super(context, pageType);
        this.outer = this$1;
    }

    @Override
    public void onResult(int requestCode, ResultData resultData) {
        if (resultData.getResultCode().equals("Y")) {
            // A "Y" code is taken to carry at least one item; item 0 is read without a size check.
            MobileDetailActivity.getDetailModel2(outer.activity).setInsertItem((InsertItem) resultData.getItems().get(0));
        }
        MobileDetailActivity.refreshPriceDisplay(outer.activity);
    }
}
