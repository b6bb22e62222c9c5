/*
 * Reports a flag fixed to on: isEnabled returns true every time.
 */
package app.recorder;

public abstract class Flags {

    public static boolean isEnabled() {
        return true;
    }
}
