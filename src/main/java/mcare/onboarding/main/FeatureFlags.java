/*
 * Holds one switch, isEnabled, which always returns true and has no state.
 */
package mcare.onboarding.main;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
