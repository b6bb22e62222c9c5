/*
 * Loads a notice and today's price changes from the repository once, when the ViewModel is
 * created. The result is exposed as a UiState flow that starts at Loading. It becomes Success with
 * both results, or Failure if either fetch throws. A checkbox flag kept in SavedStateHandle and a
 * Sunday check are also exposed.
 */
package ui.pricenotice

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.media.DateFormats
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.MidaNoRepository
import app.plan4.UiState
import app.util3.truncateToDay
import app.viewmodel.BaseViewModel
import java.time.DayOfWeek
import java.time.LocalDateTime

class PriceNotificationViewModel(
    private val repository: MidaNoRepository,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
    companion object {
        /**
         * Inside the companion, this is the companion object, so Tag ends in "$Companion".
         */
        private val Tag: String = this::class.java.name
        val MODE_KEY = "${Tag}_SUPPORT_PRICE_NOTIFIATION_CHECK_MODE"
    }

    /**
     * Reads MODE_KEY from the saved state, giving false when it is unset, and follows later writes
     * to that key.
     */
    val supportChecked: StateFlow<Boolean> =
        savedStateHandle.getStateFlow(key = MODE_KEY, initialValue = false)

    private val mutableState = MutableStateFlow<UiState>(value = UiState.Loading)
    /**
     * Keeps sharing for 5 seconds after the last subscriber leaves, so a quick resubscribe avoids
     * a restart.
     */
    val state: StateFlow<UiState> = mutableState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = mutableState.value
    )
    init {
        // Fetching begins at construction, whether or not anyone collects state.
        startObserving()
    }

    private fun startObserving(): Job =
        viewModelScope.launch {
            flow {
                // The notice is fetched first, and the changes request only runs after it returns.
                val notice = repository.fetchNotice()

                // Today truncated to midnight is formatted as an ISO date string for the changes
                // query.
                val dateStr = DateFormats.getIsoDateFormat().format(
                    LocalDateTime.now().truncateToDay()
                )
                val list = repository.fetchChanges(dateStr)

                emit(
                    MidaNoNotificationUiState(notice, list)
                )
            }.catch { cause ->
                mutableState.update {
                    // An exception from either fetch ends the flow with Failure, and nothing
                    // retries.
                    UiState.Failure(cause)
                }
            }.collect { result ->
                mutableState.update {
                    UiState.Success(data = result)
                }
            }
        }

    /**
     * Evaluated on each read, so it follows the current clock.
     */
    val isSundayNow: Boolean
        get() = LocalDateTime.now().truncateToDay().dayOfWeek == DayOfWeek.SUNDAY
}
