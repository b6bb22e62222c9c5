/*
 * Lets only the newest producer run per reference: produceLatest stores its job with the value
 * from start, cancels and awaits the job it replaced, then runs block, while getLatest reads
 * whichever value is currently stored.
 */
package app.compose.modifier

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job

private class JobValuePair(
    val job: Job?,
    val value: Any?,
)

fun newStateRef(): AtomicReference<Any?> = wrapStateRef(AtomicReference(null))

private fun wrapStateRef(reference: AtomicReference<Any?>): AtomicReference<Any?> = reference

fun AtomicReference<Any?>.getLatest(): Any? = (get() as JobValuePair?)?.value

/**
 * Runs [block] with the value produced by [start], after cancelling and awaiting
 * the job of the previously stored pair.
 */
suspend fun AtomicReference<Any?>.produceLatest(
    start: CoroutineScope.() -> Any?,
    block: suspend (value: Any?) -> Any?
): Any? = coroutineScope {
    val pair = JobValuePair(this.coroutineContext.job, start())
    (this@produceLatest.getAndSet(pair) as JobValuePair?)?.job?.cancelAndJoin()
    try {
        block.invoke(pair.value)
    } finally {
        // Clears the reference only if it still holds this call's pair, so a newer call that
        // already replaced it keeps its entry.
        this@produceLatest.compareAndSet(pair, null)
    }
}
