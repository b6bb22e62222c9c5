/*
 * Feature switch whose isEnabled returns true on every call.
 */
package consent;

public abstract class FeatureGate {
    public static boolean isEnabled() {
        return true;
    }
}
