/*
 * Holds one named charge line (name, unit, amount string, note) and moves it between Android
 * components through a Parcel. Every constructor and setAmount store "0" in place of an empty
 * amount. getAmount applies the same rule on read, so a null that came back from a Parcel also
 * ends up as "0". writeToParcel and the Parcel constructor must keep the same field order.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

import app.util2.AppUtils;

public class ChargeItem implements Parcelable {
    String name, unit;
    /**
     * Field defaults: the three-argument constructor sets no note, so the note stays "" from this
     * initializer.
     */
    String amount = "0", note = "";

    public ChargeItem() {
        this.name = "";
        this.unit = "";
        this.amount = "0";
        this.note = "";
    }

    public ChargeItem(String title, String unit, String amount) {
        this.name = title;
        this.unit = unit;
        // An empty amount becomes "0" (for example, "" is stored as "0"), so callers never see a
        // blank amount.
        this.amount = AppUtils.isEmpty(amount) ? "0" : amount;
    }

    public ChargeItem(String title, String unit, String amount, String memo) {
        this.name = title;
        this.unit = unit;
        this.amount = AppUtils.isEmpty(amount) ? "0" : amount;
        this.note = memo;
    }

    public String getName() {
        return this.name;
    }

    public String getNote() {
        return this.note;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getAmount() {
        // The Parcel constructor can store null here, so the "0" default is written back on first
        // read.
        if(AppUtils.isEmpty(this.amount)) this.amount = "0";
        return this.amount;
    }

    public void setName(String title) {
        this.name = title;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setAmount(String amount) {
        this.amount = AppUtils.isEmpty(amount) ? "0" : amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order is name, unit, amount, note. The Parcel constructor reads the fields back in
        // this order, so the two must change together.
        out.writeString(this.name);
        out.writeString(this.unit);
        out.writeString(this.amount);
        out.writeString(this.note);
    }

    public static final Creator<ChargeItem> CREATOR = new Creator<ChargeItem>() {
        @Override
        public ChargeItem createFromParcel(Parcel in) {
            return new ChargeItem(in);
        }

        @Override
        public ChargeItem[] newArray(int size) {
            return new ChargeItem[size];
        }
    };

    public ChargeItem(Parcel in) {
        // These defaults are overwritten just below by the Parcel reads, which may return null.
        this.name = "";
        this.unit = "";
        this.amount = "0";
        this.note = "";

        this.name = in.readString();
        this.unit = in.readString();
        this.amount = in.readString();
        this.note = in.readString();
    }
}
