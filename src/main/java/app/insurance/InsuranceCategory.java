/*
 * Holds one category entry from a category list response as six non-null strings, with value-based
 * equals, hashCode and toString. hasExtraIdx reports whether the entry carries an extra index.
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class InsuranceCategory {
    private final String category;
    private final String extraIdx;
    private final String extraName;
    private final String extraInfo;
    private final String extraPrice;
    private final String extraOsType;

    /**
     * Every argument is null-checked, so each later method can call String methods on the fields
     * without guarding.
     */
    public InsuranceCategory(String category, String extraIdx, String extraName, String extraInfo, String extraPrice, String extraOsType) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(extraIdx, "extraIdx");
        Intrinsics.checkNotNullParameter(extraName, "extraName");
        Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
        Intrinsics.checkNotNullParameter(extraPrice, "extraPrice");
        Intrinsics.checkNotNullParameter(extraOsType, "extraOsType");
        this.category = category;
        this.extraIdx = extraIdx;
        this.extraName = extraName;
        this.extraInfo = extraInfo;
        this.extraPrice = extraPrice;
        this.extraOsType = extraOsType;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getExtraIdx() {
        return this.extraIdx;
    }

    public final String getExtraInfo() {
        return this.extraInfo;
    }

    public final String getExtraName() {
        return this.extraName;
    }

    public final String getExtraOsType() {
        return this.extraOsType;
    }

    /**
     * Compares the six strings by value in declaration order.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof InsuranceCategory)) {
            return false;
        }

        InsuranceCategory insuranceCategory = (InsuranceCategory) object;
        if (!Intrinsics.areEqual(this.category, insuranceCategory.category)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraIdx, insuranceCategory.extraIdx)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraName, insuranceCategory.extraName)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraInfo, insuranceCategory.extraInfo)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraPrice, insuranceCategory.extraPrice)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extraOsType, insuranceCategory.extraOsType)) {
            return false;
        }

        return true;
    }

    public final String getExtraPrice() {
        return this.extraPrice;
    }

    /**
     * Only checks for a non-empty string, so a whitespace-only extraIdx such as " " still counts
     * as present. extraIdx is never null thanks to the constructor check.
     */
    public final boolean hasExtraIdx() {
        return this.extraIdx.length() > 0;
    }

    /**
     * Folds the six fields with multiplier 31 in the same order equals checks them, keeping equal
     * objects on equal hashes.
     */
    @Override
    public int hashCode() {
        return 31 * ((31 * ((31 * ((31 * ((31 * this.category.hashCode()) + this.extraIdx.hashCode())) + this.extraName.hashCode())) + this.extraInfo.hashCode())) + this.extraPrice.hashCode()) + this.extraOsType.hashCode();
    }

    /**
     * Prints all six fields, including extraPrice and extraOsType.
     */
    @Override
    public String toString() {
        return "InsuranceCategory(category=" + this.category + ", extraIdx=" + this.extraIdx + ", extraName=" + this.extraName
                + ", extraInfo=" + this.extraInfo + ", extraPrice=" + this.extraPrice + ", extraOsType=" + this.extraOsType + ")";
    }
}
