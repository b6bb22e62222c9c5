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

    class FetchTransmissionsJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<DataTransmission>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmission>) {
            // Fetching and mapping happen each time the flow is collected, and one mapped result
            // is emitted.
            val apiResponse = viewModel.repository.fetchDataTransmission()
            val mappedData = ResponseMappers.mapTabs(apiResponse)
            collector.emit(mappedData)
        }
    }

    class ResetTransmissionsStateJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<DataTransmission>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmission>) {
            // Only the UI state changes here. Nothing is emitted, so downstream gets no value from
            // this job.
            viewModel._uiState.update { UiState.Loading }
        }
    }

    class TransmissionsErrorJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<DataTransmission>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<DataTransmission>, error: Throwable) {
            // The error is shown as Failure. Nothing is emitted, so the list is not cleared
            // downstream.
            viewModel._uiState.update { UiState.Failure(error) }
        }
    }

    class TransmissionEntityFlow(
        private val upstream: Flow<DataTransmission>
    ) : Flow<List<GuidebookDataTransmissionState>> {
        override suspend fun collect(collector: FlowCollector<List<GuidebookDataTransmissionState>>) {
            // Each collect re-collects upstream, so every collector triggers its own fetch and
            // mapping.
            upstream.collect(TransmissionEntityCollector(collector))
        }
    }

    class TransmissionEntityCollector(
        private val collector: FlowCollector<List<GuidebookDataTransmissionState>>
    ) : FlowCollector<DataTransmission> {
        override suspend fun emit(value: DataTransmission) {
            // Each section becomes one header row (viewType -1) followed by its guides (viewType
            // 0). Items carry the section's order as sectionOrder, so they sort with their header,
            // and their own order as itemOrder (categoryOrder stays the transmission category's 1).
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    GuidebookDataTransmissionState(
                        sectionOrder = entity.order,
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
                                itemOrder = recipe.order,
                                sectionOrder = entity.order,
                                sectionName = entity.sectionName,
                                title = recipe.title,
                                categoryImageUrl = recipe.contentImageUrl,
                                imageUrl = recipe.imageUrl,
                                viewType = 0,
                                guideType = recipe.type
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    class ServicesErrorJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<BugaServiceJoin>, Throwable) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoin>, error: Throwable) {
            // The error is shown as Failure. Nothing is emitted, so the list is not cleared
            // downstream.
            viewModel._uiState.update { UiState.Failure(error) }
        }
    }

    class FetchServicesJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<BugaServiceJoin>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoin>) {
            val apiResponse = viewModel.repository.fetchBugaServiceJoin()
            val mappedData = ResponseMappers.mapCategories(apiResponse)
            collector.emit(mappedData)
        }
    }

    class ServiceEntityFlow(
        private val upstream: Flow<BugaServiceJoin>
    ) : Flow<List<BugaServiceJoinState>> {
        override suspend fun collect(collector: FlowCollector<List<BugaServiceJoinState>>) {
            upstream.collect(ServiceEntityCollector(collector))
        }
    }

    class ServiceEntityCollector(
        private val collector: FlowCollector<List<BugaServiceJoinState>>
    ) : FlowCollector<BugaServiceJoin> {
        override suspend fun emit(value: BugaServiceJoin) {
            // Each carrier section becomes one header row (viewType -1) followed by its guides
            // (viewType 0). Header rows use telecomIdx for both orders. Items keep telecomIdx as
            // sectionOrder and their own order as itemOrder.
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    BugaServiceJoinState(
                        0, "", 2, entity.telecomIdx, entity.telecomIdx, entity.telecomName, "", "", -1,
                        Carrier.iconForCode(entity.telecomIdx.toString()),
                        Carrier.carriersForCode(entity.telecomIdx.toString())[1]?.bannerRes() ?: 0, false, 1
                    )
                ) +
                        entity.guides.map { recipe ->
                            BugaServiceJoinState(
                                recipe.idx, recipe.telecoms, 2, recipe.order, entity.telecomIdx, entity.telecomName,
                                recipe.title, recipe.imageUrl, 0, 0, 0, false, 1
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    class CacheEntityFlow(
        private val upstream: Flow<AppUsage>
    ) : Flow<List<GuidebookAppUsageState>> {
        override suspend fun collect(collector: FlowCollector<List<GuidebookAppUsageState>>) {
            upstream.collect(CacheEntityCollector(collector))
        }
    }

    class CacheEntityCollector(
        private val collector: FlowCollector<List<GuidebookAppUsageState>>
    ) : FlowCollector<AppUsage> {
        override suspend fun emit(value: AppUsage) {
            // Built the same way as the service list: one header row per carrier, then its guide
            // rows.
            val resultList = value.sections.flatMap { entity ->
                listOf(
                    GuidebookAppUsageState(
                        0, "", 4, entity.telecomIdx, entity.telecomIdx, entity.telecomName, "", "", -1,
                        Carrier.iconForCode(entity.telecomIdx.toString()),
                        Carrier.carriersForCode(entity.telecomIdx.toString())[1]?.bannerRes() ?: 0
                    )
                ) +
                        entity.guides.map { recipe ->
                            GuidebookAppUsageState(
                                recipe.idx.toIntOrNull() ?: 0, recipe.telecoms, 4, recipe.order, entity.telecomIdx,
                                entity.telecomName, recipe.title, recipe.imageUrl, 0, 0, 0
                            )
                        }
            }

            collector.emit(resultList)
        }
    }

    class ServiceJoinCollector(private val viewModel: GuidebookViewModel) : FlowCollector<List<BugaServiceJoinState>> {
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

            viewModel.newBadgeRepository.saveGuideMappings(prefix, idList)

            // This replaces the whole state with a Success that carries only services and the
            // current category. Any transmissions held in an earlier Success are dropped.
            viewModel._uiState.update {
                UiState.Success(
                    GuidebookUiContent(
                        serviceJoins = list,
                        category = viewModel.category.value
                    )
                )
            }
        }
    }

    class TransmissionCollector(private val viewModel: GuidebookViewModel) : FlowCollector<List<GuidebookDataTransmissionState>> {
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

            viewModel.newBadgeRepository.saveGuideMappings(prefix, idList)

            // This replaces the whole state with a Success that carries only transmissions and the
            // current category. Any services held in an earlier Success are dropped.
            viewModel._uiState.update {
                UiState.Success(
                    GuidebookUiContent(
                        transmissions = list,
                        category = viewModel.category.value
                    )
                )
            }
        }
    }

    class ResetServicesStateJob(private val viewModel: GuidebookViewModel) : suspend (FlowCollector<BugaServiceJoin>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<BugaServiceJoin>) {
            viewModel._uiState.update { UiState.Loading }
        }
    }
