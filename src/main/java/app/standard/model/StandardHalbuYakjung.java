/*
 * Immutable value holding an id string and two position-name pairs, with value equality, hashing
 * and text form over all five fields. Null strings are rejected. A defaults constructor fills
 * omitted fields with "" or -1, and copy$default builds a changed copy that keeps each field whose
 * bit is set.
 */
package app.standard.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StandardHalbuYakjung {
    private final String halbuName;
    private final int halbuPosition;
    private final String tkIdx;
    private final int yakjungPosition;
    private final String yakjungName;

    /**
     * A null tkIdx, halbuName or yakjungName throws; positions are not range-checked, so -1 or any
     * other int is stored as given.
     */
    public StandardHalbuYakjung(String tkIdx, int halbuPosition, String halbuName, int yakjungPosition, String yakjungName) {
        Intrinsics.checkNotNullParameter(tkIdx, "tkIdx");
        Intrinsics.checkNotNullParameter(halbuName, "halbuName");
        Intrinsics.checkNotNullParameter(yakjungName, "yakjungName");
        this.tkIdx = tkIdx;
        this.halbuPosition = halbuPosition;
        this.halbuName = halbuName;
        this.yakjungPosition = yakjungPosition;
        this.yakjungName = yakjungName;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 mark the five arguments, in order, as omitted; omitted strings become
     * "" and omitted positions -1. Mask 10 gives both positions -1 and keeps the passed strings.
     * The marker is not read.
     */
    public StandardHalbuYakjung(String tkIdx, int halbuPosition, String halbuName, int yakjungPosition, String yakjungName, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : tkIdx, (mask & 2) != 0 ? -1 : halbuPosition, (mask & 4) != 0 ? "" : halbuName, (mask & 8) == 0 ? yakjungPosition : -1, (mask & 16) != 0 ? "" : yakjungName);
    }

    /**
     * A set bit keeps the original's field instead of the argument. Mask 30 keeps everything
     * except tkIdx, so only the id changes. The result is always a new instance, checked again by
     * copy.
     */
    public static StandardHalbuYakjung copy$default(StandardHalbuYakjung original, String tkIdx, int halbuPosition, String halbuName, int yakjungPosition, String yakjungName, int mask, Object marker) {
        if ((mask & 1) != 0) {
            tkIdx = original.tkIdx;
        }
        if ((mask & 2) != 0) {
            halbuPosition = original.halbuPosition;
        }
        if ((mask & 4) != 0) {
            halbuName = original.halbuName;
        }
        if ((mask & 8) != 0) {
            yakjungPosition = original.yakjungPosition;
        }
        if ((mask & 16) != 0) {
            yakjungName = original.yakjungName;
        }
        return original.copy(tkIdx, halbuPosition, halbuName, yakjungPosition, yakjungName);
    }

    public final StandardHalbuYakjung copy(String tkIdx, int halbuPosition, String halbuName, int yakjungPosition, String yakjungName) {
        Intrinsics.checkNotNullParameter(tkIdx, "tkIdx");
        Intrinsics.checkNotNullParameter(halbuName, "halbuName");
        Intrinsics.checkNotNullParameter(yakjungName, "yakjungName");
        return new StandardHalbuYakjung(tkIdx, halbuPosition, halbuName, yakjungPosition, yakjungName);
    }

    public final String getHalbuName() {
        return this.halbuName;
    }

    public final int getHalbuPosition() {
        return this.halbuPosition;
    }

    public final String getTkIdx() {
        return this.tkIdx;
    }

    /**
     * All five fields must match; strings compare by content and positions by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjung)) {
            return false;
        }
        StandardHalbuYakjung standardHalbuYakjung = (StandardHalbuYakjung) obj;
        if (!Intrinsics.areEqual(this.tkIdx, standardHalbuYakjung.tkIdx) || this.halbuPosition != standardHalbuYakjung.halbuPosition || !Intrinsics.areEqual(this.halbuName, standardHalbuYakjung.halbuName) || this.yakjungPosition != standardHalbuYakjung.yakjungPosition || !Intrinsics.areEqual(this.yakjungName, standardHalbuYakjung.yakjungName)) {
            return false;
        }
        return true;
    }

    public final String getYakjungName() {
        return this.yakjungName;
    }

    public final int getYakjungPosition() {
        return this.yakjungPosition;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, over the same fields equals
     * compares, so equal values hash alike.
     */
    public int hashCode() {
        return (((((((this.tkIdx.hashCode() * 31) + this.halbuPosition) * 31) + this.halbuName.hashCode()) * 31) + this.yakjungPosition) * 31) + this.yakjungName.hashCode();
    }

    public String toString() {
        return "StandardHalbuYakjung(tkIdx=" + this.tkIdx + ", halbuPosition=" + this.halbuPosition + ", halbuName=" + this.halbuName + ", yakjungPosition=" + this.yakjungPosition + ", yakjungName=" + this.yakjungName + ')';
    }
}
