/*
 * Holds one row of penalty inputs (months, discount, ratio and gap) and turns it into amounts per
 * carrier. Each calculate method switches on the carrier and returns 0 for null or an unhandled
 * case. Up to a threshold month (8 for SKT and SKB, 6 for KT and Hello) the amount is currentMonth
 * times discount. Past it, most branches add basePenalty to a gap term scaled by ratio. Rows are
 * value objects whose equals and hashCode cover all nine fields.
 */
package app.penalty.model;

import app.carrier.Carrier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PenaltyCableMonth {

    private final int from;
    private final int to;
    private final int gap;
    private final float ratio;
    private final int discount;
    private final int yakjungDiscount;
    private final int currentMonth;
    private final int endMonth;
    private final int minusMonth;

    public PenaltyCableMonth(int from, int to, int gap, float ratio, int discount, int yakjungDiscount, int currentMonth, int endMonth, int minusMonth) {
        this.from = from;
        this.to = to;
        this.gap = gap;
        this.ratio = ratio;
        this.discount = discount;
        this.yakjungDiscount = yakjungDiscount;
        this.currentMonth = currentMonth;
        this.endMonth = endMonth;
        this.minusMonth = minusMonth;
    }

    public final int getTo() {
        return this.to;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PenaltyCableMonth)) {
            return false;
        }
        PenaltyCableMonth that = (PenaltyCableMonth) other;
        if (this.from != that.from) {
            return false;
        }
        if (this.to != that.to) {
            return false;
        }
        if (this.gap != that.gap) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode, so equal rows hash alike.
        if (Float.compare(this.ratio, that.ratio) != 0) {
            return false;
        }
        if (this.discount != that.discount) {
            return false;
        }
        if (this.yakjungDiscount != that.yakjungDiscount) {
            return false;
        }
        if (this.currentMonth != that.currentMonth) {
            return false;
        }
        if (this.endMonth != that.endMonth) {
            return false;
        }
        if (this.minusMonth != that.minusMonth) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((((((((((((this.from * 31) + this.to) * 31) + this.gap) * 31) + Float.floatToIntBits(this.ratio)) * 31) + this.discount) * 31) + this.yakjungDiscount) * 31) + this.currentMonth) * 31) + this.endMonth) * 31) + this.minusMonth;
    }

    public String toString() {
        return "PenaltyCableMonth(from=" + this.from + ", to=" + this.to + ", gap=" + this.gap + ", ratio=" + this.ratio + ", discount=" + this.discount + ", yakjungDiscount=" + this.yakjungDiscount + ", currentMonth=" + this.currentMonth + ", endMonth=" + this.endMonth + ", minusMonth=" + this.minusMonth + ")";
    }

    // Each set bit in mask replaces its argument with the default; gap defaults to from - 1 and endMonth to 36.
    public PenaltyCableMonth(int from, int to, int gap, float ratio, int discount, int yakjungDiscount, int currentMonth, int endMonth, int minusMonth, int mask, DefaultConstructorMarker marker) {
        // With mask 4 alone and from 5, gap becomes 4. With mask 5 the from bit is applied first,
        // so gap becomes 0 - 1 = -1.
        this((mask & 1) != 0 ? 0 : from, (mask & 2) != 0 ? 0 : to, (mask & 4) != 0 ? ((mask & 1) != 0 ? 0 : from) - 1 : gap, (mask & 8) != 0 ? 0.0F : ratio, (mask & 0x10) != 0 ? 0 : discount, (mask & 0x20) != 0 ? 0 : yakjungDiscount, (mask & 0x40) != 0 ? 0 : currentMonth, (mask & 0x80) != 0 ? 36 : endMonth, (mask & 0x100) != 0 ? 0 : minusMonth);
    }

    public final int calculateDiscount(Carrier carrier, int basePenalty) {
        if (carrier == null) {
            return 0;
        }
        switch (carrier) {
            case SKT:
            case SKB:
                if (this.currentMonth <= 8) {
                    return this.currentMonth * this.discount;
                }
                // The scale factor is computed in float and truncated. For example, currentMonth
                // 12, discount 1000, endMonth 36 and minusMonth 0 give 12000 × 24 / 36 = 8000.
                // When endMonth equals minusMonth the quotient is infinite or NaN, and the int
                // cast clamps an infinite result to the int range and turns NaN into 0.
                return (int) ((this.currentMonth * this.discount) * (((float) (this.endMonth - this.currentMonth)) / ((float) (this.endMonth - this.minusMonth))));
            case KT:
            case Hello:
                // For KT past month 6, currentMonth 10, gap 6, discount 1000, ratio 0.5 and
                // basePenalty 6000 give 4 × 1000 × 0.5 + 6000 = 8000. The month-times-discount
                // product is an int before ratio is applied.
                return this.currentMonth <= 6 ? this.currentMonth * this.discount : ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio)) + basePenalty;
            case LG:
                // The LG case has no threshold month, so even month 1 uses the gap formula.
                return ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio)) + basePenalty;
            default:
                return 0;
        }
    }

    public final int calculatePenalty(Carrier carrier, int basePenalty) {
        if (carrier == null) {
            return 0;
        }
        switch (carrier) {
            case SKT:
            case SKB:
                // Unlike calculateDiscount, SKT and SKB here switch to the same gap formula plus
                // basePenalty after month 8.
                return this.currentMonth <= 8 ? this.currentMonth * this.discount : basePenalty + ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio));
            case KT:
            case Hello:
                return this.currentMonth <= 6 ? this.currentMonth * this.discount : basePenalty + ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio));
            case LG:
                return ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio)) + basePenalty;
            default:
                return 0;
        }
    }

    public final int calculateIotPenalty(Carrier carrier, int basePenalty, PenaltyIotHub iotHubYakjung) {
        // The hub is checked before the carrier, so a null hub throws even when carrier is null.
        Intrinsics.checkNotNullParameter(iotHubYakjung, "iotHubYakjung");
        if (carrier == null) {
            return 0;
        }
        switch (carrier) {
            case SKT:
                // Only SKT and LG are handled; SKB, KT and Hello fall to the default and get 0.
                return this.currentMonth <= 8 ? this.currentMonth * this.discount : basePenalty + ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio));
            default:
                return 0;
            case LG:
                // The LG case charges the monthly price gap of the tier that currentMonth falls
                // in, times currentMonth. With 14 months, a year-1 price of 5000 and a basic price
                // of 3000, that is 2000 × 14 = 28000; from month 36 on the result is 0.
                return this.currentMonth < 12 ? (iotHubYakjung.getNoYakjungPrice() - iotHubYakjung.getBasicPrice()) * this.currentMonth : this.currentMonth < 24 ? (iotHubYakjung.getYear1YakjungPrice() - iotHubYakjung.getBasicPrice()) * this.currentMonth : this.currentMonth < 36 ? (iotHubYakjung.getYear2YakjungPrice() - iotHubYakjung.getBasicPrice()) * this.currentMonth : 0;
        }
    }

    public final int calculateGapPenalty(Carrier carrier, int basePenalty) {
        if (carrier == null) {
            return 0;
        }
        switch (carrier) {
            case SKT:
            case SKB:
                return this.currentMonth <= 8 ? this.currentMonth * this.discount : basePenalty + ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio));
            case KT:
            case Hello:
                return this.currentMonth <= 6 ? this.currentMonth * this.discount : basePenalty + ((int) ((this.currentMonth - this.gap) * this.discount * this.ratio));
            case LG:
                break;
            default:
                return 0;
        }
        // The LG case reaches this line through the break. For every carrier the results equal
        // calculatePenalty's, because the reordered int product gives the same value.
        return ((int) (this.discount * (this.currentMonth - this.gap) * this.ratio)) + basePenalty;
    }
}
