/*
 * Passes each emitted set of ids to the view model's content selection.
 */
package app.fragment

import kotlinx.coroutines.flow.FlowCollector

internal class PmcIdSetCollector(
    private val vm: GuideViewModel
) : FlowCollector<Set<Long>> {
    override suspend fun emit(value: Set<Long>) = vm.applyContentSelection(value)
}
