/*
 * Loads phone-spec data for a screen and exposes it as UI state. Arguments come from a
 * SavedStateHandle when the object is built, and init immediately requests an event for the chosen
 * carriers and phone spec into phoneSpecFlow. loadPhoneSpec is called separately to fetch an
 * address by index into telecomFlow. Both flows start as Loading.
 */
package app.sync

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.valvoria.model.ValvoriaEvent
import app.valvoria.model.ValvoriaEvents
import app.plan4.UiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remote.RemoteApi

class PhoneSpecViewModel(
    private val repository: RemoteApi,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Inside the companion object, javaClass gives the companion's class name, so all four
         * keys share that prefix. Whoever fills the SavedStateHandle must use these constants.
         */
        private val keyPrefix = javaClass.name
        val phoneSpecKey = "${keyPrefix}_PHONE_SPEC"
        val telecomKey = "${keyPrefix}_TELECOM"
        val subTelecomKey = "${keyPrefix}_SUB_TELECOM"
        val compareModeKey = "${keyPrefix}_COMPARE_MODE"
    }

    /**
     * Read once at construction. A missing spec becomes an empty string and a missing compare flag
     * becomes false, while either carrier may stay null.
     */
    private val phoneSpec = savedStateHandle.get<String>(phoneSpecKey) ?: ""
    private val telecom = savedStateHandle.get<Carrier>(telecomKey)
    private val subTelecom = savedStateHandle.get<Carrier>(subTelecomKey)
    var compareMode = savedStateHandle.get<Boolean>(compareModeKey) ?: false
        private set

    private val _phoneSpecFlow = MutableStateFlow<UiState>((UiState.Loading))
    val phoneSpecFlow: StateFlow<UiState> = _phoneSpecFlow.asStateFlow()

    private val _telecomFlow = MutableStateFlow<UiState>((UiState.Loading))
    val telecomFlow: StateFlow<UiState> = _telecomFlow.asStateFlow()

    init {
        startObserving()
    }

    /**
     * stateIn starts at Idle, so phoneSpecFlow goes Loading, then Idle, then Success. On error,
     * catch writes Failure straight to _phoneSpecFlow while the shared state stays Idle.
     */
    private fun startObserving(): Job = viewModelScope.launch {
        flow {
            // Without any selected carrier the request goes out with an empty telecom index
            if (telecom != null || subTelecom != null) {
                emit(repository.getEvent(Carrier.carrierCode(telecom, subTelecom), phoneSpec))
            } else {
                emit(repository.getEvent("", phoneSpec))
            }
        }.map {
            UiState.Success(it.copy())
        }.catch { throwable ->
            throwable.printStackTrace()
            _phoneSpecFlow.update { UiState.Failure(throwable) }
        }.stateIn(
            scope = this,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UiState.Idle
        ).collectLatest { state ->
            _phoneSpecFlow.update { state }
        }
    }

    /**
     * Uses the same pipeline as startObserving but writes to telecomFlow. Collecting a StateFlow
     * never completes, so each call's coroutine lives until viewModelScope is cancelled.
     */
    fun loadPhoneSpec(pIdx: String): Job = viewModelScope.launch {
        flow {
            emit(repository.getAddress(pIdx))
        }.map {
            UiState.Success(it.copy())
        }.catch { throwable ->
            throwable.printStackTrace()
            _telecomFlow.update { UiState.Failure(throwable) }
        }.stateIn(
            scope = this,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = UiState.Idle
        ).collectLatest { state ->
            _telecomFlow.update { state }
        }
    }
}
