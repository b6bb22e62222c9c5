package app.signup.remote;

import V5.e_2;

public interface AuthRemoteSource {
    /**
     * The result is delivered through the continuation, and the returned Object may be a
     * suspension marker.
     */
    Object checkDuplicate(String id, e_2 continuation);

    Object signUp(String id, String payload, e_2 continuation);
}
