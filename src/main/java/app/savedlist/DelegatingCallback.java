package app.savedlist;

import consent.ConsentContentKt;

/**
 * Holds a ConsentContentKt reference and adds no behaviour of its own.
 * (It named a ConsentContentKt.Callback interface that exists nowhere, a decompiler remnant; nothing calls this class.)
 */
public final class DelegatingCallback {
    public final ConsentContentKt delegate;

    public DelegatingCallback(ConsentContentKt delegate) {
        this.delegate = delegate;
    }

}
