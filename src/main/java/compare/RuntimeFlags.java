/*
 * Single static switch, isEnabled, which returns true on every call.
 */
package compare;

public abstract class RuntimeFlags {
    public static boolean isEnabled(){
        return true;
    }
}
