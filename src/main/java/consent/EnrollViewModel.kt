package consent

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.form.EnrollUiState
import app.account.form.FocusField
import app.account.form.FormAction
import app.account.form.Gender
import app.account.form.UiEffect
import app.enroll.draft.DraftStore
import app.enroll.draft.DraftStore.EnrollDraftData
import app.network2.BranoLixApi
import app.params.DocusignEnvelopeParams
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import model.BankData
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State holder of the partner enrolment form (EnrollPartnerDialogFragment / EnrollPartnerScreen):
 * applies the form's actions to [uiState], saves and restores the draft ([DraftSaveLambda]),
 * checks the form and submits it ([Validate]). The host opens the bank, address, attachment and
 * identity pickers itself and feeds their results back as actions.
 */
@HiltViewModel
class EnrollViewModel @Inject constructor(
    internal val mcareRepository: BranoLixApi,
    internal val enrollDraftProtoStore: DraftStore,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(
        EnrollUiState(
            "", savedStateHandle.get<String>(ARG_NAME).orEmpty(), savedStateHandle.get<String>(ARG_BIZ_NO).orEmpty(),
            "", "", Gender.UNKNOWN, "", "", "", "", "", "", "", "", "", LocalDate.now().toString(),
            "", emptyList<String>(), "", "", "", "", false, false, "", false, false, false,
            null, null, null, null, null, false, null
        )
    )
    val uiState: StateFlow<EnrollUiState> = mutableUiState.asStateFlow()

    /** One-shot effects (section to show, message); Validate and DraftSaveLambda send into it. */
    internal val _event = Channel<UiEffect>(Channel.BUFFERED)
    val events: Flow<UiEffect> = _event.receiveAsFlow()

    /** The e-signature page of the submitted contract, for the host to open; null until then. */
    private val _signUrl = MutableStateFlow<String?>(null)
    val signUrl: StateFlow<String?> = _signUrl.asStateFlow()

    /** Partner-API token and department handed over by RegisterStoreDialogFragment. */
    val accessToken: String = savedStateHandle.get<String>(ARG_ACCESS_TOKEN).orEmpty()
    val department: String = savedStateHandle.get<String>(ARG_DEPARTMENT).orEmpty()

    /** The banks of the account row (_app/BankCode/modeBankDataList): their names for the picker, the code of the pick. */
    private var banks: List<BankData> = emptyList()

    init {
        viewModelScope.launch {
            runCatching { mcareRepository.loadSavedStores().list.filterIsInstance<BankData>() }.onSuccess { list ->
                banks = list
                mutableUiState.update { it.change(bankNames = list.map(BankData::getBankName)) }
            }.onFailure { e ->
                _event.send(UiEffect.ShowMessage(e.message ?: "은행 목록을 불러오지 못했습니다."))
            }
        }
    }

    fun onAction(action: FormAction) {
        when (action) {
            is FormAction.UpdateOpenDate -> mutableUiState.update { it.change(openDate = action.value) }
            is FormAction.UpdateRepresentativeName -> mutableUiState.update { it.change(representativeName = action.value) }
            is FormAction.UpdateBirthDate -> mutableUiState.update { it.change(birthDate = action.value) }
            is FormAction.UpdatePhoneNumber -> mutableUiState.update { it.change(phoneNumber = action.value) }
            is FormAction.UpdateEmail -> mutableUiState.update { it.change(email = action.value) }
            is FormAction.UpdateStoreName -> mutableUiState.update { it.change(storeName = action.value) }
            is FormAction.UpdateBusinessNumber -> mutableUiState.update { it.change(businessNumber = action.value) }
            is FormAction.UpdateAddress -> {
                val address = action.value
                mutableUiState.update {
                    it.change(
                        storeAddress = address.fullAddress, postcode = address.postcode, region = address.region,
                        city = address.city, otherAddr = address.otherAddr, buildingName = address.buildingName,
                        streetAddress = address.streetAddress
                    )
                }
            }
            // A changed bank or account number needs a new account check.
            is FormAction.UpdateBankName -> mutableUiState.update {
                it.change(bankName = action.value, bankCode = banks.firstOrNull { b -> b.bankName == action.value }?.code.orEmpty(),
                    isAccountVerified = false)
            }
            is FormAction.UpdateAccountNumber -> mutableUiState.update { it.change(accountNumber = action.value, isAccountVerified = false) }
            is FormAction.UpdateAccountHolder -> mutableUiState.update { it.change(accountHolder = action.value, isAccountVerified = false) }
            is FormAction.UpdateRegCertificatePath -> mutableUiState.update { it.change(regCertificatePath = action.path) }
            is FormAction.UpdateBusinessCertPath -> mutableUiState.update { it.change(businessCertPath = action.path) }
            is FormAction.ToggleAgreePrivacy -> mutableUiState.update {
                it.change(agreePrivacy = action.value, privacyConsentImageFile = if (action.value) it.privacyConsentImageFile else null)
            }
            is FormAction.ToggleAgreeThirdParty -> mutableUiState.update {
                it.change(agreeThirdParty = action.value, thirdPartyConsentImageFile = if (action.value) it.thirdPartyConsentImageFile else null)
            }
            is FormAction.ToggleAgreeOverseasTransfer -> mutableUiState.update {
                it.change(agreeOverseasTransfer = action.value,
                    overseasTransferConsentImageFile = if (action.value) it.overseasTransferConsentImageFile else null)
            }
            // A captured consent page counts as the consent given.
            is FormAction.SavePrivacyConsentImage -> mutableUiState.update { it.change(agreePrivacy = true, privacyConsentImageFile = action.file) }
            is FormAction.SaveThirdPartyConsentImage -> mutableUiState.update { it.change(agreeThirdParty = true, thirdPartyConsentImageFile = action.file) }
            is FormAction.SaveOverseasTransferConsentImage -> mutableUiState.update {
                it.change(agreeOverseasTransfer = true, overseasTransferConsentImageFile = action.file)
            }
            is FormAction.OnIdentityVerified -> {
                val payload = action.payload
                mutableUiState.update {
                    it.change(
                        representativeName = payload.name ?: it.representativeName,
                        birthDate = payload.birthDate ?: it.birthDate,
                        gender = genderOf(payload.gender) ?: it.gender,
                        phoneNumber = payload.mobileNo ?: it.phoneNumber,
                        niceConnInfo = payload.connInfo.orEmpty(),
                        isIdentityVerified = true
                    )
                }
            }
            is FormAction.UpdateIsLoading -> mutableUiState.update { it.change(isLoading = action.isLoading) }
            is FormAction.RestoreDraft -> mutableUiState.update { it.restore(action.draft) }
            is FormAction.ClickSaveDraft -> viewModelScope.launch { DraftSaveLambda(uiState.value, this@EnrollViewModel).invoke(this) }
            is FormAction.ClickSubmit -> viewModelScope.launch { Validate(uiState.value, this@EnrollViewModel).invoke(this) }
            is FormAction.DiscardDraft -> viewModelScope.launch { enrollDraftProtoStore.clear() }
            // Bank list, account check, identity check, address search and attachment picking
            // open screens of the host; their results come back as the actions above.
            else -> Unit
        }
    }

    /**
     * Sends the checked form as the partner contract (e-signature envelope); the envelope's
     * signing page is then published in [signUrl].
     */
    internal suspend fun doSubmitRequest() {
        val state = uiState.value
        mutableUiState.update { it.change(isLoading = true) }
        try {
            val date = LocalDate.now()
            val params = DocusignEnvelopeParams(
                "", state.email, state.representativeName, state.mIdx, state.storeName, state.region, state.city,
                state.storeAddress, state.streetAddress, state.buildingName, state.otherAddr, state.postcode,
                state.representativeName, state.birthDate, state.gender.label, date.year.toString(),
                date.monthValue.toString(), date.dayOfMonth.toString(), state.businessNumber, state.openDate,
                state.phoneNumber, state.email, date.toString(), state.businessCertPath, state.regCertificatePath,
                state.privacyConsentImageFile, state.thirdPartyConsentImageFile,
                state.overseasTransferConsentImageFile?.path, state.bankCode, state.accountNumber, state.accountHolder,
                state.niceConnInfo
            )
            val envelope = mcareRepository.deleteBranoLixRequest(params)
            _signUrl.value = envelope.url
        } catch (e: Exception) {
            _event.send(UiEffect.ShowMessage(e.message ?: "등록 요청에 실패했습니다."))
        } finally {
            mutableUiState.update { it.change(isLoading = false) }
        }
    }

    companion object {
        const val ARG_BIZ_NO = "bizNo"
        const val ARG_NAME = "name"
        const val ARG_ACCESS_TOKEN = "accessToken"
        const val ARG_DEPARTMENT = "department"

        /** NICE answers "M"/"F" or "1"/"0"; GUESS for other forms: the label. */
        private fun genderOf(value: String?): Gender? = when (value?.trim()?.uppercase()) {
            null, "" -> null
            "M", "1", "MALE" -> Gender.MALE
            "F", "0", "FEMALE" -> Gender.FEMALE
            else -> null
        }
    }
}

/** EnrollUiState is a Java class: Kotlin's named-argument copy goes through this. */
internal fun EnrollUiState.change(
    storeName: String = this.storeName, businessNumber: String = this.businessNumber,
    openDate: String = this.openDate, birthDate: String = this.birthDate, gender: Gender = this.gender,
    representativeName: String = this.representativeName, storeAddress: String = this.storeAddress,
    postcode: String = this.postcode, region: String = this.region, city: String = this.city,
    otherAddr: String = this.otherAddr, buildingName: String = this.buildingName,
    streetAddress: String = this.streetAddress, phoneNumber: String = this.phoneNumber,
    bankName: String = this.bankName, bankNames: List<*> = this.bankNames, bankCode: String = this.bankCode,
    accountNumber: String = this.accountNumber,
    accountHolder: String = this.accountHolder, email: String = this.email,
    isAccountVerified: Boolean = this.isAccountVerified, isIdentityVerified: Boolean = this.isIdentityVerified,
    niceConnInfo: String = this.niceConnInfo, agreePrivacy: Boolean = this.agreePrivacy,
    agreeThirdParty: Boolean = this.agreeThirdParty, agreeOverseasTransfer: Boolean = this.agreeOverseasTransfer,
    privacyConsentImageFile: File? = this.privacyConsentImageFile,
    thirdPartyConsentImageFile: File? = this.thirdPartyConsentImageFile,
    overseasTransferConsentImageFile: File? = this.overseasTransferConsentImageFile,
    regCertificatePath: String? = this.regCertificatePath, businessCertPath: String? = this.businessCertPath,
    isLoading: Boolean = this.isLoading, focusField: FocusField? = this.focusField,
): EnrollUiState = copy(
    mIdx, storeName, businessNumber, openDate, birthDate, gender, representativeName, storeAddress, postcode,
    region, city, otherAddr, buildingName, streetAddress, phoneNumber, applyDate, bankName, bankNames, bankCode,
    accountNumber, accountHolder, email, isAccountVerified, isIdentityVerified, niceConnInfo, agreePrivacy,
    agreeThirdParty, agreeOverseasTransfer, privacyConsentImageFile, thirdPartyConsentImageFile,
    overseasTransferConsentImageFile, regCertificatePath, businessCertPath, isLoading, focusField
)

/** The form as a saved draft left it (DraftSaveLambda writes it). */
private fun EnrollUiState.restore(d: EnrollDraftData): EnrollUiState = copy(
    d.mIdx, d.storeName, d.businessNumber, d.openDate, d.birthDate, d.gender, d.representativeName, d.storeAddress,
    d.postcode, d.region, d.city, d.otherAddr, d.buildingName, d.streetAddress, d.phoneNumber, d.applyDate,
    d.bankName, bankNames, d.bankCode, d.accountNumber, d.accountHolder, d.email, d.isAccountVerified,
    d.isIdentityVerified, d.niceConnInfo, d.agreePrivacy, d.agreeThirdParty, d.agreeOverseasTransfer,
    d.privacyConsentImagePath?.let(::File), d.thirdPartyConsentImagePath?.let(::File),
    d.overseasTransferConsentImagePath?.let(::File), d.regCertificatePath, d.businessCertPath, false, null
)
