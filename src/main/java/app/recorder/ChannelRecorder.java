package app.recorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.util2.ToastUtil;

/**
 * Asks for the runtime permission a recording (or notification) feature needs and reports the outcome to its
 * callback: granted at once when the permission is already held, else through the host's permission launcher (or
 * ActivityCompat when the host has none); the host hands the results back with onRequestPermissionsResult.
 */
public class ChannelRecorder {

    public static final int REQUEST_CODE = 3301;

    /** What the host hears back. */
    public interface PermissionDialogCallback {
        default void onPermissionGranted() {
        }

        void onPermissionDenied();

        /** The raw results of a request the host could not route itself. */
        void onPermissionsResult(String[] permissions, int[] grantResults);

        default void onDismissed() {
        }
    }

    private final Activity activity;
    private PermissionType permissionType = PermissionType.RECORD_AUDIO;
    private ActivityResultLauncher<String[]> launcher;
    private PermissionDialogCallback callback;
    private boolean showRationale = true;
    private boolean showSettingsGuide = true;
    private boolean showDeniedMessage = true;
    /** The user was sent to the app's settings screen; the host re-issues request() when it comes back (onRestart). */
    private boolean pending = false;
    /** A denial that may still be asked again is asked once more (with the rationale) before it counts as denied. */
    private boolean retry = true;
    private boolean retried = false;
    /** Whether the settings-guide dialog can be dismissed by back or an outside touch. */
    private boolean cancelable = true;
    /** Whether leaving for the settings screen marks the request pending, so the host asks again on return. */
    private boolean autoStart = true;

    public ChannelRecorder(Activity activity) {
        this.activity = activity;
    }

    public void setPermissionType(PermissionType permissionType) {
        this.permissionType = permissionType;
    }

    public void setLauncher(ActivityResultLauncher<String[]> launcher) {
        this.launcher = launcher;
    }

    public void setCallback(PermissionDialogCallback callback) {
        this.callback = callback;
    }

    public void setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
    }

    public void setShowSettingsGuide(boolean showSettingsGuide) {
        this.showSettingsGuide = showSettingsGuide;
    }

    public void setShowDeniedMessage(boolean showDeniedMessage) {
        this.showDeniedMessage = showDeniedMessage;
    }

    public boolean isPending() {
        return pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    /** false: a denial is final for this request (the hosts turn it off before re-asking on return). */
    public void setRetry(boolean retry) {
        this.retry = retry;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    /** false: after the settings screen nothing is asked again until the user starts the feature again. */
    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public boolean isGranted() {
        for (String permission : permissionType.getPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request() {
        if (isGranted()) {
            if (callback != null) {
                callback.onPermissionGranted();
            }
            return;
        }
        String[] permissions = permissionType.getPermissions();
        if (showRationale && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])) {
            ToastUtil.showToast(activity, permissionType.getDeniedMessage());
        }
        if (launcher != null) {
            launcher.launch(permissions);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /** The results of request(): all granted -> granted, anything else -> denied. */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults) {
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (callback == null) {
            return;
        }
        if (granted) {
            retried = false;
            callback.onPermissionGranted();
        } else {
            String[] asked = permissionType.getPermissions();
            boolean askable = ActivityCompat.shouldShowRequestPermissionRationale(activity, asked[0]);
            if (retry && showRationale && !retried && askable) {
                // Asked once more, with the rationale shown by request(); the second answer is final.
                retried = true;
                request();
                return;
            }
            retried = false;
            if (showSettingsGuide && !askable) {
                // "Don't ask again": only the settings screen can grant it now.
                showSettingsGuide();
            } else if (showDeniedMessage) {
                ToastUtil.showToast(activity, permissionType.getDeniedMessage());
            }
            callback.onPermissionDenied();
        }
        callback.onDismissed();
    }

    /** The guide to the app's settings screen; going there leaves the request pending when autoStart is on. */
    private void showSettingsGuide() {
        new AlertDialog.Builder(activity)
                .setMessage(permissionType.getDeniedMessage())
                .setCancelable(cancelable)
                .setNegativeButton("취소", null)
                .setPositiveButton("설정", (dialog, which) -> {
                    pending = autoStart;
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .show();
    }
}
