/*
 * Shows one custom-layout toast at a time and keeps it in currentToast. showToastWithGravity
 * checks on the calling thread whether the current toast is visible, then posts the rest of the
 * work to the main looper. There, a visible toast's text is merged with the new message before
 * that toast is cancelled and replaced.
 */
package app.util2;

import app.core.monkeysphone.R;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class ToastUtil {

    public static Toast currentToast = null;

    private static void showToastInternal(boolean toastIsShown, String message, Context context, int duration, int gravity, int offset) {
        StringBuilder sb = new StringBuilder();

        // The old text is kept unless it already equals or contains the new message. Example: old
        // "A" and new "B" give "A\nB"; old "A\nB" and new "B" give just "B".
        if (toastIsShown) {
            TextView messageView = currentToast.getView().findViewById(R.id.toast_message);
            String prevMessage = messageView.getText().toString();
            if (!prevMessage.equals(message) && !prevMessage.contains(message)) {
                sb.append(prevMessage);
            }
            if (sb.length() > 0) {
                sb.append("\n");
            }
            currentToast.cancel();
        }

        sb.append(message);

        // With a null context the old toast is still cancelled, but nothing new is shown.
        if (context != null) {

            currentToast = new Toast(context);

            View rootView = View.inflate(context, R.layout.m10_6_fragment_toast, null);
            currentToast.setView(rootView);

            TextView messageView = currentToast.getView().findViewById(R.id.toast_message);
            messageView.setText(sb);
            int t = android.os.Build.VERSION.SDK_INT;
            // Duration is left unset on API levels 24 and 25 only.
            if (t != Build.VERSION_CODES.N && t != Build.VERSION_CODES.N_MR1) {
                currentToast.setDuration(duration);
            }
            currentToast.setGravity(gravity, 0, offset);

            currentToast.show();
        }
    }

    public static void showToast(Context context, String message) {
        // Duration 0 is Toast.LENGTH_SHORT, and the offset is 0.
        showToastWithGravity(context, message, Gravity.CENTER, 0, 0);
    }

    public static void showToastWithDuration(Context context, String message, int gravity) {
        showToastWithGravity(context, message, gravity, 0, 0);
    }

    /**
     * The last argument is the duration; the offset stays 0.
     */
    public static void showToastWithOffset(Context context, String message, int gravity, int duration) {
        showToastWithGravity(context, message, gravity, 0, duration);
    }

    public static void showToastWithGravity(Context context, String message, int gravity, int offset, int duration) {
        boolean toastIsShown = currentToast != null && currentToast.getView() != null && currentToast.getView().isShown();
        new Handler(Looper.getMainLooper()).post(() -> showToastInternal(toastIsShown, message, context, duration, gravity, offset));
    }
}
