/*
 * Promotion record holding the idx strings it applies to, a period kind, a period length and a
 * price, all in final fields. `writeToParcel` writes the list, the kind's enum name, the period
 * and the price in that order. `PromotionDataCreator` reads them back in the same order, so the
 * two must change together. `equals` and `hashCode` both use all four fields, so equal records
 * hash alike.
 */
package app.insurance4;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InsertPromo implements Parcelable {
    public static final Parcelable.Creator<InsertPromo> CREATOR = new PromotionDataCreator();
    public static final int MAX_ITEMS = 8;
    /**
     * String list written with `writeStringList`. An empty list makes `PlanUtils.filterByIdx`
     * treat the promotion as applying to every idx.
     */
    private final List idxList;
    private final int period;
    private final ChangeAction periodType;
    private final int price;

    public InsertPromo(List idxList, ChangeAction periodType, int period, int price) {
        Intrinsics.checkNotNullParameter(idxList, "idxList");
        Intrinsics.checkNotNullParameter(periodType, "periodType");
        this.idxList = idxList;
        this.periodType = periodType;
        this.period = period;
        this.price = price;
    }

    public final List getIdxList() {
        return this.idxList;
    }

    public final int getPeriod() {
        return this.period;
    }

    public final ChangeAction getPeriodType() {
        return this.periodType;
    }

    public final int getPrice() {
        return this.price;
    }

    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertPromo)) {
            return false;
        }
        InsertPromo insertPromo = (InsertPromo) obj;
        if (!Intrinsics.areEqual(this.idxList, insertPromo.idxList)) {
            return false;
        }
        if (this.periodType != insertPromo.periodType) {
            return false;
        }
        if (this.period != insertPromo.period) {
            return false;
        }
        return this.price == insertPromo.price;
    }

    public int hashCode() {
        return (((((this.idxList.hashCode() * 31) + this.periodType.hashCode()) * 31) + this.period) * 31) + this.price;
    }

    public String toString() {
        List list = this.idxList;
        ChangeAction changeAction = this.periodType;
        int i = this.period;
        int i2 = this.price;
        return "InsurancePromotionData(idxList=" + list + ", periodType=" + ((Object) changeAction) + ", period=" + i + ", price=" + i2 + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "dest");
        out.writeStringList(this.idxList);
        // The kind travels by name, so `valueOf` on read throws `IllegalArgumentException` if a
        // constant is renamed and an old name is read.
        out.writeString(this.periodType.name());
        out.writeInt(this.period);
        out.writeInt(this.price);
    }

    public static final class PromotionDataCreator implements Parcelable.Creator {
        public final InsertPromo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the two `readInt` calls yield period then
            // price, matching the write order.
            return new InsertPromo(parcel.createStringArrayList(), ChangeAction.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt());
        }

        public final InsertPromo[] newArray(int i) {
            return new InsertPromo[i];
        }
    }

    // Names MobileDetailActivity reads this by.

    /** The promotion's amount (getPrice). */
    public final int getAmount() {
        return getPrice();
    }
}
