/*
 * Picks a PenaltyCableMonth row for a 4G contract month from bands 1–9, 10–12, 13–18, 19–21,
 * 22–24, 25–28, 29–32, 33–34 and 35–36. The floats run 0.85, 0.8, 0.3, 0.25, 0.0, -0.1, -0.25,
 * -0.85 and -1.7. Both bandDiscount and yakjungDiscount go into every row, along with the month
 * and band bounds. Checks run in ascending order and the first match wins.
 */
package app.table;

import app.penalty.model.PenaltyCableMonth;

public abstract class BandTableExtended {
    public static final PenaltyCableMonth rowFor(int contractMonth4G, int bandDiscount, int yakjungDiscount) {
        boolean inSecondRange = true;
        // The first band covers months 1–9 and, unlike the other tables, starts below 1.0.
        if (1 <= contractMonth4G && contractMonth4G < 10) {
            return new PenaltyCableMonth(1, 9, 0, 0.85f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (10 > contractMonth4G || contractMonth4G >= 13) {
            inSecondRange = false;
        }
        // Example: month 11 fails 1–9, keeps inSecondRange true because 10 <= 11 < 13, and gets
        // the 10–12 row with 0.8.
        if (inSecondRange) {
            return new PenaltyCableMonth(10, 12, 0, 0.8f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (13 <= contractMonth4G && contractMonth4G < 19) {
            return new PenaltyCableMonth(13, 18, 0, 0.3f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (19 <= contractMonth4G && contractMonth4G < 22) {
            return new PenaltyCableMonth(19, 21, 0, 0.25f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (22 <= contractMonth4G && contractMonth4G < 25) {
            return new PenaltyCableMonth(22, 24, 0, 0.0f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (25 <= contractMonth4G && contractMonth4G < 29) {
            return new PenaltyCableMonth(25, 28, 0, -0.1f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (29 <= contractMonth4G && contractMonth4G < 33) {
            return new PenaltyCableMonth(29, 32, 0, -0.25f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        if (33 <= contractMonth4G && contractMonth4G < 35) {
            return new PenaltyCableMonth(33, 34, 0, -0.85f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
        }
        // Month 0, negative months and months from 35 upward all land on this last row.
        return new PenaltyCableMonth(35, 36, 0, -1.7f, bandDiscount, yakjungDiscount, contractMonth4G, 0, 0, 388, null);
    }
}
