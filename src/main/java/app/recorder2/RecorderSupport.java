/*
 * Support check whose isSupported returns true without testing any condition.
 */
package app.recorder2;

public abstract class RecorderSupport {
    public static boolean isSupported() {
        return true;
    }
}
