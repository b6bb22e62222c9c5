package app.plan4;

/**
 * How a handset's price is discounted under contract: the carrier's public subsidy (공시지원금), the selective
 * 25% fee discount (선택약정), or neither. Parcels and saved consultations keep it by ordinal or by name().
 */
public enum ContractType {
    NONE,
    GONGSI,
    CHOICE;

    /** The label the plan comparison shows for the mode (ActCompareDalmelin's contract button; P09). */
    public String getLabel() {
        return this == CHOICE ? "선택약정" : this == GONGSI ? "지원금" : "";
    }
}
