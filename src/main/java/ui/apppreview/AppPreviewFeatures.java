/*
 * Reports the app preview feature as enabled: isEnabled returns true on every call.
 */
package ui.apppreview;

public abstract class AppPreviewFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
