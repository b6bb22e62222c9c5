/*
 * Event carrying a message for a popup. The message may be null, and equality and hashing depend
 * on the message alone, so two null messages are equal.
 */
package app.norvolor;

import kotlin.jvm.internal.Intrinsics;

public final class Popup implements PointInfoEvent {
   private final String message;

   public Popup(String message) {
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
      } else if (!(other instanceof Popup)) {
         return false;
      } else {
         Popup that = (Popup) other;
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
      // A null message hashes to 0, keeping hashCode consistent with the null-tolerant equals.
      return message == null ? 0 : message.hashCode();
   }

   @Override
   public String toString() {
      return "Popup(message=" + this.message + ")";
   }
}
