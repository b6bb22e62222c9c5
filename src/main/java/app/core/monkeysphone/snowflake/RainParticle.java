/*
 * Draws a thin, fast raindrop and, once the drop nears the bottom, small oval splashes close to
 * the view's lower edge. The oval's half-width and vertical spot are picked again on every reset,
 * and at most ten ovals are drawn in one fall. reset also sets the paint alpha back to 235 after
 * the base reset restores full opacity.
 */
package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Raindrop particle that draws small ovals near the bottom of the view.
 */
class RainParticle extends Particle {
    private final Paint trailPaint;
    private int trailLength;
    /**
     * Number of ovals drawn during the current fall; reset sets it back to zero.
     */
    int trailCount = 0;
    private float trailFraction;
    final int minTrail;
    final int maxTrail;


    public RainParticle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        super(resources, random, position, paint, sprite);
        paint.setAlpha(235);
        this.trailPaint = new Paint();
        this.trailPaint.setStrokeWidth(1L);
        this.trailPaint.setColor(0xAAB0DDEF);
        this.trailPaint.setStyle(Paint.Style.STROKE);
        this.trailPaint.setAntiAlias(true);
        // Both bounds must be read before randomizeTrail, which draws trailLength between them.
        minTrail = resources.getDimensionPixelSize(2131165453);
        maxTrail = resources.getDimensionPixelSize(2131165452);
        this.randomizeTrail();
    }


    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.position.y + this.size[1] > canvas.getHeight() * 0.9f && this.trailCount < 10) {  // Limit max trails on a single drop
            // With a canvas height of 2000 and a trailFraction of 0.985, the oval spans y 1970 to
            // 1985 and x from position.x - trailLength to position.x + trailLength.
            int y = (int) (canvas.getHeight() * this.trailFraction);
            canvas.drawOval(this.position.x - trailLength, y, this.position.x + trailLength, y + 15, this.trailPaint);
            this.trailCount++;
        }
    }

    @Override
    protected int getBitmapResId() {
        return 2131165451;
    }

    @Override
    protected float getMinSizeRatio() {
        return 0.75f;
    }

    @Override
    protected float getMinSpeed() {
        return 15f;
    }

    @Override
    protected float[] computeSize(Resources resources) {
        // Width is drawn between 0.5 and 1 px, but the base constructor raises it to at least 1,
        // so every drop is 1 px wide; only the height, 75 to 100 percent of the dimension, varies.
        // This runs inside the base constructor, after random is assigned.
        float widthFactor = this.random.nextFloatBetween(0.5f, 1f);
        int bitmapSize = resources.getDimensionPixelSize(getBitmapResId());
        float heightFactor = this.random.nextFloatBetween(bitmapSize * this.getMinSizeRatio(), bitmapSize);
        return new float[]{widthFactor, heightFactor};
    }

    @Override
    protected float getMaxSpeed() {
        return 20f;
    }

    @Override
    protected void reset(int width) {
        super.reset(width);
        this.paint.setAlpha(235);
        this.trailCount = 0;
        randomizeTrail();
    }

    private void randomizeTrail() {
        this.trailLength = (int) this.random.nextFloatBetween(minTrail, maxTrail);
        this.trailFraction = this.random.nextFloatBetween(.98f, .99f);
    }
}
