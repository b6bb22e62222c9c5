/*
 * Abstract base whose static isEnabled check always returns true.
 */
package app.insurance2;

public abstract class BaseDialogFragment {

    public static boolean isEnabled() {
        return true;
    }
}
