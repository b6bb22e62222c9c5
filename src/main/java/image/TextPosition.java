package image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Immutable text string with x and y coordinates that can be passed through an Android Parcel.
 * writeToParcel writes the string and then the two floats, and the protected Parcel constructor
 * reads them back in the same order. CREATOR is the static factory Android uses to rebuild
 * instances from that data.
 */
public class TextPosition implements Parcelable {
    private final String text;
    private final float x;
    private final float y;

    public TextPosition(String text, float x, float y) {
        this.text = text;
        this.x = x;
        this.y = y;
    }

    public String getText() {
        return text;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    // Implement Parcelable methods
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of text, x, y must match the read order in the Parcel constructor, or
        // the values land in the wrong fields.
        dest.writeString(this.text);
        dest.writeFloat(this.x);
        dest.writeFloat(this.y);
    }

    protected TextPosition(Parcel in) {
        // Reads must mirror writeToParcel exactly. A null text written here comes back as null.
        this.text = in.readString();
        this.x = in.readFloat();
        this.y = in.readFloat();
    }

    /**
     * The Parcelable machinery looks up this field by name, so it must stay public, static and
     * called CREATOR.
     */
    public static final Parcelable.Creator<TextPosition> CREATOR = new Parcelable.Creator<TextPosition>() {
        @Override
        public TextPosition createFromParcel(Parcel source) {
            return new TextPosition(source);
        }

        @Override
        public TextPosition[] newArray(int size) {
            return new TextPosition[size];
        }
    };
}
