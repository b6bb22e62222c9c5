package model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * One standard notice date of the settings (app.cache: StandardStopState holds one per NoticeDateField): counted in
 * days ("D + n일") when isDay, else in months ("M + n개월"); day and month are the typed numbers, hint the date it
 * gives, shown under the fields (StandardStopViewModel fills it in).
 */
public final class NoticeDate {
    private final boolean isDay;
    private final String day;
    private final String month;
    private final String hint;

    public NoticeDate(boolean isDay, String day, String month, String hint) {
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(hint, "hint");
        this.isDay = isDay;
        this.day = day;
        this.month = month;
        this.hint = hint;
    }

    /** Each set mask bit gives that argument its default: 1 isDay (false), 2 day, 4 month, 8 hint (""). */
    public NoticeDate(boolean isDay, String day, String month, String hint, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) == 0 && isDay, (mask & 2) != 0 ? "" : day, (mask & 4) != 0 ? "" : month, (mask & 8) != 0 ? "" : hint);
    }

    /** Each set mask bit keeps the original's field instead of the argument (same bits as the constructor). */
    public static NoticeDate copyDefault(NoticeDate original, boolean isDay, String day, String month, String hint, int mask,
            Object marker) {
        return new NoticeDate((mask & 1) != 0 ? original.isDay : isDay, (mask & 2) != 0 ? original.day : day,
                (mask & 4) != 0 ? original.month : month, (mask & 8) != 0 ? original.hint : hint);
    }

    public boolean isDay() {
        return isDay;
    }

    public String getDay() {
        return day;
    }

    public String getMonth() {
        return month;
    }

    public String getHint() {
        return hint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeDate)) {
            return false;
        }
        NoticeDate that = (NoticeDate) other;
        return isDay == that.isDay && day.equals(that.day) && month.equals(that.month) && hint.equals(that.hint);
    }

    @Override
    public int hashCode() {
        return ((Boolean.hashCode(isDay) * 31 + day.hashCode()) * 31 + month.hashCode()) * 31 + hint.hashCode();
    }

    @Override
    public String toString() {
        return "NoticeDate(isDay=" + isDay + ", day=" + day + ", month=" + month + ", hint=" + hint + ")";
    }
}
