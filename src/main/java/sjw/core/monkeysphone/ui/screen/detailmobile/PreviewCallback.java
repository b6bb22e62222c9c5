/*
 * Reads one ProductInfo from a product response and, when present, stores it on the model as a
 * preview item coded with the record's serial. The given Runnable then starts on a new thread
 * whether or not anything was found.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import android.content.Context;

import app.insurance4.InsertItem;

import api.response.ProductParser;
import api.response.ResultData;

import app.plan4.ProductInfo;

class PreviewCallback extends ProductParser {
    final DetailLoadTask task;
    final Runnable onDone;

    PreviewCallback(DetailLoadTask task, Context context, ProductParser.PageType pageType, Runnable runnable) {
        super(context, pageType);
        this.task = task;
        this.onDone = runnable;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        ProductInfo info;
        if (resultData.getResultCode().equals("Y")) {
            info = (ProductInfo) resultData.getItems().get(0);
        } else {
            info = null;
        }
        if (info != null) {
            InsertItem insertItem = new InsertItem();
            insertItem.setCode(this.task.item.getSerial());
            insertItem.setProductInfo(info);
            MobileDetailActivity.getDetailModel2(this.task.activity).setPreviewItem(insertItem);
        }
        // This runs for a non-"Y" result too, so the follow-up step starts regardless of the
        // preview.
        new Thread(this.onDone).start();
    }
}
