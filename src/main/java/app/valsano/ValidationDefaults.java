/*
 * Supplies a static validity check whose answer is always true.
 */
package app.valsano;

public abstract class ValidationDefaults {
    public static boolean isValid() {
        return true;
    }
}
