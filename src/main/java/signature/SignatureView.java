/*
 * Records touch positions as StrokePoint entries and redraws them as line segments, giving a
 * freehand drawing. onTouchEvent appends points and invalidates, and onDraw walks the list joining
 * each connected point to the point before it.
 */
package signature;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class SignatureView extends View {
    Paint paint;
    ArrayList points = new ArrayList();

    public SignatureView(Context context) {
        super(context);
        this.paint = new Paint();
        // Opaque black (0xFF000000) with a 15 px rounded, anti-aliased stroke.
        this.paint.setColor(-16777216);
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(15.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setDither(true);
    }

    /**
     * Stays false once any point is recorded, because nothing in this class removes points.
     */
    public boolean isEmpty() {
        return this.points.size() == 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each connected point is joined to the one before it
        for (int i = 0; i < this.points.size(); i++) {
            // i - 1 stays at 0 or above while the first point comes from ACTION_DOWN, since down
            // points are unconnected. A tap records down then up, drawing a zero-length line that
            // the round cap shows as a dot.
            if (((StrokePoint) this.points.get(i)).isConnected()) {
                int i2 = i - 1;
                canvas.drawLine(((StrokePoint) this.points.get(i2)).getX(), ((StrokePoint) this.points.get(i2)).getY(), ((StrokePoint) this.points.get(i)).getX(), ((StrokePoint) this.points.get(i)).getY(), this.paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        // 0 is ACTION_DOWN and starts a stroke with an unconnected point; 2 (MOVE) and 1 (UP) add
        // connected points. Other actions add nothing but still trigger a redraw.
        if (action == 0) {
            this.points.add(new StrokePoint(x, y, false));
        } else if (action == 2) {
            this.points.add(new StrokePoint(x, y, true));
        } else if (action == 1) {
            this.points.add(new StrokePoint(x, y, true));
        }
        invalidate();
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }
}
