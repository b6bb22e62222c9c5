/*
 * Converts a server date-and-time response into ServerDateAndTimeData by passing its date and time
 * values straight through.
 */
package app.mapping;

import app.model.datetime.ServerDateAndTimeResponse;

import kotlin.jvm.internal.Intrinsics;

import model.datetime.ServerDateAndTimeData;

public abstract class ModelMapperKt {
    public static final ServerDateAndTimeData convert(ServerDateAndTimeResponse serverDateAndTimeResponse) {
        Intrinsics.checkNotNullParameter(serverDateAndTimeResponse, "<this>");
        return new ServerDateAndTimeData(serverDateAndTimeResponse.getDate(), serverDateAndTimeResponse.getTime());
    }
}
