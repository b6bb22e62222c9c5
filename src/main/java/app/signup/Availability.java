/*
 * Reports availability through isEnabled, which here always returns true.
 */
package app.signup;

public abstract class Availability {

    public static boolean isEnabled() {
        return true;
    }

}
