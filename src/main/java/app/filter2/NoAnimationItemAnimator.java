package app.filter2;

import androidx.recyclerview.widget.A_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item animator that runs no animations and reports every change as finished at once.
 */
class NoAnimationItemAnimator extends A_2 {
    /**
     * Each hook finishes its change at once and returns false, so RecyclerView never waits for a
     * pending animation.
     */
    @Override
    public boolean A(RecyclerView.F_2 holder) {
        H(holder);
        return false;
    }

    @Override
    public void j(RecyclerView.F_2 holder) {

    }

    @Override
    public void k() {

    }

    @Override
    public boolean p() {
        return false;
    }

    @Override
    public void v() {

    }

    @Override
    public boolean x(RecyclerView.F_2 holder) {
        B(holder);
        return false;
    }

    @Override
    public boolean y(RecyclerView.F_2 oldHolder, RecyclerView.F_2 newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
        // Both holders of a change are reported done, old first, then new.
        D(oldHolder, true);
        D(newHolder, false);
        return false;
    }

    @Override
    public boolean z(RecyclerView.F_2 holder, int fromX, int fromY, int toX, int toY) {
        F(holder);
        return false;
    }
}
