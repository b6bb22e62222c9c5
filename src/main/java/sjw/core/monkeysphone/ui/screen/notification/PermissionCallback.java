/*
 * Receives ChannelRecorder dialog events for the notification permission screen. Results are
 * passed back into the same recorder. A denial sends RESULT_OK with an empty Bundle to the
 * screen's receiver, if there is one, and closes the screen.
 */
package sjw.core.monkeysphone.ui.screen.notification;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import app.recorder.ChannelRecorder;

public final class PermissionCallback implements ChannelRecorder.PermissionDialogCallback {

    final NotificationPermissionRequestActivity activity;
    final ChannelRecorder recorder;

    PermissionCallback(NotificationPermissionRequestActivity notificationPermissionRequestActivity, ChannelRecorder channelRecorder) {
        this.activity = notificationPermissionRequestActivity;
        this.recorder = channelRecorder;
    }

    @Override
    public void onDismissed() {
    }

    @Override
    public void onPermissionsResult(String[] strings, int[] ints) {
        recorder.onRequestPermissionsResult(strings, ints);
    }

    @Override
    public void onPermissionDenied() {
        final ResultReceiver resultReceiver = NotificationPermissionRequestActivity.resultReceiverOf(activity);
        if (resultReceiver != null) {
            resultReceiver.send(Activity.RESULT_OK, new Bundle());
        }
        activity.finish();
    }
}
