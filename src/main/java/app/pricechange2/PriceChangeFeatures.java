/*
 * Reports the price-change feature flag; isEnabled always returns true, unconditionally.
 */
package app.pricechange2;

public abstract class PriceChangeFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
