/*
 * Fixed list of seven service categories; declaration order sets each constant's ordinal, from
 * PHONE at 0 to E_SIM at 6.
 */
package app.ui.contract2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServiceCategory {
   PHONE,
   CABLE,
   PRINT,
   LIFE_SERVICE,
   PENALTY_MOBILE,
   PENALTY_CABLE,
   E_SIM;

   private static final EnumEntries entries;

   static {
      ServiceCategory[] categories = values();
      entries = EnumEntriesKt.enumEntries(categories);
   }
}
