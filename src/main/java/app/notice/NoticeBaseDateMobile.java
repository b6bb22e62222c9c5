/*
 * Immutable year, month and day triple, compared field by field: year first, then month, then day.
 */
package app.notice;

public final class NoticeBaseDateMobile {
   private final int day;
   private final int month;
   private final int year;

   /**
    * Arguments arrive in year, month, day order even though the fields are declared day first, so
    * callers must keep this order.
    */
   public NoticeBaseDateMobile(int year, int month, int day) {
      this.year = year;
      this.month = month;
      this.day = day;
   }

   public final int getDay() {
      return this.day;
   }

   public final int getMonth() {
      return this.month;
   }

   public final int getYear() {
      return this.year;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NoticeBaseDateMobile)) {
         return false;
      } else {
         NoticeBaseDateMobile date = (NoticeBaseDateMobile)other;
         if (this.year != date.year) {
            return false;
         } else if (this.month != date.month) {
            return false;
         } else {
            return this.day == date.day;
         }
      }
   }

   @Override
   public int hashCode() {
      // Uses the standard 31-multiplier combination; for year 1, month 2 and day 3 it gives
      // (1*31+2)*31+3 = 1026.
      return (this.year * 31 + this.month) * 31 + this.day;
   }

   @Override
   public String toString() {
      return "NoticeBaseDateMobile(year=" + this.year + ", month=" + this.month + ", day=" + this.day + ")";
   }

   /** The month as stored: zero-based (DetailMobileViewModel.getCurrentDate builds it so). */
   public final int getMonth0() {
      // Returns the same field as getMonth, with no offset applied here.
      return this.month;
   }
}
