/*
 * Immutable set of preformatted texts, a progress value and an empty flag, all displayed by one
 * settlement header row. The masked constructor fills defaults for chosen parameters and forwards
 * to the full constructor, which rejects null texts; equals, hashCode and toString cover all
 * thirteen fields. SettlementAdapter binds it to the header views, and SettlementHeaderDiff
 * compares two instances before a rebind.
 */
package settlement;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * There are no setters, so every new header state is a new instance, and two instances with
 * identical fields are interchangeable.
 */
public final class SettlementHeaderUiModel {
    private final String cancelCountText;
    private final String carryOverAmtText;
    private final String clawbackAmtText;
    /**
     * A CharSequence rather than a String, so it can carry styled text.
     */
    private final CharSequence comparisonCountText;
    /**
     * When true, the header shows its empty-state message sized to the space left in the list.
     */
    private final boolean isEmpty;
    private final String paymentAmtText;
    /**
     * There is no range check here; the header's progress bar has a max of 100, so values from 0
     * to 100 fill it proportionally.
     */
    private final int progressPercent;
    private final String saleChargeText;
    private final String salesCountText;
    private final String salesTitleText;
    private final String settlementAmtText;
    private final String settlementDateText;
    private final String totalCountText;

    /* Each bit of mask selects the default value for the matching parameter. */
    public SettlementHeaderUiModel(String settlementDateText, String salesTitleText, String settlementAmtText, String carryOverAmtText, String clawbackAmtText, String paymentAmtText, String salesCountText, String cancelCountText, String totalCountText, String saleChargeText, int progressPercent, CharSequence comparisonCountText, boolean isEmpty, int mask, DefaultConstructorMarker marker) {
        // Bits follow parameter order, from 1 for settlementDateText to 4096 for isEmpty. Mask
        // 8191 gives an all-default model, mask 1024 alone replaces only progressPercent with 0,
        // and mask 0 passes every argument through. The marker argument is not read.
        this((mask & 1) != 0 ? "" : settlementDateText, (mask & 2) != 0 ? "가입 상세내역" : salesTitleText, (mask & 4) != 0 ? "0" : settlementAmtText, (mask & 8) != 0 ? "0" : carryOverAmtText, (mask & 16) != 0 ? "0" : clawbackAmtText, (mask & 32) != 0 ? "0" : paymentAmtText, (mask & 64) != 0 ? "0건" : salesCountText, (mask & 128) != 0 ? "0건" : cancelCountText, (mask & 256) != 0 ? "0건" : totalCountText, (mask & 512) != 0 ? "0" : saleChargeText, (mask & 1024) != 0 ? 0 : progressPercent, (mask & 2048) != 0 ? "0건/0건" : comparisonCountText, (mask & 4096) != 0 ? false : isEmpty);
    }

    public SettlementHeaderUiModel(String settlementDateText, String salesTitleText, String settlementAmtText, String carryOverAmtText, String clawbackAmtText, String paymentAmtText, String salesCountText, String cancelCountText, String totalCountText, String saleChargeText, int progressPercent, CharSequence comparisonCountText, boolean isEmpty) {
        // Every object parameter must be non-null; a null passed without its mask bit set fails
        // here.
        Intrinsics.checkNotNullParameter(settlementDateText, "settlementDateText");
        Intrinsics.checkNotNullParameter(salesTitleText, "salesTitleText");
        Intrinsics.checkNotNullParameter(settlementAmtText, "settlementAmtText");
        Intrinsics.checkNotNullParameter(carryOverAmtText, "carryOverAmtText");
        Intrinsics.checkNotNullParameter(clawbackAmtText, "clawbackAmtText");
        Intrinsics.checkNotNullParameter(paymentAmtText, "paymentAmtText");
        Intrinsics.checkNotNullParameter(salesCountText, "salesCountText");
        Intrinsics.checkNotNullParameter(cancelCountText, "cancelCountText");
        Intrinsics.checkNotNullParameter(totalCountText, "totalCountText");
        Intrinsics.checkNotNullParameter(saleChargeText, "saleChargeText");
        Intrinsics.checkNotNullParameter(comparisonCountText, "comparisonCountText");
        this.settlementDateText = settlementDateText;
        this.salesTitleText = salesTitleText;
        this.settlementAmtText = settlementAmtText;
        this.carryOverAmtText = carryOverAmtText;
        this.clawbackAmtText = clawbackAmtText;
        this.paymentAmtText = paymentAmtText;
        this.salesCountText = salesCountText;
        this.cancelCountText = cancelCountText;
        this.totalCountText = totalCountText;
        this.saleChargeText = saleChargeText;
        // progressPercent and isEmpty are primitives and need no check.
        this.progressPercent = progressPercent;
        this.comparisonCountText = comparisonCountText;
        // All fields are assigned once here and never changed afterwards.
        this.isEmpty = isEmpty;
    }

    public final String getSettlementDateText() {
        return this.settlementDateText;
    }

    public final String getSalesTitleText() {
        return this.salesTitleText;
    }

    public final String getSettlementAmtText() {
        return this.settlementAmtText;
    }

    public final String getCarryOverAmtText() {
        return this.carryOverAmtText;
    }

    public final String getClawbackAmtText() {
        return this.clawbackAmtText;
    }

    public final String getPaymentAmtText() {
        return this.paymentAmtText;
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

    public final String getSaleChargeText() {
        return this.saleChargeText;
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    /**
     * Returned as stored, keeping any styling.
     */
    public final CharSequence getComparisonCountText() {
        return this.comparisonCountText;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null or any other type is never equal.
        if (!(obj instanceof SettlementHeaderUiModel)) {
            return false;
        }
        SettlementHeaderUiModel other = (SettlementHeaderUiModel) obj;
        // Fields are compared in constructor order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.settlementDateText, other.settlementDateText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesTitleText, other.salesTitleText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settlementAmtText, other.settlementAmtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carryOverAmtText, other.carryOverAmtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clawbackAmtText, other.clawbackAmtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentAmtText, other.paymentAmtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.salesCountText, other.salesCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCountText, other.cancelCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCountText, other.totalCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleChargeText, other.saleChargeText)) {
            return false;
        }
        if (this.progressPercent != other.progressPercent) {
            return false;
        }
        // Uses the CharSequence's own equality, whereas SettlementHeaderDiff compares string
        // forms.
        if (!Intrinsics.areEqual(this.comparisonCountText, other.comparisonCountText)) {
            return false;
        }
        // Reaching this line means the other twelve fields already matched.
        return this.isEmpty == other.isEmpty;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's hash, in the same field order as
        // equals, so equal models hash alike and overflow simply wraps. With two fields of hash 2
        // and 3, the result is 2*31+3 = 65.
        return (((((((((((this.settlementDateText.hashCode() * 31 + this.salesTitleText.hashCode()) * 31 + this.settlementAmtText.hashCode()) * 31 + this.carryOverAmtText.hashCode()) * 31
                + this.clawbackAmtText.hashCode()) * 31 + this.paymentAmtText.hashCode()) * 31 + this.salesCountText.hashCode()) * 31 + this.cancelCountText.hashCode()) * 31 + this.totalCountText.hashCode()) * 31
                + this.saleChargeText.hashCode()) * 31 + this.progressPercent) * 31 + this.comparisonCountText.hashCode()) * 31 + Boolean.hashCode(this.isEmpty);
    }

    @Override
    public String toString() {
        // Prints every field, with comparisonCountText shown through its own toString.
        return "MCareSettlementHeaderUiModel(settlementDateText=" + this.settlementDateText + ", salesTitleText=" + this.salesTitleText + ", settlementAmtText="
                + this.settlementAmtText + ", carryOverAmtText=" + this.carryOverAmtText + ", clawbackAmtText=" + this.clawbackAmtText + ", paymentAmtText=" + this.paymentAmtText
                + ", salesCountText=" + this.salesCountText + ", cancelCountText=" + this.cancelCountText + ", totalCountText=" + this.totalCountText + ", saleChargeText=" + this.saleChargeText
                + ", progressPercent=" + this.progressPercent + ", comparisonCountText=" + this.comparisonCountText + ", isEmpty=" + this.isEmpty + ")";
    }
}
