/*
 * Immutable set of display strings and a progress value for the commission summary header, which
 * SummaryAdapter.SummaryViewHolder copies into its layout's views. The main constructor requires
 * all ten texts to be non-null. The defaulting constructor supplies empty titles and type text,
 * fixed zero-count placeholder texts for the two sales counts, "0" for the five amount texts and 0
 * progress, and SummaryAdapter builds its initial model this way. Equality covers every field, so
 * SummaryAdapter.setModel can skip the rebind when an equal model arrives.
 */
package commission;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MCareCommissionSummaryHeaderUiModel {

    private final String saleDetailTitle;

    private final String saleDetailSmallTitle;

    private final String currentSalesCountText;

    private final String beforeSalesCountText;

    /**
     * The amount texts are stored as ready-made strings, so any number formatting happens before
     * this model is built.
     */
    private final String currentSettleAmtText;

    private final String saleDetailTotalPriceText;

    private final String saleDetailPaymentText;

    private final String saleDetailCarryoverText;

    private final String saleDetailRefundText;

    private final String saleDetailTypeText;

    /**
     * Passed unchanged to the progress bar's setProgress; nothing here limits it to any range.
     */
    private final int progressPercent;

    public final String getBeforeSalesCountText() {
        return this.beforeSalesCountText;
    }

    public final String getCurrentSalesCountText() {
        return this.currentSalesCountText;
    }

    public final String getCurrentSettleAmtText() {
        return this.currentSettleAmtText;
    }

    public final int getProgressPercent() {
        return this.progressPercent;
    }

    public final String getSaleDetailCarryoverText() {
        return this.saleDetailCarryoverText;
    }

    /**
     * Compares the ten texts in declaration order and then progressPercent, stopping at the first
     * difference; an equal model makes SummaryAdapter.setModel return without notifying.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MCareCommissionSummaryHeaderUiModel)) {
            return false;
        }
        MCareCommissionSummaryHeaderUiModel uiModel = (MCareCommissionSummaryHeaderUiModel) other;
        if (!Intrinsics.areEqual(this.saleDetailTitle, uiModel.saleDetailTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailSmallTitle, uiModel.saleDetailSmallTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSalesCountText, uiModel.currentSalesCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beforeSalesCountText, uiModel.beforeSalesCountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentSettleAmtText, uiModel.currentSettleAmtText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailTotalPriceText, uiModel.saleDetailTotalPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailPaymentText, uiModel.saleDetailPaymentText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailCarryoverText, uiModel.saleDetailCarryoverText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailRefundText, uiModel.saleDetailRefundText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saleDetailTypeText, uiModel.saleDetailTypeText)) {
            return false;
        }
        if (this.progressPercent != uiModel.progressPercent) {
            return false;
        }
        return true;
    }

    public final String getSaleDetailPaymentText() {
        return this.saleDetailPaymentText;
    }

    public final String getSaleDetailRefundText() {
        return this.saleDetailRefundText;
    }

    public final String getSaleDetailSmallTitle() {
        return this.saleDetailSmallTitle;
    }

    public int hashCode() {
        // Hashes the ten texts and then progressPercent with the 31 multiplier, matching equals.
        // No null guards are needed because the constructor rejects null texts, and int overflow
        // wraps silently. progressPercent is added last without a multiplier, so two models that
        // differ only by 40 against 41 have hashes exactly 1 apart.
        return ((((((((((((((((((this.saleDetailTitle.hashCode() * 31) + this.saleDetailSmallTitle.hashCode()) * 31) + this.currentSalesCountText.hashCode()) * 31) + this.beforeSalesCountText.hashCode()) * 31) + this.currentSettleAmtText.hashCode()) * 31) + this.saleDetailTotalPriceText.hashCode()) * 31) + this.saleDetailPaymentText.hashCode()) * 31) + this.saleDetailCarryoverText.hashCode()) * 31) + this.saleDetailRefundText.hashCode()) * 31) + this.saleDetailTypeText.hashCode()) * 31 + this.progressPercent;
    }

    public final String getSaleDetailTitle() {
        return this.saleDetailTitle;
    }

    public final String getSaleDetailTotalPriceText() {
        return this.saleDetailTotalPriceText;
    }

    public final String getSaleDetailTypeText() {
        return this.saleDetailTypeText;
    }

    /**
     * Prints every field as name=value in declaration order.
     */
    public String toString() {
        return "MCareCommissionSummaryHeaderUiModel(saleDetailTitle=" + this.saleDetailTitle + ", saleDetailSmallTitle=" + this.saleDetailSmallTitle + ", currentSalesCountText=" + this.currentSalesCountText + ", beforeSalesCountText=" + this.beforeSalesCountText + ", currentSettleAmtText=" + this.currentSettleAmtText + ", saleDetailTotalPriceText=" + this.saleDetailTotalPriceText + ", saleDetailPaymentText=" + this.saleDetailPaymentText + ", saleDetailCarryoverText=" + this.saleDetailCarryoverText + ", saleDetailRefundText=" + this.saleDetailRefundText + ", saleDetailTypeText=" + this.saleDetailTypeText + ", progressPercent=" + this.progressPercent + ")";
    }

    /**
     * Rejects a null in any of the ten text arguments before assigning anything; progressPercent
     * is a primitive and is stored as given, negative values included.
     */
    public MCareCommissionSummaryHeaderUiModel(String saleDetailTitle, String saleDetailSmallTitle, String currentSalesCountText, String beforeSalesCountText, String currentSettleAmtText, String saleDetailTotalPriceText, String saleDetailPaymentText, String saleDetailCarryoverText, String saleDetailRefundText, String saleDetailTypeText, int progressPercent) {
        Intrinsics.checkNotNullParameter(saleDetailTitle, "saleDetailTitle");
        Intrinsics.checkNotNullParameter(saleDetailSmallTitle, "saleDetailSmallTitle");
        Intrinsics.checkNotNullParameter(currentSalesCountText, "currentSalesCountText");
        Intrinsics.checkNotNullParameter(beforeSalesCountText, "beforeSalesCountText");
        Intrinsics.checkNotNullParameter(currentSettleAmtText, "currentSettleAmtText");
        Intrinsics.checkNotNullParameter(saleDetailTotalPriceText, "saleDetailTotalPriceText");
        Intrinsics.checkNotNullParameter(saleDetailPaymentText, "saleDetailPaymentText");
        Intrinsics.checkNotNullParameter(saleDetailCarryoverText, "saleDetailCarryoverText");
        Intrinsics.checkNotNullParameter(saleDetailRefundText, "saleDetailRefundText");
        Intrinsics.checkNotNullParameter(saleDetailTypeText, "saleDetailTypeText");
        this.saleDetailTitle = saleDetailTitle;
        this.saleDetailSmallTitle = saleDetailSmallTitle;
        this.currentSalesCountText = currentSalesCountText;
        this.beforeSalesCountText = beforeSalesCountText;
        this.currentSettleAmtText = currentSettleAmtText;
        this.saleDetailTotalPriceText = saleDetailTotalPriceText;
        this.saleDetailPaymentText = saleDetailPaymentText;
        this.saleDetailCarryoverText = saleDetailCarryoverText;
        this.saleDetailRefundText = saleDetailRefundText;
        this.saleDetailTypeText = saleDetailTypeText;
        this.progressPercent = progressPercent;
    }

    /**
     * Default-argument entry point: each set bit in mask, from 1 for saleDetailTitle up to 1024
     * for progressPercent, replaces that argument with its default. The defaults are empty titles
     * and type text, fixed zero-count strings for the two sales counts, "0" for the five amount
     * texts and 0 for progressPercent. Example: mask 2047 sets all eleven bits, so every passed
     * value is ignored, including the nulls SummaryAdapter passes; mask 1024 alone only zeroes
     * progressPercent.
     */
    public /* synthetic */ MCareCommissionSummaryHeaderUiModel(String saleDetailTitle, String saleDetailSmallTitle, String currentSalesCountText, String beforeSalesCountText, String currentSettleAmtText, String saleDetailTotalPriceText, String saleDetailPaymentText, String saleDetailCarryoverText, String saleDetailRefundText, String saleDetailTypeText, int progressPercent, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : saleDetailTitle, (mask & 2) != 0 ? "" : saleDetailSmallTitle, (mask & 4) != 0 ? "당월 0건" : currentSalesCountText, (mask & 8) != 0 ? "/전월 0건" : beforeSalesCountText, (mask & 16) != 0 ? "0" : currentSettleAmtText, (mask & 32) != 0 ? "0" : saleDetailTotalPriceText, (mask & 64) != 0 ? "0" : saleDetailPaymentText, (mask & 128) != 0 ? "0" : saleDetailCarryoverText, (mask & 256) != 0 ? "0" : saleDetailRefundText, (mask & 512) == 0 ? saleDetailTypeText : "", (mask & 1024) != 0 ? 0 : progressPercent);
    }
}
