/*
 * Exposes one static switch that always reports the feature as enabled.
 */
package app.login2;

public abstract class FeatureGate {

    public static boolean isEnabled() {
        return true;
    }
}
