/*
 * Feature flag stub whose isEnabled check returns true unconditionally.
 */
package app.daily;

public abstract class FeatureSwitch {
    public static boolean isEnabled() {
        return true;
    }
}
