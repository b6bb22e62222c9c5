/*
 * Parcelable value holding two index strings, a content string and a list of image paths. Only the
 * content and the paths have getters. writeToParcel writes the four fields in a fixed order and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 * Equality and hashing use all four fields.
 */
package app.draravia;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SupportImage implements Parcelable {

    /**
     * The Creator instance Android uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SupportImage> CREATOR = new Creator();

    private final String tsIdx;
    private final String tkIdx;
    private final String content;
    private final List<String> imagePathList;

    public SupportImage(String tsIdx, String tkIdx, String content, List<String> imagePathList) {
        Intrinsics.checkNotNullParameter(tsIdx, "tsIdx");
        Intrinsics.checkNotNullParameter(tkIdx, "tkIdx");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(imagePathList, "imagePathList");
        this.tsIdx = tsIdx;
        this.tkIdx = tkIdx;
        this.content = content;
        // The list reference is stored as given, so changes made through the caller's reference
        // show up here.
        this.imagePathList = imagePathList;
    }

    public final String getContent() {
        return content;
    }

    public final List<String> getImagePathList() {
        return imagePathList;
    }

    public final int describeContents() {
        // Returning 0 declares that the parcel contents hold no file descriptors.
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SupportImage)) {
            return false;
        } else {
            SupportImage that = (SupportImage) other;
            if (!Intrinsics.areEqual(this.tsIdx, that.tsIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tkIdx, that.tkIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.content, that.content)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imagePathList, that.imagePathList);
            }
        }
    }

    public int hashCode() {
        // Chains the field hashes with multiplier 31. For example, hashes 1, 2, 3 and 4 give ((1 *
        // 31 + 2) * 31 + 3) * 31 + 4 = 31810.
        int result = this.tsIdx.hashCode();
        result = result * 31 + this.tkIdx.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.imagePathList.hashCode();
        return result;
    }

    public String toString() {
        return "Lte5GDraraViaImage(tsIdx=" + this.tsIdx + ", tkIdx=" + this.tkIdx + ", content=" + this.content + ", imagePathList=" + this.imagePathList + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {

        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.tsIdx);
        dest.writeString(this.tkIdx);
        dest.writeString(this.content);
        // The list is written last, so createFromParcel must read it last as well.
        dest.writeStringList(this.imagePathList);

    }

    public static final class Creator implements Parcelable.Creator {

        public final SupportImage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads by position in write order: tsIdx, tkIdx, content, then the path list. A null
            // string read from the parcel fails the constructor's null check.
            return new SupportImage(parcel.readString(), parcel.readString(), parcel.readString(), parcel.createStringArrayList());
        }

        public final SupportImage[] newArray(int size) {
            // Typed array the Parcelable framework asks for when unparcelling arrays of this type.
            return new SupportImage[size];
        }
    }

}
