/*
 * Immutable record of eleven string fields for one business number, every one required to be
 * non-null when constructed. Only the business number and tax-type code have getters. equals,
 * hashCode and toString each cover all eleven fields in declaration order, so two items count as
 * equal only when every string matches.
 */
package business;

import kotlin.jvm.internal.Intrinsics;


public final class BusinessStatusItem {
    /**
     * All eleven fields are final and non-null once construction finishes, which the equals and
     * hashCode bodies below rely on.
     */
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

    // Constructor
    public BusinessStatusItem(
            String businessNumber,
            String businessStatus,
            String businessStatusCode,
            String taxType,
            String taxTypeCode,
            String endDate,
            String utccYn,
            String taxTypeChangeDate,
            String invoiceApplyDate,
            String rbfTaxType,
            String rbfTaxTypeCode) {
        // Every argument is checked before any field is assigned. A null in any of the eleven
        // positions throws from the constructor, so no partly filled item is ever created. That
        // guarantee is also why hashCode can call hashCode on each field with no null guard.
        Intrinsics.checkNotNullParameter(businessNumber, "businessNumber");
        Intrinsics.checkNotNullParameter(businessStatus, "businessStatus");
        Intrinsics.checkNotNullParameter(businessStatusCode, "businessStatusCode");
        Intrinsics.checkNotNullParameter(taxType, "taxType");
        Intrinsics.checkNotNullParameter(taxTypeCode, "taxTypeCode");
        Intrinsics.checkNotNullParameter(endDate, "endDate");
        Intrinsics.checkNotNullParameter(utccYn, "utccYn");
        Intrinsics.checkNotNullParameter(taxTypeChangeDate, "taxTypeChangeDate");
        Intrinsics.checkNotNullParameter(invoiceApplyDate, "invoiceApplyDate");
        Intrinsics.checkNotNullParameter(rbfTaxType, "rbfTaxType");
        Intrinsics.checkNotNullParameter(rbfTaxTypeCode, "rbfTaxTypeCode");

        // Arguments are stored by position. The constructor takes eleven strings of the same type,
        // so callers that swap two of them, such as the two dates, get no error, and the values
        // simply land in the wrong fields.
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

    // Getters
    public String getBusinessNumber() {
        // Returned as stored. It cannot be null because the constructor rejected null.
        return this.businessNumber;
    }

    /**
     * One of only two exposed fields. Every other field can be read only through toString or
     * compared through equals.
     */
    public String getTaxTypeCode() {
        return this.taxTypeCode;
    }

    // Equals method
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BusinessStatusItem)) return false;
        BusinessStatusItem that = (BusinessStatusItem) other;
        // areEqual is null-safe, but since no field can be null here it behaves like
        // String.equals. The chain stops at the first field that differs, checking businessNumber
        // first.
        if (!Intrinsics.areEqual(this.businessNumber, that.businessNumber)) return false;
        if (!Intrinsics.areEqual(this.businessStatus, that.businessStatus)) return false;
        if (!Intrinsics.areEqual(this.businessStatusCode, that.businessStatusCode)) return false;
        if (!Intrinsics.areEqual(this.taxType, that.taxType)) return false;
        if (!Intrinsics.areEqual(this.taxTypeCode, that.taxTypeCode)) return false;
        if (!Intrinsics.areEqual(this.endDate, that.endDate)) return false;
        if (!Intrinsics.areEqual(this.utccYn, that.utccYn)) return false;
        if (!Intrinsics.areEqual(this.taxTypeChangeDate, that.taxTypeChangeDate)) return false;
        if (!Intrinsics.areEqual(this.invoiceApplyDate, that.invoiceApplyDate)) return false;
        if (!Intrinsics.areEqual(this.rbfTaxType, that.rbfTaxType)) return false;
        return Intrinsics.areEqual(this.rbfTaxTypeCode, that.rbfTaxTypeCode);
    }

    // HashCode method
    @Override
    public int hashCode() {
        // Each step computes result = 31 * result + field hash, over all eleven fields in the
        // order equals uses. With businessNumber "a" (hash 97) and businessStatus "a", the result
        // after the next line is 31*97 + 97 = 3104, and later steps keep multiplying with int
        // overflow wrapping.
        int result = this.businessNumber.hashCode();
        result = 31 * result + this.businessStatus.hashCode();
        result = 31 * result + this.businessStatusCode.hashCode();
        result = 31 * result + this.taxType.hashCode();
        result = 31 * result + this.taxTypeCode.hashCode();
        result = 31 * result + this.endDate.hashCode();
        result = 31 * result + this.utccYn.hashCode();
        result = 31 * result + this.taxTypeChangeDate.hashCode();
        result = 31 * result + this.invoiceApplyDate.hashCode();
        result = 31 * result + this.rbfTaxType.hashCode();
        result = 31 * result + this.rbfTaxTypeCode.hashCode();
        return result;
    }

    // ToString method
    @Override
    public String toString() {
        // Prints every field by its Java name in declaration order, including utccYn and the rbf
        // fields exactly as stored, with no masking or formatting.
        return "BusinessStatusItem(businessNumber=" + businessNumber +
                ", businessStatus=" + businessStatus +
                ", businessStatusCode=" + businessStatusCode +
                ", taxType=" + taxType +
                ", taxTypeCode=" + taxTypeCode +
                ", endDate=" + endDate +
                ", utccYn=" + utccYn +
                ", taxTypeChangeDate=" + taxTypeChangeDate +
                ", invoiceApplyDate=" + invoiceApplyDate +
                ", rbfTaxType=" + rbfTaxType +
                ", rbfTaxTypeCode=" + rbfTaxTypeCode + ")";
    }
}
