/*
 * Flattens each incoming BugaServiceJoinCategory into one list of BugaServiceJoinState rows and
 * emits exactly one list per value. For every telecom group in guides it adds a header row with
 * viewType -1, followed by one row per guide with viewType 0.
 */
package guidebook

import app.common.GuidebookPrintViewModelHelpers
import app.guidebook.BugaServiceJoinCategory
import app.guidebook2.BugaServiceJoinState
import kotlinx.coroutines.flow.FlowCollector

class MappedCollector(
    private val collector: FlowCollector<List<BugaServiceJoinState>>,
) : FlowCollector<BugaServiceJoinCategory> {

    override suspend fun emit(value: BugaServiceJoinCategory) {
        // Order is header, its guides, then the next header. For example, groups with 3 and 1
        // guides give 6 rows: H1, g, g, g, H2, g.
        val items = buildList {
            for (tab in value.guides) {
                // Header row of the telecom section, followed by its guides
                add(
                    BugaServiceJoinState(
                        idx = tab.telecomIdx,
                        telecomIdx = tab.telecomIdx,
                        telecoms = tab.telecomName,
                        viewType = -1,
                        icon = GuidebookPrintViewModelHelpers.iconForCodeFlag(
                            tab.telecomIdx.toString(),
                            true,
                        ),
                        banner = GuidebookPrintViewModelHelpers.bannerRes(
                            tab.telecomIdx.toString(),
                        )[1]?.resourceId ?: 0,
                    ),
                )
                // Guide rows copy telecomIdx and telecomName from their group, linking each row to
                // its header. Their icon and banner are left at the constructor defaults.
                addAll(
                    tab.guides.map { item ->
                        BugaServiceJoinState(
                            order = item.order,
                            idx = item.idx,
                            telecomIdx = tab.telecomIdx,
                            telecoms = tab.telecomName,
                            name = item.title,
                            telecomIcon = item.telecoms,
                            viewType = 0,
                        )
                    },
                )
            }
        }
        collector.emit(items)
    }
}
