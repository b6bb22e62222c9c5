/*
 * Builds and shows a MessageDialogFragment when run, using the text, button actions and dismiss
 * callback captured at construction and the owning screen's fragment manager.
 */
package sjw.core.monkeysphone.ui.screen.detailcable;

import app.util2.OnDismissCallback;

import app.base.MessageDialogFragment;

/**
 * 카드 관련 확인 Dialog를 띄웁니다.
 */
class CardDialogTask implements Runnable {
    final ProductCheckTask task;
    final String message;
    final String[] messageList;
    final String confirmText;
    final Runnable confirmAction;
    /**
     * cancelText and cancelAction are read only when this is true; otherwise the dialog gets only
     * the confirm button.
     */
    final boolean hasCancel;
    final String cancelText;
    final Runnable cancelAction;
    final OnDismissCallback dismissListener;
    CardDialogTask(ProductCheckTask task, String message, String[] messageList, String confirmText, Runnable confirmAction, boolean hasCancel, String cancelText, Runnable cancelAction, OnDismissCallback dismissListener) {
        this.task = task;
        this.message = message;
        this.messageList = messageList;
        this.confirmText = confirmText;
        this.confirmAction = confirmAction;
        this.hasCancel = hasCancel;
        this.cancelText = cancelText;
        this.cancelAction = cancelAction;
        this.dismissListener = dismissListener;
    }
    @Override
    public void run() {
        MessageDialogFragment.MessageDialogBuilder builder = new MessageDialogFragment.MessageDialogBuilder();
        builder.setMessage(message);
        builder.setMessageList(messageList);
        builder.setConfirm(confirmText, confirmAction);
        if (hasCancel) builder.setCancel(cancelText, cancelAction);
        MessageDialogFragment messageDialogFragment = builder.build();
        messageDialogFragment.setDismissListener(dismissListener);
        // Non-cancelable, so back presses and outside touches do not close the dialog.
        messageDialogFragment.setCancelable(false);
        // The tag is the class's simple name, the same for every dialog this task shows.
        messageDialogFragment.show(task.owner.getSupportFragmentManager(), MessageDialogFragment.class.getSimpleName());
    }
}
