/*
 * Holds one static switch, isEnabled, which as written always returns true.
 */
package guidebook;

public abstract class Flags {

    public static boolean isEnabled() {
        return true;
    }
}
