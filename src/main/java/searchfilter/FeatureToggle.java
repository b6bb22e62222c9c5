/*
 * Feature flag whose isEnabled check returns true unconditionally.
 */
package searchfilter;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
