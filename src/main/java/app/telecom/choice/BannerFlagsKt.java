/*
 * Feature switch whose isEnabled returns true unconditionally.
 */
package app.telecom.choice;

public abstract class BannerFlagsKt {
    public static boolean isEnabled() {
        return true;
    }
}
