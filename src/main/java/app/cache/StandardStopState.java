/*
 * Immutable snapshot of three notice dates: mobile stop, cable stop and cable product. An instance
 * is never changed in place; copy and copyDefault build a new one, and StandardStopViewModel swaps
 * the new instance into its state flow. All three fields are non-null, checked in the main
 * constructor and again in copy.
 */
package app.cache;

import model.NoticeDate;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandardStopState {
    private final NoticeDate noticeDateMobile;
    private final NoticeDate noticeDateCableStop;
    private final NoticeDate noticeDateCableProduct;

    /**
     * Every other way of building an instance, the mask constructor and copy included, ends in
     * this constructor, so these null checks cover all of them.
     */
    public StandardStopState(NoticeDate standardNoticeDateMobile, NoticeDate standardNoticeDateCableStop, NoticeDate standardNoticeDateCableProduct) {
        Intrinsics.checkNotNullParameter(standardNoticeDateMobile, "standardNoticeDateMobile");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableStop, "standardNoticeDateCableStop");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableProduct, "standardNoticeDateCableProduct");
        this.noticeDateMobile = standardNoticeDateMobile;
        this.noticeDateCableStop = standardNoticeDateCableStop;
        this.noticeDateCableProduct = standardNoticeDateCableProduct;
    }

    /**
     * Each set bit in mask replaces that argument with a fresh default NoticeDate: bit 1 the mobile
     * plan, bit 2 cable stop, bit 4 cable product. A mask of 7 makes all three defaults.
     */
    public StandardStopState(NoticeDate plan, NoticeDate plan2, NoticeDate plan3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Each default is a separately constructed NoticeDate, so the three fields never share one
        // object.
        this((mask & 1) != 0 ? new NoticeDate(false, null, null, null, 15, null) : plan, (mask & 2) != 0 ? new NoticeDate(false, null, null, null, 15, null) : plan2, (mask & 4) != 0 ? new NoticeDate(false, null, null, null, 15, null) : plan3);
    }

    /**
     * A set bit keeps the current field and discards the passed value; a clear bit takes the
     * passed value. For example, mask 6 (bits 2 and 4) keeps both cable dates and replaces only
     * the mobile date, which is how StandardStopViewModel.withDate updates a single field.
     */
    public static StandardStopState copyDefault(StandardStopState standardStopState, NoticeDate standardNoticeDateMobile, NoticeDate standardNoticeDateCableStop, NoticeDate standardNoticeDateCableProduct, int mask, Object obj) {
        if ((mask & 1) != 0) {
            standardNoticeDateMobile = standardStopState.noticeDateMobile;
        }
        if ((mask & 2) != 0) {
            standardNoticeDateCableStop = standardStopState.noticeDateCableStop;
        }
        if ((mask & 4) != 0) {
            standardNoticeDateCableProduct = standardStopState.noticeDateCableProduct;
        }
        // Routing through copy reapplies the null checks, so a clear bit paired with a null
        // argument throws.
        return standardStopState.copy(standardNoticeDateMobile, standardNoticeDateCableStop, standardNoticeDateCableProduct);
    }

    public final StandardStopState copy(NoticeDate standardNoticeDateMobile, NoticeDate standardNoticeDateCableStop, NoticeDate standardNoticeDateCableProduct) {
        Intrinsics.checkNotNullParameter(standardNoticeDateMobile, "standardNoticeDateMobile");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableStop, "standardNoticeDateCableStop");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableProduct, "standardNoticeDateCableProduct");
        return new StandardStopState(standardNoticeDateMobile, standardNoticeDateCableStop, standardNoticeDateCableProduct);
    }

    public final NoticeDate getNoticeDateCableProduct() {
        return this.noticeDateCableProduct;
    }

    public final NoticeDate getNoticeDateCableStop() {
        return this.noticeDateCableStop;
    }

    public final NoticeDate getNoticeDateMobile() {
        return this.noticeDateMobile;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardStopState)) {
            return false;
        }
        StandardStopState that = (StandardStopState) other;
        // All three dates must be equal, and NoticeDate's own equals decides each comparison.
        return Intrinsics.areEqual(this.noticeDateMobile, that.noticeDateMobile) && Intrinsics.areEqual(this.noticeDateCableStop, that.noticeDateCableStop) && Intrinsics.areEqual(this.noticeDateCableProduct, that.noticeDateCableProduct);
    }

    @Override
    public int hashCode() {
        // Uses the same 31-fold as the other value types: ((m*31)+s)*31+p over the three date
        // hashes.
        return (((this.noticeDateMobile.hashCode() * 31) + this.noticeDateCableStop.hashCode()) * 31) + this.noticeDateCableProduct.hashCode();
    }

    @Override
    public String toString() {
        NoticeDate plan = this.noticeDateMobile;
        NoticeDate plan2 = this.noticeDateCableStop;
        NoticeDate plan3 = this.noticeDateCableProduct;
        return "StandardStopHaejiState(standardNoticeDateMobile=" + plan + ", standardNoticeDateCableStop=" + plan2 + ", standardNoticeDateCableProduct=" + plan3 + ")";
    }
}
