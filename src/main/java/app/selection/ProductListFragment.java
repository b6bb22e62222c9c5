/*
 * Lists selectable items for a fixed set of product ids. The constructor stores the ids, page
 * title and print data; onViewCreated shows the title and loads items at once; getFormLauncher
 * wraps the ids into a ConsultingRequest. Items pass when non-null and accepted by the caller.
 */
package app.selection;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.carrier.Carrier;
import app.plan4.Customer;
import app.plan4.PlanItem;
import app.util2.BaseFormLauncher;
import app.util2.ConsultingRequest;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListFragment extends SelectionFragment {
    private final String pageTitle;
    private final int[] productIds;
    private final Customer printData;

    public ProductListFragment(int[] productIds, String pageTitle, Customer printData) {
        this.pageTitle = pageTitle;
        this.productIds = productIds;
        this.printData = printData;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        this.titleText.setText(this.pageTitle);
        // Loads on every view creation, using the carrier and token current at that moment.
        this.loadItems(true, this.telecom, this.subTelecom, false);
    }

    @Override
    protected BaseFormLauncher getFormLauncher() {
        Context context = this.getContext();
        Carrier telecom = this.telecom;
        // Throws NullPointerException if no carrier was set before a launcher is requested.
        Intrinsics.checkNotNullExpressionValue(telecom, "telecom");
        ConsultingRequest launcher = new ConsultingRequest(context, telecom, this.subTelecom, this.productIds);
        // The print data given at construction is the only input for the connection type.
        launcher.setConnectionType(this.printData);
        return launcher;
    }

    @Override
    protected boolean isListMode() {
        return true;
    }

    @Override
    protected boolean isMobileLike() {
        return true;
    }

    @Override
    protected boolean canSelect(PlanItem item, boolean isAccept) {
        return item == null ? false : isAccept;
    }
}
