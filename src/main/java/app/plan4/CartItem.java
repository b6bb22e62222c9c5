/*
 * Holds one cart slot: a price plan, a count and a registration period, and moves it between
 * Android components as a Parcelable. The plan and period go into the parcel as Serializable enums
 * and the count as an int. The Parcel constructor reads them back in that same order, which both
 * sides must keep. A copy constructor duplicates a slot, and two alias getters return the same
 * plan.
 */
package app.plan4;

import android.os.Parcel;
import android.os.Parcelable;

public class CartItem implements Parcelable {
    
    int count;
    RegistrationPeriod period;
    
    PricePlan plan;

    /**
     * A new slot starts with count 0 and period NONE.
     */
    public CartItem(PricePlan plan) {
        this.plan = plan;
        this.count = 0;
        this.period = RegistrationPeriod.NONE;
    }

    public int getCount() {
        return this.count;
    }

    public RegistrationPeriod getPeriod() {
        return this.period;
    }

    public PricePlan getPlan() {
        return this.plan;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int describeContents() {
        return 0;
    }

    public void setPeriod(RegistrationPeriod registrationPeriod) {
        this.period = registrationPeriod;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this.plan);
        dest.writeInt(this.count);
        dest.writeSerializable(this.period);
    }

    public static final Parcelable.Creator<CartItem> CREATOR = new Parcelable.Creator<CartItem>() {

        public CartItem createFromParcel(Parcel source) {
            return new CartItem(source);
        }

        public CartItem[] newArray(int size) {
            return new CartItem[size];
        }
    };

    public CartItem(CartItem src) {
        // With a null source the object keeps Java defaults: plan and period null, count 0.
        if (src == null) {
            return;
        }
        this.plan = src.plan;
        this.count = src.count;
        this.period = src.period;
    }

    public CartItem(Parcel src) {
        this.plan = (PricePlan) src.readSerializable();
        this.count = src.readInt();
        this.period = (RegistrationPeriod) src.readSerializable();
    }

    // Names MobileDetailActivity calls for members this class has under other names (GUESS where marked).

    /** The membership product of the slot (MDA's add-on entry "service"). */
    public PricePlan getService() {
        return getPlan();
    }

    /** The membership product of the slot (MDA's life-product "product"). */
    public PricePlan getProduct() {
        return getPlan();
    }
}
