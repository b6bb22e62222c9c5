package app.plan4;

/**
 * A plan's price tier, which the SKT forms tick (basic / standard / the rest). Written for
 * app.invoice.ContractFormPdf; the tree holds no tier table, so the tier comes from the
 * monthly fee. GUESS: the 50,000원 and 100,000원 bounds.
 */
public enum PlanTier {
    BASIC, STANDARD, PREMIUM;

    public static PlanTier of(int monthlyFee) {
        if (monthlyFee < 50000) return BASIC;
        if (monthlyFee < 100000) return STANDARD;
        return PREMIUM;
    }

    public boolean isBasicGroup() {
        return this == BASIC;
    }

    public boolean isStandardGroup() {
        return this == STANDARD;
    }
}
