/*
 * Immutable Parcelable record of nine non-null strings, laid out field for field like CableGetList
 * but a separate type. writeToParcel and the nested Creator must keep one shared field order,
 * because parcel values are read back by position only. equals, hashCode and toString cover all
 * nine fields, so two instances match only when every string matches.
 */
package app.cable.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CableOverwriteData implements Parcelable {
    private final String cbIdx;
    private final String cbmIdx;
    private final String cbData1;
    private final String cbData2;
    private final String cbData3;
    private final String cbData4;
    private final String cbDataImg;
    private final String cbDataImgPath;
    private final String cbRegdate;

    /**
     * Each parameter is checked before assignment, so a null value, such as one a parcel returns
     * for a missing string, aborts construction.
     */
    public CableOverwriteData(String cbIdx, String cbmIdx, String cbData1, String cbData2, String cbData3, String cbData4, String cbDataImg, String cbDataImgPath, String cbRegdate) {
        Intrinsics.checkNotNullParameter(cbIdx, "cbIdx");
        Intrinsics.checkNotNullParameter(cbmIdx, "cbmIdx");
        Intrinsics.checkNotNullParameter(cbData1, "cbData1");
        Intrinsics.checkNotNullParameter(cbData2, "cbData2");
        Intrinsics.checkNotNullParameter(cbData3, "cbData3");
        Intrinsics.checkNotNullParameter(cbData4, "cbData4");
        Intrinsics.checkNotNullParameter(cbDataImg, "cbDataImg");
        Intrinsics.checkNotNullParameter(cbDataImgPath, "cbDataImgPath");
        Intrinsics.checkNotNullParameter(cbRegdate, "cbRegdate");
        this.cbIdx = cbIdx;
        this.cbmIdx = cbmIdx;
        this.cbData1 = cbData1;
        this.cbData2 = cbData2;
        this.cbData3 = cbData3;
        this.cbData4 = cbData4;
        this.cbDataImg = cbDataImg;
        this.cbDataImgPath = cbDataImgPath;
        this.cbRegdate = cbRegdate;
    }

    public final String getCbData1() {
        return this.cbData1;
    }

    public final String getCbData2() {
        return this.cbData2;
    }

    public final String getCbData3() {
        return this.cbData3;
    }

    public final String getCbData4() {
        return this.cbData4;
    }

    @Override
    public int describeContents() {
        // 0 marks the parcel as holding no file descriptors or other special objects.
        return 0;
    }

    public final String getCbDataImg() {
        return this.cbDataImg;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CableOverwriteData)) {
            return false;
        } else {
            CableOverwriteData other = (CableOverwriteData) o;
            // Checks stop at the first differing field; because of the instanceof test, a
            // CableGetList with identical strings never compares equal.
            if (!Intrinsics.areEqual(this.cbIdx, other.cbIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbmIdx, other.cbmIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbData1, other.cbData1)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbData2, other.cbData2)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbData3, other.cbData3)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbData4, other.cbData4)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbDataImg, other.cbDataImg)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cbDataImgPath, other.cbDataImgPath)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cbRegdate, other.cbRegdate);
            }
        }
    }

    public final String getCbDataImgPath() {
        return this.cbDataImgPath;
    }

    public final String getCbIdx() {
        return this.cbIdx;
    }

    public final String getCbRegdate() {
        return this.cbRegdate;
    }

    @Override
    public int hashCode() {
        int idxHash = this.cbIdx.hashCode();
        int cbmIdxHash = this.cbmIdx.hashCode();
        int data1Hash = this.cbData1.hashCode();
        int data2Hash = this.cbData2.hashCode();
        int data3Hash = this.cbData3.hashCode();
        int data4Hash = this.cbData4.hashCode();
        int imgHash = this.cbDataImg.hashCode();
        int imgPathHash = this.cbDataImgPath.hashCode();
        // Each field hash is added then multiplied by 31 before the next, wrapping on overflow;
        // with cbDataImgPath "1" (49), cbRegdate "2" (50) and the rest empty, the result is 49 *
        // 31 + 50 = 1569.
        return ((((((((idxHash * 31 + cbmIdxHash) * 31 + data1Hash) * 31 + data2Hash) * 31 + data3Hash) * 31 + data4Hash) * 31 + imgHash) * 31 + imgPathHash) * 31) + this.cbRegdate.hashCode();
    }

    public final String getCbmIdx() {
        return this.cbmIdx;
    }

    @Override
    public String toString() {
        return "CableOverwriteData(cbIdx=" + this.cbIdx + ", cbmIdx=" + this.cbmIdx + ", cbData1=" + this.cbData1 + ", cbData2=" + this.cbData2 + ", cbData3=" + this.cbData3 + ", cbData4=" + this.cbData4 + ", cbDataImg=" + this.cbDataImg + ", cbDataImgPath=" + this.cbDataImgPath + ", cbRegdate=" + this.cbRegdate + ')';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // These nine writes must stay in the order createFromParcel reads; swapping two lines
        // swaps those fields in every rebuilt copy.
        dest.writeString(this.cbIdx);
        dest.writeString(this.cbmIdx);
        dest.writeString(this.cbData1);
        dest.writeString(this.cbData2);
        dest.writeString(this.cbData3);
        dest.writeString(this.cbData4);
        dest.writeString(this.cbDataImg);
        dest.writeString(this.cbDataImgPath);
        dest.writeString(this.cbRegdate);
    }

    /**
     * The framework reads this public static CREATOR field to recreate instances; it must keep
     * this name and type.
     */
    public static final Parcelable.Creator<CableOverwriteData> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<CableOverwriteData> {
        @Override
        public CableOverwriteData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The arguments are evaluated left to right, so each readString lands in the parameter
            // that matches its write position.
            return new CableOverwriteData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public CableOverwriteData[] newArray(int size) {
            // The new array starts with every slot null.
            return new CableOverwriteData[size];
        }
    }
}
