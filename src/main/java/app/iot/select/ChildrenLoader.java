/*
 * Fills in the option rows under each package row. Once the package list is loaded, run sends one
 * request per package row. Each reply calls onChildLoaded, which bumps a counter shared in the
 * LoadTracker. The section is marked loaded only when that counter reaches the row count.
 */
package app.iot.select;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.carrier.Carrier;
import app.plan4.Product;
import app.plan4.ServiceType;
import app.plan4.UserType2;

import api.response.BaseApiClient;
import api.response.DiscountImpl;

class ChildrenLoader implements Runnable {
    final LoadTracker tracker;

    ChildrenLoader(LoadTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * The row's tag must be a Product. Its plan name filters the request and later tells
     * PackageListCallback which row receives the returned options.
     */
    private void sendItemRequest(View view, Runnable done) {
        Product product = (Product) view.getTag();
        BaseApiClient client = new PackageListCallback(this, this.tracker.fragment.getContext(), DiscountImpl.Mode.LIST, ServiceType.IOT_HUB_PACKAGE, product, done);
        client.addParam("tk_idx", Carrier.codeOf(this.tracker.fragment.carrier));
        client.addParam("cd_model_type", ServiceType.IOT_HUB_PACKAGE.name());
        client.addParam("cd_high_idx", product.getPlanName());
        // Sends Y only when the fragment's SOHO type equals UserType2.SOHO, otherwise N.
        client.addParam("cd_isSOHO", CableSelectFragment.getSohoType(this.tracker.fragment).equals(UserType2.SOHO) ? "Y" : "N");
        client.request(true, false);
    }

    // Marks the package section loaded once every package row has finished its request.
    private void onChildLoaded(LinearLayout container) {
        LoadTracker loadTracker = this.tracker;
        loadTracker.processedCount++;
        // processedCount is never reset here. With three rows, the third callback (count 3)
        // finishes the section.
        if (this.tracker.processedCount == container.getChildCount()) {
            this.tracker.packageLoaded = true;
            LoadTracker.onLoaded(this.tracker);
        }
    }

    @Override
    public void run() {
        LinearLayout container = (LinearLayout) CableSelectFragment.getContainer(this.tracker.fragment, this.tracker.fragment.layoutPackage);
        // With no rows no callback would ever fire, so the section is flagged directly.
        if (container.getChildCount() == 0) {
            LoadTracker loadTracker = this.tracker;
            this.tracker.packageLoaded = true;
            LoadTracker.onLoaded(loadTracker);
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            sendItemRequest(container.getChildAt(i), () -> onChildLoaded(container));
        }
    }
}
