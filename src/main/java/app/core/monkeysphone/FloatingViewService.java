package app.core.monkeysphone;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * A started service that shows one view over other apps (the floating calculator, the recorder's
 * control) and lets the user drag it by touching anywhere on it that does not handle the touch
 * itself. The subclass makes the view, joins its controls and picks its size; stopping the service
 * removes the view.
 */
public abstract class FloatingViewService extends Service {
    private WindowManager windowManager;
    private View floatingView;
    private WindowManager.LayoutParams layoutParams;

    /**
     * Whether the app may draw over other apps. Without it the settings page where the user grants
     * it is opened, and false is returned: the caller shows nothing.
     */
    public static boolean checkOverlayPermission(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)) {
            return true;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return false;
    }

    protected abstract View createView();

    protected abstract void setupView(View view);

    protected abstract int getViewHeight(WindowManager manager);

    protected abstract int getViewWidth(WindowManager manager);

    /** The view shown, or null before onCreate and after onDestroy. */
    public final View getFloatingView() {
        return floatingView;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        floatingView = createView();
        setupView(floatingView);

        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams = new WindowManager.LayoutParams(getViewWidth(windowManager), getViewHeight(windowManager), type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        floatingView.setOnTouchListener(new DragListener());
        windowManager.addView(floatingView, layoutParams);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // One overlay per service: a second start keeps the view that is already shown.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (floatingView != null && floatingView.isAttachedToWindow()) {
            windowManager.removeView(floatingView);
        }
        floatingView = null;
        super.onDestroy();
    }

    /** Moves the window with the finger, from where the touch started. */
    private final class DragListener implements View.OnTouchListener {
        private int startX;
        private int startY;
        private float touchX;
        private float touchY;

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    touchX = event.getRawX();
                    touchY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    layoutParams.x = startX + (int) (event.getRawX() - touchX);
                    layoutParams.y = startY + (int) (event.getRawY() - touchY);
                    windowManager.updateViewLayout(floatingView, layoutParams);
                    return true;
                default:
                    return false;
            }
        }
    }
}
