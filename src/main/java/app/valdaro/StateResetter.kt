/*
 * Keeps the sort state's current data and sets the second copy argument to true, the reverse of
 * SearchResultCollector.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class StateResetter(private val viewModel: DalmelinViewModel) :
    suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        viewModel.sortStateFlow.update { it.copy(it.data, true) }
    }
}
