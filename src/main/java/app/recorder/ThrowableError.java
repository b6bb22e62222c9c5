/*
 * StorageException that holds the throwable passed to its constructor.
 */
package app.recorder;

public final class ThrowableError extends StorageException {

    private final Throwable cause;

    public ThrowableError( Throwable throwable ) {
        super();
        this.cause = throwable;
    }
}
