/*
 * Draws a full-width background behind rows of view type 1 and a 1-pixel line under every visible
 * child of a RecyclerView. Every shape is inset from both sides by a dimension resource. Both
 * paints are built lazily from the constructor's Context on first use and then reused. onDraw
 * paints beneath the item views, and onDrawOver paints the same bottom lines again above them.
 */
package app.daily;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * 리사이클러뷰 아이템뷰 간 구분선을 그리는 decoration
 */
public final class DailyChangeDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal inset in pixels, read once in the constructor and applied to the left and right
     * of every shape drawn.
     */
    private final int dividerWidth;
    private final Lazy fillPaint$delegate;
    private final Lazy strokePaint$delegate;

    public DailyChangeDecoration(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.dividerWidth = context.getResources().getDimensionPixelSize(2131165381);
        // The paint is not built until getFillPaint first reads it, which is during a draw. The
        // lambda keeps the context until then.
        this.fillPaint$delegate = LazyKt.lazy(() -> createFillPaint(context));
        this.strokePaint$delegate = LazyKt.lazy(() -> createStrokePaint(context));
    }

    private static final Paint createFillPaint(Context context) {
        Paint paint = new Paint();
        paint.setColor(ResourcesCompat.getColor(context.getResources(), 2131099791, null));
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private static final Paint createStrokePaint(Context context) {
        Paint paint = new Paint();
        // The stroke paint is anti-aliased, 1.0 wide, and outline-only, so drawLine renders a thin
        // rule.
        paint.setColor(ResourcesCompat.getColor(context.getResources(), 2131099780, null));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1.0F);
        return paint;
    }

    private final Paint getFillPaint() {
        return (Paint) this.fillPaint$delegate.getValue();
    }

    private final Paint getStrokePaint() {
        return (Paint) this.strokePaint$delegate.getValue();
    }

    public void onDraw(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(canvas, parent, state);
        // Example: a 1080-pixel-wide parent with a 16-pixel inset gives shapes spanning x = 16 to
        // x = 1064.
        int left = this.dividerWidth;
        int right = parent.getWidth() - this.dividerWidth;
        int childCount = parent.getChildCount();
        if (childCount - 1 >= 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // The adapter position is resolved per child, and the adapter is queried each
                // time, so a view type change takes effect on the next draw.
                final int position = parent.getChildAdapterPosition(child);
                final RecyclerView.Adapter<?> adapter = parent.getAdapter();
                Integer itemViewType;
                // With no adapter attached, no row gets a background fill, but the bottom line is
                // still drawn.
                if (adapter != null) {
                    itemViewType = adapter.getItemViewType(position);
                } else {
                    itemViewType = null;
                }

                // Only view type 1 gets a filled rectangle, spanning the child's top to its bottom
                // edge.
                if (itemViewType != null && itemViewType == 1) {
                    canvas.drawRect(left, child.getTop(), right, child.getBottom(), getFillPaint());
                }

                // The bottom line is drawn for every child, whatever its view type.
                canvas.drawLine(left, child.getBottom(), right, child.getBottom(), getStrokePaint());
            }

        }
    }

    public void onDrawOver(final Canvas canvas, final RecyclerView parent, final RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDrawOver(canvas, parent, state);
        int left = this.dividerWidth;
        int right = parent.getWidth() - this.dividerWidth;
        int childCount = parent.getChildCount();
        if (childCount - 1 >= 0) {
            for (int i = 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                // onDrawOver runs after the item views are drawn, so this line sits above any
                // child content that covers the child's bottom edge.
                canvas.drawLine(left, child.getBottom(), right, child.getBottom(), getStrokePaint());
            }

        }
    }
}
