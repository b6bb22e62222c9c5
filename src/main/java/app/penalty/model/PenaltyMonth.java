/*
 * Stores the parameters of a penalty or discount for one point in a contract and turns them into
 * amounts per carrier. The carrier price sources build it. Its calculate methods read
 * currentMonth, discount, endMonth, minusMonth, gap and ratio, while from and to only affect
 * equality, hashing, toString and getTo. calculatePenalty and calculateRatioPenalty return a
 * penalty, usually basePenalty plus a carrier-specific extra. calculateMonthlyDiscount and
 * calculateRatioDiscount return a monthly discount that stays full early in the contract and then
 * shrinks with the share of months left.
 */
package app.penalty.model;

import app.carrier.Carrier;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

public final class PenaltyMonth {
    private final int from;

    private final int to;

    private final int gap;

    private final float ratio;

    private final int discount;

    private final int currentMonth;

    private final int endMonth;

    private final int minusMonth;

    public PenaltyMonth(
            final int from,
            final int to,
            final int gap,
            final float ratio,
            final int discount,
            final int currentMonth,
            final int endMonth,
            final int minusMonth
    ) {
        this.from = from;
        this.to = to;
        this.gap = gap;
        this.ratio = ratio;
        this.discount = discount;
        this.currentMonth = currentMonth;
        this.endMonth = endMonth;
        this.minusMonth = minusMonth;
    }

    /**
     * For SKT, KT and LG, a month past contractMonths owes nothing. Inside the early window (3
     * months on a 12-month contract, otherwise 6) the penalty is discount times months elapsed,
     * with basePenalty ignored.
     */
    public final int calculatePenalty(
            final Carrier telecom,
            final Carrier carrier,
            final int basePenalty,
            final int contractMonths
    ) {
        float extraPenalty;
        switch (telecom) {
            case SKT:
            case KT:
            case LG:
                if (this.currentMonth > contractMonths) {
                    return 0;
                }
                if (this.currentMonth <= (contractMonths != 12 ? 6 : 3)) {
                    return this.discount * this.currentMonth;
                }
                // E.g. discount 10000, currentMonth 10, endMonth 24, minusMonth 0: 10000*10*14/24
                // is 58333.3, so basePenalty + 58333 is returned. The product is formed in int
                // before conversion to float.
                extraPenalty = (float) (this.discount * this.currentMonth * (this.endMonth - this.currentMonth))
                        / (this.endMonth - this.minusMonth);
                break;
            case Telink:
            case MMobile:
                if (this.currentMonth <= (contractMonths != 12 ? 6 : 3)) {
                    return this.discount * this.currentMonth;
                }
                // E.g. discount 10000, currentMonth 10, gap 6, ratio 0.5 gives 10000*4*0.5 = 20000
                // on top of basePenalty; these carriers have no past-contract check.
                extraPenalty = (float) (this.discount * (this.currentMonth - this.gap)) * this.ratio;
                break;
            case UMobi:
                if (this.currentMonth <= (contractMonths != 12 ? 6 : 3)) {
                    return this.discount * this.currentMonth;
                }
                // UMobi returns the prorated amount alone, without basePenalty.
                return (int) ((float) (this.discount * this.currentMonth * (this.endMonth - this.currentMonth))
                        / (this.endMonth - this.minusMonth));
            case Hello:
                if (carrier == Carrier.KT) {
                    // Hello on a KT subscription uses a fixed 6-month window whatever
                    // contractMonths is.
                    if (this.currentMonth <= 6) {
                        return this.discount * this.currentMonth;
                    }
                    extraPenalty = (float) (this.discount * (this.currentMonth - this.gap)) * this.ratio;
                    break;
                }
                // Hello on any other subscription has no early window and no basePenalty: it
                // always returns the prorated amount.
                return (int) ((float) (this.discount * this.currentMonth * (this.endMonth - this.currentMonth))
                        / (this.endMonth - this.minusMonth));
            default:
                return 0;
        }
        // The cast truncates toward zero, so fractions of the extra amount are dropped before
        // adding.
        return basePenalty + (int) extraPenalty;
    }

    /**
     * The full discount applies up to month 6 (for KT, month 3 on a 12-month contract). After that
     * it scales by (endMonth - currentMonth) / (endMonth - minusMonth) and rounds to nearest; e.g.
     * discount 30000, currentMonth 12, endMonth 24, minusMonth 0 gives 15000.
     */
    public final int calculateMonthlyDiscount(final Carrier telecom, final int contractMonths) {
        int monthlyDiscount;
        switch (telecom) {
            case SKT:
            case LG:
            case Telink:
            case UMobi:
            case MMobile:
            case Hello:
                if (this.currentMonth <= 6) {
                    monthlyDiscount = this.discount;
                } else {
                    monthlyDiscount = MathKt.roundToInt((float) this.discount
                            * ((float) (this.endMonth - this.currentMonth) / (this.endMonth - this.minusMonth)));
                }
                break;
            case KT:
                if (this.currentMonth <= (contractMonths == 12 ? 3 : 6)) {
                    monthlyDiscount = this.discount;
                } else {
                    monthlyDiscount = MathKt.roundToInt((float) this.discount
                            * ((float) (this.endMonth - this.currentMonth) / (this.endMonth - this.minusMonth)));
                }
                break;
            default:
                monthlyDiscount = 0;
                break;
        }
        return monthlyDiscount;
    }

    /**
     * Unlike calculateMonthlyDiscount, this truncates instead of rounding, and KT shares the fixed
     * 6-month window with the others.
     */
    public final int calculateRatioDiscount(final Carrier telecom) {
        int ratioDiscount;
        switch (telecom) {
            case SKT:
            case KT:
            case LG:
            case Telink:
            case UMobi:
                if (this.currentMonth <= 6) {
                    ratioDiscount = this.discount;
                } else {
                    ratioDiscount = (int) ((float) this.discount
                            * ((float) (this.endMonth - this.currentMonth) / (this.endMonth - this.minusMonth)));
                }
                break;
            case MMobile:
            case Hello:
                // MMobile and Hello have no full-discount window and divide by endMonth alone;
                // e.g. discount 30000, currentMonth 8, endMonth 24 gives 30000*16/24 = 20000.
                ratioDiscount = (int) ((float) this.discount
                        * ((float) (this.endMonth - this.currentMonth) / this.endMonth));
                break;
            default:
                ratioDiscount = 0;
                break;
        }
        return ratioDiscount;
    }

    /**
     * Matches calculatePenalty except in two cases: UMobi uses the gap-and-ratio formula with
     * basePenalty, and Hello on a non-KT subscription scales by ratio instead of prorating.
     */
    public final int calculateRatioPenalty(
            final Carrier telecom,
            final Carrier carrier,
            final int basePenalty,
            final int contractMonths
    ) {
        float extraPenalty;
        switch (telecom) {
            case SKT:
            case KT:
            case LG:
                if (this.currentMonth > contractMonths) {
                    return 0;
                }
                if (this.currentMonth <= (contractMonths != 12 ? 6 : 3)) {
                    return this.discount * this.currentMonth;
                }
                extraPenalty = (float) (this.discount * this.currentMonth * (this.endMonth - this.currentMonth))
                        / (this.endMonth - this.minusMonth);
                break;
            case Telink:
            case MMobile:
            case UMobi:
                if (this.currentMonth <= (contractMonths != 12 ? 6 : 3)) {
                    return this.discount * this.currentMonth;
                }
                extraPenalty = (float) (this.discount * (this.currentMonth - this.gap)) * this.ratio;
                break;
            case Hello:
                if (carrier == Carrier.KT) {
                    if (this.currentMonth <= 6) {
                        return this.discount * this.currentMonth;
                    }
                    extraPenalty = (float) (this.discount * (this.currentMonth - this.gap)) * this.ratio;
                    break;
                }
                // Through month 4 the result is discount*currentMonth*ratio without basePenalty;
                // e.g. discount 10000, month 3, ratio 0.5 gives 15000.
                if (this.currentMonth <= 4) {
                    return (int) (this.discount * this.currentMonth * this.ratio);
                }
                extraPenalty = (float) (this.discount * (this.currentMonth - this.gap)) * this.ratio;
                break;
            default:
                return 0;
        }
        return basePenalty + (int) extraPenalty;
    }

    /**
     * Only accessor for the range fields; from has none.
     */
    public final int getTo() {
        return this.to;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof PenaltyMonth)) {
            return false;
        } else {
            PenaltyMonth other = (PenaltyMonth)object;
            if (this.from != other.from) {
                return false;
            } else if (this.to != other.to) {
                return false;
            } else if (this.gap != other.gap) {
                return false;
            } else if (Float.compare(this.ratio, other.ratio) != 0) {
                return false;
            } else if (this.discount != other.discount) {
                return false;
            } else if (this.currentMonth != other.currentMonth) {
                return false;
            } else if (this.endMonth != other.endMonth) {
                return false;
            } else {
                return this.minusMonth == other.minusMonth;
            }
        }
    }

    @Override
    public int hashCode() {
        return (((((((((this.from * 31 + this.to) * 31 + this.gap) * 31 + Float.floatToIntBits(this.ratio)) * 31 + this.discount) * 31 + this.currentMonth) * 31 + this.endMonth) * 31 + this.minusMonth)));
    }

    @Override
    public String toString() {
        return "PenaltyMonth(from=" + this.from + ", to=" + this.to + ", gap=" + this.gap + ", ratio=" + this.ratio + ", discount=" + this.discount + ", currentMonth=" + this.currentMonth + ", endMonth=" + this.endMonth + ", minusMonth=" + this.minusMonth + ')';
    }

    // The default gap is one less than the (possibly defaulted) from value.
    public PenaltyMonth(final int from, final int to, final int gap, final float ratio, final int discount, final int currentMonth, final int endMonth, final int minusMonth, final int mask, final DefaultConstructorMarker marker) {
        // Default endMonth is 24 and every other defaulted field except gap is 0. E.g. mask 255,
        // as the calculator's fallback passes, gives from 0, to 0, gap -1, ratio 0, discount 0,
        // currentMonth 0, endMonth 24 and minusMonth 0.
        this(
                (mask & 1) != 0 ? 0 : from,
                (mask & 2) != 0 ? 0 : to,
                (mask & 4) != 0 ? ((mask & 1) != 0 ? 0 : from) - 1 : gap,
                (mask & 8) != 0 ? 0.0F : ratio,
                (mask & 16) != 0 ? 0 : discount,
                (mask & 32) != 0 ? 0 : currentMonth,
                (mask & 64) != 0 ? 24 : endMonth,
                (mask & 128) == 0 ? minusMonth : 0
        );
    }
}
