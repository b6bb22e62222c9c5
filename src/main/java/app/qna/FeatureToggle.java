/*
 * Feature flag whose isEnabled always returns true, with no condition.
 */
package app.qna;

public abstract class FeatureToggle {
    public static boolean isEnabled() {
        return true;
    }
}
