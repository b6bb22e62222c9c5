/*
 * Represents one overwrite payload as nine non-null strings with the same field layout as
 * MobileGetList, and implements Parcelable so it can be carried in a Parcel. The nested
 * MobileOverwriteDataCreator rebuilds an instance by reading nine strings in exactly the order
 * writeToParcel writes them. Adding, removing or reordering a field therefore needs the same
 * change in both methods. equals, hashCode and toString include every field.
 */
package mobile.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MobileOverwriteData implements Parcelable {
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
   * Must stay public, static and named CREATOR, because the Parcelable mechanism looks it up by
   * reflection to recreate instances.
   */
  public static final Parcelable.Creator<MobileOverwriteData> CREATOR = new MobileOverwriteDataCreator();

  public MobileOverwriteData(String dsIdx, String dsmIdx, String dsData1, String dsData2, String dsData3, String dsData4, String dsDataImg, String dsDataImgPath, String dsRegdate) {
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
   * Zero signals that the parcelled form contains no file descriptors.
   */
  public final int describeContents() {
    return 0;
  }

  public final String getDsDataImg() {
    return dsDataImg;
  }

  /**
   * Compares the fields pairwise in declaration order and stops at the first mismatch;
   * Intrinsics.areEqual is a null-tolerant equals, although the constructor already rules out null
   * fields.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MobileOverwriteData)) return false;
    MobileOverwriteData other = (MobileOverwriteData) o;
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
    // Each step multiplies the running value by 31 and adds the next field's hash, in the order
    // the fields are declared.
    return (((((((this.dsIdx.hashCode() * 31 + this.dsmIdx.hashCode()) * 31 + this.dsData1.hashCode()) * 31 + this.dsData2.hashCode()) * 31 + this.dsData3.hashCode()) * 31 + this.dsData4.hashCode()) * 31 + this.dsDataImg.hashCode()) * 31 + this.dsDataImgPath.hashCode()) * 31 + this.dsRegdate.hashCode();
  }

  public final String getDsmIdx() {
    return dsmIdx;
  }

  public String toString() {
    return "MobileOverwriteData(dsIdx=" + this.dsIdx + ", dsmIdx=" + this.dsmIdx + ", dsData1=" + this.dsData1 + ", dsData2=" + this.dsData2 + ", dsData3=" + this.dsData3 + ", dsData4=" + this.dsData4 + ", dsDataImg=" + this.dsDataImg + ", dsDataImgPath=" + this.dsDataImgPath + ", dsRegdate=" + this.dsRegdate + ')';
  }

  /**
   * Writes the nine strings with writeString in declaration order and ignores flags;
   * createFromParcel reads them back in this same order.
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

  public static final class MobileOverwriteDataCreator implements Parcelable.Creator {
    public final MobileOverwriteData createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Each readString call takes the next string from the Parcel, and Java's left-to-right
      // argument evaluation assigns them to dsIdx through dsRegdate in turn; a null string in any
      // position fails the constructor's non-null checks instead of producing an entry.
      return new MobileOverwriteData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    public final MobileOverwriteData[] newArray(int size) {
      // Creates an array of the requested length for Parcel code that reads arrays of these
      // objects.
      return new MobileOverwriteData[size];
    }
  }
}
