/*
 * Immutable result holder for a list of yogumjes, three chulgo strings (price, previous price and
 * date), a total count and a reset flag. Instances change only through copy, which builds a new
 * object through the checked constructor. copy$default and the masked constructor fill in omitted
 * arguments from a bit mask, one bit per parameter in declaration order starting at 1. equals and
 * hashCode cover all seven fields, and the list is compared through its own equals.
 */
package midano;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MidaNoDetailDalmelinChanges {
    private final String chulgoDate;
    private final String chulgoPrePrice;
    private final String chulgoPrice;
    private final boolean resetTrigger;
    private final String result;
    private final int totalCount;
    /**
     * Holds the caller's list reference as passed. getYogumjes hands back that same list, and any
     * change to it, where the list allows one, shows up in equals and hashCode.
     */
    private final List yogumjes;

    /**
     * Five of the seven parameters are null-checked; totalCount and resetTrigger are primitives
     * and need no check.
     */
    public MidaNoDetailDalmelinChanges(String result2, List yogumjes2, String chulgoPrice2, String chulgoPrePrice2, String chulgoDate2, int totalCount2, boolean resetTrigger2) {
        Intrinsics.checkNotNullParameter(result2, "result");
        Intrinsics.checkNotNullParameter(yogumjes2, "yogumjes");
        Intrinsics.checkNotNullParameter(chulgoPrice2, "chulgoPrice");
        Intrinsics.checkNotNullParameter(chulgoPrePrice2, "chulgoPrePrice");
        Intrinsics.checkNotNullParameter(chulgoDate2, "chulgoDate");
        this.result = result2;
        this.yogumjes = yogumjes2;
        this.chulgoPrice = chulgoPrice2;
        this.chulgoPrePrice = chulgoPrePrice2;
        this.chulgoDate = chulgoDate2;
        this.totalCount = totalCount2;
        this.resetTrigger = resetTrigger2;
    }

    // Each bit of mask set means: take that field from the source instead of the argument.
    public static MidaNoDetailDalmelinChanges copy$default(MidaNoDetailDalmelinChanges source, String result, List yogumjes, String chulgoPrice, String chulgoPrePrice, String chulgoDate, int totalCount, boolean resetTrigger, int mask, Object marker) {
        // Example: mask 0x22 (2 | 32) takes yogumjes and totalCount from source and uses the
        // passed values for the other five. Mask 0 uses every argument as passed.
        if ((mask & 1) != 0) {
            result = source.result;
        }
        if ((mask & 2) != 0) {
            yogumjes = source.yogumjes;
        }
        if ((mask & 4) != 0) {
            chulgoPrice = source.chulgoPrice;
        }
        if ((mask & 8) != 0) {
            chulgoPrePrice = source.chulgoPrePrice;
        }
        if ((mask & 16) != 0) {
            chulgoDate = source.chulgoDate;
        }
        if ((mask & 32) != 0) {
            totalCount = source.totalCount;
        }
        if ((mask & 64) != 0) {
            resetTrigger = source.resetTrigger;
        }
        // Goes through copy, so values taken from source are null-checked again as well.
        return source.copy(result, yogumjes, chulgoPrice, chulgoPrePrice, chulgoDate, totalCount, resetTrigger);
    }

    /**
     * Returns a new instance and leaves this one untouched; the same null checks as the
     * constructor apply.
     */
    public final MidaNoDetailDalmelinChanges copy(String result2, List yogumjes2, String chulgoPrice2, String chulgoPrePrice2, String chulgoDate2, int totalCount2, boolean resetTrigger2) {
        Intrinsics.checkNotNullParameter(result2, "result");
        Intrinsics.checkNotNullParameter(yogumjes2, "yogumjes");
        Intrinsics.checkNotNullParameter(chulgoPrice2, "chulgoPrice");
        Intrinsics.checkNotNullParameter(chulgoPrePrice2, "chulgoPrePrice");
        Intrinsics.checkNotNullParameter(chulgoDate2, "chulgoDate");
        return new MidaNoDetailDalmelinChanges(result2, yogumjes2, chulgoPrice2, chulgoPrePrice2, chulgoDate2, totalCount2, resetTrigger2);
    }

    public boolean equals(Object other) {
        Object other2 = other;
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof MidaNoDetailDalmelinChanges)) {
            return false;
        }
        MidaNoDetailDalmelinChanges midaNoDetailDalmelinChanges = (MidaNoDetailDalmelinChanges) other2;
        if (!Intrinsics.areEqual(this.result, midaNoDetailDalmelinChanges.result)) {
            return false;
        }
        // List equality compares elements in order, so two holders with separately built but equal
        // lists are equal.
        if (!Intrinsics.areEqual(this.yogumjes, midaNoDetailDalmelinChanges.yogumjes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chulgoPrice, midaNoDetailDalmelinChanges.chulgoPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chulgoPrePrice, midaNoDetailDalmelinChanges.chulgoPrePrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chulgoDate, midaNoDetailDalmelinChanges.chulgoDate)) {
            return false;
        }
        if (this.totalCount != midaNoDetailDalmelinChanges.totalCount) {
            return false;
        }
        if (this.resetTrigger != midaNoDetailDalmelinChanges.resetTrigger) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // result2 is the hash of the first six fields times 31. Boolean.hashCode then adds 1231
        // for true or 1237 for false.
        int result2 = ((((((((((this.result.hashCode() * 31) + this.yogumjes.hashCode()) * 31) + this.chulgoPrice.hashCode()) * 31) + this.chulgoPrePrice.hashCode()) * 31) + this.chulgoDate.hashCode()) * 31) + this.totalCount) * 31;
        return result2 + Boolean.hashCode(this.resetTrigger);
    }

    public String toString() {
        return "MidaNoDetailDalmelinChanges(result=" + this.result + ", yogumjes=" + this.yogumjes + ", chulgoPrice=" + this.chulgoPrice + ", chulgoPrePrice=" + this.chulgoPrePrice + ", chulgoDate=" + this.chulgoDate + ", totalCount=" + this.totalCount + ", resetTrigger=" + this.resetTrigger + ')';
    }

    public final String getChulgoDate() {
        return this.chulgoDate;
    }

    public final String getChulgoPrePrice() {
        return this.chulgoPrePrice;
    }

    public final String getChulgoPrice() {
        return this.chulgoPrice;
    }

    public final boolean getResetTrigger() {
        return this.resetTrigger;
    }

    public final String getResult() {
        return this.result;
    }

    public final int getTotalCount() {
        return this.totalCount;
    }

    public final List getYogumjes() {
        return this.yogumjes;
    }

    // Only yogumjes (bit 2) and resetTrigger (bit 0x40) have defaults.
    public MidaNoDetailDalmelinChanges(String result, List yogumjes, String chulgoPrice, String chulgoPrePrice, String chulgoDate, int totalCount, boolean resetTrigger, int mask, DefaultConstructorMarker marker) {
        // With bit 2 set, each call gets its own new empty ArrayList, so default-built instances
        // never share a list. Bits for the other parameters are ignored here, and their arguments
        // are used as passed.
        this(result, (mask & 2) != 0 ? new ArrayList() : yogumjes, chulgoPrice, chulgoPrePrice, chulgoDate, totalCount, (mask & 0x40) != 0 ? false : resetTrigger);
    }
}
