package app.domain;

/**
 * One business's NTS status row (b_no, b_stt, b_stt_cd, tax_type, tax_type_cd, end_dt, utcc_yn, tax_type_change_dt,
 * invoice_apply_dt, rbf_tax_type, rbf_tax_type_cd), every field "" when the response had none.
 */
public final class HalbuItem {
    private final String businessNumber;
    private final String businessStatus;
    private final String businessStatusCode;
    private final String taxType;
    private final String taxTypeCode;
    private final String endDate;
    private final String utccYn;
    private final String taxTypeChangeDate;
    private final String invoiceApplyDate;
    private final String rbfTaxType;
    private final String rbfTaxTypeCode;

    public HalbuItem(String businessNumber, String businessStatus, String businessStatusCode, String taxType,
                     String taxTypeCode, String endDate, String utccYn, String taxTypeChangeDate,
                     String invoiceApplyDate, String rbfTaxType, String rbfTaxTypeCode) {
        this.businessNumber = businessNumber;
        this.businessStatus = businessStatus;
        this.businessStatusCode = businessStatusCode;
        this.taxType = taxType;
        this.taxTypeCode = taxTypeCode;
        this.endDate = endDate;
        this.utccYn = utccYn;
        this.taxTypeChangeDate = taxTypeChangeDate;
        this.invoiceApplyDate = invoiceApplyDate;
        this.rbfTaxType = rbfTaxType;
        this.rbfTaxTypeCode = rbfTaxTypeCode;
    }

    /** The business number (ContractViewModel matches it against the entered one). */
    public String getBizNo() {
        return businessNumber;
    }

    /**
     * The tax type code: ContractViewModel lets "01" (일반과세자) and "07" (세금계산서 발급 간이과세자) go on and
     * answers any other non-empty code with the general-taxpayer-only dialog.
     */
    public String getStatus() {
        return taxTypeCode;
    }
}
