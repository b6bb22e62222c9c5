/*
 * Immutable state pairing a container index with a StandardHalbuYakjung value. Equality and
 * hashing are field-wise, and copy produces a changed state. The no-argument and mask constructors
 * supply the defaults: index 0 and a newly built StandardHalbuYakjung.
 */
package compare;

import app.standard.model.StandardHalbuYakjung;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompareTotalState {
    private final int containerIdx;

    private final StandardHalbuYakjung halbuYakjung;

    public CompareTotalState(int containerIdx, StandardHalbuYakjung halbuYakjung) {
        // halbuYakjung may not be null here. Defaults come from the mask constructor, not from
        // passing null.
        Intrinsics.checkNotNullParameter(halbuYakjung, "halbuYakjung");
        this.containerIdx = containerIdx;
        this.halbuYakjung = halbuYakjung;
    }

    /**
     * Unlike the mask constructor, copy takes both values explicitly and fills in no defaults.
     */
    public final CompareTotalState copy(int containerIdx, StandardHalbuYakjung halbuYakjung) {
        Intrinsics.checkNotNullParameter(halbuYakjung, "halbuYakjung");
        return new CompareTotalState(containerIdx, halbuYakjung);
    }

    public final int getContainerIdx() {
        return containerIdx;
    }

    public final StandardHalbuYakjung getHalbuYakjung() {
        return halbuYakjung;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof CompareTotalState)) {
            return false;
        }
        CompareTotalState that = (CompareTotalState) other;
        if (this.containerIdx != that.containerIdx) {
            return false;
        }
        if (!Intrinsics.areEqual(this.halbuYakjung, that.halbuYakjung)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = containerIdx;
        // The hash is 31 * containerIdx plus the value's hash, so index 2 contributes 62.
        result = 31 * result + halbuYakjung.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CompareTotalState(containerIdx=" + containerIdx + ", halbuYakjung=" + halbuYakjung + ")";
    }

    /** Every argument at its default (Kotlin's CompareTotalState(), MemberStatusViewModel). */
    public CompareTotalState() {
        // Mask 3 selects both defaults, so the null passed for halbuYakjung is replaced before the
        // null check runs.
        this(0, null, 3, null);
    }

    // Default-argument constructor: bits in mask select the default for each parameter
    public CompareTotalState(int containerIdx, StandardHalbuYakjung halbuYakjung, int mask, DefaultConstructorMarker marker) {
        // Each defaulted state gets its own new StandardHalbuYakjung, so whether two default
        // states are equal depends on that class's equals.
        this((mask & 1) != 0 ? 0 : containerIdx, (mask & 2) != 0 ? new StandardHalbuYakjung(null, 0, null, 0, null, 31, null) : halbuYakjung);
    }
}
