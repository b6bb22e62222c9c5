package sjw.core.monkeysphone.ui.screen.recorder.save

import dialog.DialogBuilder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class SaveWavResultCollector(private val viewModel: RecorderSaveViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Both true and false become Success; DialogBuilder carries the result, so a failed save
        // still reaches the success state.
        viewModel.recorderState.update { UiState.Success(DialogBuilder(value)) }
    }
}
