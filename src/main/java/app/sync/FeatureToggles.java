/*
 * Static toggle; isEnabled returns true on every call, without inputs.
 */
package app.sync;

public abstract class FeatureToggles {

    public static boolean isEnabled() {
        return true;
    }

}
