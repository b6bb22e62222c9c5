package app.rental2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holder of a note and a pay mode; the mode is stored in the parcel by its enum name,
 * so renaming a PayMode constant breaks reading parcels written before the rename.
 */
public class RentalInfo implements Parcelable {
    String note;
    PayMode mode;

    // Write & Read Order 같아야 한다.
    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(note);
        // Throws NullPointerException if mode was set to null through setMode; note may be null
        // since writeString accepts it.
        out.writeString(mode.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RentalInfo> CREATOR = new Creator<RentalInfo>() {
        @Override
        public RentalInfo createFromParcel(Parcel in) {
            return new RentalInfo(in);
        }

        @Override
        public RentalInfo[] newArray(int size) {
            return new RentalInfo[size];
        }
    };

    public RentalInfo() {
        mode = PayMode.ALWAYS;
    }

    public enum PayMode {
        ALWAYS, MAIN, BOTH, LEVY, GRANT
    }

    public String getNote() { return note; }

    public PayMode getMode() {
        return mode;
    }

    public void setNote(String note) { this.note = note; }

    public void setMode(PayMode payMode) {
        this.mode = payMode;
    }

    // Write & Read Order 같아야 한다.
    public RentalInfo(Parcel in) {
        note = in.readString();

        try {
            // valueOf throws on a null or unknown name, so any unreadable mode falls back to
            // ALWAYS instead of failing the whole parcel.
            mode = PayMode.valueOf(in.readString());
        } catch (Exception e) {
            mode = PayMode.ALWAYS;
        }

    }

    // Names MobileDetailActivity reads this by.

    /** When the note is shown (getMode: ALWAYS, MAIN without a plan, BOTH with one). */
    public PayMode getPayMode() { return getMode(); }
}
