package app.recorder

import app.recording.Record
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes the source's records on, failing with EmptyLocalDataException on a null one.
class EmptyDataGuardFlow(
    private val source: Flow<Record?>
) : Flow<Record> {

    /**
     * Each collection wraps the downstream collector anew, so the null check applies to every
     * collection of the source.
     */
    override suspend fun collect(collector: FlowCollector<Record>) {
        source.collect(EmptyDataGuardCollector(collector))
    }
}
