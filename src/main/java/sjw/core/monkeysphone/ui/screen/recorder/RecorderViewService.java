/*
 * Floating overlay service that shows a RecorderView. The FloatingViewService base calls
 * createView, the two size methods and setupView to place the overlay. The width is 21% of the
 * screen and the height wraps its content. The view's stop action ends the service, and start
 * launches it only when overlay permission has been granted.
 */
package sjw.core.monkeysphone.ui.screen.recorder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import app.util2.AppUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.core.monkeysphone.FloatingViewService;

public final class RecorderViewService extends FloatingViewService {
    public static final Companion Companion = new Companion(null);

    @Override
    protected View createView() {
        // Passing null attributes and style 0 is the plain programmatic-construction form of a
        // View constructor.
        return new RecorderView(this, null, 0);
    }

    @Override
    protected int getViewHeight(WindowManager windowManager) {
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected int getViewWidth(WindowManager windowManager) {
        Intrinsics.checkNotNullParameter(windowManager, "windowManager");
        // Truncated to an int: a screen 1080 px wide gives 226.8, which becomes 226 px.
        return (int) (AppUtils.getScreenWidth(windowManager) * 0.21f);
    }

    @Override
    protected void setupView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecorderView) view).setStopRunnable(() -> {
            stopServiceCallback(RecorderViewService.this);
        });
    }

    private static void stopServiceCallback(final RecorderViewService obj) {
        // Stopping the service is the only action wired to the view's stop control.
        obj.stopSelf();
    }

    public static final boolean canShowOverlay(Context context) {
        boolean canShowOverlay = FloatingViewService.checkOverlayPermission(context);
        return canShowOverlay;
    }

    /** The companion's start as a static member (what @JvmStatic gives), so Kotlin callers reach it. */
    public static void start(Context context) {
        Companion.start(context);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Without overlay permission nothing starts, and the caller receives no error or
            // signal.
            if (RecorderViewService.canShowOverlay(context)) {
                context.startService(new Intent(context, RecorderViewService.class));
            }
        }

        private Companion() {
        }
    }
}
