package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.insurance4.InsertItem;

import android.content.Context;

import app.util2.AppUtils;

import api.response.ProductParser;
import api.response.ResultData;

/**
 * Parses the product lookup response and records the returned insert item and its card on the
 * detail model. A failed result, a missing card or an empty card code clears the selected insert
 * and sets the flag to false. Otherwise the insert is stored and the price row index is synced to
 * the selected count. The flag is true only when the card code differs from the previously
 * selected item's. Both the price display and the summary are refreshed after every response.
 */
class ProductInfoHandler extends ProductParser {

    final MobileDetailActivity activity;

    ProductInfoHandler(MobileDetailActivity activity, Context context, ProductParser.PageType type) {
        super(context, type);
        this.activity = activity;
    }

    @Override
    public void onResult(int resultCode, ResultData result) {
        // "Y" selects the success path. The first element of getItems is then read, so a
        // successful result needs at least one item.
        if (result.getResultCode().equals("Y")) {
            InsertItem items = (InsertItem) result.getItems().get(0);

            if (items == null || items.getCardInfo() == null || AppUtils.isEmpty(items.getCardInfo().getCode())) {
                MobileDetailActivity.getDetailModel2(activity).setFlag(false);
                MobileDetailActivity.getDetailModel2(activity).setSelectedInsert(null);
            } else {
                // Flag is true when there was no previous item or card, or the codes differ. For
                // example, a previous code A and a new code B give true, while A and A give false.
                // Either way the new insert replaces the old one.
                if (MobileDetailActivity.getDetailModel2(activity).getSelectedItem() == null
                        || MobileDetailActivity.getDetailModel2(activity).getSelectedItem().getCardInfo() == null
                        || items.getCardInfo() == null
                        || !MobileDetailActivity.getDetailModel2(activity).getSelectedItem().getCardInfo().getCode().equals(items.getCardInfo().getCode())) {

                    MobileDetailActivity.getDetailModel2(activity).setSelectedInsert(items);
                    MobileDetailActivity.getDetailModel2(activity).getPriceRow().setSelectedIndex(MobileDetailActivity.getDetailModel2(activity).getSelectedCount());
                    MobileDetailActivity.getDetailModel2(activity).setFlag(true);
                } else {
                    MobileDetailActivity.getDetailModel2(activity).setSelectedInsert(items);
                    MobileDetailActivity.getDetailModel2(activity).getPriceRow().setSelectedIndex(MobileDetailActivity.getDetailModel2(activity).getSelectedCount());
                    MobileDetailActivity.getDetailModel2(activity).setFlag(false);
                }
            }
        } else {
            MobileDetailActivity.getDetailModel2(activity).setFlag(false);
            MobileDetailActivity.getDetailModel2(activity).setSelectedInsert(null);
        }
        MobileDetailActivity.refreshPriceDisplay(activity);
        MobileDetailActivity.refreshSummary(activity);
    }
}
