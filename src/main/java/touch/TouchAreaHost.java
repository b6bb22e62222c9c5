package touch;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The touch delegate of a parent view that holds several child delegates: a view has room for only
 * one TouchDelegate, so this one offers each touch to every child delegate in the order added.
 */
public class TouchAreaHost extends TouchDelegate {
    private final List<TouchDelegate> delegates = new ArrayList<>();

    public TouchAreaHost(View host) {
        super(new Rect(), host);
    }

    public void addDelegate(TouchDelegate delegate) {
        delegates.add(delegate);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        for (TouchDelegate delegate : delegates) {
            // A delegate moves the event it forwards, so each one gets its own copy.
            MotionEvent copy = MotionEvent.obtain(event);
            if (delegate.onTouchEvent(copy)) {
                handled = true;
            }
            copy.recycle();
        }
        return handled;
    }
}
