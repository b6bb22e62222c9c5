/*
 * Immutable value holding a date string and a time string, with equality, hash and string form
 * based on both fields.
 */
package model.datetime;

import kotlin.jvm.internal.Intrinsics;

public final class ServerDateAndTimeData {
    private final String date;
    private final String time;

    /**
     * Both values must be non-null. Because of this, hashCode never needs a null check.
     */
    public ServerDateAndTimeData(String date, String time) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        this.date = date;
        this.time = time;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerDateAndTimeData)) {
            return false;
        }
        ServerDateAndTimeData serverDateAndTimeData = (ServerDateAndTimeData) obj;
        return Intrinsics.areEqual(this.date, serverDateAndTimeData.date) && Intrinsics.areEqual(this.time, serverDateAndTimeData.time);
    }

    public final String getDate() {
        return this.date;
    }

    public final String getTime() {
        return this.time;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier combination, so swapping date and time gives a different
        // hash in general.
        return (this.date.hashCode() * 31) + this.time.hashCode();
    }

    @Override
    public String toString() {
        return "ServerDateAndTimeData(date=" + this.date + ", time=" + this.time + ")";
    }
}
