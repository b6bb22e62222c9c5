/*
 * Prints the error's stack trace and sets subsidyStateFlow to a Failure wrapping that Throwable,
 * overwriting whatever state it held before.
 */
package app.valdaro

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SetErrorStateLambdaB(private val viewModel: DalmelinViewModel) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        error.printStackTrace()
        viewModel.subsidyStateFlow.update { UiState.Failure(error) }
    }
}
