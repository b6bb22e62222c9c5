package promo;

/**
 * How long an add-on service promotion lasts: a number of months, a number of days, a number of billing
 * counts, or for as long as the service is kept.
 */
public enum PeriodType {
    MONTH,
    DAY,
    COUNT,
    KEEP
}
