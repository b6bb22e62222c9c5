/*
 * Declares three suspending network calls, each delivering a StoreInfoResponse through the Kotlin
 * continuation passed as the last argument.
 */
package app.datasource;

import kotlin.coroutines.Continuation;

import app.store.StoreInfoResponse;

public interface ApiGateway {
   Object fetchByKey(String key, Continuation<? super StoreInfoResponse> continuation);

   Object submitDraft(String first, String second, String third, Continuation<? super StoreInfoResponse> continuation);

   Object submitOrder(String first, String second, String third, Continuation<? super StoreInfoResponse> continuation);
}
