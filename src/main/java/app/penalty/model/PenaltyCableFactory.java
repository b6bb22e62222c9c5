/*
 * Picks the penalty row for a carrier from its band table: SKT and SKB share one table, only the
 * LG case passes gap, and createPenaltyMonth$default sets gap to 0 when mask bit 8 is set.
 */
package app.penalty.model;

import app.carrier.Carrier;

import app.table.BandTableAlt;
import app.table.BandTableCompact;
import app.table.BandTableDefault;
import app.table.BandTableExtended;

public abstract class PenaltyCableFactory {

    public static PenaltyCableMonth createPenaltyMonth$default(Carrier carrier, int from, int to, int gap, int mask, Object handler) {
        if ((mask & 8) != 0) {
            gap = 0;
        }
        return createPenaltyMonth(carrier, from, to, gap);
    }

    public static final PenaltyCableMonth createPenaltyMonth(Carrier carrier, int from, int to, int gap) {
        // The check comes first because switching on a null enum throws a NullPointerException.
        if (carrier != null) {
            switch (carrier) {
                case SKT:
                case SKB:
                    return BandTableCompact.rowFor(from, to);
                case KT:
                    return BandTableAlt.rowFor(from, to);
                case LG:
                    return BandTableExtended.rowFor(from, to, gap);
                case Hello:
                    return BandTableDefault.rowFor(from, to);
                default:
                    break;
            }
        }
        // Mask 511 sets all nine default bits, which gives from 0, to 0, gap -1, ratio 0, discount
        // 0, yakjungDiscount 0, currentMonth 0, endMonth 36 and minusMonth 0.
        return new PenaltyCableMonth(0, 0, 0, 0.0F, 0, 0, 0, 0, 0, 511, null);
    }
}
