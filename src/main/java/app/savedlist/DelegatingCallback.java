package app.savedlist;

/**
 * Holds a ConsentContentKt reference and adds no behaviour of its own.
 */
public final class DelegatingCallback implements ConsentContentKt.Callback {
    public final ConsentContentKt delegate;

    public DelegatingCallback(ConsentContentKt delegate) {
        this.delegate = delegate;
    }

}
