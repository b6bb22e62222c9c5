/*
 * Fetches a remote config value through fetchIsNewModelType in viewModelScope and passes the
 * result to an EndpointCallback. Clearing the ViewModel cancels the coroutine, so the callback may
 * never run.
 */
package app.discount

import androidx.lifecycle.viewModelScope
import app.api3.EndpointCallback
import app.viewmodel.BaseViewModel
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import kotlinx.coroutines.launch

class RemoteConfigViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {

    fun fetchRemoteConfig(callback: EndpointCallback) {
        viewModelScope.launch {
            val config = fetchIsNewModelType(remoteConfigRepository)
            callback.onResult(config)
        }
    }
}
