/*
 * Holds a single check, isEnabled, which always returns true.
 */
package app.calendar;

public abstract class SupportFlagsKt {

    public static boolean isEnabled() {
        return true;
    }
}
