/*
 * Starts an animation that moves a view's translationX from one value to another over the given
 * number of milliseconds, and returns without waiting for it.
 */
package app.util3;

import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewAnimKt {
    public static final void animateTranslationX(final View view, final float from, final float to, final long duration) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, new float[] { from, to });
        ofFloat.setDuration(duration);
        ofFloat.start();
    }
}
