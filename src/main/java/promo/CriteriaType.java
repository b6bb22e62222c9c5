package promo;

/**
 * Where a promotion's period starts counting: from the month after joining, or from the join day itself.
 */
public enum CriteriaType {
    JOIN_MONTH,
    JOIN_DAY
}
