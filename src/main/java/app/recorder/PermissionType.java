package app.recorder;

import android.Manifest;

/**
 * The runtime permissions ChannelRecorder asks for: the microphone for the consultation recorder, and (API 33+) the
 * notification permission.
 */
public enum PermissionType {
    RECORD_AUDIO(new String[]{Manifest.permission.RECORD_AUDIO}, "녹음 권한이 필요합니다. 설정에서 마이크 권한을 허용해주세요."),
    POST_NOTIFICATION(new String[]{"android.permission.POST_NOTIFICATIONS"}, "알림 권한이 필요합니다. 설정에서 알림을 허용해주세요.");

    private final String[] permissions;
    private final String deniedMessage;

    PermissionType(String[] permissions, String deniedMessage) {
        this.permissions = permissions;
        this.deniedMessage = deniedMessage;
    }

    public String[] getPermissions() {
        return permissions.clone();
    }

    public String getDeniedMessage() {
        return deniedMessage;
    }
}
