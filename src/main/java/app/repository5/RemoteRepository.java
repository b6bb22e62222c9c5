/*
 * Declares requestReissue, a suspend-style call that takes a coroutine Continuation and returns an
 * Object.
 */
package app.repository5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

public interface RemoteRepository {
  Object requestReissue(Continuation continuation);
}
