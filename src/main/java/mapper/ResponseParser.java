/*
 * Declares two suspending reads over a string map, each returning its result untyped.
 */
package mapper;

import kotlin.coroutines.Continuation;

import java.util.Map;

public interface ResponseParser {
    Object readMap(Map<String, String> map, Continuation continuation);

    Object readFallback(Map<String, String> map, Continuation continuation);
}
