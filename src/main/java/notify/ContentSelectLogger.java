/*
 * Logs a Firebase Analytics "select_content" event carrying one string parameter, the caller's
 * tag, under the key held in tagKey.
 */
package notify;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public abstract class ContentSelectLogger {
    private static String tagKey = "tag";

    public static void logSelectContent(Context ctx, String tag) {
        try {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(ctx);
            Bundle bundle = new Bundle();
            bundle.putString(tagKey, tag);
            analytics.logEvent("select_content", bundle);
        } catch (Exception e) {
            // Analytics 오류 무시
        }
    }

    /** Same as logSelectContent (MobileDetailActivity's name). */
    public static void log(Context ctx, String tag) {
        logSelectContent(ctx, tag);
    }
}
