/*
 * Reports the outcome of a save as a success flag and a message, with value equality, hashing and
 * text form over both fields.
 */
package app.standard.model;

import kotlin.jvm.internal.Intrinsics;

public final class StandardHalbuYakjungSave {
    private final boolean isSuccess;
    private final String resultMessage;

    /**
     * A null resultMessage throws; the flag may take either value.
     */
    public StandardHalbuYakjungSave(boolean isSuccess, String resultMessage) {
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        this.isSuccess = isSuccess;
        this.resultMessage = resultMessage;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungSave)) {
            return false;
        }
        StandardHalbuYakjungSave standardHalbuYakjungSave = (StandardHalbuYakjungSave) obj;
        // Two results are equal only when both the flag and the message match; the message
        // compares by content.
        if (this.isSuccess != standardHalbuYakjungSave.isSuccess || !Intrinsics.areEqual(this.resultMessage, standardHalbuYakjungSave.resultMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The flag's hash times 31, plus the message hash, consistent with equals.
        return (Boolean.hashCode(this.isSuccess) * 31) + this.resultMessage.hashCode();
    }

    public String toString() {
        return "StandardHalbuYakjungSave(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ')';
    }
}
