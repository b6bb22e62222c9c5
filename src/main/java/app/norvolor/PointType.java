/*
 * Two point kinds, each carrying a label identical to its constant name; $ENTRIES wraps values()
 * as Kotlin EnumEntries.
 */
package app.norvolor;

public enum PointType {
   POINT_PARK("POINT_PARK"),
   FAMILY_POINT("FAMILY_POINT");

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
   private final String label;

   PointType(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
