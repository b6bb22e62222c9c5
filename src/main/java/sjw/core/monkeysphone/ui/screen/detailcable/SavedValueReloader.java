package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.DialogInterface;

import app.util2.OnDismissCallback;

/**
 * The promotion-change dialog closed (with either choice): the change check is done, and the
 * result is applied once the validity check is done too.
 */
class SavedValueReloader implements OnDismissCallback {
    final ProductCheckTask task;

    SavedValueReloader(ProductCheckTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        task.changeChecked = true;
        ProductCheckTask.accessFinishIfReady(task);
    }
}
