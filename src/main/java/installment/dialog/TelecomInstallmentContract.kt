package installment.dialog

import app.standard.model.StandardHalbuYakjung

/**
 * What the standard installment / contract-months screen shows (ProductType: one row per carrier)
 * and the one-off effects its view model sends to the dialog.
 */
data class ProductType(val items: List<StandardHalbuYakjung> = emptyList())

object TelecomInstallmentContract {
    sealed interface SideEffect {
        data object ShowLoading : SideEffect
        data object Completed : SideEffect
        /** Rows were set back to the carrier defaults. */
        data object ListUpdated : SideEffect
        data object SubmitSucceeded : SideEffect
    }

    /** The server could not be reached: shown as an error message. */
    data class ErrorEffect(val message: String?) : SideEffect

    data class ToastEffect(val message: String) : SideEffect
}
