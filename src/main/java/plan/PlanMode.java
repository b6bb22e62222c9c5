/*
 * Lists the discount modes a bundle can use, with two static tests that group them into flat-rate
 * and premium modes.
 */
package plan;

public enum PlanMode {
    ALL,
    CHOICE,
    SHARE,
    ALL_IN_ONE,
    CONTRIBUTE,
    PREMIUM_ALL,
    PREMIUM_CONTRIBUTE,
    PREMIUM_FLAT_RATE,
    FLAT_RATE;

    public static boolean isFlatRate(PlanMode mode) {
        return mode == PREMIUM_FLAT_RATE || mode == FLAT_RATE;
    }

    public static boolean isPremium(PlanMode mode) {
        return mode == PREMIUM_ALL || mode == PREMIUM_CONTRIBUTE || mode == PREMIUM_FLAT_RATE;
    }
}
