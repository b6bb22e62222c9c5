/*
 * Drives an insurance-selection screen. It rebuilds a starting InsuranceState from
 * SavedStateHandle values, then fetches insurance categories and insurances in parallel and splits
 * the insurances by OsType. From these it decides which categories are shown, which can be picked
 * and which one starts selected. Later calls (selectInsurance, setFilter, emitSelection) each
 * rebuild the selected category's iOS and Android insurance lists from the cached iosList and
 * androidList through filterByProductName; until init has stored its result, wholeCategories is
 * empty. The phone fields, set once at creation, decide through AppUtils.isPurchasable which
 * insurances are excluded when the toggle is not ALL, and all results for the UI go out as state
 * or through eventChannel.
 */
package app.insurance2

import app.insurance4.OsType
import app.insurance.Insurance
import app.insurance.InsuranceCategory
import app.insurance.InsuranceCategoryList
import app.insurance.InsuranceList
import app.carrier.Carrier
import app.plan4.ProductInfo
import app.signup.remote.AuthRemoteSource
import app.util2.AppUtils
import app.viewmodel.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.MissingFieldException
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

/**
 * stateFlow is the only mutable state; each public method reads a snapshot from uiState.value and
 * writes a new InsuranceState through with(), and no shown update changes the phone fields.
 */
class InsuranceViewModel(
    internal val repository: AuthRemoteSource,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Missing arguments become empty strings, false for rental mode and 0 for the price, while
     * telecom, subTelecom and insuranceType stay null. The toggle starts as ALL when no phone name
     * was passed and AVAILABLE otherwise, e.g. phoneName "" gives ALL.
     */
    private val stateFlow = MutableStateFlow(
        newState(
            telecom = savedStateHandle[KEY_TELECOM],
            subTelecom = savedStateHandle[KEY_SUB_TELECOM],
            insuranceType = savedStateHandle[KEY_INSURANCE_TYPE],
            enableCategoryKeyword = savedStateHandle[KEY_ENABLE_CATEGORY_KEYWORD]
                ?: "",
            isRentalMode = savedStateHandle[KEY_MODE_RENTAL] ?: false,
            valvoriaBasicCategory = savedStateHandle[KEY_BASIC_CATEGORY] ?: "",
            phoneName = savedStateHandle[KEY_PHONE_NAME] ?: "",
            phoneMaker = savedStateHandle[KEY_PHONE_MAKER] ?: "",
            specIdx = savedStateHandle[KEY_PHONE_SPEC_IDX] ?: "",
            factoryPrice = savedStateHandle[KEY_PHONE_FACTORY_PRICE] ?: 0,
            insuranceToggleState = if ((savedStateHandle.get<String>(KEY_PHONE_NAME) ?: "").isEmpty()) InsuranceToggleState.ALL else InsuranceToggleState.AVAILABLE,
            selectedListFilter = OsFilter.ALL,
            rentalName = savedStateHandle[KEY_RENTAL_NAME] ?: ""
        )
    )

    /**
     * Read-only view handed to the UI; WhileSubscribed(5000) keeps the upstream collection alive
     * for five seconds after the last collector leaves. The methods below take uiState.value as
     * the snapshot they compute from.
     */
    val uiState = stateFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = stateFlow.value
        )

    /**
     * Filled once by init from the fetched list; every later filtering call works on these two
     * cached lists and never fetches again.
     */
    private var iosList: List<Insurance> = emptyList()
    private var androidList: List<Insurance> = emptyList()

    /**
     * Exception handler passed to the init coroutine; the lambda hands any throwable escaping that
     * coroutine to handleError.
     */
    private val errorFlow = createExceptionHandler { _, throwable ->
        handleError(throwable)
    }

    /**
     * Turns a failure into one UI event, then always sends DismissProgressBarEvent so the progress
     * bar shown at the start of init does not stay up.
     */
    private suspend fun handleError(throwable: Throwable) {
        when (throwable) {
            is NetworkBadConnectionException -> eventChannel
                .send(PopupEvent(throwable.message))

            is MissingFieldException -> eventChannel
                .send(ToastEvent(throwable.message))

            else -> {
                // Only this fallback branch logs the stack trace; the user just gets a generic
                // message.
                throwable.printStackTrace()
                eventChannel
                    .send(ErrorEvent("데이터를 불러올 수 없습니다."))
            }
        }
        eventChannel.send(InsuranceEvent.DismissProgressBarEvent.INSTANCE)
    }

    init {
        // Runs once per ViewModel instance; anything thrown inside goes to errorFlow.
        viewModelScope.launch(errorFlow) {
            eventChannel.send(InsuranceEvent.ShowProgressBarEvent.INSTANCE)
            // Snapshot of the restored state; the phone fields, toggle and list filter used below
            // all come from it.
            val currentState = uiState.value

            // both lists are loaded in parallel and awaited in order
            val categoryDeferred = async(block = SendTelecomStatus(this@InsuranceViewModel, currentState))
            val insuranceDeferred = async(block = ClearTelecomStatus(this@InsuranceViewModel, currentState))
            // A result of another type makes the cast throw ClassCastException, which reaches
            // handleError's generic branch.
            val insuranceCategories = categoryDeferred.await() as InsuranceCategoryList
            val insurances = insuranceDeferred.await() as InsuranceList
            // Insurances whose type is neither IOS nor ANDROID land in neither list and are
            // ignored from here on.
            iosList =
                insurances.insurances.filter { it -> it.type == OsType.IOS }
            androidList =
                insurances.insurances.filter { it -> it.type == OsType.ANDROID }

            // Categories with at least one iOS or Android insurance, in backend order; this
            // becomes wholeCategories, so every index stored in the state points into this list.
            val aviailableCategories = mutableListOf<InsuranceCategory>()
            val info = mutableListOf<ProductInfo>()

            for (item: InsuranceCategory in insuranceCategories.categories) {
                val hasAndroid =
                    androidList.filter { it -> it.category == item.category }
                        .isNotEmpty()
                val hasIos =
                    iosList.filter { it -> it.category == item.category }
                        .isNotEmpty()
                if (hasAndroid || hasIos) {
                    aviailableCategories.add(item)
                }
                info.add(item.toDetail())
            }
            val availableProducts = mutableListOf<InsuranceCategory>()
            // No maker, spec index or price means no specific phone was passed, so categories are
            // filtered only by the OS filter and the toggle; phoneName plays no part in this test.
            val isAllProduct =
                currentState.phoneMaker == ""
                        && currentState.specIdx == ""
                        && currentState.factoryPrice == 0

            // availableProducts holds the categories the user can pick; it may receive a category
            // twice and is deduplicated when stored.
            if (isAllProduct) {
                availableProducts.addAll(
                    filterByPlatform(
                        currentState.selectedListFilter,
                        currentState.insuranceToggleState,
                        aviailableCategories
                    )
                )
            } else if (currentState.insuranceType == null) {
                // With no OS type, a category is added once per platform that has a matching
                // insurance, e.g. a category with both iOS and Android matches is added twice.
                for (category in insuranceCategories.categories) {
                    val iosAvailable =
                        filterByProductName(
                            currentState.insuranceToggleState,
                            category.category,
                            iosList
                        ).isNotEmpty()
                    if (iosAvailable) {
                        availableProducts.add(category)
                    }
                    val androidAvailable =
                        filterByProductName(
                            currentState.insuranceToggleState,
                            category.category,
                            androidList
                        ).isNotEmpty()
                    if (androidAvailable) {
                        availableProducts.add(category)
                    }
                }
            } else {
                // With a known type only that platform's list counts; any other OsType value adds
                // nothing.
                for (category in insuranceCategories.categories) {
                    when (currentState.insuranceType) {
                        OsType.IOS -> if (filterByProductName(
                                currentState.insuranceToggleState,
                                category.category,
                                iosList
                            )
                                .isNotEmpty()
                        ) {
                            availableProducts.add(category)
                        }

                        OsType.ANDROID -> if (filterByProductName(
                                currentState.insuranceToggleState,
                                category.category,
                                androidList
                            )
                                .isNotEmpty()
                        ) {
                            availableProducts.add(category)
                        }

                        else -> {}
                    }
                }
            }
            // Position of the backend's defaultCategory among the shown categories, falling back
            // to 0 when it is not there.
            val defaultIndex =
                aviailableCategories.indexOfFirst { it.category == insuranceCategories.defaultCategory }
                    .takeIf { it >= 0 } ?: 0

            // When the phone fields are all empty, the index is the backend default category;
            // otherwise the preferred index is kept only if availableProducts contains that
            // category, then valvoriaBasicCategory, then the first available product, then the
            // default.
            val idx = if (isAllProduct) {
                defaultIndex
            } else if (availableProducts.isNotEmpty() && availableProducts.any {
                    // Example: shown [A,B,C], default B (defaultIndex 1), availableProducts [B,C]
                    // and valvoriaBasicCategory C give index 2; with availableProducts [C] only, B
                    // is not pickable and the next branch also gives C's index 2.
                    it.category == aviailableCategories[defaultIndex].category
                }) {
                if (currentState.valvoriaBasicCategory.isNotEmpty() && availableProducts.isNotEmpty()) {
                    // indexOfFirst gives -1 when valvoriaBasicCategory is not in
                    // aviailableCategories, and the default index is used in that case.
                    aviailableCategories.indexOfFirst { it.category == currentState.valvoriaBasicCategory }
                        .takeIf { it >= 0 } ?: defaultIndex
                } else {
                    defaultIndex
                }
            } else if (availableProducts.isNotEmpty()) {
                // Each entry of availableProducts had a matching insurance, so its category is in
                // aviailableCategories and this lookup finds it.
                aviailableCategories.indexOfFirst { it.category == availableProducts[0].category }
            } else {
                defaultIndex
            }

            // The only update that sets isFirst to false and fills wholeCategories; extraCostData
            // and both insurance lists follow the chosen idx, and the lists still use the restored
            // toggle.
            stateFlow.update { state ->
                state.with(
                    isFirst = false,
                    insuranceType = currentState.insuranceType,
                    extraCostData = if (aviailableCategories.isEmpty()) null else aviailableCategories[idx].toDetail(),
                    defaultCategoryIdx = idx,
                    selectedCategoryIdx = idx,
                    wholeCategories = aviailableCategories,
                    availableCategories = availableProducts.distinctBy { it -> it.category },
                    currentIosInsurances = if (aviailableCategories.isEmpty()) emptyList() else filterByProductName(
                        currentState.insuranceToggleState,
                        aviailableCategories[idx].category,
                        iosList
                    ),
                    currentAndroidInsurances = if (aviailableCategories.isEmpty()) emptyList() else filterByProductName(
                        currentState.insuranceToggleState,
                        aviailableCategories[idx].category,
                        androidList
                    ),
                )
            }
            // Sent only on success; the failure path sends its own dismiss from handleError.
            eventChannel.send(InsuranceEvent.DismissProgressBarEvent.INSTANCE)
        }
    }

    /**
     * Copies a category's extra fields into a ProductInfo. An empty extraPrice gives count 0,
     * while a non-numeric one makes toInt throw NumberFormatException; an extraOsType that is not
     * an OsType constant name makes valueOf throw IllegalArgumentException.
     */
    private fun InsuranceCategory.toDetail() = ProductInfo().also {
        it.title = extraIdx
        it.code = extraName
        it.setNote(extraInfo)
        it.count = if (extraPrice.isEmpty()) 0 else extraPrice.toInt()
        it.payload =
            if (extraOsType.isEmpty()) null else OsType.valueOf(extraOsType)
    }

    /**
     * ALL joins the lists iOS first, then Android; the OS filter only picks lists and never
     * changes iosList or androidList.
     */
    private fun filterFor(
        osFilter: OsFilter,
    ): List<Insurance> = when (osFilter) {
        OsFilter.ALL -> iosList + androidList
        OsFilter.IOS -> iosList
        OsFilter.ANDROID -> androidList
    }

    /**
     * Keeps a category when at least one insurance from the OS-selected list has the same category
     * and is not excluded. An insurance is excluded only when the toggle is not ALL and
     * AppUtils.isPurchasable returns true for it with the phone's price, spec index and maker;
     * under ALL every matching insurance counts. The input order is kept.
     */
    private fun filterByPlatform(
        osFilter: OsFilter,
        filter: InsuranceToggleState,
        availableCategories: List<InsuranceCategory>,
    ): List<InsuranceCategory> {
        // The phone fields are read from the current state; no shown update changes them after
        // creation.
        val currentState = uiState.value
        val insuranceFilter = filterFor(osFilter)
        return availableCategories.filter { category ->
            insuranceFilter.any { insurance ->
                val isNotAvailableInsurance =
                    filter != InsuranceToggleState.ALL &&
                        AppUtils.isPurchasable(
                            insurance.toRequest(),
                            currentState.factoryPrice,
                            currentState.specIdx,
                            currentState.phoneMaker
                        )
                (insurance.category == category.category) && !isNotAvailableInsurance
            }
        }
    }

    /**
     * Same exclusion rule as filterByPlatform, applied to the single insurances of one category;
     * it builds currentIosInsurances and currentAndroidInsurances.
     */
    private fun filterByProductName(
        filter: InsuranceToggleState,
        category: String,
        insurances: List<Insurance>,
    ): List<Insurance> {
        val current = uiState.value
        return insurances.filter {
            val isNotAvailableInsurance =
                filter != InsuranceToggleState.ALL &&
                        AppUtils.isPurchasable(
                            it.toRequest(),
                            current.factoryPrice,
                            current.specIdx,
                            current.phoneMaker
                        )
            (it.category == category) && !isNotAvailableInsurance
        }
    }

    /**
     * Clamps idx into whole and keeps it if its category is among provided; otherwise it moves to
     * the first provided category. Example: whole [A,B,C,D] and idx 9 give target 3 (D); with
     * provided [B,C], D is missing, so B's index 1 is returned. Under ALL or with an empty
     * provided list the clamped target is returned, and an empty whole gives 0.
     */
    private fun computeDesiredIndex(
        idx: Int,
        whole: List<InsuranceCategory>,
        provided: List<InsuranceCategory>,
        filter: InsuranceToggleState,
    ): Int {
        if (whole.isEmpty()) return 0
        val target = idx.coerceIn(0, whole.lastIndex)
        if (filter == InsuranceToggleState.ALL || provided.isEmpty()) {
            return target
        }
        val desired = whole[target]
        return if (provided.any { it.category == desired.category }) {
            target
        } else {
            val replacement = provided.firstOrNull()
                ?: return target
            whole.indexOfFirst { it.category == replacement.category }
                .takeIf { it >= 0 } ?: target
        }
    }

    /**
     * Stores the new OS filter and recomputes the selected category's extra cost and insurance
     * lists; the category index and availableCategories stay as they are. Calling again with the
     * current filter does nothing.
     */
    fun setFilter(filter: OsFilter) {
        val snapshot = uiState.value
        if (snapshot.selectedListFilter == filter) {
            return
        }
        // Inside update, wholeCategories comes from the latest state, but the index and toggle
        // come from the snapshot taken above.
        stateFlow.update {
            it.with(
                extraCostData = if (it.wholeCategories.isEmpty()) null else it.wholeCategories[snapshot.selectedCategoryIdx].toDetail(),
                currentIosInsurances = if (it.wholeCategories.isEmpty()) emptyList() else filterByProductName(
                    snapshot.insuranceToggleState,
                    it.wholeCategories[snapshot.selectedCategoryIdx].category,
                    iosList
                ),
                currentAndroidInsurances = if (it.wholeCategories.isEmpty()) emptyList() else filterByProductName(
                    snapshot.insuranceToggleState,
                    it.wholeCategories[snapshot.selectedCategoryIdx].category,
                    androidList
                ),
                selectedListFilter = filter
            )
        }
    }

    /**
     * idx must be a valid index into wholeCategories, or the lookup throws
     * IndexOutOfBoundsException before any update; it is not checked against availableCategories.
     */
    fun selectInsurance(idx: Int) {
        val currentState = uiState.value
        val selectedCategory = currentState.wholeCategories[idx]
        stateFlow.update {
            it.with(
                extraCostData = selectedCategory.toDetail(),
                selectedCategoryIdx = idx,
                currentIosInsurances = filterByProductName(
                    currentState.insuranceToggleState,
                    selectedCategory.category,
                    iosList
                ),
                currentAndroidInsurances = filterByProductName(
                    currentState.insuranceToggleState,
                    selectedCategory.category,
                    androidList
                )
            )
        }
    }

    /**
     * Launches the block built from insurance, this ViewModel and add in viewModelScope and
     * returns its Job so the caller can wait for it or cancel it.
     */
    fun updateInsurance(
        insurance: Insurance,
        add: Boolean,
    ): Job =
        viewModelScope.launch(block = SaveInsuranceState(insurance, this, add))

    /**
     * Turns ALL into AVAILABLE and keeps any other toggle value. It then recomputes which
     * categories are available and which one is selected, stores the result and sends a
     * ToggleEvent.
     */
    fun emitSelection() = viewModelScope.launch {
        val currentState = uiState.value
        val filter = currentState.insuranceToggleState.let {
            if (it == InsuranceToggleState.ALL) InsuranceToggleState.AVAILABLE else it
        }
        // Under AVAILABLE, a selection outside availableCategories falls back to
        // defaultCategoryIdx; computeDesiredIndex then checks it again against the newly computed
        // list.
        val idx =
            if (filter == InsuranceToggleState.AVAILABLE) {
                if (currentState.availableCategories.any {
                        it.category == currentState.wholeCategories[currentState.selectedCategoryIdx].category
                    }) {
                    currentState.selectedCategoryIdx
                } else {
                    currentState.defaultCategoryIdx
                }
            } else {
                currentState.selectedCategoryIdx
            }
        // updateAndGet may run the lambda more than once if the state changes concurrently, so the
        // lambda only computes from its state argument and the cached lists; the returned value is
        // the state actually stored.
        val finalState = stateFlow.updateAndGet { state ->
            val os = if (filter != InsuranceToggleState.ALL &&
                state.phoneName.isNotEmpty()
            ) {
                OsFilter.fromOs(state.insuranceType)
            } else {
                state.selectedListFilter
            }
            val available =
                filterByPlatform(os!!, filter, state.wholeCategories)
            val desiredIndex =
                computeDesiredIndex(idx, state.wholeCategories, available, filter)
            state.with(
                extraCostData = if (state.wholeCategories.isEmpty()) null else state.wholeCategories[desiredIndex].toDetail(),
                selectedCategoryIdx = desiredIndex,
                availableCategories = available,
                currentIosInsurances = if (state.wholeCategories.isEmpty()) emptyList() else filterByProductName(
                    filter,
                    state.wholeCategories[desiredIndex].category,
                    iosList
                ),
                currentAndroidInsurances = if (state.wholeCategories.isEmpty()) emptyList() else filterByProductName(
                    filter,
                    state.wholeCategories[desiredIndex].category,
                    androidList
                ),
                insuranceToggleState = filter
            )
        }
        // Carries the stored toggle and the available category names, which keep wholeCategories
        // order because filterByPlatform filters that list.
        eventChannel.send(
            InsuranceEvent.ToggleEvent(
                finalState.insuranceToggleState,
                finalState.availableCategories.map { item -> item.category })
        )
    }

    /** InsuranceState is a Java class: Kotlin's named copy arguments go through this (the same defaults). */
    private fun InsuranceState.with(
        isFirst: Boolean = this.isFirst, telecom: Carrier? = this.telecom, subTelecom: Carrier? = this.subTelecom,
        insuranceType: OsType? = this.insuranceType, isExtraMode: Boolean = this.isExtraMode,
        extraCostData: ProductInfo? = this.extraCostData, enableCategoryKeyword: String = this.enableCategoryKeyword,
        isRentalMode: Boolean = this.isRentalMode, valvoriaBasicCategory: String = this.valvoriaBasicCategory,
        phoneName: String = this.phoneName, phoneMaker: String = this.phoneMaker, specIdx: String = this.specIdx,
        factoryPrice: Int = this.factoryPrice, defaultCategoryIdx: Int = this.defaultCategoryIdx,
        selectedCategoryIdx: Int = this.selectedCategoryIdx, wholeCategories: List<InsuranceCategory> = this.wholeCategories,
        availableCategories: List<InsuranceCategory> = this.availableCategories,
        currentIosInsurances: List<Insurance> = this.currentIosInsurances,
        currentAndroidInsurances: List<Insurance> = this.currentAndroidInsurances,
        insuranceToggleState: InsuranceToggleState = this.insuranceToggleState,
        selectedListFilter: OsFilter = this.selectedListFilter, rentalName: String = this.rentalName,
    ): InsuranceState = InsuranceState(
        isFirst, telecom, subTelecom, insuranceType, isExtraMode, extraCostData, enableCategoryKeyword, isRentalMode,
        valvoriaBasicCategory, phoneName, phoneMaker, specIdx, factoryPrice, defaultCategoryIdx, selectedCategoryIdx,
        wholeCategories, availableCategories, currentIosInsurances, currentAndroidInsurances, insuranceToggleState,
        selectedListFilter, rentalName
    )

    /**
     * Besides the defaults named on newState, the first state has extra mode off, no extra cost
     * data and both category indices at 0.
     */
    companion object {
        /** The first state: InsuranceState's defaults (isFirst, no categories or insurances yet) with these values. */
        private fun newState(
            telecom: Carrier?, subTelecom: Carrier?, insuranceType: OsType?, enableCategoryKeyword: String,
            isRentalMode: Boolean, valvoriaBasicCategory: String, phoneName: String, phoneMaker: String, specIdx: String,
            factoryPrice: Int, insuranceToggleState: InsuranceToggleState, selectedListFilter: OsFilter, rentalName: String,
        ): InsuranceState = InsuranceState(
            true, telecom, subTelecom, insuranceType, false, null, enableCategoryKeyword, isRentalMode,
            valvoriaBasicCategory, phoneName, phoneMaker, specIdx, factoryPrice, 0, 0, emptyList(), emptyList(),
            emptyList(), emptyList(), insuranceToggleState, selectedListFilter, rentalName
        )
        // Inside the companion, javaClass is the companion object's own class, so every key starts
        // with the binary name of InsuranceViewModel's companion. Moving or renaming the class
        // changes all keys, so callers should take them from the public getters below.
        private val KEY_PREFIX = javaClass.name
        private val KEY_TELECOM = "${KEY_PREFIX}_KEY_INSURANCE_TELECOM"
        private val KEY_SUB_TELECOM = "${KEY_PREFIX}_KEY_INSURANCE_SUB_TELECOM"
        private val KEY_INSURANCE_TYPE = "${KEY_PREFIX}_KEY_INSURANCE_INSURANCE_TYPE"
        private val KEY_ENABLE_CATEGORY_KEYWORD =
            "${KEY_PREFIX}_KEY_INSURANCE_ENABLE_CATEGORY_KEYWORD"
        private val KEY_MODE_RENTAL = "${KEY_PREFIX}_KEY_INSURANCE_MODE_RENTAL"
        private val KEY_BASIC_CATEGORY = "${KEY_PREFIX}_KEY_INSURANCE_BASIC_CATEGORY"
        private val KEY_PHONE_NAME = "${KEY_PREFIX}_KEY_INSURANCE_PHONE_NAME"
        private val KEY_PHONE_MAKER = "${KEY_PREFIX}_KEY_INSURANCE_PHONE_MAKER"
        private val KEY_PHONE_SPEC_IDX = "${KEY_PREFIX}_KEY_INSURANCE_PHONE_SPEC_IDX"
        private val KEY_PHONE_FACTORY_PRICE =
            "${KEY_PREFIX}_KEY_INSURANCE_PHONE_FACTORY_PRICE"
        private val KEY_RENTAL_NAME = "${KEY_PREFIX}_KEY_RENTAL_NAME"
        // Each getter returns the matching private key unchanged, for the code that fills this
        // ViewModel's SavedStateHandle arguments.
        val basicCategoryKey: String get() = KEY_BASIC_CATEGORY
        val enableCategoryKeywordKey: String get() = KEY_ENABLE_CATEGORY_KEYWORD
        val insuranceTypeKey: String get() = KEY_INSURANCE_TYPE
        val modeRentalKey: String get() = KEY_MODE_RENTAL
        val phoneFactoryPriceKey: String get() = KEY_PHONE_FACTORY_PRICE
        val phoneMakerKey: String get() = KEY_PHONE_MAKER
        val phoneNameKey: String get() = KEY_PHONE_NAME
        val phoneSpecIdxKey: String get() = KEY_PHONE_SPEC_IDX
        val subTelecomKey: String get() = KEY_SUB_TELECOM
        val telecomKey: String get() = KEY_TELECOM
        val rentalNameKey: String get() = KEY_RENTAL_NAME
    }
}
