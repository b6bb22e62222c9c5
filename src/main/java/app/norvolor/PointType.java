package app.norvolor;

/**
 * Each label matches its constant's name.
 */
public enum PointType {
   POINT_PARK("POINT_PARK"),
   FAMILY_POINT("FAMILY_POINT");

   private static final X5.a_2 $ENTRIES = X5.b_2.a(values());
   private final String label;

   PointType(String label) {
      this.label = label;
   }

   public final String getLabel() {
      return this.label;
   }
}
