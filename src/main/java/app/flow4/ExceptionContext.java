/*
 * A coroutine context that carries a Throwable next to another context. Lookups, key removal,
 * folding and plus all go to the wrapped context, so the contexts minusKey and plus return no
 * longer carry the cause.
 */
package app.flow4;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ExceptionContext implements CoroutineContext {
    private final CoroutineContext delegate;
    /**
     * Reachable only through this wrapper, since get and fold see just the wrapped context.
     */
    public final Throwable cause;

    public ExceptionContext(Throwable cause, CoroutineContext coroutineContext) {
        this.delegate = coroutineContext;
        this.cause = cause;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return this.delegate.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key key) {
        return this.delegate.minusKey(key);
    }

    @Override
    public Object fold(Object obj, Function2 operation) {
        return this.delegate.fold(obj, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.delegate.plus(coroutineContext);
    }
}
