/*
 * Suspending block that subscribes to the fragment view model's uiState; a nested FlowCollector
 * handles each emitted StandardNoticeScheduleList by re-running the fragment's notice-type update.
 */
package app.cache

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the view model's UI state and reapplies the notice type on every emission.
 */
internal class StateCollectingCoroutine(private val owner: StandardNoticeScheduleFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * collect suspends until the flow completes or the calling coroutine is cancelled, so this
     * call ends only when one of those happens.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        owner.getViewModel().uiState.collect(StateEmitter(owner))
    }

    private class StateEmitter(private val owner: StandardNoticeScheduleFragment) : FlowCollector<StandardNoticeScheduleList> {
        override suspend fun emit(value: StandardNoticeScheduleList) {
            emitState(value)
        }

        private fun emitState(value: StandardNoticeScheduleList) {
            value.getStandardsNoticeSchedule()
            StandardNoticeScheduleFragment.applyNoticeTypeOf(owner, StandardNoticeScheduleFragment.getNoticeTypeOf(owner))
        }
    }
}
