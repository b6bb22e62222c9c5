/*
 * Lists the four setting kinds: DATE, TEL, VALVORIA and CHANGE.
 */
package normero.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum  NormeRoSettingType {
    DATE, TEL, VALVORIA, CHANGE;

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(NormeRoSettingType.values());
}
