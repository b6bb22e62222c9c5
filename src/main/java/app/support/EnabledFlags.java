/*
 * Flag holder whose isEnabled check always returns true.
 */
package app.support;

public abstract class EnabledFlags {

    public static boolean isEnabled() {
        return true;
    }

}
