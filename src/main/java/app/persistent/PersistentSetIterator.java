/*
 * Walks a linked set's chain by following each element's next link through the map. It counts the
 * steps taken, so hasNext compares that count with the map size rather than checking for an end
 * marker. The iterator is read-only.
 */
package app.persistent;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public class PersistentSetIterator implements Iterator, KMappedMarker {
   private Object next;
   private int index;
   private final Map map;

   @Override
   public boolean hasNext() {
      // Stops after exactly size() elements, so the end value stored in the last element's link is
      // never returned.
      return this.index < this.map.size();
   }

   @Override
   public Object next() {
      this.ensureHasNext();
      Object answer = this.next;
      ++this.index;
      // The element is looked up again to find its successor. A failed lookup is reported as a
      // concurrent modification, because the element's hash changed after it was added.
      Object links = this.map.get(answer);
      if (links == null) {
         String message = "Hash code of an element (" + answer + ") has changed after it was added to the persistent set.";
         throw new ConcurrentModificationException(message);
      } else {
         ElementLinks elementNode = (ElementLinks)links;
         this.next = elementNode.getNext();
         return answer;
      }
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public PersistentSetIterator(Object first, Map map) {
      this.map = map;
      this.next = first;
   }

   private final void ensureHasNext() {
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      }
   }
}
