/*
 * Logs a flow failure's stack trace and replaces the compare state with a Failure holding the
 * cause, ignoring the collector it receives.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ErrorStateSetter(private val viewModel: DalmelinViewModel) :
    suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        cause.printStackTrace()
        viewModel.compareStateFlow.update { UiState.Failure(cause) }
    }
}
