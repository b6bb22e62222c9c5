/*
 * Holds the server's date and time as UI state and loads it once when the view model is created.
 * It also reloads whenever fetchServerDateTime is called. Each load converts the use case's domain
 * result into a DateTimeState, writes it into state and returns it to the caller.
 */
package app.time

import androidx.lifecycle.viewModelScope
import app.time2.GetServerDateTimeUseCase
import app.viewmodel.BaseViewModel
import signup.mapping.SignupConverter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServerDateTimeViewModel(
    private val getServerDateTimeUseCase: GetServerDateTimeUseCase
) : BaseViewModel() {

    private val state = MutableStateFlow(DateTimeState())
    private val stateFlow: StateFlow<DateTimeState> = state.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = state.value,
    )


    init {
        loadInitial()
    }

    private fun loadInitial() = viewModelScope.launch {
        fetchServerDateTime()
    }

    /**
     * Suspends until the use case returns; nothing here catches its exceptions, so they reach the
     * caller or, on the init path, the launched coroutine.
     */
    suspend fun fetchServerDateTime(): DateTimeState {
        val serverDateTimeDomain = getServerDateTimeUseCase.fetchServerTime()
        val uiState = SignupConverter.toDateTimeState(serverDateTimeDomain)
        // The lambda ignores the previous value, so each fetch fully replaces the state.
        state.update { uiState }
        return uiState
    }


}
