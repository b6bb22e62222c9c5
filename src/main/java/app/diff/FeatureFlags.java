/*
 * Holds one switch, isEnabled, which always reports true.
 */
package app.diff;

public abstract class FeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
