/*
 * Holds one line of a charge breakdown: a label, a whole-number amount, and a flag that makes
 * DetailViewHolder put a minus sign before a positive amount.
 */
package lordelor.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DetailRow {

    private final String reason;

    private final int amount;

    private final boolean negative;

    public final String getReason() {
        return this.reason;
    }

    public final int getAmount() {
        return this.amount;
    }

    public final boolean isNegative() {
        return this.negative;
    }

    public DetailRow(String reason, int amount, boolean negative) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.amount = amount;
        this.negative = negative;
    }

    /**
     * Mask bit 4 forces negative to true whatever was passed; LordelorDetailDialog passes mask 4
     * for each of its deduction rows.
     */
    public DetailRow(String reason, int amount, boolean negative, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(reason, amount, (mask & 4) != 0 ? true : negative);
    }
}
