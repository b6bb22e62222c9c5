/*
 * Completes a discount lookup for the cable detail screen. On each result it clears the activity's
 * cable bundle sub items and stores the first returned product at index 0 when the result
 * succeeded. It then reapplies the slot products with the captured position and products, and
 * dismisses the dialog.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.plan4.Product;
import app.plan4.ProductBundle;
import app.plan4.ServiceType;

import api.response.DiscountImpl;
import api.response.ResultData;

class CableDetailLoadCallback extends DiscountImpl {
    final CableDetailActivity activity;
    final int position;
    final Product firstProduct;
    final Product secondProduct;
    final DialogFragment dialog;

    CableDetailLoadCallback(CableDetailActivity activity, Context context, DiscountImpl.Mode mode, ServiceType productType, int position, Product firstProduct, Product secondProduct, DialogFragment dialog) {
        super(context, mode, productType);
        this.activity = activity;
        this.position = position;
        this.firstProduct = firstProduct;
        this.secondProduct = secondProduct;
        this.dialog = dialog;
    }

    @Override
    public void onResult(int i, ResultData resultData) {
        ProductBundle productBundle = this.activity.cableInfo;
        // The clearing runs on every result, before the success check.
        productBundle.clearItems(productBundle.getSubItems());
        // Only a successful result with at least one item replaces the first sub item
        if (resultData.getResultCode().equals("Y") && resultData.getItems() != null && resultData.getItems().size() > 0) {
            this.activity.cableInfo.setSubItemAt(0, (Product) resultData.getItems().get(0), false);
        }
        // Runs whether or not a product was stored, using the values captured in the constructor.
        CableDetailActivity.callApplySlotProducts(this.activity, this.position, this.firstProduct, this.secondProduct);
        // The dialog is dismissed only after the slot products are reapplied.
        this.dialog.dismiss();
    }
}
