/*
 * Holds one switch whose isEnabled check always reports true.
 */
package settlement;

public abstract class FeatureToggle {
   public static boolean isEnabled() {
      return true;
   }
}
