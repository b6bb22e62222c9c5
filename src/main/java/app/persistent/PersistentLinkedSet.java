/*
 * Immutable set that keeps insertion order by storing, for each element, an ElementLinks entry
 * that names its previous and next element. The entries live in a persistent hash map, and the
 * first and last fields mark the two ends of the chain. add and remove never change this instance;
 * they build a new map and return a new set, and iteration walks the next links from first.
 * ChainEnd.INSTANCE fills the end fields when the set is empty.
 */
package app.persistent;

import chain.ChainEnd;

import immutable.PersistentSet;

import immutablemap.PersistentHashMap;

import kotlin.collections.AbstractSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PersistentLinkedSet extends AbstractSet implements PersistentSet {
   private final Object first;
   private final Object last;
   private final PersistentHashMap map;
   public static final PersistentLinkedSet.Companion Companion = new PersistentLinkedSet.Companion(null);
   public static final int $stable = 8;
   /**
    * Shared empty set whose two ends both hold ChainEnd.INSTANCE.
    */
   private static final PersistentLinkedSet EMPTY;

   @Override
   public PersistentSet add(Object element) {
      // Adding an element that is already present returns this set unchanged, so the element keeps
      // its original position.
      if (this.map.containsKey(element)) {
         return this;
      } else if (this.isEmpty()) {
         // A lone element is both first and last.
         return new PersistentLinkedSet(element, element, this.map.withEntry(element, new ElementLinks()));
      } else {
         Object lastElement = this.last;
         Object lastValue = this.map.get(lastElement);
         Intrinsics.checkNotNull(lastValue);
         ElementLinks lastLinks = (ElementLinks)lastValue;
         // Links the old last element forward to the new element, and records the old last element
         // as the new element's previous, so order follows insertion.
         PersistentHashMap newMap = this.map.withEntry(lastElement, lastLinks.withNext(element)).withEntry(element, new ElementLinks(lastElement));
         return new PersistentLinkedSet(this.first, element, newMap);
      }
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public int getSize() {
      return this.map.size();
   }

   @Override
   public Iterator iterator() {
      return new PersistentSetIterator(this.first, this.map);
   }

   @Override
   public PersistentSet remove(Object element) {
      // Removing an element that is absent returns this set unchanged.
      ElementLinks node = (ElementLinks)this.map.get(element);
      if (node == null) {
         return this;
      } else {
         // Drops the element first, then patches its neighbours in the new map so the chain skips
         // it.
         PersistentHashMap newMap = this.map.withoutKey(element);
         if (node.hasPrevious()) {
            Object previousValue = newMap.get(node.getPrevious());
            Intrinsics.checkNotNull(previousValue);
            ElementLinks previousLinks = (ElementLinks)previousValue;
            // The previous neighbour now points to the removed element's next, which may be the
            // end of the chain.
            newMap = newMap.withEntry(node.getPrevious(), previousLinks.withNext(node.getNext()));
         }

         if (node.hasNext()) {
            Object nextValue = newMap.get(node.getNext());
            Intrinsics.checkNotNull(nextValue);
            ElementLinks nextLinks = (ElementLinks)nextValue;
            newMap = newMap.withEntry(node.getNext(), nextLinks.withPrevious(node.getPrevious()));
         }

         // When the removed element had no neighbour on one side, that end of the set moves to the
         // link stored on the element. Otherwise the end stays as it was.
         Object newFirst = !node.hasPrevious() ? node.getNext() : this.first;
         Object newLast = !node.hasNext() ? node.getPrevious() : this.last;
         return new PersistentLinkedSet(newFirst, newLast, newMap);
      }
   }

   static {
      PersistentHashMap emptyMap = PersistentHashMap.Companion.empty();
      Object end = ChainEnd.INSTANCE;
      EMPTY = new PersistentLinkedSet(end, end, emptyMap);
   }

   public PersistentLinkedSet(Object first, Object last, PersistentHashMap map) {
      this.first = first;
      this.last = last;
      this.map = map;
   }

   public static final PersistentLinkedSet access$getEMPTY$cp() {
      return EMPTY;
   }

   public static final class Companion {
      public final PersistentSet getEmpty() {
         return PersistentLinkedSet.access$getEMPTY$cp();
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
