/*
 * Declares the service contract: five calls take a Kotlin Continuation and return Object, the
 * shape suspending functions have when seen from Java, and two members are plain synchronous
 * calls.
 */
package mcare.api;

import kotlin.coroutines.Continuation;

public interface McareService {
    Object fetchByPath(String value, Continuation continuation);

    Object postWithHeaders(String first, String second, Continuation continuation);

    Object deleteById(String value, Continuation continuation);

    Object fetchWithQuery(String value, Continuation continuation);

    boolean checkStatus(boolean flag, String value);

    Object fetchAll(Continuation continuation);

    void setFlag(boolean flag, String first, String second);
}
