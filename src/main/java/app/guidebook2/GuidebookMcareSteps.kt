package app.guidebook2

import app.guidebook.MCare
import app.mapper3.ResponseMappers
import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// The care-product guide (MCARE) load of GuidebookViewModel (launchMcare), in the steps of the other loads (its Loading
// and Failure steps are the ETC load's ClearStateLambda and ErrorStateLambda).

/** Fetches the care-product guides and emits them mapped, once per collection. */
class FetchMcarePagesLambda(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<MCare>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MCare>) {
        collector.emit(ResponseMappers.mapBanners(viewModel.repository.fetchMCare()))
    }
}

/**
 * One "M케어" header row (viewType -1) followed by the guides of every section (viewType 0) in their order; a guide
 * whose index is not a number gets 0.
 */
class McareFlowMapper(
    private val upstream: Flow<MCare>,
    private val viewModel: GuidebookViewModel,
) : Flow<List<GuidebookMCareState>> {
    override suspend fun collect(collector: FlowCollector<List<GuidebookMCareState>>) {
        upstream.collect { value ->
            // The header's id is the view model's hash of ("header", "MCARE"), as the print list makes it.
            val header = GuidebookMCareState(
                index = viewModel.hashOf("header", "MCARE"), sectionName = MCARE_SECTION, title = MCARE_SECTION, viewType = -1
            )
            collector.emit(listOf(header) + value.sections.flatMap { section ->
                section.guides.map { guide ->
                    GuidebookMCareState(
                        index = guide.idx.toIntOrNull() ?: 0,
                        itemOrder = guide.order,
                        sectionName = MCARE_SECTION,
                        title = guide.name,
                        imageUrl = guide.imageUrl,
                        viewType = 0,
                    )
                }
            })
        }
    }

    private companion object {
        const val MCARE_SECTION = "M케어"
    }
}

/**
 * Keeps the new-badge ids of the listed guides (CategorySorter.stableIdOf, the key GuideListAdapter's bindMCare reads)
 * and drops the stale ones, then shows the list.
 */
class StoreMcareHashesCollector(private val viewModel: GuidebookViewModel) : FlowCollector<List<GuidebookMCareState>> {
    override suspend fun emit(value: List<GuidebookMCareState>) {
        val ids = value.filter { it.viewType == 0 }.map { CategorySorter.stableIdOf(it.index) }.toSet()
        viewModel.newBadgeRepository.saveGuideMappings("mcare:", ids)
        viewModel._uiState.update {
            UiState.Success(GuidebookUiContent(mcares = value, category = viewModel.category.value))
        }
    }
}
