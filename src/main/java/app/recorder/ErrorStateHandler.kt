package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Catch handler for the records flow: any upstream exception replaces the records state with a
 * failure carrying it.
 */
internal class ErrorStateHandler(private val viewModel: RecordsViewModel) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, throwable: Throwable) {
        viewModel.recordsMutable.update { UiState.Failure(throwable) }
    }
}
