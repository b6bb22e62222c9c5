/*
 * Reports whether any of the app's tasks has a base activity from the app's own package.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TaskChecker {

    public static final boolean isAppTaskRunning(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // A missing activity service or task list gives false; getAppTasks lists only the calling
        // app's tasks, and a task whose base intent has no component never matches.
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if (manager == null) return false;

        List<ActivityManager.AppTask> tasks = manager.getAppTasks();

        if (tasks == null) return false;

        for (ActivityManager.AppTask task : tasks) {

            ComponentName name = task.getTaskInfo().baseIntent.getComponent();

            if (Intrinsics.areEqual(name == null ? null : name.getPackageName(), context.getPackageName())) {
                return true;
            }
        }

        return false;
    }
}
