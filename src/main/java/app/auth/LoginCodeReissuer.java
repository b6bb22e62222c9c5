package app.auth;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style call; the result is delivered through the Continuation.
 */
public interface LoginCodeReissuer {
    Object reissue(String userId, String phoneNumber, Continuation continuation);
}
