/*
 * Carries a list of groups of Parcelable items across Android Parcel boundaries. writeToParcel
 * flattens the nested list into a group count followed, for each group, by its size and its items.
 * TelecomListCreator reads the same sequence back into new ArrayLists. The two sides must change
 * together, because the format has no tags and any mismatch shifts every later read.
 */
package app.telecom;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TelecomGroup implements Parcelable {
    public static final int MAX_ITEMS = 8;
    public static final Parcelable.Creator<TelecomGroup> CREATOR = new TelecomListCreator();
    private List<List<Parcelable>> telecomList;

    public TelecomGroup(List<List<Parcelable>> list) {
        this.telecomList = list;
    }

    public final List<List<Parcelable>> getTelecomList() {
        return this.telecomList;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelecomGroup)) {
            return false;
        }
        TelecomGroup jahryoshilData = (TelecomGroup) obj;
        if (!Intrinsics.areEqual(this.telecomList, jahryoshilData.telecomList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null telecomList throws NullPointerException. The hash follows the nested
        // List.hashCode and each item's own hashCode.
        return this.telecomList.hashCode();
    }

    @Override
    public String toString() {
        // The text starts with the label JahryoshilData rather than the class name, so search logs
        // for that label.
        return "JahryoshilData(telecomList=" + this.telecomList + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        List<List<Parcelable>> list = this.telecomList;
        // For example, [[a, b], []] is written as 2, then 2, a, b, then 0. A null outer list or a
        // null group throws here.
        parcel.writeInt(list.size());
        Iterator<List<Parcelable>> groupIterator = list.iterator();
        while (groupIterator.hasNext()) {
            List<Parcelable> group = groupIterator.next();
            parcel.writeInt(group.size());
            Iterator<Parcelable> itemIterator = group.iterator();
            while (itemIterator.hasNext()) {
                parcel.writeParcelable(itemIterator.next(), flags);
            }
        }
    }

    public static final class TelecomListCreator implements Parcelable.Creator<TelecomGroup> {
        @Override // android.os.Parcelable.Creator
        public final TelecomGroup createFromParcel(Parcel parcel) {
            int groupCount = parcel.readInt();
            // The counts come straight from the parcel and set each ArrayList's capacity up front.
            // Items are read with TelecomGroup's class loader, so every item class must be
            // loadable through it.
            ArrayList groups = new ArrayList(groupCount);
            int groupIndex = 0;
            // The loops test with != against the count, so counts are expected to be non-negative.
            // A negative count already fails earlier, because the ArrayList constructor throws
            // IllegalArgumentException.
            while (groupIndex != groupCount) {
                groupIndex++;
                int itemCount = parcel.readInt();
                ArrayList items = new ArrayList(itemCount);
                int itemIndex = 0;
                while (itemIndex != itemCount) {
                    itemIndex++;
                    items.add(parcel.readParcelable(TelecomGroup.class.getClassLoader()));
                }
                groups.add(items);
            }
            return new TelecomGroup(groups);
        }

        @Override // android.os.Parcelable.Creator
        public final TelecomGroup[] newArray(int size) {
            // Returns an array of the requested length filled with nulls, as Parcelable.Creator
            // expects.
            return new TelecomGroup[size];
        }
    }
}
