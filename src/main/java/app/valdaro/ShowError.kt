package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ShowError(
    private val dalmelin: DalmelinViewModel,
) : suspend (FlowCollector<UiState.Success>, Throwable) -> Unit {
    /**
     * Shaped as a catch handler that records the error as Failure instead of rethrowing it.
     */
    override suspend fun invoke(collector: FlowCollector<UiState.Success>, error: Throwable) {
        error.printStackTrace()
        dalmelin.textStateValue.update { UiState.Failure(error) }
    }
}
