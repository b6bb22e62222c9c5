/*
 * Turns one Etc value into a flat list of GuidebookEtcState rows and hands it to the downstream
 * collector in a single emit. Sections keep their input order. Each section contributes a header
 * row with viewType -1 that carries the carrier name and icons, followed by guide rows with
 * viewType 0. The guide rows repeat the section's telecomIdx and telecomName, so rows can later be
 * grouped by section.
 */
package guidebook

import app.carrier.Carrier
import app.guidebook.Etc
import app.guidebook2.GuidebookEtcState
import kotlinx.coroutines.flow.FlowCollector

class CategoriesMappingCollector constructor(
    private val collector: FlowCollector<List<GuidebookEtcState>>
) : FlowCollector<Etc> {
    override suspend fun emit(value: Etc) {
        _emit(value = value, collector = collector)
    }

    private suspend fun _emit(
        value: Etc,
        collector: FlowCollector<List<GuidebookEtcState>>,
    ) {
        // Each section becomes a header row followed by one row per guide
        collector.emit(buildList<GuidebookEtcState> {
            value.sections.forEach { section ->
                section.apply {
                    // Both icon lookups key on telecomIdx converted to a string.
                    val brandIcon: Int =
                        Carrier.iconForCodeFlag(telecomIdx.toString(), true)
                    // Reads entry 1 of the lookup result; a null entry there or a null iconRes
                    // yields 0.
                    val subBrandIcon: Int =
                        Carrier.carriersForCode(telecomIdx.toString())[1]?.iconRes ?: 0

                    val header = GuidebookEtcState(
                        title = telecomName,
                        sectionOrder = telecomIdx,
                        sectionName = telecomName,
                        viewType = -1,
                        telecomImage = brandIcon,
                        subTelecomImage = subBrandIcon,
                    )
                    // Example: a section with two guides adds three rows, the header first and
                    // then the guides in the order of section.guides.
                    addAll(elements = listOf(header) + section.guides.map { guide ->
                        GuidebookEtcState(
                            index = guide.idx,
                            title = guide.title,
                            sectionOrder = telecomIdx,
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
