/*
 * Parcelable holder for a service type, a text, a count and three on/off flags, written to and
 * read from a Parcel field by field.
 */
package app.base;

import android.os.Parcel;
import android.os.Parcelable;

import app.plan4.ServiceType;

class PromotionState implements Parcelable {
    ServiceType info;
    String text;
    int count;
     
    boolean notifyEnabled;
    boolean soundEnabled;
    boolean vibrateEnabled;

    public PromotionState() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order here must match the read order in the Parcel constructor, because Parcel
        // values carry no names.
        parcel.writeSerializable(info);
        parcel.writeString(text);
        parcel.writeInt(count);

        // Flags are stored inverted: 0 means true
        parcel.writeInt(!notifyEnabled ? 1 : 0);
        parcel.writeInt(!soundEnabled ? 1 : 0);
        parcel.writeInt(!vibrateEnabled ? 1 : 0);
    }

    public PromotionState(Parcel parcel) {
        info = (ServiceType) parcel.readSerializable();
        text = parcel.readString();
        count = parcel.readInt();
        
        // Reads the inverted flags back: a stored 0 gives true and any other value gives false.
        notifyEnabled = parcel.readInt() == 0;
        soundEnabled = parcel.readInt() == 0;
        vibrateEnabled = parcel.readInt() == 0;
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild single instances and arrays from a
     * Parcel.
     */
    public static final Creator<PromotionState> CREATOR = new Creator<PromotionState>() {
        @Override
        public PromotionState createFromParcel(Parcel in) {
            return new PromotionState(in);
        }

        @Override
        public PromotionState[] newArray(int size) {
            return new PromotionState[size];
        }
    };
}
