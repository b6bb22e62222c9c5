/*
 * Wraps a category list response: a result code, a message, the default category name and the
 * category entries. Only the default category and the entries have getters. The result code and
 * message are reachable only through equals, hashCode and toString.
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InsuranceCategoryList {
    private final String result;
    private final String resultMessage;
    private final String defaultCategory;
    private final List<InsuranceCategory> categories;

    /**
     * All four arguments must be non-null. The list is kept as the same reference the caller
     * passed.
     */
    public InsuranceCategoryList(String result, String resultMessage, String defaultCategory, List<InsuranceCategory> categories) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(resultMessage, "resultMessage");
        Intrinsics.checkNotNullParameter(defaultCategory, "defaultCategory");
        Intrinsics.checkNotNullParameter(categories, "categories");
        this.result = result;
        this.resultMessage = resultMessage;
        this.defaultCategory = defaultCategory;
        this.categories = categories;
    }

    /**
     * Returns the stored list itself, so changes made through it or by the original owner show up
     * here.
     */
    public final List<InsuranceCategory> getCategories() {
        return this.categories;
    }

    public final String getDefaultCategory() {
        return this.defaultCategory;
    }

    /**
     * Two lists are equal when all four fields match. The entries are compared element by element
     * through InsuranceCategory.equals.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof InsuranceCategoryList)) {
            return false;
        }

        InsuranceCategoryList insuranceCategoryList = (InsuranceCategoryList) object;
        if (!Intrinsics.areEqual(this.result, insuranceCategoryList.result)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.resultMessage, insuranceCategoryList.resultMessage)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.defaultCategory, insuranceCategoryList.defaultCategory)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.categories, insuranceCategoryList.categories)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the four fields with multiplier 31 in equals order.
        return 31 * ((31 * ((31 * this.result.hashCode()) + this.resultMessage.hashCode())) + this.defaultCategory.hashCode()) + this.categories.hashCode();
    }

    @Override
    public String toString() {
        return "InsuranceCategoryList(result=" + this.result + ", resultMessage=" + this.resultMessage + ", defaultCategory="
                + this.defaultCategory + ", categories=" + this.categories + ")";
    }
}
