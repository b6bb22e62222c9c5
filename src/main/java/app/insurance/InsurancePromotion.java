/*
 * Holds one promotion attached to an insurance product, with value-based equals, hashCode and
 * toString. Insurance.toRequest reads three of its fields. An empty promotionMonth means no month,
 * a promotionPrice of 0 means no price, and pIdx is either a comma-separated plan list or text
 * containing "ALLPLAN".
 */
package app.insurance;

import kotlin.jvm.internal.Intrinsics;

public final class InsurancePromotion {
    /**
     * idx and insIdx have no getters and only take part in equality, hashing and printing.
     */
    private final String idx;
    private final String insIdx;
    private final int promotionPrice;
    private final String promotionMonth;
    private final String pIdx;

    /**
     * All four string arguments are null-checked, so promotionMonth is at worst empty and never
     * null.
     */
    public InsurancePromotion(String idx, String insIdx, int promotionPrice, String promotionMonth, String pIdx) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(insIdx, "insIdx");
        Intrinsics.checkNotNullParameter(promotionMonth, "promotionMonth");
        Intrinsics.checkNotNullParameter(pIdx, "pIdx");
        this.idx = idx;
        this.insIdx = insIdx;
        this.promotionPrice = promotionPrice;
        this.promotionMonth = promotionMonth;
        this.pIdx = pIdx;
    }

    public final String getPIdx() {
        return this.pIdx;
    }

    public final String getPromotionMonth() {
        return this.promotionMonth;
    }

    public final int getPromotionPrice() {
        return this.promotionPrice;
    }

    /**
     * Compares all five fields, with promotionPrice compared as an int.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof InsurancePromotion)) {
            return false;
        }

        InsurancePromotion insurancePromotion = (InsurancePromotion) object;
        if (!Intrinsics.areEqual(this.idx, insurancePromotion.idx)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.insIdx, insurancePromotion.insIdx)) {
            return false;
        }

        if (this.promotionPrice != insurancePromotion.promotionPrice) {
            return false;
        }

        if (!Intrinsics.areEqual(this.promotionMonth, insurancePromotion.promotionMonth)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.pIdx, insurancePromotion.pIdx)) {
            return false;
        }

        return true;
    }

    /**
     * Folds the five fields with multiplier 31, using promotionPrice directly as its own hash.
     */
    @Override
    public int hashCode() {
        return 31 * ((31 * ((31 * ((31 * this.idx.hashCode()) + this.insIdx.hashCode())) + this.promotionPrice)) + this.promotionMonth.hashCode()) + this.pIdx.hashCode();
    }

    @Override
    public String toString() {
        return "InsurancePromotion(idx=" + this.idx + ", insIdx=" + this.insIdx + ", promotionPrice=" + this.promotionPrice
                + ", promotionMonth=" + this.promotionMonth + ", pIdx=" + this.pIdx + ")";
    }
}
