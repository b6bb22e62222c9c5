package app.plan4;

/**
 * 할인 유형 구분값
 */
public enum DiscountType {
    NONE,
    PERCENT,
    PRICE;

    /**
     * 없으면 기본값으로 PRICE 반환
     */
    public static DiscountType parse(String discountType) {
        // A null or unrecognised value makes valueOf throw, and the catch then returns PRICE.
        // Matching is case-sensitive.
        DiscountType ret = PRICE;
        try {
            ret = DiscountType.valueOf(discountType);
        } catch (Exception e) {
            // ignore. return defaultValue
        }
        return ret;
    }
}
