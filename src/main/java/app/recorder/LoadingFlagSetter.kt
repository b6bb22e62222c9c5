/*
 * Writes each emitted Boolean into the record state as a DeleteFiles success, overwriting whatever
 * state was there before.
 */
package app.recorder

import app.plan4.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadingFlagSetter(
    private val viewModel: RecordsViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recordMutable.update {
            UiState.Success(DeleteAction.DeleteFiles(value))
        }
    }
}
