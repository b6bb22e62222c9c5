/*
 * Wraps an upstream flow of MealEntry values so each one passes through a checking step before
 * reaching the real collector, which receives only accepted entries.
 */
package app.pagecache.flow

import app.meal.MealEntry
import app.util3.isYes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectPageByIdFlow(private val upstream: Flow<MealEntry>) : Flow<MealEntry> {
    override suspend fun collect(collector: FlowCollector<MealEntry>) {
        upstream.collect(CollectPageByIdFlowStep(collector))
    }

    // Fails the flow with the response message unless the result is a success
    class CollectPageByIdFlowStep(private val collector: FlowCollector<MealEntry>) :
        FlowCollector<MealEntry> {
        override suspend fun emit(value: MealEntry) {
            if (!value.result.isYes()) {
                // The exception escapes upstream.collect and ends the whole flow, so no later
                // values are delivered.
                throw IllegalStateException(value.message)
            }
            collector.emit(value)
        }
    }
}
