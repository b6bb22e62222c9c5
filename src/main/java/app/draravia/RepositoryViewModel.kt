/*
 * Publishes the outcome of one repository call as a read-only state flow: Idle, then Loading, then
 * Success with the result or Failure with the thrown exception.
 */
package app.draravia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.callback2.RequestHandler
import app.plan4.UiState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RepositoryViewModel(
    private val repository: RequestHandler
): ViewModel() {
    private val _state = MutableStateFlow<UiState>(UiState.Idle)
    val state = _state.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope and nothing deduplicates them, so
     * overlapping calls all write the same state in whatever order they finish.
     */
    fun fetchData() {
        viewModelScope.launch {
            _state.value = UiState.Loading
            try {
                val result = repository.handle()
                _state.value = UiState.Success(result)
            } catch (e: CancellationException) { // cancellation is not reported as a failure
                throw e
            } catch (e: Exception) {
                _state.value = UiState.Failure(e)
            }
        }
    }
}
