/*
 * Flag holder whose isSupported check always returns true.
 */
package app.mcare;

public abstract class SupportedFlags {
    public static boolean isSupported() {
        return true;
    }
}
