package app.qna;

import R5.l_2;
import R5.m_2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.res.h_2;
import androidx.recyclerview.widget.RecyclerView;

import e6.t_2;

/**
 * Draws a line under every visible child, from the left edge to the width minus right padding.
 */
public final class DividerDecoration extends RecyclerView.o_2 {
    private final l_2 dividerPaint;

    public DividerDecoration(Context context) {
        super();
        t_2.e(context, "context");

        // The paint is built lazily on first draw, and it uses the constructor's context for its
        // color and stroke width.
        dividerPaint = m_2.b(() -> {
            final Paint paint = new Paint();
            paint.setColor(h_2.d(context.getResources(), 2131099786, null));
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
    public void k(Canvas canvas, RecyclerView parent, RecyclerView.B_2 state) {
        t_2.e(canvas, "canvas");
        t_2.e(parent, "parent");
        t_2.e(state, "state");
        super.k(canvas, parent, state);
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            final View view = parent.getChildAt(i);
            // Starts at x = 0, so the left padding is not taken off; the line sits on the child's
            // bottom edge.
            canvas.drawLine(0.0F, (float) view.getBottom(), (float) right, (float) view.getBottom()
                    , this.getDividerPaint());
        }

    }
}
