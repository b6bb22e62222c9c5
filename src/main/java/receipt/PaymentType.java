/*
 * Lists the ways a receipt can be paid, each with a fixed display label; getEntries exposes the
 * constant list that PaymentTypeLookup.fromLabel scans.
 */
package receipt;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum PaymentType {
    CASH("현금"),
    CARD("카드"),
    SK_GIFT("SK상품권"),
    OK_CASHBACK("OK캐시백"),
    POINT("중가보 보상포인트");

	private static final EnumEntries<PaymentType> entries = EnumEntriesKt.enumEntries(values());

    private final String label;

    private PaymentType(String label) {
        this.label = label;
    }

    public static EnumEntries<PaymentType> getEntries() {
        return entries;
    }

    public final String getLabel() {
        return this.label;
    }
}
