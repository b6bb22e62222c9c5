package network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Suspend-style remote calls; each returns a result or a coroutine suspension marker.
 */
public interface RemoteDataSource {

    public Object fetchByParams(Map params, Continuation continuation);
    public Object fetchByKey(String key, Continuation continuation);
}
