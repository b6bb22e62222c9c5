/*
 * A single-method callback that takes a value and a Kotlin Continuation.
 */
package core.callback;

import kotlin.coroutines.Continuation;

public interface Callback {
    Object invoke(Object obj, Continuation arg);
}
