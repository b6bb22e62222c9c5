/*
 * Build switch whose isEnabled always returns true.
 */
package app.card;

public abstract class BuildFlags {

    public static boolean isEnabled() {
        return true;
    }
}
