package app.valdaro

import app.plan4.PlanDetail
import app.plan4.UsageInfo

/**
 * Side effects of the valdaro compare sheet (CompareFragment.handleSideEffect): loading shown/hidden, the plan
 * picker for a row, the chosen plan handed back to the caller, a promotion or plan-info popup, and
 * (PopupInfo/Toast2) a message for a dialog or a toast.
 */
// Not sealed: the Java classes PopupInfo/Toast2 implement it (Java cannot implement a Kotlin sealed interface).
interface PopupModel {
    data object ShowLoading : PopupModel

    data object HideLoading : PopupModel

    /** Opens the plan picker for the row [data]. */
    data class Dialog(val data: ValdaroDataState) : PopupModel

    /** The chosen plan, returned under "valdaro_dialog_result_item" (read back as UsageInfo by the callers; null for "미적용"). */
    data class Result(val item: UsageInfo?) : PopupModel

    /** The promotions of the carrier whose telecom index is [item]. */
    data class Promotion(val item: String) : PopupModel

    data class Plan(val plan: PlanDetail) : PopupModel
}
