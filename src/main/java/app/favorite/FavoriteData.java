/*
 * Wraps a single product index string so it can travel between Android components as a Parcelable.
 * writeToParcel stores the one string, and Creator.createFromParcel reads it back into a new
 * instance, so the two must stay symmetric. Equality and hashing depend only on that index.
 */
package app.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A null productIdx is rejected at construction, so every instance holds a non-null string.
 */
public final class FavoriteData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<FavoriteData> CREATOR = new Creator();
    public static final int VERSION = 8;
    private final String productIdx;

    public FavoriteData(String productIdx) {
        Intrinsics.checkNotNullParameter(productIdx, "productIdx");
        this.productIdx = productIdx;
    }

    public final String getProductIdx() {
        return productIdx;
    }

    public static final class Creator implements android.os.Parcelable.Creator<FavoriteData> {
        @Override
        public final FavoriteData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the same single string that writeToParcel writes; if the parcel yields null,
            // the constructor's null check throws.
            return new FavoriteData(parcel.readString());
        }

        @Override
        public final FavoriteData[] newArray(int size) {
            return new FavoriteData[size];
        }
    }

    @Override
    public final int describeContents() {
        // Zero because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteData)) {
            return false;
        }
        FavoriteData other = (FavoriteData) obj;
        if (!Intrinsics.areEqual(productIdx, other.productIdx)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return productIdx.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteData(productIdx=" + productIdx + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only productIdx; adding a field here needs a matching read in createFromParcel,
        // in the same order.
        dest.writeString(productIdx);
    }
}
