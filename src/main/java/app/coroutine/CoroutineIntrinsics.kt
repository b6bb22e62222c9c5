/*
 * Runs a suspending block directly on the caller's thread, without going through a dispatcher, and
 * delivers what it produces. startUndispatched sends the outcome to a completion continuation.
 * awaitBlock and awaitTimeoutBlock instead make the cable the block's continuation, move the cable
 * to completion, and turn its final state into a return value or a thrown exception. The
 * suppression lets the file use the internal kotlinx.coroutines declarations imported below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.jvm.internal.probeCoroutineResumed
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import app.coroutine.CableInfo

object CoroutineIntrinsics {

    fun startUndispatched(
        block: suspend (Any?) -> Any?,
        receiver: Any?,
        completion: Continuation<Any?>
    ) {
        // probeCoroutineCreated may hand back a wrapped continuation for the debug probes, so
        // every later step uses actualCompletion rather than completion.
        val actualCompletion = probeCoroutineCreated(completion)
        val result = try {
            val context = actualCompletion.context
            // Installs the context's thread-local elements for this synchronous start; the finally
            // restores them even if the block throws, so the caller's thread is left as it was.
            val oldValue = updateThreadContext(context, null)
            try {
                probeCoroutineResumed(actualCompletion)
                block.startCoroutineUninterceptedOrReturn(receiver, actualCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // The cause wrapped in a DispatchException is reported instead of the wrapper; any
            // other throwable reaches completion unchanged.
            val ex = if (e is DispatchException) e.cause else e
            actualCompletion.resumeWith(Result.failure(ex))
            // Returning here keeps completion from being resumed a second time below.
            return
        }
        // A block that suspended resumes completion itself later, so only a synchronous result is
        // delivered here.
        if (result !== COROUTINE_SUSPENDED) {
            actualCompletion.resumeWith(Result.success(result))
        }
    }

    fun awaitBlock(
        cable: CableInfo,
        receiver: Any?,
        block: suspend (Any?) -> Any?
    ): Any? {
        val result = try {
            // With the cable as continuation, a block that suspends resumes the cable later
            // instead of returning here.
            block.startCoroutineUninterceptedOrReturn(receiver, cable)
        } catch (e: Throwable) {
            // A throw becomes a failure state, so makeCompleting handles success and failure on
            // one path.
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = cable.makeCompleting(result)
        // Children are still running, so the caller suspends until the cable finishes later.
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        // afterCompletion runs before either the value is returned or the failure is thrown.
        cable.afterCompletion()
        if (state is CompletedExceptionally) throw state.cause
        return state.unboxState()
    }

    /**
     * Same flow as awaitBlock except for a timeout raised for the cable itself.
     */
    fun awaitTimeoutBlock(
        cable: CableInfo,
        receiver: Any?,
        block: suspend (Any?) -> Any?
    ): Any? {
        val result = try {
            block.startCoroutineUninterceptedOrReturn(receiver, cable)
        } catch (e: Throwable) {
            CompletedExceptionally(e)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = cable.makeCompleting(result)
        if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
        cable.afterCompletion()
        if (state is CompletedExceptionally) {
            val cause = state.cause
            // A timeout of this very coroutine still yields the block's own result
            if (cause is TimeoutCancellationException && cause.coroutine === cable) {
                // This uses result, the block's raw outcome, not the cable's state: if the block
                // returned 5 but the cable's timeout fired, 5 is returned; if the block threw, its
                // own exception is rethrown.
                if (result is CompletedExceptionally) throw result.cause
                return result
            }
            // A timeout of another coroutine, or any other failure, propagates as is.
            throw cause
        }
        return state.unboxState()
    }
}
