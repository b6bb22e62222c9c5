/*
 * Maps each NewBadgeState from the source to its active ids, computed by activeIds in the
 * tracker's scope, and emits that set.
 */
package app.usage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UsageKeysFlow(
    private val source: Flow<NewBadgeState>,
    private val tracker: UsageTracker,
) : Flow<Set<Long>> {
    override suspend fun collect(collector: FlowCollector<Set<Long>>) {
        source.collect(UsageKeysCollector(collector, tracker))
    }

    class UsageKeysCollector(
        private val collector: FlowCollector<Set<Long>>,
        private val tracker: UsageTracker,
    ) : FlowCollector<NewBadgeState> {
        override suspend fun emit(value: NewBadgeState) {
            // Emits once per source state, even when the set matches the previous one.
            collector.emit(with(tracker) { value.activeIds() })
        }
    }
}
