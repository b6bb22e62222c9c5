package sjw.core.monkeysphone.dlg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.monkeysphone.R;

/**
 * Layout that clips its own drawing to a rounded rectangle using the daily_choice_radius
 * dimension.
 */
public class TelecomChoiceView extends ConstraintLayout {
    private Path clipPath = null;
    private RectF clipBounds = null;
    public TelecomChoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews(){
        // 하위 뷰를 경계 안으로 잘라서 그리도록 설정
        setClipChildren(true);
        // With no background a view group skips onDraw, where the rounded clip is applied.
        setWillNotDraw(false);

        clipPath = new Path();
        clipBounds = new RectF();
    }
    /**
     * Clip is set before super.onDraw so the content drawn by the parent falls inside the rounded
     * corners.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        // 둥근 모서리 영역으로 클리핑
        int radiusPx = (int) this.getContext().getResources().getDimension(R.dimen.daily_choice_radius);
        // Bounds come from the canvas clip each frame, so the rounded shape follows size changes
        // without caching.
        clipBounds.set(canvas.getClipBounds());
        // Reset is needed because the path is reused; without it each frame would add another
        // rectangle.
        clipPath.reset();
        clipPath.addRoundRect(clipBounds, radiusPx, radiusPx, Path.Direction.CW);
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}
