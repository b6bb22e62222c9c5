package sjw.core.monkeysphone.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages of zoomable photos (PhotoView). A pinch that ends while the pager is
 * intercepting can make ViewPager's touch handling throw IllegalArgumentException (pointer index
 * out of range); such events are dropped instead of crashing.
 */
public class PhotoZoomViewPager extends ViewPager {
    /**
     * True when each page fits the image to the pager height, so pages do not scroll vertically.
     */
    private boolean verticalFitMode = false;

    public PhotoZoomViewPager(Context context) {
        super(context);
    }

    public PhotoZoomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVerticalFitMode(boolean verticalFitMode) {
        this.verticalFitMode = verticalFitMode;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
