/*
 * Implements TextSharer without touching the clipboard: share only records a select-content event
 * through ContentSelectLogger, using the stored context.
 */
package app.api2;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import notify.ContentSelectLogger;

public final class ClipboardSharer implements TextSharer {
    private final Context appContext;

    public ClipboardSharer(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.appContext = context;
    }

    @Override
    public void share(String title, String itemName) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(itemName, "itemName");
        // The logged text is "<title> 클릭 : <itemName>", so title "Home" and item "Phone" give
        // "Home 클릭 : Phone".
        ContentSelectLogger.logSelectContent(this.appContext, title + " 클릭 : " + itemName);
    }
}
