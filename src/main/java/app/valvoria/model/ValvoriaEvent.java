/*
 * Holds one event record as six non-null strings and carries it between Android components through
 * a Parcel. The constructor and the two-argument copy reject null, so equals, hashCode and the
 * getters use every field without checks. writeToParcel and Creator.createFromParcel are a pair:
 * both use the fixed order idx, title, content, isCheck, isShow, imgPath, and changing one without
 * the other shifts every field. Instances never change; a different value means a new instance
 * from copy or copy$default.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ValvoriaEvent implements Parcelable {

    public final static int VERSION = 8;

    /**
     * Android finds this field by its exact name when rebuilding an instance from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ValvoriaEvent> CREATOR = new Creator();

    private final String idx;
    private final String title;
    private final String content;
    private final String isCheck;
    private final String isShow;
    private final String imgPath;

    public final int describeContents() {
        return 0;
    }

    /**
     * Write order here is the read order in Creator.createFromParcel, so a new field must be added
     * at the same position in both.
     */
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(idx);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(isCheck);
        dest.writeString(isShow);
        dest.writeString(imgPath);
    }

    public ValvoriaEvent(String peIdx, String peTitle, String peContent, String peIsCheck,
                       String peIsShow, String peImgPath) {
        super();
        Intrinsics.checkNotNullParameter(peIdx, "peIdx");
        Intrinsics.checkNotNullParameter(peTitle, "peTitle");
        Intrinsics.checkNotNullParameter(peContent, "peContent");
        Intrinsics.checkNotNullParameter(peIsCheck, "peIsCheck");
        Intrinsics.checkNotNullParameter(peIsShow, "peIsShow");
        Intrinsics.checkNotNullParameter(peImgPath, "peImgPath");
        this.idx = peIdx;
        this.title = peTitle;
        this.content = peContent;
        this.isCheck = peIsCheck;
        this.isShow = peIsShow;
        this.imgPath = peImgPath;
    }

    // Each bit set in mask keeps the matching field of event instead of the given argument
    public static ValvoriaEvent copy$default(ValvoriaEvent event, String peIdx, String peTitle, String peContent,
                                           String peIsCheck, String peIsShow, String peImgPath, int mask,
                                           Object unused) {
        // Example: mask 5 (bits 1 and 4) keeps event's idx and content and takes the other four
        // from the arguments, while mask 0x3F ignores every argument. The result still goes
        // through copy, so a null argument whose bit is clear fails its check.
        return event.copy((mask & 1) != 0 ? event.idx : peIdx, (mask & 2) != 0 ? event.title : peTitle,
                (mask & 4) != 0 ? event.content : peContent, (mask & 8) != 0 ? event.isCheck : peIsCheck,
                (mask & 0x10) != 0 ? event.isShow : peIsShow, (mask & 0x20) != 0 ? event.imgPath : peImgPath);
    }

    /**
     * Checks every argument for null, then builds a new instance and leaves this one untouched.
     */
    public final ValvoriaEvent copy(String peIdx, String peTitle, String peContent, String peIsCheck,
                                  String peIsShow, String peImgPath) {
        Intrinsics.checkNotNullParameter(peIdx, "peIdx");
        Intrinsics.checkNotNullParameter(peTitle, "peTitle");
        Intrinsics.checkNotNullParameter(peContent, "peContent");
        Intrinsics.checkNotNullParameter(peIsCheck, "peIsCheck");
        Intrinsics.checkNotNullParameter(peIsShow, "peIsShow");
        Intrinsics.checkNotNullParameter(peImgPath, "peImgPath");
        return new ValvoriaEvent(peIdx, peTitle, peContent, peIsCheck, peIsShow, peImgPath);
    }

    /** A copy with every field as it is (what the event flows hand to the screen). */
    public final ValvoriaEvent copy() {
        // The fields were checked at construction, so handing them back to copy always passes its
        // checks.
        return copy(idx, title, content, isCheck, isShow, imgPath);
    }

    public final String getContent() {
        return content;
    }

    public final String getIdx() {
        return idx;
    }

    public final String getImgPath() {
        return imgPath;
    }

    public final String getIsCheck() {
        return isCheck;
    }

    public final String getIsShow() {
        return isShow;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared in the order hashCode folds them, so events equal here always hash
        // alike.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaEvent)) {
            return false;
        }
        ValvoriaEvent valvoriaEvent = (ValvoriaEvent) obj;
        if (!Intrinsics.areEqual(idx, valvoriaEvent.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, valvoriaEvent.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, valvoriaEvent.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(isCheck, valvoriaEvent.isCheck)) {
            return false;
        }
        if (!Intrinsics.areEqual(isShow, valvoriaEvent.isShow)) {
            return false;
        }
        if (!Intrinsics.areEqual(imgPath, valvoriaEvent.imgPath)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // If idx hashed to 1 and title to 2, the first step gives 1 * 31 + 2 = 33, which is
        // multiplied by 31 again before content's hash is added; int overflow wraps.
        return ((((idx.hashCode() * 31 + title.hashCode()) * 31 + content.hashCode()) * 31 + isCheck.hashCode()) * 31
                + isShow.hashCode()) * 31 + imgPath.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaEvent(peIdx=" + idx + ", peTitle=" + title + ", peContent=" + content + ", peIsCheck=" + isCheck
                + ", peIsShow=" + isShow + ", peImgPath=" + imgPath + ")";
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaEvent> {
        @Override
        public final ValvoriaEvent createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Each readString takes the next string in write order; a null read from the parcel
            // makes the constructor throw rather than yield a half-filled event.
            return new ValvoriaEvent(parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString());
        }

        @Override
        public final ValvoriaEvent[] newArray(int size) {
            // The platform uses this to size arrays of parcelled events; every slot starts out
            // null.
            return new ValvoriaEvent[size];
        }
    }
}
