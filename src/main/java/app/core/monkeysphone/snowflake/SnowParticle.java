/*
 * Draws a snowflake that keeps its random starting tilt of up to 15 degrees and falls using the
 * base class's step.
 */
package app.core.monkeysphone.snowflake;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;

/**
 * Snowflake particle class
 *
 */
class SnowParticle extends Particle {

    public SnowParticle(Resources resources, RandomHelper random, PointF position, Paint paint, Bitmap sprite) {
        super(resources, random, position, paint, sprite);
    }


    @Override
    protected float getInitialRotationRange() {
        return 15;
    }

    @Override
    protected int getBitmapResId() {
        return 2131165454;
    }

    @Override
    protected float getMinSizeRatio() {
        return 0.80f;
    }

    /**
     * The base step rounds y after adding the speed, so with an integer y any speed from 0.5 to
     * 0.8 moves the flake exactly one pixel per step.
     */
    @Override
    protected float getMinSpeed() {
        return 0.5f;
    }

    @Override
    protected float getMaxSpeed() {
        return 0.8f;
    }
}
