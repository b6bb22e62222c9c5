/*
 * Reads a float resource value by id through the given context's resources.
 */
package app.media;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResourceUtil {
    public static final float getResourceFloat(Context context, int resId) {
        Intrinsics.checkNotNullParameter(context, "context");
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, resource references are followed to the final value before
        // getFloat reads it as a float.
        context.getResources().getValue(resId, typedValue, true);
        return typedValue.getFloat();
    }
}
