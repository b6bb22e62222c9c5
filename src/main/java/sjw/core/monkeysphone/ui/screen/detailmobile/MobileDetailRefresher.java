/*
 * MobileDetailCallback that holds the arguments for a DetailLoadTask call. When the PlanItem2
 * result arrives, it passes them together with that result to DetailLoadTask.forwardStoreCard.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.plan4.CartItem2;
import app.plan4.PlanItem2;

public final class MobileDetailRefresher implements MobileDetailCallback {
    public final DetailLoadTask activity;
    public final PlanItem2[] items;
    public final int position;
    public final boolean[] flags;
    public final String[] labels;
    public final int[] codes;
    public final CartItem2 source;

    /**
     * The arrays are stored by reference, so changes the caller makes before onResult are visible
     * to forwardStoreCard.
     */
    public MobileDetailRefresher(DetailLoadTask activity, PlanItem2[] items, int position, boolean[] flags, String[] labels, int[] codes, CartItem2 source) {
        this.activity = activity;
        this.items = items;
        this.position = position;
        this.flags = flags;
        this.labels = labels;
        this.codes = codes;
        this.source = source;
    }

    @Override
    public final void onResult(PlanItem2 result) {
        DetailLoadTask.forwardStoreCard(this.activity, this.items, this.position, this.flags, this.labels, this.codes, this.source, result);
    }
}
