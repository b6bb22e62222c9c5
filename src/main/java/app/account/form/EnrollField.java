/*
 * Enumerates the enrollment form's input fields, each with a fixed Korean display label that the
 * constructor stores and getLabel returns unchanged.
 */
package app.account.form;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum EnrollField {
    STORENAME("매장명(상호)"),
    BIZNO("사업자등록번호"),
    CEO("대표자명"),
    BIRTHDATE("생년월일"),
    OPENDATE("개업일자"),
    ADDRESS("매장주소"),
    APPLY_DATE("신청일"),
    PHONE_NUMBER("전화번호");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    EnrollField(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
