/*
 * Feature switch whose support check is hard-wired to report enabled.
 */
package ui.pricenotice;

public abstract class FeatureFlags {
    public static boolean isSupportEnabled() {
        return true;
    }
}
