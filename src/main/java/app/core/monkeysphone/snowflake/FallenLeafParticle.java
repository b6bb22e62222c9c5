/*
 * Draws an opaque leaf, tinted with one of four colors, that drifts right one pixel per step while
 * it falls and turns by a random amount. Because it drifts right, the leaf is recycled once its
 * right edge passes the view width, not only when it passes the bottom. reset then places it at a
 * new random x above the top with rotation zeroed.
 */
package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;

class FallenLeafParticle extends Particle {
    static final int[] tints = {0xFFD60A0A, 0xFFFF0100, 0xFFFE8201, 0xFFFF6633};
    float baseX;
    float swayAmount;


    public FallenLeafParticle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        super(resources, random, position, paint, sprite);
        int nb;
        this.baseX = position.x;
        this.swayAmount = random.nextFloatBetween(0, 1);
        paint.setAlpha(255);
        // The index runs from 0 to 3; the SRC_ATOP color filter paints the opaque tint over the
        // sprite's visible pixels and keeps the sprite's own alpha.
        nb = (int) Math.floor(random.nextIntBelow(tints.length));
        int tint = tints[nb];
        paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
    }


    @Override
    protected float getInitialRotationRange() {
        return 90;
    }

    @Override
    protected int getBitmapResId() {
        return 2131165449;
    }

    @Override
    protected Matrix createMatrix() {
        Matrix mat = new Matrix();
        mat.postRotate(this.rotation);
        mat.postTranslate(position.x, position.y);
        return mat;
    }

    @Override
    protected float getMinSizeRatio() {
        return 0.7f;
    }

    @Override
    protected float getMinSpeed() {
        return 0.8f;
    }

    @Override
    protected float getMaxSpeed() {
        return 1.2f;
    }

    @Override
    protected void step(int width, int height) {
        // Each step adds between 0 and 1 degree, so the turning rate changes from frame to frame.
        this.rotation += this.random.nextFloatBetween(0, 1);
        this.position.x++;
        this.position.y += this.fallSpeed;
        this.recycleIfOutside(width, height);
    }

    @Override
    protected void reset(int width) {
        super.reset(width);
        this.baseX = this.position.x;
        this.rotation = 0;
        this.swayAmount = this.random.nextFloatBetween(2, 5);
    }
}
