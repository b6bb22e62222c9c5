/*
 * Follows the MemoCallback pattern for the note holder, using getTail text as the description.
 * ProductCallback creates it, so storeDone is set only after the card lookup from resolveCardFor
 * answers.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile;

import app.listener.StateListener;

import app.plan4.Promotion;

import app.util2.AppUtils;

class NoteCallback implements StateListener {
    final ProductCallback productCallback;

    NoteCallback(ProductCallback productCallback2) {
        this.productCallback = productCallback2;
    }

    @Override
    public void onChanged(Promotion item) {
        String str;
        try {
            str = !AppUtils.isEmpty(this.productCallback.task.item.getTail()) ? this.productCallback.task.item.getTail() : "";
        } catch (Exception e) {
            str = "";
        }
        // An empty promotion is made only when there is tail text; otherwise null stays null.
        if (item == null && !AppUtils.isEmpty(str)) {
            item = new Promotion();
        }
        if (item != null) {
            item.setDescription(str);
        }
        MobileDetailActivity.getDetailModel2(this.productCallback.task.activity).getNoteHolder().setPromotion(item);
        DetailLoadTask j = this.productCallback.task;
        j.storeDone = true;
        DetailLoadTask.refreshState(j);
    }
}
