/*
 * Fetches the service cost response once when created and turns it into a badge image URL for
 * ServiceCostDialog. The result goes into a private MutableStateFlow exposed as uiState. Thrown
 * errors skip the state and go to an exception handler that sends typed events on the inherited
 * eventChannel.
 */
package app.model

import app.data.ReservationApi
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.io.IOException
import servicecost.ObvaviaServiceCostResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceCostViewModel @Inject constructor(
    private val repository: ReservationApi
) : BaseViewModel() {

    private val stateFlow = MutableStateFlow(ServiceCostState(""))

    val uiState: StateFlow<ServiceCostState> = stateFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = stateFlow.value
        )

    /**
     * An IOException becomes NetworkState carrying its message, and any other error becomes
     * UnknownState, so the dialog gets an event to close on either way.
     */
    private val loadJob = createExceptionHandler { _, error ->
        when (error) {
            is IOException -> eventChannel.send(
                NetworkState(error.message)
            )
            else -> eventChannel.send(
                UnknownState(error.message)
            )
        }
    }

    init {
        launchStateCollector()
    }

    /**
     * The flow emits one value, so the fetch runs once per view model. A throw from
     * fetchReservationDetail skips the update and reaches loadJob.
     */
    private fun launchStateCollector() = viewModelScope.launch(loadJob) {
        flow {
            emit(repository.fetchReservationDetail())
        }.collect { result ->
            stateFlow.update {
                // A failed result or missing badge stores null, which makes the dialog dismiss. The repository
                // hands over the ObvaviaServiceCostResponse itself (ReservationApi's raw continuation); "Y" is success.
                it.withImageUrl((result as? ObvaviaServiceCostResponse)?.takeIf { r -> r.isSuccess == "Y" }?.image?.imageUrl)
            }
        }
    }
}
