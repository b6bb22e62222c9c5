package app.valdaro;

/**
 * Feature switch whose isEnabled check unconditionally returns true, holding no state.
 */
public abstract class ValdaroFlags {
    public static boolean isEnabled() {
        return true;
    }
}
