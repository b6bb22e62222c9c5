/*
 * Watches a paged RecyclerView, works out which item the PagerSnapHelper has settled on, and
 * reports a move to OnSwipeListener whenever that index differs from the last one recorded.
 * currentPosition is the shared state. setCurrentPosition lets the owner resync it after moving
 * the list itself.
 */
package app.core.monkeysphone.widget.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;

public final class SnapScrollListener extends RecyclerView.OnScrollListener {

    public static final Companion Companion = new Companion();
    public static final int VISIBLE_COUNT = 8;

    private final PagerSnapHelper snapHelper;
    /**
     * 0 checks on every scroll step and 1 checks when scrolling settles to idle. Any other value
     * checks only while no position is recorded.
     */
    private final int orientation;
    /**
     * When true, a move away from NO_POSITION is reported too. When false, such a move only seeds
     * currentPosition.
     */
    private final boolean snapping;
    private int currentPosition;
    private final OnSwipeListener listener;

    public SnapScrollListener(PagerSnapHelper snapHelper, int orientation, boolean snapping, int currentPosition,
            OnSwipeListener listener) {
        super();
        this.snapHelper = snapHelper;
        this.orientation = orientation;
        this.snapping = snapping;
        this.currentPosition = currentPosition;
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // mode 1 reports the snapped position only once scrolling has come to rest
        if (orientation == 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
            int newPosition = getSnapPosition(recyclerView);
            dispatchPosition(newPosition);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A callback with no movement cannot change the snapped item, so it is ignored.
        if (dx == 0 && dy == 0) {
            return;
        }
        if (orientation == 0 || !hasSnapPosition()) {
            int newPosition = getSnapPosition(recyclerView);
            dispatchPosition(newPosition);
        }
    }

    /**
     * Returns NO_POSITION when there is no layout manager or the snap helper finds no view to
     * settle on; otherwise returns that view's adapter position.
     */
    private int getSnapPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return layoutManager.getPosition(snapView);
    }

    private boolean hasSnapPosition() {
        return currentPosition != RecyclerView.NO_POSITION;
    }

    /**
     * Example: with 3 recorded, a snap to 4 gives SWIPE_RIGHT and onSwipe(4), then 4 is stored; a
     * snap to 2 gives SWIPE_LEFT. An equal index does nothing. The new index is stored even when
     * no callback fires.
     */
    private void dispatchPosition(int newPosition) {
        if (currentPosition != newPosition) {
            SwipeDirection direction;
            if (newPosition > currentPosition) {
                direction = SwipeDirection.SWIPE_RIGHT;
            } else {
                direction = SwipeDirection.SWIPE_LEFT;
            }
            if (snapping && !hasSnapPosition()) {
                listener.onSwipe(newPosition, direction);
            } else if (hasSnapPosition()) {
                listener.onSwipe(newPosition, direction);
            }
            currentPosition = newPosition;
        }
    }

    /**
     * Records a position the owner scrolled to itself, so the next comparison starts from there.
     */
    public final void setCurrentPosition(int position) {
        this.currentPosition = position;
    }

    public static final class Companion {
        private Companion() {}
    }

    public interface OnSwipeListener {
        void onSwipe(int position, SwipeDirection swipeDirection);
    }

    public enum SwipeDirection {
        SWIPE_RIGHT, SWIPE_LEFT
    }
}
