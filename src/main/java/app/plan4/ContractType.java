package app.plan4;

/**
 * How a handset's price is discounted under contract: the carrier's public subsidy (공시지원금), the selective
 * 25% fee discount (선택약정), or neither. Parcels and saved consultations keep it by ordinal or by name().
 */
public enum ContractType {
    NONE,
    GONGSI,
    CHOICE;

    /** The label the plan comparison shows for the mode (ActCompareDalmelin's contract button). */
    public String getLabel() {
        return this == CHOICE ? "선택약정" : this == GONGSI ? "지원금" : "";
    }

    /**
     * Whether the plan can take this contract mode with its instalment-support programme: under the mode, the
     * programme's discount must not be more than the first-part amount (a resell rental's first part, else the
     * principal rounded down to tens), the check the handset screen makes before a switch ("...금 적용 시, 1구간 금액이
     * 기준금액(...)보다 작아 적용이 불가합니다"). Worked on a copy; a plan without a programme or a device contract has
     * nothing to check. (for the penalty comparison and the handset screen)
     */
    public static boolean isApplicable(TariffPlan plan, ContractType mode, app.rental2.BillingManager product) {
        if (plan == null || product == null || plan.getContractDetail() == null) {
            return true;
        }
        TariffPlan copy = new TariffPlan(plan);
        copy.setDiscountMode(mode);
        app.util2.LoanSchedule loan = copy.buildLoanSchedule();
        int base = copy.getRentalType() == app.rental2.RentalType.TYPE_RESELL
                ? (int) loan.getFirstPart().getHeightValue() : loan.getRoundedPrincipal();
        return loan.getDiscount(false) <= base;
    }
}
