package app.savedlist;

/**
 * Holds a ConsentContentKt reference and adds no behaviour of its own.
 */
public final class DelegatingCompletedEvent implements ConsentContentKt.CompletedEvent {
    public final ConsentContentKt delegate;

    public DelegatingCompletedEvent(ConsentContentKt delegate) {
        this.delegate = delegate;
    }
}
