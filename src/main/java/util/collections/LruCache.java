package util.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Adds a key-to-node map so lookups avoid the linear scan in EntryList; the order stays insertion
 * order.
 */
public class LruCache extends EntryList {

    /**
     * A map containing a reference to every node with the key
     */
    private final HashMap nodeMap = new HashMap();

    public boolean contains( Object key ) {
        return nodeMap.containsKey(key);
    }

    // Returns the entry added just before the one for the key, or null if the key is absent.
    public Map.Entry getEntry( Object key ) {
        return (contains(key)) ? ((EntryNode)nodeMap.get(key)).prev : null;
    }

    @Override
    protected EntryNode findNode( Object key ) {
        return (EntryNode) nodeMap.get(key);
    }

    @Override
    public Object put( Object key, Object value ) {
        // An existing key keeps its old value; the new value is dropped and the old one returned.
        EntryNode entry = findNode(key);
        if (entry != null) {
            return entry.value;
        }

        nodeMap.put( key, appendNode(key, value) );

        return null;
    }

    @Override
    public Object remove( Object key ) {
        // Must run before the map entry is removed, because super.remove finds the node through
        // findNode and this map.
        Object value = super.remove(key);
        nodeMap.remove(key);
        return value;
    }
}
