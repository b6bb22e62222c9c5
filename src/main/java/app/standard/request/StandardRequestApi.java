/*
 * Declares three coroutine-style requests taking one, two or three strings; each takes a
 * Continuation and returns Object.
 */
package app.standard.request;

import kotlin.coroutines.Continuation;

public interface StandardRequestApi {
    Object requestOne(String first, Continuation continuation);

    Object requestThree(String first, String second, String third, Continuation continuation);

    Object requestTwo(String first, String second, Continuation continuation);
}
