/*
 * Reports a feature flag; isEnabled returns true unconditionally.
 */
package community.post;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
