/*
 * Immutable record of one valdaro entry: two ints and eight strings. Six of the strings come in
 * change/before pairs for Gongsi, Mnp and New, and the others are a name and a first Gongsi date.
 * The constructor rejects a null in any of the eight strings, so hashCode can call hashCode on
 * each of them without a null check. equals, hashCode and toString all walk the fields in the
 * constructor's parameter order.
 */
package midano;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder for one valdaro row; equality and hash cover all ten fields, including valdaroIdx
 * and valdaroOrder, which have no getters.
 */
public final class MidaNoDetailDalmelinChange {
    private final String beforeGongsi;
    private final String beforeMnp;
    private final String beforeNew;
    private final String changeGongsi;
    private final String changeMnp;
    private final String changeNew;
    private final String firstGongsiDate;
    private final int valdaroIdx;
    private final String valdaroName;
    private final int valdaroOrder;

    /**
     * Each string is null-checked before any field is assigned. The two ints need no check because
     * primitives cannot be null.
     */
    public MidaNoDetailDalmelinChange(int valdaroIdx2, String valdaroName2, int valdaroOrder2, String changeGongsi2, String beforeGongsi2, String changeMnp2, String beforeMnp2, String changeNew2, String beforeNew2, String firstGongsiDate2) {
        Intrinsics.checkNotNullParameter(valdaroName2, "valdaroName");
        Intrinsics.checkNotNullParameter(changeGongsi2, "changeGongsi");
        Intrinsics.checkNotNullParameter(beforeGongsi2, "beforeGongsi");
        Intrinsics.checkNotNullParameter(changeMnp2, "changeMnp");
        Intrinsics.checkNotNullParameter(beforeMnp2, "beforeMnp");
        Intrinsics.checkNotNullParameter(changeNew2, "changeNew");
        Intrinsics.checkNotNullParameter(beforeNew2, "beforeNew");
        Intrinsics.checkNotNullParameter(firstGongsiDate2, "firstGongsiDate");
        this.valdaroIdx = valdaroIdx2;
        this.valdaroName = valdaroName2;
        this.valdaroOrder = valdaroOrder2;
        this.changeGongsi = changeGongsi2;
        this.beforeGongsi = beforeGongsi2;
        this.changeMnp = changeMnp2;
        this.beforeMnp = beforeMnp2;
        this.changeNew = changeNew2;
        this.beforeNew = beforeNew2;
        this.firstGongsiDate = firstGongsiDate2;
    }

    public final String getBeforeGongsi() {
        return this.beforeGongsi;
    }

    public final String getBeforeMnp() {
        return this.beforeMnp;
    }

    public final String getBeforeNew() {
        return this.beforeNew;
    }

    public final String getChangeGongsi() {
        return this.changeGongsi;
    }

    public final String getChangeMnp() {
        return this.changeMnp;
    }

    public final String getChangeNew() {
        return this.changeNew;
    }

    public final String getFirstGongsiDate() {
        return this.firstGongsiDate;
    }

    public final String getValdaroName() {
        return this.valdaroName;
    }

    /**
     * Folds the fields with the usual 31 multiplier in constructor order and lets int overflow
     * wrap. Example: valdaroIdx 1 and valdaroName "A" (hash 65) give 1*31+65 = 96, then 96*31 plus
     * valdaroOrder, and so on. Any field added to equals must be added here too, or equal objects
     * could hash differently.
     */
    public int hashCode() {
        int result = this.valdaroIdx;
        return ((((((((result * 31 + this.valdaroName.hashCode()) * 31 + this.valdaroOrder)
                * 31 + this.changeGongsi.hashCode())
                * 31 + this.beforeGongsi.hashCode())
                * 31 + this.changeMnp.hashCode())
                * 31 + this.beforeMnp.hashCode())
                * 31 + this.changeNew.hashCode())
                * 31 + this.beforeNew.hashCode())
                * 31 + this.firstGongsiDate.hashCode();
    }

    /**
     * Compares the ints by value and the strings with Intrinsics.areEqual, returning false at the
     * first difference. The instanceof test also rejects null.
     */
    public boolean equals(Object other) {
        Object other2 = other;
        if (this == other2) {
            return true;
        }
        if (!(other2 instanceof MidaNoDetailDalmelinChange)) {
            return false;
        }
        MidaNoDetailDalmelinChange midaNoDetailDalmelinChange = (MidaNoDetailDalmelinChange) other2;
        if (this.valdaroIdx != midaNoDetailDalmelinChange.valdaroIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valdaroName, midaNoDetailDalmelinChange.valdaroName)) {
            return false;
        }
        if (this.valdaroOrder != midaNoDetailDalmelinChange.valdaroOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeGongsi, midaNoDetailDalmelinChange.changeGongsi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beforeGongsi, midaNoDetailDalmelinChange.beforeGongsi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeMnp, midaNoDetailDalmelinChange.changeMnp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beforeMnp, midaNoDetailDalmelinChange.beforeMnp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeNew, midaNoDetailDalmelinChange.changeNew)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.beforeNew, midaNoDetailDalmelinChange.beforeNew)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstGongsiDate, midaNoDetailDalmelinChange.firstGongsiDate)) {
            return false;
        }
        return true;
    }

    /**
     * Prints all ten fields in constructor order, including the two without getters.
     */
    public String toString() {
        return "MidaNoDetailDalmelinChange(valdaroIdx=" + this.valdaroIdx + ", valdaroName=" + this.valdaroName + ", valdaroOrder=" + this.valdaroOrder + ", changeGongsi=" + this.changeGongsi + ", beforeGongsi=" + this.beforeGongsi + ", changeMnp=" + this.changeMnp + ", beforeMnp=" + this.beforeMnp + ", changeNew=" + this.changeNew + ", beforeNew=" + this.beforeNew + ", firstGongsiDate=" + this.firstGongsiDate + ')';
    }
}
