/*
 * Picks a PenaltyCableMonth row for a 4G contract month from six bands: 1–6, 7–12, 13–18, 19–24,
 * 25–30 and 31–36. The floats are 1.0, 0.9, 0.2, 0.0, -0.4 and -0.5, with bandDiscount and the
 * month carried into each row.
 */
package app.table;

import app.penalty.model.PenaltyCableMonth;

public abstract class BandTableDefault {
    public static final PenaltyCableMonth rowFor(int contractMonth4G, int bandDiscount) {
        boolean inSecondRange = true;
        if (1 <= contractMonth4G && contractMonth4G < 7) {
            return new PenaltyCableMonth(1, 6, 0, 1.0f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (7 > contractMonth4G || contractMonth4G >= 13) {
            inSecondRange = false;
        }
        if (inSecondRange) {
            return new PenaltyCableMonth(7, 12, 0, 0.9f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        // Example: month 20 misses the first two bands and 13–18, then matches 19–24 with 0.0.
        if (13 <= contractMonth4G && contractMonth4G < 19) {
            return new PenaltyCableMonth(13, 18, 0, 0.2f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (19 <= contractMonth4G && contractMonth4G < 25) {
            return new PenaltyCableMonth(19, 24, 0, 0.0f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (25 <= contractMonth4G && contractMonth4G < 31) {
            return new PenaltyCableMonth(25, 30, 0, -0.4f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        // Every month not matched above, including 0, negatives and anything over 30, lands in the
        // 31–36 row.
        return new PenaltyCableMonth(31, 36, 0, -0.5f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
    }
}
