package payment.card

import app.plan4.UiState
import app.ui.binding.DialogReceiptRequestBinding
import app.util2.ToastUtil

internal class StateCollector(
    private val binding: DialogReceiptRequestBinding,
    private val dialog: PaymentInputDialog
) : suspend (UiState) -> Unit {
    override suspend fun invoke(state: UiState) {
        when (state) {
            UiState.Idle -> {}
            UiState.Loading -> {}
            is UiState.Success -> {
                // Success values are assumed to hold a ReceiptUiState; any other type throws here.
                val storeInfo = (state.value as ReceiptUiState).storeInfo;
                val receipt = (state.value as ReceiptUiState).receipt;
                val telecom = (state.value as ReceiptUiState).telecom;
                // Fields, listeners and watchers are set up only when the store lookup succeeded;
                // otherwise the dialog stays unpopulated.
                if (storeInfo.isApiSuccess()) {
                    binding.storeCodeInput.setText(storeInfo.storeCode)
                    binding.emailInput.setText(storeInfo.storeMail)
                    dialog.renderHeader(receipt)
                    dialog.renderMonths(receipt)
                    dialog.renderPaymentMethods(receipt, telecom)
                    // Listeners are attached after the fields are filled, so the initial setText
                    // calls do not trigger them.
                    dialog.initEditorActions()
                    dialog.initNumberWatchers()
                }
            }
            is UiState.Failure -> {
                // Uses the application context so the toast does not hold the dialog's context.
                ToastUtil.showToast(dialog.requireContext().getApplicationContext(), state.error?.message)
            }
        }
    }
}
