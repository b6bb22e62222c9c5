/*
 * Feature gate stub; isEnabled always returns true regardless of state.
 */
package app.draravia;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
