/*
 * Pairs a non-null result string with a non-null list of days. Only the list has a getter, but
 * equals and hashCode use both fields.
 */
package app.changed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChangedDays {
   private final String result;
   private final List days;

   public ChangedDays(String result, List days) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(days, "days");
      this.result = result;
      this.days = days;
   }

   public final List getDays() {
      return this.days;
   }

   @Override
   public String toString() {
      return "ChangedDays(result=" + this.result + ", days=" + this.days + ')';
   }

   @Override
   public int hashCode() {
      // The hash is built as result's hash times 31 plus the list's hash, so two lists with the
      // same elements in the same order hash alike.
      return this.result.hashCode() * 31 + this.days.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangedDays)) {
         return false;
      } else {
         ChangedDays otherDays = (ChangedDays)other;
         if (!Intrinsics.areEqual(this.result, otherDays.result)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.days, otherDays.days);
         }
      }
   }
}
