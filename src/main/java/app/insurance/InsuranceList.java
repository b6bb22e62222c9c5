/*
 * Wraps an insurance list response: a result code, a message and the Insurance entries. Only the
 * entries have a getter. equals, hashCode and toString take all three fields into account.
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InsuranceList {
    private final String result;
    private final String resultMessage;
    private final List<Insurance> insurances;

    /**
     * Rejects null for all three arguments and stores the list reference as given.
     */
    public InsuranceList(String result, String resultMessage, List<Insurance> insurances) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        Intrinsics.checkNotNullParameter(insurances, "insurances");
        this.result = result;
        this.resultMessage = resultMessage;
        this.insurances = insurances;
    }

    /**
     * Hands back the same list instance the constructor received.
     */
    public final List<Insurance> getInsurances() {
        return this.insurances;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof InsuranceList)) {
            return false;
        }

        InsuranceList insuranceList = (InsuranceList) object;
        if (!Intrinsics.areEqual(this.result, insuranceList.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultMessage, insuranceList.resultMessage)) {
            return false;
        }

        // List equality compares entries in order using Insurance.equals, so the same products in
        // another order are not equal.
        if (!Intrinsics.areEqual(this.insurances, insuranceList.insurances)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return 31 * ((31 * this.result.hashCode()) + this.resultMessage.hashCode()) + this.insurances.hashCode();
    }

    @Override
    public String toString() {
        return "InsuranceList(result=" + this.result + ", resultMessage=" + this.resultMessage + ", insurances="
                + this.insurances + ")";
    }
}
