/*
 * Draws a horizontal line beneath each child currently laid out in a RecyclerView. The paint's
 * color and stroke width are read from resources the first time drawing happens.
 */
package app.qna;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Lazy dividerPaint;

    public DividerDecoration(Context context) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");

        // The paint is created lazily on the first onDraw and then reused. It keeps a reference to
        // the context passed here so it can read the color and dimension resources.
        dividerPaint = LazyKt.lazy(() -> {
            final Paint paint = new Paint();
            paint.setColor(ResourcesCompat.getColor(context.getResources(), 2131099786, null));
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(
                    (float) context.getResources().getDimensionPixelSize(2131166453));
            return paint;
        });
    }

    private Paint getDividerPaint() {
        return (Paint)dividerPaint.getValue();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onDraw(canvas, parent, state);
        // Lines start at x = 0 regardless of left padding and end before the right padding. For
        // example, width 1080 with right padding 32 ends each line at x = 1048.
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        // Only children currently attached to the RecyclerView are visited. Each line sits at the
        // child's bottom edge.
        for (int i = 0; i < childCount; ++i) {
            final View view = parent.getChildAt(i);
            canvas.drawLine(0.0F, (float) view.getBottom(), (float) right, (float) view.getBottom()
                    , this.getDividerPaint());
        }

    }
}
