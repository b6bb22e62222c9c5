/*
 * Exposes one static test that returns true on every call and has no fields.
 */
package app.cache;

public abstract class AlwaysTrueFlags {
    public static boolean alwaysTrue() {
        return true;
    }
}
