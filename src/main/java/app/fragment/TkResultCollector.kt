package app.fragment

import app.guide.model2.RalteRoCategoryList
import app.ui.contract2.UiEffect
import app.usage.BadgeCategory
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlin.math.absoluteValue

internal class TkResultCollector(
    private val vm: GuideViewModel,
    private val telecomIdx: String,
    private val pageType: String
) : FlowCollector<RalteRoCategoryList> {
    override suspend fun emit(result: RalteRoCategoryList) {
        vm.state.update { it.copy(categories = result) }
        // Non-numeric category ids are keyed by the absolute value of their hash
        val ids: Set<Long> = result.items
            .map { category -> category.categoryIdx.toLongOrNull() ?: category.categoryIdx.hashCode().toLong().absoluteValue }
            .toSet()
        // The mappings are saved before the entry is read, so the snapshot reflects the ids from
        // this result.
        vm.newBadgeRepository.saveCategoryMappings(
            category = BadgeCategory.LIBRARY,
            telecom = vm.telecomName,
            pageType = vm.initialPageType,
            ids = ids
        )
        // Only the first emission is read, giving a one-shot snapshot of the stored library badge
        // entry.
        val libSel = vm.newBadgeRepository.observeEntry(
            category = BadgeCategory.LIBRARY,
            telecom = vm.telecomName,
            pageType = vm.initialPageType
        ).first()
        vm.updateLibrarySelection(libSel)
        // An empty category list throws at the index 0 access, and the failure is reported as an
        // error effect rather than propagated.
        try {
            vm.onContents(
                telecomIdx,
                pageType,
                result.items[0].categoryIdx
            )
            vm.invokeLogLibraryClick(result.items[0].categoryIdx)
        } catch (e: Exception) {
            vm.uiEffects.send(UiEffect.Error(Exception(e)))
            vm.uiEffects.send(UiEffect.DismissProgressBar)
        }
    }
}
