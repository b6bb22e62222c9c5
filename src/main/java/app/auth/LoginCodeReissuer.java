/*
 * Contract for a suspending call that reissues a login code from a user id and phone number and
 * yields a JalraRaResponse.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import app.model2.JalraRaResponse;

public interface LoginCodeReissuer {
    Object reissue(String userId, String phoneNumber, Continuation<? super JalraRaResponse> continuation);
}
