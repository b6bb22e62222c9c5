package app.solteto;

/**
 * Reports the feature as enabled: isEnabled always returns true.
 */
public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
