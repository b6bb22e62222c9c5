/*
 * Holds the signup terms texts and the paths of four chosen document files, and turns user actions
 * into one-off events on eventChannel. On creation it requests the terms from the repository and
 * merges them into formStateFlow, which the screen reads through uiState. The path setters must
 * run before submitSignup, which copies the current paths into a NavigateToPreview event. A path
 * that was never set is sent as an empty string. The two document submit methods send the matching
 * term from the current uiState.
 */
package signup

import app.signup.AccountType
import app.signup.ChangeType
import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.data.ReservationApi
import app.signup.result.SignupTermsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class SignupViewModel(private val repository: ReservationApi) : BaseViewModel() {

    private var profileImagePath: String = ""
    private var idCardPath: String = ""
    private var bankBookPath: String = ""
    private var businessLicensePath: String = ""
    /**
     * Only a NetworkBadConnectionException becomes a Popup event carrying its message; any other
     * failure in coroutines using this handler produces no event here.
     */
    private val exceptionHandler = createExceptionHandler { _, throwable ->
        if (throwable is NetworkBadConnectionException) {
            eventChannel.send(Popup(throwable.message))
        }
    }

    private val formStateFlow = MutableStateFlow(SignupState())

    /**
     * Sharing stays active for 5 seconds after the last collector leaves, so a brief screen
     * recreation does not restart it; the starting value is the form state at construction.
     */
    val uiState = formStateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = formStateFlow.value
    )

    init {
        observeStoreInfo()
    }

    // Loads the signup terms once and copies them into the form state on success.
    private fun observeStoreInfo() = viewModelScope.launch(exceptionHandler) {
        flow {
            // The result is cast to SignupTermsResult; a result of another type throws, and the
            // exception goes to exceptionHandler.
            emit(repository.fetchCalendar() as SignupTermsResult)
        }.collect { c ->
            if (c.isSuccess) {
                // update applies the copy atomically, so only the five term fields change and all
                // other state fields keep their values.
                formStateFlow.update { state ->
                    state.copy(
                        /* serviceTerm = */ c.term.serviceTerm,
                        /* personalTerm = */ c.term.personalTerm,
                        /* financeTerm = */ c.term.financeTerm,
                        /* idTerm = */ c.term.idTerm,
                        /* companyTerm = */ c.term.companyTerm
                    )
                }
            }
        }
    }

    fun submitSignup(
        serviceType: AccountType,
        signupType: ChangeType,
        userPhoneNumber: String,
        companyNumber: String,
        storeName: String,
        companyCeoName: String,
        storePhoneNumber: String,
        userEmail: String,
        storeFaxNumber: String,
        agentCompanyName: String,
        agentPersonName: String,
        agentPhoneNumber: String,
        bankName: String,
        bankAccount: String,
        bankOwnerName: String,
        bankOwnerBirthDate: String
    ) = viewModelScope.launch {

        // The paths are read when this coroutine runs, so a path set after the event is sent is
        // not included.
        eventChannel.send(
            SignupEvent.NavigateToPreview(
                /* serviceType = */ serviceType,
                /* signupType = */ signupType,
                /* userPhoneNumber = */ userPhoneNumber,
                /* companyNumber = */ companyNumber,
                /* storeName = */ storeName,
                /* companyCeoName = */ companyCeoName,
                /* storePhoneNumber = */ storePhoneNumber,
                /* userEmail = */ userEmail,
                /* storeFaxNumber = */ storeFaxNumber,
                /* agentCompanyName = */ agentCompanyName,
                /* agentPersonName = */ agentPersonName,
                /* agentPhoneNumber = */ agentPhoneNumber,
                /* bankName = */ bankName,
                /* bankAccount = */ bankAccount,
                /* bankOwnerName = */ bankOwnerName,
                /* bankOwnerBirthDate = */ bankOwnerBirthDate,
                /* nameSignPath = */ profileImagePath,
                /* signPath = */ idCardPath,
                /* companyFilePath = */ bankBookPath,
                /* ownerIdentificationFilePath = */ businessLicensePath
            )
        )
    }

    fun submitStoreDocuments() = viewModelScope.launch {
        // companyTerm is read at send time; if the terms have not loaded yet, it carries
        // SignupState's initial value.
        eventChannel.send(
            SignupEvent.ShowCompanyFileTerm(uiState.value.companyTerm)
        )
    }

    fun submitBankDocuments() = viewModelScope.launch {
        // idTerm is read at send time, just like companyTerm in submitStoreDocuments.
        eventChannel.send(
            SignupEvent.ShowPrivateFileTerm(uiState.value.idTerm)
        )
    }

    /**
     * This only stores the path; no event is sent until submitSignup reads it.
     */
    fun updateBankBookPath(path: String) {
        bankBookPath = path
    }

    fun updateProfileImagePath(path: String) {
        profileImagePath = path
    }

    fun updateBusinessLicensePath(path: String) {
        businessLicensePath = path
    }

    fun updateIdCardPath(path: String) {
        idCardPath = path
    }
}
