package model;

/**
 * One bank of the bank-code list (_app/BankCode/modeBankDataList): its code and name.
 */
public final class BankData {
    private final String code;
    private final String bankName;

    public BankData(String code, String bankName) {
        this.code = code;
        this.bankName = bankName;
    }

    public final String getCode() {
        return code;
    }

    public final String getBankName() {
        return bankName;
    }
}
