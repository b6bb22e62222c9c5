/*
 * Feature switch whose isEnabled check unconditionally returns true, holding no state.
 */
package app.banner;

public abstract class BannerFlags {
    public static boolean isEnabled() {
        return true;
    }
}
