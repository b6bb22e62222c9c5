/*
 * Picks the carrier-specific price source that builds a PenaltyMonth, through four static entry
 * points that differ in which carriers and contract lengths they route and which extra flag they
 * honour. Each method switches on the selling carrier; Hello also branches on the subscribed
 * carrier, sending KT subscriptions to HelloKtPrices and all others to HelloPrices. When a carrier
 * or contract length has no source, the method returns a fallback built through the mask
 * constructor with mask 255. That resolves to from 0, to 0, gap -1, ratio 0, discount 0,
 * currentMonth 0, endMonth 24 and minusMonth 0, so the result is never null.
 */
package app.penalty.model;

import app.carrier.Carrier;

import prices.CommonPrices;
import prices.HelloKtPrices;
import prices.HelloPrices;
import prices.KtPrices;
import prices.LgPrices;
import prices.MobilePrices;
import prices.PriceMath;
import prices.SktPrices;
import prices.TelinkPrices;

public abstract class PenaltyCalculator {

    /**
     * Here monthly is the contract length in months. SKT, KT and LG pass it straight through,
     * while Telink, MMobile, UMobi and Hello accept only 12 or 24 and fall back otherwise; e.g.
     * monthly 36 for Telink yields the fallback. A null telecom makes the enum switch throw
     * NullPointerException.
     */
    public static final PenaltyMonth createPenalty(
            final Carrier telecom,
            final Carrier subscribedCarrier,
            final int months,
            final int discount,
            final int monthly
    ) {
        PenaltyMonth mPenaltyParam;
        switch (telecom) {
            case SKT:
                mPenaltyParam = SktPrices.of(months, discount, monthly);
                break;
            case KT:
                mPenaltyParam = KtPrices.of(months, discount, monthly);
                break;
            case LG:
                mPenaltyParam = LgPrices.of(months, discount, monthly);
                break;
            case Telink:
                // Only the 12-month source receives the contract length; the 24-month source takes
                // just months and discount.
                if (monthly == 12) {
                    mPenaltyParam = TelinkPrices.ofTwelveMonths(months, discount, monthly);
                } else {
                    mPenaltyParam = monthly == 24
                            ? TelinkPrices.ofTwentyFourMonths(months, discount)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case MMobile:
                if (monthly == 12) {
                    mPenaltyParam = MobilePrices.ofTwelveMonths(months, discount, monthly);
                } else {
                    mPenaltyParam = monthly == 24
                            ? MobilePrices.ofTwentyFourMonths(months, discount, monthly)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case UMobi:
                if (monthly == 12) {
                    mPenaltyParam = PriceMath.ofTwelveMonths(months, discount, monthly);
                } else {
                    mPenaltyParam = monthly == 24
                            ? PriceMath.ofTwentyFourMonths(months, discount)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case Hello:
                // Only a subscribed carrier of KT selects the KT-specific Hello prices; any other
                // value, null included, uses HelloPrices.
                if (subscribedCarrier == Carrier.KT) {
                    mPenaltyParam = monthly == 12
                            ? HelloKtPrices.ofTwelveMonths(months, discount, monthly)
                            : monthly == 24
                            ? HelloKtPrices.ofTwentyFourMonths(months, discount)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                } else {
                    mPenaltyParam = monthly == 12
                            ? HelloPrices.ofTwelveMonths(months, discount, monthly)
                            : monthly == 24
                            ? HelloPrices.ofTwentyFourMonths(months, discount, monthly)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            default:
                mPenaltyParam = new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                break;
        }
        return mPenaltyParam;
    }

    /**
     * Routes KT to KtPrices with the contract length monthly2, and every other listed carrier to
     * the shared CommonPrices source with the same arguments, so only KT gets carrier-specific
     * pricing here.
     */
    public static final PenaltyMonth createBasePenalty(
            final Carrier telecom,
            final Carrier subscribedCarrier,
            final int months,
            final int discount,
            final boolean monthly,
            final int monthly2
    ) {
        PenaltyMonth mPenaltyParam;
        switch (telecom) {
            case SKT:
            case LG:
            case Telink:
            case MMobile:
            case UMobi:
            case Hello:
                mPenaltyParam = CommonPrices.of(months, discount, monthly2);
                break;
            case KT:
                mPenaltyParam = KtPrices.of(months, discount, monthly2);
                break;
            default:
                mPenaltyParam = new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                break;
        }
        return mPenaltyParam;
    }

    /**
     * Takes no contract length. SKT, KT, LG and MMobile use their default-contract source, while
     * Telink and UMobi use their 24-month source. For Hello the boolean only matters when the
     * subscribed carrier is KT, where true selects HelloKtPrices.ofFlagged and false the 24-month
     * source.
     */
    public static final PenaltyMonth createSimplePenalty(
            final Carrier telecom,
            final Carrier subscribedCarrier,
            final int months,
            final int discount,
            final boolean monthly
    ) {
        PenaltyMonth mPenaltyParam;
        switch (telecom) {
            case SKT:
                mPenaltyParam = SktPrices.ofDefaultContract(months, discount, 0, 4, null);
                break;
            case KT:
                mPenaltyParam = KtPrices.ofDefaultContract(months, discount, 0, 4, null);
                break;
            case LG:
                mPenaltyParam = LgPrices.ofDefaultContract(months, discount, 0, 4, null);
                break;
            case Telink:
                mPenaltyParam = TelinkPrices.ofTwentyFourMonths(months, discount);
                break;
            case MMobile:
                mPenaltyParam = MobilePrices.ofDefaultContract(months, discount, 0, 4, null);
                break;
            case UMobi:
                mPenaltyParam = PriceMath.ofTwentyFourMonths(months, discount);
                break;
            case Hello:
                if (subscribedCarrier == Carrier.KT) {
                    mPenaltyParam = monthly
                            ? HelloKtPrices.ofFlagged(months, discount)
                            : HelloKtPrices.ofTwentyFourMonths(months, discount);
                } else {
                    mPenaltyParam = HelloPrices.ofDefaultContract(months, discount, 0, 4, null);
                }
                break;
            default:
                mPenaltyParam = new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                break;
        }
        return mPenaltyParam;
    }

    /**
     * Follows createPenalty with the length in monthly2, but MMobile also accepts 30 and 36
     * months. Hello on a KT subscription is chosen by the boolean rather than by length, so any
     * monthly2 is accepted there.
     */
    public static final PenaltyMonth createExtendedPenalty(
            final Carrier telecom,
            final Carrier subscribedCarrier,
            final int months,
            final int discount,
            final boolean monthly,
            final int monthly2
    ) {
        PenaltyMonth mPenaltyParam;
        switch (telecom) {
            case SKT:
                mPenaltyParam = SktPrices.of(months, discount, monthly2);
                break;
            case KT:
                mPenaltyParam = KtPrices.of(months, discount, monthly2);
                break;
            case LG:
                mPenaltyParam = LgPrices.of(months, discount, monthly2);
                break;
            case Telink:
                if (monthly2 == 12) {
                    mPenaltyParam = TelinkPrices.ofTwelveMonths(months, discount, monthly2);
                } else {
                    mPenaltyParam = monthly2 == 24
                            ? TelinkPrices.ofTwentyFourMonths(months, discount)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case MMobile:
                if (monthly2 == 12) {
                    mPenaltyParam = MobilePrices.ofTwelveMonths(months, discount, monthly2);
                } else if (monthly2 == 24) {
                    mPenaltyParam = MobilePrices.ofTwentyFourMonths(months, discount, monthly2);
                } else if (monthly2 == 30) {
                    mPenaltyParam = MobilePrices.ofThirtyMonths(months, discount, monthly2);
                } else if (monthly2 == 36) {
                    mPenaltyParam = MobilePrices.ofThirtySixMonths(months, discount, monthly2);
                } else {
                    // E.g. monthly2 18 matches none of 12, 24, 30 or 36 and yields the fallback.
                    mPenaltyParam = new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case UMobi:
                if (monthly2 == 12) {
                    mPenaltyParam = PriceMath.ofTwelveMonths(months, discount, monthly2);
                } else {
                    mPenaltyParam = monthly2 == 24
                            ? PriceMath.ofTwentyFourMonths(months, discount)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            case Hello:
                if (subscribedCarrier == Carrier.KT) {
                    mPenaltyParam = monthly
                            ? HelloKtPrices.ofFlagged(months, discount)
                            : HelloKtPrices.ofTwentyFourMonths(months, discount);
                } else {
                    // For Hello on another subscription, 24 months goes to the default-contract
                    // source instead of ofTwentyFourMonths as in createPenalty; lengths other than
                    // 12 or 24 get the fallback.
                    mPenaltyParam = monthly2 == 12
                            ? HelloPrices.ofTwelveMonths(months, discount, monthly2)
                            : monthly2 == 24
                            ? HelloPrices.ofDefaultContract(months, discount, 0, 4, null)
                            : new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                }
                break;
            default:
                mPenaltyParam = new PenaltyMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 255, null);
                break;
        }
        return mPenaltyParam;
    }
}
