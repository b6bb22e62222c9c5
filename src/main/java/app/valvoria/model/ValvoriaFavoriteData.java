/*
 * Wraps one non-null product index so it can pass through an Android Parcel and be compared by
 * value. writeToParcel stores the single string and Creator.createFromParcel reads it back into a
 * new instance.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ValvoriaFavoriteData implements Parcelable {

    public final static int VERSION = 8;

    public static final Parcelable.Creator<ValvoriaFavoriteData> CREATOR = new Creator();

    private final String productIdx;

    public int describeContents() {
        return 0;
    }

    public ValvoriaFavoriteData(String str) {
        super();
        // The check reports the name productIdx rather than the parameter name str, so error
        // messages match the field.
        Intrinsics.checkNotNullParameter(str, "productIdx");
        this.productIdx = str;
    }

    public final String getProductIdx() {
        return this.productIdx;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ValvoriaFavoriteData)) {
            return false;
        } else {
            ValvoriaFavoriteData data = (ValvoriaFavoriteData) obj;
            // Equality rests on productIdx alone, matching hashCode, which returns that string's
            // hash.
            if (!Intrinsics.areEqual(this.productIdx, data.productIdx)) {
                return false;
            }
        }

        return true;
    }

    public int hashCode() {
        return this.productIdx.hashCode();
    }

    public String toString() {
        return "ValvoriaFavoriteData(productIdx=" + this.productIdx + ")";
    }

    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(productIdx);
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaFavoriteData> {
        @Override
        public final ValvoriaFavoriteData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string in the parcel fails the constructor check instead of yielding an
            // instance without an index.
            return new ValvoriaFavoriteData(parcel.readString());
        }

        @Override
        public final ValvoriaFavoriteData[] newArray(int size) {
            return new ValvoriaFavoriteData[size];
        }
    }
}
