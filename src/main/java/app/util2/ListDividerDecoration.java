/*
 * Reserves dividerHeight pixels beneath every RecyclerView item and paints a strip of that height
 * into the gap, spanning the list's padded width. getItemOffsets creates the gap and onDraw fills
 * it, using the Paint color or the drawable when that field is non-null.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 기능: RecyclerView 항목 사이에 단순 구분선(rect 또는 drawable)을 그리는 ItemDecoration입니다.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    private int color;
    private int dividerHeight;

    private Paint paint;
    private Drawable drawable;


    public ListDividerDecoration(int color, int height) {
        this.color = color;
        this.dividerHeight = height;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(color);
        this.drawable = null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Added to the offset the base class set, so each item, the last one included, gets the
        // gap below it.
        outRect.bottom += this.dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and right ends of the strip are the list's inner edges, so the divider stops at the
        // padding.
        int l = parent.getPaddingLeft();
        int r = parent.getWidth() - parent.getPaddingRight();
        int childNum = parent.getChildCount();

        for (int i = 0; i < childNum; ++i){
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The strip starts below the child's bottom margin; for example, bottom 200, margin 8
            // and height 2 give a strip from 208 to 210.
            int t = child.getBottom() + params.bottomMargin;
            int b = t + this.dividerHeight;

            if(drawable == null){
                canvas.drawRect(l, t, r, b, paint);
            } else {
                drawable.setBounds(l, t, r, b);
                drawable.draw(canvas);
            }

        }



    }
}
