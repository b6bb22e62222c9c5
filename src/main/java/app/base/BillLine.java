package app.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.plan4.ServiceType;

/**
 * One row of a bill section in BillDetailDialog: its text and amount, the service it belongs to,
 * and three flags: notifyEnabled marks a top-level row (child rows get the "└ " prefix),
 * soundEnabled shows the amount, vibrateEnabled makes the amount a deduction. Passed to the
 * dialog through its arguments, so it is Parcelable.
 */
public class BillLine implements Parcelable {
    public String text;
    public int count;
    public ServiceType info;
    public boolean notifyEnabled;
    public boolean soundEnabled;
    public boolean vibrateEnabled;

    public BillLine() {
    }

    protected BillLine(Parcel in) {
        text = in.readString();
        count = in.readInt();
        info = (ServiceType) in.readSerializable();
        notifyEnabled = in.readByte() != 0;
        soundEnabled = in.readByte() != 0;
        vibrateEnabled = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeInt(count);
        dest.writeSerializable(info);
        dest.writeByte((byte) (notifyEnabled ? 1 : 0));
        dest.writeByte((byte) (soundEnabled ? 1 : 0));
        dest.writeByte((byte) (vibrateEnabled ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillLine> CREATOR = new Creator<BillLine>() {
        @Override
        public BillLine createFromParcel(Parcel in) {
            return new BillLine(in);
        }

        @Override
        public BillLine[] newArray(int size) {
            return new BillLine[size];
        }
    };
}
