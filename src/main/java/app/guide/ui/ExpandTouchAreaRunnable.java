/*
 * Widens the tap area of a row's event button. When run, it reads a pixel size from a dimension
 * resource, registers the row's tvEventBtn with that size as a TouchArea on the given
 * TouchAreaHost, and then makes that host the view's touch delegate. ServiceListAdapter schedules
 * it once for each row it creates, before that row is first drawn.
 */
package app.guide.ui;

import android.view.View;
import android.widget.TextView;

import touch.TouchArea;
import touch.TouchAreaHost;
import app.util3.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 이벤트 버튼 터치 딜리게이트
 * 부모 범위 넘어서도 이벤트 버튼 터치 가능
 *
 * */
public final class ExpandTouchAreaRunnable implements Runnable {

    final View view;
    final TouchAreaHost touchDelegate;
    final PlanItemViewHolder holder;

    public ExpandTouchAreaRunnable(final View view, final TouchAreaHost touchDelegate, final PlanItemViewHolder holder) {
        super();
        this.view = view;
        this.touchDelegate = touchDelegate;
        this.holder = holder;
    }

    @Override
    public final void run() {
        // 이벤트 버튼 터치 영역 확장 크기 (dimen 리소스)
        int padding = this.view.getContext().getResources().getDimensionPixelSize(2131165274);
        TouchAreaHost delegate = this.touchDelegate;
        TextView tvEventBtn = this.holder.getBinding().tvEventBtn;
        Intrinsics.checkNotNullExpressionValue(tvEventBtn, "tvEventBtn");
        ViewExtensions.applyTouchAreas(delegate, CollectionsKt.arrayListOf(new TouchArea[]{new TouchArea(tvEventBtn, padding)}));
        this.view.setTouchDelegate(this.touchDelegate);
    }
}
