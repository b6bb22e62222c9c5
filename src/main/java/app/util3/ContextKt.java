/*
 * Extension helpers that read string resources from a Context, with or without format arguments,
 * and throw right away on null input.
 */
package app.util3;

import android.content.Context;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class ContextKt {
    public static final String formatted(final Context context, final int resId, final Object... formArg) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(formArg, "formArg");
        // Arrays.copyOf hands getString a fresh array, so the caller's varargs array is never
        // shared; its values fill the resource's format placeholders in order.
        final String string = context.getString(resId, Arrays.copyOf(formArg, formArg.length));
        // Throws if the platform returned null, so callers can treat the result as non-null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String getString2(final Context context, final int resId) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        final String string = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
