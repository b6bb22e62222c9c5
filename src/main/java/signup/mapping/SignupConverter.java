/*
 * Maps a server date-time value to a DateTimeState by copying year, month, day, hour, minute and
 * second in that order; a null input fails immediately.
 */
package signup.mapping;

import app.time.DateTimeState;

import app.datetime.ServerDateTimeDomain;

import kotlin.jvm.internal.Intrinsics;

public abstract class SignupConverter {

    public static final DateTimeState toDateTimeState(ServerDateTimeDomain domain) {
        Intrinsics.checkNotNullParameter(domain, "<this>");
        return new DateTimeState(domain.getYear(), domain.getMonth(), domain.getDay(), domain.getHour(), domain.getMinute(), domain.getSecond());
    }
}
