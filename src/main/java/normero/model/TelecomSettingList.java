/*
 * Holds an ordered, mutable list of NormeRoTelecomItem entries and passes it between Android
 * components as a Parcelable. The list reference is stored as given and each item carries its own
 * selected flag. toggleAt and deselectAll change items in place, while the query and join methods
 * read which ones are selected. duplicate and copy build new holders, and defaultTelecoms supplies
 * a fixed eight-entry list when the marker constructor's mask asks for it. writeToParcel writes a
 * count followed by each item, and the nested creator reads that count and the items back in the
 * same order.
 */
package normero.model;

import kotlin.collections.CollectionsKt;

import android.os.Parcel;
import android.os.Parcelable;

import app.carrier.Carrier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TelecomSettingList implements Parcelable {

    /**
     * Kept by reference: getTelecoms returns this same list, so any change made through it is
     * visible here.
     */
    private final List<NormeRoTelecomItem> telecoms;

    public static final Parcelable.Creator<TelecomSettingList> CREATOR;
    /**
     * Equals the number of entries defaultTelecoms builds.
     */
    public static final int TELECOM_COUNT;

    public TelecomSettingList(List<NormeRoTelecomItem> telecoms) {
        super();
        // A null list throws immediately.
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        this.telecoms = telecoms;
    }

    // Bit 0 of mask replaces the given list with the default telecom list.
    public TelecomSettingList(List<NormeRoTelecomItem> telecoms, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? defaultTelecoms() : telecoms);
    }

    private static List<NormeRoTelecomItem> defaultTelecoms() {
        // Each call builds new items in a new mutable list, so holders created from defaults do
        // not share items. The last two entries pass a second Carrier and a different final flag
        // value from the first six.
        return CollectionsKt.arrayListOf(new NormeRoTelecomItem[]{
                new NormeRoTelecomItem("SK", Carrier.SKT, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("KT", Carrier.KT, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("LG", Carrier.LG, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("7M", Carrier.Telink, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("MM", Carrier.MMobile, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("UM", Carrier.UMobi, null, false, 12, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("Hello(KT망)", Carrier.Hello, Carrier.KT, false, 8, (DefaultConstructorMarker)null),
                new NormeRoTelecomItem("Hello(LG망)", Carrier.Hello, Carrier.LG, false, 8, (DefaultConstructorMarker)null)});
    }

    // Copy with defaults: bit 0 of mask keeps the source's telecoms.
    public static TelecomSettingList copy(TelecomSettingList source, List telecoms, int mask, Object marker) {
        // With bit 0 set, the passed telecoms argument is ignored in favour of the source's list.
        // Either way the list is wrapped as is, not copied.
        if ((mask & 1) != 0) {
            telecoms = source.telecoms;
        }

        return source.copy(telecoms);
    }

    public final TelecomSettingList copy(List<NormeRoTelecomItem> telecoms) {
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        // The new holder shares the given list object.
        return new TelecomSettingList(telecoms);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TelecomSettingList) {
                TelecomSettingList that = (TelecomSettingList)other;
                if (Intrinsics.areEqual(this.telecoms, that.telecoms)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final boolean exactlyOneSelected() {
        Iterable items = (Iterable)this.telecoms;
        // Gathers every selected item into a new list and checks its size, so zero or two or more
        // selections give false.
        Collection selected = (Collection)(new ArrayList());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            Object item = iterator.next();
            if (((NormeRoTelecomItem)item).isSelected()) {
                selected.add(item);
            }
        }

        if (selected.size() == 1) {
            return true;
        } else {
            return false;
        }
    }

    // True when every telecom is selected or none is.
    public final boolean allSelected() {
        Iterable items = (Iterable)this.telecoms;
        boolean result;
        Iterator iterator;
        // An empty list counts as uniformly selected and returns true without iterating.
        if (items instanceof Collection && ((Collection)items).isEmpty()) {
            result = true;
        } else {
            iterator = items.iterator();
            result = true;

            // The first pass stops at the first unselected item; if one is found, a second pass
            // checks that none is selected. Example: [selected, unselected] fails the first pass
            // at index 1 and the second at index 0, giving false.
            while(iterator.hasNext()) {
                if (!((NormeRoTelecomItem)iterator.next()).isSelected()) {
                    result = false;
                    break;
                }
            }

            if (!result) {
                iterator = items.iterator();
                result = true;

                while(iterator.hasNext()) {
                    if (((NormeRoTelecomItem)iterator.next()).isSelected()) {
                        result = false;
                        break;
                    }
                }
            }
        }

        return result;
    }

    public final boolean anySelected() {
        Iterable items = (Iterable)this.telecoms;
        boolean result;
        // An empty list returns false. Otherwise the loop advances until a selected item appears,
        // and returns false once the iterator runs out.
        if (items instanceof Collection && ((Collection)items).isEmpty()) {
            result = false;
        } else {
            Iterator iterator = items.iterator();

            do {
                if (!iterator.hasNext()) {
                    result = false;
                    return result;
                }
            } while(!((NormeRoTelecomItem)iterator.next()).isSelected());

            result = true;
        }

        return result;
    }

    public final TelecomSettingList duplicate() {
        Iterable items = (Iterable)this.telecoms;
        // collectionSizeOrDefault uses the list size as the initial capacity, and 10 only for a
        // non-collection iterable.
        Collection copies = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10)));
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            NormeRoTelecomItem item = (NormeRoTelecomItem)iterator.next();
            // Each item goes through NormeRoTelecomItem.copy$default and the results fill a new
            // list, so the returned holder never shares this list object.
            copies.add(NormeRoTelecomItem.copy$default(item, (String)null, (Carrier)null, (Carrier)null, false, 15, (Object)null));
        }

        return new TelecomSettingList((List)copies);
    }

    public final void deselectAll() {
        // Changes items in place, so any other holder that shares these item objects sees them
        // deselected too.
        Iterator iterator = ((List)this.telecoms).iterator();

        while(iterator.hasNext()) {
            ((NormeRoTelecomItem)iterator.next()).setSelected(false);
        }

    }

    public final List<NormeRoTelecomItem> getTelecoms() {
        return this.telecoms;
    }

    @Override
    public int hashCode() {
        return this.telecoms.hashCode();
    }

    public final String joinSelectedCodes() {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = ((List)this.telecoms).iterator();

        while(iterator.hasNext()) {
            NormeRoTelecomItem item = (NormeRoTelecomItem)iterator.next();
            if (item.isSelected()) {
                // A separator is added only once the builder holds text, so selected items
                // described as A and C give "A, C". An empty first description leaves the next one
                // without a leading separator.
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(item.describeTelecom());
            }
        }

        String joined = builder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
        return joined;
    }

    public final String joinSelectedNames() {
        // Joins in the same way as joinSelectedCodes, but uses each selected item's name.
        StringBuilder builder = new StringBuilder();
        Iterator iterator = ((List)this.telecoms).iterator();

        while(iterator.hasNext()) {
            NormeRoTelecomItem item = (NormeRoTelecomItem)iterator.next();
            if (item.isSelected()) {
                if (builder.length() > 0) {
                    builder.append(", ");
                }

                builder.append(item.getName());
            }
        }

        String joined = builder.toString();
        Intrinsics.checkNotNullExpressionValue(joined, "toString(...)");
        return joined;
    }

    public final void toggleAt(int index) {
        // get throws IndexOutOfBoundsException outside 0..size-1; XOR with true then flips the
        // item's selected flag.
        NormeRoTelecomItem item = (NormeRoTelecomItem)telecoms.get(index);
        item.setSelected(item.isSelected() ^ true);
    }

    @Override
    public String toString() {
        return "SupprotNormeRoSettingTelecom(telecoms=" + this.telecoms + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        List items = this.telecoms;
        // The count comes first, then the items in list order; createFromParcel depends on exactly
        // this layout.
        dest.writeInt(items.size());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            NormeRoTelecomItem item = (NormeRoTelecomItem)iterator.next();
            item.writeToParcel(dest, flags);
        }

    }

    public static final class TelecomSettingListCreator implements Parcelable.Creator<TelecomSettingList> {
        @Override
        public final TelecomSettingList createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int count = parcel.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            // Otherwise exactly count items are read, in the order writeToParcel wrote them.
            ArrayList list = new ArrayList(count);
            int i = 0;
            while (i != count) {
                list.add(NormeRoTelecomItem.CREATOR.createFromParcel(parcel));
                ++i;
            }
            return new TelecomSettingList(list);
        }

        @Override
        public final TelecomSettingList[] newArray(int size) {
            return new TelecomSettingList[size];
        }
    }

    static {
        TELECOM_COUNT = 8;
        // Parcelable requires this static CREATOR field; it uses the nested creator to rebuild
        // holders from a Parcel.
        CREATOR = new TelecomSettingList.TelecomSettingListCreator();
    }
}
