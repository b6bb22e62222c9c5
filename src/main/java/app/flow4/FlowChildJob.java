/*
 * A scope coroutine that ignores a child failing with ChildCancelledException and cancels itself
 * for any other cause.
 */
package app.flow4;

import kotlinx.coroutines.flow.internal.ChildCancelledException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

final class FlowChildJob extends ScopeCoroutine {
    public FlowChildJob(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, continuation);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        // Returning true reports the child's cancellation as handled.
        return cause instanceof ChildCancelledException ? true : cancelImpl$kotlinx_coroutines_core(cause);
    }
}
