package app.mapper;

/**
 * The bank account sent for checking (service.ApiService.uploadImage): bank code, holder name and
 * account number, passed in this order into the VerifyBankAccountRequest by ModelMappersKt.toTriple.
 */
public final class ImageSource {
    private final String accountBankCode;
    private final String accountName;
    private final String accountNo;

    public ImageSource(String accountBankCode, String accountName, String accountNo) {
        this.accountBankCode = accountBankCode;
        this.accountName = accountName;
        this.accountNo = accountNo;
    }

    public String getAccountBankCode() {
        return accountBankCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }
}
