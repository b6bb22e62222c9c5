/*
 * Immutable screen state pairing a QnA item list with a ListState mode, with value equality and
 * Kotlin-style copy helpers. Any constructor argument marked in the defaults mask is replaced with
 * an empty list or ListState.Paging.
 */
package app.qna;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EaseQnAState {
    private final List list;
    private final ListState listState;

    /**
     * A null list or listState is rejected here with an exception.
     */
    public EaseQnAState(List list, ListState listState) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listState, "listState");
        this.list = list;
        this.listState = listState;
    }

    /** Both fields at their defaults: an empty list, Paging (what Kotlin gives a class whose parameters all have defaults). */
    public EaseQnAState() {
        this(null, null, 3, null);
    }

    /**
     * Defaults bitmask: bit 1 swaps list for an empty list and bit 2 swaps listState
     * for Paging, so a mask of 3 ignores both arguments.
     */
    public EaseQnAState(List list, ListState listState, int defaultsMask, DefaultConstructorMarker constructorMarker) {
        this((defaultsMask & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : list, (defaultsMask & 2) != 0 ? ListState.Paging.INSTANCE : listState);
    }

    public final List getList() {
        return this.list;
    }

    public final ListState getListState() {
        return this.listState;
    }

    public final EaseQnAState copy(List list, ListState listState) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(listState, "listState");
        return new EaseQnAState(list, listState);
    }

    /**
     * Bit 1 of the mask keeps the current list and bit 2 keeps the current listState. For example,
     * mask 2 with a new list yields the new list paired with the old listState. The last parameter
     * is ignored.
     */
    public static EaseQnAState copy$default(EaseQnAState state, List list, ListState listState, int defaultsMask, Object unused) {
        if ((defaultsMask & 1) != 0) {
            list = state.list;
        }

        if ((defaultsMask & 2) != 0) {
            listState = state.listState;
        }

        return state.copy(list, listState);
    }

    @Override
    public String toString() {
        return "EaseQnAState(list=" + this.list + ", listState=" + this.listState + ")";
    }

    @Override
    public int hashCode() {
        // Combines both field hashes with the usual 31 multiplier, which is consistent with
        // equals.
        return this.list.hashCode() * 31 + this.listState.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EaseQnAState)) {
            return false;
        } else {
            EaseQnAState state = (EaseQnAState)other;
            if (!Intrinsics.areEqual(this.list, state.list)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.listState, state.listState);
            }
        }
    }
}
