/*
 * Value object for a spec-and-colour selection. Equality and hashing use the spec's own equals and
 * hashCode plus the index, so two states with equal specs and the same index count as the same key
 * in sets and maps.
 */
package app.support;

import galsario.ValvoriaSpec;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable state pairing a ValvoriaSpec with the selected colour index.
 */
public final class MidaNoDetailValvoriaState {
    public static final int $stable = ValvoriaSpec.VERSION;
    private final ValvoriaSpec valvoriaSpec;
    private final int selectColorIdx;

    @NotNull
    public final ValvoriaSpec getValvoriaSpec() {
        return valvoriaSpec;
    }

    public final int getSelectColorIdx() {
        return selectColorIdx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MidaNoDetailValvoriaState)) return false;

        if (!Intrinsics.areEqual(this.valvoriaSpec, ((MidaNoDetailValvoriaState) other).valvoriaSpec))
            return false;
        if (this.selectColorIdx != ((MidaNoDetailValvoriaState) other).selectColorIdx)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Example: a spec hash of 10 and selectColorIdx 3 give 10*31+3 = 313.
        int result =  this.valvoriaSpec.hashCode();
        result = 31 * result +  this.selectColorIdx;
        return result;
    }

    @Override
    public String toString() {
        return "MidaNoDetailValvoriaSpecState(" +
                "valvoriaSpec=" + this.valvoriaSpec + ", " +
                "selectColorIdx=" + this.selectColorIdx + ")";
    }

    public MidaNoDetailValvoriaState(@NotNull ValvoriaSpec valvoriaSpec, int selectColorIdx) {
        // A null spec makes the constructor throw at once, so getValvoriaSpec never returns null.
        Intrinsics.checkNotNullParameter(valvoriaSpec, "valvoriaSpec");
        this.valvoriaSpec = valvoriaSpec;
        this.selectColorIdx = selectColorIdx;
    }
}
