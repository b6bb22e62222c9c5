/*
 * Carries one notice record of two ints and six strings and moves it between Android components
 * through a Parcel. writeToParcel emits the fields in declaration order and CyvoVikCreator reads
 * them back in that same order, so the two must change together. toModel wraps the record in a
 * CyvoVikModel with default display state. Equality and hashing cover all eight fields and handle
 * the nullable strings without throwing.
 */
package notice.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CyvoVik implements Parcelable {
    /**
     * Equals the number of fields written to the parcel.
     */
    public final static int FIELD_COUNT = 8;

    private final int idx;
    private final int order;

    private final String location;

    private final String mobile;

    private final String cable;

    private final String title;

    private final String text;

    private final String image;

    public CyvoVik(int idx, int order, String location, String mobile, String cable, String title, String text, String image) {
        // location and title must be non-null, and a null for either throws here; mobile, cable,
        // text and image may be null.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(title, "title");
        this.idx = idx;
        this.order = order;
        this.location = location;
        this.mobile = mobile;
        this.cable = cable;
        this.title = title;
        this.text = text;
        this.image = image;
    }

    public final String getCable() {
        return this.cable;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getMobile() {
        return this.mobile;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final int getOrder() {
        return this.order;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyvoVik)) {
            return false;
        }
        CyvoVik cyvoVik = (CyvoVik) obj;
        if (this.idx != cyvoVik.idx) {
            return false;
        }
        if (this.order != cyvoVik.order) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, cyvoVik.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mobile, cyvoVik.mobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cable, cyvoVik.cable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, cyvoVik.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, cyvoVik.text)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, cyvoVik.image);
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final CyvoVikModel toModel() {
        // Mask 14 sets bits 2, 4 and 8, so the placeholder false, false and null arguments are all
        // replaced: isNew becomes true, isOpened false and viewType TITLE.
        return new CyvoVikModel(this, false, false, null, 14, null);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Nullable strings add 0 when null, while location and title are hashed directly because
        // the constructor keeps them non-null.
        int iHashCode = ((((this.idx * 31) + this.order) * 31) + this.location.hashCode()) * 31;
        String str = this.mobile;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str4 = this.cable;
        int iHashCode3 = (((iHashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.title.hashCode()) * 31;
        String str2 = this.text;
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.image;
        return iHashCode4 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        int i = this.idx;
        int i2 = this.order;
        String str = this.location;
        String str2 = this.mobile;
        String str3 = this.cable;
        String str4 = this.title;
        String str5 = this.text;
        String str6 = this.image;
        // The printed name is CyvoVikData, not the class name, so log parsing should not rely
        // on it.
        return "CyvoVikData(idx=" + i + ", order=" + i2 + ", location=" + str + ", mobile=" + str2 + ", cable=" + str3 + ", title=" + str4 + ", text=" + str5 + ", image=" + str6 + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // This write order is the parcel format; any reordering or added field must be mirrored in
        // createFromParcel.
        dest.writeInt(this.idx);
        dest.writeInt(this.order);
        dest.writeString(this.location);
        dest.writeString(this.mobile);
        dest.writeString(this.cable);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.image);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<CyvoVik> CREATOR = new CyvoVikCreator();

    public static final class CyvoVikCreator implements Parcelable.Creator {
        @Override
        public final CyvoVik createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the write order: two
            // ints, then location, mobile, cable, title, text, image. A null read for location or
            // title makes the constructor throw.
            return new CyvoVik(parcel.readInt(),parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }
        @Override
        public final CyvoVik[] newArray(int i) {
            // Only allocates an array of the requested size; its slots start null.
            return new CyvoVik[i];
        }
    }
}
