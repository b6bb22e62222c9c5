package normero.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of price change. Each constant is also a key in NormeRoSettingChange.
 */
public enum  NormeRoChangeType {
	GONGSI_UP, GONGSI_DOWN, CHULGO_DOWN, NEW, PRE_RESERVATION;

	private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(NormeRoChangeType.values());
}
