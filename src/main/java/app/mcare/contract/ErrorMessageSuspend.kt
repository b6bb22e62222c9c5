/*
 * Turns a throwable into dialog text and sends it as a ShowMessageDialog event on the view model's
 * event channel. A bad-connection error with no message of its own gets a fixed network notice,
 * and any other error falls back to defaultMsg.
 */
package app.mcare.contract

import app.account.form.StoreRegisterIntent
import kotlinx.coroutines.CoroutineScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class ErrorMessageSuspend(
    private val e: Throwable,
    private val defaultMsg: String,
    private val viewModel: ContractViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message =
            when (e) {
                is NetworkBadConnectionException -> e.message
                    ?: "네트워크 상태를 확인해주세요."
                else -> e.message ?: defaultMsg
            }
        viewModel.eventChannel.send(StoreRegisterIntent.ShowMessageDialog(message))
    }
}
