/*
 * Error block shaped for Flow.catch on the telecom fetch: it prints the stack trace, sets the
 * telecom state to Failure, and emits nothing downstream.
 */
package app.support

import app.plan4.UiState
import dalmelin.DalmelinModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class FetchErrorHandler(
    private val viewModel: MidaNoDetailViewModel
) : suspend (FlowCollector<DalmelinModel>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DalmelinModel>, cause: Throwable) {
        cause.printStackTrace()
        viewModel.mutableTelecomState.update { UiState.Failure(cause) }
    }
}
