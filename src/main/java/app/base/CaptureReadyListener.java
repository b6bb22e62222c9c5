/*
 * Single-method callback that hands a CaptureFragment to its listener through onReady.
 */
package app.base;

public interface CaptureReadyListener {
    void onReady(CaptureFragment fragment);
}
