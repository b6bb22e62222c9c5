/*
 * Exposes one static check, isEnabled, which returns true on every call.
 */
package app.valdaro;

public abstract class FeatureToggle {
    public static final boolean isEnabled() {
        return true;
    }
}
