/*
 * Builds a Summary from the first StandardSpecificDalmelinResponse in a
 * StandardSpecificYogumsResponse, passing its 4G and 5G values with "0" mapped to empty. If
 * reading fails, it falls back to a Summary built with mask 63.
 */
package app.mapper7;

import kotlin.jvm.internal.Intrinsics;

import model.Summary;

import app.data.response2.StandardSpecificDalmelinResponse;
import app.data.response2.StandardSpecificYogumsResponse;

public abstract class ResultMapper {
    public static final Summary toSummary(StandardSpecificYogumsResponse response) {
        Summary summary;
        // A null response fails here, outside the try, so it is thrown rather than mapped.
        Intrinsics.checkNotNullParameter(response, "<this>");
        try {
            // Only the first entry is read, and any exception while fetching or casting it goes to
            // the catch.
            StandardSpecificDalmelinResponse source = (StandardSpecificDalmelinResponse) response.getStandardSpecificDalmelin().get(0);
            // A value of "0" means there is no entry and is shown as empty.
            summary = new Summary((String) null, (String) null, Intrinsics.areEqual(source.getIdx4G(), "0") ? "" : source.getIdx4G(), (String) null, Intrinsics.areEqual(source.getIdx5G(), "0") ? "" : source.getIdx5G(), (String) null, 43, null);
        } catch (Exception e) {
            // 63 sets all six low bits; the 43 above leaves bits 2 and 4 clear, the positions
            // given the 4G and 5G values.
            summary = new Summary((String) null, (String) null, (String) null, (String) null, (String) null, (String) null, 63, null);
        }
        return summary;
    }
}
