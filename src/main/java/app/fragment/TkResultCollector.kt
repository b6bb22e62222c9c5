package app.fragment

import app.guide.model2.RalteRoCategoryList
import app.guide.model2.RalteRoState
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
        vm.state.update { RalteRoState.copyDefaults(it, null, null, null, false, null, result, null, null, 223, null) }
        // Non-numeric category ids are keyed by the absolute value of their hash
        val ids: Set<Long> = result.items
            .map { category -> category.categoryIdx.toLongOrNull() ?: category.categoryIdx.hashCode().toLong().absoluteValue }
            .toSet()
        // The mappings are saved before the entry is read, so the snapshot reflects the ids from
        // this result.
        // BadgeStore (Java): (category, pageType, telecom, ids)
        vm.newBadeRepository.saveCategoryMappings(
            BadgeCategory.LIBRARY,
            vm.pmType.name,
            vm.getTelecomName(),
            ids
        )
        // Only the first emission is read, giving a one-shot snapshot of the stored library badge
        // entry.
        val libSel = vm.newBadeRepository.observeEntry(
            BadgeCategory.LIBRARY,
            vm.pmType.name,
            vm.getTelecomName()
        ).first() as Set<Long>
        vm.applyLibrarySelection(libSel)
        // An empty category list throws at the index 0 access, and the failure is reported as an
        // error effect rather than propagated.
        try {
            vm.fetchPmcData(
                telecomIdx,
                pageType,
                result.items[0].categoryIdx
            )
            vm.handleCategorySelection(result.items[0].categoryIdx)
        } catch (e: Exception) {
            vm.eventChannel.send(UiEffect.Error(Exception(e)))
            vm.eventChannel.send(UiEffect.DismissProgressBar.INSTANCE)
        }
    }
}
