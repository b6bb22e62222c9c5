package app.api2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Suspend-style calls taking a parameter map and a coroutine continuation.
 */
public interface RemoteApi {
    Object fetchDetail(Map map, Continuation continuation);

    Object fetchList(Map map, Continuation continuation);
}
