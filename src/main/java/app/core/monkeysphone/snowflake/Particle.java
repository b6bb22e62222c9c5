package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import app.seasonal.effect.SeasonalEffect;

/**
 * Represents a single particle, e.g. snowflake, raindrop, ...
 */
public abstract class Particle {

    protected final PointF position;
    protected final float[] size;
    protected final float fallSpeed;
    protected final Paint paint;
    protected final RandomHelper random;
    protected float rotation;
    private Bitmap sprite = null;

    /**
     * Subclass getters are called from this constructor, before subclass fields are set, so they
     * must return constants.
     */
    Particle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        this.random = random;
        this.position = position;
        this.paint = paint;
        this.rotation = random.nextFloatUpTo(getInitialRotationRange());
        this.fallSpeed = random.nextFloatBetween(getMinSpeed(), getMaxSpeed());
        this.size = computeSize(resources);
        // Clamped to at least 1 px because createScaledBitmap needs a positive width and height.
        this.size[0] = Math.max(1, this.size[0]);
        this.size[1] = Math.max(1, this.size[1]);

        this.sprite = Bitmap.createScaledBitmap(sprite, (int) this.size[0], (int) this.size[1], false);
    }

    /**
     * Returns null for a non-positive size or an effect without a particle class;
     * WeatherView.onDraw's catch absorbs the null in its loop.
     */
    public static Particle create(Resources resources, SeasonalEffect weatherType, int width, int height, Bitmap sprite) {
        RandomHelper random = new RandomHelper();
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Spread over the whole view at start, so the first frame is not empty at the top.
        PointF position = new PointF(random.nextIntBelow(width), random.nextIntBelow(height));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        switch (weatherType) {
            case SNOW:
            case CHRISTMAS:
                return new SnowParticle(resources, random, position, paint, sprite);
            case RAIN:
                return new RainParticle(resources, random, position, paint, sprite);
            case RAIN3:
            case RAIN2:
                return new RainStreakParticle(resources, random, position, paint, sprite, weatherType == SeasonalEffect.RAIN2);
            case BLOSSOM:
                return new BlossomParticle(resources, random, position, paint, sprite);
            case BLOSSOM2:
                return new Blossom2Particle(resources, random, position, paint, sprite);
            case FALLEN_LEAVES:
                return new FallenLeafParticle(resources, random, position, paint, sprite);
            default:
                return null;
        }
    }

    /**
     * Recycles the object if it falls outside the screen.
     *
     * @param width  The view width, in pixels
     * @param height The view height, in pixels
     */
    protected void recycleIfOutside(int width, int height) {
        if (!isInside(width, height)) {
            reset(width);
        }
    }

    protected float getInitialRotationRange() {
        return 0;
    }

    /**
     * Creates the transformation matrix used to draw this object on the view.
     */
    protected Matrix createMatrix() {
        Matrix mat = new Matrix();
        // Locks the position so x and y are read as one pair.
        synchronized (this.position) {
            mat.postRotate(this.rotation);
            mat.postTranslate(position.x, position.y);
            return mat;
        }
    }

    /**
     * Computes the size of the particle, between getMinSizeRatio() times the dimension and the full dimension.
     *
     * @param resources The application resources
     */
    protected float[] computeSize(Resources resources) {
        int bitmapSize = resources.getDimensionPixelSize(this.getBitmapResId());
        // Uniform side between ratio times the dimension and the full dimension, e.g. 0.8 * 40 px
        // gives 32 to 40 px.
        float widthFactor = new RandomHelper().nextFloatBetween((this.getMinSizeRatio() * bitmapSize), bitmapSize);
        float heightFactor = widthFactor;

        return new float[]{widthFactor, heightFactor};
    }

    /**
     * @return The dimension resource id associated with the bitmap size.
     */
    protected abstract int getBitmapResId();

    protected abstract float getMinSizeRatio();

    protected abstract float getMinSpeed();

    protected abstract float getMaxSpeed();

    /**
     * Tells whether a flake is still inside the range of the view.
     *
     * @param width  The view width, in pixels
     * @param height The view height, in pixels
     * @return true if it is, otherwise false.
     */
    protected boolean isInside(int width, int height) {
        int x = (int) this.position.x;
        int y = (int) this.position.y;
        // Out once fully past the left or top, or past the right or bottom edge.
        return !(x < -this.size[0] - 1 || x + this.size[0] > width || y < -this.size[1] - 1 || y - this.size[1] >= height);
    }


    /**
     * Moves the flake position down by fallSpeed.
     *
     * @param width  The view width, in pixels
     * @param height The view height, in pixels
     */
    protected void step(int width, int height) {
        // Rounds x and y to whole pixels on every step.
        this.position.set(
                (int) Math.round((double) this.position.x),
                (int) Math.round((double) (this.position.y + this.fallSpeed))
        );
        this.recycleIfOutside(width, height);
    }


    /**
     * Reset the object after it has fallen outside the view.
     *
     * @param width  The parent view's width, in pixels.
     */
    protected void reset(int width) {
        if (width <= 0) {
            return;
        }
        // Undoes the bottom fade from draw.
        this.paint.setAlpha(255);
        this.position.x = this.random.nextIntBelow(width);
        // Restarts just above the top edge, so it slides into view instead of popping in.
        this.position.y = (int) (-this.size[1] - 1);
    }

    public void draw(Canvas canvas) {
        if (sprite != null) {
            canvas.drawBitmap(sprite, createMatrix(), paint);
        }
        // Fade out the particle as it nears the bottom
        float unit = 0.85f;
        float bottom = this.position.y + this.size[1];
        float offset = canvas.getHeight() * unit;
        if (bottom > offset) {
            // Fade starts when the bottom edge passes 85% of the canvas height. With a height of
            // 1000, offset is 850 and a bottom at 900 gives 1 - 850/900 ≈ 0.056, so alpha ≈ 255 -
            // 94 = 161.
            float alphaProgress = 1f - (offset / bottom);
            // Clamped at 0: alpha reaches 0 once alphaProgress passes 0.15, with the bottom edge
            // near the canvas bottom.
            int alpha = Math.max(0, (int) (255 - (alphaProgress * 1700.0004f)));
            this.paint.setAlpha(alpha);
        }
    }
}
