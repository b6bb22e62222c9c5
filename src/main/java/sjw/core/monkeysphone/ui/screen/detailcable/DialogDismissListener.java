/*
 * When the dialog is dismissed, this marks the shared ProductCheckTask as validated and then calls
 * its accessFinishIfReady accessor.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import android.content.DialogInterface;

import app.util2.OnDismissCallback;

class DialogDismissListener implements OnDismissCallback {
    final ProductCheckTask task;

    DialogDismissListener(ProductCheckTask task) {
        this.task = task;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        task.validated = true;
        ProductCheckTask.accessFinishIfReady(task);
    }
}
