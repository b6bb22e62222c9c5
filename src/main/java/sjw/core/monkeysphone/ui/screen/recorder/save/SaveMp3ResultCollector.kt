/*
 * Publishes each emitted save result as UiState.Success wrapping SaveFileResult, so false also
 * lands in the success state.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import result.SaveFileResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class SaveMp3ResultCollector(private val viewModel: RecorderSaveViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        viewModel.recorderState.update { UiState.Success(SaveFileResult(value)) }
    }
}
