package app.fragment

import app.guide.model2.RalteRoContentList
import app.usage.BadgeCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

internal class PmcResultCollector(
    private val vm: GuideViewModel,
    private val tkIdx: String
) : FlowCollector<RalteRoContentList> {
    override suspend fun emit(result: RalteRoContentList) {
        vm.state.update { it.copy(contents = result) }
        val contentSel = vm.newBadgeRepository.observeEntry(
            category = BadgeCategory.LIBRARY_CONTENT,
            telecom = vm.telecomName,
            pageType = vm.initialPageType
        ).first()
        vm.updateContentSelection(contentSel)
        // If the list is empty, onlyOne is false. Only the first content's flag is checked.
        val onlyOne = result.contents.firstOrNull()?.contentIsOneImg == "Y"
        // Badges are cleared before the library open is handled for a single-image content.
        if (onlyOne) vm.invokeClearNewBadges()
        if (onlyOne) vm.invokeHandleLibraryOpen(tkIdx)
    }
}
