/*
 * Names the three input fields that EnrollUiState can record in focusField, which may also be
 * null.
 */
package app.account.form;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;


public enum FocusField {
    ACCOUNT_NUMBER,
    ACCOUNT_HOLDER,
    EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
