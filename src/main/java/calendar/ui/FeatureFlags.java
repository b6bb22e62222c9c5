/*
 * Exposes one feature check whose answer is fixed at true.
 */
package calendar.ui;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
