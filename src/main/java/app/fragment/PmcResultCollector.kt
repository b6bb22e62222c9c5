/*
 * Stores a loaded content list in the view model state, then restores the saved content selection
 * and, when the list starts with a single-image item, opens the library directly.
 */
package app.fragment

import app.guide.model2.RalteRoContentList
import app.guide.model2.RalteRoState
import app.usage.BadgeCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class PmcResultCollector(
    private val vm: GuideViewModel,
    private val tkIdx: String
) : FlowCollector<RalteRoContentList> {
    override suspend fun emit(result: RalteRoContentList) {
        vm.state.update { RalteRoState.copyDefaults(it, null, null, null, false, null, null, result, null, 191, null) }
        // BadgeStore (Java): (category, pageType, telecom)
        val contentSel = vm.newBadeRepository.observeEntry(
            BadgeCategory.LIBRARY_CONTENT,
            vm.pmType.name,
            vm.getTelecomName()
        ).first() as Set<Long>
        vm.applyContentSelection(contentSel)
        // An empty content list gives null here, so no badges are cleared and the library is not
        // opened.
        val onlyOne = result.contents.firstOrNull()?.contentIsOneImg == "Y"
        if (onlyOne) vm.clearNewBadges()
        if (onlyOne) vm.handleLibraryOpen(tkIdx)
    }
}
