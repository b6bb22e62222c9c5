package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

// Sends the key and builder text to the repository; on a "Y" reply the matching offset drops by decrementBy.
class CollectCountsJob(val profileMode: Boolean, val viewModel: SearchViewModel, val key: String, val builder: StringBuilder, val decrementBy: Int, val onResult: (Boolean) -> Unit) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Emits exactly one value or none: an exception from the repository is only printed, so
        // onResult is never called in that case.
        flow {
            var shouldContinue = false
            try {
                if (profileMode) {
                    // The offset changes only when the reply is exactly "Y"; any other result
                    // emits false and leaves both offsets untouched.
                    if (viewModel.repository.fetchProfile(key, builder.toString()).result == "Y") {
                        viewModel.nextOffset -= decrementBy
                        shouldContinue = true
                    }
                } else {
                    if (viewModel.repository.fetchStatus(key, builder.toString()).result == "Y") {
                        viewModel.prevOffset -= decrementBy
                        shouldContinue = true
                    }
                }
                emit(shouldContinue)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.collect { onResult(it) }
    }
}
