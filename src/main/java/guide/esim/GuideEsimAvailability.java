/*
 * Reports the eSIM guide as available on every call.
 */
package guide.esim;

public abstract class GuideEsimAvailability {

    public static boolean isAvailable() {
        return true;
    }
}
