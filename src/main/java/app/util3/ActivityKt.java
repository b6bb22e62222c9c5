/*
 * Plays an activity transition with the call that the running Android version supports.
 */
package app.util3;

import android.app.Activity;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityKt {
    public static final void overrideTransition(final Activity activity, final int overrideType, final int enterAnim, final int exitAnim) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // From API 34 the call takes an override type; older versions have no such argument, so
        // overrideType is dropped.
        if (Build.VERSION.SDK_INT >= 34) {
            activity.overrideActivityTransition(overrideType, enterAnim, exitAnim);
        } else {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
