/*
 * Callback receiving four int progress values, or a cancellation signal.
 */
package app.progress;

public interface ProgressListener {
    void onUpdate(int index, int total, int numerator, int denominator);

    void onCancel();
}
