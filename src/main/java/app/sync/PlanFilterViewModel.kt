package app.sync

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import app.api3.EndpointConfig
import app.carrier.Carrier
import app.valvoria.model.ValvoriaDatas as ValvoriaDataResponse
import app.valvoria.model.ValvoriaDetailDatas as ValvoriaDetailResponse
import app.valvoria.model.ValvoriaFavorites as ValvoriaOptionResponse
import app.plan4.ContractType
import app.plan4.UiState
import app.config.fetchIsNewModelType
import app.config.RemoteConfigRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import remote.RemoteApi
import androidx.lifecycle.viewModelScope
import app.valvoria.model.ValvoriaContent
import app.valvoria.model.ValvoriaFilter
import app.sync.SpecValvoriaUiState
import kotlinx.coroutines.launch

/**
 * 상세 페이지 및 필터 페이지를 위한 ViewModel
 */
class PlanFilterViewModel(
    internal val remoteConfigRepository: RemoteConfigRepository,
    internal val repository: RemoteApi,
    internal val telecom: Carrier?,
    internal val subTelecom: Carrier?,
    private val defaultDeviceType: String = ""
) : ViewModel() {
    // -----------------------------------------------------------------------------------
    // 상태 변수
    // -----------------------------------------------------------------------------------
    // 상세 화면 상태
    private val _planState = MutableStateFlow<UiState>(UiState.Loading)
    // 필터를 적용한 리스트 화면 상태
    private val _resultState =
        MutableStateFlow<UiState>(UiState.Loading)

    // 현재 설정된 필터값들에 따라 표시되는 최종 아이템 리스트
    private val _items = MutableStateFlow<List<ValvoriaDataUiState>>(emptyList())

    fun setItems(value: List<ValvoriaDataUiState>) {
        _items.value = value
    }
    // 사용자가 'MNP' 혜택 조건을 체크했는지 여부
    var isMnpConditionApplied by mutableStateOf(false)
        private set

    // 서버에서 내려오는 전체 요금제 원본 리스트 (전문/페이징용)
    var planList = mutableStateListOf<ValvoriaDataUiState>()
        private set

    var keyCode : String = "000801"

    // -----------------------------------------------------------------------------------
    // 페이징 관련 변수
    // -----------------------------------------------------------------------------------
    /**
     * LazyList 가 스크롤이 다 내려가서 화면 아래에 배치된 경우
     */
    var scrollEnd = false
    /**
     * 스크롤을 다 내려서 여기에 배치될때 보여줄 프로그래스바 표시 유무
     */
    var isLoadingMore by mutableStateOf(false)

    /**
     * 맨 위에서부터 아이템 리스트를 불러온 경우
     */
    var isRefreshing by mutableStateOf(true)
        private set

    /**
     * 모든 페이지까지 읽어온 경우
     */
    var isEndReached by mutableStateOf(false)

    var currentPage = 1

    // -----------------------------------------------------------------------------------
    // 정렬 및 리스트 조작 로직
    // -----------------------------------------------------------------------------------
    /**
     * isSpMdGubun 이 true 인 항목이 앞으로 오도록 정렬합니다.
     * (!isSpMdGubun 값의 오름차순, false 가 true 보다 작음)
     */
    class ValidFirstComparator : Comparator<ValvoriaDataUiState> {
        override fun compare(a: ValvoriaDataUiState, b: ValvoriaDataUiState): Int {
            val aValid = !a.isFavorite
            val bValid = !b.isFavorite

            // compareValues orders false before true, so an item with isSpMdGubun true (aValid
            // false) sorts ahead of one with false. sortedWith is stable, so items with equal
            // flags keep their server order.
            return compareValues(aValid, bValid)
        }
    }

    // -----------------------------------------------------------------------------------
    // 1. 상세(Detail) 데이터 로드 및 필터링 로직
    // -----------------------------------------------------------------------------------
    class LoadRequest(private val vm: PlanFilterViewModel, private val md: String, private val isMnp: Boolean, private val contract: ContractType) {
        suspend operator fun invoke(viewModelScope: CoroutineScope) {
            val endpointConfig = fetchIsNewModelType(vm.remoteConfigRepository)
            val params = hashMapOf(
                "md_idx" to md,
                "tk_idx" to vm.tkIdx()
            )
            val dataFlow = flow<ValvoriaDetailResponse> {
                emit(vm.repository.postOrder(params, endpointConfig))
            }
            dataFlow
                .map {
                    // items[0] throws if the response has no items; the exception reaches catch
                    // below and the detail state becomes Failure instead of crashing.
                    UiState.Success(ValvoriaDetailItem(it.items[0], isMnp, contract))
                }
                .catch { e ->
                    e.printStackTrace()
                    vm._planState.update { UiState.Failure(e) }
                }
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5000),
                    UiState.Loading
                )
                .collect {
                    vm._planState.update { _ -> it }
                }
        }
    }

    // -----------------------------------------------------------------------------------
    // 2. 메인 요금제 리스트 로드 및 필터링 로직 (loadFilteredPlans)
    // -----------------------------------------------------------------------------------
    /**
     * 메인 요금제 리스트를 로드하고, 현재 설정된 필터를 적용합니다.
     */
    class FilteredLoadRequest(private val vm: PlanFilterViewModel) {
        suspend operator fun invoke(viewModelScope: CoroutineScope) {
            val endpointConfig = fetchIsNewModelType(vm.remoteConfigRepository)
            val params = hashMapOf(
                "topCode" to vm.keyCode,
                "topEx" to vm.subTopCode,
                "midCode" to vm.midCode,
                "page" to vm.currentPage.toString(),
                "tk_idx" to vm.tkIdx()
            )

            // The list request and the second-maker request are built from keyCode and midCode as
            // they are when this call starts.
            val cacheWriter = CacheWriter(vm, params, endpointConfig)
            val dataFlow = flow<ValvoriaDataResponse> {
                cacheWriter.invokeWith(this)
            }

            val cacheKeyWriter = CacheKeyWriter(vm, vm.keyCode, vm.midCode)
            val keyCodeToSecondMakerCodeFlow = flow<ValvoriaOptionResponse> {
                cacheKeyWriter.invokeWith(this)
            }

            val itemMapper = ItemMapper(vm)
            // combine emits only after both the option request and the list request have each
            // produced a value, so one failing request fails the whole load.
            val itemFlow = keyCodeToSecondMakerCodeFlow.combine(dataFlow) { o, valvoriaDataResponse ->
                itemMapper.map(o, valvoriaDataResponse)
            }

            val loadErrorHandler = LoadErrorHandler(vm)
            FilteredFlow(itemFlow, vm)
                .catch { e -> loadErrorHandler(this, e) }
                .collect(StateCollector(vm))
        }

    }
    class ItemMapper(private val vm: PlanFilterViewModel) : suspend (ValvoriaOptionResponse, ValvoriaDataResponse) -> List<ValvoriaDataUiState> {
        /**
         * 옵션 목록의 code 와 mdIdx 가 같은 아이템은 2차 제조사 아이템으로 표시한다.
         */
        override suspend fun invoke(o: ValvoriaOptionResponse, d: ValvoriaDataResponse) = map(o, d)

        suspend fun map(
            valvoriaOption: ValvoriaOptionResponse,
            valvoriaDataResponse: ValvoriaDataResponse
        ) : List<ValvoriaDataUiState> {
            return valvoriaDataResponse.items
                .map {
                    // An item counts as a second maker when any option code equals its mdIdx; an
                    // empty option list marks nothing.
                    val isSecondMaker = valvoriaOption.items.any {o -> o.productIdx == it.mdIdx}

                    // "18" 이거나 숫자가 아닌 값은 0 으로 처리
                    val subsidy = try {
                        // For example "120000" gives 120000, while "18" or a value like "" or
                        // "abc" gives 0; the raw tdOpenSubsidy string is still passed through
                        // unchanged.
                        if(it.tdOpenSubsidy == "18") 0 else it.tdOpenSubsidy.toInt()
                    } catch (_: NumberFormatException) {
                        0
                    }

                    ValvoriaDataUiState(
                        vm.telecom,
                        vm.subTelecom,
                        it.eventYN,
                        it.mdIdx, it.mdModel, it.mdReleasePrice, it.psIdx, it.psName, it.pPlanName,
                        it.psDeviceTag, it.mdSpecialSituation, it.tdOpenSubsidy,
                        it.tdOpenSubsidySec, it.tdOpenSubsidyNew,
                        it.pPlanPriceChoice25, it.pPlanPriceChoiceResult,
                        isSecondMaker, vm.defaultDeviceType, vm.etong(), subsidy
                    )
             }
        }
    }

    /**
     * 리스트 로드 중 발생한 오류를 출력하고 결과 상태를 실패로 변경한다.
     */
    class LoadErrorHandler(private val vm: PlanFilterViewModel) : suspend (FlowCollector<UiState>, Throwable) -> Unit {
        /**
         * The collector is not used: the failure is written straight to _resultState and nothing
         * is emitted, so the flow ends after the error.
         */
        override suspend operator fun invoke(collector: FlowCollector<UiState>, cause: Throwable) {
            cause.printStackTrace()
            vm._resultState.update { UiState.Failure(cause) }
        }
    }

    /**
     * 수집된 결과를 리스트 화면 상태에 반영한다.
     */
    class StateCollector(private val vm: PlanFilterViewModel) : FlowCollector<UiState> {
        override suspend fun emit(value: UiState) {
            // Each value replaces the whole list state; nothing is merged with earlier pages here.
            vm._resultState.update { _ -> value }
        }
    }

    /**
     * 매핑된 아이템 리스트를 현재 상태에 맞게 걸러내거나 정렬한 뒤 UI 상태로 감싼다.
     */
    class FilteredFlow(
        private val upstream: Flow<List<ValvoriaDataUiState>>,
        private val vm: PlanFilterViewModel
    ) : Flow<UiState> {
        override suspend fun collect(collector: FlowCollector<UiState>) {
            upstream.collect {
                // Branch order matters: a refresh keeps only items whose isSpMdGubun is true; only
                // when not refreshing does isEndReached sort instead of filter; otherwise the page
                // is passed through unchanged.
                val state = if(vm.isRefreshing) {
                    val list = it.filter { item -> item.isFavorite  }
                    // _items is set before the issue filter runs, so it holds the list without the
                    // issue filter, which FilterCheckBoxFlow later filters again on its first
                    // collection.
                    vm.setItems(list)
                    UiState.Success(
                        TelecomItemBatch(vm.applyIssueFilter(list))
                    )
                } else if(vm.isEndReached) {
                    val list = it.sortedWith(ValidFirstComparator())
                    vm.setItems(list)
                    UiState.Success(
                        TelecomItemBatch(vm.applyIssueFilter(list))
                    )
                }
                else {
                    vm.setItems(it)
                    UiState.Success(
                        TelecomItemBatch(vm.applyIssueFilter(it))
                    )
                }
                collector.emit(state)
            }
        }
    }

    /**
     * 무한스크롤 페이지를 로딩했을때 필터링 적용된 이슈사항은 무엇이 있는지 리스트로 추출한다.
     */
    internal fun applyIssueFilter(old: List<ValvoriaDataUiState>): List<ValvoriaDataUiState> {
        val filterState = filterFlow.value
        // With no filter selected the list is returned as is, so isMnpConditionApplied has no
        // effect here in that case.
        if (filterState.isEmpty()) {
            return old
        }
        // The MNP condition is applied before the issue filter, so only items with supportMnp
        // reach the later steps.
        var newItems = if (isMnpConditionApplied) old.filter { it.supportMnp } else old
        newItems =
            filterState.let {
                if (it.isEmpty()) newItems else newItems.filterIssueItem(it)
            }

        // 삼성과 애플 단말중 설정된 것만 필터링
        val samsungCheck =
             filterState.contains(stateManager.samsungFilterStr)
        val appleCheck =
             filterState.contains(stateManager.appleFilterStr)
        if (samsungCheck || appleCheck) {
            newItems = newItems.filter {
                (if (samsungCheck) it.isSamsung() else true)
                        || (if (appleCheck) it.isApple() else true)
            }
        }
        return newItems
    }

    var midCode by mutableStateOf("")
        private set

    var subTopCode by mutableStateOf("")
        private set

    // -----------------------------------------------------------------------------------
    // 특수 로직 (검색)
    // -----------------------------------------------------------------------------------
    /**
     * 이벤트 요금제 검색 등 특정 로직에 따라 요금제 리스트를 가져옵니다.
     */
    fun getPlanList(type: String, data: String, page: Int) {
        // The filter is reset before the list is cleared and the page is fixed, so the new search
        // starts without the MNP condition.
        resetFilter()

        // 기존리스트 제거
        planList.clear()
        // 현재 페이지를 지정된 페에지로 고정
        currentPage = page
        // 요금제 리스트 조회
        postCheckout()
    }

    class CacheWriter(
        private val vm: PlanFilterViewModel,
        private val d: HashMap<String, String>,
        private val et: EndpointConfig
    ) : suspend (FlowCollector<ValvoriaDataResponse>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ValvoriaDataResponse>) = invokeWith(collector)

        suspend fun invokeWith(collector: FlowCollector<ValvoriaDataResponse>) {
            collector.emit(
                vm.repository.postCheckout(
                    d,
                    et
                )
            )
        }
    }

    class CacheKeyWriter(
        private val vm: PlanFilterViewModel,
        private val topCode: String,
        private val midCode: String
    ) : suspend (FlowCollector<ValvoriaOptionResponse>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<ValvoriaOptionResponse>) = invokeWith(collector)

        suspend fun invokeWith(collector: FlowCollector<ValvoriaOptionResponse>) {
            collector.emit(
                vm.repository.getSecondMaker(
                    topCode,
                    midCode
                )
            )
        }
    }

    // -----------------------------------------------------------------------------------
    // 필터 조작 로직 (사용자 UI 상호작용에 따른 필터 변경 및 재로드)
    // -----------------------------------------------------------------------------------
    /** MNP 필터 체크/해제 */
    fun updateMnpFilter(
        conditionChecked: Boolean,
        coroutineScopeFilterCheckBox: CoroutineScope,
        telecom: String,
        subTelecom: String,
        deviceType: String
    ) {
        // The flag is set before reloading so the reload sees the new MNP condition.
        isMnpConditionApplied = conditionChecked
        loadFilteredPlans(coroutineScopeFilterCheckBox, telecom, subTelecom, deviceType)
    }

    /** 필터 체크 전체 해재 */
    fun resetFilter() {
        isMnpConditionApplied = false
    }

    var unused = true
    /** 사용자가 체크박스를 클릭하여 필터 상태를 변경했을 때 호출 */
    class FilterCheckBoxFlow(private val viewModel: PlanFilterViewModel) {
        suspend operator fun invoke() {
            viewModel.filterFlow.collect {
                // 첫 수집 시에는 현재 아이템에 필터만 적용한다.
                if(viewModel.unused) {
                    viewModel._resultState.update { UiState.Success(data = TelecomItemBatch(viewModel.applyIssueFilter(viewModel._items.value))) }
                    viewModel.unused = false
                    return@collect
                }

                // 페이지 스크롤이 몇번에 걸쳐 로딩되는지 파악하기 위해 page 값을 1로 다시 로딩전 초기화
                viewModel.currentPage = 1
                // MNP 조건 체크 해제
                viewModel.isMnpConditionApplied = false

                val filterState = viewModel.filterFlow.value.toMutableList()
                /**
                 * 재사용 할인 선택시
                 * 번호이동을 미지원하는 요금제는 필터에서 빼주어야한다.
                 */
                val filterResult = if (filterState.contains(stateManager.reusableFilterStr)) {
                    // MNP 조건 적용
                    viewModel.isMnpConditionApplied = true

                    // With the reusable discount selected, plans without supportMnp are dropped
                    // before sorting by sp_gb in descending order.
                    viewModel.planList.filter { item -> item.supportMnp }.sortedByDescending {
                        it.sp_gb
                    }
                } else {
                    /**
                     * 기기변경 할인을 체크한 경우 항상 번호이동이 가능한 상태임으로 상태변수를 true 처리
                     */
                    if (filterState.contains(stateManager.changeDeviceFilterStr)) {
                        // The device-change filter turns on the MNP flag but keeps every plan in
                        // planList; applyIssueFilter then drops those without supportMnp.
                        viewModel.isMnpConditionApplied = true
                    }
                    viewModel.planList.sortedByDescending {
                        it.sp_gb
                    }
                }


                // 필터 결과로 UI 상태 갱신
                viewModel._resultState.update { UiState.Success(data = TelecomItemBatch(viewModel.applyIssueFilter(filterResult))) }
            }
        }
    }

    // -----------------------------------------------------------------------------------
    // Flow/StateFlow 정의
    // -----------------------------------------------------------------------------------
    /** 상세 화면용 요금제 데이터 Flow */
    val planState = _planState.asStateFlow()

    /** 메인 리스트 결과 Flow (UiState로 한 번 래핑됨) */
    val resultState =
        _resultState

    // -----------------------------------------------------------------------------------
    // 새로고침/필터 목록 로드 (formerly the PlanFilterViewModel.2.kt half)
    // -----------------------------------------------------------------------------------

    fun refresh() {
        viewModelScope.launch {
            // The state flow is built inside the launched coroutine, so its sharing scope is this
            // coroutine, not viewModelScope directly.
            val source = flow(RefreshSource(this@PlanFilterViewModel))
            // 구독이 끊긴 뒤에도 5초 동안 공유를 유지한다.
            RefreshMappedFlow(source)
                .catch(RefreshErrorHandler(this@PlanFilterViewModel))
                .stateIn(this, SharingStarted.WhileSubscribed(5000L), UiState.Loading)
                .collect(RefreshStateCollector(this@PlanFilterViewModel))
        }
    }

    fun load(isFilter: Boolean, code: String) {
        viewModelScope.launch {
            // isFilter 값에 따라 수집할 상태 흐름을 고른다.
            if (isFilter) {
                // Each call launches a new collector that runs until viewModelScope is cancelled,
                // so calling load repeatedly stacks collectors writing to the same state.
                createListStateFlow().collect { state ->
                    _filterState.update { state }
                }
            } else {
                createSpecStateFlow(code).collect { state ->
                    _contentState.update { state }
                }
            }
        }
    }

    /**
     * 필터에 포함된 항목을 선택 상태로 표시한 목록을 만든다.
     */
    private fun toPlanUiFlow(
        filterFlow: Flow<ValvoriaFilter>,
        contentFlow: Flow<ValvoriaContent>
    ) =
        combine(filterFlow, contentFlow) { filter, content ->
            content.items.map { item ->
                ProductItem(
                    item.name,
                    item.code,
                    item.imageUrl,
                    item.label,
                    item.description,
                    item.category,
                    filter.items.any { it.code == item.code }
                )
            }
        }.map { items ->
            // 선택된 항목을 앞쪽으로 정렬한다.
            if (sortSelectedFirst) {
                // sortedBy is stable and false sorts before true, so selected items come first and
                // each group keeps its original order from content.items.
                UiState.Success(ProductList(items.sortedBy { !it.isSelected }))
            } else {
                UiState.Success(ProductList(items))
            }
        }.catch { cause ->
            cause.printStackTrace()
            // Errors from either source or the mapping end the combined flow; the error is
            // reported through _resultState rather than emitted downstream.
            _resultState.update { UiState.Error(cause) }
        }

    private fun createFilterFlow(params: HashMap<String, String>) =
        flow {
            emit(appRepository.getFilterList(params))
        }

    private fun createSpecFlow(code: String) =
        flow {
            emit(appRepository.getSpec(code, "VALVORIA"))
        }

    private fun createListFlow(params: HashMap<String, String>) =
        flow {
            emit(appRepository.getValvoriaList(params))
        }

    private fun toListState(source: Flow<SpecValvoriaUiState>) =
        source
            .map { UiState.Success(it.copy()) }
            .catch { cause ->
                cause.printStackTrace()
                // The error goes to _filterState, and the flow then completes without emitting a
                // value for that failure.
                _filterState.update { UiState.Error(cause) }
            }

    /**
     * Unlike toListState there is no catch here, so an upstream failure propagates to the
     * collector.
     */
    private fun toSpecState(source: Flow<SpecValvoriaUiState>) =
        source.map { UiState.Success(it.copy()) }

    // -----------------------------------------------------------------------------------
    // Members that the list screen (ValvoriaListFragment) and the view model's helper classes read
    // -----------------------------------------------------------------------------------
    /** tk_idx of the shown carrier pair; empty in compare mode, which has no carrier. */
    fun tkIdx(): String = telecom?.let { Carrier.carrierCode(it, subTelecom) } ?: ""

    /** The carrier code a row carries (ValvoriaDataUiState.etong): "SK", "KT", "LG", ... */
    fun etong(): String = telecom?.let { Carrier.legacyCode(it, subTelecom) } ?: ""

    /** Compare mode: the handsets of every carrier, picked for the spec comparison (no carrier given). */
    var isCompareMode = false

    /** The maker tab the list opens on (MakerRepository matches it against the tab names). */
    var valvoriaMakerName = ""

    val valvoriaRepository: RemoteApi get() = repository

    /** The maker tabs (ValvoriaCategories), filled by refresh(). */
    internal val _listState = MutableStateFlow<UiState>(UiState.Loading)
    val listState = _listState.asStateFlow()

    /** The issue filters checked on the list; none: the list as it came (applyIssueFilter). */
    val filterFlow = MutableStateFlow<List<String>>(emptyList())

    /** The states of the view model's other loads: the bookmark saved (TimedLoadAction) or deleted (TimedFetchAction),
     *  the maker's series (TelecomLoadCoroutine), the promotion and item loads (ZStateCollector/ErrorHandler,
     *  ResetStateHandler/WErrorHandler). */
    internal val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    internal val _dataFlow = MutableStateFlow<UiState>(UiState.Idle)
    val bannerState = MutableStateFlow<UiState>(UiState.Idle)
    val promoState = MutableStateFlow<UiState>(UiState.Idle)
    val itemState = MutableStateFlow<UiState>(UiState.Idle)

    /** The rows as loaded (before the issue filter), for FilterSortCoroutine, which sorts and filters them again:
     *  by issue type ("전체", "이벤트" or a special-situation text), by subsidy order (orderByFunding), and re-marks
     *  them with the subsidy filter. */
    var items: List<ValvoriaDataUiState>
        get() = _items.value
        @JvmName("assignItems") set(value) { _items.value = value }
    var orderByFunding = false
    var issueType = "전체"
    var subsidyFilter = defaultDeviceType

    /** What the list screen is told to do with its rows (ListAction). */
    val viewState = kotlinx.coroutines.channels.Channel<ListAction>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    /** Filter page (load): the saved filter and the spec content, and their source. */
    private val _filterState = MutableStateFlow<UiState>(UiState.Loading)
    val filterState = _filterState.asStateFlow()
    private val _contentState = MutableStateFlow<UiState>(UiState.Loading)
    val contentState = _contentState.asStateFlow()
    var sortSelectedFirst = false
    lateinit var appRepository: SpecListSource

    private fun createListStateFlow() = toListState(createListFlow(hashMapOf("tk_idx" to tkIdx())))

    private fun createSpecStateFlow(code: String) = toSpecState(createSpecFlow(code))

    /** The selected maker tab's idx (mk_idx of the list request). */
    var selectedCategoryIdx: String? = null

    /** The list request's filters (ItemQueryCoroutine): device type and grade, series, the plans the subsidies are
     *  shown for (5G / LTE), the search text, the sort (SORT_BY) and its direction (SORT: "ASC"/"DESC", else none). */
    val analyticsTypeFlow = MutableStateFlow("")
    val mobileGradeFlow = MutableStateFlow("")
    var psmIdx = ""
    var idx5g = ""
    var idx4g = ""
    var searchText = ""
    var compareType = ""
    var sortOrder = ""

    private var listJob: kotlinx.coroutines.Job? = null

    /** Loads the list of the selected maker tab from its first page (the favourites tab: the bookmarked rows). */
    fun loadList(categoryIdx: String, isFavoriteTab: Boolean) {
        selectedCategoryIdx = categoryIdx
        midCode = categoryIdx
        isRefreshing = isFavoriteTab
        currentPage = 1
        listJob?.cancel()
        listJob = viewModelScope.launch { ItemQueryCoroutine(this@PlanFilterViewModel, memberIdx, favoriteType)(this) }
    }

    /** 요금제 리스트 조회: the list of the current tab and page. */
    fun postCheckout() {
        viewModelScope.launch { FilteredLoadRequest(this@PlanFilterViewModel)(this) }
    }

    fun loadFilteredPlans(scope: CoroutineScope, telecom: String, subTelecom: String, deviceType: String) {
        scope.launch { FilteredLoadRequest(this@PlanFilterViewModel)(this) }
    }

    /** Loads the picked handset's detail (planState: ValvoriaDetailItem with the MNP flag and contract type). */
    fun loadDetail(mdIdx: String, isMnp: Boolean, contract: ContractType) {
        _planState.value = UiState.Loading
        viewModelScope.launch { LoadRequest(this@PlanFilterViewModel, mdIdx, isMnp, contract)(this) }
    }

    /** The member's bookmarked handsets (the list request's favourites: serviceType VALVORIA). */
    var memberIdx = ""
    var favoriteType = "VALVORIA"

    /** The star of a row: saves (TimedLoadAction) or deletes (TimedFetchAction) the handset's bookmark. */
    fun switchFavorite(favorite: Boolean, mdIdx: String) {
        viewModelScope.launch {
            if (favorite) TimedLoadAction(this@PlanFilterViewModel, memberIdx, favoriteType, mdIdx)(this)
            else TimedFetchAction(this@PlanFilterViewModel, memberIdx, favoriteType, mdIdx)(this)
        }
    }
}

/** The names of the filters that are not issue texts (maker and discount filters). */
internal val stateManager = IssueFilterNames

/** What the list screen is told to do with its rows (FilterSortCoroutine, RefreshCoroutine). */
sealed class ListAction {
    object Loading : ListAction()
    object Refresh : ListAction()
    data class Update(val items: List<ValvoriaDataUiState>) : ListAction()
}

/** Filters of applyIssueFilter that are not issue texts (GUESS: the chip labels of the list's filter row). */
object IssueFilterNames {
    const val samsungFilterStr = "삼성"
    const val appleFilterStr = "애플"
    const val reusableFilterStr = "재사용 할인"
    const val changeDeviceFilterStr = "기기변경 할인"
}

/**
 * Keeps the rows that match one of the checked issue filters: "이벤트" the event rows, any other issue text the
 * rows whose special situation names it (as FilterSortCoroutine matches its issue type). The maker and discount
 * filters are applied by applyIssueFilter itself.
 */
fun List<ValvoriaDataUiState>.filterIssueItem(filters: List<String>): List<ValvoriaDataUiState> {
    val issues = filters.filter {
        it != IssueFilterNames.samsungFilterStr && it != IssueFilterNames.appleFilterStr &&
            it != IssueFilterNames.reusableFilterStr && it != IssueFilterNames.changeDeviceFilterStr
    }
    if (issues.isEmpty()) return this
    return filter { item ->
        issues.any { issue -> if (issue == "이벤트") item.eventYN == "Y" else item.mdSpecialSituation.contains(issue) }
    }
}
