/*
 * Holds the signup preview state, restored from the SavedStateHandle under a fixed key, and drives
 * submission through the base class's event channel. loadState asks the UI to show loading and
 * build a PDF from the current state. submitPreview sends that state, the encrypted preview and
 * any attachments to the reservation API. PreviewStateCollector or the error handler then turns
 * the outcome into UI events, and both finish by sending HideLoading.
 */
package app.signup2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.data.ReservationApi
import app.signup.result.SignupResult
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class ObvaviaPreviewViewModel(
    repository: ReservationApi,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val reservationApi = repository

    /**
     * Falls back to a default ObvaviaPreviewState when nothing was saved under key(), as on a
     * first launch.
     */
    private val mutableState = MutableStateFlow(
        savedStateHandle.get<ObvaviaPreviewState>(key()) ?: ObvaviaPreviewState()
    )

    /**
     * Because initialValue is the flow's current value, state.value returns it even before anyone
     * collects. WhileSubscribed(5000) keeps the upstream shared for five seconds after the last
     * subscriber leaves.
     */
    val state = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = mutableState.value
    )

    /**
     * Catches failures from submitPreview's coroutine, including a failed request or a result that
     * is not a SignupResult. A bad connection becomes a popup and any other error becomes a toast.
     */
    private val errorHandler = createExceptionHandler { _, throwable ->
        when (throwable) {
            is NetworkBadConnectionException -> {
                eventChannel.send(PopupMessage(throwable.message))
            }

            else -> {
                eventChannel.send(ToastMessage(throwable.message))
            }
        }
        // Sent after either message, so the loading indicator started by loadState is cleared on
        // failure too.
        eventChannel.send(UiEvent.HideLoading)
    }

    fun loadState(): Job =
        viewModelScope.launch {
            // ShowLoading goes first so the indicator is up before the UI starts generating the
            // PDF from this state snapshot.
            eventChannel.send(UiEvent.ShowLoading)
            eventChannel.send(UiEvent.GeneratePdf(state.value))
        }

    fun submitPreview(
        previewByteArray: ByteArray,
        companyNumberBytes: ByteArray?,
        ownerIdBytes: ByteArray?
    ): Job =
        viewModelScope.launch(errorHandler) {
            // Reads the state once so every request field comes from the same snapshot.
            val state = state.value
            flow {
                // The email is sent lowercased, the two enum fields go by their names, and either
                // attachment array may be null.
                emit(
                    reservationApi.submitReservation(
                        /* serviceType */ state.serviceType.name,
                        /* signupType */ state.signupType.name,
                        /* userId */ state.userId,
                        /* contactNumber */ state.userPhoneNumber,
                        /* companyNumber */ state.companyNumber,
                        /* companyName */ state.storeName,
                        /* representativeName */ state.companyCeoName,
                        /* companyPhoneNumber */ state.storePhoneNumber,
                        /* email */ state.userEmail.lowercase(),
                        /* companyFaxNumber */ state.storeFaxNumber,
                        /* salesAgencyName */ state.agentCompanyName,
                        /* agencyPersonName */ state.agentPersonName,
                        /* agencyPersonNumber */ state.agentPhoneNumber,
                        /* bankName */ state.bankName,
                        /* bankAccount */ state.bankAccount,
                        /* bankAccountHolder */ state.bankOwnerName,
                        /* bankAccountHolderBirthDate */ state.bankOwnerBirthDate,
                        /* preview */ previewByteArray,
                        /* businessRegistration */ companyNumberBytes,
                        /* businessRegistrationVerification */ ownerIdBytes
                    ) as SignupResult
                )
            }.collect(PreviewStateCollector(this@ObvaviaPreviewViewModel))
        }

    companion object {
        /**
         * Inside the companion, this is the companion object itself, so the prefix is the
         * companion's class name ending in $Companion.
         */
        private val KEY_PREFIX = this::class.java.name

        private val STATE_KEY: String = "${KEY_PREFIX}_KEY_OBVAVIA_PREVIEW_STATE"

        fun key() = STATE_KEY
    }
}
