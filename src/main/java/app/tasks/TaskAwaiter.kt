package app.tasks

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Awaits completion of the task without blocking a thread.
 *
 * @return the result of the given [Task] or
 *  throws corresponding exception if the task was cancelled or failed.
 */
suspend fun <T> Task<T>.await(): T {
    // Passes no token source, so cancelling the awaiting coroutine leaves the task itself running.
    return awaitInternal(this, null)
}

/*
 * Awaits the task; when a [source] is given, it is cancelled if the awaiting coroutine is cancelled.
 */
private suspend fun <T> awaitInternal(task: Task<T>, source: CancellationTokenSource?): T {
    // Already complete, get result or throw corresponding exception
    if (task.isComplete) {
        val e = task.exception
        if (e == null) {
            // A cancelled task carries no exception, so cancellation is checked only after the
            // exception is found null.
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                @Suppress("UNCHECKED_CAST")
                return task.result as T
            }
        } else {
            throw e
        }
    }

    // The listener can fire after the completion check above, so every outcome is routed through
    // the continuation.
    return suspendCancellableCoroutine { cont ->
        task.addOnCompleteListener(DirectExecutor, OnCompleteListener<T> { result ->
            val e = result.exception
            if (e == null) {
                // Cancels the continuation rather than resuming, so the caller sees a
                // CancellationException as in the completed path.
                if (result.isCanceled) cont.cancel() else cont.resume(result.result)
            } else {
                cont.resumeWithException(e)
            }
        })

        // Cancel the task by request, ignore otherwise
        if (source != null) cont.invokeOnCancellation { source.cancel() }
    }
}

/** Runs the completion listener on the thread that completes the task. */
private object DirectExecutor : java.util.concurrent.Executor {
    override fun execute(r: Runnable) {
        r.run()
    }
}
