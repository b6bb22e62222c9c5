package app.guidebook2

import app.carrier.Carrier
import app.guidebook.*
import app.mapper3.ResponseMappers
import app.plan4.UiState
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.math.absoluteValue

class GuidebookViewModel : BaseViewModel() {

    private val repository = RepositoryProvider.guidebookRepository

    inner class FetchTransmissionsJob : suspend (FlowCollector<DataTransmissionResult>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmissionResult>) {
            // Fetching and mapping happen each time the flow is collected, and one mapped result
            // is emitted.
            val apiResponse = repository.fetchTransmission()
            val mappedData = ResponseMappers.mapTabs(apiResponse)
            collector.emit(mappedData)
        }
    }

    inner class ResetTransmissionsStateJob : suspend (FlowCollector<DataTransmissionResult>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmissionResult>) {
            // Only the UI state changes here. Nothing is emitted, so downstream gets no value from
            // this job.
            getUiStateMutable().update { UiState.Loading }
        }
    }

    inner class TransmissionsErrorJob : suspend (FlowCollector<DataTransmissionResult>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmissionResult>, error: Throwable) {
            // The error is shown as Failure. Nothing is emitted, so the list is not cleared
            // downstream.
            getUiStateMutable().update { UiState.Failure(error) }
        }
    }

    class TransmissionEntityFlow(
        private val upstream: Flow<DataTransmissionResult>
    ) : Flow<List<GuidebookDataTransmissionState>> {
        override suspend fun collect(collector: FlowCollector<List<GuidebookDataTransmissionState>>) {
            // Each collect re-collects upstream, so every collector triggers its own fetch and
            // mapping.
            upstream.collect(TransmissionEntityCollector(collector))
        }
    }

    class TransmissionEntityCollector(
        private val collector: FlowCollector<List<GuidebookDataTransmissionState>>
    ) : FlowCollector<DataTransmissionResult> {
        override suspend fun emit(value: DataTransmissionResult) {
            // Each section becomes one header row (viewType -1) followed by its guides (viewType
            // 0). Items reuse the section's order as itemOrder, so they sort with their header,
            // while categoryOrder holds the guide's own order.
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    GuidebookDataTransmissionState(
                        categoryOrder = entity.order,
                        itemOrder = entity.order,
                        sectionName = entity.sectionName,
                        title = entity.sectionName,
                        viewType = -1,
                        sectionIdx = entity.idx
                    )
                ) +
                        entity.guides.map { recipe ->
                            GuidebookDataTransmissionState(
                                index = recipe.idx,
                                categoryOrder = recipe.order,
                                itemOrder = entity.order,
                                sectionName = entity.sectionName,
                                title = recipe.title,
                                categoryImageUrl = recipe.contentImageUrl,
                                viewType = 0,
                                guideType = recipe.type
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    inner class ServicesErrorJob : suspend (FlowCollector<BugaServiceJoinResult>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoinResult>, error: Throwable) {
            // The error is shown as Failure. Nothing is emitted, so the list is not cleared
            // downstream.
            getUiStateMutable().update { UiState.Failure(error) }
        }
    }

    inner class FetchServicesJob : suspend (FlowCollector<BugaServiceJoinResult>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoinResult>) {
            val apiResponse = repository.fetchServiceJoin()
            val mappedData = ResponseMappers.mapCategories(apiResponse)
            collector.emit(mappedData)
        }
    }

    class ServiceEntityFlow(
        private val upstream: Flow<BugaServiceJoinResult>
    ) : Flow<List<BugaServiceJoinState>> {
        override suspend fun collect(collector: FlowCollector<List<BugaServiceJoinState>>) {
            upstream.collect(ServiceEntityCollector(collector))
        }
    }

    class ServiceEntityCollector(
        private val collector: FlowCollector<List<BugaServiceJoinState>>
    ) : FlowCollector<BugaServiceJoinResult> {
        override suspend fun emit(value: BugaServiceJoinResult) {
            // Each carrier section becomes one header row (viewType -1) followed by its guides
            // (viewType 0). Header rows use telecomIdx for both orders. Items keep telecomIdx as
            // sectionOrder and their own order as itemOrder.
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    BugaServiceJoinState(
                        sectionOrder = entity.telecomIdx,
                        itemOrder = entity.telecomIdx,
                        sectionName = entity.telecomName,
                        viewType = -1,
                        iconRes = Carrier.iconForCode(entity.telecomIdx.toString()),
                        bannerRes = Carrier.carriersForCode(entity.telecomIdx.toString())[1]?.bannerRes ?: 0
                    )
                ) +
                        entity.guides.map { recipe ->
                            BugaServiceJoinState(
                                index = recipe.idx,
                                sectionOrder = entity.telecomIdx,
                                itemOrder = recipe.order,
                                sectionName = entity.telecomName,
                                imageUrl = recipe.imageUrl,
                                title = recipe.title,
                                telecoms = recipe.telecoms,
                                viewType = 0
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    class CacheEntityFlow(
        private val upstream: Flow<AppUsageResult>
    ) : Flow<List<GuidebookAppUsageState>> {
        override suspend fun collect(collector: FlowCollector<List<GuidebookAppUsageState>>) {
            upstream.collect(CacheEntityCollector(collector))
        }
    }

    class CacheEntityCollector(
        private val collector: FlowCollector<List<GuidebookAppUsageState>>
    ) : FlowCollector<AppUsageResult> {
        override suspend fun emit(value: AppUsageResult) {
            // Built the same way as the service list: one header row per carrier, then its guide
            // rows.
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    GuidebookAppUsageState(
                        itemOrder = entity.telecomIdx,
                        sectionOrder = entity.telecomIdx,
                        sectionName = entity.telecomName,
                        viewType = -1,
                        iconRes = Carrier.iconForCode(entity.telecomIdx.toString()),
                        bannerRes = Carrier.carriersForCode(entity.telecomIdx.toString())[1]?.bannerRes ?: 0
                    )
                ) +
                        entity.guides.map { recipe ->
                            GuidebookAppUsageState(
                                index = recipe.idx.toIntOrNull() ?: 0,
                                imageUrl = recipe.imageUrl,
                                itemOrder = recipe.order,
                                sectionOrder = entity.telecomIdx,
                                sectionName = entity.telecomName,
                                title = recipe.title,
                                telecoms = recipe.telecoms,
                                viewType = 0
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    inner class ServiceJoinCollector : FlowCollector<List<BugaServiceJoinState>> {
        override suspend fun emit(value: List<BugaServiceJoinState>) {
            handleServices(value)
        }

        suspend fun handleServices(list: List<BugaServiceJoinState>) {
            // One badge id per carrier of each item, derived from the hash of a prefixed key
            val indexList = list
                .filter { it.viewType == 0 }
                .flatMap { state ->
                    state.telecoms
                        .split(",")
                        .map { carrier -> "serviceJoin:${carrier.trim()}:${state.index}".hashCode().toLong().absoluteValue }
                }
            // Duplicate ids collapse here, since the same carrier and index, or a hash collision,
            // give the same value.
            val idList = indexList.toSet()

            // Must match the "serviceJoin:" key prefix hashed above, so the badge store syncs ids
            // within this namespace only.
            val prefix = "serviceJoin:"

            this@GuidebookViewModel.getBadgeRepository().syncBadgeIds(prefix, idList)

            // This replaces the whole state with a Success that carries only services and the
            // current category. Any transmissions held in an earlier Success are dropped.
            getUiStateMutable().update {
                UiState.Success(
                    PointInfoUiState(
                        telecoms = list,
                        category = getCategoryFlow().value
                    )
                )
            }
        }
    }

    inner class TransmissionCollector : FlowCollector<List<GuidebookDataTransmissionState>> {
        override suspend fun emit(value: List<GuidebookDataTransmissionState>) {
            handleTransmissions(value)
        }
        suspend fun handleTransmissions(list: List<GuidebookDataTransmissionState>) {
            // One badge id per item, derived from the hash of a prefixed key
            val indexList = list
                .filter { it.viewType == 0 }
                .map { "transmission:${it.index}".hashCode().toLong().absoluteValue }

            val idList = indexList.toSet()

            // Must match the "transmission:" key prefix hashed above, so the badge store syncs ids
            // within this namespace only.
            val prefix = "transmission:"

            this@GuidebookViewModel.getBadgeRepository().syncBadgeIds(prefix, idList)

            // This replaces the whole state with a Success that carries only transmissions and the
            // current category. Any services held in an earlier Success are dropped.
            getUiStateMutable().update {
                UiState.Success(
                    PointInfoUiState(
                        transmissions = list,
                        category = getCategoryFlow().value
                    )
                )
            }
        }
    }

    inner class ResetServicesStateJob : suspend (FlowCollector<BugaServiceJoinResult>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoinResult>) {
            getUiStateMutable().update { UiState.Loading }
        }
    }

}
