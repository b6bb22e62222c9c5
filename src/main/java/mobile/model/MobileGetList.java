/*
 * Holds one list entry of nine non-null strings: two ids, four data slots, an image value, an
 * image path and a registration value. It implements Parcelable so an entry can be written to and
 * rebuilt from a Parcel. writeToParcel writes the nine strings in declaration order, and
 * MobileGetListCreator.createFromParcel reads them back in that same order into the constructor,
 * so the two methods must stay in step. Equality, hashing and toString cover all nine fields.
 */
package mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MobileGetList implements Parcelable {
  private final String dsIdx;
  private final String dsmIdx;
  private final String dsData1;
  private final String dsData2;
  private final String dsData3;
  private final String dsData4;
  private final String dsDataImg;
  private final String dsDataImgPath;
  private final String dsRegdate;
  /**
   * Android finds this static field named CREATOR by reflection when unparcelling, so the
   * Parcelable contract requires its name and its public static final modifiers.
   */
  public static final Parcelable.Creator<MobileGetList> CREATOR = new MobileGetListCreator();

  public MobileGetList(String dsIdx, String dsmIdx, String dsData1, String dsData2, String dsData3, String dsData4, String dsDataImg, String dsDataImgPath, String dsRegdate) {
    Intrinsics.checkNotNullParameter(dsIdx, "dsIdx");
    Intrinsics.checkNotNullParameter(dsmIdx, "dsmIdx");
    Intrinsics.checkNotNullParameter(dsData1, "dsData1");
    Intrinsics.checkNotNullParameter(dsData2, "dsData2");
    Intrinsics.checkNotNullParameter(dsData3, "dsData3");
    Intrinsics.checkNotNullParameter(dsData4, "dsData4");
    Intrinsics.checkNotNullParameter(dsDataImg, "dsDataImg");
    Intrinsics.checkNotNullParameter(dsDataImgPath, "dsDataImgPath");
    Intrinsics.checkNotNullParameter(dsRegdate, "dsRegdate");
    this.dsIdx = dsIdx;
    this.dsmIdx = dsmIdx;
    this.dsData1 = dsData1;
    this.dsData2 = dsData2;
    this.dsData3 = dsData3;
    this.dsData4 = dsData4;
    this.dsDataImg = dsDataImg;
    this.dsDataImgPath = dsDataImgPath;
    this.dsRegdate = dsRegdate;
  }

  public final String getDsData1() {
    return dsData1;
  }

  public final String getDsData2() {
    return dsData2;
  }

  public final String getDsData3() {
    return dsData3;
  }

  public final String getDsData4() {
    return dsData4;
  }

  /**
   * Returns 0 because no field is a file descriptor, so no special marshalling flags apply.
   */
  public final int describeContents() {
    return 0;
  }

  public final String getDsDataImg() {
    return dsDataImg;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MobileGetList)) return false;
    MobileGetList other = (MobileGetList) o;
    if (!Intrinsics.areEqual(this.dsIdx, other.dsIdx)) return false;
    if (!Intrinsics.areEqual(this.dsmIdx, other.dsmIdx)) return false;
    if (!Intrinsics.areEqual(this.dsData1, other.dsData1)) return false;
    if (!Intrinsics.areEqual(this.dsData2, other.dsData2)) return false;
    if (!Intrinsics.areEqual(this.dsData3, other.dsData3)) return false;
    if (!Intrinsics.areEqual(this.dsData4, other.dsData4)) return false;
    if (!Intrinsics.areEqual(this.dsDataImg, other.dsDataImg)) return false;
    if (!Intrinsics.areEqual(this.dsDataImgPath, other.dsDataImgPath)) return false;
    if (!Intrinsics.areEqual(this.dsRegdate, other.dsRegdate)) return false;
    return true;
  }

  public final String getDsDataImgPath() {
    return dsDataImgPath;
  }

  public final String getDsIdx() {
    return dsIdx;
  }

  public final String getDsRegdate() {
    return dsRegdate;
  }

  public int hashCode() {
    // A nine-term fold based on 31 in field order, matching the fields that equals compares, so
    // equal entries share a hash.
    return (((((((this.dsIdx.hashCode() * 31 + this.dsmIdx.hashCode()) * 31 + this.dsData1.hashCode()) * 31 + this.dsData2.hashCode()) * 31 + this.dsData3.hashCode()) * 31 + this.dsData4.hashCode()) * 31 + this.dsDataImg.hashCode()) * 31 + this.dsDataImgPath.hashCode()) * 31 + this.dsRegdate.hashCode();
  }

  public final String getDsmIdx() {
    return dsmIdx;
  }

  public String toString() {
    return "MobileGetList(dsIdx=" + this.dsIdx + ", dsmIdx=" + this.dsmIdx + ", dsData1=" + this.dsData1 + ", dsData2=" + this.dsData2 + ", dsData3=" + this.dsData3 + ", dsData4=" + this.dsData4 + ", dsDataImg=" + this.dsDataImg + ", dsDataImgPath=" + this.dsDataImgPath + ", dsRegdate=" + this.dsRegdate + ')';
  }

  /**
   * flags is ignored; each field is written with writeString, and the order here sets the layout
   * that createFromParcel expects.
   */
  public final void writeToParcel(Parcel dest, int flags) {
    Intrinsics.checkNotNullParameter(dest, "dest");
    dest.writeString(this.dsIdx);
    dest.writeString(this.dsmIdx);
    dest.writeString(this.dsData1);
    dest.writeString(this.dsData2);
    dest.writeString(this.dsData3);
    dest.writeString(this.dsData4);
    dest.writeString(this.dsDataImg);
    dest.writeString(this.dsDataImgPath);
    dest.writeString(this.dsRegdate);
  }

  public static final class MobileGetListCreator implements Parcelable.Creator {
    public final MobileGetList createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the nine readString calls map onto the
      // constructor parameters in the order writeToParcel wrote them; a null read in any slot is
      // rejected by the constructor's null checks.
      return new MobileGetList(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public final MobileGetList[] newArray(int size) {
      // Allocates a typed array of nulls of the requested size, as Parcelable.Creator requires for
      // reading arrays of entries.
      return new MobileGetList[size];
    }
  }
}
