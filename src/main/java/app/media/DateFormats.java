/*
 * Keeps three DateTimeFormatter instances built once in the static initializer with the Korean
 * locale. It also formats the date a given number of months from today in the Seoul time zone.
 * DateTimeFormatter is immutable, so the shared instances can be used from any thread.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import java.util.Locale;

/**
 * 날짜 포맷팅 공통 유틸리티
 */
public abstract class DateFormats {
    private static final DateTimeFormatter dotDateFormat;
    private static DateTimeFormatter isoDateFormat;
    private static final DateTimeFormatter yearMonthFormat;

    static {
        // The patterns are a dotted year-month-day, a dashed year-month-day, and a two-digit year
        // and unpadded month, each followed by literal text. The checkNotNullExpressionValue calls
        // guard the library results.
        DateTimeFormatter dateTimeFormatterOfPattern = DateTimeFormatter.ofPattern("yyyy. MM. dd", Locale.KOREA);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern, "ofPattern(...)");
        dotDateFormat = dateTimeFormatterOfPattern;
        DateTimeFormatter dateTimeFormatterOfPattern2 = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.KOREA);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern2, "ofPattern(...)");
        isoDateFormat = dateTimeFormatterOfPattern2;
        DateTimeFormatter dateTimeFormatterOfPattern3 = DateTimeFormatter.ofPattern("yy\ub144 M\uc6d4", Locale.KOREA);
        Intrinsics.checkNotNullExpressionValue(dateTimeFormatterOfPattern3, "ofPattern(...)");
        yearMonthFormat = dateTimeFormatterOfPattern3;
    }

    public static final String formatMonthsFromToday(long months) {
        // Uses Seoul's current date rather than the device zone, so near midnight the result can
        // differ from the device's local date. For example, months=3 in November lands in February
        // of the next year. Negative months go back in time.
        LocalDate localDateNow = LocalDate.now(ZoneId.of("Asia/Seoul"));
        return yearMonthFormat.format(localDateNow.plusMonths(months));
    }

    public static final DateTimeFormatter getDotDateFormat() {
        return dotDateFormat;
    }

    public static final DateTimeFormatter getIsoDateFormat() {
        return isoDateFormat;
    }
}
