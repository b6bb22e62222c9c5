/*
 * Fills the model's memo holder with the received promotion, using the item's getBrand2 text as
 * its description. It then sets bohumLoaded and refreshes DetailLoadTask's state.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.listener.StateListener;

import app.plan4.CartItem2;
import app.plan4.Promotion;

import app.util2.AppUtils;

class MemoCallback implements StateListener {
    final CartItem2 item;
    final DetailLoadTask task;

    MemoCallback(DetailLoadTask detailLoadTask, CartItem2 mobileItem) {
        this.task = detailLoadTask;
        this.item = mobileItem;
    }

    @Override
    public void onChanged(Promotion item2) {
        String str;
        try {
            // Any exception from the getter is treated as no text.
            str = !AppUtils.isEmpty(this.item.getBrand2()) ? this.item.getBrand2() : "";
        } catch (Exception unused) {
            str = "";
        }
        // A missing promotion is created only when there is text, so a null promotion with no text
        // stays null.
        if (item2 == null && !AppUtils.isEmpty(str)) {
            item2 = new Promotion();
        }
        if (item2 != null) {
            item2.setDescription(str);
        }
        MobileDetailActivity.getDetailModel2(this.task.activity).getMemoHolder().setPromotion(item2);
        this.task.bohumLoaded = true;
        DetailLoadTask.refreshState(this.task);
    }
}
