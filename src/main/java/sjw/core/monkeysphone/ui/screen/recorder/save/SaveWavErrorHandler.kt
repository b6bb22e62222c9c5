/*
 * Sets the recorder state to UiState.Failure with whatever throwable arrives; the collector
 * argument goes unused, so no value is emitted.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import app.plan4.UiState

internal class SaveWavErrorHandler(private val viewModel: RecorderSaveViewModel) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, throwable: Throwable) {
        viewModel.recorderState.update { UiState.Failure(throwable) }
    }
}
