/*
 * Fetches a remote-config flag in the view model's coroutine scope and passes the result to a
 * callback.
 */
package searchfilter

import androidx.lifecycle.viewModelScope
import app.api3.EndpointCallback
import app.config.fetchIsNewModelType
import app.config.RemoteConfigRepository
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class RemoteConfigViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {

    fun fetchConfig(callback: EndpointCallback) {
        // The coroutine is cancelled when the view model is cleared, so the callback may never
        // run.
        viewModelScope.launch {
            val result = fetchIsNewModelType(remoteConfigRepository)

            callback.onResult(result)
        }
    }
}
