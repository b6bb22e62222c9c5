/*
 * Generic StorageException that keeps the throwable it was built from.
 */
package app.recorder;

public final class GenericError extends StorageException {

    private final Throwable cause;

    public GenericError( Throwable throwable ) {
        super();
        this.cause = throwable;
    }
}
