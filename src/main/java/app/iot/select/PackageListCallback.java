/*
 * Receives the option list for one package row. On a Y result code, each returned document is
 * copied into a new Device and added as an option view under that package's row. Then the done
 * callback runs, letting ChildrenLoader count this row as finished.
 */
package app.iot.select;

import android.content.Context;
import android.view.ViewGroup;

import app.plan4.Device;
import app.plan4.ExtendedDocument;
import app.plan4.Product;
import app.plan4.ServiceType;

import api.response.DiscountImpl;
import api.response.ResultData;

class PackageListCallback extends DiscountImpl {
    final ChildrenLoader loader;
    final Product product;
    final Runnable done;

    PackageListCallback(ChildrenLoader loader, Context context, Mode mode, ServiceType modelType, Product product, Runnable done) {
        super(context, mode, modelType);
        this.loader = loader;
        this.product = product;
        this.done = done;
    }

    @Override
    public void onResult(int resultCode, ResultData result) {
        // Only a Y result code adds options; any other code adds none but still reaches the done
        // callback.
        if (result.getResultCode().equals("Y")) {
            for (int i = 0; i < result.getItems().size(); i++) {
                ExtendedDocument extendedDocument = (ExtendedDocument) result.getItems().get(i);
                Device device = new Device();
                device.setCode(extendedDocument.getPlanName());
                device.setName(extendedDocument.getDetailText());
                device.setCategory(extendedDocument.getCategory());
                device.setSummary(extendedDocument.getTag());
                device.setEnabled(extendedDocument.isEnabled());
                // Every option starts with a count of 1.
                device.setCount(1);
                device.setLimit(extendedDocument.getPrice());
                device.setLow(extendedDocument.getSharedData());
                device.setHigh(extendedDocument.getVoiceMinutes());
                device.setMid(extendedDocument.getSmsCount());
                // The target row is found by the product's plan name, the same value sent as
                // cd_high_idx in the request.
                ViewGroup androidLayout = (ViewGroup) CableSelectFragment.findItemView(this.loader.tracker.fragment, this.loader.tracker.fragment.layoutPackage, this.product.getPlanName());
                CableSelectFragment.addOptionView(this.loader.tracker.fragment, CableSelectFragment.getItemContainer(this.loader.tracker.fragment, androidLayout), extendedDocument.getTag(), device, CableSelectFragment.getItemClickListener(this.loader.tracker.fragment));
            }
        }
        // This runs for any result handled here, so a reply without items still advances
        // ChildrenLoader's counter.
        if (this.done != null) {
            this.done.run();
        }
    }
}
