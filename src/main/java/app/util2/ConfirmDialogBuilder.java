package app.util2;

import android.app.Activity;
import android.view.View;

/**
 * A yes/no question on a MessageDialog: the message, an optional smaller second message, a
 * confirm button and a cancel button. A button shows as soon as a listener (or null) is set for
 * it; any button press also closes the dialog.
 */
public class ConfirmDialogBuilder {
    /** Called with the pressed button. */
    public interface OnClickListener {
        void onClick(View v);
    }

    private final Activity activity;
    private final MessageDialog dialog;

    public ConfirmDialogBuilder(Activity activity) {
        this.activity = activity;
        this.dialog = new MessageDialog(activity);
    }

    private static View.OnClickListener wrap(OnClickListener listener) {
        return listener == null ? null : listener::onClick;
    }

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        dialog.setTitleText(message);
        return this;
    }

    /** A second message under the first, at the text size of sizeRes and in the Typeface style. */
    public ConfirmDialogBuilder setSubMessage(CharSequence message, int sizeRes, int style) {
        int size = sizeRes == 0 ? 0 : activity.getResources().getDimensionPixelSize(sizeRes);
        dialog.setBodyStyled(message, size, style);
        return this;
    }

    /** With false, back and a tap outside don't close the dialog: only its buttons do. */
    public ConfirmDialogBuilder setDismissible(boolean dismissible) {
        dialog.setCancelable(dismissible);
        dialog.setCanceledOnTouchOutside(dismissible);
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String label, OnClickListener listener) {
        dialog.setOkButton(label, wrap(listener));
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(OnClickListener listener) {
        return setPositiveButton("확인", listener);
    }

    public ConfirmDialogBuilder setPositiveListener(OnClickListener listener) {
        return setPositiveButton(listener);
    }

    public ConfirmDialogBuilder setOnConfirmClickListener(OnClickListener listener) {
        return setPositiveButton(listener);
    }

    public ConfirmDialogBuilder setOnPositiveClick(OnClickListener listener) {
        return setPositiveButton(listener);
    }

    public ConfirmDialogBuilder setNegativeButton(String label, OnClickListener listener) {
        dialog.setCancelButton(label, wrap(listener));
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(OnClickListener listener) {
        return setNegativeButton("취소", listener);
    }

    public ConfirmDialogBuilder setCancelButton(String label, OnClickListener listener) {
        return setNegativeButton(label, listener);
    }

    public ConfirmDialogBuilder setNegativeListener(OnClickListener listener) {
        return setNegativeButton(listener);
    }

    public ConfirmDialogBuilder setOnCancelClickListener(OnClickListener listener) {
        return setNegativeButton(listener);
    }

    public ConfirmDialogBuilder setOnNegativeClick(OnClickListener listener) {
        return setNegativeButton(listener);
    }

    /** Shows the dialog unless the activity is already finishing. */
    public void show() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
