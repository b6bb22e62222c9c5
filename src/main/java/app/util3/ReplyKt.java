/*
 * Tests whether a ResultData's result code is exactly the string Y (case-sensitive), and the
 * negation; a null code counts as not Y.
 */
package app.util3;

import api.response.ResultData;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReplyKt
{
    public static final boolean isNotYes(final ResultData resultData) {
        Intrinsics.checkNotNullParameter(resultData, "<this>");
        return Intrinsics.areEqual(resultData.getResultCode(), "Y") ^ true;
    }

    public static final boolean isYes(final ResultData resultData) {
        Intrinsics.checkNotNullParameter(resultData, "<this>");
        return Intrinsics.areEqual(resultData.getResultCode(), "Y");
    }
}
