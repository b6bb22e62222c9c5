package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

// Sends the key and builder text to the repository; on a "Y" reply the matching offset drops by one.
class DecrementCountsJob(val profileMode: Boolean, val viewModel: SearchViewModel, val key: String, val builder: StringBuilder, val onResult: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow {
            // On failure onResult(false) runs directly from inside the flow, so every path reports
            // exactly once.
            try {
                if (profileMode) {
                    // Each "Y" reply moves nextOffset back by one, keeping later page loads
                    // aligned after one item is gone.
                    if (viewModel.repository.fetchProfile(key, builder.toString()).result == "Y") {
                        viewModel.nextOffset -= 1
                        emit(true)
                    } else emit(false)
                } else {
                    if (viewModel.repository.fetchStatus(key, builder.toString()).result == "Y") {
                        viewModel.prevOffset -= 1
                        emit(true)
                    } else emit(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                onResult(false)
            }
        }.collect { onResult(it) }
    }
}
