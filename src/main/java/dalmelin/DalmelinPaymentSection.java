/*
 * Holds a title and an image path and lets Android pass them between components inside a Parcel.
 * writeToParcel writes the title and then the image path as two strings, and the nested creator
 * reads them back in that same order into a new section, so both sides must change together.
 * equals and hashCode compare both strings.
 */
package dalmelin;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DalmelinPaymentSection implements Parcelable {
    private final String title;
    private final String imagePath;
    public static final int SIZE;

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DalmelinPaymentSection)) {
            return false;
        } else {
            DalmelinPaymentSection section = (DalmelinPaymentSection) other;
            if (!Intrinsics.areEqual(this.title, section.title)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imagePath, section.imagePath);
            }
        }
    }

    /**
     * Computes title.hashCode() * 31 + imagePath.hashCode(), covering the same two fields that
     * equals compares.
     */
    public int hashCode() {
        return this.title.hashCode() * 31 + this.imagePath.hashCode();
    }

    @NotNull
    public String toString() {
        return "DalmelinPaymentSection(title=" + this.title + ", imagePath=" + this.imagePath + ")";
    }

    @Override
    public final void writeToParcel(@NotNull Parcel dest, int flags) {
        // A null dest fails here with an exception that names dest, before anything is written.
        Intrinsics.checkNotNullParameter(dest, "dest");
        // The write order is title then imagePath. createFromParcel reads in this order, so
        // swapping one side swaps the two fields.
        dest.writeString(this.title);
        dest.writeString(this.imagePath);
    }

    static {
        SIZE = 8;
    }

    public DalmelinPaymentSection(@NotNull String title, @NotNull String imagePath) {
        super();
        this.title = title;
        this.imagePath = imagePath;
    }

    public static final class DalmelinPaymentSectionCreator implements Creator {
        @NotNull
        @Override
        public final DalmelinPaymentSection createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString fills title and the
            // second fills imagePath.
            return new DalmelinPaymentSection(parcel.readString(), parcel.readString());
        }

        @NotNull
        @Override
        public final DalmelinPaymentSection[] newArray(int size) {
            // Returns an array of nulls of the requested length, which Android uses when reading
            // Parcelable arrays.
            return new DalmelinPaymentSection[size];
        }
    }

    /**
     * Android finds this public static field by the name CREATOR when rebuilding a section from a
     * Parcel.
     */
    @NotNull
    public static final Creator<DalmelinPaymentSection> CREATOR = new DalmelinPaymentSectionCreator();
}
