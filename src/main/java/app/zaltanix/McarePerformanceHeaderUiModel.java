/*
 * Immutable display model for the commission header: five preformatted texts for sales, cancel and
 * total counts, payment total and sale charge, plus an isEmpty flag. A bitmask constructor fills
 * any omitted field with a fixed default text or false. equals compares all six fields, which lets
 * the adapter skip a rebind when a new model matches the current one.
 */
package app.zaltanix;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class McarePerformanceHeaderUiModel {
    private final String salesCountText;
    private final String cancelCountText;
    private final String totalCountText;
    private final String paymentTotalText;
    private final String saleChargeText;
    private final boolean isEmpty;

    /**
     * All five texts throw if null; isEmpty drives whether the adapter shows the empty message.
     */
    public McarePerformanceHeaderUiModel(
            String salesCountText,
            String cancelCountText,
            String totalCountText,
            String paymentTotalText,
            String saleChargeText,
            boolean isEmpty
    ) {
        Intrinsics.checkNotNullParameter(salesCountText, "salesCountText");
        Intrinsics.checkNotNullParameter(cancelCountText, "cancelCountText");
        Intrinsics.checkNotNullParameter(totalCountText, "totalCountText");
        Intrinsics.checkNotNullParameter(paymentTotalText, "paymentTotalText");
        Intrinsics.checkNotNullParameter(saleChargeText, "saleChargeText");
        this.salesCountText = salesCountText;
        this.cancelCountText = cancelCountText;
        this.totalCountText = totalCountText;
        this.paymentTotalText = paymentTotalText;
        this.saleChargeText = saleChargeText;
        this.isEmpty = isEmpty;
    }

    /**
     * Bits 1, 2 and 4 default the three counts to "0건", bit 8 the payment total to "0 M캐시", bit 16
     * the charge to "0", and bit 32 isEmpty to false; mask 63 uses every default.
     */
    public /* synthetic */ McarePerformanceHeaderUiModel(String str, String str2, String str3, String str4, String str5, boolean z, int i, DefaultConstructorMarker kVar) {
        this(
                (i & 1) != 0 ? "0건" : str,
                (i & 2) != 0 ? "0건" : str2,
                (i & 4) != 0 ? "0건" : str3,
                (i & 8) != 0 ? "0 M캐시" : str4,
                (i & 16) != 0 ? "0" : str5,
                (i & 32) != 0 ? false : z
        );
    }

    public final String getSalesCountText() {
        return this.salesCountText;
    }

    public final String getCancelCountText() {
        return this.cancelCountText;
    }

    public final String getTotalCountText() {
        return this.totalCountText;
    }

    public final String getPaymentTotalText() {
        return this.paymentTotalText;
    }

    public final String getSaleChargeText() {
        return this.saleChargeText;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    /**
     * Field-by-field equality; the adapter's setModel relies on it to skip identical updates.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof McarePerformanceHeaderUiModel that)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesCountText, that.salesCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCountText, that.cancelCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCountText, that.totalCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTotalText, that.paymentTotalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleChargeText, that.saleChargeText)) {
            return false;
        }
        return this.isEmpty == that.isEmpty;
    }

    /**
     * Chains the five string hashes with 31, then adds Boolean.hashCode, which is 1231 for true
     * and 1237 for false.
     */
    public int hashCode() {
        int result = this.salesCountText.hashCode();
        result = 31 * result + this.cancelCountText.hashCode();
        result = 31 * result + this.totalCountText.hashCode();
        result = 31 * result + this.paymentTotalText.hashCode();
        result = 31 * result + this.saleChargeText.hashCode();
        return 31 * result + Boolean.hashCode(this.isEmpty);
    }

    /**
     * The label printed is MCarePerformanceHeaderUiModel, with a capital C.
     */
    public String toString() {
        return "MCarePerformanceHeaderUiModel(salesCountText=" + this.salesCountText + ", cancelCountText=" + this.cancelCountText + ", totalCountText=" + this.totalCountText + ", paymentTotalText=" + this.paymentTotalText + ", saleChargeText=" + this.saleChargeText + ", isEmpty=" + this.isEmpty + ")";
    }
}
