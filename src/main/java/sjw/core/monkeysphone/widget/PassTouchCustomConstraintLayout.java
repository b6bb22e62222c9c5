/*
 * A ConstraintLayout that intercepts a touch only when it lands inside a registered child group,
 * taking those touches away from its children. setChildView has to be called before the first
 * touch reaches this layout.
 */
package sjw.core.monkeysphone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util3.ViewExtensions;
import kotlin.jvm.internal.Intrinsics;

public final class PassTouchCustomConstraintLayout extends ConstraintLayout {
    private ViewGroup childViewGroup;

    public PassTouchCustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@Nullable MotionEvent ev) {
        if (ev != null) {
            ViewGroup group = childViewGroup;
            if (group == null) {
                // Throws an UninitializedPropertyAccessException, as Kotlin does for an unset
                // lateinit, if setChildView was never called.
                Intrinsics.throwUninitializedPropertyAccessException("childViewGroup");
            }
            // Raw coordinates are screen positions; returning true routes the rest of the gesture
            // to this layout's own onTouchEvent.
            return ViewExtensions.isTouchInside(
                    group,
                    (int)ev.getRawX(),
                    (int)ev.getRawY()
            );
        }
        // A null event is never intercepted.
        return false;
    }
    
    public final void setChildView(ViewGroup childViewGroup) {
        this.childViewGroup = childViewGroup;
    }
}
