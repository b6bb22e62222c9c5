/*
 * Styles RecyclerView rows with a background colour and grey outline strokes. Both colours are
 * read from resources through lazy delegates on first use and then cached. getItemOffsets adds no
 * spacing and only sets each row's background, while onDraw draws the outline lines for every
 * child on each pass.
 */
package app.ui.contacttype;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import app.core.monkeysphone.R;

public final class ContactItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Resolved at most once, on the first call to getDividerColor, and reused after that.
     */
    private final Lazy dividerColor$delegate;
    private final Lazy dividerPaint$delegate;

    public ContactItemDecoration(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        // The context is captured by the lambdas, so resources are read on first use and not when
        // the decoration is built.
        this.dividerColor$delegate = LazyKt.lazy(() -> {
            return dividerColor_delegate$lambda$0(context2);
        });
        this.dividerPaint$delegate = LazyKt.lazy(() -> {
            return dividerPaint_delegate$lambda$1(context2);
        });
    }

    private static final int dividerColor_delegate$lambda$0(Context $context) {
        // A null theme returns the plain resource colour without theme attributes applied.
        return ResourcesCompat.getColor($context.getResources(), R.color.divider, (Resources.Theme) null);
    }

    private final int getDividerColor() {
        return ((Number) this.dividerColor$delegate.getValue()).intValue();
    }

    private final Paint getDividerPaint() {
        return (Paint) this.dividerPaint$delegate.getValue();
    }

    private static final Paint dividerPaint_delegate$lambda$1(Context $context) {
        Paint paint = new Paint();
        // Uses the grey colour, which differs from the divider colour used for row backgrounds.
        // The stroke is one pixel wide.
        paint.setColor(ResourcesCompat.getColor($context.getResources(), R.color.grey, (Resources.Theme) null));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0f);
        return paint;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // The base call leaves outRect at zero, so no gap is added. This override runs per row on
        // each layout pass only to set the background.
        super.getItemOffsets(rect, view, recyclerView, state);
        view.setBackgroundColor(getDividerColor());
    }

    // Draws left, right and bottom borders around every child.
    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(c, "canvas");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(c, recyclerView, state);
        // The right-hand lines sit inside the right padding, while the left-hand lines are drawn
        // at x = 0 and ignore left padding.
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int $this$forEach$iv = 0;
        for (int count$iv = recyclerView.getChildCount(); $this$forEach$iv < count$iv; $this$forEach$iv++) {
            View element$iv = recyclerView.getChildAt($this$forEach$iv);
            // Every vertical line starts at y = 0, so the lines overlap. For example, with child
            // bottoms 100 and 200, the vertical lines cover 0 to 100 and 0 to 200, and horizontal
            // lines are drawn at y = 100 and y = 200.
            c.drawLine(0.0f, 0.0f, 0.0f, (float) element$iv.getBottom(), getDividerPaint());
            int $this$with = right;
            c.drawLine((float) $this$with, 0.0f, (float) $this$with, (float) element$iv.getBottom(), getDividerPaint());
            c.drawLine(0.0f, (float) element$iv.getBottom(), (float) $this$with, (float) element$iv.getBottom(), getDividerPaint());
        }
    }
}
