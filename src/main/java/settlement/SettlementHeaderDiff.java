/*
 * Decides whether two header models would display the same, which lets SettlementAdapter.setModel
 * skip rebinding its row.
 */
package settlement;

import kotlin.jvm.internal.Intrinsics;

/**
 * Has only static members and, being abstract, is not instantiated directly.
 */
public abstract class SettlementHeaderDiff {

    public static final boolean areModelsEqual(SettlementHeaderUiModel oldModel, SettlementHeaderUiModel newModel) {
        // Public entry point that delegates to compareModels unchanged.
        return compareModels(oldModel, newModel);
    }

    /* The comparison text is compared by its string content, since it may be a styled CharSequence. */
    private static final boolean compareModels(SettlementHeaderUiModel oldModel, SettlementHeaderUiModel newModel) {
        // All thirteen fields must match, and the chain stops at the first one that differs.
        // SettlementHeaderUiModel.equals compares the comparison CharSequence objects themselves,
        // whereas this compares only their characters.
        return Intrinsics.areEqual(oldModel.getSettlementDateText(), newModel.getSettlementDateText()) && Intrinsics.areEqual(oldModel.getSalesTitleText(), newModel.getSalesTitleText()) && Intrinsics.areEqual(oldModel.getSettlementAmtText(), newModel.getSettlementAmtText()) && Intrinsics.areEqual(oldModel.getCarryOverAmtText(), newModel.getCarryOverAmtText()) && Intrinsics.areEqual(oldModel.getClawbackAmtText(), newModel.getClawbackAmtText()) && Intrinsics.areEqual(oldModel.getPaymentAmtText(), newModel.getPaymentAmtText()) && Intrinsics.areEqual(oldModel.getSalesCountText(), newModel.getSalesCountText()) && Intrinsics.areEqual(oldModel.getCancelCountText(), newModel.getCancelCountText()) && Intrinsics.areEqual(oldModel.getTotalCountText(), newModel.getTotalCountText()) && Intrinsics.areEqual(oldModel.getSaleChargeText(), newModel.getSaleChargeText()) && oldModel.getProgressPercent() == newModel.getProgressPercent() && Intrinsics.areEqual(oldModel.getComparisonCountText().toString(), newModel.getComparisonCountText().toString()) && oldModel.isEmpty() == newModel.isEmpty();
    }
}
