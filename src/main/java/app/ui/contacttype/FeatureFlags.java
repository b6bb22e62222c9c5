/*
 * Reports a single flag whose value is always true.
 */
package app.ui.contacttype;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
