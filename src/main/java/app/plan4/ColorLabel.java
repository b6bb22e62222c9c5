/*
 * Carries a colour chip's code, label and picture reference, and passes them through a Parcel. The
 * getters normalise what is read: the colour always comes back with a leading "#", and the label
 * is never null.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;

public class ColorLabel implements Parcelable {
    String colorCode, label, imageUrl;

    /**
     * The argument order is (code, imageUrl, label), while the Parcel order is colorCode, label,
     * imageUrl.
     */
    public ColorLabel(String code, String imageUrl, String label) {
        this.colorCode = code;
        this.imageUrl = imageUrl;
        this.label = label;
    }

    public String getColorCode() {
        // A null or empty code gives "#FFFFFF". The code "ff0000" gives "#ff0000", and "#00ff00"
        // is returned unchanged.
        return AppUtils.isEmpty(this.colorCode) ? "#FFFFFF" : this.colorCode.startsWith("#") ? this.colorCode : "#" + this.colorCode;
    }

    public String getLabel() {
        return this.label != null ? this.label : "";
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads these three values back in exactly this order.
        out.writeString(this.colorCode);
        out.writeString(this.label);
        out.writeString(this.imageUrl);
    }

    public static final Creator<ColorLabel> CREATOR = new Creator<ColorLabel>() {
        @Override
        public ColorLabel createFromParcel(Parcel in) {
            return new ColorLabel(in);
        }

        @Override
        public ColorLabel[] newArray(int size) {
            return new ColorLabel[size];
        }
    };

    public ColorLabel(Parcel in) {
        this.colorCode = in.readString();
        this.label = in.readString();
        this.imageUrl = in.readString();
    }

    // Names the spec comparison calls.

    /** The colour chip's "#RRGGBB": getColorCode. */
    public String getColor() {
        return getColorCode();
    }

    /** The colour's picture: getImageUrl. */
    public String getImageName() {
        return getImageUrl();
    }
}
