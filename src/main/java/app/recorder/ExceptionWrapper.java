/*
 * Wraps any Throwable as a StorageException, holding it in a private field.
 */
package app.recorder;

public final class ExceptionWrapper extends StorageException {

    private final Throwable cause;

    public ExceptionWrapper( Throwable throwable ) {
        super();
        this.cause = throwable;
    }
}
