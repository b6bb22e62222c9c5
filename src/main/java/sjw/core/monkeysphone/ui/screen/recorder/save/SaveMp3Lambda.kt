/*
 * Moves the recorded file to a new .mp3 name in the same folder and emits the repository's result.
 */
package sjw.core.monkeysphone.ui.screen.recorder.save

import kotlinx.coroutines.flow.FlowCollector
import java.io.File

internal class SaveMp3Lambda(private val name: String, private val suffix: String, private val viewModel: RecorderSaveViewModel) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // An empty suffix leaves the name bare: rec with suffix 2 gives rec_2, and rec with no
        // suffix stays rec.
        val s = if (suffix.isNotEmpty()) "${name}_$suffix" else name
        // Throws if viewModel.file is null or if moveFile's result is not a Boolean.
        collector.emit(viewModel.repository.moveFile(viewModel.file, File(viewModel.file!!.parent, "$s.mp3")) as Boolean)
    }
}
