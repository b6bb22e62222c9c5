package app.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The recorder's microphone permission (ChannelRecorder, as the compare and wired screens' recorder button and
 * onRestart use it): a denial that may still be asked again is asked once more unless retry is off; a "don't ask
 * again" denial offers the settings screen, and going there leaves the request pending for the host's onRestart.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelRecorderTest {
    private static final String MIC = Manifest.permission.RECORD_AUDIO;
    private static final int[] DENIED = {PackageManager.PERMISSION_DENIED};

    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int granted;
    private int denied;

    private ChannelRecorder recorder() {
        ChannelRecorder recorder = new ChannelRecorder(activity);
        recorder.setPermissionType(PermissionType.RECORD_AUDIO);
        recorder.setCallback(new ChannelRecorder.PermissionDialogCallback() {
            @Override
            public void onPermissionGranted() {
                granted++;
            }

            @Override
            public void onPermissionDenied() {
                denied++;
            }

            @Override
            public void onPermissionsResult(String[] permissions, int[] grantResults) {
            }
        });
        return recorder;
    }

    private void askable(boolean askable) {
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(MIC, askable);
    }

    @Test
    public void aDenialIsAskedOnceMoreUnlessRetryIsOff() {
        askable(true);
        ChannelRecorder recorder = recorder();
        recorder.request();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(ChannelRecorder.REQUEST_CODE, first.requestCode);

        recorder.onRequestPermissionsResult(new String[]{MIC}, DENIED);
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());
        assertEquals(0, denied);
        recorder.onRequestPermissionsResult(new String[]{MIC}, DENIED);
        assertEquals(1, denied);

        // the compare screens turn retry off: the first denial is final
        ChannelRecorder once = recorder();
        once.setRetry(false);
        once.request();
        ShadowActivity.PermissionsRequest only = shadowOf(activity).getLastRequestedPermission();
        once.onRequestPermissionsResult(new String[]{MIC}, DENIED);
        assertEquals(2, denied);
        assertTrue(only == shadowOf(activity).getLastRequestedPermission());

        shadowOf(activity.getApplication()).grantPermissions(MIC);
        once.request();
        assertEquals(1, granted);
    }

    @Test
    public void goingToTheSettingsLeavesTheRequestPendingForTheHost() {
        askable(false);
        ChannelRecorder recorder = recorder();
        recorder.setCancelable(false);
        recorder.request();
        recorder.onRequestPermissionsResult(new String[]{MIC}, DENIED);
        assertEquals(1, denied);
        AlertDialog guide = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(guide);
        assertFalse(shadowOf(guide).isCancelable());
        assertFalse(recorder.isPending());

        guide.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.isPending());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getData().toString());

        // without autoStart nothing is left pending
        ChannelRecorder manual = recorder();
        manual.setAutoStart(false);
        manual.request();
        manual.onRequestPermissionsResult(new String[]{MIC}, DENIED);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(manual.isPending());
    }
}
