/*
 * Wraps a success flag, a result message and a list of standards, with value equality, hashing and
 * text form over all three fields.
 */
package app.standard.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StandardHalbuYakjungList {
    private final boolean isSuccess;
    private final String resultMessage;
    /**
     * Untyped list; element types are not checked here.
     */
    private final List standards;

    /**
     * A null message or list throws. The list reference is stored as passed, so later changes made
     * through the caller's reference show here.
     */
    public StandardHalbuYakjungList(boolean isSuccess, String resultMessage, List standards) {
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        Intrinsics.checkNotNullParameter(standards, "standards");
        this.isSuccess = isSuccess;
        this.resultMessage = resultMessage;
        this.standards = standards;
    }

    public final List getStandards() {
        return this.standards;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandardHalbuYakjungList)) {
            return false;
        }
        StandardHalbuYakjungList standardHalbuYakjungList = (StandardHalbuYakjungList) obj;
        // Lists compare with their own equals, which for standard lists means the same elements in
        // the same order.
        if (this.isSuccess != standardHalbuYakjungList.isSuccess || !Intrinsics.areEqual(this.resultMessage, standardHalbuYakjungList.resultMessage) || !Intrinsics.areEqual(this.standards, standardHalbuYakjungList.standards)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal results hash alike.
        return (((Boolean.hashCode(this.isSuccess) * 31) + this.resultMessage.hashCode()) * 31) + this.standards.hashCode();
    }

    public String toString() {
        return "StandardHalbuYakjungList(isSuccess=" + this.isSuccess + ", resultMessage=" + this.resultMessage + ", standards=" + this.standards + ')';
    }
}
