/*
 * Maps a signup result to SignupRequested on success or SignupFailed otherwise, then sends
 * HideLoading in both cases.
 */
package app.signup2

import app.signup.result.SignupResult
import kotlinx.coroutines.flow.FlowCollector

class PreviewStateCollector(private val viewModel: ObvaviaPreviewViewModel) :
    FlowCollector<SignupResult> {
    override suspend fun emit(value: SignupResult) {
        if (value.isSuccess()) {
            viewModel.eventChannel.send(UiEvent.SignupRequested)
        } else {
            viewModel.eventChannel.send(UiEvent.SignupFailed)
        }
        viewModel.eventChannel.send(UiEvent.HideLoading)
    }
}
