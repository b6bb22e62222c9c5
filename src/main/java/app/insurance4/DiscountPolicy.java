/*
 * Maps a flag to a period kind: true gives KEEP, false gives MONTH.
 */
package app.insurance4;

public abstract class DiscountPolicy {
    public static final ChangeAction toPeriodType(boolean z) {
        return z ? ChangeAction.KEEP : ChangeAction.MONTH;
    }
}
