/*
 * Maps the device type codes "1" to "6" to fixed labels. Null or any other code yields an empty
 * string.
 */
package app.media;

/**
 * 단말기 유형 코드를 한글 라벨로 변환하는 유틸리티
 */
public abstract class DeviceTypeLabels {

    public static final String getDeviceTypeLabel(final String type) {
        if (type == null) {
            return "";
        }
        // Matching is exact, so a code such as " 1" with a leading space falls to the empty
        // default.
        return switch (type) {
            case "1" -> "\uc0bc\uc131";
            case "2" -> "\uc5d8\uc9c0";
            case "3" -> "\uc560\ud50c";
            case "4" -> "\uae30\ud0c0";
            case "5" -> "\ub2e8\ub9d0\uae30 \ubbf8\uad6c\ub9e4";
            case "6" -> "\ub514\ubc14\uc774\uc2a4 \ub2e8\ub3c5";
            default -> "";
        };
    }
}
