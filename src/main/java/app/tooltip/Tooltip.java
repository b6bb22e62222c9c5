package app.tooltip;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/**
 * A speech-bubble hint drawn over the screen next to an anchor view, with an arrow pointing at the
 * anchor. Built with {@link #builder(Fragment, View)}, configured by chained calls and shown with
 * {@link #show()}, which returns the bubble so the caller can dismiss it later.
 * The bubble is added to the activity's decor view; once laid out it is placed on the requested
 * side of the anchor, or on the opposite side when the requested one has no room.
 */
public final class Tooltip {

    /** Side of the anchor the bubble appears on. */
    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    /** How the bubble lines up with the anchor along the side it appears on. */
    public enum Gravity {
        START, CENTER, END
    }

    /** Told when the bubble appears and when it is gone. */
    public interface TooltipListener {
        void onDisplay(View view);

        void onHide(View view);
    }

    public static final class Companion {
        private Companion() {
        }

        /** A listener that does nothing, for callers that only show and dismiss. */
        public static class EmptyTooltipListener implements TooltipListener {
            @Override
            public void onDisplay(View view) {
            }

            @Override
            public void onHide(View view) {
            }
        }

        /** The bubble itself: a rounded box with an arrow, holding one text view. */
        public static class TooltipContentView extends FrameLayout {
            private static final int FADE_DURATION = 400;

            private final TextView textView;
            private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private final Path bubblePath = new Path();

            private Position position = Position.BOTTOM;
            private Gravity gravity = Gravity.CENTER;
            private int arrowWidth;
            private int arrowHeight;
            private int radius;
            private int marginLeft, marginTop, marginRight, marginBottom;
            private int paddingLeft, paddingTop, paddingRight, paddingBottom;
            private int requestedWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
            private boolean cancelable;
            private boolean autoHide;
            private long duration;
            private boolean animated = true;
            private TooltipListener listener;
            private Rect availableBounds;
            /** The anchor's bounds, in the coordinates of the view the bubble was added to. */
            private Rect anchorBounds;

            public TooltipContentView(Context context) {
                super(context);
                setWillNotDraw(false);
                textView = new TextView(context);
                textView.setTextColor(Color.WHITE);
                addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                bubblePaint.setStyle(Paint.Style.FILL);
                bubblePaint.setColor(Color.parseColor("#1F7C82"));
                applyPadding();
            }

            public Position getPosition() {
                return position;
            }

            public void setPosition(Position position) {
                this.position = position;
                applyPadding();
                postInvalidate();
            }

            /** The area the bubble has to stay inside, in the coordinates of its parent. */
            public void setAvailableBounds(Rect availableBounds) {
                this.availableBounds = availableBounds;
            }

            /** Places the bubble against the anchor's bounds, within a parent of the given width. */
            public void updateBounds(Rect anchor, int parentWidth) {
                this.anchorBounds = new Rect(anchor);
                int left = availableBounds != null ? availableBounds.left : 0;
                int right = availableBounds != null ? availableBounds.right : parentWidth;
                if (requestedWidth == ViewGroup.LayoutParams.MATCH_PARENT) {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    int width = right - left - marginLeft - marginRight;
                    if (params != null && params.width != width) {
                        params.width = width;
                        setLayoutParams(params);
                    }
                }
                int width = getWidth();
                int height = getHeight();
                float x;
                float y;
                if (position == Position.TOP || position == Position.BOTTOM) {
                    switch (gravity) {
                        case START:
                            x = anchor.left;
                            break;
                        case END:
                            x = anchor.right - width;
                            break;
                        default:
                            x = anchor.centerX() - width / 2f;
                    }
                    x = Math.max(left + marginLeft, Math.min(x, right - marginRight - width));
                    y = position == Position.TOP ? anchor.top - height - marginBottom : anchor.bottom + marginTop;
                } else {
                    switch (gravity) {
                        case START:
                            y = anchor.top;
                            break;
                        case END:
                            y = anchor.bottom - height;
                            break;
                        default:
                            y = anchor.centerY() - height / 2f;
                    }
                    x = position == Position.LEFT ? anchor.left - width - marginRight : anchor.right + marginLeft;
                }
                setTranslationX(x);
                setTranslationY(y);
                invalidate();
            }

            /** Shows the bubble (faded in unless animation is off) and tells the listener. */
            void display() {
                if (animated) {
                    setAlpha(0f);
                    animate().alpha(1f).setDuration(FADE_DURATION).setListener(null);
                }
                if (listener != null) {
                    listener.onDisplay(this);
                }
                if (cancelable) {
                    setOnClickListener(v -> dismiss());
                }
                if (autoHide) {
                    postDelayed(this::dismiss, duration);
                }
            }

            /** Hides the bubble: fades it out (unless animation is off), then removes it. */
            public void dismiss() {
                if (getParent() == null) {
                    return;
                }
                if (animated) {
                    animate().alpha(0f).setDuration(FADE_DURATION)
                            .setListener(new TooltipAnimatorListener(new AnimatorListenerAdapter() {
                            }, this));
                } else {
                    finishAnimation();
                }
            }

            /** Takes the bubble off the screen once it is hidden and tells the listener. */
            public void finishAnimation() {
                ViewGroup parent = (ViewGroup) getParent();
                if (parent == null) {
                    return;
                }
                parent.removeView(this);
                if (listener != null) {
                    listener.onHide(this);
                }
            }

            private void applyPadding() {
                // The arrow takes room on the side that faces the anchor.
                int left = paddingLeft, top = paddingTop, right = paddingRight, bottom = paddingBottom;
                switch (position) {
                    case TOP:
                        bottom += arrowHeight;
                        break;
                    case BOTTOM:
                        top += arrowHeight;
                        break;
                    case LEFT:
                        right += arrowHeight;
                        break;
                    case RIGHT:
                        left += arrowHeight;
                        break;
                }
                setPadding(left, top, right, bottom);
            }

            @Override
            protected void onDraw(Canvas canvas) {
                RectF box = new RectF(0, 0, getWidth(), getHeight());
                switch (position) {
                    case TOP:
                        box.bottom -= arrowHeight;
                        break;
                    case BOTTOM:
                        box.top += arrowHeight;
                        break;
                    case LEFT:
                        box.right -= arrowHeight;
                        break;
                    case RIGHT:
                        box.left += arrowHeight;
                        break;
                }
                bubblePath.reset();
                bubblePath.addRoundRect(box, radius, radius, Path.Direction.CW);
                // The arrow points at the anchor's middle, kept within the box's straight edge.
                if (position == Position.TOP || position == Position.BOTTOM) {
                    float tip = anchorBounds != null ? anchorBounds.centerX() - getTranslationX() : getWidth() / 2f;
                    tip = Math.max(box.left + radius + arrowWidth / 2f, Math.min(tip, box.right - radius - arrowWidth / 2f));
                    float base = position == Position.TOP ? box.bottom : box.top;
                    float point = position == Position.TOP ? getHeight() : 0;
                    bubblePath.moveTo(tip - arrowWidth / 2f, base);
                    bubblePath.lineTo(tip, point);
                    bubblePath.lineTo(tip + arrowWidth / 2f, base);
                } else {
                    float tip = anchorBounds != null ? anchorBounds.centerY() - getTranslationY() : getHeight() / 2f;
                    tip = Math.max(box.top + radius + arrowWidth / 2f, Math.min(tip, box.bottom - radius - arrowWidth / 2f));
                    float base = position == Position.LEFT ? box.right : box.left;
                    float point = position == Position.LEFT ? getWidth() : 0;
                    bubblePath.moveTo(base, tip - arrowWidth / 2f);
                    bubblePath.lineTo(point, tip);
                    bubblePath.lineTo(base, tip + arrowWidth / 2f);
                }
                bubblePath.close();
                canvas.drawPath(bubblePath, bubblePaint);
                super.onDraw(canvas);
            }
        }
    }

    private final Fragment fragment;
    private final View anchor;
    private final Companion.TooltipContentView tooltip_view;

    private Tooltip(Fragment fragment, View anchor) {
        this.fragment = fragment;
        this.anchor = anchor;
        this.tooltip_view = new Companion.TooltipContentView(anchor.getContext());
    }

    /** Starts a tooltip for the given anchor, shown over the fragment's activity. */
    public static Tooltip builder(Fragment fragment, View anchor) {
        return new Tooltip(fragment, anchor);
    }

    public Companion.TooltipContentView getTooltip_view() {
        return tooltip_view;
    }

    /** The bubble's width: -1 spans the screen (less the margins), -2 wraps the text. */
    public Tooltip width(int width) {
        tooltip_view.requestedWidth = width;
        return this;
    }

    public Tooltip gravity(Gravity gravity) {
        tooltip_view.gravity = gravity;
        return this;
    }

    public Tooltip arrowWidth(int arrowWidth) {
        tooltip_view.arrowWidth = arrowWidth;
        return this;
    }

    public Tooltip arrowHeight(int arrowHeight) {
        tooltip_view.arrowHeight = arrowHeight;
        tooltip_view.applyPadding();
        return this;
    }

    /** Corner radius of the box. */
    public Tooltip radius(int radius) {
        tooltip_view.radius = radius;
        return this;
    }

    /** Room kept around the bubble: from the screen edges and from the anchor. */
    public Tooltip margin(int left, int top, int right, int bottom) {
        tooltip_view.marginLeft = left;
        tooltip_view.marginTop = top;
        tooltip_view.marginRight = right;
        tooltip_view.marginBottom = bottom;
        return this;
    }

    /** Room between the box's edge and its text. */
    public Tooltip padding(int left, int top, int right, int bottom) {
        tooltip_view.paddingLeft = left;
        tooltip_view.paddingTop = top;
        tooltip_view.paddingRight = right;
        tooltip_view.paddingBottom = bottom;
        tooltip_view.applyPadding();
        return this;
    }

    public Tooltip position(Position position) {
        tooltip_view.setPosition(position);
        return this;
    }

    public Tooltip typeface(Typeface typeface) {
        tooltip_view.textView.setTypeface(typeface);
        return this;
    }

    public Tooltip text(CharSequence text) {
        tooltip_view.textView.setText(text);
        return this;
    }

    /** Text size in the given TypedValue unit (0 = pixels). */
    public Tooltip textSize(int unit, int size) {
        tooltip_view.textView.setTextSize(unit, size);
        return this;
    }

    public Tooltip textColor(int color) {
        tooltip_view.textView.setTextColor(color);
        return this;
    }

    /** Colour of the bubble. */
    public Tooltip color(int color) {
        tooltip_view.bubblePaint.setColor(color);
        return this;
    }

    /** A tap on the bubble dismisses it. */
    public Tooltip cancelable(boolean cancelable) {
        tooltip_view.cancelable = cancelable;
        return this;
    }

    /** With autoHide the bubble goes away by itself after duration milliseconds. */
    public Tooltip animation(boolean autoHide, long duration) {
        tooltip_view.autoHide = autoHide;
        tooltip_view.duration = duration;
        return this;
    }

    public Tooltip listener(TooltipListener listener) {
        tooltip_view.listener = listener;
        return this;
    }

    /**
     * Adds the bubble over the activity once the anchor is laid out, and returns it. Nothing is
     * shown when the fragment is no longer in an activity.
     */
    public Companion.TooltipContentView show() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return tooltip_view;
        }
        final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        anchor.post(() -> {
            if (fragment.getActivity() == null || anchor.getWindowToken() == null) {
                return;
            }
            Rect anchorRect = anchorBoundsIn(root);
            int width = tooltip_view.requestedWidth == ViewGroup.LayoutParams.MATCH_PARENT
                    ? root.getWidth() - tooltip_view.marginLeft - tooltip_view.marginRight
                    : ViewGroup.LayoutParams.WRAP_CONTENT;
            root.addView(tooltip_view, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            tooltip_view.getViewTreeObserver().addOnGlobalLayoutListener(new TooltipLayoutListener(this, root, anchorRect));
            tooltip_view.getViewTreeObserver().addOnPreDrawListener(new TooltipPreDrawListener(this, root, anchorRect));
            tooltip_view.addOnAttachStateChangeListener(new TooltipAttachStateListener(this));
            tooltip_view.display();
        });
        return tooltip_view;
    }

    public void dismiss() {
        tooltip_view.dismiss();
    }

    /** The root's visible area in its own coordinates. */
    public Rect getAvailableBounds(ViewGroup root) {
        return new Rect(root.getPaddingLeft(), root.getPaddingTop(),
                root.getWidth() - root.getPaddingRight(), root.getHeight() - root.getPaddingBottom());
    }

    /**
     * The side to show on: the requested one when the bubble of the given size fits there inside
     * the available bounds, else the opposite side when that fits, else the requested one.
     */
    public Position calculatePosition(Position requested, Rect anchorRect, Point size, Rect bounds) {
        if (fits(requested, anchorRect, size, bounds)) {
            return requested;
        }
        Position opposite;
        switch (requested) {
            case TOP:
                opposite = Position.BOTTOM;
                break;
            case BOTTOM:
                opposite = Position.TOP;
                break;
            case LEFT:
                opposite = Position.RIGHT;
                break;
            default:
                opposite = Position.LEFT;
        }
        return fits(opposite, anchorRect, size, bounds) ? opposite : requested;
    }

    private static boolean fits(Position position, Rect anchorRect, Point size, Rect bounds) {
        switch (position) {
            case TOP:
                return anchorRect.top - size.y >= bounds.top;
            case BOTTOM:
                return anchorRect.bottom + size.y <= bounds.bottom;
            case LEFT:
                return anchorRect.left - size.x >= bounds.left;
            default:
                return anchorRect.right + size.x <= bounds.right;
        }
    }

    private Rect anchorBoundsIn(ViewGroup root) {
        int[] anchorLocation = new int[2];
        int[] rootLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        root.getLocationInWindow(rootLocation);
        int left = anchorLocation[0] - rootLocation[0];
        int top = anchorLocation[1] - rootLocation[1];
        return new Rect(left, top, left + anchor.getWidth(), top + anchor.getHeight());
    }
}
