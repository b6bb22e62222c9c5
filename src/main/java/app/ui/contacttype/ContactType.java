/*
 * Contact categories, each with a fixed display label. NOTHING has an empty label, and
 * ContactTypeBottomSheet never selects it.
 */
package app.ui.contacttype;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactType {
    PAYMENT("결제문의"),
    ERROR("앱 오류"),
    ASK("단순문의"),
    SUGGEST("건의사항"),
    NOTHING("");
    
    private static final EnumEntries<ContactType> entries = EnumEntriesKt.enumEntries(values());
    private final String label;

    private ContactType(String label2) {
        this.label = label2;
    }

    public final String getLabel() {
        return this.label;
    }
}
