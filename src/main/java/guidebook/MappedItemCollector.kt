/*
 * Flattens each DataTransmission into a list of GuidebookDataTransmissionState rows and emits it
 * once per value. Each section contributes a header row with viewType -1, then one row per guide
 * with viewType 0, in section and guide order.
 */
package guidebook

import app.guidebook.DataTransmission
import app.guidebook2.GuidebookDataTransmissionState
import kotlinx.coroutines.flow.FlowCollector

class MappedItemCollector(
    private val collector: FlowCollector<List<GuidebookDataTransmissionState>>,
) : FlowCollector<DataTransmission> {

    override suspend fun emit(value: DataTransmission) {
        val items = buildList {
            for (tab in value.sections) {
                // Header row of the section, followed by its guides
                add(
                    GuidebookDataTransmissionState(
                        itemOrder = tab.order,
                        sectionOrder = tab.order,
                        sectionName = tab.sectionName,
                        title = tab.sectionName,
                        viewType = -1,
                        imageUrl = tab.imageUrl,
                    ),
                )
                // Guide rows carry the section's order and name next to their own idx, order,
                // title and images, tying each row to its section.
                addAll(
                    tab.guides.map { item ->
                        GuidebookDataTransmissionState(
                            index = item.idx,
                            itemOrder = item.order,
                            sectionOrder = tab.order,
                            sectionName = tab.sectionName,
                            title = item.title,
                            imageUrl = item.imageUrl,
                            viewType = 0,
                            categoryImageUrl = item.contentImageUrl,
                        )
                    },
                )
            }
        }
        collector.emit(items)
    }
}
