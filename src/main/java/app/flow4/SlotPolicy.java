/*
 * Abstract check of whether a flow is accepted, plus the continuation slots it gets.
 */
package app.flow4;

import kotlin.coroutines.Continuation;

public abstract class SlotPolicy {
    public abstract boolean accepts(Object flow);

    public abstract Continuation[] slotsFor(Object flow);
}
