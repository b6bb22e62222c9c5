/*
 * Reports the toggle as on: isEnabled returns true with no check.
 */
package app.guide;

public abstract class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
