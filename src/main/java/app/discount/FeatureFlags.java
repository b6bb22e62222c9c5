/*
 * Provides one static flag check, isEnabled, which always returns true.
 */
package app.discount;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
