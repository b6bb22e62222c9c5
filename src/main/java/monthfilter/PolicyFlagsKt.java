/*
 * Holds a single check, isEnabled, which always returns true.
 */
package monthfilter;

public abstract class PolicyFlagsKt {

    public static boolean isEnabled() {
        return true;
    }
}
