/*
 * LocalDateTime helpers that first reset the time of day to midnight and then shift or replace the
 * date fields. Each step returns a new value, so the argument is left as it was.
 */
package app.util3;

import java.time.LocalDateTime;

import kotlin.jvm.internal.Intrinsics;

public abstract class LocalDateTimeKt {
    /**
     * Truncating first means the result is always at midnight; a leap-day input minus one year
     * lands on the last day of February, because minusYears clamps to a valid day.
     */
    public static final LocalDateTime minusYears2(final LocalDateTime localDateTime, final long years) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        final LocalDateTime minusYears = truncateToDay(localDateTime).minusYears(years);
        Intrinsics.checkNotNullExpressionValue(minusYears, "minusYears(...)");
        return minusYears;
    }
    
    public static final LocalDateTime truncateToDay(final LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        final LocalDateTime withNano = localDateTime.withHour(0).withMinute(0).withSecond(0).withNano(0);
        Intrinsics.checkNotNullExpressionValue(withNano, "withNano(...)");
        return withNano;
    }
    
    public static final LocalDateTime withDate(final LocalDateTime localDateTime, final int year, final int month, final int day) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        // Year and month are set before the day; withYear and withMonth clamp the old day to fit,
        // then withDayOfMonth throws DateTimeException if day does not exist in that month, such
        // as 30 with month 2.
        final LocalDateTime dayOfMonth = truncateToDay(localDateTime).withYear(year).withMonth(month).withDayOfMonth(day);
        Intrinsics.checkNotNullExpressionValue(dayOfMonth, "withDayOfMonth(...)");
        return dayOfMonth;
    }
}
