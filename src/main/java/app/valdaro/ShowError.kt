/*
 * Handles a flow failure by printing its stack trace and setting textStateFlow to UiState.Failure
 * with the error.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ShowError(
    private val dalmelin: DalmelinViewModel,
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The collector is unused, so nothing further is emitted downstream after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        dalmelin.textStateFlow.update { UiState.Failure(error) }
    }
}
