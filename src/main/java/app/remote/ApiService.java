package app.remote;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style requests; the result is delivered through the continuation.
 */
public interface ApiService {

    /**
     * Returns a suspend marker or the result; the value itself reaches the caller through the
     * continuation.
     */
    Object request(String type, Continuation $completion);

    Object requestDetail(String idx, String telcomIdx, String type, Continuation $completion);
}
