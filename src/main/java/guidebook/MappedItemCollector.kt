package guidebook

import app.guidebook.DataTransmissionCategory
import app.guidebook2.GuidebookDataTransmissionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flattens sections into rows, each section header followed by its guides, keeping section order.
 */
class MappedItemCollector(
    private val collector: FlowCollector<List<GuidebookDataTransmissionState>>,
) : FlowCollector<DataTransmissionCategory> {

    override suspend fun emit(value: DataTransmissionCategory) {
        val items = buildList {
            for (tab in value.sections) {
                // Header row of the section, followed by its guides
                add(
                    GuidebookDataTransmissionState(
                        id = tab.order,
                        order = tab.order,
                        sectionName = tab.sectionName,
                        name = tab.sectionName,
                        viewType = -1,
                        imageUrl = tab.imageUrl,
                    ),
                )
                // Guides carry the section order, so header and guides share one order value.
                addAll(
                    tab.guides.map { item ->
                        GuidebookDataTransmissionState(
                            idx = item.idx,
                            id = item.id,
                            order = tab.order,
                            sectionName = tab.sectionName,
                            name = item.title,
                            topicIcon = item.imageUrl,
                            viewType = 0,
                            contentImageUrl = item.contentImageUrl,
                        )
                    },
                )
            }
        }
        // The whole flattened list is emitted in one emission.
        collector.emit(items)
    }
}
