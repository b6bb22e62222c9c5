/*
 * Reports a capability as available; it returns true unconditionally.
 */
package app.signup2;

public abstract class Capabilities {
   public static boolean isAvailable() {
      return true;
   }
}
