/*
 * Holds one static check that returns true on every call and keeps no state.
 */
package app.cache;

public abstract class AlwaysTrueConstants {
    public static boolean alwaysTrue() {
        return true;
    }
}
