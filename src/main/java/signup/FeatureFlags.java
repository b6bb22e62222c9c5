/*
 * Holds a single feature check whose isEnabled returns true in every case.
 */
package signup;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
