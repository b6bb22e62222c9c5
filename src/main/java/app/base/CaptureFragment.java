/*
 * Base for fragments whose view can be saved as an image through ScreenCapture. A caller first
 * turns capture on with setCapture or setCaptureWithLimit. captureScreen then shows a progress
 * MessageDialog, calls setActive(true) so the subclass switches into its capture layout, and 500
 * ms later hands getCaptureView to ScreenCapture. When ScreenCapture reports completion, the
 * dialog closes, setActive(false) restores the normal layout, and the fragment dismisses itself
 * either at once or after a set number of captures.
 */
package app.base;

import android.view.View;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.util2.MessageDialog;
import app.util2.ScreenCapture;
import app.util2.ViewHost;

public abstract class CaptureFragment extends BaseHiltFragment implements ViewHost {
    /** The view that is captured as an image; each popup names its own. */
    public abstract View getCaptureView();


    /**
     * These are stored by the setters and exposed through the getters. captureScreen uses the mode
     * and callback passed to it, not these fields.
     */
    ScreenCapture.CaptureMode captureListener;
    boolean captureEnabled = false;
    ScreenCapture.CaptureCallback captureCallback = null;

    private boolean dismissOnCapture = false;
    private int captureLimit = 0;
    /**
     * A 1-based count of finished captures in the current batch. It is only advanced when
     * dismissOnCapture is set.
     */
    private int captureCount = 1;
    private String fileName = null;


    private void onCaptureDismissed(MessageDialog messageDialog) {
        messageDialog.dismiss();
        setActive(false);

        if (isCaptureEnabled()) {
            // With limit 3, the first and second completions raise the count to 2 and then 3. The
            // third finds 3 == 3, dismisses the fragment and resets the count to 1 for the next
            // batch.
            if (captureCount == captureLimit) {
                dismiss();
                captureCount = 1;
            } else {
                captureCount++;
            }
        }
    }

    /**
     * In single-capture mode every completion dismisses the fragment, provided capture was
     * enabled.
     */
    private void onCaptureClosed(MessageDialog messageDialog) {
        messageDialog.dismiss();
        setActive(false);
        if (isCaptureEnabled()) {
            dismiss();
        }
    }

    private void startCapture(Context context, ScreenCapture.CaptureMode listener, ScreenCapture.CaptureCallback callback, String prefix, MessageDialog messageDialog) {
        ScreenCapture capture = new ScreenCapture(context, "screenShot");
        capture.withMode(listener);

        // A null fileName leaves ScreenCapture's own date text in place.
        if (fileName != null) {
            capture.setDateText(fileName);
        }

        if (callback != null) {
            capture.setCallback(callback);
        }

        // Batch mode hides the header, passes false as the last flag and routes completion to the
        // counting handler. Otherwise the flag is true and completion closes the fragment.
        if (dismissOnCapture) {
            capture.setHideHeader(true);
            capture.captureNamed(prefix, this.getCaptureView(), true, false, () -> onCaptureDismissed(messageDialog));
        } else {
            capture.captureNamed(prefix, this.getCaptureView(), true, true, () -> onCaptureClosed(messageDialog));
        }
    }

    protected void capture(Context context, ScreenCapture.CaptureMode captureListener, String prefix, ScreenCapture.CaptureCallback callback) {
        this.captureScreen(context, captureListener, prefix, true, callback);
    }

    protected void captureScreen(Context context, ScreenCapture.CaptureMode captureListener, String prefix, boolean showWindow, ScreenCapture.CaptureCallback callback) {
        MessageDialog messageDialog = new MessageDialog(context);

        messageDialog.setTitleText("화면을 캡쳐중입니다.");
        if (showWindow) {
            if (dismissOnCapture) {
                // In batch mode only the first capture of a batch shows the progress dialog. The
                // same dialog is still passed on so it can be dismissed at completion.
                if (captureCount == 1) {
                    messageDialog.show();
                }
            } else {
                messageDialog.show();
            }
        }
        // 카프처 상태를 올림
        setActive(true);

        // 다이얼로그를 보여주기 전에 캡쳐를 하는것 보다 조금 후에 실행한다.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Posting to the main looper keeps the view access on the UI thread. It also runs
            // after setActive(true) has already changed the layout.
            startCapture(context, captureListener, callback, prefix, messageDialog);
        }, 500);
    }

    public ScreenCapture.CaptureMode getCaptureListener() {
        return this.captureListener;
    }

    public ScreenCapture.CaptureCallback getCaptureCallback() {
        return this.captureCallback;
    }

    public boolean isCaptureEnabled() {
        return captureEnabled;
    }

    public void setCapture(ScreenCapture.CaptureMode listener, ScreenCapture.CaptureCallback callback) {
        // setCapture leaves dismissOnCapture and captureLimit at their current values (false and 0
        // by default), so completion goes through onCaptureClosed.
        this.captureEnabled = true;
        this.captureListener = listener;
        this.captureCallback = callback;
    }

    public void setCaptureWithLimit(ScreenCapture.CaptureMode listener, boolean dismiss, int limit, ScreenCapture.CaptureCallback callback) {
        this.captureEnabled = true;
        this.captureListener = listener;
        this.captureCallback = callback;
        this.dismissOnCapture = dismiss;
        this.captureLimit = limit;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

}
