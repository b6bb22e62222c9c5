/*
 * Calendar display modes; NORMAL skips the year-range check and preselection, SUPPORT_PRICE
 * applies both.
 */
package app.core.monkeysphone.widget.calendar;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DisplayMode {
   NORMAL(0),
   SUPPORT_PRICE(1);
   
   private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
   private final int value;
   
   DisplayMode(final int value) {
      this.value = value;
   }
}
