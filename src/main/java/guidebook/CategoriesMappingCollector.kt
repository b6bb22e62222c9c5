package guidebook

import app.carrier.Carrier
import app.guidebook.EtcResult
import app.guidebook2.GuidebookEtcState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each EtcResult into a flat row list and forwards it downstream as one emission.
 */
class CategoriesMappingCollector constructor(
    private val collector: FlowCollector<List<GuidebookEtcState>>
) : FlowCollector<EtcResult> {
    override suspend fun emit(value: EtcResult) {
        _emit(value = value, collector = collector)
    }

    private suspend fun _emit(
        value: EtcResult,
        collector: FlowCollector<List<GuidebookEtcState>>,
    ) {
        // Each section becomes a header row followed by one row per guide
        collector.emit(buildList<GuidebookEtcState> {
            value.sections.forEach { section ->
                section.apply {
                    // The brand flag is passed as its string form to look up the main icon.
                    val brandIcon: Int =
                        Carrier.iconForCodeFlag(brandFlag.toString(), true)
                    // Takes the second carrier for the code; a null entry or missing icon gives 0.
                    val subBrandIcon: Int =
                        Carrier.carriersForCode(brandFlag.toString())[1]?.icon ?: 0

                    // viewType -1 marks a header row, 0 a guide row; both carry the same
                    // sectionOrder and sectionName so rows stay grouped by section.
                    val header = GuidebookEtcState(
                        title = brandFlag,
                        sectionOrder = brandFlag,
                        sectionName = telecomName,
                        viewType = -1,
                        telecomImage = brandIcon,
                        subTelecomImage = subBrandIcon,
                    )
                    addAll(elements = listOf(header) + section.guides.map { guide ->
                        GuidebookEtcState(
                            idx = guide.idx,
                            title = guide.title,
                            sectionOrder = brandFlag,
                            sectionName = telecomName,
                            imageUrl = guide.imageUrl,
                            itemOrder = guide.order,
                            viewType = 0,
                        )
                    })
                }
            }
        })
    }
}
