/*
 * Adapts a DataTransmission flow into a flow of row lists. Every collection wraps the downstream
 * collector in a fresh MappedItemCollector.
 */
package guidebook

import app.guidebook.DataTransmission
import app.guidebook2.GuidebookDataTransmissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedItemFlow(
    private val flow: Flow<DataTransmission>,
) : Flow<List<GuidebookDataTransmissionState>> {

    override suspend fun collect(collector: FlowCollector<List<GuidebookDataTransmissionState>>) {
        flow.collect(MappedItemCollector(collector))
    }
}
