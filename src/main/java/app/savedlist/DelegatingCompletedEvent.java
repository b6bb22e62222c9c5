package app.savedlist;

import consent.ConsentContentKt;

/**
 * Holds a ConsentContentKt reference and adds no behaviour of its own.
 * (It named a ConsentContentKt.CompletedEvent interface that exists nowhere, a decompiler remnant; nothing calls this class.)
 */
public final class DelegatingCompletedEvent {
    public final ConsentContentKt delegate;

    public DelegatingCompletedEvent(ConsentContentKt delegate) {
        this.delegate = delegate;
    }
}
