/*
 * Holds three strings, pmIdx, pmOrder and pmTitle, as an immutable value, with equals, hashCode
 * and toString covering all three. Only pmIdx and pmTitle have getters, so pmOrder is read only by
 * those three methods.
 */
package dalmelin;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ValdaroSeries {
    @NotNull
    private final String pmIdx;
    @NotNull
    private final String pmOrder;
    @NotNull
    private final String pmTitle;

    public ValdaroSeries(@NotNull final String pmIdx, @NotNull final String pmOrder,
            @NotNull final String pmTitle) {
        // Stores the strings unchecked; hashCode calls hashCode on each one, so none may be null.
        this.pmIdx = pmIdx;
        this.pmOrder = pmOrder;
        this.pmTitle = pmTitle;
    }

    @NotNull
    public final String getPmIdx() {
        return this.pmIdx;
    }

    @NotNull
    public final String getPmTitle() {
        return this.pmTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ValdaroSeries)) {
            return false;
        } else {
            ValdaroSeries series = (ValdaroSeries) other;
            // pmOrder takes part in equality, so two series with the same index and title but a
            // different order are unequal.
            if (!Intrinsics.areEqual(this.pmIdx, series.pmIdx)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pmOrder, series.pmOrder)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.pmTitle, series.pmTitle);
            }
        }
    }

    public int hashCode() {
        // With string hashes a, b and c the result is (a * 31 + b) * 31 + c, that is 961a + 31b +
        // c, with int overflow wrapping.
        int result = this.pmIdx.hashCode();
        return (result * 31 + this.pmOrder.hashCode()) * 31 + this.pmTitle.hashCode();
    }

    @NotNull
    public String toString() {
        return "ValdaroSeries(pmIdx=" + this.pmIdx + ", pmOrder=" + this.pmOrder + ", pmTitle=" + this.pmTitle + ")";
    }
}
