package app.recorder;

import android.app.Activity;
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
            callback.onPermissionGranted();
        } else {
            if (showDeniedMessage || showSettingsGuide) {
                ToastUtil.showToast(activity, permissionType.getDeniedMessage());
            }
            callback.onPermissionDenied();
        }
        callback.onDismissed();
    }
}
