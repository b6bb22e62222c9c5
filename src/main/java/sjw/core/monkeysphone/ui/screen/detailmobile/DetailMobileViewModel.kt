/*
 * Holds the state of a phone detail screen and computes its installment price figures. Loading,
 * submitting and selection requests each build a cold flow from an emitter that receives this view
 * model, catch errors with a handler and collect results with a collector; these update the
 * private MutableStateFlows, which are exposed through stateIn. One-off effects go through
 * BaseViewModel's event channel. The price helpers buildMonthlySchedule and calculateAmount branch
 * on the current telecom, so updateTelecom must run before them for the right carrier formula.
 * Selected date, product, notices and card slot are plain fields the screen sets and reads back.
 */
package sjw.core.monkeysphone.ui.screen.detailmobile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import mcare.api.McareService
import app.viewmodel.BaseViewModel
import app.card3.CardRepository
import app.card4.CardData
import app.carrier.Carrier
import app.api3.EndpointCallback
import app.api3.EndpointConfig
import remote.RemoteApi
import app.util3.truncateToDay
import form.CheckState
import form.FormState
import app.ui.contract.ScreenRenderer
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import app.notice.ValvoriaDetailItem
import app.notice.NoticeBaseDateMobile
import billing.DistributionPeriodDiff
import app.plan4.ContractType
import app.plan4.DeviceType
import app.plan4.TariffPlan
import app.plan4.UiState
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import app.config.isNewModelType
import app.state.StandardHalbuYakjungState
import app.util2.AppUtils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.math.round

/**
 * The repositories are internal, so the emitters and collectors in the module that receive this
 * view model can reach them.
 */
class DetailMobileViewModel(
    internal val cardRepository: CardRepository,
    internal val remoteConfigRepository: RemoteConfigRepository,
    internal val bannerRepository: McareService,
    internal val standardHalbuYakjungRepository: ScreenRenderer,
    internal val renewalValvoriaRepository: RemoteApi,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    companion object {
        private val TAG = javaClass.name
    }

    /**
     * Starts from the SavedStateHandle entry "telecom" and is null when that entry is absent; only
     * updateTelecom changes it afterwards.
     */
    var telecom: Carrier? = savedStateHandle.get<Carrier>("telecom")
        private set

    private val _monthCount = MutableLiveData(0)
    val monthCountData: LiveData<Int> = _monthCount

    private val _periodCount = MutableLiveData(0)
    val periodCountData: LiveData<Int> = _periodCount

    var isEnabled = false

    private var selectedYear: Int? = null
    private var selectedMonth: Int? = null
    private var selectedDay: Int? = null

    var selectedProduct: TariffPlan? = null
    val noticeList = ArrayList<Any?>()

    internal var pendingTelecom: Carrier? = null
    internal var lastTelecom: Carrier? = null

    internal val _loadState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * WhileSubscribed(5_000) keeps the upstream shared for five seconds after the last collector
     * leaves; the source is a MutableStateFlow, so its current value survives that gap.
     */
    val loadStateFlow = _loadState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = _loadState.value
        )

    internal val _detailState = MutableStateFlow<UiState>(UiState.Idle)
    val detailStateFlow = _detailState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = _detailState.value
        )

    internal val _checkState = MutableStateFlow(CheckState())
    val checkStateFlow = _checkState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = _checkState.value
        )

    /**
     * The list's contents are copied into the existing noticeList after clearing it, so later
     * changes to the caller's list do not show here and getPhoneList sees only the latest call.
     */
    fun setNoticeList(noticeList: ArrayList<*>){ //list 정보 다 담기
        this.noticeList.clear()
        this.noticeList.addAll(noticeList)
    }

    internal val _formState = MutableStateFlow(FormState())
    val formStateFlow = _formState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = _formState.value
        )

    internal val _resultState = MutableStateFlow(StandardHalbuYakjungState())
    val resultStateFlow = _resultState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = _resultState.value
        )

    fun resetFormState() {
        _formState.update { FormState() }
    }

    /**
     * A null valvoriaDetailItem is the state in which submitApplication goes on to the network
     * request.
     */
    internal val _paymentState = MutableStateFlow(ValvoriaDetailItem(null, ContractType.GONGSI))
    val paymentStateFlow = _paymentState.asStateFlow()

    // The flows and the event channel under the names the flow pieces (LoadStateCollector, StateUpdater, ...) and
    // the screen read them by.
    internal val formState get() = _formState
    internal val checkState get() = _checkState
    internal val detailState get() = _detailState
    internal val loadState get() = _loadState
    internal val resultState get() = _resultState
    internal val paymentState get() = _paymentState
    internal val events get() = eventChannel
    internal val _eventChannel get() = eventChannel
    /** The one-off effects for the screen (MobileDetailEffect), as BaseViewModel's event flow delivers them. */
    val effectFlow = eventFlow

    /**
     * Each call launches its own coroutine; send suspends only if the channel cannot take the
     * effect yet.
     */
    fun sendRefresh() = viewModelScope.launch {
        _eventChannel.send(MobileDetailEffect.Empty.INSTANCE)
    }

    fun showMcareButton(show: Boolean) {
        viewModelScope.launch {
            _eventChannel.send(MobileDetailEffect.ShowMcareBtn(show))
        }
    }

    var isSubmitted = false
    var isLocked = false
    var isLoading = false

    /**
     * A non-empty form title takes the banner path: it posts the title for tkIdx, emits RunBanner
     * and returns before any page load starts.
     */
    fun loadDetailByTk(tkIdx: String) = viewModelScope.launch {
        val state = formStateFlow.value
        if (state.title.length > 0) {
            bannerRepository.postWithHeaders(tkIdx, state.title)
            _eventChannel.send(MobileDetailEffect.RunBanner(state.toBanner()))
            return@launch
        }

        // Errors thrown by LoadPageEmitter are routed to LoadErrorHandler by catch, so
        // LoadStateCollector only receives values that were emitted successfully.
        flow(LoadPageEmitter(this@DetailMobileViewModel, tkIdx))
            .catch(LoadErrorHandler(this@DetailMobileViewModel))
            .collect(LoadStateCollector(this@DetailMobileViewModel))
    }

    fun loadDetailByIdx(tkIdx: String) = viewModelScope.launch {
        flow(FetchPageEmitter(this@DetailMobileViewModel, tkIdx))
            .catch(FetchErrorHandler(this@DetailMobileViewModel))
            .collect(FetchStateCollector(this@DetailMobileViewModel))
    }

    fun loadMdDetail(idx: String) = viewModelScope.launch {
        // The detail state is set to Loading before the flow is built, so collectors of
        // detailStateFlow see Loading until ItemStateCollector or ItemErrorHandler replaces it.
        _detailState.update { UiState.Loading }

        val itemFlow = flow(ItemEmitter(this@DetailMobileViewModel, idx))
        // ConfigCopyFlow wraps the item flow before catch, so errors from the wrapper and from
        // ItemEmitter both reach ItemErrorHandler.
        ConfigCopyFlow(itemFlow)
            .catch(ItemErrorHandler(this@DetailMobileViewModel))
            .collect(ItemStateCollector(this@DetailMobileViewModel))
    }

    fun getCheckLabel() = _checkState.value.label

    fun submitFields(field: Map<String, String>) = viewModelScope.launch {
        // loadStateFlow goes to Loading first; the result of the field map then replaces it
        // through MapStateCollector or MapErrorHandler.
        _loadState.update { UiState.Loading }

        val fieldFlow = flow(MapEmitter(this@DetailMobileViewModel, field))
        MappingFlow(fieldFlow)
            .catch(MapErrorHandler(this@DetailMobileViewModel))
            .collect(MapStateCollector(this@DetailMobileViewModel))
    }

    /**
     * A non-null valvoriaDetailItem in the payment state sends UsimOnly and skips the fetch, so no
     * request is made for that case.
     */
    fun submitApplication(mdIdx: String, discountType: ContractType, telecom: Carrier, subTelecom: Carrier?) = viewModelScope.launch {
        // The payment state is read twice, so the item that is checked and the state that is sent
        // can differ if another coroutine updates it in between.
        if(paymentStateFlow.value.valvoriaDetailItem != null){
            _eventChannel.send(MobileDetailEffect.UsimOnly(paymentStateFlow.value))
            return@launch
        }

        // remoteConfig is refreshed before the request, so resolveDiscountType and FetchAndEmit
        // both use the config fetched here.
        val payload = fetchIsNewModelType(remoteConfigRepository)
        remoteConfig = payload

        // The request's tk_idx is the code Carrier.carrierCode builds from the carrier pair, and
        // subTelecom may be null.
        val idx = Carrier.carrierCode(telecom, subTelecom)
        val params = hashMapOf(
            "md_idx" to mdIdx,
            "tk_idx" to idx
        )

        // The fetched payload is also passed straight to FetchAndEmit, and discountType goes only
        // to StateUpdater, which applies the result.
        flow(FetchAndEmit(this@DetailMobileViewModel, params, payload))
            .catch(LogErrorHandler())
            .collect(StateUpdater(this@DetailMobileViewModel, discountType))
    }

    fun saveCurrentTitle(title: String) {
        // The day is taken in the Seoul time zone and formatted as yyyy-MM-dd with a Korean locale
        // before it is stored with the title and a true flag.
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

        val today = now.truncateToDay()
            .format(DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.KOREA))

        bannerRepository.setFlag(true, title, today)
    }

    fun applySelection(mIdx: String, telecom: Carrier, subTelecom: Carrier?) = viewModelScope.launch {
        // The carrier pair is recorded before the request starts, so it is already in place when
        // ViewStateUpdater receives this view model.
        pendingTelecom = telecom
        lastTelecom = subTelecom

        flow(FetchTelecomAndEmit(this@DetailMobileViewModel, mIdx, telecom, subTelecom))
            .catch(ErrorLogHandler())
            .collect(ViewStateUpdater(this@DetailMobileViewModel))
    }

    fun requestSelection(mIdx: String, telecom: Carrier, subTelecom: Carrier?) = viewModelScope.launch {
        // applySelection launches its own coroutine and returns at once, so the outer coroutine
        // finishes without waiting for the selection request.
        applySelection(mIdx, telecom, subTelecom)
    }

    /**
     * Starts from the repository's synchronous value; init, loadRemoteConfig and submitApplication
     * replace it with the fetched config.
     */
    internal var remoteConfig: EndpointConfig = remoteConfigRepository.isNewModelType()

    /**
     * The callback is called only after the fetch completes and remoteConfig has been updated, so
     * the callback already sees the new value.
     */
    fun loadRemoteConfig(callback: EndpointCallback) {
        viewModelScope.launch {
            val config = fetchIsNewModelType(remoteConfigRepository)
            remoteConfig = config
            callback.onResult(config)
        }
    }

    fun applyDefaultGongsi(){
        // Only Skylife triggers an automatic submission, with a fixed model index and the GONGSI
        // contract type; other carriers do nothing.
        if (telecom == Carrier.Skylife) {
            submitApplication("4771", ContractType.GONGSI, Carrier.Skylife, null)
        }
    }

    init {
        // The config fetch finishes before the store subscription and before applyDefaultGongsi,
        // so an automatic Skylife submission starts with a config already loaded.
        viewModelScope.launch {
            remoteConfig = fetchIsNewModelType(remoteConfigRepository)
            // Each value from the store is handed to NewModelTypeLambda, and launchIn ties the
            // collection to viewModelScope, so it ends when the view model is cleared.
            remoteConfigRepository.store
                .onEach(NewModelTypeLambda(this@DetailMobileViewModel))
                .launchIn(viewModelScope)

            applyDefaultGongsi()
        }
    }

    var listener: CardData.CardType? = null

    var selectedIndex = 0

    // DetailLoadTask's names for the card request (saveCard / showCardPicker / handleResult).
    /** The type of the card being requested (kept in `listener`). */
    var cardType: CardData.CardType?
        get() = listener
        set(value) {
            listener = value
        }

    /** The slot (order) of the card being requested (kept in `selectedIndex`). */
    var cardOrder: Int
        get() = selectedIndex
        set(value) {
            selectedIndex = value
        }

    /** One card's detail by its index: loadMdDetail (the detail state gets the card data). */
    fun requestCard(idx: String) = loadMdDetail(idx)

    /** The flow requestCard's answer arrives on (the detail state). */
    fun getCardFlow() = detailStateFlow

    /** The endpoint config first, then the caller's step (loadRemoteConfig). */
    fun fetchEndpointConfig(callback: EndpointCallback) = loadRemoteConfig(callback)
    fun clearSelectedProduct(){
        selectedProduct = null
    }

    fun selectProduct(dalmelin: TariffPlan) {
        selectedProduct = dalmelin
    }

    fun updateTelecom(telecom: Carrier) {
        this.telecom = telecom
    }

    var isBtnEnabled = false

    // The members the screen (MobileDetailActivity) calls, under the names it uses.

    /** The support schedule rows the price dialog lists (buildMonthlySchedule). */
    fun getPriceDetails(base: Int, monthlyReduction: Int, amount: Int, months: Int): List<DistributionPeriodDiff> =
        buildMonthlySchedule(base, monthlyReduction, amount, months)

    /** The price after the elapsed months (calculateAmount). */
    fun getMultiplier(base: Int, monthlyReduction: Int, amount: Int, elapsedMonths: Int, months: Int): Int =
        calculateAmount(base, monthlyReduction, amount, elapsedMonths, months)

    /** The months from today to a "YY년 M월 D일" date (parseMonthsBetween). */
    fun getRenewalValvoriaRepository(dateStr: String): Int = parseMonthsBetween(dateStr)

    /** The plan the price dialog compares against: the product picked on the list (GUESS). */
    fun getBasePlan(): TariffPlan? = selectedProduct

    /** The phone notices (setNoticeList) as the texts the summary lists. */
    fun getPhoneList(): ArrayList<String> = noticeList.mapTo(ArrayList()) { it.toString() }

    /** The plans of a carrier pair (requestSelection). */
    fun requestPlans(mIdx: String, telecom: Carrier, subTelecom: Carrier?) = requestSelection(mIdx, telecom, subTelecom)

    /** The card discount request of a row (its dcd_type and tk_idx), answered in loadStateFlow (submitFields). */
    fun loadDiscount(params: Map<String, String>) = submitFields(params)

    /** The model/plan list for a code and request code (the ShowValdaroDialog effect, loadBannerAt). */
    fun openModelSearch(code: String?, requestCode: Int) = loadBannerAt(code, requestCode)

    /** The folded states of the screen's button groups, saved with the screen ("TAG_BACKUP_PHONE_..._FOLD"). */
    var isEtcButtonFolded = false
    var isKeepButtonFolded = false
    var isSubButtonFolded = false
    var isNoticeMemoButtonFolded = false

    /** The carrier's type key (Carrier.toTypeKey) the screen sets together with the carrier. */
    var telecomType: String? = null

    /** The carrier of the screen (updateTelecom). */
    fun setTelecom(telecom: Carrier) = updateTelecom(telecom)

    /** Skylife's default public-subsidy application (applyDefaultGongsi). */
    fun loadSkylifeInfo() = applyDefaultGongsi()

    /** The opening date restored from a saved consultation (setSelectedDate's zero-based month). */
    fun setOpenDate(year: Int, month: Int, day: Int) = setSelectedDate(year, month, day)

    fun setNoticeMemoFolded(folded: Boolean) {
        isNoticeMemoButtonFolded = folded
    }

    /** The check toggle (its link text and arrow follow it); reset to the carrier's default after a form reset. */
    var isChecked = false

    fun sendCheckedEvent(checked: Boolean) {
        isChecked = checked
    }

    /**
     * The check toggle set from the carrier when a device's detail loads (the screen passes Carrier.isSkOrKtOrLg, as
     * its form reset does through sendCheckedEvent).
     */
    fun setCarrier(checked: Boolean) = sendCheckedEvent(checked)

    /**
     * Asked by the store row before it shows the store option. The store name it shows is the one the M케어
     * registration saved (PrefStore "mcare_store_name", read by the screen itself); this view model has no store
     * request (its McareService is the banner service), so nothing is loaded here. GUESS
     */
    fun loadStoreInfo() {
    }

    /** The list position saved before a gift selection, restored when it is cancelled. */
    private var savedSelection = 0

    /**
     * Saves the slot held in selectedIndex, the same field as cardOrder, so getSavedSelection can
     * return it after a cancelled selection.
     */
    fun saveSelection() {
        savedSelection = selectedIndex
    }

    fun getSavedSelection(): Int = savedSelection

    fun restoreSelection(index: Int) {
        selectedIndex = index
    }

    /**
     * Five entries indexed by getMultiplier(months), so valid arguments are 0 to 4; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    private val multipliers = arrayOf(1.0f, 1.3f, 1.5f, 1.8f, 2.0f)

    fun getCurrentDate(): NoticeBaseDateMobile {
        val now = LocalDateTime.now(ZoneId.of("Asia/Seoul"))

        val year = selectedYear ?: now.year
        // The month is zero-based: a missing selection uses monthValue − 1, and setSelectedDate
        // stores its month unchanged. Each of year, month and day falls back to the current value
        // on its own.
        val month = selectedMonth ?: (now.monthValue - 1)
        val day = selectedDay ?: now.dayOfMonth

        return NoticeBaseDateMobile(
            year,
            month,
            day
        )
    }

    fun getMultiplier(months: Int): Float = multipliers[months]

    fun setSelectedDate(y: Int, m: Int, d: Int) {
        selectedYear = y
        selectedMonth = m
        selectedDay = d
    }

    fun setPeriodCount(count: Int) { _periodCount.value = count }

    /**
     * A null plan or a config that cannot resolve the plan's rate and subscription type both give
     * DeviceType.NULL, never null.
     */
    fun resolveDiscountType(plan: TariffPlan?): DeviceType {
        val given = plan ?: return DeviceType.NULL

        val discount = remoteConfig.resolveContractType(given.rateType, given.subscriptionType)

        return discount ?: DeviceType.NULL
    }

    /**
     * Builds the label and price rows of the support schedule: one row for the first upTo months,
     * then one row per later month up to months. base must be non-zero because every ratio divides
     * by it as a Double.
     */
    fun buildMonthlySchedule(
        base: Int,
        monthlyReduction: Int,
        amount: Int,
        months: Int
    ): List<DistributionPeriodDiff> {

        val result = mutableListOf<DistributionPeriodDiff>()

        return when(telecom) {
            Carrier.SKT -> {
                val upTo = 6
                // SKT always uses six months. Example: amount 300000, base 50000 and
                // monthlyReduction 10000 give 300000 × 40000/50000 = 240000 for the "6개월 이내" row.
                val finalPrice =
                    amount.toDouble() * ((base.toDouble() - monthlyReduction) / base)
                result += DistributionPeriodDiff(
                    "${upTo}개월 이내",
                    AppUtils.formatNumber(round(finalPrice).toInt())
                )
                // The later rows taper the first price to zero: for months 24, row 7 is 240000 ×
                // 17/18 ≈ 226667 and row 24 is 0. With months below 7 the range is empty and only
                // the first row remains.
                for (m in 7..months) {
                    val expectedNewPrice = finalPrice * ((months.toDouble() - m) / (months - upTo))
                    result += DistributionPeriodDiff(
                        "${m}개월 째",
                        AppUtils.formatNumber(round(expectedNewPrice).toInt())
                    )
                }
                result
            }
            Carrier.UMobi, Carrier.Telink, Carrier.MMobile, Carrier.Hello, Carrier.LG -> {
                // Twelve-month contracts use three months for this group except LG, which keeps
                // six. Other lengths always use six.
                val upTo = if (months == 12 && telecom != Carrier.LG) 3 else 6
                val discount = amount.toDouble() * (monthlyReduction.toDouble() / base)
                val finalPrice =
                    amount.toDouble() - discount
                result += DistributionPeriodDiff(
                    "${upTo}개월 이내",
                    AppUtils.formatNumber(round(finalPrice).toInt())
                )
                // Here the price climbs back toward the full amount. For amount 300000 with
                // discount 60000 over months 12 and upTo 3, row 4 is 300000 − 8/9 × 60000 ≈ 246667
                // and row 12 is 300000.
                for (m in (upTo + 1)..months) {
                    val expectedNewPrice =
                        amount.toDouble() - ((months - m).toDouble() / (months - upTo)) * discount
                    result += DistributionPeriodDiff(
                        "${m}개월 째",
                        AppUtils.formatNumber(round(expectedNewPrice).toInt())
                    )
                }
                result
            }
            Carrier.KT -> {
                val upTo = if (months == 12) 3 else 6
                // KT uses the same first price as the other carriers, 300000 − 60000 = 240000 in
                // the example, but its label picks a literal "3" or "6" instead of upTo.
                val finalPrice =
                    amount - amount.toDouble() * (monthlyReduction.toDouble() / base)
                result += DistributionPeriodDiff(
                    "${if (months == 12) "3" else "6"}개월 이내",
                    AppUtils.formatNumber(round(finalPrice).toInt())
                )
                for (m in (upTo + 1)..months) {
                    // Unlike the group above, KT scales the discounted price itself down to zero
                    // at the last month, the same shape as SKT.
                    val expectedNewPrice =
                        ((months - m).toDouble() / (months - upTo)) * finalPrice
                    result += DistributionPeriodDiff(
                        "${m}개월 째",
                        AppUtils.formatNumber(round(expectedNewPrice).toInt())
                    )
                }
                result
            }
            else -> {
                // Any other carrier, including a null telecom, uses three months for twelve-month
                // contracts and six otherwise, with the rising formula of the carrier group above.
                val upTo = if (months == 12) 3 else 6
                val discount = amount.toDouble() * (monthlyReduction.toDouble() / base)
                val finalPrice = amount.toDouble() - discount
                result += DistributionPeriodDiff(
                    "${if (months == 12) "3개월 이내" else "6개월 이내"}",
                    AppUtils.formatNumber(round(finalPrice).toInt())
                )
                for (m in (upTo + 1)..months) {
                    val expectedNewPrice =
                        amount.toDouble() - ((months - m).toDouble() / (months - upTo)) * discount
                    result += DistributionPeriodDiff(
                        "${m}개월 째",
                        AppUtils.formatNumber(round(expectedNewPrice).toInt())
                    )
                }
                result
            }
        }
    }

    /**
     * Gives the single price after elapsedMonths, mirroring the carrier rules of
     * buildMonthlySchedule. Tapering applies only when months is 12 or 24; for any other length
     * the first-period price is returned whatever elapsedMonths is.
     */
    fun calculateAmount(
        base: Int,
        monthlyReduction: Int,
        amount: Int,
        elapsedMonths: Int,
        months: Int
    ): Int {
        val adjusted = when (telecom) {
            Carrier.SKT -> {
                // After six months the SKT price shrinks linearly. With 300000, 10000/50000,
                // elapsed 12 of 24, it is 240000 × 12/18 = 160000.
                if ((elapsedMonths > 6 && months == 24) || (elapsedMonths > 6 && months == 12)) {
                    (amount.toDouble() * ((base.toDouble() - monthlyReduction) / base)) *
                        ((months.toDouble() - elapsedMonths) / (months - 6))
                } else {
                    amount.toDouble() * ((base.toDouble() - monthlyReduction) / base)
                }
            }

            Carrier.LG -> {
                // LG waits six months even on a twelve-month contract, then adds the discount
                // back. The same numbers give 300000 − 60000 × 12/18 = 260000.
                if ((elapsedMonths > 6 && months == 24) || (elapsedMonths > 6 && months == 12)) {
                    amount - (amount.toDouble() * (monthlyReduction.toDouble() / base)) *
                        ((months - elapsedMonths).toDouble() / (months - 6))
                } else {
                    amount.toDouble() * ((base.toDouble() - monthlyReduction) / base)
                }
            }

            Carrier.UMobi, Carrier.Telink, Carrier.MMobile, Carrier.Hello -> {
                // This group switches after three months on twelve-month contracts and after six
                // on twenty-four-month contracts; the divisor matches, 9 or 18.
                if ((elapsedMonths > 6 && months == 24) || (elapsedMonths > 3 && months == 12)) {
                    amount - (amount.toDouble() * (monthlyReduction.toDouble() / base)) *
                        ((months - elapsedMonths).toDouble() / (months - (if (months == 12) 3 else 6)))
                } else {
                    (amount.toDouble() * ((base.toDouble() - monthlyReduction) / base))
                }
            }

            Carrier.KT -> {
                // KT scales the whole discounted price, so at the last month it reaches 0, not the
                // full amount.
                if ((elapsedMonths > 6 && months == 24) || (elapsedMonths > 3 && months == 12)) {
                    (amount - amount.toDouble() * (monthlyReduction.toDouble() / base)) *
                        ((months - elapsedMonths).toDouble() / (months - (if (months == 12) 3 else 6)))
                } else {
                    amount - amount.toDouble() * (monthlyReduction.toDouble() / base)
                }
            }

            else -> {
                if ((elapsedMonths > 6 && months == 24) || (elapsedMonths > 3 && months == 12)) {
                    amount - (amount.toDouble() * (monthlyReduction.toDouble() / base)) *
                        ((months - elapsedMonths).toDouble() / (months - (if (months == 12) 3 else 6)))
                } else {
                    (amount.toDouble() * ((base.toDouble() - monthlyReduction) / base))
                }
            }
        }

        // An elapsedMonths beyond months makes the SKT and KT ratios negative, so the price is
        // clamped to 0 here; other results are rounded half up to Int.
        if (adjusted < 0.0) return 0

        return round(adjusted).toInt()
    }

    /**
     * Counts months from today in Seoul to a "YY년 M월 D일" or "M월 D일" text. Non-numeric parts throw
     * NumberFormatException and an impossible day throws DateTimeException.
     */
    fun parseMonthsBetween(dateStr: String): Int {
        val utcZone = ZoneId.of("Asia/Seoul")
        val now = LocalDate.now(utcZone)

        val (year, monthStr, dayStr) = if (dateStr.contains("년")) {
            // A two-digit year N becomes 2000 + N.
            val yearPart = dateStr.substringBefore("년").trim().toInt() + 2000
            val monthPart = dateStr.substringAfter("년").substringBefore("월").trim()
            val dayPart = dateStr.substringAfter("월").substringBefore("일").trim()
            Triple(yearPart, monthPart, dayPart)
        } else {
            // Without "년" the year is the current one, so a month and day earlier in this year
            // count as past.
            Triple(
                now.year,
                dateStr.substringBefore("월").trim(),
                dateStr.substringAfter("월").substringBefore("일").trim()
            )
        }

        val target = LocalDate.of(year, monthStr.toInt(), dayStr.toInt())
        // Past dates give 0. A target equal to today is not before it, so it continues and returns
        // 0 + 1 = 1.
        if (target.isBefore(now)) return 0

        // Only calendar months are compared, so the day within the month is ignored: any day three
        // months ahead gives 3.
        val months = ChronoUnit.MONTHS.between(
            YearMonth.from(now),
            YearMonth.from(target)
        ).toInt()

        // A target on the same day of the month as today adds one month, so the 15th three months
        // from the 15th gives 4, while the 20th gives 3.
        val adjust = if (target.dayOfMonth == now.dayOfMonth) 1 else 0

        return months + adjust
    }

    /**
     * The code and request index go to an EmitLoadResult block together with this view model, and
     * that block runs as the coroutine body in viewModelScope.
     */
    fun loadBannerAt(
        tk_idx: String?,
        idx: Int
    ) = viewModelScope.launch(block = EmitLoadResult(tk_idx, this, idx))
}
