/*
 * Exposes one static check, isEnabled, that always returns true.
 */
package app.valsano;

public abstract class DialogDefaults {
    public static boolean isEnabled() {
        return true;
    }
}
