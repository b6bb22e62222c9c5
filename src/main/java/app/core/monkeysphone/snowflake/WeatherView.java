/*
 * Runs the seasonal particle effect with two loops over one shared array. A background thread
 * steps every particle about every 16 ms, and onDraw draws them all and then posts its own next
 * invalidate after the effect's particleSpeed delay. Both loops hold particleLock, so the array is
 * never replaced during a pass. Particles are built on the first draw and rebuilt on a size change
 * or forceResize, each from its own decoded sprite.
 */
package app.core.monkeysphone.snowflake;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.seasonal.effect.SeasonalEffect;

import java.util.concurrent.TimeUnit;

/**
 * View containing the weather effects.
 */
public class WeatherView extends View {

    SeasonalEffect weatherType = SeasonalEffect.SNOW;
    /**
     * Makes the next onSizeChanged rebuild the particles even when the size has not changed.
     */
    boolean resetPending = false;
    private Particle[] particles;
    private Thread animThread = null;
    private final Object particleLock = new Object();
    private final Runnable redrawTask = this::invalidate;

    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Initializes the particle system.
     *
     * @param width  View width
     * @param height View height
     */
    protected void initParticles(int width, int height) {

        if (weatherType == null || width <= 0 || height <= 0) {
            return;
        }

        synchronized (particleLock) {
            // A running animation thread picks up this new array on its next pass, because it
            // reads the field under the same lock.
            particles = new Particle[weatherType.particleCount];
            for (int i = 0; i < weatherType.particleCount; i++) {
                Bitmap sprite = BitmapFactory.decodeResource(getResources(), weatherType.iconRes);
                // create returns null for an effect type it has no case for; the step loop skips
                // such entries.
                particles[i] = Particle.create(getResources(), weatherType, width, height, sprite);
            }
        }

        startAnimation();
    }

    /**
     * Recreates the particles for the current view dimensions.
     */
    public void forceResize() {
        resetPending = true;
        // The old and new sizes are equal here, so only resetPending causes the rebuild.
        onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
    }

    /**
     * Change weather type
     *
     * @param weatherType The effect to show
     * @param resize      Resize the particles
     */
    public void setWeather(SeasonalEffect weatherType, boolean resize) {
        this.weatherType = weatherType;
        // With resize false, the new type shows only when the particles are next rebuilt, because
        // onDraw builds them only while the array is null.
        if (resize) {
            forceResize();
        }
    }

    public void startAnimation() {
        if (particles == null) {
            return;
        }
        // Keeps at most one live animation thread; after stopAnimation, a new one can start once
        // the old thread has exited.
        if (animThread != null && animThread.isAlive()) {
            return;
        }
        animThread = new Thread() {
            @Override
            public void run() {
                while (true) {
                    synchronized (particleLock) {
                        for (Particle particle : particles) {
                            if (particle != null) {
                                particle.step(getWidth(), getHeight());
                            }
                        }
                    }
                    try {
                        TimeUnit.MILLISECONDS.sleep(16);
                    } catch (InterruptedException e) {
                      // An interrupt that arrives while particles are being stepped leaves the
                      // flag set, so the next sleep throws at once and the thread ends.
                      Thread.currentThread().interrupt();
                      return;
                    }
                }
            }
        };
        animThread.start();
    }

    public void stopAnimation() {
        if (particles == null) {
            return;
        }
        animThread.interrupt();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (weatherType == null) {
            return;
        }
        // Any exception during drawing, such as getHandler returning null while the view is
        // detached, is swallowed, and the next redraw is then not posted.
        try {
            if (particles == null) {
                initParticles(getWidth(), getHeight());
            }

            synchronized (particleLock) {
                for (Particle particle : particles) {
                    particle.draw(canvas);
                }
            }

            // Calls onDraw again
            getHandler().postDelayed(redrawTask, weatherType.particleSpeed);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldw, int oldh) {
        super.onSizeChanged(width, height, oldw, oldh);
        if (width != oldw || height != oldh || resetPending) {
            initParticles(width, height);
            if (resetPending) {
                resetPending = false;
            }
        }
    }
}
