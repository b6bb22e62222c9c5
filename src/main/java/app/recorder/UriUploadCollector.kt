package app.recorder

import app.recording.Record
import kotlinx.coroutines.flow.FlowCollector

// Saves the image behind the record's uri, then emits the record reloaded by its id.
internal class UriUploadCollector(
    private val viewModel: RecordsViewModel,
    private val record: Record,
    private val request: String
) : suspend (FlowCollector<Record?>) -> Unit {
    /**
     * Order matters: the image is saved before reloading by id, so the emitted record reflects the
     * save; null may be emitted.
     */
    override suspend fun invoke(collector: FlowCollector<Record?>) {
        val repo = viewModel.repository
        repo.saveImage(record.uri, request)
        val result = repo.loadContent(record.id) as Record?
        collector.emit(result)
    }
}
