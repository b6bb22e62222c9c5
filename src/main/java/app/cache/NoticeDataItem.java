/*
 * Immutable value holding four non-null strings: an index plus mobile-change, cable-dissolve and
 * cable-change texts. The constructor rejects a null for any of them through Kotlin's parameter
 * check. Equality compares all four, and hashCode folds them in declaration order.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeDataItem {
    private final String tkIdx;
    private final String mobileChange;
    private final String cableDissolve;
    private final String cableChange;

    public NoticeDataItem(String tkIdx, String mobileChange, String cableDissolve, String cableChange) {
        // Throws on the first null argument, naming that parameter, so no getter can ever return
        // null.
        Intrinsics.checkNotNullParameter(tkIdx, "tkIdx");
        Intrinsics.checkNotNullParameter(mobileChange, "mobileChange");
        Intrinsics.checkNotNullParameter(cableDissolve, "cableDissolve");
        Intrinsics.checkNotNullParameter(cableChange, "cableChange");
        this.tkIdx = tkIdx;
        this.mobileChange = mobileChange;
        this.cableDissolve = cableDissolve;
        this.cableChange = cableChange;
    }

    public final String getCableChange() {
        return this.cableChange;
    }

    public final String getCableDissolve() {
        return this.cableDissolve;
    }

    public final String getMobileChange() {
        return this.mobileChange;
    }

    public final String getTkIdx() {
        return this.tkIdx;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NoticeDataItem)) {
            return false;
        }
        NoticeDataItem that = (NoticeDataItem) other;
        // Compares field by field; a difference in any one string makes the items unequal.
        return Intrinsics.areEqual(this.tkIdx, that.tkIdx) && Intrinsics.areEqual(this.mobileChange, that.mobileChange) && Intrinsics.areEqual(this.cableDissolve, that.cableDissolve) && Intrinsics.areEqual(this.cableChange, that.cableChange);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier fold. For field hashes a, b, c, d the result is
        // ((a*31+b)*31+c)*31+d, and int overflow wraps silently.
        return (((((this.tkIdx.hashCode() * 31) + this.mobileChange.hashCode()) * 31) + this.cableDissolve.hashCode()) * 31) + this.cableChange.hashCode();
    }

    @Override
    public String toString() {
        String str = this.tkIdx;
        String str2 = this.mobileChange;
        String str3 = this.cableDissolve;
        String str4 = this.cableChange;
        return "NoticeDataItem(tkIdx=" + str + ", mobileChange=" + str2 + ", cableDissolve=" + str3 + ", cableChange=" + str4 + ")";
    }
}
