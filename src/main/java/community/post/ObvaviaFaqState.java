/*
 * Immutable state holding the FAQ item list; it is compared, hashed and printed by that list
 * alone, and the list defaults to empty.
 */
package community.post;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ObvaviaFaqState {
    private final List list;

    /** No FAQ yet (what Kotlin's ObvaviaFaqState() gives through the mask constructor). */
    public ObvaviaFaqState() {
        this(null, 1, null);
    }

    public ObvaviaFaqState(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    /**
     * When bit 1 of mask is set, the list argument is ignored and an empty list is used instead.
     */
    public /* synthetic */ ObvaviaFaqState(List list, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * Returns a new state rather than changing this one, and rejects a null list just as the main
     * constructor does.
     */
    public final ObvaviaFaqState copy(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        return new ObvaviaFaqState(list);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObvaviaFaqState)) {
            return false;
        }
        if (Intrinsics.areEqual(this.list, ((ObvaviaFaqState) obj).list)) {
            return true;
        }
        return false;
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public int hashCode() {
        return this.list.hashCode();
    }

    @Override
    public String toString() {
        return "ObvaviaFaqState(list=" + this.list + ")";
    }
}
