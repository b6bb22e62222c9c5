/*
 * Holds one device specification entry (model, index, name, maker name, a list of device tags and
 * an eventYN string, all non-null) and carries it across Android components as a Parcelable.
 * equals and hashCode cover all six fields, so two entries that differ only in tags are distinct.
 * writeToParcel and Creator.createFromParcel must keep the same field order, with the tag list
 * fifth.
 */
package app.valvoria.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValvoriaSpecData implements Parcelable {

    public final static int VERSION = 8;

    /**
     * Android finds this field by its exact name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<ValvoriaSpecData> CREATOR
            = new Creator();

    private final String model;
    private final String idx;
    private final String name;
    private final String makerName;
    private final List deviceTags;
    private final String eventYN;

    public final int describeContents() {
        return 0;
    }

    /**
     * psModel comes before psIdx and all four leading parameters are strings, so swapped arguments
     * still compile and show up only as wrong values.
     */
    public ValvoriaSpecData(String psModel, String psIdx, String psName, String makerName,
                          List psDeviceTag, String eventYN) {
        super();
        Intrinsics.checkNotNullParameter(psModel, "psModel");
        Intrinsics.checkNotNullParameter(psIdx, "psIdx");
        Intrinsics.checkNotNullParameter(psName, "psName");
        Intrinsics.checkNotNullParameter(makerName, "makerName");
        Intrinsics.checkNotNullParameter(psDeviceTag, "psDeviceTag");
        Intrinsics.checkNotNullParameter(eventYN, "eventYN");
        this.model = psModel;
        this.idx = psIdx;
        this.name = psName;
        this.makerName = makerName;
        this.deviceTags = psDeviceTag;
        this.eventYN = eventYN;
    }

    public final String getEventYN() {
        return eventYN;
    }

    public final String getMakerName() {
        return makerName;
    }

    /**
     * Returns the stored list reference itself, not a copy.
     */
    public final List getDeviceTags() {
        return deviceTags;
    }

    public final String getIdx() {
        return idx;
    }

    public final String getModel() {
        return model;
    }

    public final String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSpecData)) {
            return false;
        }
        ValvoriaSpecData valvoriaSpecData = (ValvoriaSpecData) obj;
        if (!Intrinsics.areEqual(model, valvoriaSpecData.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(idx, valvoriaSpecData.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(name,valvoriaSpecData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(makerName,valvoriaSpecData.makerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceTags, valvoriaSpecData.deviceTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventYN,valvoriaSpecData.eventYN)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The tag list's hash depends on its elements in order, so the same tags in another order
        // give a different hash, in line with List.equals in equals.
        return ((((model.hashCode() * 31 + idx.hashCode()) * 31 + name.hashCode()) * 31 + makerName.hashCode()) * 31 + deviceTags.hashCode()) * 31 + eventYN.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaSpecData(psModel=" + model + ", psIdx=" + idx + ", psName=" + name + ", makerName=" + makerName + ", psDeviceTag=" + deviceTags + ", eventYN=" + eventYN + ")";
    }

    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(model);
        dest.writeString(idx);
        dest.writeString(name);
        dest.writeString(makerName);
        // writeStringList writes the size and then each string, so every element of the raw list
        // must be a String at this point.
        dest.writeStringList(deviceTags);
        dest.writeString(eventYN);
    }

    public static final class Creator implements Parcelable.Creator<ValvoriaSpecData> {
        @Override
        public final ValvoriaSpecData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in write order. The fifth value comes back as a new ArrayList from
            // createStringArrayList, and a null string for any other field makes the constructor
            // throw.
            return new ValvoriaSpecData(parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(), parcel.createStringArrayList(), parcel.readString());
        }

        @Override
        public final ValvoriaSpecData[] newArray(int size) {
            return new ValvoriaSpecData[size];
        }
    }
}
