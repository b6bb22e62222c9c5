/*
 * Package-level map helpers. One tests equality by comparing entry sets, one renders a map as
 * {k=v, ...}, and two enum-backed projections extract an entry's key or value.
 */
package collections.helpers;

import N3.EntryProjection;
import java.util.Map;

public abstract class MapHelpers {
	
	static boolean mapEquals(Map<?, ?> map, Object object) {
		if (map == object) return true;
		else if (object instanceof Map){
			Map<?, ?> other = (Map<?, ?>) object;
			// Maps count as equal when their entry-set views are equal, whatever their concrete
			// types.
			return map.entrySet().equals(other.entrySet());
		} else {
			return false;
		}
	}

	static EntryProjection keyProjection() {
		return MapEntryFunction.KEY;
	}

	static String mapToString(Map<?, ?> map) {
		StringBuilder sb = StringBuilders.newStringBuilder(map.size()).append('{');
		// The first flag suppresses the separator before the first entry, so entries a=1 then b=2
		// give {a=1, b=2} and an empty map gives {}.
		boolean first=true;
		for(Map.Entry<?, ?> entry : map.entrySet()){
			if(!first) {
				sb.append(", ");
			}
			sb.append(entry.getKey())
			.append('=')
			.append(entry.getValue());
			first = false;
		}
		return sb.append('}').toString();
	}

	static EntryProjection valueProjection() {
		return MapEntryFunction.VALUE;
	}
	
	/**
	 * Each constant is a stateless shared projection. apply casts its argument to Map.Entry, so
	 * any other type throws ClassCastException.
	 */
	private enum MapEntryFunction implements EntryProjection {
		KEY {
			@Override
			public Object apply(Object entry) {
				return entryKey((Map.Entry) entry);
			}
			
			public Object entryKey(Map.Entry entry) {
				return entry.getKey();
			}
		},
		VALUE {
			@Override
			public Object apply(Object entry) {

				return entryValue((Map.Entry) entry);
			}
			
			public Object entryValue(Map.Entry entry) {
				return entry.getValue();
			}
		};
		
	}

}
