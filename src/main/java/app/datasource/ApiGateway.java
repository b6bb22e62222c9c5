package app.datasource;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

/**
 * Suspending contract: each method takes the caller's Continuation and returns either the result
 * or a suspension marker, so callers must pass a live continuation.
 */
public interface ApiGateway {
   Object fetch(String key, Continuation continuation);

   Object send(String first, String second, String third, Continuation continuation);

   Object request(String first, String second, String third, Continuation continuation);
}
