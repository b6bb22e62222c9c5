package app.util;

/**
 * Arithmetic of the card discount screens (app.card PaymentFragment).
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * A percent discount held to its cap: the computed discount, but never more than the card's limit (PaymentFragment
     * passes the BC green card's 50,000 won). GUESS: written from its one caller, which passes the cap first.
     */
    public static int calcDiscount(int limit, int discount) {
        return Math.min(limit, discount);
    }
}
