/*
 * Turns a stream of NewBadgeState into per-state counts of category mappings, keyed by tkType and
 * telecom, for the tracker's active ids. Collecting this flow collects the source through a
 * collector that computes and forwards one map per state.
 */
package app.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsageCountFlow(
    private val source: Flow<NewBadgeState>,
    private val category: BadgeCategory,
    private val tracker: UsageTracker,
) : Flow<Map<String, Int>> {
    override suspend fun collect(collector: FlowCollector<Map<String, Int>>) {
        source.collect(UsageCountCollector(collector, category, tracker))
    }

    class UsageCountCollector(
        private val collector: FlowCollector<Map<String, Int>>,
        private val category: BadgeCategory,
        private val tracker: UsageTracker,
    ) : FlowCollector<NewBadgeState> {
        override suspend fun emit(value: NewBadgeState) {
            // Categories that are not library-like yield an empty map, so every state still
            // produces exactly one emission.
            val counts: Map<String, Int> = if (BadgeCategoryKt.isLibraryLike(category)) {
                val newIds = with(tracker) { value.activeIds() }
                val counts = mutableMapOf<String, Int>()
                newIds.forEach { id ->
                    val list = value.categoryMappings.get(id) ?: emptyList()
                    // Counts entries per "tkType_telecom" key
                    list.forEach { a ->
                        val enc = "${a.tkType}_${a.telecom}"
                        // For entries with (tkType, telecom) of (1,x), (1,x), (2,y), the map
                        // becomes {1_x=2, 2_y=1}.
                        counts[enc] = (counts.get(enc) ?: 0) + 1
                    }
                }
                counts.toMap()
            } else emptyMap()
            collector.emit(counts)
        }
    }
}
