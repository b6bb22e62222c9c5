package mapper;

import V5.e_2;

import java.util.Map;

/**
 * Parses a response body given as a map, with a separate fallback entry point.
 */
public interface ResponseParser {
    Object readMap(Map map, e_2 continuation);

    Object readFallback(Map map, e_2 continuation);
}
