package app.cache;

import model.Plan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of three notice-date plans, one for each NoticeDateField; none may be null.
 */
public final class StandardStopState {
    private final Plan noticeDateMobile;
    private final Plan noticeDateCableStop;
    private final Plan noticeDateCableProduct;

    public StandardStopState(Plan standardNoticeDateMobile, Plan standardNoticeDateCableStop, Plan standardNoticeDateCableProduct) {
        Intrinsics.checkNotNullParameter(standardNoticeDateMobile, "standardNoticeDateMobile");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableStop, "standardNoticeDateCableStop");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableProduct, "standardNoticeDateCableProduct");
        this.noticeDateMobile = standardNoticeDateMobile;
        this.noticeDateCableStop = standardNoticeDateCableStop;
        this.noticeDateCableProduct = standardNoticeDateCableProduct;
    }

    /**
     * Each set bit in mask replaces that argument with a fresh default Plan: bit 1 the mobile
     * plan, bit 2 cable stop, bit 4 cable product. A mask of 7 makes all three defaults.
     */
    public StandardStopState(Plan plan, Plan plan2, Plan plan3, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? new Plan(false, null, null, null, 15, null) : plan, (mask & 2) != 0 ? new Plan(false, null, null, null, 15, null) : plan2, (mask & 4) != 0 ? new Plan(false, null, null, null, 15, null) : plan3);
    }

    /**
     * Each set bit in mask keeps the current field and ignores the passed argument, so a mask of 6
     * replaces only the mobile plan.
     */
    public static StandardStopState copyDefault(StandardStopState standardStopState, Plan standardNoticeDateMobile, Plan standardNoticeDateCableStop, Plan standardNoticeDateCableProduct, int mask, Object obj) {
        if ((mask & 1) != 0) {
            standardNoticeDateMobile = standardStopState.noticeDateMobile;
        }
        if ((mask & 2) != 0) {
            standardNoticeDateCableStop = standardStopState.noticeDateCableStop;
        }
        if ((mask & 4) != 0) {
            standardNoticeDateCableProduct = standardStopState.noticeDateCableProduct;
        }
        return standardStopState.copy(standardNoticeDateMobile, standardNoticeDateCableStop, standardNoticeDateCableProduct);
    }

    public final StandardStopState copy(Plan standardNoticeDateMobile, Plan standardNoticeDateCableStop, Plan standardNoticeDateCableProduct) {
        Intrinsics.checkNotNullParameter(standardNoticeDateMobile, "standardNoticeDateMobile");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableStop, "standardNoticeDateCableStop");
        Intrinsics.checkNotNullParameter(standardNoticeDateCableProduct, "standardNoticeDateCableProduct");
        return new StandardStopState(standardNoticeDateMobile, standardNoticeDateCableStop, standardNoticeDateCableProduct);
    }

    public final Plan getNoticeDateCableProduct() {
        return this.noticeDateCableProduct;
    }

    public final Plan getNoticeDateCableStop() {
        return this.noticeDateCableStop;
    }

    public final Plan getNoticeDateMobile() {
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
        // Equality is by value across all three plans, which lets compareAndSet and StateFlow
        // treat an equal copy as unchanged.
        return Intrinsics.areEqual(this.noticeDateMobile, that.noticeDateMobile) && Intrinsics.areEqual(this.noticeDateCableStop, that.noticeDateCableStop) && Intrinsics.areEqual(this.noticeDateCableProduct, that.noticeDateCableProduct);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, consistent with equals over the same three fields.
        return (((this.noticeDateMobile.hashCode() * 31) + this.noticeDateCableStop.hashCode()) * 31) + this.noticeDateCableProduct.hashCode();
    }

    @Override
    public String toString() {
        Plan plan = this.noticeDateMobile;
        Plan plan2 = this.noticeDateCableStop;
        Plan plan3 = this.noticeDateCableProduct;
        // The label printed here differs from the class name.
        return "StandardStopHaejiState(standardNoticeDateMobile=" + plan + ", standardNoticeDateCableStop=" + plan2 + ", standardNoticeDateCableProduct=" + plan3 + ")";
    }
}
