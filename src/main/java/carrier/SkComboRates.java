package carrier;

import app.plan4.DeviceType;

/**
 * The share (in percent) of the base fee that SKT's wired/mobile combination discount gives a line. SKT has
 * no table of its own in the app's data: every SKT line takes the bundle's common percent.
 */
public final class SkComboRates {
    private SkComboRates() {
    }

    public static int rateFor(String planName, DeviceType deviceType, boolean single, int percent) {
        return percent;
    }
}
