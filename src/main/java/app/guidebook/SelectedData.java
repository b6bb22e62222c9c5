/*
 * Parcelable record of an idx, an optional section name, a title and an int count, so it can be
 * passed between Android components. writeToParcel and SelectedDataCreator must write and read the
 * four values in the same order, because a parcel carries no field names.
 */
package app.guidebook;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedData implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild objects from a parcel.
     */
    public static final Parcelable.Creator<SelectedData> CREATOR = new SelectedDataCreator();

    public static final int MAX_SELECTED = 8;

    private final String idx;

    private final String sectionName;

    private final String title;

    private final int count;


    /**
     * Only idx and title are checked; sectionName may be null and stays null.
     */
    public SelectedData(String idx, String sectionName, String title, int count) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(title, "title");
        this.idx = idx;
        this.sectionName = sectionName;
        this.title = title;
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    public final int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SelectedData) && Intrinsics.areEqual(this.idx, ((SelectedData) obj).idx) && Intrinsics.areEqual(this.sectionName, ((SelectedData) obj).sectionName) && Intrinsics.areEqual(this.title, ((SelectedData) obj).title) && this.count == ((SelectedData) obj).count);
    }

    public int hashCode() {
        // A null sectionName adds 0, so two objects with null section names still hash alike, just
        // as equals treats them as equal.
        return ((((this.idx.hashCode() * 31) + (this.sectionName == null ? 0 : this.sectionName.hashCode())) * 31) + this.title.hashCode()) * 31 + Integer.hashCode(this.count);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GuidebookSelectedData(idx=");
        sb.append(this.idx);
        sb.append(", sectionName=");
        sb.append(this.sectionName);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", count=");
        sb.append(this.count);
        sb.append(')');
        return sb.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The write order idx, sectionName, title, count must match the read order in
        // createFromParcel exactly.
        parcel.writeString(this.idx);
        parcel.writeString(this.sectionName);
        parcel.writeString(this.title);
        parcel.writeInt(this.count);
    }

    public static final class SelectedDataCreator implements Creator {
        public final SelectedData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the parcel is read in write order; a null
            // idx or title read back makes the constructor throw.
            return new SelectedData(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
        }

        /**
         * Makes an empty array of the requested size for Android's parcel framework to fill.
         */
        public final SelectedData[] newArray(int i) {
            return new SelectedData[i];
        }
    }
}
