/*
 * Item animator that skips every animation: each animate call at once reports the matching
 * finished callback and returns false, so RecyclerView has nothing queued for
 * runPendingAnimations. Since no animation is ever in flight, isRunning reports false and the end
 * methods have nothing to stop.
 */
package app.filter2;

import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that runs no animations and reports every change as finished at once.
 */
class NoAnimationItemAnimator extends SimpleItemAnimator {
    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        // Returning false tells RecyclerView nothing was queued, so no later runPendingAnimations
        // call is needed for this holder.
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {

    }

    @Override
    public void endAnimations() {

    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void runPendingAnimations() {

    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders are reported, the old one with true and the new one with false, so
        // RecyclerView can finish with the old view and settle the new one.
        dispatchChangeFinished(oldHolder, true);
        dispatchChangeFinished(newHolder, false);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }
}
