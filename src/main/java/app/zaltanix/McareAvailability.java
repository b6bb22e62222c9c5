/*
 * Reports the feature as available on every call.
 */
package app.zaltanix;

public abstract class McareAvailability {

    public static boolean isAvailable() {
        return true;
    }
}
