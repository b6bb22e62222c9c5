/*
 * Lists the kinds of charge a receipt can itemise, each with a fixed display label that
 * ChargeTypeLookup.fromLabel matches against exactly.
 */
package receipt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ChargeType {
    CURRENT_MONTH("당월 요금"),
    NON_PAYMENT("미납 요금"),
    HALBU("할부금"),
    PENALTY("위약금"),
    PRE_PAYMENT("선불 충전");
	private static final EnumEntries<ChargeType> entries = EnumEntriesKt.enumEntries(values());

    private final String label;

    private ChargeType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
