/*
 * Reports a feature switch that is on: isEnabled returns true with no condition.
 */
package app.guidebook2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
