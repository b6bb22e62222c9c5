/*
 * Package-level list helpers that follow the contracts of List.equals, indexOf and lastIndexOf.
 * Each one uses indexed get calls when the list implements RandomAccess and walks a ListIterator
 * otherwise. Two public factories also build an ArrayList, optionally filled through
 * Iterators.addAll.
 */
package collections.helpers;

import N3.SelfReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ListHelpers {
	
	static boolean listEquals(List<?> list, Object object) {
		// If the argument is the same reference that SelfReference.self returns for the list, the
		// lists are equal with no size or element check.
		if (object == SelfReference.self(list)){
			return true;
		}
		if (!(object instanceof List)) {
			return false;
		}
		List<?> other = (List<?>) object;
		int size = list.size();
		// Comparing sizes first lets the indexed loop read other.get(i) for every i below size
		// without going out of range.
		if (size != other.size()) return false;
		// Indexed access is used only when both lists are RandomAccess, because get(i) on a
		// sequential list may walk the list on every call.
		if ((list instanceof RandomAccess) && (other instanceof RandomAccess))
		{
			int i=0;
			while (i < size){
				if (!N3.f_2.a(list.get(i), other.get(i)))
					return false;
				i++;
			}
			return true;
		} else {
			return Iterators.elementsEqual(list.iterator(),other.iterator());
		}
	}

	static int indexOf(List<?> list, Object object) {
		if (list instanceof RandomAccess) {
			return indexOfRandomAccess(list, object);
		}
		ListIterator<?> iterator = list.listIterator();
		while (iterator.hasNext()) {
			if (N3.f_2.a(object, iterator.next())) {
				// After next(), previousIndex() is the index of the element just returned, so
				// searching [x, y] for y yields 1.
				return iterator.previousIndex();
			}
		}
		return -1;
	}

	private static int indexOfRandomAccess(List<?> list, Object object) {
		int size = list.size();
		// Null gets its own loop compared with ==, so object.equals is only called on a non-null
		// object.
		if (object == null) {
			for (int i = 0; i < size; i++) {
				if (list.get(i) == null) {
					return i;
				}
			}
		} else {
			for (int i = 0; i < size; i++) {
				if (object.equals(list.get(i))) {
					return i;
				}
			}

		}
		return -1;
	}

	static int lastIndexOf(List<?> list, Object object) {
		if (list instanceof RandomAccess) {
			return lastIndexOfRandomAccess(list, object);
		}
		// The iterator starts past the last element, so for [a, b, a] and a the first previous()
		// returns a and nextIndex() then reports 2.
		ListIterator<?> iterator = list.listIterator(list.size());
		while (iterator.hasPrevious()) {
			if (N3.f_2.a(object, iterator.previous())) {
				return iterator.nextIndex();
			}
		}
		return -1;
	}
	
	private static int lastIndexOfRandomAccess(List<?> list, Object object){
		if (object == null){
			for (int i = list.size() - 1; i >= 0; i--) {
				if (list.get(i) == null){
					return i;
				}              
            }
		} else {
			for (int i = list.size() - 1; i >= 0; i--) {
				if (object.equals(list.get(i))){
					return i;
				}              
            }
		}
		return -1;
	}
	
	// Creates an empty ArrayList.
	public static java.util.ArrayList newArrayList() {
		return new java.util.ArrayList();
    }
	
	// Creates an ArrayList holding the elements the iterator has left.
	public static java.util.ArrayList newArrayListFromIterator(Iterator iterator){
		java.util.ArrayList arrayList = newArrayList();
		Iterators.addAll(arrayList,iterator);
		return arrayList;	
	}
	
}
