/*
 * Asks the repository to save the recorded file under a derived name and emits that result as a
 * Boolean.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import kotlinx.coroutines.flow.FlowCollector

internal class SaveWavLambda(private val name: String, private val ruleSceneId: String, private val viewModel: RecorderSaveViewModel) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // An empty ruleSceneId leaves the name bare: rec with id 7 gives rec_7.
        val s = if (ruleSceneId.isNotEmpty()) "${name}_$ruleSceneId" else name
        collector.emit(viewModel.repository.saveFile(viewModel.file, s) as Boolean)
    }
}
