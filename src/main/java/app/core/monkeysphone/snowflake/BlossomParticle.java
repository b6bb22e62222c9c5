/*
 * Draws a blossom that falls along a sine-shaped sideways path and turns steadily. Its draw angle
 * starts at the random rotation set by the base constructor, up to 15 degrees, and grows by 0.3
 * degrees every step. reset moves the swing center to the new random x but leaves the angle
 * running.
 */
package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Blossom flower
 *
 */
class BlossomParticle extends Particle {

    float baseX;
    /**
     * Rotation that createMatrix uses in place of the base rotation field.
     */
    float angle;

    public BlossomParticle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        super(resources, random, position, paint, sprite);
        this.baseX = position.x;
        angle = rotation;
    }

    @Override
    protected float getInitialRotationRange() {
        return 15;
    }

    @Override
    protected int getBitmapResId() {
        return 2131165447;
    }

    @Override
    protected Matrix createMatrix() {
        Matrix matrix = new Matrix();
        // postRotate without a pivot turns the sprite about its top-left corner before it is moved
        // to position.
        matrix.postRotate(this.angle);
        matrix.postTranslate(this.position.x, this.position.y);
        return matrix;
    }

    @Override
    protected float getMinSizeRatio() {
        return 0.8f;
    }

    @Override
    protected float getMinSpeed() {
        return 1f;
    }

    @Override
    protected float getMaxSpeed() {
        return 1.2f;
    }

    @Override
    protected void step(int width, int height) {
        this.angle += 0.3f;
        this.position.x = (int) (this.baseX + this.size[0] * Math.sin(Math.toRadians(this.position.y)));
        this.position.y += this.fallSpeed;
        this.recycleIfOutside(width, height);
    }

    @Override
    protected void reset(int width) {
        super.reset(width);
        this.baseX = this.position.x;
    }
}
