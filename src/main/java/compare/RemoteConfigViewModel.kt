/*
 * Exposes one remote-config lookup that runs fetchIsNewModelType in viewModelScope and hands its
 * result to a caller-supplied callback.
 */
package compare

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import app.config.fetchIsNewModelType
import app.config.RemoteConfigRepository
import app.api3.EndpointCallback
import kotlinx.coroutines.launch

/**
 * 리모트 컨피그 관련 기능을 담당하는 ViewModel
 */
class RemoteConfigViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : BaseViewModel() {

    /**
     * 리모트 컨피그 로드
     */
    fun loadRemoteConfig(callback: EndpointCallback) {
        // Clearing the ViewModel cancels this coroutine, and the callback is then never called.
        viewModelScope.launch {
            val config = fetchIsNewModelType(remoteConfigRepository)
            callback.onResult(config)
        }
    }
}
