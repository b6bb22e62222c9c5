/*
 * Loads service links once from the guidebook repository and publishes them as Loading, Success or
 * Failure, while five badge flags each mirror one category in the badge store. Navigation values
 * come from the saved state at construction and are sent with the chosen category as a one-shot
 * event.
 */
package app.solteto

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.carrier.Carrier
import app.guidebook.GuidebookRepository
import app.guidebook2.GuideType
import app.mapper3.ResponseMappers.mapServiceLinks
import app.plan4.UiState
import app.usage.BadgeStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BadgeViewModel(
    private val repository: GuidebookRepository,
    savedStateHandle: SavedStateHandle,
    newBadgeRepository: BadgeStore
) :
    ViewModel() {

    private val badgeRepository = newBadgeRepository
    /**
     * A missing key reads as false; the two carriers below stay null when their keys are absent.
     */
    private val justChange: Boolean = savedStateHandle[JUST_CHANGE_KEY] ?: false
    private val telecomPlan: Carrier? = savedStateHandle[TELECOM_KEY]
    private val subTelecomPlan: Carrier? = savedStateHandle[SUB_TELECOM_KEY]

    private val mutableUiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState.Loading)
    /**
     * Keeps mirroring the mutable state for 5 seconds after the last subscriber leaves, starting
     * from Loading.
     */
    val uiState = mutableUiState.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), UiState.Loading
    )

    /**
     * Default rendezvous channel: send suspends until a collector takes the event, and each event
     * reaches only one collector.
     */
    private val mutableEvents: Channel<Event> = Channel()
    val eventFlow = mutableEvents.receiveAsFlow()

    /**
     * Each badge reads false until the store first emits for its category.
     */
    val transmissionBadgeState = badgeRepository
        .observeCategory("transmission")
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    val serviceJoinBadge = badgeRepository
        .observeCategory("serviceJoin")
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    val etcBadge = badgeRepository
        .observeCategory("etc")
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    val appUseBadge = badgeRepository
        .observeCategory("appUse")
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    val mcareBadge = badgeRepository
        .observeCategory("mcare")
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            initialValue = false
        )

    init {
        // startLoading is private and called only here, so settings load once per instance.
        startLoading()
    }

    private fun startLoading() = viewModelScope.launch {
        // Emits one mapped value; catch turns errors from fetchSettings or mapServiceLinks into
        // Failure.
        flow {
            val status = repository.fetchSettings()
            emit(mapServiceLinks(status))
        }.catch { throwable ->
            mutableUiState.update { UiState.Failure(throwable) }
        }.collect { value ->
            mutableUiState.update { UiState.Success(value) }
        }

    }

    /**
     * Launched so callers need not suspend while send waits for a collector of eventFlow.
     */
    fun loadCategory(category: GuideType) = viewModelScope.launch {
        mutableEvents.send(Event(justChange, telecomPlan, subTelecomPlan, category))
    }

    companion object {
        /**
         * Inside the companion, this is the companion object, so every key is prefixed with the
         * companion's class name.
         */
        private val CLASS_NAME = this::class.java.name
        private val JUST_CHANGE_KEY = "${CLASS_NAME}_JUST_CHAGE"
        private val TELECOM_KEY = "${CLASS_NAME}_TELECOM"
        private val SUB_TELECOM_KEY = "${CLASS_NAME}_SUB_TELECOM"

        fun getJustChangeKey() = JUST_CHANGE_KEY
        fun getTelecomKey() = TELECOM_KEY
        fun getSubTelecomKey() = SUB_TELECOM_KEY
    }
}
