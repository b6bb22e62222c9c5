/*
 * Single static check that reports the feature as enabled unconditionally.
 */
package app.viewmodel.user;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
