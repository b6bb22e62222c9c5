/*
 * Feature switch whose single static check, isEnabled, always returns true.
 */
package commission;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
