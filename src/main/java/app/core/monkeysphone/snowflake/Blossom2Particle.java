/*
 * Draws a half-transparent tinted blossom that falls along a sine-shaped sideways path and spins
 * at a fixed per-particle rate. The constructor picks the tint and spin rate. step moves and turns
 * the sprite. reset, run by the base class once the sprite leaves the view, re-centers the swing
 * on a new random x and sets rotation back to zero.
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

/**
 * Blossom2 flower
 *
 */
class Blossom2Particle extends Particle {
    /**
     * Every tint has alpha 0x80, so the color filter lays each color over the sprite at half
     * strength.
     */
    static final int[] tints = {0x80FFF6FA, 0x80FFECF4, 0x80FFDCEA, 0x80FFC7D5, 0x80FFAFC0};

    float baseX;
    float swayAmount;
    float spin;

    public Blossom2Particle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        super(resources, random, position, paint, sprite);
        this.spin = 0;
        this.baseX = position.x;
        this.swayAmount = random.nextFloatBetween(1, 1);
        // nextIntBelow returns 0 to length - 1, so the index is always valid; Particle.create
        // makes a new Paint for each particle, so this filter tints no other sprite.
        int nb = (int) Math.floor(random.nextIntBelow(tints.length));
        int tint = tints[nb];
        paint.setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_ATOP));
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        // Degrees added to rotation on every step, drawn between 0 and 1.
        this.spin = random.nextFloatBetween(0, getInitialRotationRange());
    }

    @Override
    protected float getInitialRotationRange() {
        return 1;
    }

    @Override
    protected int getBitmapResId() {
        return 2131165448;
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
        return 0.8f;
    }

    @Override
    protected float getMinSpeed() {
        return 1;
    }

    @Override
    protected float getMaxSpeed() {
        return 1.2f;
    }

    @Override
    protected void step(int width, int height) {
        this.rotation += this.spin;
        // The sideways offset is the particle width times the sine of y read as degrees. With a
        // width of 40, the sprite is 40 px right of baseX at y = 90 and back at baseX at y = 180,
        // and one full swing takes 360 px of fall.
        this.position.x = (int) (this.baseX + size[0] * Math.sin(Math.toRadians(this.position.y)));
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
