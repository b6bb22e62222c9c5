package app.account.form;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The sections of the enrollment form, in the order the form lists them (basic info, settlement
 * account, agreements, attachments).
 */
public enum FormSection {
    BASIC_INFO,
    SETTLEMENT_INFO,
    AGREEMENTS,
    ATTACHMENTS;

    private static final EnumEntries<FormSection> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
