/*
 * Lets a string-keyed map of TelecomGroup values travel in a Bundle as a Parcelable. writeToParcel
 * writes a presence flag, the entry count and then each key followed by its group. The nested
 * Creator reads the same sequence back into a LinkedHashMap, which keeps the written entry order.
 * A null map is written as a single 0 and is read back as null.
 */
package app.print.share;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.telecom.TelecomGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableTelecomMap implements Parcelable {
    private final Map map;

    public static final int DEFAULT_SIZE = 8;
    public static final Parcelable.Creator<ParcelableTelecomMap> CREATOR = new Creator();


    public ParcelableTelecomMap(Map map) {
        this.map = map;
    }

    public final Map getMap() {
        return map;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableTelecomMap)) {
            return false;
        }
        ParcelableTelecomMap other = (ParcelableTelecomMap) o;

        // Areequal is null-safe, so two wrappers around null maps compare equal, and otherwise
        // equality follows Map.equals on the contents.
        if (!Intrinsics.areEqual(this.map, other.map)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Map map = this.map;
        // Returns 0 for a null map, so the hash stays consistent with equals.
        return (map == null) ? 0 : map.hashCode();
    }

    public String toString() {
        return "ParcelableJahryoshilMap(map=" + this.map + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        Map source = this.map;
        if (source == null) {
            dest.writeInt(0);
        } else {
            // For example, a two-entry map writes 1, 2, key1, group1, key2, group2, and
            // createFromParcel must read in exactly this order.
            dest.writeInt(1);
            dest.writeInt(source.size());
            Iterator iterator = source.entrySet().iterator();
            while (iterator.hasNext()) {
                // Each value is cast to TelecomGroup, so a value of another type throws
                // ClassCastException and a null value fails when writeToParcel is called on it.
                Map.Entry entry = (Map.Entry) iterator.next();
                dest.writeString((String) entry.getKey());
                ((TelecomGroup) entry.getValue()).writeToParcel(dest, flags);
            }
        }
    }

    public static final class Creator implements Parcelable.Creator {
        public final ParcelableTelecomMap createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            LinkedHashMap map;
            if (parcel.readInt() == 0) {
                map = null;
            } else {
                int source = parcel.readInt();
                // The count read from the parcel sizes the map, and the loop then reads that many
                // key/group pairs.
                map = new LinkedHashMap<>(source);
                for (int destination = 0; destination != source; destination++) {
                    map.put(parcel.readString(), TelecomGroup.CREATOR.createFromParcel(parcel));
                }
            }
            return new ParcelableTelecomMap(map);
        }

        public final ParcelableTelecomMap[] newArray(int size) {
            return new ParcelableTelecomMap[size];
        }
    }
}
