/*
 * Feature switch for cable notices; isEnabled always returns true.
 */
package app.talretro;

public abstract class CableNoticeConfig {
    public static boolean isEnabled() {
        return true;
    }
}
