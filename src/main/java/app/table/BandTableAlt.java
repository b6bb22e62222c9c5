/*
 * Picks a PenaltyCableMonth row for a 4G contract month from fixed bands 1–6, 7–12, 13–16, 17–20,
 * 21–24, 25–28, 29–32, 33–34 and 35–36. Each band has its own float, falling from 1.0 to -1.8. The
 * row gets the band bounds, that float, bandDiscount and the month itself, while the other
 * arguments are the same for every row. Checks run in ascending order and the first match wins.
 */
package app.table;

import app.penalty.model.PenaltyCableMonth;

public abstract class BandTableAlt {
    public static final PenaltyCableMonth rowFor(int contractMonth4G, int bandDiscount) {
        boolean inSecondRange = true;
        // Month 0, negative months and months from 35 upward miss every check and reach the last
        // row, so month 50 gets the 35–36 band.
        if (1 <= contractMonth4G && contractMonth4G < 7) {
            return new PenaltyCableMonth(1, 6, 0, 1.0f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (7 > contractMonth4G || contractMonth4G >= 13) {
            inSecondRange = false;
        }
        // Example: month 9 fails the first check, and inSecondRange stays true because 7 <= 9 <
        // 13, so the row gets 9 as month and 0.9 as float.
        if (inSecondRange) {
            return new PenaltyCableMonth(7, 12, 0, 0.9f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (13 <= contractMonth4G && contractMonth4G < 17) {
            return new PenaltyCableMonth(13, 16, 0, 0.35f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (17 <= contractMonth4G && contractMonth4G < 21) {
            return new PenaltyCableMonth(17, 20, 0, 0.25f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (21 <= contractMonth4G && contractMonth4G < 25) {
            return new PenaltyCableMonth(21, 24, 0, 0.0f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (25 <= contractMonth4G && contractMonth4G < 29) {
            return new PenaltyCableMonth(25, 28, 0, -0.1f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (29 <= contractMonth4G && contractMonth4G < 33) {
            return new PenaltyCableMonth(29, 32, 0, -0.25f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        if (33 <= contractMonth4G && contractMonth4G < 35) {
            return new PenaltyCableMonth(33, 34, 0, -0.7f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
        }
        // This row is the catch-all for any month not matched above.
        return new PenaltyCableMonth(35, 36, 0, -1.8f, bandDiscount, 0, contractMonth4G, 0, 0, 420, null);
    }
}
