/*
 * Draws a thin horizontal divider under each RecyclerView item except the last two, inset from
 * both sides of the item. The colour, inset and height are read from resources and display metrics
 * lazily on the first draw. The paint is built from the colour once and then reused. Drawing
 * happens in onDraw, so the dividers lie beneath the item views.
 */
package penalty.compare;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import app.core.monkeysphone.R;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PenaltyDividerDecoration extends RecyclerView.ItemDecoration {
    private final Lazy dividerColor;
    private final Lazy dividerHeight;
    private final Lazy dividerInset;
    private final Lazy dividerPaint;

    /**
     * Each lazy holds the context until it is first read.
     */
    public PenaltyDividerDecoration(Context context) {
        super();
        this.dividerColor = LazyKt.lazy(() -> getDividerColor_delegate$lambda$0(context));
        this.dividerInset = LazyKt.lazy(() -> getDividerInset_delegate$lambda$1(context));
        this.dividerHeight = LazyKt.lazy(() -> getDividerHeight_delegate$lambda$3(context));
        PenaltyDividerDecoration decoration = this;
        this.dividerPaint = LazyKt.lazy(() -> getDividerPaint_delegate$lambda$2(decoration));
    }

    private final void drawDivider(Canvas canvas, View child) {
        // Fills a rectangle from the child's bottom edge down by the divider height, narrowed by
        // the inset on each side. For example, a child spanning 0 to 1080 with a 48 px inset gives
        // a rectangle from 48 to 1032.
        canvas.drawRect(child.getLeft() + getDividerInset(), child.getBottom(), child.getRight() - getDividerInset(), child.getBottom() + getDividerHeight(), getDividerPaint());
    }

    private final int getDividerColor() {
        return ((Number) this.dividerColor.getValue()).intValue();
    }

    private static final float getDividerHeight_delegate$lambda$3(Context context) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 2 dp becomes 6 px at a density of 3.
        return TypedValue.applyDimension(1, 2.0f, context.getResources().getDisplayMetrics());
    }

    private final int getDividerInset() {
        return ((Number) this.dividerInset.getValue()).intValue();
    }

    private final Paint getDividerPaint() {
        return (Paint) this.dividerPaint.getValue();
    }

    private final float getDividerHeight() {
        return ((Number) this.dividerHeight.getValue()).floatValue();
    }

    private static final Paint getDividerPaint_delegate$lambda$2(PenaltyDividerDecoration penaltyDividerDecoration) {
        // Fill style paints the rectangle's whole area in the divider colour. Anti-aliasing
        // smooths the fractional edges that come from the float height.
        Paint paint = new Paint();
        paint.setColor(penaltyDividerDecoration.getDividerColor());
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(2.0f);
        return paint;
    }

    private static final int getDividerColor_delegate$lambda$0(Context context) {
        return ResourcesCompat.getColor(context.getResources(), R.color.fsa_divider, null);
    }

    private static final int getDividerInset_delegate$lambda$1(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.fsa_tariffcompare_list_item_title_margin_left);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        int childCount = parent.getChildCount();
        // Only attached children are visited, so items that are off screen get no divider call.
        for (int index = 0; index < childCount; index++) {
            View childAt = parent.getChildAt(index);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            RecyclerView.Adapter adapter = parent.getAdapter();
            RecyclerView.Adapter currentAdapter;
            // no divider under the last two items
            if (adapter == null || (childAdapterPosition != adapter.getItemCount() - 1
                    && ((currentAdapter = parent.getAdapter()) == null || childAdapterPosition != currentAdapter.getItemCount() - 2))) {
                drawDivider(canvas, childAt);
            }
        }
    }
}
