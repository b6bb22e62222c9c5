/*
 * Carries the sale-availability answer for one device: an SKU number, an rrp value, a from/to
 * effective-date pair kept as raw strings, and a success flag. All five fields are set once in the
 * constructor. Only the success flag has a getter, while equals, hashCode and toString use every
 * field.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

/**
 * 단말 판매 가능 정보
 */
public final class DeviceAvailability {
    private final String skuNumber;
    private final String rrp;
    private final String effectiveFromDate;
    private final String effectiveToDate;
    private final boolean success;

    /**
     * All four strings must be non-null. The dates are stored as given, with no parsing and no
     * check that the from date precedes the to date.
     */
    public DeviceAvailability(String skuNumber, String rrp, String effectiveFromDate, String effectiveToDate, boolean success) {
        Intrinsics.checkNotNullParameter(skuNumber, "skuNumber");
        Intrinsics.checkNotNullParameter(rrp, "rrp");
        Intrinsics.checkNotNullParameter(effectiveFromDate, "effectiveFromDate");
        Intrinsics.checkNotNullParameter(effectiveToDate, "effectiveToDate");
        this.skuNumber = skuNumber;
        this.rrp = rrp;
        this.effectiveFromDate = effectiveFromDate;
        this.effectiveToDate = effectiveToDate;
        this.success = success;
    }

    /**
     * 성공여부
     */
    public final boolean isSuccess() {
        return this.success;
    }

    /**
     * Equal only when all five fields match, the strings through null-safe equals and the flag as
     * a primitive.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAvailability)) {
            return false;
        }
        DeviceAvailability otherDeviceAvailability = (DeviceAvailability) other;
        if (!Intrinsics.areEqual(this.skuNumber, otherDeviceAvailability.skuNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rrp, otherDeviceAvailability.rrp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectiveFromDate, otherDeviceAvailability.effectiveFromDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectiveToDate, otherDeviceAvailability.effectiveToDate)) {
            return false;
        }
        if (this.success != otherDeviceAvailability.success) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold as the other response types, in field order. The last term comes
     * from the success flag, so a true flag adds 1231 to 31 times the running value, and a false
     * flag adds 1237.
     */
    @Override
    public int hashCode() {
        int result = Integer.valueOf(this.skuNumber.hashCode()).hashCode();
        return (((((((result * 31) + Integer.valueOf(this.rrp.hashCode()).hashCode()) * 31) + Integer.valueOf(this.effectiveFromDate.hashCode()).hashCode()) * 31) + Integer.valueOf(this.effectiveToDate.hashCode()).hashCode()) * 31) + Boolean.valueOf(this.success).hashCode();
    }

    @Override
    public String toString() {
        return "DeviceAvailability(skuNumber=" + this.skuNumber + ", rrp=" + this.rrp + ", effectiveFromDate=" + this.effectiveFromDate + ", effectiveToDate=" + this.effectiveToDate + ", success=" + this.success + ")";
    }
}
