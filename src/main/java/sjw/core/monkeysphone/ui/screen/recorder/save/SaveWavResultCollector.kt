package sjw.core.monkeysphone.ui.screen.recorder.save

import result.SaveFileResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class SaveWavResultCollector(private val viewModel: RecorderSaveViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both true and false become Success; SaveFileResult carries the result, so a failed save
        // still reaches the success state.
        viewModel.recorderState.update { UiState.Success(SaveFileResult(value)) }
    }
}
