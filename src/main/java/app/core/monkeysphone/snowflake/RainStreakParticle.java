/*
 * Draws a faster, slightly wider raindrop, with optional oval splashes near the bottom of the
 * view. Particle.create passes makeTrails as true only for RAIN2, so RAIN3 drops draw no ovals.
 * With trails on, up to ten ovals are drawn per fall, at a spot picked again on each reset. reset
 * keeps the full alpha set by the base reset.
 */
package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Fast raindrop, optionally drawing small ovals near the bottom of the view.
 *
 */
class RainStreakParticle extends Particle {
    private final Paint trailPaint;
    private int trailLength;
    int trailCount = 0;
    private float trailFraction;
    final int minTrail;
    final int maxTrail;
    Resources resources;


    public RainStreakParticle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite, boolean makeTrails) {
        super(resources, random, position, paint, sprite);
        this.resources = resources;
        if (makeTrails) {
            this.trailPaint = new Paint();
            this.trailPaint.setStrokeWidth(1L);
            this.trailPaint.setColor(0xAAB0DDEF);
            this.trailPaint.setStyle(Paint.Style.STROKE);
            this.trailPaint.setAntiAlias(true);
            this.minTrail = resources.getDimensionPixelSize(2131165453);
            this.maxTrail = resources.getDimensionPixelSize(2131165452);
            this.randomizeTrail();
        } else {
            // draw checks for a null trailPaint to skip the ovals. With both bounds at zero,
            // randomizeTrail on reset yields a trailLength of 0.
            this.trailPaint = null;
            this.minTrail = 0;
            this.maxTrail = 0;
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // An oval appears only after the drop's bottom edge passes 90 percent of the canvas
        // height.
        if (this.trailPaint != null && this.position.y + this.size[1] > canvas.getHeight() * 0.9f) {
            if (this.trailCount < 10) {  // Limit max trails on a single drop
                int y = (int) (canvas.getHeight() * trailFraction);
                canvas.drawOval(this.position.x - trailLength, y, this.position.x + trailLength, y + 15, this.trailPaint);
                this.trailCount++;
            }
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

    /**
     * Streaks fall 20 to 25 px per step, faster than RainParticle's 15 to 20.
     */
    @Override
    protected float getMinSpeed() {
        return 20f;
    }

    @Override
    protected float[] computeSize(Resources resources) {
        // Width is 1 to 2 px and height is 75 to 100 percent of the dimension. This runs from the
        // base constructor, after random is set but before this class's own fields are assigned.
        float widthFactor = this.random.nextFloatBetween(1f, 2f);
        int bitmapSize = resources.getDimensionPixelSize(getBitmapResId());
        float heightFactor = this.random.nextFloatBetween(bitmapSize * this.getMinSizeRatio(), bitmapSize);
        return new float[]{widthFactor, heightFactor};
    }

    @Override
    protected float getMaxSpeed() {
        return 25f;
    }

    @Override
    protected void reset(int width) {
        super.reset(width);
        this.trailCount = 0;
        randomizeTrail();
    }

    private void randomizeTrail() {
        this.trailLength = (int) this.random.nextFloatBetween(minTrail, maxTrail);
        this.trailFraction = this.random.nextFloatBetween(.98f, .99f);
    }
}
