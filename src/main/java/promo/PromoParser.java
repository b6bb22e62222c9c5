package promo;

import java.util.Locale;

/**
 * Reads the promotion codes of the add-on service list (ES_criteria*, ES_month_day_cnt*), which name the
 * constants of {@link CriteriaType} and {@link PeriodType}.
 */
public final class PromoParser {
    private PromoParser() {
    }

    /** An empty or unknown criteria counts from the join day. */
    public static CriteriaType parseCriteriaType(String code) {
        for (CriteriaType type : CriteriaType.values()) {
            if (type.name().equals(normalize(code))) return type;
        }
        return CriteriaType.JOIN_DAY;
    }

    /** An empty or unknown period keeps the promotion price for as long as the service is kept. */
    public static PeriodType parsePeriodType(String code) {
        for (PeriodType type : PeriodType.values()) {
            if (type.name().equals(normalize(code))) return type;
        }
        return PeriodType.KEEP;
    }

    private static String normalize(String code) {
        return code == null ? "" : code.trim().toUpperCase(Locale.ROOT);
    }
}
