/*
 * Effect value for the mobile detail screen that carries one message, which may be null, and
 * compares by that message alone.
 */
package app.notice;

import kotlin.jvm.internal.Intrinsics;

import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailEffect;

public final class Banner implements MobileDetailEffect {
   private final String message;

   public Banner(String message) {
      this.message = message;
   }

   public final String getMessage() {
      return this.message;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Banner)) {
         return false;
      } else {
         Banner banner = (Banner)other;
         // Intrinsics.areEqual treats two null messages as equal, so Banner(null) equals
         // Banner(null).
         if (!Intrinsics.areEqual(this.message, banner.message)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      String text = this.message;
      int result;
      // A null message hashes to 0, which keeps hashing consistent with equals, since equals
      // counts two null messages as equal.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      return "Banner(message=" + this.message + ")";
   }
}
