/*
 * Declares one method, getMap, which supplies a Map.
 */
package collections.helpers;

import java.util.Map;

public interface MapProvider {

    Map getMap();
}
