/*
 * ScrollView that leaves every touch gesture to its child views instead of taking drags over for
 * scrolling.
 */
package app.core.monkeysphone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    /**
     * Only the XML-inflation constructor is declared, so it can be inflated from layouts but not
     * built from a Context alone.
     */
    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Never intercepts, so touches always reach the children.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        return false;
    }
}
