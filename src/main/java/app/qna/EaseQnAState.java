package app.qna;

import e6.k_2;
import e6.t_2;

import java.util.List;

/**
 * Immutable screen state: the current QnA list and how it was last loaded; copy returns a new
 * instance.
 */
public final class EaseQnAState {
    private final List list;
    private final ListState listState;

    public EaseQnAState(List list, ListState listState) {
        t_2.e(list, "list");
        t_2.e(listState, "listState");
        this.list = list;
        this.listState = listState;
    }

    /**
     * Defaults bitmask: bit 1 swaps list for the result of S5.v_2.l() and bit 2 swaps listState
     * for Paging, so a mask of 3 ignores both arguments.
     */
    public EaseQnAState(List list, ListState listState, int defaultsMask, k_2 constructorMarker) {
        this((defaultsMask & 1) != 0 ? S5.v_2.l() : list, (defaultsMask & 2) != 0 ? ListState.Paging.INSTANCE : listState);
    }

    public final List getList() {
        return this.list;
    }

    public final ListState getListState() {
        return this.listState;
    }

    public final EaseQnAState copy(List list, ListState listState) {
        t_2.e(list, "list");
        t_2.e(listState, "listState");
        return new EaseQnAState(list, listState);
    }

    /**
     * Here a set mask bit keeps this state's own value rather than the argument, so
     * copy$default(s, x, y, 1, null) keeps s.list and uses y.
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
            if (!t_2.a(this.list, state.list)) {
                return false;
            } else {
                return t_2.a(this.listState, state.listState);
            }
        }
    }
}
