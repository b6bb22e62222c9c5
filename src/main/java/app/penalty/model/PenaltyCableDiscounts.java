/*
 * Carries eleven categories of discount data across Android Parcels. Each category is a list of
 * groups, and each group is a list of Parcelable items. The constructor stores the lists after
 * null checks, and equals, hashCode and toString work on their contents. writeToParcel emits the
 * categories in a fixed order with size prefixes, and Creator.createFromParcel reads them back in
 * that same order. The two methods must change together: nothing else keeps them paired, and a
 * block moved in only one of them shifts every category after it.
 */
package app.penalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PenaltyCableDiscounts implements Parcelable {

    public static final int $stable = 8;
    /**
     * Android looks up a static field named CREATOR to rebuild instances from a Parcel, so its
     * name and static modifier must stay as they are.
     */
    public static final Parcelable.Creator<PenaltyCableDiscounts> CREATOR = new Creator();

    /**
     * Each of these eleven fields holds a list of groups, each group a list of Parcelable items,
     * which is the shape the parceling code reads and writes. The raw List type does not check
     * that shape, so a wrong element type only shows up as a ClassCastException when the object is
     * written.
     */
    private final List netDiscounts;
    private final List wifiDiscounts;
    private final List televiDiscounts;
    private final List settopDiscounts;
    private final List phoneDiscounts;
    private final List valvoriaDiscounts;
    private final List iotPackageDiscounts;
    private final List iotDalmelinDiscounts;
    private final List iotValvoriaDiscounts;
    private final List cctvDiscounts;
    private final List cctvValvoriaDiscounts;

    /**
     * Every argument must be non-null, or Intrinsics throws a NullPointerException that names it.
     * The lists are stored by reference, so changes made later through the caller's references
     * show up in this object.
     */
    public PenaltyCableDiscounts(List netDiscounts, List wifiDiscounts, List televiDiscounts, List settopDiscounts, List phoneDiscounts, List valvoriaDiscounts, List iotPackageDiscounts, List iotDalmelinDiscounts, List iotValvoriaDiscounts, List cctvDiscounts, List cctvValvoriaDiscounts) {
        Intrinsics.checkNotNullParameter(netDiscounts, "netDiscounts");
        Intrinsics.checkNotNullParameter(wifiDiscounts, "wifiDiscounts");
        Intrinsics.checkNotNullParameter(televiDiscounts, "televiDiscounts");
        Intrinsics.checkNotNullParameter(settopDiscounts, "settopDiscounts");
        Intrinsics.checkNotNullParameter(phoneDiscounts, "phoneDiscounts");
        Intrinsics.checkNotNullParameter(valvoriaDiscounts, "valvoriaDiscounts");
        Intrinsics.checkNotNullParameter(iotPackageDiscounts, "iotPackageDiscounts");
        Intrinsics.checkNotNullParameter(iotDalmelinDiscounts, "iotDalmelinDiscounts");
        Intrinsics.checkNotNullParameter(iotValvoriaDiscounts, "iotValvoriaDiscounts");
        Intrinsics.checkNotNullParameter(cctvDiscounts, "cctvDiscounts");
        Intrinsics.checkNotNullParameter(cctvValvoriaDiscounts, "cctvValvoriaDiscounts");
        this.netDiscounts = netDiscounts;
        this.wifiDiscounts = wifiDiscounts;
        this.televiDiscounts = televiDiscounts;
        this.settopDiscounts = settopDiscounts;
        this.phoneDiscounts = phoneDiscounts;
        this.valvoriaDiscounts = valvoriaDiscounts;
        this.iotPackageDiscounts = iotPackageDiscounts;
        this.iotDalmelinDiscounts = iotDalmelinDiscounts;
        this.iotValvoriaDiscounts = iotValvoriaDiscounts;
        this.cctvDiscounts = cctvDiscounts;
        this.cctvValvoriaDiscounts = cctvValvoriaDiscounts;
    }

    /**
     * Returns the stored list itself, as the other getters do, so changes made through it alter
     * this object's equals, hashCode and parceled form.
     */
    public final List getNetDiscounts() {
        return this.netDiscounts;
    }

    public final List getWifiDiscounts() {
        return this.wifiDiscounts;
    }

    public final List getTeleviDiscounts() {
        return this.televiDiscounts;
    }

    public final List getSettopDiscounts() {
        return this.settopDiscounts;
    }

    public final List getPhoneDiscounts() {
        return this.phoneDiscounts;
    }

    public final List getValvoriaDiscounts() {
        return this.valvoriaDiscounts;
    }

    public final List getIotPackageDiscounts() {
        return this.iotPackageDiscounts;
    }

    public final List getIotDalmelinDiscounts() {
        return this.iotDalmelinDiscounts;
    }

    public final List getIotValvoriaDiscounts() {
        return this.iotValvoriaDiscounts;
    }

    /**
     * Intrinsics.areEqual is a null-safe equals, and List.equals compares element by element. Two
     * instances therefore match only when every category has equal groups holding equal items in
     * the same order.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenaltyCableDiscounts)) {
            return false;
        }
        PenaltyCableDiscounts that = (PenaltyCableDiscounts) other;
        if (!Intrinsics.areEqual(this.netDiscounts, that.netDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiDiscounts, that.wifiDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.televiDiscounts, that.televiDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.settopDiscounts, that.settopDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneDiscounts, that.phoneDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valvoriaDiscounts, that.valvoriaDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iotPackageDiscounts, that.iotPackageDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iotDalmelinDiscounts, that.iotDalmelinDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iotValvoriaDiscounts, that.iotValvoriaDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cctvDiscounts, that.cctvDiscounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cctvValvoriaDiscounts, that.cctvValvoriaDiscounts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the eleven list hashes with the multiplier 31 in field order. List.hashCode
        // depends on content, so objects that are equal by equals get equal hashes, and the
        // constructor's null checks keep these calls from failing.
        return (((((((((((((((((((this.netDiscounts.hashCode() * 31) + this.wifiDiscounts.hashCode()) * 31) + this.televiDiscounts.hashCode()) * 31) + this.settopDiscounts.hashCode()) * 31) + this.phoneDiscounts.hashCode()) * 31) + this.valvoriaDiscounts.hashCode()) * 31) + this.iotPackageDiscounts.hashCode()) * 31) + this.iotDalmelinDiscounts.hashCode()) * 31) + this.iotValvoriaDiscounts.hashCode()) * 31) + this.cctvDiscounts.hashCode()) * 31) + this.cctvValvoriaDiscounts.hashCode();
    }

    public String toString() {
        // Each list prints through its own toString, so nested groups appear as bracketed lists
        // inside the output.
        return "PenaltyCableDiscounts(netDiscounts=" + this.netDiscounts + ", wifiDiscounts=" + this.wifiDiscounts + ", televiDiscounts=" + this.televiDiscounts + ", settopDiscounts=" + this.settopDiscounts + ", phoneDiscounts=" + this.phoneDiscounts + ", valvoriaDiscounts=" + this.valvoriaDiscounts + ", iotPackageDiscounts=" + this.iotPackageDiscounts + ", iotDalmelinDiscounts=" + this.iotDalmelinDiscounts + ", iotValvoriaDiscounts=" + this.iotValvoriaDiscounts + ", cctvDiscounts=" + this.cctvDiscounts + ", cctvValvoriaDiscounts=" + this.cctvValvoriaDiscounts + ")";
    }

    public int describeContents() {
        // Zero declares that no file descriptors or other special objects are written into the
        // parcel.
        return 0;
    }

    /**
     * Each category is written as its outer size, then for each group the group size followed by
     * that many Parcelables. For example, [[a,b],[]] is written as 2, 2, a, b, 0. The categories
     * go out in field order from net through cctvValvoria.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is rejected before any category is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        List $this$writeParcelableList$iv = this.netDiscounts;
        // The outer size goes first so the reader knows how many groups to expect and can size its
        // list up front.
        dest.writeInt($this$writeParcelableList$iv.size());
        for (List discount : (List<List>) $this$writeParcelableList$iv) {
            // Each group carries its own size prefix because groups can differ in length,
            // including zero.
            dest.writeInt(discount.size());
            // writeParcelable records the item's class name ahead of its data, which lets
            // readParcelable find the class again. A null item is written as a null marker.
            for (Parcelable penaltyDiscount : (List<Parcelable>) discount)
                dest.writeParcelable(penaltyDiscount, flags);
        }
        // Wifi follows net in the stream, so the reader's second outer size comes from this
        // writeInt.
        List $this$writeParcelableList$iv2 = this.wifiDiscounts;
        dest.writeInt($this$writeParcelableList$iv2.size());
        for (List discount2 : (List<List>) $this$writeParcelableList$iv2) {
            dest.writeInt(discount2.size());
            for (Parcelable penaltyDiscount2 : (List<Parcelable>) discount2)
                dest.writeParcelable(penaltyDiscount2, flags);
        }
        // Televi is third; its position must match the third read block in createFromParcel.
        List $this$writeParcelableList$iv3 = this.televiDiscounts;
        dest.writeInt($this$writeParcelableList$iv3.size());
        for (List discount3 : (List<List>) $this$writeParcelableList$iv3) {
            dest.writeInt(discount3.size());
            for (Parcelable penaltyDiscount3 : (List<Parcelable>) discount3)
                dest.writeParcelable(penaltyDiscount3, flags);
        }
        // Settop is fourth, and each group size written here is the n5 that the reader loops on.
        List $this$writeParcelableList$iv4 = this.settopDiscounts;
        dest.writeInt($this$writeParcelableList$iv4.size());
        for (List discount4 : (List<List>) $this$writeParcelableList$iv4) {
            dest.writeInt(discount4.size());
            for (Parcelable penaltyDiscount4 : (List<Parcelable>) discount4)
                dest.writeParcelable(penaltyDiscount4, flags);
        }
        // Phone is fifth. Two groups of one item each, x and y, add 2, 1, x, 1, y to the stream.
        List $this$writeParcelableList$iv5 = this.phoneDiscounts;
        dest.writeInt($this$writeParcelableList$iv5.size());
        for (List discount5 : (List<List>) $this$writeParcelableList$iv5) {
            dest.writeInt(discount5.size());
            for (Parcelable penaltyDiscount5 : (List<Parcelable>) discount5)
                dest.writeParcelable(penaltyDiscount5, flags);
        }
        // Valvoria is sixth. An empty category still writes its zero size, so the reader stays
        // aligned.
        List $this$writeParcelableList$iv6 = this.valvoriaDiscounts;
        dest.writeInt($this$writeParcelableList$iv6.size());
        for (List discount6 : (List<List>) $this$writeParcelableList$iv6) {
            dest.writeInt(discount6.size());
            for (Parcelable penaltyDiscount6 : (List<Parcelable>) discount6)
                dest.writeParcelable(penaltyDiscount6, flags);
        }
        // IoT package is seventh, the first of three IoT categories, which go out in package,
        // dalmelin, valvoria order.
        List $this$writeParcelableList$iv7 = this.iotPackageDiscounts;
        dest.writeInt($this$writeParcelableList$iv7.size());
        for (List discount7 : (List<List>) $this$writeParcelableList$iv7) {
            dest.writeInt(discount7.size());
            for (Parcelable penaltyDiscount7 : (List<Parcelable>) discount7)
                dest.writeParcelable(penaltyDiscount7, flags);
        }
        // Eighth category. Only the size prefixes separate categories, so a wrong count here would
        // shift every later read.
        List $this$writeParcelableList$iv8 = this.iotDalmelinDiscounts;
        dest.writeInt($this$writeParcelableList$iv8.size());
        for (List discount8 : (List<List>) $this$writeParcelableList$iv8) {
            dest.writeInt(discount8.size());
            for (Parcelable penaltyDiscount8 : (List<Parcelable>) discount8)
                dest.writeParcelable(penaltyDiscount8, flags);
        }
        // Ninth, and the last of the IoT categories.
        List $this$writeParcelableList$iv9 = this.iotValvoriaDiscounts;
        dest.writeInt($this$writeParcelableList$iv9.size());
        for (List discount9 : (List<List>) $this$writeParcelableList$iv9) {
            dest.writeInt(discount9.size());
            for (Parcelable penaltyDiscount9 : (List<Parcelable>) discount9)
                dest.writeParcelable(penaltyDiscount9, flags);
        }
        // Tenth; cctv comes before cctvValvoria both here and in the reader.
        List $this$writeParcelableList$iv10 = this.cctvDiscounts;
        dest.writeInt($this$writeParcelableList$iv10.size());
        for (List discount10 : (List<List>) $this$writeParcelableList$iv10) {
            dest.writeInt(discount10.size());
            for (Parcelable penaltyDiscount10 : (List<Parcelable>) discount10)
                dest.writeParcelable(penaltyDiscount10, flags);
        }
        // Last category; the object's data in the parcel ends with its final item.
        List $this$writeParcelableList$iv11 = this.cctvValvoriaDiscounts;
        dest.writeInt($this$writeParcelableList$iv11.size());
        for (List discount11 : (List<List>) $this$writeParcelableList$iv11) {
            dest.writeInt(discount11.size());
            for (Parcelable penaltyDiscount11 : (List<Parcelable>) discount11)
                dest.writeParcelable(penaltyDiscount11, flags);
        }
    }

    /**
     * Rebuilds instances by reading exactly the values writeToParcel produced, in the same order;
     * newArray serves Parcel code that reads typed arrays.
     */
    public static final class Creator implements Parcelable.Creator {
        public final PenaltyCableDiscounts createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A negative size read from a corrupted parcel makes the ArrayList constructor throw
            // IllegalArgumentException before the loop runs. A size of zero yields an empty
            // category.
            int n = parcel.readInt();
            ArrayList netList = new ArrayList(n);
            for (int i = 0; i != n; i++) {
                int n2 = parcel.readInt();
                ArrayList group = new ArrayList(n2);
                for (int j = 0; j != n2; j++) {
                    // Item classes are resolved through this class's own loader, so they must be
                    // loadable from it. A null marker reads back as a null element.
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                netList.add(group);
            }
            ArrayList netDiscounts = netList;
            // Second outer size, which becomes wifiDiscounts.
            int $this$createTypedArrayList$iv = parcel.readInt();
            ArrayList wifiList = new ArrayList($this$createTypedArrayList$iv);
            for (int i2 = 0; i2 != $this$createTypedArrayList$iv; i2++) {
                int n3 = parcel.readInt();
                ArrayList group = new ArrayList(n3);
                for (int j2 = 0; j2 != n3; j2++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                wifiList.add(group);
            }
            ArrayList wifiDiscounts = wifiList;
            // Third outer size, which becomes televiDiscounts.
            int $this$createTypedArrayList$iv2 = parcel.readInt();
            ArrayList televiList = new ArrayList($this$createTypedArrayList$iv2);
            for (int i3 = 0; i3 != $this$createTypedArrayList$iv2; i3++) {
                int n4 = parcel.readInt();
                ArrayList group = new ArrayList(n4);
                for (int j3 = 0; j3 != n4; j3++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                televiList.add(group);
            }
            ArrayList televiDiscounts = televiList;
            // Fourth outer size, which becomes settopDiscounts.
            int $this$createTypedArrayList$iv3 = parcel.readInt();
            ArrayList settopList = new ArrayList($this$createTypedArrayList$iv3);
            for (int i4 = 0; i4 != $this$createTypedArrayList$iv3; i4++) {
                int n5 = parcel.readInt();
                ArrayList group = new ArrayList(n5);
                for (int j4 = 0; j4 != n5; j4++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                settopList.add(group);
            }
            ArrayList settopDiscounts = settopList;
            // Fifth outer size, which becomes phoneDiscounts. For the stream 2, 1, x, 1, y it
            // yields [[x], [y]].
            int $this$createTypedArrayList$iv4 = parcel.readInt();
            ArrayList phoneList = new ArrayList($this$createTypedArrayList$iv4);
            for (int i5 = 0; i5 != $this$createTypedArrayList$iv4; i5++) {
                int n6 = parcel.readInt();
                ArrayList group = new ArrayList(n6);
                for (int j5 = 0; j5 != n6; j5++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                phoneList.add(group);
            }
            ArrayList phoneDiscounts = phoneList;
            // Sixth outer size, which becomes valvoriaDiscounts; a written zero gives an empty
            // list here.
            int $this$createTypedArrayList$iv5 = parcel.readInt();
            ArrayList valvoriaList = new ArrayList($this$createTypedArrayList$iv5);
            for (int i6 = 0; i6 != $this$createTypedArrayList$iv5; i6++) {
                int n7 = parcel.readInt();
                ArrayList group = new ArrayList(n7);
                for (int j6 = 0; j6 != n7; j6++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                valvoriaList.add(group);
            }
            ArrayList valvoriaDiscounts = valvoriaList;
            // Seventh outer size, the first of the three IoT categories.
            int $this$createTypedArrayList$iv6 = parcel.readInt();
            ArrayList iotPackageList = new ArrayList($this$createTypedArrayList$iv6);
            for (int i7 = 0; i7 != $this$createTypedArrayList$iv6; i7++) {
                int n8 = parcel.readInt();
                ArrayList group = new ArrayList(n8);
                for (int j7 = 0; j7 != n8; j7++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                iotPackageList.add(group);
            }
            ArrayList iotPackageDiscounts = iotPackageList;
            // Eighth outer size, which becomes iotDalmelinDiscounts.
            int $this$createTypedArrayList$iv7 = parcel.readInt();
            ArrayList iotDalmelinList = new ArrayList($this$createTypedArrayList$iv7);
            for (int i8 = 0; i8 != $this$createTypedArrayList$iv7; i8++) {
                int n9 = parcel.readInt();
                ArrayList group = new ArrayList(n9);
                for (int j8 = 0; j8 != n9; j8++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                iotDalmelinList.add(group);
            }
            ArrayList iotDalmelinDiscounts = iotDalmelinList;
            // Ninth outer size, which becomes iotValvoriaDiscounts.
            int $this$createTypedArrayList$iv8 = parcel.readInt();
            ArrayList iotValvoriaList = new ArrayList($this$createTypedArrayList$iv8);
            for (int i9 = 0; i9 != $this$createTypedArrayList$iv8; i9++) {
                int n10 = parcel.readInt();
                ArrayList group = new ArrayList(n10);
                for (int j9 = 0; j9 != n10; j9++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                iotValvoriaList.add(group);
            }
            ArrayList iotValvoriaDiscounts = iotValvoriaList;
            // Tenth outer size, which becomes cctvDiscounts.
            int $this$createTypedArrayList$iv9 = parcel.readInt();
            ArrayList cctvList = new ArrayList($this$createTypedArrayList$iv9);
            for (int i10 = 0; i10 != $this$createTypedArrayList$iv9; i10++) {
                int n11 = parcel.readInt();
                ArrayList group = new ArrayList(n11);
                for (int j10 = 0; j10 != n11; j10++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                cctvList.add(group);
            }
            ArrayList cctvDiscounts = cctvList;
            // Eleventh and last outer size, which becomes cctvValvoriaDiscounts.
            int $this$createTypedArrayList$iv10 = parcel.readInt();
            ArrayList cctvValvoriaList = new ArrayList($this$createTypedArrayList$iv10);
            for (int i11 = 0; i11 != $this$createTypedArrayList$iv10; i11++) {
                int n12 = parcel.readInt();
                ArrayList group = new ArrayList(n12);
                for (int j11 = 0; j11 != n12; j11++) {
                    group.add(parcel.readParcelable(PenaltyCableDiscounts.class.getClassLoader()));
                }
                cctvValvoriaList.add(group);
            }
            ArrayList cctvValvoriaDiscounts = cctvValvoriaList;
            // Arguments follow constructor order, which is also stream order, so each list lands
            // in the field it was written from.
            return new PenaltyCableDiscounts(netDiscounts, wifiDiscounts, televiDiscounts, settopDiscounts, phoneDiscounts, valvoriaDiscounts, iotPackageDiscounts, iotDalmelinDiscounts, iotValvoriaDiscounts, cctvDiscounts, cctvValvoriaDiscounts);
        }

        public final PenaltyCableDiscounts[] newArray(int size) {
            // Returns an array of nulls of the requested length.
            return new PenaltyCableDiscounts[size];
        }
    }
}
