/*
 * Contract for fetching data from a map of parameters as a coroutine call.
 */
package app.repository2;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface DalmelinRepository {
    Object fetch(Map map, Continuation continuation);
}
