/*
 * Declares one request handler that takes a Kotlin coroutine Continuation and returns an Object.
 */
package app.callback2;

import kotlin.coroutines.Continuation;

public interface RequestHandler {
    Object handle(Continuation $completion);
}
