/*
 * Static switch; isActive returns true on every call, without inputs.
 */
package app.sync;

public abstract class FeatureSwitches {

    public static boolean isActive() {
        return true;
    }

}
