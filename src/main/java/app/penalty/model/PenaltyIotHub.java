/*
 * Carries four IoT hub prices (basicPrice, noYakjungPrice, year1YakjungPrice, year2YakjungPrice)
 * as an immutable value that can cross Android component boundaries as a Parcelable. writeToParcel
 * and IotHubCreator.createFromParcel must handle the four ints in the same order, since a Parcel
 * stores them without field names. equals and hashCode cover all four prices.
 */
package app.penalty.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PenaltyIotHub implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PenaltyIotHub> CREATOR = new IotHubCreator();

    public static final int STABILITY;

    private final int basicPrice;

    private final int noYakjungPrice;

    private final int year1YakjungPrice;

    private final int year2YakjungPrice;

    static {
        STABILITY = 8;
    }

    /**
     * Mask 15 sets all four default bits, so every price starts at 0.
     */
    public PenaltyIotHub() {
        this(0, 0, 0, 0, 15, null);
    }

    public final int getBasicPrice() {
        return this.basicPrice;
    }

    public final int getNoYakjungPrice() {
        return this.noYakjungPrice;
    }

    public final int getYear1YakjungPrice() {
        return this.year1YakjungPrice;
    }

    public final int getYear2YakjungPrice() {
        return this.year2YakjungPrice;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because only ints are written and no file descriptors are carried.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenaltyIotHub)) {
            return false;
        }
        PenaltyIotHub iotHub = (PenaltyIotHub) other;
        if (this.basicPrice != iotHub.basicPrice) {
            return false;
        }
        if (this.noYakjungPrice != iotHub.noYakjungPrice) {
            return false;
        }
        if (this.year1YakjungPrice != iotHub.year1YakjungPrice) {
            return false;
        }
        return this.year2YakjungPrice == iotHub.year2YakjungPrice;
    }

    @Override
    public int hashCode() {
        int result = this.basicPrice;
        result = result * 31 + this.noYakjungPrice;
        result = result * 31 + this.year1YakjungPrice;
        result = result * 31 + this.year2YakjungPrice;
        return result;
    }

    @Override
    public String toString() {
        return "PenaltyIotHubYakjung(basicPrice=" + this.basicPrice
                + ", noYakjungPrice=" + this.noYakjungPrice
                + ", year1YakungPrice=" + this.year1YakjungPrice
                + ", year2YakungPrice=" + this.year2YakjungPrice
                + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes basicPrice, noYakjungPrice, year1YakjungPrice and year2YakjungPrice in that
        // order; reordering here without matching createFromParcel would swap values on read.
        dest.writeInt(this.basicPrice);
        dest.writeInt(this.noYakjungPrice);
        dest.writeInt(this.year1YakjungPrice);
        dest.writeInt(this.year2YakjungPrice);
    }

    public PenaltyIotHub(
            final int basicPrice,
            final int noYakjungPrice,
            final int year1YakjungPrice,
            final int year2YakjungPrice
    ) {
        this.basicPrice = basicPrice;
        this.noYakjungPrice = noYakjungPrice;
        this.year1YakjungPrice = year1YakjungPrice;
        this.year2YakjungPrice = year2YakjungPrice;
    }

    /**
     * Bits 1, 2, 4 and 8 zero basicPrice, noYakjungPrice, year1YakjungPrice and year2YakjungPrice
     * respectively.
     */
    public /* synthetic */ PenaltyIotHub(int basicPrice, int noYakjungPrice, int year1YakjungPrice, int year2YakjungPrice, int mask, DefaultConstructorMarker marker) {
        this(
                (mask & 1) != 0 ? 0 : basicPrice,
                (mask & 2) != 0 ? 0 : noYakjungPrice,
                (mask & 4) != 0 ? 0 : year1YakjungPrice,
                (mask & 8) != 0 ? 0 : year2YakjungPrice
        );
    }

    public static final class IotHubCreator implements Parcelable.Creator<PenaltyIotHub> {
        @Override
        public final PenaltyIotHub createFromParcel(Parcel parcel) {
            // Java evaluates the four readInt calls left to right, so they consume the values in
            // the order writeToParcel wrote them.
            return new PenaltyIotHub(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public final PenaltyIotHub[] newArray(int size) {
            // The returned array holds nulls until the caller fills it.
            return new PenaltyIotHub[size];
        }
    }
}
