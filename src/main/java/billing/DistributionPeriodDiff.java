/*
 * Holds a period string and a price string as a Parcelable value with field-based equality.
 * writeToParcel writes period and then price, and Creator.createFromParcel rebuilds the object by
 * reading the two strings back in that same order.
 */
package billing;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DistributionPeriodDiff
  implements Parcelable
{
  private final String period;

  private final String price;

  public DistributionPeriodDiff(String p, String pr) {
    // Both arguments are checked for null here, so hashCode and equals can use the fields
    // directly.
    Intrinsics.checkNotNullParameter(p, "period");
    Intrinsics.checkNotNullParameter(pr, "price");
    period=p;
    price=pr;
  }

  public final int describeContents() {
    return 0;
  }

  public final String getPeriod() {
    return period;
  }

  public final String getPrice() {
    return price;
  }

  /**
   * The order of these writes defines the parcel layout that Creator reads. Swapping them would
   * swap the fields on the receiving side.
   */
  public final void writeToParcel(Parcel parcel,int i) {
    Intrinsics.checkNotNullParameter(parcel, "dest");
    parcel.writeString(period);
    parcel.writeString(price);
  }

  public boolean equals(Object p) {
    if (this == p) {
      return true;
    }
    if (!(p instanceof DistributionPeriodDiff)) {
      return false;
    }
    final DistributionPeriodDiff data = (DistributionPeriodDiff) p;
    if (!Intrinsics.areEqual(period, data.period)) {
      return false;
    }
    if (!Intrinsics.areEqual(price, data.price)) {
      return false;
    }
    return true;
  }

  public int hashCode() {
    return this.period.hashCode() * 31 + this.price.hashCode();
  }

  public String toString() {
    String period = this.period;
    String price = this.price;
    // The printed label is DistributionPeriodDiffModel, not the class name.
    StringBuilder sb = new StringBuilder("DistributionPeriodDiffModel(period=");
    sb.append(period);
    sb.append(", price=");
    sb.append(price);
    sb.append(")");
    return sb.toString();
  }

  public static final class Creator implements android.os.Parcelable.Creator<DistributionPeriodDiff> {

    public final DistributionPeriodDiff createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The reads follow the same order as writeToParcel. If the parcel yields a null string, the
      // constructor's null check throws.
      return new DistributionPeriodDiff(parcel.readString(), parcel.readString());
    }

    public final DistributionPeriodDiff[] newArray(int size) {
      return new DistributionPeriodDiff[size];
    }
  }

  public static final int FIELD_COUNT=8;
  /**
   * Android finds this static field by the name CREATOR when unparceling the class.
   */
  public static final Parcelable.Creator<DistributionPeriodDiff> CREATOR= new Creator();

}
