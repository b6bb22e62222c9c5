/*
 * Wraps one StandardHalbuYakjung with a success flag and a result message, with value equality,
 * hashing and text form over all three fields.
 */
package app.standard.model;

import kotlin.jvm.internal.Intrinsics;

public final class StandardHalbuYakjungData {
    private final boolean isSuccess;
    private final String resultMessage;
    private final StandardHalbuYakjung standardHalbuYakjung;

    /**
     * A null message or item throws, so both stay non-null for the object's lifetime; the item is
     * stored by reference.
     */
    public StandardHalbuYakjungData(boolean isSuccess, String resultMessage, StandardHalbuYakjung standardHalbuYakjung) {
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        Intrinsics.checkNotNullParameter(standardHalbuYakjung, "standardHalbuYakjung");
        this.isSuccess = isSuccess;
        this.resultMessage = resultMessage;
        this.standardHalbuYakjung = standardHalbuYakjung;
    }

    public final StandardHalbuYakjung getStandardHalbuYakjung() {
        return this.standardHalbuYakjung;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungData)) {
            return false;
        }
        StandardHalbuYakjungData standardHalbuYakjungData = (StandardHalbuYakjungData) obj;
        // The nested item is compared with its own equals, so two results match only when all five
        // of its fields match as well.
        if (this.isSuccess != standardHalbuYakjungData.isSuccess || !Intrinsics.areEqual(this.resultMessage, standardHalbuYakjungData.resultMessage) || !Intrinsics.areEqual(this.standardHalbuYakjung, standardHalbuYakjungData.standardHalbuYakjung)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the flag, the message and the item's hash with multiplier 31, consistent with
        // equals.
        return (((Boolean.hashCode(this.isSuccess) * 31) + this.resultMessage.hashCode()) * 31) + this.standardHalbuYakjung.hashCode();
    }

    public String toString() {
        return "StandardHalbuYakjungData(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", standardHalbuYakjung=" + this.standardHalbuYakjung + ')';
    }
}
