package app.rental2;

/**
 * Rental types keyed by their display label; fromLabel matches labels exactly, so labels must stay
 * unique.
 */
public enum RentalType {
    TYPE_RENTAL_NONE("A형"),
    TYPE_RENTAL_GONGSI("A-1형"),
    TYPE_RENTAL_EXEMPTION("A-2형"),
    TYPE_RENTAL_SUBSCRIPT("A-3형"),
    TYPE_CLUB("B형"),
    TYPE_RESELL("C형"),
    TYPE_POSTPONE("D형"),
    TYPE_POSTPONE_SUBSCRIPT("D-1형"),
    TYPE_SUBSCRIPT("D-2형"),
    TYPE_CHANGE("E형"),
    TYPE_ADVANCE_COMPENSATION("F형"),
    TYPE_IMMEDIATE_COMPENSATION("F-1형"),
    TYPE_NULL("NULL");

    private String label;

    RentalType(String code) {
        this.label = code;
    }

    /**
     * Unmatched labels, including null, yield TYPE_NULL rather than null, so callers never need a
     * null check.
     */
    public static RentalType fromLabel(String label) {
        for (RentalType type : RentalType.values()) {
            if (type.label.equals(label)) {
                return type;
            }
        }
        return TYPE_NULL;
    }

    public static boolean isRental(RentalType type) {
        // Only the A and A-1 types count as rentals; the other A-subtypes do not.
        return type == TYPE_RENTAL_NONE || type == TYPE_RENTAL_GONGSI;
    }

    public static boolean isCompensation(RentalType type) {
        return type == TYPE_ADVANCE_COMPENSATION || type == TYPE_IMMEDIATE_COMPENSATION;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Whether the programme fixes the instalment months (the detail screen refuses the month picker): the rental
     * types, and the resell and postpone types whose deferred amount is tied to the term (ContractFormPdf prints it
     * beside the instalment). GUESS
     */
    public static boolean locksInstallmentMonths(RentalType type) {
        return isRental(type) || type == TYPE_RESELL || type == TYPE_POSTPONE;
    }
}
