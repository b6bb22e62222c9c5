/*
 * Suspending calls that check an id for duplicates and sign up with a payload.
 */
package app.signup.remote;

import kotlin.coroutines.Continuation;

public interface AuthRemoteSource {
    Object checkDuplicate(String id, Continuation continuation);

    Object signUp(String id, String payload, Continuation continuation);
}
