/*
 * Immutable wrapper around a list of CableDiscountItem schedule entries, kept as a state snapshot.
 * The list is held by reference, equality and hashing delegate to it, and copy builds a new
 * wrapper around a replacement list. A no-argument constructor and a mask-driven constructor both
 * fall back to an empty list.
 */
package app.cache;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.model.CableDiscountItem;

public final class StandardNoticeScheduleList {
    private final List<CableDiscountItem> standardsNoticeSchedule;

    public StandardNoticeScheduleList(List<CableDiscountItem> standardsNoticeSchedule) {
        Intrinsics.checkNotNullParameter(standardsNoticeSchedule, "standardsNoticeSchedule");
        // Stores the caller's list as given, so later changes to that list show through this
        // object.
        this.standardsNoticeSchedule = standardsNoticeSchedule;
    }

    /** An empty schedule (the screen's state before the list arrives). */
    public StandardNoticeScheduleList() {
        this(CollectionsKt.emptyList());
    }

    public StandardNoticeScheduleList(List emptyList, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of mask set means the passed list is ignored and an empty list is used. For
        // example, mask 1 gives an empty schedule whatever list was passed.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : emptyList);
    }

    /**
     * Rejects null and leaves this instance unchanged.
     */
    public final StandardNoticeScheduleList copy(List<CableDiscountItem> standardsNoticeSchedule) {
        Intrinsics.checkNotNullParameter(standardsNoticeSchedule, "standardsNoticeSchedule");
        return new StandardNoticeScheduleList(standardsNoticeSchedule);
    }

    public final List<CableDiscountItem> getStandardsNoticeSchedule() {
        return this.standardsNoticeSchedule;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandardNoticeScheduleList)) {
            return false;
        }
        StandardNoticeScheduleList that = (StandardNoticeScheduleList) other;
        return Intrinsics.areEqual(this.standardsNoticeSchedule, that.standardsNoticeSchedule);
    }

    @Override
    public int hashCode() {
        // Equal lists give equal hashes, which matches equals.
        return this.standardsNoticeSchedule.hashCode();
    }

    @Override
    public String toString() {
        List list = this.standardsNoticeSchedule;
        return "StandardNoticeScheduleList(standardsNoticeSchedule=" + list + ")";
    }
}
