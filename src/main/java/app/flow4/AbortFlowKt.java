/*
 * Rethrows the abort exception whenever its owner is not the very object passed in.
 */
package app.flow4;

import kotlinx.coroutines.flow.internal.AbortFlowException;

public abstract class AbortFlowKt {
    public static final void checkOwner(AbortFlowException abortFlowException, Object obj) {
        if (abortFlowException.owner != obj) {
            throw abortFlowException;
        }
    }
}
