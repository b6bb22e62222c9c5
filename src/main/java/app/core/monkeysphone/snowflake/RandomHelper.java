package app.core.monkeysphone.snowflake;

import java.util.Random;

/**
 * Random number helper backed by a single shared Random instance.
 *
 */
class RandomHelper {

    /**
     * One static Random shared by every helper instance, so new RandomHelper() adds no new seed.
     */
    private static final Random random = new Random();


    public float nextFloatUpTo(float val) {
        return random.nextFloat() * val;
    }


    /**
     * Bounds may come in either order; the result is in [lowest, highest).
     */
    public float nextFloatBetween(float min, float max) {
        float lowest = Math.min(min, max);
        float highest = Math.max(min, max);
        float delta = highest - lowest;
        return lowest + this.nextFloatUpTo(delta);
    }


    /**
     * max must be positive, or Random.nextInt throws.
     */
    public int nextIntBelow(int max) {
        // Returns 0 to max-1, as random's nextInt(val) works that way
        return random.nextInt(max);
    }

}
