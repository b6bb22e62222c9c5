/*
 * Completion callback: onSuccess carries no data, and onError receives the exception.
 */
package app.media;

public interface ResultCallback {
    public void onSuccess();
    public void onError(final Exception exception);
}
