package mcare.api;

import android.content.Context;

import app.util2.PrefStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * The banners' "not again today" marks on the device (mcare/api/DefaultItemRepository's local side, over PrefStore's
 * banner dates): flag picks the mobile (true) or cable (false) banner file, title is the banner, time the day
 * ("yyyy-MM-dd", Seoul) it was closed for.
 */
public final class LocalDataSource {
    private final Context context;

    public LocalDataSource(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public void setFlag(boolean flag, String title, String time) {
        PrefStore.setBannerDate(context, flag, title, time);
    }

    /** True while the banner may be shown: it was not closed for today. */
    public boolean checkStatus(boolean flag, String title) {
        return PrefStore.isBannerNotShownToday(context, flag, title);
    }
}
