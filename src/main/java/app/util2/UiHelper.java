/*
 * Offers a static reset that does nothing.
 */
package app.util2;

public abstract class UiHelper {

    public static void reset() {
    }
}
