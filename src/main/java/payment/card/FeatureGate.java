/*
 * A feature switch whose isEnabled method returns true on every call.
 */
package payment.card;

public abstract class FeatureGate {
  public static boolean isEnabled() {
    return true;
  }
}
