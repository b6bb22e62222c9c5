/*
 * Stores each emitted payment section as the sort state's data and sets the second copy argument
 * to false.
 */
package app.valdaro

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import dalmelin.DalmelinPaymentSection

internal class SearchResultCollector(private val viewModel: DalmelinViewModel) :
    FlowCollector<DalmelinPaymentSection> {
    override suspend fun emit(value: DalmelinPaymentSection) {
        viewModel.sortStateFlow.update { it.copy(value, false) }
    }
}
