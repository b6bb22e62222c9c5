/*
 * Keeps key/value entries in insertion order in a doubly linked list, with no duplicate keys, and
 * lets iterators keep working while entries are removed. Each iterator handed out is registered as
 * a weak key in a WeakHashMap, so iterators no longer referenced drop out. remove passes the node
 * to every live iterator before unlinking it, while its links are still intact. Lookup walks the
 * list from the head; findNode is protected, and LruCache replaces it with a HashMap lookup.
 */
package util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EntryList implements Iterable {

    // live iterators that are told about every removed node
    private final WeakHashMap iterators;
    /**
     * Updated by appendNode and remove, so size needs no traversal.
     */
    private int count;
    /**
     * Package-private so other classes in the package can start from the first node; head is null
     * when the list is empty, as is tail.
     */
    EntryNode head;
    private EntryNode tail;

    public EntryList() {
        iterators = new WeakHashMap();
        count = 0;
    }

    static class EntryNode implements Map.Entry {
        final Object key;
        final Object value;
        EntryNode next;
        EntryNode prev;

        EntryNode( Object key, Object value ) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals( Object other ) {
            if (other == this) {
                return true;
            } else if (!(other instanceof EntryNode)) {
                return false;
            }

            EntryNode castOther = (EntryNode) other;

            // Entries are equal when both keys and values are equal, whatever their neighbours.
            if (!key.equals(castOther.key) || !value.equals(castOther.value))
                return false;

            return true;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            // XOR of the key and value hashes, the rule Map.Entry uses, so equal entries hash
            // alike.
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public Object setValue( Object value ) {
            // Entries cannot be changed once created.
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return ""+key+"="+value;
        }
    }

    /**
     * Receives each node just before remove unlinks it.
     */
    public abstract static class NodeListener {
        abstract void onRemove( EntryNode position );
    }

    public class NodeIterator extends NodeListener implements Iterator {
        private EntryNode current;
        // true until the first call of next()
        private boolean first = true;

        NodeIterator() {
        }

        @Override
        void onRemove( EntryNode position ) {
            // Removing the node last returned steps back one, so the following next() yields its
            // successor. With A, B, C and current B, removing B sets current to A, and next()
            // returns A.next, which is now C. With no previous node, first is reset so next()
            // starts again from the new head.
            if (position == current) {
                current = current.prev;
                first = (current == null);
            }
        }

        @Override
        public Map.Entry next() {
            // Past the end this returns null instead of throwing.
            if (first) {
                first = false;
                current = head;
            } else {
                current = (current != null) ? current.next : null;
            }
            return current;
        }

        @Override
        public boolean hasNext() {
            return (first) ? head != null : (current != null && current.next != null);
        }
    }

    private static class DescendingIterator extends BaseIterator {

        DescendingIterator( EntryNode from, EntryNode to ) {
            super(from, to);
        }

        @Override
        EntryNode prevNode( EntryNode entryNode ) {
            return entryNode.next;
        }

        @Override
        EntryNode nextNode( EntryNode entryNode1 ) {
            return entryNode1.prev;
        }
    }

    static class AscendingIterator extends BaseIterator {

        AscendingIterator( EntryNode from, EntryNode to ) {
            super(from, to);
        }

        @Override
        EntryNode prevNode( EntryNode entryNode ) {
            return entryNode.prev;
        }

        @Override
        EntryNode nextNode( EntryNode entryNode ) {
            return entryNode.next;
        }
    }

    private abstract static class BaseIterator extends NodeListener implements Iterator {

        EntryNode current;
        EntryNode end;

        BaseIterator( EntryNode from, EntryNode to ) {
            this.end = to;
            this.current = from;
        }

        abstract EntryNode prevNode( EntryNode entryNode );
        abstract EntryNode nextNode( EntryNode entryNode );

        private EntryNode advance() {
            // current is the next node to return and end is the last one, inclusive; reaching end,
            // or a null end, stops the walk.
            return (current != end && end != null) ? nextNode(current) : null;
        }

        @Override
        public void onRemove( EntryNode position ) {
            // Removing the one node that is both pending and last ends the iteration.
            if (end == position && position == current) {
                end = current = null;
            }

            // If the last node goes, the stop point moves one step back toward the start.
            if (end == position) {
                end = prevNode(end);
            }

            // If the pending node goes, skip to its successor; this works because the links are
            // still intact during the callback.
            if (current == position) {
                current = advance();
            }
        }

        @Override
        public Map.Entry next() {
            var n = current;
            current = advance();
            return n;
        }

        @Override
        public boolean hasNext() {
            return current != null;
        }
    }

    public Iterator descendingIterator() {
        // Walks from tail to head; the subclass swaps next and prev.
        BaseIterator i = new DescendingIterator(tail, head);
        iterators.put(i, false);
        return i;
    }

    @Override
    public boolean equals( Object other ) {
        if (other == this) {
            return true;
        } else if (!(other instanceof EntryList)) {
            return false;
        }

        var castOther = (EntryList) other;

        // Equal size first, then pairwise entry comparison in order, so equal lists must also
        // share their order.
        if (this.size() != castOther.size()) {
            return false;
        }

        Iterator thisIter  = iterator();
        Iterator otherIter = castOther.iterator();

        while (thisIter.hasNext() && otherIter.hasNext()) {
            var thisEntry  = (Map.Entry)thisIter.next();
            Object otherEntry = otherIter.next();
            if ((thisEntry == null && otherEntry != null) || (thisEntry != null && !thisEntry.equals(otherEntry)))
                return false;
        }

        return !(thisIter.hasNext() || otherIter.hasNext());
    }

    public Map.Entry getFirst() {
        return head;
    }

    protected EntryNode findNode( Object key ) {
        var p = head;
        while (p != null && !p.key.equals(key)) {
            p = p.next;
        }
        return p;
    }

    @Override
    public int hashCode() {
        // Sum of the entry hashes, so the result ignores order yet still agrees with equals.
        int h = 0;
        for (Iterator iter = iterator(); iter.hasNext(); ) {
            var entry = (Map.Entry)iter.next();
            h += entry.hashCode();
        }
        return h;
    }

    public NodeIterator newIterator() {
        NodeIterator i = new NodeIterator();
        // Registering lets remove correct this iterator; only the map's keys are used.
        iterators.put(i, Boolean.FALSE);
        return i;
    }

    @Override
    public Iterator iterator() {
        BaseIterator i = new AscendingIterator(head, tail);
        iterators.put(i, false);
        return i;
    }

    public Map.Entry getLast() {
        return tail;
    }

    /**
     * @return created node
     */
    EntryNode appendNode( Object key, Object value ) {
        // Appends after tail with no key check; put checks for duplicates before calling this.
        EntryNode node = new EntryNode(key, value);
        ++count;

        // On an empty list the new node becomes both head and tail.
        if (tail == null) {
            head = tail = node;
            return node;
        } else {
            tail.next = node;
            node.prev = tail;
            tail = node;
        }
        return node;
    }

    public Object put( Object key, Object value ) {
        EntryNode entry = findNode(key);

        // An existing key keeps its old value: put returns it and leaves the list unchanged, so
        // the first value stored wins.
        if (entry != null) {
            return entry.value;
        }

        appendNode(key, value);

        return null;
    }

    public Object remove( Object key ) {
        EntryNode node = findNode(key);

        if (node == null) {
            return null;
        }

        --count;

        // Listeners are told before unlinking so they can still follow node.prev and node.next.
        if (!iterators.isEmpty()) {
            for (NodeListener listener : (Set<NodeListener>) iterators.keySet()) {
                listener.onRemove(node);
            }
        }

        EntryNode r = node.next;
        EntryNode t = node.prev;

        // Bypass the node on both sides, moving head or tail when it sat at an end.
        if (t != null) {
            t.next = r;
        } else {
            head = r;
        }

        if (r != null) {
            r.prev = t;
        } else {
            tail = t;
        }

        // Clearing the links detaches the removed node from the list.
        node.next = node.prev = null;

        return node.value;
    }

    public int size() {
        return count;
    }

    @Override
    public String toString() {
        var s = new StringBuilder();
        s.append("[");
        // Produces the form [k1=v1, k2=v2] through EntryNode.toString.
        for (var p = iterator(); p.hasNext(); ) {
            s.append(p.next().toString());
            if (p.hasNext()) {
                s.append(", ");
            }
        }
        return s.append("]").toString();
    }
}
