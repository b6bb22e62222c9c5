/*
 * Immutable value holding a notice response as eight strings: a result, four kinds of notice text,
 * an image address and a pair of replacement-image fields. The constructor rejects null for every
 * argument. equals, hashCode and toString each cover all eight fields, so two instances are equal
 * exactly when every string matches.
 */
package notice;

import kotlin.jvm.internal.Intrinsics;

public final class MidaNoNotification {
   private final String result;
   private final String importantNotice;
   private final String normalNotice;
   private final String guideNotice;
   private final String greetingNotice;
   private final String monkeyImageUrl;
   /**
    * Held as a raw string; this class does not interpret its value.
    */
   private final String replaceImageShow;
   private final String replaceImageUrl;

   /**
    * Each Intrinsics.checkNotNullParameter call rejects a null argument, so the getters never return null.
    */
   public MidaNoNotification(String result, String importantNotice, String normalNotice, String guideNotice, String greetingNotice, String monkeyImageUrl, String replaceImageShow, String replaceImageUrl) {
      Intrinsics.checkNotNullParameter(result, "result");
      Intrinsics.checkNotNullParameter(importantNotice, "importantNotice");
      Intrinsics.checkNotNullParameter(normalNotice, "normalNotice");
      Intrinsics.checkNotNullParameter(guideNotice, "guideNotice");
      Intrinsics.checkNotNullParameter(greetingNotice, "greetingNotice");
      Intrinsics.checkNotNullParameter(monkeyImageUrl, "monkeyImageUrl");
      Intrinsics.checkNotNullParameter(replaceImageShow, "replaceImageShow");
      Intrinsics.checkNotNullParameter(replaceImageUrl, "replaceImageUrl");
      this.result = result;
      this.importantNotice = importantNotice;
      this.normalNotice = normalNotice;
      this.guideNotice = guideNotice;
      this.greetingNotice = greetingNotice;
      this.monkeyImageUrl = monkeyImageUrl;
      this.replaceImageShow = replaceImageShow;
      this.replaceImageUrl = replaceImageUrl;
   }

   public final String getGreetingNotice() {
      return this.greetingNotice;
   }

   public final String getGuideNotice() {
      return this.guideNotice;
   }

   public final String getImportantNotice() {
      return this.importantNotice;
   }

   public final String getMonkeyImageUrl() {
      return this.monkeyImageUrl;
   }

   public final String getNormalNotice() {
      return this.normalNotice;
   }

   public final String getReplaceImageShow() {
      return this.replaceImageShow;
   }

   public final String getReplaceImageUrl() {
      return this.replaceImageUrl;
   }

   /**
    * Folds the eight fields in declaration order with multiplier 31; any change to the field set
    * must be made here and in equals together, so equal objects keep hashing alike.
    */
   public int hashCode() {
      return ((((((this.result.hashCode() * 31 + this.importantNotice.hashCode()) * 31 + this.normalNotice.hashCode()) * 31 + this.guideNotice.hashCode()) * 31 + this.greetingNotice.hashCode()) * 31 + this.monkeyImageUrl.hashCode()) * 31 + this.replaceImageShow.hashCode()) * 31 + this.replaceImageUrl.hashCode();
   }

   /**
    * Compares field by field in declaration order and stops at the first mismatch; because the
    * class is final, the instanceof check admits only this exact type.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof MidaNoNotification)) {
         return false;
      } else {
         MidaNoNotification other = (MidaNoNotification)o;
         if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
         } else if (!Intrinsics.areEqual(this.importantNotice, other.importantNotice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.normalNotice, other.normalNotice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.guideNotice, other.guideNotice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.greetingNotice, other.greetingNotice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.monkeyImageUrl, other.monkeyImageUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.replaceImageShow, other.replaceImageShow)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.replaceImageUrl, other.replaceImageUrl);
         }
      }
   }

   /**
    * Prints all eight fields in declaration order, including the notice texts and image addresses.
    */
   public String toString() {
      return "MidaNoNotification(result=" + this.result + ", importantNotice=" + this.importantNotice + ", normalNotice=" + this.normalNotice + ", guideNotice=" + this.guideNotice + ", greetingNotice=" + this.greetingNotice + ", monkeyImageUrl=" + this.monkeyImageUrl + ", replaceImageShow=" + this.replaceImageShow + ", replaceImageUrl=" + this.replaceImageUrl + ")";
   }
}
