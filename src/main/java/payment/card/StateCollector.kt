/*
 * Consumes the ViewModel's UiState in the dialog. A Success whose store info reports API success
 * fills the store code and email inputs, then asks the dialog to render its sections and attach
 * listeners. A Failure shows the error message as a toast.
 */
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
            is UiState.Success<*> -> {
                // data must be a ReceiptUiState; any other type throws ClassCastException.
                val storeInfo = (state.data as ReceiptUiState).storeInfo;
                val receipt = (state.data as ReceiptUiState).receipt;
                val telecom = (state.data as ReceiptUiState).telecom;
                // When the store info reports no API success, nothing is filled and no toast is
                // shown.
                if (storeInfo.isApiSuccess()) {
                    binding.storeCodeInput.setText(storeInfo.storeCode)
                    binding.emailInput.setText(storeInfo.storeMail)
                    dialog.renderHeader(receipt)
                    dialog.bindMonthFields(receipt)
                    dialog.bindPaymentMethods(receipt, telecom)
                    // Editor actions and number watchers are attached last, after the fields have
                    // their values.
                    dialog.addEditorActions()
                    dialog.addNumberWatchers()
                }
            }
            is UiState.Failure -> {
                // The toast uses the application context taken from the dialog's context.
                ToastUtil.showToast(dialog.requireContext().getApplicationContext(), state.error?.message)
            }
        }
    }
}
