/*
 * Holds the plan-list screen's state. Setup values are read once from the SavedStateHandle in
 * init, sort and subsidy codes are derived from their labels, and the first load starts at the end
 * of init. Screen events reach onAction. Each event either sends a popup event on eventChannel or
 * starts a coroutine that fills a request map from the mutable filter fields and collects a flow
 * built from helper objects given this ViewModel. The filter fields are read when a request
 * starts, so setters such as setCompareType or setSearchText must run before the matching event.
 * Results reach the UI through read-only StateFlow getters; reloadPlans is the one path in this
 * class that writes a state flow directly, from the cached items list.
 */
package app.valdaro

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier as Telecom
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import app.api3.EndpointConfig
import app.fake.RemoteRepository as YogumRepository
import app.filter.ProductFilterKt
import app.media.SubsidyLabels
import app.plan4.DeviceType
import app.plan4.PlanDetail
import app.plan4.UiState
import app.plan4.UsageInfo
import app.viewmodel.BaseViewModel
import remote2.ServiceRemoteSource as FavoriteRepository
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.MissingFieldException

/**
 * 요금제 series 정보를 가지는 ViewModel 클래스
 * 현재 요금제 필터 정보와 선택한 요금제 PG_IDX를 가진다.
 */
class DalmelinViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val dalmelinRepository: YogumRepository,
    internal val favoriteRepository: FavoriteRepository,
    internal val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {

    /**
     * Written by setLoading; this class never reads it itself.
     */
    internal var packageState: Boolean = false
    /**
     * Written by setCompareFlag and not read anywhere within this class.
     */
    internal var compareFlag: Boolean = false

    internal val tag = "DALMELIN"

    /**
     * Never reassigned, so getAllCategoryName always returns this default.
     */
    private var allCategoryName: String = "전체"
    /**
     * Cached plan rows. reloadPlans restamps them with the current subsidy code, isItemsEmpty
     * checks them and clearItems empties them. This class itself never fills the list.
     */
    internal var items: List<ValdaroDataUiState> = emptyList()
    /**
     * Starts from the saved GROUP_IDX_KEY value or empty and may be replaced by setGroupIdx.
     * loadPlans and loadMorePlans send it as pg_idx outside search mode, and filterPlans copies it
     * into the rows it adds.
     */
    internal var groupIdx: String = ""
    /**
     * Set by setCategoryName; filterPlans decides which extra rows to prepend by matching words in
     * it.
     */
    private var categoryName: String = ""

    /**
     * Both carrier fields are read once in init and stay null when their key is missing. Every
     * request map built here puts Telecom.carrierCode of the pair under tk_idx.
     */
    internal val telecom: Telecom?
    internal val subTelecom: Telecom?

    internal val valvoriaModel: String
    /**
     * Set only from saved state. Together with compareMode, it decides which row type filterPlans
     * builds.
     */
    private var sangdamMode: Boolean = false
    private var compareMode: Boolean = false
    /**
     * Kept as received for getCompareTypeName (default 기본정렬순); init derives sortBy and sort from
     * it.
     */
    private val compareTypeName: String
    /**
     * Comma-separated subsidy labels. init converts them to subsidyType, and getSubsidyTypes
     * splits them into terms.
     */
    private val subsidyTypeName: String

    /**
     * Falls back to DeviceType.NULL when absent. Its code decides whether the device-type
     * parameter is added to requests.
     */
    internal val dalmelinType: DeviceType
    /**
     * Only exposed through isShowUnapplied.
     */
    private val showUnapplied: Boolean

    /**
     * sortBy and sort start from the compare label in init and are replaced together by
     * setCompareType. loadPlans and loadMorePlans send them as SORT_BY and SORT, while both
     * keyword searches always send P_order and DESC instead.
     */
    internal var sortBy: String = ""
    /**
     * Holds a subsidy code, set from the saved label in init or by setSubsidyType. reloadPlans
     * stamps it onto every cached row.
     */
    internal var subsidyType: String = ""
    /**
     * Sent as FIND_KEYWORD by both keyword searches, and by loadPlans or loadMorePlans when their
     * mode flag is true.
     */
    internal var searchText: String = ""
    /**
     * pmIdx, callingType, textType and dataType are sent as P_pm_idx, P_tel, P_sms and P_lte, by
     * loadPlans and loadMorePlans only. Each defaults to empty.
     */
    internal var pmIdx: String = ""
    internal var sort: String = ""
    internal var callingType: String = ""
    internal var textType: String = ""
    internal var dataType: String = ""
    // 즐겨찾기 카테고리 선택 여부 (CompareFragment.setFavoriteMode)
    internal var favoriteMode: Boolean = false

    /**
     * Each of these three flows starts with its UI state built from null, false, 3, null and is
     * exposed through a read-only view. Nothing in this class updates them after creation.
     */
    internal val packageStateFlow = MutableStateFlow(CategoryUiState(null, false, 3, null))
    private val packageUiState = packageStateFlow.asStateFlow()
    fun getPackageStateFlow(): StateFlow<CategoryUiState> = packageUiState

    internal val dataStateFlow = MutableStateFlow(YogumjeseriesUiState(null, false, 3, null))
    private val dataUiState = dataStateFlow.asStateFlow()
    fun getDataStateFlow(): StateFlow<YogumjeseriesUiState> = dataUiState

    internal val sortStateFlow = MutableStateFlow(DalmelinPaymentSectionUiState(null, false, 3, null))
    private val sortUiState = sortStateFlow.asStateFlow()
    fun getSortStateFlow(): StateFlow<DalmelinPaymentSectionUiState> = sortUiState

    /**
     * The three UiState flows start Idle and are shared through stateIn on viewModelScope with
     * WhileSubscribed(5000L). Upstream sharing stops five seconds after the last collector leaves
     * and resumes with the next one. The initial value is read once, when the property
     * initializes.
     */
    internal val compareStateFlow =
        MutableStateFlow<UiState>(UiState.Idle)
    private val compareState = compareStateFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), compareStateFlow.value
    )
    fun getCompareStateFlow(): StateFlow<UiState> = compareState

    internal val subsidyStateFlow =
        MutableStateFlow<app.plan4.UiState>(app.plan4.UiState.Idle)
    private val subsidyState = subsidyStateFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), subsidyStateFlow.value
    )
    fun getSubsidyStateFlow(): StateFlow<app.plan4.UiState> = subsidyState

    internal val textStateFlow =
        MutableStateFlow<app.plan4.UiState>(app.plan4.UiState.Idle)
    private val textState = textStateFlow.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000L), textStateFlow.value
    )
    fun getTextStateFlow(): StateFlow<app.plan4.UiState> =
        textState

    fun getSearchText(): String = searchText

    // 오류 종류에 따라 이벤트를 보낸 뒤 항상 완료 이벤트를 보낸다
    private val exceptionHandler = createExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkBadConnectionException -> eventChannel.send(PopupInfo(throwable.message.orEmpty()))
            is MissingFieldException -> eventChannel.send(Toast2(throwable.message.orEmpty()))
            else -> throwable.printStackTrace()
        }

        eventChannel.send(PopupModel.HideLoading)
    }

    init {
        // Every key falls back to a default when missing, except the two carrier keys, which leave
        // their fields null.
        groupIdx = savedStateHandle[GROUP_IDX_KEY] ?: ""
        telecom = savedStateHandle[TELECOM_KEY]

        subTelecom = savedStateHandle[SUBTELECOM_KEY]

        valvoriaModel = savedStateHandle[VALVORIA_MODEL_KEY] ?: ""
        sangdamMode = savedStateHandle[SANGDAM_MODE_KEY] ?: false
        compareMode = savedStateHandle[COMPARE_MODE_KEY] ?: false
        compareTypeName = savedStateHandle[COMPARE_TYPE_KEY] ?: "기본정렬순"
        subsidyTypeName = savedStateHandle[SUBSIDY_TYPE_KEY] ?: "전체"
        dalmelinType = savedStateHandle[DALMELIN_TYPE_KEY] ?: DeviceType.NULL
        showUnapplied = savedStateHandle[SHOW_UNAPPLIED_KEY] ?: false

        // Example: the default label 기본정렬순 contains neither 이름, 월정액, 요금 nor 낮은, so sortBy becomes
        // P_order and sort becomes desc.
        sortBy = sortOf(compareTypeName)
        // setSubsidyType applies the same label-to-code conversion later.
        subsidyType = ProductFilterKt.toSubsidyCode(subsidyTypeName)
        sort = sortOrderOf(compareTypeName)


        // loadInitialData runs last, after all saved-state fields are assigned, because it reads
        // telecom, subTelecom and dalmelinType.
        loadInitialData()
    }

    /**
     * Sends tk_idx always and PT_type only when the device type has a code. This path always uses
     * the name PT_type, not the config-chosen name from planTypeParam. Failures reach
     * exceptionHandler, which turns them into popup or toast events followed by HideLoading.
     */
    private fun loadInitialData(): Job {
        return viewModelScope.launch(exceptionHandler) {
            val map = hashMapOf("tk_idx" to Telecom.carrierCode(telecom, subTelecom))

            // With an empty code, the request carries tk_idx only.
            if (dalmelinType.code.isNotEmpty()) {
                map.putAll(hashMapOf("PT_type" to dalmelinType.code))
            }


            // The onStart action runs before the upstream block starts, so the reset reaches the
            // state before any loaded value.
            flow(LoadAndEmitLambda(this@DalmelinViewModel, map))
                .onStart(ResetStateLambda(this@DalmelinViewModel))
                .collect(StateUpdateCollector(this@DalmelinViewModel))
        }
    }

    /**
     * Routes each UiEvent to one handler and returns at once. Every handler launches its own
     * coroutine, except OnClickPromotionBtn, which updates compareStateFlow synchronously.
     */
    fun onAction(action: UiEvent) {

        when (action) {
            is UiEvent.FetchValdaroSeries -> loadCategory(action.idx)
            is UiEvent.FetchValdaroItem -> loadPlans(action.mIdx, action.searchMode)
            is UiEvent.FetchTelecomValdaro -> loadMorePlans(action.mIdx, action.searchMode)
            is UiEvent.OnClickFavoriteBtn -> {
                // Both branches pass mIdx and pIdx to a flow whose errors are handled by .catch
                // instead of exceptionHandler.
                if (action.isFavorite) {
                    requestFindKeyword(action.mIdx, action.pIdx)
                } else {
                    requestSearch(action.mIdx, action.pIdx)
                }
            }

            is UiEvent.OnClickPromotionBtn -> reloadPlans()
            is UiEvent.ShowCustomizeDialog -> sendPackageRequest(action.item)
            is UiEvent.OnSelectSubsidy -> requestSort(Telecom.carrierCode(telecom, subTelecom))
            is UiEvent.OnClickValdaroItem -> clearSelection(action.item)
            is UiEvent.OnClickValdaroItemDetail -> sendDataRequest(action.item)
            is UiEvent.OnClickPaymentBtn -> requestAction()
        }
    }

    /**
     * 아이템 비우기
     */
    fun clearItems() {
        // Clears only the cache; the state flows keep their last values.
        items = emptyList()
    }

    /**
     * 상담모드 여부 Getter
     */
    fun isOgumMode(): Boolean {
        return sangdamMode
    }

    /**
     * 비교모드 여부 Getter
     */
    fun isCompareMode(): Boolean {
        return compareMode
    }

    fun isItemsEmpty(): Boolean {
        return items.isEmpty()
    }

    fun getTelecomName(): String {
        return Telecom.joinedName(telecom, subTelecom)
    }

    fun getAllCategoryName(): String {
        return allCategoryName
    }

    fun getTelecom(): Telecom? {
        return telecom
    }

    fun getSubTelecom(): Telecom? {
        return subTelecom
    }

    fun getGroupIdx(): String {
        return groupIdx
    }

    fun getCategoryName(): String {
        return categoryName
    }

    fun getCompareTypeName(): String {
        return compareTypeName
    }

    fun isShowUnapplied(): Boolean {
        return showUnapplied
    }

    /**
     * Each of these setters only stores a value; nothing is fetched until an event or a search
     * call runs.
     */
    fun setCallingType(callingType: String) {
        this.callingType = callingType
    }

    fun setLoading(loading: Boolean) {
        packageState = loading
    }

    fun setFavoriteMode(favorite: Boolean) {
        this.favoriteMode = favorite
    }

    fun isFavoriteSelected(): Boolean {
        return favoriteMode
    }

    fun setCompareFlag(flag: Boolean) {
        this.compareFlag = flag
    }

    fun setCompareType(compareType: String) {
        // sortBy and sort change together. For example, a label containing 이름 gives P_plan_name
        // and asc.
        this.sortBy = sortOf(compareType)
        this.sort = sortOrderOf(compareType)
    }

    fun setDataType(dataType: String) {
        this.dataType = dataType
    }

    fun setSearchText(searchText: String) {
        this.searchText = searchText
    }

    fun setGroupIdx(idx: String) {
        this.groupIdx = idx
    }

    fun getSubsidyTypesText(): String {
        // Example: a saved name "전체, 공시지원" gives the terms 전체 and the carrier label, joined as
        // "전체, " followed by that label.
        return getSubsidyTypes().joinToString(", ")
    }

    fun getSubsidyTypes(): List<String> {
        // Splits on commas and trims each part, so "a, b" and "a,b" give the same terms. An empty
        // name yields one empty term.
        val split = subsidyTypeName.split(",")

        return split.map {
            val term = it.trim()

            // Any term containing 지원 is replaced by the carrier-specific label from SubsidyLabels;
            // other terms pass through unchanged.
            when (term.contains("지원")) {
                true -> SubsidyLabels.getCarrierSupportLabel(telecom, subTelecom)
                else -> term
            }
        }
    }

    fun setCategoryName(name: String) {
        this.categoryName = name
    }

    fun setPmIdx(idx: String) {
        this.pmIdx = idx
    }

    fun setSubsidyType(subsidyType: String) {
        // Stores the code only. subsidyTypeName, and so getSubsidyTypes, keep the label from saved
        // state.
        this.subsidyType = ProductFilterKt.toSubsidyCode(subsidyType)
    }

    fun setTextType(textType: String) {
        this.textType = textType
    }

    /**
     * 카테고리 이름에 따라 통신사별 LTE 요금제 항목을 목록 앞에 추가한다.
     * 상담/비교 모드에서는 비교용 항목을 사용한다.
     */
    internal fun filterPlans(items: List<Any>): List<Any> {
        // Read once into a local so the whole method matches against one value.
        val categoryName = categoryName
        val tempItems = ArrayList<Any>()

        // Rows are prepended only for a carrier that passes Telecom.isSkOrKtOrLg and only when the
        // incoming list is non-empty. Otherwise the result holds just the incoming items.
        if (telecom != null && Telecom.isSkOrKtOrLg(telecom) && items.isNotEmpty()) {
            val dues = "순 선택"

            // Outside both consultation and compare mode, the extra rows are ValdaroDataUiState.
            // In either mode they are SangdamOrCompareDataUiState, with the same titles and the
            // same -1 and -2 ids.
            if (!sangdamMode && !compareMode) {
                // SKT gets 맞춤 in the middle of the title and every other carrier gets 순 선택. For
                // example, KT yields "LTE 순 선택형 요금제".
                val fees = "LTE " + (if (telecom == Telecom.SKT) "맞춤" else dues) + "형 요금제"
                // By the argument order used in withSubsidyType, this row has pidx -1, basic price
                // 0 and order Int.MAX_VALUE. The second row below has pidx -2 and order
                // Int.MAX_VALUE - 1.
                val plan = ValdaroDataUiState(
                    telecom, subTelecom, groupIdx, categoryName, "-1", fees, "0", Int.MAX_VALUE,
                    "", "", "", "", "", "", "", "", emptyList<String>(), "", "0", "0", "0", "0", false,
                    "0", "0", ""
                )
                // The second title depends on Telecom.isSkGroup, not on equality with SKT.
                val otherFees = "LTE " + (if (Telecom.isSkGroup(telecom)) "NEW T끼리 맞춤형 요금제"
                else "순 망내무한 선택형 요금제")
                val otherPlan = ValdaroDataUiState(
                    telecom, subTelecom, groupIdx, categoryName, "-2", otherFees, "0", Int.MAX_VALUE - 1,
                    "", "", "", "", "", "", "", "", emptyList<String>(), "", "0", "0", "0", "0", false,
                    "0", "0", ""
                )

                // For SKT, a category with both 가입 and 불가 gets the first row, and one with both
                // LTE and 성인 gets the second. If both match, the second row is inserted at 0 after
                // the first, so it ends up in front.
                if (telecom == Telecom.SKT) {
                    if (categoryName.contains("가입") && categoryName.contains("불가")) {
                        tempItems.add(0, plan)
                    }
                    if (categoryName.contains("LTE") && categoryName.contains("성인")) {
                        tempItems.add(0, otherPlan)
                    }
                } else if (telecom == Telecom.KT) {
                    // KT and LG add both rows, first then second, only when the category holds
                    // both 가입 and 불가.
                    if (categoryName.contains("가입") && categoryName.contains("불가")) {
                        tempItems.add(0, plan)
                        tempItems.add(1, otherPlan)
                    }
                } else if (telecom == Telecom.LG && categoryName.contains("가입")
                    && categoryName.contains("불가")
                ) {
                    tempItems.add(0, plan)
                    tempItems.add(1, otherPlan)
                }
            } else {
                // Same titles as the branch above; this row type takes no carrier arguments.
                val fees = "LTE " + (if (telecom == Telecom.SKT) "맞춤" else dues) + "형 요금제"
                val plan = SangdamOrCompareDataUiState(
                    groupIdx, "-1", fees, "0", "", "", "", "", "", "", emptyList(), "", "",
                    categoryName, "", "0", false
                )
                val otherFees = "LTE " + (if (Telecom.isSkGroup(telecom)) "NEW T끼리 맞춤형 요금제"
                else "순 망내무한 선택형 요금제")
                val otherPlan = SangdamOrCompareDataUiState(
                    groupIdx, "-2", otherFees, "0", "", "", "", "", "", "", emptyList(), "", "",
                    categoryName, "", "0", false
                )

                if (telecom == Telecom.SKT) {
                    if (categoryName.contains("가입") && categoryName.contains("불가")) {
                        tempItems.add(0, plan)
                    }
                    if (categoryName.contains("LTE") && categoryName.contains("성인")) {
                        tempItems.add(0, otherPlan)
                    }
                } else if (telecom == Telecom.KT) {
                    if (categoryName.contains("가입") && categoryName.contains("불가")) {
                        tempItems.add(0, plan)
                        tempItems.add(1, otherPlan)
                    }
                } else if (telecom == Telecom.LG && categoryName.contains("가입")
                    && categoryName.contains("불가")
                ) {
                    tempItems.add(0, plan)
                    tempItems.add(1, otherPlan)
                }
            }
        }

        // Added rows always come before the incoming items. Example: KT, a category containing 가입
        // and 불가, and 3 items returns 5 elements: -1, then -2, then the 3 items.
        return tempItems + items
    }

    /**
     * Sends only a Promotion popup with the carrier code; it fetches nothing and does not use
     * exceptionHandler.
     */
    private fun requestSort(idx: String): Job {
        return viewModelScope.launch {
            eventChannel.send(PopupModel.Promotion(idx))
        }
    }

    /**
     * Runs under exceptionHandler like loadInitialData, so failures become popup or toast events
     * followed by HideLoading.
     */
    private fun requestAction(): Job {
        return viewModelScope.launch(exceptionHandler) {
            flow(FetchTelecom(this@DalmelinViewModel))
                .onStart(StateResetter(this@DalmelinViewModel))
                .collect(SearchResultCollector(this@DalmelinViewModel))
        }
    }

    /**
     * collect() with no action only drives the flow; any effect happens inside the emitting
     * object.
     */
    private fun requestSearch(mIdx: String, pIdx: String): Job {
        return viewModelScope.launch {
            flow(FetchAndEmitLambda(this@DalmelinViewModel, mIdx, pIdx))
                .catch(ErrorLogLambda())
                .collect()
        }
    }

    private fun requestFindKeyword(mIdx: String, pIdx: String): Job {
        return viewModelScope.launch {
            flow(SubmitRequestLambda(this@DalmelinViewModel, mIdx, pIdx))
                .catch(RequestErrorLogger())
                .collect()
        }
    }

    /**
     * This handler and the next two each send one PopupModel event and fetch nothing.
     */
    private fun sendPackageRequest(item: ValdaroDataState): Job {
        return viewModelScope.launch {
            eventChannel.send(PopupModel.Dialog(item))
        }
    }

    private fun sendDataRequest(device: PlanDetail): Job {
        return viewModelScope.launch {
            eventChannel.send(PopupModel.Plan(device))
        }
    }

    private fun clearSelection(item: UsageInfo?): Job {
        return viewModelScope.launch {
            eventChannel.send(PopupModel.Result(item))
        }
    }

    /**
     * 시리즈 정보 리퀘스트
     */
    private fun loadCategory(name: String): Job {
        // PageFetcher, given the category name and this ViewModel, is the coroutine body, and
        // exceptionHandler receives its failures.
        return viewModelScope.launch(exceptionHandler, block = PageFetcher(name, this))
    }

    /**
     * 단말기 모델을 포함한 요금제 아이템 리퀘스트
     *
     * @param mode 검색 모드 여부, 키워드 검색 여부를 판단하기 위함
     */
    private fun loadPlans(category: String, mode: Boolean): Job {
        // This path does not use exceptionHandler; errors from the combined flow reach the catch
        // step instead.
        return viewModelScope.launch {
            // The remote config result picks the type parameter's name in planTypeParam.
            val plans = fetchIsNewModelType(remoteConfigRepository)
            // md_model is the key that sets this request apart from loadMorePlans.
            val props = hashMapOf(
                "tk_idx" to Telecom.carrierCode(telecom, subTelecom),
                "md_model" to valvoriaModel,
                "SORT_BY" to sortBy,
                "SORT" to sort,
                "P_pm_idx" to pmIdx,
                "P_tel" to callingType,
                "P_sms" to textType,
                "P_lte" to dataType
            )

            // Here the config map is merged even when dalmelinType.tag is empty. loadMorePlans and
            // searchPlans merge it only for a non-empty tag.
            props.putAll(planTypeParam(plans))

            // Search mode sends the keyword with an empty pg_idx; otherwise pg_idx is the current
            // groupIdx.
            if (mode) {
                props["FIND_KEYWORD"] = searchText
                props["pg_idx"] = ""
            } else {
                props["pg_idx"] = groupIdx
            }

            // combine emits only after both sources have emitted at least once, then again
            // whenever either emits, passing the latest pair to ItemMapper.
            val planFlow = combine(
                flow(LoadDataLambda(this@DalmelinViewModel, category)),
                flow(LoadMappedLambda(this@DalmelinViewModel, props)),
                ItemMapper(this@DalmelinViewModel)
            ).onStart(IdleStateResetter(this@DalmelinViewModel))

            // catch covers errors from everything upstream, including both fetch sources, but not
            // from the collector.
            FilterSortFlow(planFlow, this@DalmelinViewModel)
                .catch(ErrorStateSetter(this@DalmelinViewModel))
                .collect(ResultStateCollector(this@DalmelinViewModel))
        }
    }

    /**
     * 요금제 아이템 리퀘스트
     *
     * @param mode 검색 모드 여부, 키워드 검색 여부를 판단하기 위함
     */
    private fun loadMorePlans(category: String, mode: Boolean): Job {
        // Builds the same request as loadPlans without md_model, and adds the type parameter only
        // for a non-empty device code.
        return viewModelScope.launch {
            val plans = fetchIsNewModelType(remoteConfigRepository)
            val props = hashMapOf(
                "tk_idx" to Telecom.carrierCode(telecom, subTelecom),
                "SORT_BY" to sortBy,
                "SORT" to sort,
                "P_pm_idx" to pmIdx,
                "P_tel" to callingType,
                "P_sms" to textType,
                "P_lte" to dataType
            )

            if (mode) {
                props["FIND_KEYWORD"] = searchText
                props["pg_idx"] = ""
            } else {
                props["pg_idx"] = groupIdx
            }

            if (dalmelinType.code.isNotEmpty()) {
                props.putAll(planTypeParam(plans))
            }

            // Same combine behavior as in loadPlans: both sources must emit before the first
            // result.
            val planFlow = combine(
                flow(FetchData(this@DalmelinViewModel, category)),
                flow(FetchList(this@DalmelinViewModel, props)),
                MarkFavorites()
            ).onStart(SetLoadingState(this@DalmelinViewModel))

            FilterSangdamFlow(planFlow, this@DalmelinViewModel)
                .catch(ShowError(this@DalmelinViewModel))
                .collect(SetSuccessState(this@DalmelinViewModel))
        }
    }

    /**
     * 현재 아이템에 지원금 타입을 적용해 비교 상태로 다시 내보낸다
     */
    private fun reloadPlans() {
        // Loading is set and then replaced within the same call, so a collector, because StateFlow
        // conflates, may see only the Success value.
        compareStateFlow.update { UiState.Loading }
        compareStateFlow.update {
            // Rebuilds each cached row with the current subsidyType; an empty items list gives
            // Success with an empty list.
            UiState.Success(items.map { it.withSubsidyType(subsidyType) })
        }
    }

    /**
     * 키워드 검색 리퀘스트
     */
    fun searchPlans(): Job {
        // Uses a fixed sort of P_order DESC, with no group index and no filter fields. Only the
        // carrier, the keyword and, for a non-empty device code, the type parameter are sent.
        return viewModelScope.launch {
            val plans = fetchIsNewModelType(remoteConfigRepository)
            val props = hashMapOf(
                "tk_idx" to Telecom.carrierCode(telecom, subTelecom),
                "FIND_KEYWORD" to searchText,
                "SORT_BY" to "P_order",
                "SORT" to "DESC"
            )

            if (dalmelinType.code.isNotEmpty()) {
                props.putAll(planTypeParam(plans))
            }

            val itemFlow = flow(FetchAllLambda(this@DalmelinViewModel, props))
            val startedFlow = ItemsFlow(itemFlow).onStart(SetIdleStateLambda(this@DalmelinViewModel))
            // Errors from the fetch object and the wrapping flows go to the catch step; this path
            // does not use exceptionHandler.
            WrapListFlow(startedFlow)
                .catch(SetErrorStateLambda(this@DalmelinViewModel))
                .collect(StateSetCollector(this@DalmelinViewModel))
        }
    }

    /**
     * 단말기 모델을 포함한 키워드 검색 리퀘스트
     */
    fun searchDevicePlans(): Job {
        // Differs from searchPlans by sending md_model and by always adding the type parameter.
        return viewModelScope.launch {
            val plans = fetchIsNewModelType(remoteConfigRepository)
            val props = hashMapOf(
                "tk_idx" to Telecom.carrierCode(telecom, subTelecom),
                "md_model" to valvoriaModel,
                "FIND_KEYWORD" to searchText,
                "SORT_BY" to "P_order",
                "SORT" to "DESC"
            )

            props.putAll(planTypeParam(plans))

            val itemFlow = flow(FetchAllLambdaB(this@DalmelinViewModel, props))
            val startedFlow = FlowTap(itemFlow).onStart(SetIdleStateLambdaB(this@DalmelinViewModel))
            ListFlow(startedFlow)
                .catch(SetErrorStateLambdaB(this@DalmelinViewModel))
                .collect(StateSetCollectorB(this@DalmelinViewModel))
        }
    }

    /**
     * 요금제 타입 파라미터: 설정이 새 모델 타입이면 PT_type, 아니면 P_type 필드로 보낸다 (GUESS: the field pair
     * that the plan responses carry, ValvoriaValdaroResponse P_type / PT_type).
     */
    private fun planTypeParam(config: EndpointConfig): Map<String, String> =
        mapOf(config.choosePath("P_type", "PT_type") to dalmelinType.code)

    /** The same plan row with another subsidy type (ValdaroDataUiState is a Java class without named copy). */
    private fun ValdaroDataUiState.withSubsidyType(type: String): ValdaroDataUiState =
        ValdaroDataUiState(
            telecom, subTelecom, pgidx, dalmelinGroupName, pidx, valdaroName, basicPrice, order, lteAmount,
            lteSubAmount, telAmount, telSubAmount, smsAmount, smsSubAmount, dalmelinInfo, pType, planTag,
            specialSituation, tdOpenSubsidy, totalChoice, monthChoice, discountChoice, favoriteState,
            tdOpenSubsidySec, tdOpenSubsidyNew, type
        )

    /**
     * sortOf and sortOrderOf read the same label independently. For example, a label containing 요금
     * and 낮은 gives P_plan_price and asc, while one containing only 요금 gives P_plan_price and desc.
     */
    companion object {
        /**
         * 정렬 라벨 -> SORT_BY / SORT (app.filter2.DalmelinListFragment's plan sort codes: name, monthly fee
         * ascending/descending, else the server's order).
         */
        internal fun sortOf(label: String): String = when {
            // 이름 is checked first, so a label containing both 이름 and 요금 sorts by name.
            label.contains("이름") -> "P_plan_name"
            label.contains("월정액") || label.contains("요금") -> "P_plan_price"
            else -> "P_order"
        }

        internal fun sortOrderOf(label: String): String = when {
            label.contains("이름") || label.contains("낮은") -> "asc"
            else -> "desc"
        }

        /**
         * PREFIX is the name of the companion's own class, so every key is namespaced to this
         * ViewModel. VALVORIA_MODEL_KEY and SANGDAM_MODE_KEY have no underscore after the prefix,
         * and the same strings must be used when writing these keys.
         */
        private val PREFIX: String = javaClass.name

        val TELECOM_KEY = "${PREFIX}_TELECOM"
        val SUBTELECOM_KEY = "${PREFIX}_SUBTELECOM"
        val VALVORIA_MODEL_KEY = "${PREFIX}VALVORIA_MODEL_NAME"
        val SANGDAM_MODE_KEY = "${PREFIX}SANGDAM_MODE"
        val COMPARE_MODE_KEY = "${PREFIX}_COMPARE_MODE"
        val COMPARE_TYPE_KEY = "${PREFIX}_COMPARE_TYPE_NAME"
        val SUBSIDY_TYPE_KEY = "${PREFIX}_SUBSIDY_TYPE_NAME"
        val GROUP_IDX_KEY = "${PREFIX}_VALDARO_GROUP_IDX"
        val DALMELIN_TYPE_KEY = "${PREFIX}_DALMELIN_TYPE"
        val SHOW_UNAPPLIED_KEY = "${PREFIX}_SHOW_UNAPPLIED_CATEGORY"
    }
}
