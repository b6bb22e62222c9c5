/*
 * Carries a product's title, code, note, integer count and an OsType payload, which are filled
 * through setters and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same order: title, code, note, count, then the payload as a
 * Serializable. getName, getPrice and getExtraInfo return title, count and note under other names.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.insurance4.OsType;

public class ProductInfo implements Parcelable {
    String title;
    String code;
    /**
     * note starts empty and count starts at zero. title, code and payload stay null until they are
     * set or read from a parcel.
     */
    String note = "";
    int count = 0;
    OsType payload;

    public ProductInfo() {
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public OsType getPayload() {
        return payload;
    }

    public int describeContents() {
        return 0;
    }

    public void setTitle(String code) {
        this.title = code;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /** The note, read as the extra info by app.insurance2.TemplateResolver. */
    public String getExtraInfo() {
        return note;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPayload(OsType o) {
        this.payload = o;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeString(this.note);
        dest.writeInt(this.count);
        dest.writeSerializable(this.payload);
    }

    public ProductInfo(Parcel in) {
        this.title = in.readString();
        this.code = in.readString();
        this.note = in.readString();
        this.count = in.readInt();
        // The cast back to OsType relies on the writer having stored an OsType or null in this
        // last slot.
        this.payload = (OsType) in.readSerializable();
    }

    public static final Creator<ProductInfo> CREATOR = new Creator<ProductInfo>() {
        @Override
        public ProductInfo createFromParcel(Parcel source) {
            return new ProductInfo(source);
        }

        @Override
        public ProductInfo[] newArray(int size) {
            return new ProductInfo[size];
        }
    };

    // Names MobileDetailActivity reads this by.

    /** The product's name (getTitle). GUESS */
    public String getName() {
        return getTitle();
    }

    /** The product's price (getCount). GUESS */
    public int getPrice() {
        return getCount();
    }
}
