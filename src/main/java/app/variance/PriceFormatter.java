package app.variance;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public abstract class PriceFormatter {
    /**
     * The sentinel 18 is shown as a fixed "cannot check" text instead of a won amount. Every other
     * value, including 0 and negatives, goes to AppUtils.formatWon without the flag.
     */
    public static final String formatPrice(int value) {
        String formatted;
        if (value == 18) {
            formatted = "확인불가";
        } else {
            formatted = AppUtils.formatWon(value, false);
            Intrinsics.checkNotNullExpressionValue(formatted, "formatWon(...)");
        }
        return formatted;
    }
}
