/*
 * Wraps a non-null day string and reformats it by splitting on dashes and rejoining the first
 * three parts with ". ". equals and hashCode depend only on that string.
 */
package app.changed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ChangedDay {
   private final String day;

   public ChangedDay(String day) {
      Intrinsics.checkNotNullParameter(day, "day");
      this.day = day;
   }

   public final String getDay() {
      return this.day;
   }

   // Joins the first three dash-separated parts of the day with ". ".
   public final String format() {
      // A limit of 0 means no split limit, so every dash separates a part.
      List dateTimeDivide = StringsKt.split(this.day, new String[]{"-"}, false, 0);
      // A string with fewer than three dash parts makes get throw IndexOutOfBoundsException. Extra
      // parts are ignored, so "a-b-c-d" formats as "a. b. c".
      String year = (String)dateTimeDivide.get(0);
      Object month = dateTimeDivide.get(1);
      Object dayOfMonth = dateTimeDivide.get(2);
      return year + ". " + month + ". " + dayOfMonth;
   }

   @Override
   public String toString() {
      return "ChangedDay(day=" + this.day + ')';
   }

   @Override
   public int hashCode() {
      return this.day.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ChangedDay)) {
         return false;
      } else {
         ChangedDay otherDay = (ChangedDay)other;
         return Intrinsics.areEqual(this.day, otherDay.day);
      }
   }
}
