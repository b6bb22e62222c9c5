package app.util3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] on the main dispatcher and passes every value to [consumer].
 */
internal class LaunchCollectCoroutine<T>(
    private val flow: Flow<T>,
    private val consumer: (T) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Switching to Main.immediate runs the consumer on the main thread without redispatching
        // when already there; this suspends until the flow completes.
        withContext(Dispatchers.Main.immediate) {
            flow.collect { consumer(it) }
        }
    }
}
