package contract;

/**
 * A contract choice: its installment period and its contract period as the texts the picker shows
 * ("24개월", "12개월", ...). MobileDetailActivity.applyContractOption reads the leading number of
 * each text (the part before "개월").
 */
public class ContractOption {
    private final String installmentPeriod;
    private final String contractPeriod;

    public ContractOption(String installmentPeriod, String contractPeriod) {
        this.installmentPeriod = installmentPeriod;
        this.contractPeriod = contractPeriod;
    }

    public String getInstallmentPeriod() {
        return installmentPeriod;
    }

    public String getContractPeriod() {
        return contractPeriod;
    }
}
