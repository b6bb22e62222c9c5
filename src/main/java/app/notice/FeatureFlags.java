/*
 * Provides one static flag check that returns true unconditionally.
 */
package app.notice;

public abstract class FeatureFlags {
   public static boolean isEnabled() {
      return true;
   }
}
