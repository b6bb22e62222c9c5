package app.util3;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import app.util2.ThrottledClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers shared by the screens: visibility, selection, sizing and click throttling. The
 * default click interval is the 400 ms of ViewUtils.kt's setOnSingleClickListener.
 *
 * Every helper that Kotlin wrote with a default argument also has its "$default" form (and the
 * same form under the plain name, as the callers write it): the int is the mask of omitted
 * arguments, bit 1 meaning the first argument after the view was left out, and the Object is the
 * unused marker.
 */
public final class ViewExtensions {
    /** Clicks closer together than this are dropped by the throttled click helpers. */
    public static final long DEFAULT_CLICK_INTERVAL = 400L;

    private static final long FADE_MILLIS = 200L;

    private ViewExtensions() {
    }

    // ---- visibility ----

    private static void setVisibilityAnimated(View view, int visibility, boolean animate) {
        if (animate && view.getVisibility() != visibility) {
            // Fades in when the view appears and out when it disappears.
            boolean appearing = visibility == View.VISIBLE;
            AlphaAnimation fade = new AlphaAnimation(appearing ? 0f : 1f, appearing ? 1f : 0f);
            fade.setDuration(FADE_MILLIS);
            view.startAnimation(fade);
        }
        view.setVisibility(visibility);
    }

    /** Makes the view VISIBLE, fading it in when animate is true. */
    public static void show(View view, boolean animate) {
        setVisibilityAnimated(view, View.VISIBLE, animate);
    }

    public static void show(View view) {
        show(view, false);
    }

    public static void show(View view, boolean animate, int mask, Object marker) {
        show(view, (mask & 1) != 0 ? false : animate);
    }

    public static void show$default(View view, boolean animate, int mask, Object marker) {
        show(view, animate, mask, marker);
    }

    /** Makes the view GONE, fading it out when animate is true. */
    public static void hide(View view, boolean animate) {
        setVisibilityAnimated(view, View.GONE, animate);
    }

    public static void hide(View view) {
        hide(view, false);
    }

    public static void hide(View view, boolean animate, int mask, Object marker) {
        hide(view, (mask & 1) != 0 ? false : animate);
    }

    public static void hide$default(View view, boolean animate, int mask, Object marker) {
        hide(view, animate, mask, marker);
    }

    public static void showView(View view) {
        show(view);
    }

    public static void showView(View view, boolean animate) {
        show(view, animate);
    }

    public static void showView(View view, boolean animate, int mask, Object marker) {
        show(view, animate, mask, marker);
    }

    public static void hideView(View view) {
        hide(view);
    }

    public static void hideView(View view, boolean animate) {
        hide(view, animate);
    }

    public static void hideView(View view, boolean animate, int mask, Object marker) {
        hide(view, animate, mask, marker);
    }

    public static void visible(View view) {
        show(view);
    }

    public static void visible(View view, boolean animate) {
        show(view, animate);
    }

    public static void visible(View view, boolean animate, int mask, Object marker) {
        show(view, animate, mask, marker);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void gone(View view, boolean animate) {
        hide(view, animate);
    }

    public static void gone(View view, boolean animate, int mask, Object marker) {
        hide(view, animate, mask, marker);
    }

    /** Makes the view INVISIBLE: hidden, but it keeps its space in the layout. */
    public static void invisible(View view, boolean animate) {
        setVisibilityAnimated(view, View.INVISIBLE, animate);
    }

    public static void invisible(View view) {
        invisible(view, false);
    }

    public static void invisible(View view, boolean animate, int mask, Object marker) {
        invisible(view, (mask & 1) != 0 ? false : animate);
    }

    public static void setInvisible(View view) {
        invisible(view);
    }

    public static void setHiddenState(View view) {
        invisible(view);
    }

    /** VISIBLE when visible is true, else GONE; left out, visible is true. */
    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisible(View view) {
        setVisible(view, true);
    }

    public static void setVisible(View view, boolean visible, int mask, Object marker) {
        setVisible(view, (mask & 1) != 0 || visible);
    }

    public static void setVisible$default(View view, boolean visible, int mask, Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibleIf(View view, boolean condition) {
        setVisible(view, condition);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone$default(View view, boolean visible, int mask, Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setVisibleGroup(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleGroup$default(View view, boolean visible, int mask, Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setTextVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setTextVisible(View view, boolean visible, int mask, Object marker) {
        setVisible(view, visible, mask, marker);
    }

    public static void setupView(View view, boolean visible, int mask, Object marker) {
        setVisible(view, visible, mask, marker);
    }

    /** VISIBLE when visible is true, else INVISIBLE. */
    public static void setVisibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** GONE when gone is true, else VISIBLE; left out, gone is true. */
    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }

    public static void setGone(View view) {
        setGone(view, true);
    }

    public static void setGone(View view, boolean gone, int mask, Object marker) {
        setGone(view, (mask & 1) != 0 || gone);
    }

    public static void setGone$default(View view, boolean gone, int mask, Object marker) {
        setGone(view, gone, mask, marker);
    }

    public static void setGoneOrVisible$default(View view, boolean gone, int mask, Object marker) {
        setGone(view, gone, mask, marker);
    }

    /** INVISIBLE when invisible is true, else VISIBLE; left out, invisible is true. */
    public static void setInvisibleOrVisible(View view, boolean invisible) {
        view.setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public static void setInvisibleOrVisible$default(View view, boolean invisible, int mask, Object marker) {
        setInvisibleOrVisible(view, (mask & 1) != 0 || invisible);
    }

    // ---- selection ----

    public static void setSelectedState(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public static void setActivated(View view, boolean activated) {
        view.setActivated(activated);
    }

    public static void select(View view) {
        view.setSelected(true);
    }

    public static void selectView(View view) {
        view.setSelected(true);
    }

    public static void highlight(View view) {
        view.setSelected(true);
    }

    /** Clears the selected state; left out, the second argument is false, as is every caller's. */
    public static void deselect(View view, boolean animate) {
        view.setSelected(false);
    }

    public static void deselect(View view) {
        deselect(view, false);
    }

    public static void deselect(View view, boolean animate, int mask, Object marker) {
        deselect(view, (mask & 1) != 0 ? false : animate);
    }

    public static void deselect$default(View view, boolean animate, int mask, Object marker) {
        deselect(view, animate, mask, marker);
    }

    public static void deselectView(View view) {
        deselect(view);
    }

    public static void unhighlight(View view) {
        deselect(view);
    }

    public static void unhighlight(View view, boolean animate, int mask, Object marker) {
        deselect(view, animate, mask, marker);
    }

    public static void enableClick(View view) {
        view.setEnabled(true);
        view.setClickable(true);
    }

    public static void disableClick(View view) {
        view.setEnabled(false);
        view.setClickable(false);
    }

    // ---- size and tint ----

    /** Sets both the width and the height of the view's layout params to sizePx. */
    public static void setSize(View view, int sizePx) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(sizePx, sizePx);
        } else {
            params.width = sizePx;
            params.height = sizePx;
        }
        view.setLayoutParams(params);
    }

    public static void setImageSize(View view, int sizePx) {
        setSize(view, sizePx);
    }

    public static void applyDimension(View view, int sizePx) {
        setSize(view, sizePx);
    }

    /** Tints the view's background with the colour resource. */
    public static void applyTintRes(View view, int colorRes) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(ContextCompat.getColor(view.getContext(), colorRes)));
    }

    /** Puts the drawable resource at the start of the text; 0 removes it. */
    public static void tintIcon(TextView view, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    /** Whether the screen point (rawX, rawY) falls inside the view's bounds on screen. */
    public static boolean isTouchInside(View view, int rawX, int rawY) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect bounds = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return bounds.contains(rawX, rawY);
    }

    /** Grows each area's view by its extra space, through the host's touch delegates. */
    public static void applyTouchAreas(touch.TouchAreaHost host, java.util.List<touch.TouchArea> areas) {
        ViewUtilsKt.addTouchDelegates(host, areas);
    }

    // ---- clicks ----

    /**
     * Runs action on a click, dropping clicks that come within intervalMillis of the last
     * accepted one.
     */
    public static void setThrottledClick(View view, long intervalMillis, Function1<? super View, Unit> action) {
        view.setOnClickListener(new ThrottledClickListener((int) intervalMillis, action));
    }

    public static void setThrottledClick(View view, Function1<? super View, Unit> action) {
        setThrottledClick(view, DEFAULT_CLICK_INTERVAL, action);
    }

    public static void setThrottledClick(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, (mask & 1) != 0 ? DEFAULT_CLICK_INTERVAL : intervalMillis, action);
    }

    public static void setOnClick(View view, long intervalMillis, Function1<? super View, Unit> action) {
        setThrottledClick(view, intervalMillis, action);
    }

    public static void setOnClick(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnClick$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnClickAction(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnClickListener(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnClickListener$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnSafeClick(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setSafeClickListener$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnSingleClickListener(View view, long intervalMillis, Function1<? super View, Unit> action) {
        setThrottledClick(view, intervalMillis, action);
    }

    public static void setOnSingleClickListener(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setOnSingleClickListener$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setThrottledClickListener$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void setDebouncedClickListener(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }

    public static void clickWithDebounce$default(View view, long intervalMillis, Function1<? super View, Unit> action, int mask, Object marker) {
        setThrottledClick(view, intervalMillis, action, mask, marker);
    }
}
