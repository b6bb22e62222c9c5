/*
 * Terminal collector for the list save: any emitted value, true or false, sets the record state to
 * the DeleteSelectedFiles success.
 */
package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class ListFetchResetter(
    private val viewModel: RecordsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update {
            UiState.Success(DeleteAction.DeleteSelectedFiles.INSTANCE)
        }
    }
}
