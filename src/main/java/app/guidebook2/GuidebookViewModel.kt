/*
 * Loads guidebook content for one guide category and publishes it as a loading, error or success
 * UI state, with the category and the main and sub carriers restored from saved state. The init
 * block starts one load for the restored category through selectCategory, and each category is
 * sent to its own private launcher that collects a fetch flow in viewModelScope. The app usage
 * path hashes carrier and order pairs of top-level entries into badge mappings before writing the
 * success state.
 */
package app.guidebook2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.guidebook.GuidebookRepository
import app.mapper3.ResponseMappers.mapGroup
import app.plan4.UiState
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlin.math.abs

class GuidebookViewModel(
    internal val repository: GuidebookRepository,
    val newBadgeRepository: BadgeStore,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {
    companion object {
        // SavedStateHandle 키의 접두어 (companion 클래스 이름)
        private val keyPrefix: String = javaClass.name

        val categoryTypeKey: String =
            keyPrefix + "_GUIDEBOOK_CATEGORY_TYPE"
        val telecomKey: String =
            keyPrefix + "_GUIDEBOOK_TELECOM"
        val subTelecomKey: String =
            keyPrefix + "_GUIDEBOOK_SUB_TELECOM"
    }

    /**
     * Read once at construction and null when the key is absent; later changes to the saved state
     * are not seen here.
     */
    internal val telecom: Carrier? =
        savedStateHandle[telecomKey]
    internal val subTelecom: Carrier? =
        savedStateHandle[subTelecomKey]

    /**
     * Falls back to TRANSMISSION when no category was saved.
     */
    private val _category: MutableStateFlow<GuideType> =
        MutableStateFlow(
            savedStateHandle[categoryTypeKey] ?: GuideType.TRANSMISSION
        )
    /**
     * With WhileSubscribed(5000), upstream sharing stops five seconds after the last collector
     * leaves, and while no collector is active category.value is not refreshed from _category; the
     * initialValue makes early reads return the saved or default category.
     */
    val category: StateFlow<GuideType> = _category.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _category.value
    )

    // UI 전체 상태(표시용)를 외부에 StateFlow로 노출. 외부는 읽기만 가능.
    internal val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading)
    val uiState: StateFlow<UiState> = _uiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = _uiState.value
    )

    /**
     * Runs after the flows above are initialised, which the launchers need because they write
     * _uiState.
     */
    init {
        // 초기 UI 로딩을 선택하기 위해 현재 상태를 전달
        val initial = category.value
        selectCategory(initial)
    }

    val currentCategory: GuideType
        get() = category.value

    // 각 항목을 trim 후 "|"로 이어 붙인 문자열의 음수가 아닌 해시
    internal fun hashOf(vararg parts: String): Int =
        parts.joinToString("|") { it.trim() }.hashCode().let { hash ->
            if (hash == Int.MIN_VALUE) 0 else kotlin.math.abs(hash)
        }

    fun recordGuideVisit(version: Long) {
        viewModelScope.launch {
            newBadgeRepository.markAsRead(BadgeCategory.GUIDE, version)
        }
    }

    /**
     * The send runs in its own coroutine so callers never suspend; the returned Job lets them wait
     * for or cancel delivery.
     */
    fun sendCategoryEvent(): Job = viewModelScope.launch {
        eventChannel.send(GuidebookEvent.Category(category.value))
    }

    fun showImage(imgUrl: String): Job = viewModelScope.launch {
        eventChannel.send(GuidebookEvent.ShowImage(imgUrl, category.value))
    }

    fun openCarrierSelection(): Job = viewModelScope.launch {
        eventChannel.send(GuidebookEvent.SelectCarrier(telecom, subTelecom, category.value))
    }

    private fun launchAppUsage(): Job = viewModelScope.launch {
        // The flow is cold, so the fetch runs only when collected below; onStart sets Loading
        // first, and catch turns any failure into Error and completes without emitting, so the
        // collector never runs.
        val source = flow {
            emit(mapGroup(repository.fetchAppUsage()))
        }.onStart {
            _uiState.update { UiState.Loading }
        }.catch { throwable ->
            _uiState.update { UiState.Error(throwable) }
        }
        CacheEntityFlow(source).collect(AppUsageCollector(this@GuidebookViewModel))
    }

    private fun launchBugaService(): Job = viewModelScope.launch {
        val source = flow(FetchServicesJob(this@GuidebookViewModel))
            .onStart(ResetServicesStateJob(this@GuidebookViewModel))
            .catch(ServicesErrorJob(this@GuidebookViewModel))
        ServiceEntityFlow(source).collect(ServiceJoinCollector(this@GuidebookViewModel))
    }

    private fun launchTransmission(): Job = viewModelScope.launch {
        val source = flow(FetchTransmissionsJob(this@GuidebookViewModel))
            .onStart(ResetTransmissionsStateJob(this@GuidebookViewModel))
            .catch(TransmissionsErrorJob(this@GuidebookViewModel))
        TransmissionEntityFlow(source).collect(TransmissionCollector(this@GuidebookViewModel))
    }

    private fun launchEtc(): Job = viewModelScope.launch {
        val source = flow(FetchPagesLambda(this@GuidebookViewModel))
            .onStart(ClearStateLambda(this@GuidebookViewModel))
            .catch(ErrorStateLambda(this@GuidebookViewModel))
        EtcFlowMapper(source).collect(StoreEtcHashesCollector(this@GuidebookViewModel))
    }

    private fun launchMcare(): Job = viewModelScope.launch {
        val source = flow(FetchMcarePagesLambda(this@GuidebookViewModel))
            .onStart(ClearStateLambda(this@GuidebookViewModel))
            .catch(ErrorStateLambda(this@GuidebookViewModel))
        McareFlowMapper(source, this@GuidebookViewModel).collect(StoreMcareHashesCollector(this@GuidebookViewModel))
    }

    /**
     * Each call starts a new coroutine without cancelling earlier ones, so whichever load finishes
     * last writes _uiState.
     */
    fun selectCategory(category: GuideType) {
        when (category) {
            GuideType.TRANSMISSION -> launchTransmission()
            GuideType.BUGASERVICE -> launchBugaService()
            GuideType.ETC -> launchEtc()
            GuideType.APPUSAGE -> launchAppUsage()
            GuideType.MCARE -> launchMcare()
        }
    }

    /**
     * Null is ignored; this changes only the category flow and starts no load, so call
     * selectCategory to refresh content.
     */
    fun setCategory(type: GuideType?) {
        if (type == null) return
        _category.update { type }
    }

    // 최상위(index == 0) 앱 사용 항목의 배지 해시를 저장하고 성공 상태로 갱신
    private class AppUsageCollector(
        private val viewModel: GuidebookViewModel
    ) : FlowCollector<List<GuidebookAppUsageState>> {
        override suspend fun emit(value: List<GuidebookAppUsageState>) {
            // Only top-level entries (index 0) produce badge versions; all entries are still
            // shown.
            val latest = value.filter { it.index == 0 }
            // For telecoms "A, B" and categoryOrder 3 this yields abs of the hashes of
            // "appUse:A:3" and "appUse:B:3"; converting to Long before abs keeps every result
            // non-negative, and toSet drops duplicates.
            val versions = latest.flatMap { state ->
                state.telecoms.split(",").map { telecom ->
                    abs(("appUse:" + telecom.trim() + ":" + state.categoryOrder).hashCode().toLong())
                }
            }.toSet()
            // Stored before the success state, so if saving throws the success state is never
            // written.
            viewModel.newBadgeRepository.saveGuideMappings("appUse:", versions)
            // The category is read when the result arrives, so it may differ from the category
            // that started the load.
            viewModel._uiState.update {
                UiState.Success(
                    GuidebookUiContent(appUsages = value, category = viewModel.category.value)
                )
            }
        }
    }
}
