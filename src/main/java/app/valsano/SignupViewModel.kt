/*
 * Drives a multi-step signup for an insurance plan on a device: the screen sends ConsentAction
 * values into onAction, which either edits the single MutableStateFlow of MValsaNoDialogUiState or
 * launches coroutines that call the repositories and answer through eventChannel effects.
 * Construction reads the device, carrier, price and plan from SavedStateHandle and starts four
 * loads: a cached service index, an optional notice, the notice base date and the device colors
 * and memory. The expected order is that submitStoreCode stores tempCertNumber and phoneNumber
 * first, then checkDocumentsAndUpload checks attachments, serial and SKU and copies the customer's
 * details into state, and finally checkAgreements sends the full request through
 * handleOrderResult. Each ShowLoading is paired with a HideLoading in a finally block, so early
 * returns and thrown errors still hide the loading effect.
 */
package app.valsano

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.account.form.Gender
import app.valsano.JoinEffects as StoreRegisterEffect
import app.callback.Callback
import app.carrier.Carrier as Telecom
import app.insurance4.InsertItem as InsuranceData
import app.network2.BranoLixApi
import app.params.JoinMcareParams
import app.plan4.DeviceType as ModelType
import app.repository6.DataRepository
import app.util2.PrefStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import service.ApiService
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import text2.TextSanitizer.INSTANCE as TextSanitizer
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** M케어플러스 가입 진행 상태를 관리하는 [BaseViewModel]. */
class SignupViewModel(
    private val valvoriaRepository: DataRepository,
    private val assurantRepository: ApiService,
    private val mcareRepository: BranoLixApi,
    private val serverTimeRepository: Callback,
    private val appContext: Context,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    /**
     * These casts require the navigation arguments to be present with exactly these types; a
     * missing key yields null, and casting null to a non-null type throws, so the ViewModel cannot
     * be built without them.
     */
    private val telecom: Telecom = savedStateHandle.get<Any>(telecomKey) as Telecom
    private val modelName: String = savedStateHandle.get<Any>(modelNameKey) as String
    private val factoryPrice: Int = savedStateHandle.get<Any>(factoryPriceKey) as Int
    private val modelType: ModelType = savedStateHandle.get<Any>(valvoriaTypeKey) as ModelType
    private val makerName: String = savedStateHandle.get<Any>(makerNameKey) as String
    private val insuranceData: InsuranceData = savedStateHandle.get<Any>(mcarePlusDataKey) as InsuranceData
    /**
     * The store name and business number come from preferences with an empty default; bizNo is
     * later sent both when issuing the temporary number and with the final request.
     */
    private val storeName = PrefStore.getPref(appContext, "mcare_store_name", "")
    private val bizNo = PrefStore.getPref(appContext, "mcare_store_bizno", "")
    /**
     * Holds the ci value returned by submitFeedback in submitContract, and is sent as a request
     * field by handleOrderResult; it stays empty until that step succeeds.
     */
    private var contractNumber: String = ""
    /**
     * Filled only after a successful final save with the non-blank returned items, and exposed to
     * the screen through className().
     */
    private var options = emptyList<String>()
    /**
     * Cached result of loadFavorites, first fetched from init; loadServiceIdx fetches again
     * whenever it is still blank.
     */
    private var lookupResult: String = ""
    /**
     * The chosen color position, starting from the saved index or 0. It indexes both colorNames
     * and colorNamesEng, which are built from the same phoneImages list so they stay aligned.
     */
    private var selectedIndex: Int = savedStateHandle.get<Int>(colorIndexKey) ?: 0
    /**
     * The serial passed in is trimmed here, while later edits go through TextSanitizer instead.
     */
    private val initialState =
        MValsaNoDialogUiState(
            storeName = storeName ?: "",
            mCarePlusName = insuranceData.serviceName ?: "",
            monthlyPremium = insuranceData.monthlyPremium.toString(),
            valvoriaName = savedStateHandle.get<String>(valvoriaNameKey) ?: "",
            psIdx = savedStateHandle.get<String>(psIdxKey) ?: "",
            serialNumber = savedStateHandle.get<String>(initialSerialKey)?.trim().orEmpty(),
        )
    private val uiState = MutableStateFlow(initialState)
    /**
     * Read-only view of uiState, so only this class can change the screen state.
     */
    private val effects: StateFlow<MValsaNoDialogUiState> = uiState.asStateFlow()

    fun pageState() = selectedIndex

    fun className(): List<String> = options

    fun screenState(): StateFlow<MValsaNoDialogUiState> = effects

    /**
     * The four loads run independently; none waits for another, and each fills its own part of
     * state or cache when it finishes.
     */
    init {
        viewModelScope.launch(createErrorHandler()) {
            lookupResult = mcareRepository.loadFavorites()
        }
        loadMcareNotice()
        loadNoticeBaseDate()
        loadContractDetails()
    }

    /**
     * Every consent checkbox and attachment update only copies the state; network work happens
     * only for Next at position 1, the temporary number request, the join guide and SubmitJoin.
     */
    fun onAction(action: ConsentAction) {
        when (action) {
            is ConsentAction.Next -> if (action.position == 1) checkDocumentsAndUpload() else emitMoveToPage()
            is ConsentAction.RequestTempCertNumber -> submitStoreCode(action.cellPhone)
            is ConsentAction.FetchJoinGuide -> loadPhoneInfo(action.type)
            is ConsentAction.SubmitJoin -> checkAgreements()
            is ConsentAction.ConfirmDuplicateCustomerInfo -> emitMoveToPage()
            is ConsentAction.UpdateSerialNumber -> uiState.update { it.copy(serialNumber = TextSanitizer.sanitize(action.serial)) }
            is ConsentAction.UpdateSignatureImage -> uiState.update { it.copy(signatureImagePath = action.path) }
            is ConsentAction.UpdatePersonalInfoConsent -> uiState.update { it.copy(isPersonalInfoConsentChecked = action.isChecked) }
            is ConsentAction.UpdateOverseasTransferConsent -> uiState.update { it.copy(isOverseasTransferConsentChecked = action.isChecked) }
            is ConsentAction.UpdateThirdPartyConsent -> uiState.update { it.copy(isThirdPartyConsentChecked = action.isChecked) }
            is ConsentAction.UpdateConsumerProtectionConsent -> uiState.update { it.copy(isConsumerProtectionConsentChecked = action.isChecked) }
            is ConsentAction.UpdateApplicationFormConsent -> uiState.update { it.copy(isApplicationFormConsentChecked = action.isChecked) }
            is ConsentAction.UpdateAllRequiredConsents ->
                uiState.update {
                    // Sets all five required consents to the same value in one update, so
                    // checkAgreements sees either all of them checked or none.
                    it.copy(
                        isPersonalInfoConsentChecked = action.isChecked,
                        isOverseasTransferConsentChecked = action.isChecked,
                        isThirdPartyConsentChecked = action.isChecked,
                        isConsumerProtectionConsentChecked = action.isChecked,
                        isApplicationFormConsentChecked = action.isChecked,
                    )
                }

            is ConsentAction.UpdateValvoriaColorIndex -> updateSelectedIndex(action.index)
            is ConsentAction.UpdateAttachmentDevicePhoto -> uiState.update { it.copy(attachmentDevicePhoto = action.path) }
            is ConsentAction.UpdateAttachmentContractPhoto -> uiState.update { it.copy(attachmentContractPhoto = action.path) }
            is ConsentAction.ClickAttachmentDevicePhoto ->
                viewModelScope.launch {
                    // The picker is opened by the screen; the chosen path comes back as
                    // UpdateAttachmentDevicePhoto.
                    eventChannel.send(StoreRegisterEffect.OpenAttachmentDevicePhotoPicker)
                }

            is ConsentAction.ClickAttachmentContract ->
                viewModelScope.launch {
                    eventChannel.send(StoreRegisterEffect.OpenAttachmentContractPicker)
                }
        }
    }

    /**
     * No bounds check is made here; an index outside the color lists later resolves to an empty
     * color name through getOrNull.
     */
    private fun updateSelectedIndex(index: Int) {
        if (selectedIndex == index) return
        selectedIndex = index
    }

    /**
     * Validates attachments and serial, confirms the device SKU with the store-info call, then
     * runs submitContract; the page moves forward only if both succeed.
     */
    private fun checkDocumentsAndUpload() {
        viewModelScope.launch(createErrorHandler()) {
            eventChannel.send(StoreRegisterEffect.ShowLoading)
            try {
                val state = uiState.value
                // Both attachment paths must be non-blank before any network call is made.
                if (state.attachmentDevicePhoto.isNullOrBlank() || state.attachmentContractPhoto.isNullOrBlank()) {
                    emitMessage("첨부 파일을 모두 업로드해 주세요.")
                    return@launch
                }
                val serialNumber = TextSanitizer.sanitize(state.serialNumber)
                if (!serialNumber.validateLineNumber()) return@launch
                // The English color name at the selected index feeds the SKU; if colors have not
                // loaded yet this is empty.
                val selectedColor = state.colorNamesEng.getOrNull(pageState()).orEmpty()
                // The SKU is a plain concatenation with no separators: maker code, model name,
                // English color, memory, carrier simpleName and device type code, e.g. "SS" +
                // model + color + memory + carrier + type.
                val skuInfo =
                    arrayOf(
                        makerName.carrierCode(),
                        modelName,
                        selectedColor,
                        state.internalMemory,
                        telecom.simpleName,
                        modelType.code,
                    ).joinToString("")
                // Uses the cached service index, refetching it if the init load has not filled it
                // yet.
                val infoServiceIdx = loadServiceIdx()
                val branoLixCount = mcareRepository.loadBranoLixCount()
                // Both index values and the SKU go to the store-info check; an unsuccessful result
                // stops the flow with a message.
                val storeInfoResult =
                    assurantRepository.fetchStoreInfo(infoServiceIdx, branoLixCount.serviceIdx, skuInfo)
                if (!storeInfoResult.isSuccess) {
                    emitMessage("단말 SKU 확인에 실패했습니다.")
                    return@launch
                }
                if (submitContract(infoServiceIdx, branoLixCount.serviceIdx, skuInfo, serialNumber)) {
                    emitMoveToPage()
                }
            } finally {
                eventChannel.send(StoreRegisterEffect.HideLoading)
            }
        }
    }

    /**
     * Launched separately so it can be called from non-suspend code; sending MoveToPage therefore
     * happens after the caller returns.
     */
    private fun emitMoveToPage() {
        viewModelScope.launch {
            eventChannel.send(StoreRegisterEffect.MoveToPage)
        }
    }

    private suspend fun loadServiceIdx(): String {
        if (lookupResult.isBlank()) lookupResult = mcareRepository.loadFavorites()
        return lookupResult
    }

    /**
     * Fetches the guide text for the given type code and shows it as a title and content effect.
     */
    private fun loadPhoneInfo(type: String) {
        viewModelScope.launch(createErrorHandler()) {
            eventChannel.send(StoreRegisterEffect.ShowLoading)
            try {
                val joinGuide = mcareRepository.loadBranoLixByCode(type)
                eventChannel.send(StoreRegisterEffect.ShowJoinGuide(joinGuide.title, joinGuide.content))
            } finally {
                eventChannel.send(StoreRegisterEffect.HideLoading)
            }
        }
    }

    /**
     * Consents are checked in a fixed order and only the first unchecked one is reported; the
     * signature must then be present before the serial is rechecked and the request is sent.
     */
    private fun checkAgreements() {
        viewModelScope.launch(createErrorHandler()) {
            val state = uiState.value
            when {
                !state.isPersonalInfoConsentChecked -> emitMessage("개인정보 수집 및 이용에 대한 동의를 해주세요.")
                !state.isOverseasTransferConsentChecked -> emitMessage("개인(신용)정보 국외 이전 동의를 해주세요.")
                !state.isThirdPartyConsentChecked -> emitMessage("개인정보 제3자 제공에 대한 동의를 해주세요.")
                !state.isConsumerProtectionConsentChecked -> emitMessage("소비자 권익보호에 관한 필수 사항 동의를 해주세요.")
                !state.isApplicationFormConsentChecked -> emitMessage("가입신청서 교부 확인 동의를 해주세요.")
                state.signatureImagePath.isEmpty() -> emitMessage("사인을 해주세요.")
                else -> {
                    // Loading is shown only once all consents and the signature have passed.
                    eventChannel.send(StoreRegisterEffect.ShowLoading)
                    try {
                        val serialNumber = TextSanitizer.sanitize(uiState.value.serialNumber)
                        if (serialNumber.validateLineNumber()) {
                            handleOrderResult(serialNumber)
                        }
                    } finally {
                        eventChannel.send(StoreRegisterEffect.HideLoading)
                    }
                }
            }
        }
    }

    /**
     * Skipped entirely when no psIdx was passed, leaving the color lists and internal memory at
     * their defaults.
     */
    private fun loadContractDetails() {
        val resolvedPsIdx = uiState.value.psIdx
        if (resolvedPsIdx.isBlank()) return
        viewModelScope.launch(createErrorHandler()) {
            eventChannel.send(StoreRegisterEffect.ShowLoading)
            try {
                val valvoriaSpec = valvoriaRepository.fetchDetail(resolvedPsIdx)
                // The Korean and English color names are mapped from the same list, so the same
                // index picks the matching pair.
                val phoneColorNames = valvoriaSpec.phoneImages.map { it.colorName }
                val phoneColorNamesEng = valvoriaSpec.phoneImages.map { it.colorNameEng }
                val phoneInternalMemory = valvoriaSpec.phoneSpec?.internalMemory.orEmpty()
                uiState.update {
                    it.copy(
                        colorNames = phoneColorNames,
                        colorNamesEng = phoneColorNamesEng,
                        internalMemory = phoneInternalMemory,
                        valvoriaSpec = valvoriaSpec,
                    )
                }
            } finally {
                eventChannel.send(StoreRegisterEffect.HideLoading)
            }
        }
    }

    /**
     * Errors are swallowed by runCatching rather than reported; the notice appears only when it is
     * marked visible and at least one of its two content fields has text, with a default title if
     * its own is blank.
     */
    fun loadMcareNotice() {
        viewModelScope.launch {
            runCatching { mcareRepository.loadBranoLixList() }.onSuccess { mcareNotice ->
                if (mcareNotice.isVisible && (mcareNotice.contents.isNotBlank() || mcareNotice.mobileContents.isNotBlank())) {
                    eventChannel.send(
                        StoreRegisterEffect.ShowMcareNotice(
                            title = mcareNotice.title.ifBlank { "M Care+ 공지사항" },
                            contents = mcareNotice.contents,
                            mobileContents = mcareNotice.mobileContents,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Accepts the server date only when it splits on "-" into exactly three non-blank parts;
     * otherwise the notice date fields keep their current values.
     */
    private fun loadNoticeBaseDate() {
        viewModelScope.launch(createErrorHandler()) {
            runCatching { serverTimeRepository.onClickSecondary() }.getOrNull()?.let(::joinServerDate)?.let { raw ->
                val parts = raw.split("-")
                if (parts.size == 3 && parts.all { it.isNotBlank() }) {
                    uiState.update {
                        it.copy(
                            noticeBaseYear = parts[0],
                            noticeBaseMonth = parts[1],
                            noticeBaseDay = parts[2],
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the full join request built from the navigation arguments, the customer details filled
     * in by submitContract and the consent screen state.
     */
    private suspend fun handleOrderResult(
        serialNumber: String,
    ) {
        // The sanitized serial is written back to state so the screen shows the exact value that
        // was sent.
        val sanitizedSerial = TextSanitizer.sanitize(serialNumber)
        uiState.update { it.copy(serialNumber = sanitizedSerial) }
        val state = uiState.value
        // The first date field is the notice base date moved one day forward, while the later
        // field sends the same date unshifted and unpadded.
        val noticeBaseDate =
            shiftDateByOneDay(state.noticeBaseYear, state.noticeBaseMonth, state.noticeBaseDay)
        val colorIndex = selectedIndex
        val saveResult =
            mcareRepository.saveBranoLixRequest(
                JoinMcareParams(
                    noticeBaseDate,
                    insuranceData.serviceIdx,
                    insuranceData.serviceName,
                    makerName.carrierCode(),
                    makerName.brandName(),
                    modelName,
                    state.valvoriaSpec?.phoneSpec?.name.orEmpty(),
                    state.colorNames.getOrNull(colorIndex).orEmpty(),
                    state.colorNamesEng.getOrNull(colorIndex).orEmpty(),
                    state.internalMemory,
                    telecom.simpleName,
                    "PHONE",
                    "PHONE",
                    sanitizedSerial,
                    state.noticeBaseYear + "-" + state.noticeBaseMonth + "-" + state.noticeBaseDay,
                    factoryPrice.toString(),
                    bizNo,
                    state.tempCertNumber,
                    insuranceData.monthlyPremium.toString(),
                    state.firstName,
                    state.lastName,
                    formatDate(state.birthDate),
                    state.gender.label,
                    contractNumber,
                    state.streetAddress,
                    state.buildingName,
                    state.otherAddr,
                    state.city,
                    state.region,
                    state.postcode,
                    "",
                    state.phoneNumber,
                    state.emailAddress,
                    state.tempCertNumber,
                    state.signatureImagePath.orEmpty(),
                    state.attachmentDevicePhoto.orEmpty(),
                    state.attachmentContractPhoto.orEmpty(),
                ),
            )
        // Success requires result to be exactly "Y"; each known errorType opens its own dialog,
        // and any other failure shows the server message.
        if (saveResult.result != "Y") {
            when (saveResult.errorType) {
                "disabled" -> eventChannel.send(StoreRegisterEffect.ShowJoinDisabledDialog(saveResult.message))
                "token" -> eventChannel.send(StoreRegisterEffect.ShowJoinTokenExpiredDialog)
                "card" -> eventChannel.send(StoreRegisterEffect.ShowPaymentCardRegistrationDialog)
                else -> emitMessage(saveResult.message)
            }
            // On failure the options list and the page are left unchanged.
            return
        }
        // Blank items are dropped so the list shown by className() has only real entries.
        options = saveResult.items.filter(String::isNotBlank)
        emitMoveToPage()
    }

    /**
     * Returns true only when the customer lookup succeeds, every required field is present and the
     * customer is not marked duplicate; every false path first sends a message or dialog.
     */
    private suspend fun submitContract(
        serviceId: String,
        serviceIdx: String,
        skuInfo: String,
        serialNumber: String,
    ): Boolean {
        val state = uiState.value
        // tempCertNumber is set by submitStoreCode, so this step cannot run before the temporary
        // number is issued.
        if (state.tempCertNumber.isBlank()) {
            emitMessage("계약번호가 없습니다.")
            return false
        }
        val customerInfo = assurantRepository.submitFeedback(serviceId, serviceIdx, state.tempCertNumber, skuInfo, serialNumber)
        if (!customerInfo.isSuccess) {
            eventChannel.send(StoreRegisterEffect.ShowCustomerInfoRetryGuideDialog)
            return false
        }
        // All seven fields must be non-blank; one blank value stops the flow before any state
        // change.
        if (
            customerInfo.tempCertNumber.isBlank() ||
            customerInfo.ci.isBlank() ||
            customerInfo.firstName.isBlank() ||
            customerInfo.lastName.isBlank() ||
            customerInfo.dateOfBirth.isBlank() ||
            customerInfo.gender.isBlank() ||
            customerInfo.emailAddress.isBlank()
        ) {
            emitMessage("고객 정보가 입력되지 않았습니다.")
            return false
        }
        // The ci value is kept separately for the final request in handleOrderResult.
        contractNumber = customerInfo.ci
        // The gender code "0" maps to FEMALE, "1" to MALE, and anything else to UNKNOWN.
        val gender =
            when (customerInfo.gender) {
                "0" -> Gender.FEMALE
                "1" -> Gender.MALE
                else -> Gender.UNKNOWN
            }
        // The phone number comes from state, set by submitStoreCode, not from the lookup response.
        val phoneNumber = uiState.value.phoneNumber
        // Verification needs both a phone number and a known gender, and once true it stays true
        // because of the OR with the previous value.
        val hasBasicInfo = phoneNumber.isNotBlank() && gender != Gender.UNKNOWN
        uiState.update {
            it.copy(
                tempCertNumber = customerInfo.tempCertNumber,
                ci = customerInfo.ci,
                firstName = customerInfo.firstName,
                lastName = customerInfo.lastName,
                birthDate = customerInfo.dateOfBirth,
                phoneNumber = phoneNumber,
                gender = gender,
                isIdentityVerified = hasBasicInfo || it.isIdentityVerified,
                emailAddress = customerInfo.emailAddress,
            )
        }
        // A duplicate customer still has their details stored above, but the page does not move;
        // the dialog shows the earlier sales date.
        if (customerInfo.duplicateYn != "Y") return true
        eventChannel.send(StoreRegisterEffect.ShowCustomerInfoDuplicateGuideDialog(customerInfo.duplicateProductSalesDate))
        return false
    }

    /**
     * Keeps only digits from the input, so "010-1234-5678" becomes "01012345678" (11 digits) and
     * passes the minimum of 10.
     */
    private fun submitStoreCode(type: String) {
        viewModelScope.launch(createErrorHandler()) {
            eventChannel.send(StoreRegisterEffect.ShowLoading)
            try {
                val storeCode = type.filter(Char::isDigit)
                if (storeCode.length < 10) {
                    emitMessage("가입자 번호를 정확히 입력해 주세요.")
                    return@launch
                }
                val res = mcareRepository.saveBranoLix(storeCode, insuranceData.serviceIdx, bizNo)
                // The result is compared ignoring case and must come with a non-blank temporary
                // number; the digits are then stored as the phone number.
                if (res.result.equals("Y", ignoreCase = true) && res.tempCertNumber.isNotBlank()) {
                    uiState.update {
                        it.copy(
                            tempCertNumber = res.tempCertNumber,
                            phoneNumber = storeCode,
                        )
                    }
                    // emitMoveToPage launches its own coroutine, so TempCertNumberIssued may be
                    // delivered before MoveToPage.
                    emitMoveToPage()
                    eventChannel.send(StoreRegisterEffect.TempCertNumberIssued)
                } else {
                    emitMessage("M케어플러스 가입이 실패했습니다.")
                }
            } finally {
                eventChannel.send(StoreRegisterEffect.HideLoading)
            }
        }
    }

    private suspend fun emitMessage(message: String?) {
        eventChannel.send(StoreRegisterEffect.ShowMessage(message))
    }

    /**
     * A blank serial and a serial rejected by TextSanitizer.isValid get separate messages; both
     * return false so the caller stops.
     */
    private suspend fun String.validateLineNumber(): Boolean {
        if (isBlank()) {
            emitMessage("일련번호를 입력해 주세요.")
            return false
        }
        if (TextSanitizer.isValid(this)) {
            return true
        }
        emitMessage("일련번호를 올바르게 입력해 주세요.")
        return false
    }

    /**
     * Uncaught errors in coroutines started with this handler are shown to the user as their
     * message.
     */
    private fun createErrorHandler() =
        createExceptionHandler { _, throwable ->
            when (throwable) {
                is NetworkBadConnectionException -> emitMessage(throwable.message)
                else -> emitMessage(throwable.message)
            }
        }

    /**
     * Maps maker names containing one of two known names to two-letter codes for the SKU and
     * request, and returns empty for any other maker.
     */
    private fun String.carrierCode(): String =
        when {
            contains("애플") -> "AP"
            contains("삼성") -> "SS"
            else -> ""
        }

    /**
     * Gives the brand name for the two known makers and otherwise returns the maker name
     * unchanged.
     */
    private fun String.brandName(): String =
        when {
            contains("삼성") -> "Samsung"
            contains("애플") -> "Apple"
            else -> this
        }

    /**
     * Eight digits in any format are reshaped as year-month-day, e.g. "12345678" becomes
     * "1234-56-78"; any other count returns the input as given.
     */
    private fun formatDate(value: String): String {
        val digits = value.filter(Char::isDigit)
        return if (digits.length == 8) {
            "${digits.substring(0, 4)}-${digits.substring(4, 6)}-${digits.substring(6, 8)}"
        } else {
            value
        }
    }

    private fun shiftDateByOneDay(
        year: String,
        month: String,
        day: String,
    ): String {
        // The pattern "yyyy-M-d" accepts one or two digit months and days, so "3" and "03" both
        // parse.
        val sourceFormatter = DateTimeFormatter.ofPattern("yyyy-M-d")
        val outputFormatter =
            DateTimeFormatter.ISO_LOCAL_DATE // yyyy-MM-dd (month, day always zero-padded)
        // The last day of a month rolls over into the next month; if parsing fails, for example on
        // a blank or non-numeric part, the unshifted joined string is returned instead.
        return runCatching {
            LocalDate
                .parse("$year-$month-$day", sourceFormatter)
                .plusDays(1)
                .format(outputFormatter)
        }.getOrElse { "$year-$month-$day" }
    }

    /**
     * Every key starts with the companion's own class name, which keeps these arguments apart from
     * other screens' keys in the same SavedStateHandle.
     */
    companion object {
        /** SavedStateHandle 키에 붙는 접두사입니다. */
        private val keyPrefix: String = javaClass.name

        /** 모델명 키입니다. */
        val modelNameKey: String = keyPrefix + "MD_MODEL_NAME"

        /** PS 인덱스 키입니다. */
        val psIdxKey: String = keyPrefix + "_KEY_PS_IDX"

        /** 단말명 키입니다. */
        val valvoriaNameKey: String = keyPrefix + "_KEY_VALVORIA_NAME"

        /** 컬러 인덱스 키입니다. */
        val colorIndexKey: String = keyPrefix + "_KEY_VALVORIA_COLOR_INDEX"

        /** 공장도가 키입니다. */
        val factoryPriceKey: String = keyPrefix + "_KEY_FACTORY_PRICE"

        /** 단말 타입 키입니다. */
        val valvoriaTypeKey: String = keyPrefix + "_KEY_VALVORIA_TYPE"

        /** 제조사명 키입니다. */
        val makerNameKey: String = keyPrefix + "_KEY_VALVORIA_MAKER_NAME"

        /** 통신사 키입니다. */
        val telecomKey: String = keyPrefix + "_KEY_TELECOM"

        /** MCare 보험 데이터 키입니다. */
        val mcarePlusDataKey: String = keyPrefix + "_KEY_MCARE_PLUS_DATA"

        /** 초기 일련번호 키입니다. */
        val initialSerialKey: String = keyPrefix + "_KEY_INITIAL_SERIAL_NUMBER"
    }
}
