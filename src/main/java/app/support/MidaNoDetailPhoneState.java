/*
 * Holds one immutable snapshot of detail-screen state: a coupon detail, a plan detail, two
 * carriers and a selected colour index, all fixed at construction. equals, hashCode and toString
 * cover all five fields. The two details are compared with equals, while the carriers are compared
 * with != and so match only when they are the same instance or both null.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.CouponDetail;
import app.plan4.PlanDetail;
import app.carrier.Carrier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable detail state; telecom and subTelecom may be null while valvoria and dalmelin may not.
 */
public final class MidaNoDetailPhoneState {
    private final CouponDetail valvoria;
    private final PlanDetail dalmelin;
    private final Carrier telecom;
    private final Carrier subTelecom;
    private final int selectColorIdx;

    @NotNull
    public final CouponDetail getValvoria() {
        return this.valvoria;
    }

    @NotNull
    public final PlanDetail getDalmelin() {
        return dalmelin;
    }

    @Nullable
    public final Carrier getTelecom() {
        return this.telecom;
    }

    @Nullable
    public final Carrier getSubTelecom() {
        return this.subTelecom;
    }

    public final int getSelectColorIdx() {
        return this.selectColorIdx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MidaNoDetailPhoneState)) return false;
        if (!Intrinsics.areEqual(this.valvoria, ((MidaNoDetailPhoneState) other).valvoria)) return false;
        if (!Intrinsics.areEqual(this.dalmelin, ((MidaNoDetailPhoneState) other).dalmelin)) return false;

        // Identity comparison: two distinct Carrier objects never match here, even when their
        // equals would say they are equal.
        if (this.telecom != ((MidaNoDetailPhoneState)other).telecom) return false;

        if (this.subTelecom != ((MidaNoDetailPhoneState)other).subTelecom) return false;
        if (this.selectColorIdx != ((MidaNoDetailPhoneState)other).selectColorIdx) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash in field order. A null carrier contributes 0, so with both
        // carriers null and selectColorIdx 2, the last two steps turn a running value h into
        // 31*(31*h)+2.
        int result = this.valvoria.hashCode();
        result = 31 * result + this.dalmelin.hashCode();
        result = 31 * result + (this.telecom == null ? 0 : this.telecom.hashCode());
        result = 31 * result + (this.subTelecom == null ? 0 : this.subTelecom.hashCode());
        result = 31 * result + this.selectColorIdx;
        return result;
    }

    @NotNull
    @Override
    public String toString() {
        CouponDetail valvoria = this.valvoria;
        PlanDetail dalmelin = this.dalmelin;
        Carrier telecom = this.telecom;
        Carrier subTelecom = this.subTelecom;
        int selectColorIdx = this.selectColorIdx;
        return "MidaNoDetailPhoneState(valvoria=" + valvoria + ", dalmelin=" + dalmelin + ", telecom=" + telecom + ", subTelecom=" + subTelecom + ", selectColorIdx=" + selectColorIdx + ")";
    }

    /**
     * Only the two details are null-checked; null carriers are accepted as they are, and
     * selectColorIdx is stored without a range check.
     */
    public MidaNoDetailPhoneState(@NotNull CouponDetail valvoria, @NotNull PlanDetail dalmelin, @Nullable Carrier telecom, @Nullable Carrier subTelecom, int selectColorIdx) {
        Intrinsics.checkNotNullParameter(valvoria, "valvoria");
        Intrinsics.checkNotNullParameter(dalmelin, "dalmelin");
        this.valvoria = valvoria;
        this.dalmelin = dalmelin;
        this.telecom = telecom;
        this.subTelecom = subTelecom;
        this.selectColorIdx = selectColorIdx;
    }
}
