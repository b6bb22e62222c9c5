/*
 * Passes a click to the handler only when at least intervalMillis have passed since the last
 * accepted click.
 */
package app.util2;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {

    private int intervalMillis;
    private Function1 clickHandler;

    private long lastClickTime;

    public ThrottledClickListener(int intervalMillis, Function1 onSingleClick) {
        this.intervalMillis = intervalMillis;
        this.clickHandler = onSingleClick;
    }

    @Override
    public void onClick(View view) {
        //this#lastClickTime is changed from only the main thread
        //so no need for synchronization.
        long elapsedTimeMs = SystemClock.elapsedRealtime();
        long elapsedSinceLastClick = elapsedTimeMs - lastClickTime;
        if (elapsedSinceLastClick < intervalMillis) {
            return;
        }

        // Only accepted clicks move lastClickTime, so ignored taps don't extend the wait;
        // elapsedRealtime also counts time spent in deep sleep.
        lastClickTime = elapsedTimeMs;
        clickHandler.invoke(view);
    }
}
