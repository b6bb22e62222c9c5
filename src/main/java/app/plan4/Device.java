/*
 * Describes a device or service entry offered in a picker: a code, name, category, summary,
 * enabled flag, limit, count, capacity and three price tiers. It is a Parcelable whose
 * writeToParcel and Parcel constructor move the fields in one fixed order, sending the category as
 * its constant name and the boolean inverted. getCode folds the category into an int, giving the
 * two IoT hub categories the top two int values and using capacity for every other category.
 * Aliases at the end expose the price tiers under other names.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class Device implements Parcelable, Choice {

    int capacity;
    ServiceType category;

    int limit;
    String code;
    int count;
    String name;

    private int high;
    private int mid;
    private int low;
    String summary;

    boolean enabled = false;

    /**
     * The last argument fills capacity, not the low price tier; high, mid and low stay 0 here and
     * are filled through their setters.
     */
    public Device(String id, String name, ServiceType category, String describe, boolean usim, int count, int limit, int low) {
        this.code = id;
        this.name = name;
        this.category = category;
        this.summary = describe;
        this.enabled = usim;
        this.limit = limit;
        this.count = count;
        this.capacity = low;
    }

    public int getCount() {
        return this.count;
    }


    public int describeContents() {
        return 0;
    }

    /**
     * Returns Integer.MAX_VALUE for IOT_HUB_PACKAGE and one less for IOT_HUB, so these outrank any
     * capacity below Integer.MAX_VALUE - 1; e.g. a device of another category with capacity 64
     * returns 64.
     */
    public int getCode() {
        if (category == ServiceType.IOT_HUB_PACKAGE) {
            return Integer.MAX_VALUE;
        }
        if (category == ServiceType.IOT_HUB) {
            return Integer.MAX_VALUE - 1;
        }
        return capacity;
    }

    /**
     * Despite its name, this returns the string code, the same value as getCode2.
     */
    public String getLabel() {
        return this.code;
    }

    public Device() {
    }

    public Device(Parcel src) {
        this.code = src.readString();
        this.name = src.readString();
        try {
            this.category = ServiceType.valueOf(src.readString());
        } catch (Exception e) {
            // a missing or unknown category leaves the field unset
        }
        this.summary = src.readString();
        // The flag is stored inverted: writeToParcel sends 0 for true, so reading 0 gives true.
        this.enabled = src.readInt() == 0;
        this.limit = src.readInt();
        this.count = src.readInt();
        this.capacity = src.readInt();
        this.low = src.readInt();
        this.high = src.readInt();
        this.mid = src.readInt();
    }


    public String getCode2() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public ServiceType getCategory() {
        return this.category;
    }

    public int getLimit() {
        return this.limit;
    }

    public int getHigh() {
        return this.high;
    }

    public int getMid() {
        return this.mid;
    }

    public int getLow() {
        return this.low;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setCount(int cnt) {
        this.count = cnt;
    }

    public void setEnabled(boolean usim) {
        this.enabled = usim;
    }

    public void setSummary(String describe) {
        this.summary = describe;
    }

    public void setCode(String id) {
        this.code = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCapacity(int low) {
        this.capacity = low;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    public void setCategory(ServiceType category) {
        this.category = category;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field, including the three
        // price tiers after capacity.
        dest.writeString(this.code);
        dest.writeString(this.name);
        dest.writeString(this.category != null ? this.category.name() : null);
        dest.writeString(this.summary);
        dest.writeInt(!this.enabled ? 1 : 0);
        dest.writeInt(this.limit);
        dest.writeInt(this.count);
        dest.writeInt(this.capacity);
        dest.writeInt(this.low);
        dest.writeInt(this.high);
        dest.writeInt(this.mid);
    }

    public static final Parcelable.Creator<Device> CREATOR = new Parcelable.Creator<Device>() {

        public Device createFromParcel(Parcel source) {
            return new Device(source);
        }

        public Device[] newArray(int size) {
            return new Device[size];
        }
    };

    // ---- Names the wired penalty (app.cost.CarrierCostViewModel) calls on an IoT package's devices;
    // the picker fills high/mid/low from the device document's CD_price_mu, CD_price_1year and CD_price_2year
    // (PackageListCallback). ----

    public ServiceType getServiceType() {
        return getCategory();
    }

    /** The monthly price without a contract: high. */
    public int getMonthlyFee() {
        return getHigh();
    }

    /** The monthly price on a one-year contract: mid. */
    public int getContractPeriod() {
        return getMid();
    }

    /** The monthly price on a two-year contract: low. */
    public int getUsedPeriod() {
        return getLow();
    }
}
