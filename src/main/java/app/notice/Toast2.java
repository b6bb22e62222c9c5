/*
 * Effect for the mobile detail screen that carries one message, which may be null. Two instances
 * are equal exactly when their messages are equal, nulls included.
 */
package app.notice;

import kotlin.jvm.internal.Intrinsics;

import sjw.core.monkeysphone.ui.screen.detailmobile.MobileDetailEffect;

public final class Toast2 implements MobileDetailEffect {
   private final String message;

   public Toast2(String message) {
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
         Toast2 toast = (Toast2)other;
         if (!Intrinsics.areEqual(this.message, toast.message)) {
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
      // Null maps to 0, so equal instances, including two with null messages, hash alike.
      if (text == null) {
         result = 0;
      } else {
         result = text.hashCode();
      }

      return result;
   }

   @Override
   public String toString() {
      // For a message of hi this yields Toast(message=hi), and a null message prints as
      // Toast(message=null).
      return "Toast(message=" + this.message + ")";
   }
}
