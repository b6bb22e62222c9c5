/*
 * Widens the touch area of a row's event button. When run, it reads a pixel amount from a
 * dimension resource, registers tvEventBtn with that amount on the TouchAreaHost, and installs the
 * host as the given view's touch delegate. ProductListAdapter schedules it once per holder through
 * a pre-draw listener.
 */
package app.guide.ui;

import touch.TouchAreaHost;
import touch.TouchArea;

import android.view.View;
import android.widget.TextView;

import app.util3.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class TouchDelegateRunnable implements Runnable {
    final View view;
    final TouchAreaHost touchDelegate;
    final BenefitItemViewHolder holder;

    public TouchDelegateRunnable(View view, TouchAreaHost touchDelegate, BenefitItemViewHolder holder) {
        this.view = view;
        this.touchDelegate = touchDelegate;
        this.holder = holder;
    }

    @Override
    public final void run() {
        int btnIncrease = this.view.getContext().getResources().getDimensionPixelSize(2131165274);
        TouchAreaHost delegate = this.touchDelegate;
        TextView tvEventBtn = this.holder.getBinding().tvEventBtn;
        Intrinsics.checkNotNullExpressionValue(tvEventBtn, "tvEventBtn");
        ViewExtensions.applyTouchAreas(delegate, CollectionsKt.arrayListOf(new TouchArea[]{new TouchArea(tvEventBtn, btnIncrease)}));
        // The area is registered before the delegate is installed, so the host already covers the
        // button when touches arrive.
        this.view.setTouchDelegate(this.touchDelegate);
    }
}
