/*
 * Converts one MCare result into a flat list of GuidebookMCareState rows and emits it downstream
 * in one call. Each section yields a header row with viewType -1, sectionOrder 0 and itemOrder 0,
 * whose index comes from viewModel.createItemId. The header is followed by one row per guide with
 * viewType 0. Every guide row, in any section, gets the same fixed sectionOrder and section name.
 */
package guidebook

import app.guidebook.MCare as MCareResult
import app.guidebook2.GuidebookMCareState
import kotlinx.coroutines.flow.FlowCollector

class ItemsMappingCollector constructor(
    private val collector: FlowCollector<List<GuidebookMCareState>>,
    private val viewModel: GuidebookPrintViewModel
) : FlowCollector<MCareResult> {
    override suspend fun emit(value: MCareResult) {
        _emit(value = value, collector = collector)
    }

    private suspend fun _emit(
        value: MCareResult,
        collector: FlowCollector<List<GuidebookMCareState>>,
    ) {
        // Each section becomes a header row followed by one row per guide
        collector.emit(buildList<GuidebookMCareState> {
            value.sections.forEach { section ->
                section.apply {
                    // Called with the same arguments for every section, so whether headers get
                    // distinct ids depends on createItemId.
                    val headerIdx: Int = viewModel.createItemId("header", "MCARE")
                    val header = GuidebookMCareState(
                        viewType = -1,
                        index = headerIdx,
                        sectionOrder = 0,
                        itemOrder = 0
                    )
                    addAll(elements = listOf(header) + section.guides.map { item ->
                        GuidebookMCareState(
                            index = (item.idx.toIntOrNull() ?: 0),
                            itemOrder = item.order,
                            title = item.name,
                            imageUrl = item.imageUrl,
                            viewType = 0,
                            sectionOrder = 1767361,
                            sectionName = "M케어"
                        )
                    })
                }
            }
        })
    }
}
