/*
 * Runs a one-time hook after a view's first layout. It unregisters itself from the view's tree
 * observer, then invokes the fragment's callback if one is set.
 */
package app.quaderio;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final QuadeRioFragment fragment;

    GlobalLayoutListener(View view, QuadeRioFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes the callback fire only on the first layout pass, not
        // on later ones.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        Function0 callback = this.fragment.getCallback();
        if (callback != null) {
            callback.invoke();
        }
    }
}
