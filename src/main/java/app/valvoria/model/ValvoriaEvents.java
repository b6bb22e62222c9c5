package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Wrapper around one list. The list is stored and returned as passed, so changing it later changes
 * equals and hashCode.
 */
public final class ValvoriaEvents {

    private final List list;

    public ValvoriaEvents(List list) {
        super();
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    // A set bit 1 in mask keeps the list of events instead of the given one
    public static ValvoriaEvents copy$default(ValvoriaEvents events, List list, int mask, Object unused) {
        return events.copy((mask & 1) != 0 ? events.list : list);
    }

    public final ValvoriaEvents copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new ValvoriaEvents(list);
    }

    /** A copy with the same list (what the event flows hand to the screen). */
    public final ValvoriaEvents copy() {
        return new ValvoriaEvents(list);
    }

    public final List getList() {
        return list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaEvents)) {
            return false;
        }
        ValvoriaEvents valvoriaEvents = (ValvoriaEvents) obj;
        // Delegates to the list's own equality: same elements in the same order.
        if (!Intrinsics.areEqual(list, valvoriaEvents.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaEvents(list=" + list + ")";
    }
}
