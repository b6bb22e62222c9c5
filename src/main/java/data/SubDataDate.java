package data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The date of the compared (tagged) model's data, kept across a restart of the detail screen with its other
 * backups ("dpSubDataDateBackup"). Only saved and restored: it holds the date as milliseconds.
 */
public class SubDataDate implements Parcelable {
    private final long time;

    public SubDataDate(long time) {
        this.time = time;
    }

    protected SubDataDate(Parcel in) {
        time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubDataDate> CREATOR = new Creator<SubDataDate>() {
        @Override
        public SubDataDate createFromParcel(Parcel in) {
            return new SubDataDate(in);
        }

        @Override
        public SubDataDate[] newArray(int size) {
            return new SubDataDate[size];
        }
    };
}
