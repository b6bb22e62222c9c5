/*
 * Holds one shared zero-length continuation array so callers need not allocate one.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

public abstract class EmptyArrays {
    public static final Continuation[] EMPTY = new Continuation[0];
}
