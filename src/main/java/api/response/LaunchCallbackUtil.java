/*
 * Holds one static helper that accepts a launch callback and does nothing with it.
 */
package api.response;

public abstract class LaunchCallbackUtil {
    static public void ignore(ElectronicFormLauncher.LaunchCallback callback) {
    }
}
