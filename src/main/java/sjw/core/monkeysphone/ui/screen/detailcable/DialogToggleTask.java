/*
 * Runnable that shows or dismisses the task's loading dialog, depending on the flag given at
 * construction, and does nothing while no dialog is set.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

class DialogToggleTask implements Runnable {
    final ProductCheckTask task;
    final boolean visible;

    DialogToggleTask(ProductCheckTask task, boolean visible) {
        this.task = task;
        this.visible = visible;
    }

    @Override
    public void run() {
        if (task.loadingDialog != null){
            if(visible) task.loadingDialog.show();
            else task.loadingDialog.dismiss();
        }
    }
}
