/*
 * Reports availability through a static check that always returns true.
 */
package app.model;

public abstract class Availability {

    public static boolean isEnabled() {
        return true;
    }
}
