package app.guidebook2

import app.carrier.Carrier
import app.guidebook.Etc
import app.mapper3.ResponseMappers
import app.plan4.UiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.math.absoluteValue

// The other-guides (ETC) load of GuidebookViewModel (launchEtc), in the steps of the transmission and service loads:
// fetch and map, reset to Loading on start, Failure on error, rows per carrier section, badge ids and Success.

/** Fetches the other guides and emits them mapped, once per collection. */
class FetchPagesLambda(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<Etc>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Etc>) {
        collector.emit(ResponseMappers.mapTabGroups(viewModel.repository.fetchEtc()))
    }
}

/** Shows Loading when a load (other guides, care-product guides) starts. */
class ClearStateLambda<T>(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) {
        viewModel._uiState.update { UiState.Loading }
    }
}

/** Shows a load's error as Failure; nothing is emitted. */
class ErrorStateLambda<T>(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        viewModel._uiState.update { UiState.Failure(error) }
    }
}

/**
 * One header row (viewType -1) per carrier section, with the carrier's icons, followed by its guides (viewType 0);
 * header and guides share the carrier code as section order, the guides keep their own order.
 */
class EtcFlowMapper(private val upstream: Flow<Etc>) : Flow<List<GuidebookEtcState>> {
    override suspend fun collect(collector: FlowCollector<List<GuidebookEtcState>>) {
        upstream.collect { value ->
            collector.emit(value.sections.flatMap { section ->
                listOf(
                    GuidebookEtcState(
                        itemOrder = section.telecomIdx,
                        sectionOrder = section.telecomIdx,
                        sectionName = section.telecomName,
                        title = section.telecomName,
                        viewType = -1,
                        telecomImage = Carrier.iconForCode(section.telecomIdx.toString()),
                        subTelecomImage = Carrier.carriersForCode(section.telecomIdx.toString())[1]?.bannerRes() ?: 0,
                    )
                ) + section.guides.map { guide ->
                    GuidebookEtcState(
                        index = guide.idx,
                        telecoms = guide.telecoms,
                        itemOrder = guide.order,
                        sectionOrder = section.telecomIdx,
                        sectionName = section.telecomName,
                        title = guide.title,
                        imageUrl = guide.imageUrl,
                        viewType = 0,
                    )
                }
            })
        }
    }
}

/**
 * Keeps the new-badge ids of the listed guides ("etc:<carrier>:<index>", the key GuideListAdapter's bindEtc reads) and
 * drops the stale ones, then shows the list.
 */
class StoreEtcHashesCollector(private val viewModel: GuidebookViewModel) : FlowCollector<List<GuidebookEtcState>> {
    override suspend fun emit(value: List<GuidebookEtcState>) {
        val ids = value.filter { it.viewType == 0 }
            .map { "etc:${it.sectionName}:${it.index}".hashCode().toLong().absoluteValue }
            .toSet()
        viewModel.newBadgeRepository.saveGuideMappings("etc:", ids)
        viewModel._uiState.update {
            UiState.Success(GuidebookUiContent(etcs = value, category = viewModel.category.value))
        }
    }
}
