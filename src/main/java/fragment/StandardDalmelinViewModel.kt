package fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api3.EndpointConfig
import app.config.RemoteConfigRepository
import app.config.fetchIsNewModelType
import kotlinx.coroutines.launch

/**
 * View model of StandardDalmelinDialog (written from it): a plan label tap asks which endpoint
 * version the remote config names ("isNewModelType") and opens the compare sheet on the latest
 * one, the older plan list otherwise.
 */
class StandardDalmelinViewModel(
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    /** Reads the remote config, then runs [block] on the main thread with the version to use. */
    fun withApiVersion(block: (EndpointConfig) -> Unit) {
        viewModelScope.launch {
            block(fetchIsNewModelType(remoteConfigRepository))
        }
    }
}
