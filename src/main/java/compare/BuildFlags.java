/*
 * Holds one switch, isEnabled, which as written always returns true.
 */
package compare;

public abstract class BuildFlags {

    public static boolean isEnabled(){
        return true;
    }
}
