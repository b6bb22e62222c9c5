/*
 * Ignores a click that arrives within 400 ms of the click before it and passes every other click
 * to onDebouncedClick.
 */
package app.util2;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        long timeSinceLastClick =now - lastClickTime;
        // Set even for ignored clicks, so steady rapid tapping stays blocked.
        lastClickTime = now;

        if(timeSinceLastClick <= 400) {
            return;
        }

        onDebouncedClick(v);
    }
    public abstract void onDebouncedClick(View v);
}
