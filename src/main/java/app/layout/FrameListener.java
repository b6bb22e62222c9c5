/*
 * Single-method callback that receives an elapsed time as a long.
 */
package app.layout;

public interface FrameListener {
    void onElapsed(long elapsedTime);
}
