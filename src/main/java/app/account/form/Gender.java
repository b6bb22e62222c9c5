/*
 * Gender options, each with a display label; UNKNOWN is the value EnrollUiState's mask constructor
 * uses by default.
 */
package app.account.form;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum Gender {
    MALE("Male"),
    FEMALE("Female"),
    UNKNOWN("Unknow");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    Gender(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
