/*
 * Holds one series record as four non-null strings that are equal by value. Only idx and title
 * have getters; order and mkIdx take part only in equals, hashCode and toString.
 */
package app.valvoria.model;

import kotlin.jvm.internal.Intrinsics;

public final class ValvoriaSeries {

    private final String idx;
    private final String order;
    private final String mkIdx;
    private final String title;

    /**
     * Every parameter is checked before any field is set, so a failed check leaves no partly built
     * object.
     */
    public ValvoriaSeries(String psmIdx, String psmOrder, String psmMkIdx, String psmTitle) {
        super();
        Intrinsics.checkNotNullParameter(psmIdx, "psmIdx");
        Intrinsics.checkNotNullParameter(psmOrder, "psmOrder");
        Intrinsics.checkNotNullParameter(psmMkIdx, "psmMkIdx");
        Intrinsics.checkNotNullParameter(psmTitle, "psmTitle");
        this.idx = psmIdx;
        this.order = psmOrder;
        this.mkIdx = psmMkIdx;
        this.title = psmTitle;
    }

    public final String getIdx() {
        return idx;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValvoriaSeries)) {
            return false;
        }
        ValvoriaSeries valvoriaSeries = (ValvoriaSeries) obj;
        // All four fields must match, so two series with the same idx but a different order or
        // title are not equal.
        if (!Intrinsics.areEqual(idx, valvoriaSeries.idx)) {
            return false;
        }
        if (!Intrinsics.areEqual(order, valvoriaSeries.order)) {
            return false;
        }
        if (!Intrinsics.areEqual(mkIdx, valvoriaSeries.mkIdx)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, valvoriaSeries.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((idx.hashCode() * 31 + order.hashCode()) * 31 + mkIdx.hashCode()) * 31 + title.hashCode();
    }

    @Override
    public String toString() {
        // Labels use the constructor's parameter names, not the field names.
        return "ValvoriaSeries(psmIdx=" + idx + ", psmOrder=" + order + ", psmMkIdx=" + mkIdx + ", psmTitle=" + title + ")";
    }
}
