package mapper;

import kotlin.coroutines.Continuation;

import java.util.Map;

/**
 * Parses a response body given as a map, with a separate fallback entry point.
 */
public interface ResponseParser {
    Object readMap(Map map, Continuation continuation);

    Object readFallback(Map map, Continuation continuation);
}
