/*
 * Holds a single static flag whose getter always returns true.
 */
package fragment;

public abstract class Defaults {
    public static boolean isEnabled() {
        return true;
    }
}
