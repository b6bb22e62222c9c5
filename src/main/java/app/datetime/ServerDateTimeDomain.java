/*
 * Holds one date and time as six separate string parts, from year down to second, and compares
 * instances by value. The constructor rejects null for every part but does not check format or
 * range. So "7" and "07" stay distinct and are never normalised. equals, hashCode and toString all
 * work over the same six fields, so two instances built from equal strings behave as the same
 * value.
 */
package app.datetime;

import kotlin.jvm.internal.Intrinsics;

public final class ServerDateTimeDomain {
    private final String day;
    private final String hour;
    private final String minute;
    private final String month;
    private final String second;
    private final String year;

    public ServerDateTimeDomain(String year, String month, String day, String hour, String minute, String second) {
        // Intrinsics.checkNotNullParameter throws as soon as an argument is null, so no field can
        // be null after construction and the methods below never need null checks.
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(month, "month");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(hour, "hour");
        Intrinsics.checkNotNullParameter(minute, "minute");
        Intrinsics.checkNotNullParameter(second, "second");
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    public final String getDay() {
        return this.day;
    }

    public final String getHour() {
        return this.hour;
    }

    public final String getMinute() {
        return this.minute;
    }

    public final String getMonth() {
        return this.month;
    }

    public final String getSecond() {
        return this.second;
    }

    public final String getYear() {
        return this.year;
    }

    /**
     * Folds the six string hashes in field order with base 31, as in ((year*31+month)*31+day)...
     * and so on. It uses exactly the fields equals compares, so equal instances always hash alike.
     */
    @Override
    public int hashCode() {
        return (((((((((this.year.hashCode() * 31) + this.month.hashCode()) * 31) + this.day.hashCode()) * 31) + this.hour.hashCode()) * 31) + this.minute.hashCode()) * 31) + this.second.hashCode();
    }

    @Override
    public String toString() {
        String year = this.year;
        String month = this.month;
        String day = this.day;
        String hour = this.hour;
        String minute = this.minute;
        String second = this.second;
        return "ServerDateTimeDomain(year=" + year + ", month=" + month + ", day=" + day + ", hour=" + hour + ", minute=" + minute + ", second=" + second + ")";
    }

    /**
     * Compares the fields as strings in field order and stops at the first mismatch. Month "7" and
     * month "07" therefore make two objects unequal even though they name the same month.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerDateTimeDomain)) {
            return false;
        }
        ServerDateTimeDomain serverDateTimeDomain = (ServerDateTimeDomain) obj;
        if (!Intrinsics.areEqual(this.year, serverDateTimeDomain.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.month, serverDateTimeDomain.month)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.day, serverDateTimeDomain.day)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hour, serverDateTimeDomain.hour)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minute, serverDateTimeDomain.minute)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, serverDateTimeDomain.second)) {
            return false;
        }
        return true;
    }
}
