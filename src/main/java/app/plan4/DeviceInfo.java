/*
 * Parcelable holder of device and line attributes: ten strings, six boolean flags, a note and two
 * string arrays for photo and video ids. Setters store values as given, and most getters return
 * them unchanged, except getStatus and getRegion, which return "" in place of a missing value.
 * writeToParcel and the Parcel constructor must list the fields in exactly the same order, since a
 * Parcel carries no field names. CREATOR is the entry point Android uses to rebuild an instance
 * from that stream.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;
import app.util2.AppUtils;

public class DeviceInfo implements Parcelable {
    private String carrier;
    private String model;
    private String serial;
    private String imei;
    private String status;
    private String message;
    private String code;
    private String version;
    private String region;
    private String extra;
    private boolean roaming;
    private boolean active;
    private boolean locked;
    private boolean prepaid;
    private boolean reserved;
    private boolean deleted;
    private String note;
    /**
     * Both arrays start as ten null slots, and the Parcel constructor reads into these preset
     * arrays rather than allocating new ones.
     */
    private String[] photoIds = new String[10];
    private String[] videoIds = new String[10];

    public DeviceInfo() {
    }

    public String getStatus() {
        // Maps null to "", so callers can compare or display the status without a null check.
        return status == null? "" : status;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getImei() {
        return imei;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Returns the array itself, not a copy, so writes into it change this object.
     */
    public String[] getPhotoIds() {
        return photoIds;
    }

    public String[] getVideoIds() {
        return videoIds;
    }

    public String getVersion() {
        return version;
    }

    public String getRegion() {
        // Returns "" whenever AppUtils.isEmpty reports the region as empty, and the stored text
        // otherwise.
        return AppUtils.isEmpty(region) ? "" : region;
    }

    public String getModel() {
        return model;
    }

    public String getSerial() {
        return serial;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isRoaming() {
        return roaming;
    }

    public boolean isReserved() {
        return reserved;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setRoaming(boolean roaming) {
        this.roaming = roaming;
    }

    public void setReserved(boolean reserved) {
        this.reserved = reserved;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setPhotoIds(String[] photoIds) {
        this.photoIds = photoIds;
    }

    public void setVideoIds(String[] videoIds) {
        this.videoIds = videoIds;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carrier);
        dest.writeString(model);
        dest.writeString(serial);
        dest.writeString(imei);
        dest.writeString(version);
        dest.writeString(region);
        dest.writeString(status);
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(extra);
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        dest.writeInt(roaming? 1: 0);
        dest.writeInt(active? 1: 0);
        dest.writeInt(locked? 1: 0);
        dest.writeInt(prepaid? 1: 0);
        dest.writeInt(reserved? 1: 0);
        dest.writeInt(deleted? 1: 0);
        // note is written after the six flags, and the reader expects it at that same position in
        // the stream.
        dest.writeString(note);
        dest.writeStringArray(photoIds);
        dest.writeStringArray(videoIds);
    }

    public DeviceInfo(Parcel in) {
        carrier = in.readString();
        model = in.readString();
        serial = in.readString();
        imei = in.readString();
        version = in.readString();
        region = in.readString();
        status = in.readString();
        code = in.readString();
        message = in.readString();
        extra = in.readString();
        roaming = in.readInt() == 1;
        active = in.readInt() == 1;
        locked = in.readInt() == 1;
        prepaid = in.readInt() == 1;
        reserved = in.readInt() == 1;
        deleted = in.readInt() == 1;
        note = in.readString();
        // Parcel.readStringArray(String[]) fills the given array in place, and its length must
        // equal the length that was written, so arrays of ten entries read back into the default
        // ten-slot arrays.
        in.readStringArray(photoIds);
        in.readStringArray(videoIds);
    }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate a typed array
     * of the given size.
     */
    public static final Parcelable.Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            return new DeviceInfo(source);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
