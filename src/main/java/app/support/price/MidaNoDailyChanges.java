/*
 * Pairs a non-null result string with a non-null list of changes and gives the pair value equality
 * over both fields.
 */
package app.support.price;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MidaNoDailyChanges {
   /**
    * Declared as a raw List, so element types are not checked. The list is stored as given, not
    * copied, so later changes to it show in getChanges, equals and hashCode.
    */
   @NotNull
   private final List changes;
   @NotNull
   private final String result;

   public MidaNoDailyChanges(@NotNull String result, @NotNull List changes) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(changes, "changes");
      this.result = result;
      this.changes = changes;
   }

   @NotNull
   public final List getChanges() {
      return this.changes;
   }

   @NotNull
   public final String getResult() {
      return this.result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MidaNoDailyChanges)) {
         return false;
      } else {
         MidaNoDailyChanges that = (MidaNoDailyChanges)other;
         if (!Intrinsics.areEqual(this.result, that.result)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.changes, that.changes);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the hashes as result * 31 + list hash, covering the same two fields that equals
      // compares.
      return this.result.hashCode() * 31 + this.changes.hashCode();
   }

   @NotNull
   public String toString() {
      return "MidaNoDailyChanges(result=" + this.result + ", changes=" + this.changes + ")";
   }
}
