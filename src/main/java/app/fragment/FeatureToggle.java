/*
 * Holds one feature switch whose isEnabled check always returns true.
 */
package app.fragment;

public abstract class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
