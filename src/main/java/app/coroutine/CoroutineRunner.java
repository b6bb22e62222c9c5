/*
 * Starts or resumes a coroutine through its context's interceptor. If that throws, the error is
 * reported to the completion continuation and then rethrown to the caller. runSafely resumes an
 * existing continuation. startSafely first builds a new coroutine from a block, an argument and
 * the completion. Both share one failure path that unwraps dispatcher wrappers before reporting.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DispatchException;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

public abstract class CoroutineRunner {

    // Reports the failure to the completion, then rethrows it.
    private static final void resumeWithFailure(Continuation completion, Throwable e) {
        // A DispatchException is unwrapped so the completion and the caller both see its cause
        // rather than the wrapper.
        if (e instanceof DispatchException) {
            e = ((DispatchException) e).getCause();
        }
        // The completion is resumed with the failure before the rethrow, so a coroutine waiting on
        // it observes the error even though the exception also propagates here.
        completion.resumeWith(ResultKt.createFailure(e));
        // sneakyThrow never returns. The throw keyword lets this method end without a return path.
        throw CoroutineRunner.<RuntimeException>sneakyThrow(e);
    }

    public static final void runSafely(Continuation continuation, Continuation completion) {
        try {
            // intercepted wraps the continuation with the context's interceptor, so
            // resumeCancellableWith dispatches the Unit resume there and honours cancellation.
            Continuation turn = IntrinsicsKt.intercepted(continuation);
            DispatchedContinuationKt.resumeCancellableWith(turn, Unit.INSTANCE);
        } catch (Throwable e) {
            resumeWithFailure(completion, e);
        }
    }

    public static final void startSafely(Function2 block, Object args, Continuation completion) {
        try {
            // The coroutine is built unintercepted with completion as its final continuation, then
            // intercepted, so its first step runs through the dispatcher.
            Continuation turn = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, args, completion));
            DispatchedContinuationKt.resumeCancellableWith(turn, Unit.INSTANCE);
        } catch (Throwable e) {
            resumeWithFailure(completion, e);
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and checks nothing, so checked exceptions pass
        // through unchanged.
        throw (T) thrown;
    }
}
