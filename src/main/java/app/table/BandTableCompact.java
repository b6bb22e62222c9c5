/*
 * Picks a PenaltyCableMonth row for a month count from fixed bands 1–8, 9–12, 13–16, 17–20, 21–24,
 * 25–28, 29–32, 33–34 and 35–36, each with its own float falling from 1.0 to -1.7. The row gets
 * the band bounds, that float, bandDiscount and the month, and every row passes 8 and 164 in the
 * last two int positions. Checks run in ascending order and the first match wins.
 */
package app.table;

import app.penalty.model.PenaltyCableMonth;

public abstract class BandTableCompact {
    public static final PenaltyCableMonth rowFor(int monthsSince4G, int bandDiscount) {
        boolean inSecondRange = true;
        // Months up to 8 share the first band here, wider than the six-month first band of the
        // other tables.
        if (1 <= monthsSince4G && monthsSince4G < 9) {
            return new PenaltyCableMonth(1, 8, 0, 1.0f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (9 > monthsSince4G || monthsSince4G >= 13) {
            inSecondRange = false;
        }
        // Example: monthsSince4G = 11 skips the first band, keeps inSecondRange true because 9 <=
        // 11 < 13, and gets the 9–12 row with 0.9.
        if (inSecondRange) {
            return new PenaltyCableMonth(9, 12, 0, 0.9f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (13 <= monthsSince4G && monthsSince4G < 17) {
            return new PenaltyCableMonth(13, 16, 0, 0.35f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (17 <= monthsSince4G && monthsSince4G < 21) {
            return new PenaltyCableMonth(17, 20, 0, 0.1f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (21 <= monthsSince4G && monthsSince4G < 25) {
            return new PenaltyCableMonth(21, 24, 0, 0.0f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (25 <= monthsSince4G && monthsSince4G < 29) {
            return new PenaltyCableMonth(25, 28, 0, -0.15f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (29 <= monthsSince4G && monthsSince4G < 33) {
            return new PenaltyCableMonth(29, 32, 0, -0.5f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        if (33 <= monthsSince4G && monthsSince4G < 35) {
            return new PenaltyCableMonth(33, 34, 0, -0.8f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
        }
        // Month 0, negatives and any month from 35 up fall through to this row.
        return new PenaltyCableMonth(35, 36, 0, -1.7f, bandDiscount, 0, monthsSince4G, 0, 8, 164, null);
    }
}
