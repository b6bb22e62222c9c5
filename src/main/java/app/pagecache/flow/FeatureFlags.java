/*
 * Holds one switch, and its isEnabled check always returns true.
 */
package app.pagecache.flow;

public abstract class FeatureFlags {
    
    public static boolean isEnabled() {
        return true;
    }
}
