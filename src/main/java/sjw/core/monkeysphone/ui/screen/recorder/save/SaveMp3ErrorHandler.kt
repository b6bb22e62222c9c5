/*
 * Maps any throwable to UiState.Failure in the view model's recorder state; its type matches a
 * Flow.catch handler, and it emits nothing.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class SaveMp3ErrorHandler(private val viewModel: RecorderSaveViewModel) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recorderState.update { UiState.Failure(throwable) }
    }
}
