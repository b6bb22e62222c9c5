/*
 * Event carrying a message for a toast. The message may be null, and equality and hashing depend
 * on the message alone, so two null messages are equal.
 */
package app.norvolor;

import kotlin.jvm.internal.Intrinsics;

public final class Toast2 implements PointInfoEvent {
   private final String message;

   public Toast2(String message) {
      super();
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Toast2)) {
         return false;
      } else {
         Toast2 that = (Toast2) other;
         if (!Intrinsics.areEqual(this.message, that.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String message = this.message;
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public String toString() {
      // Prints with the prefix Toast( rather than the class name, so log output reads
      // Toast(message=...).
      return "Toast(message=" + this.message + ")";
   }
}
