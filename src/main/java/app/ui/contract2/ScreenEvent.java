/*
 * Sealed set of user-interface events a screen can emit. Value-carrying classes cover a category
 * selection, a content item selection and a content image request. Stateless singletons cover
 * close, print, and the start and end of image loading. The data-carrying variants compare and
 * hash by all of their fields, so two events with the same strings are equal, while the singletons
 * compare by type.
 */
package app.ui.contract2;

import kotlin.jvm.internal.Intrinsics;

public sealed interface ScreenEvent {
   /**
    * Carries the selected category index string; equality and hash depend only on that string.
    */
   public static final class OnCategoryItem implements ScreenEvent {
      private final String categoryIdx;

      public OnCategoryItem(String categoryIdx) {
         Intrinsics.checkNotNullParameter(categoryIdx, "categoryIdx");

         this.categoryIdx = categoryIdx;
      }

      public final String getCategoryIdx() {
         return this.categoryIdx;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnCategoryItem)) {
            return false;
         } else {
            OnCategoryItem that = (OnCategoryItem)other;
            if (!Intrinsics.areEqual(this.categoryIdx, that.categoryIdx)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         return this.categoryIdx.hashCode();
      }

      public String toString() {
         return "OnCategoryItem(categoryIdx=" + this.categoryIdx + ")";
      }
   }

   /**
    * Singleton; any OnClose equals any other, and the fixed hashCode stays consistent with that.
    */
   public static final class OnClose implements ScreenEvent {
      public static final OnClose INSTANCE = new OnClose();

      private OnClose() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof OnClose) ? false : true;
         }
      }

      public int hashCode() {
         return -1540929323;
      }

      public String toString() {
         return "OnClose";
      }
   }

   /**
    * Carries title, image and index; contentIdx has no getter but still takes part in equals,
    * hashCode and toString.
    */
   public static final class OnContentImage implements ScreenEvent {
      private final String contentTitle;
      private final String contentImg;
      private final String contentIdx;

      public OnContentImage(String contentTitle, String contentImg, String contentIdx) {
         // Each argument is null-checked before any field is assigned, so a null throws before a
         // partial object is built.
         Intrinsics.checkNotNullParameter(contentTitle, "contentTitle");
         Intrinsics.checkNotNullParameter(contentImg, "contentImg");
         Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");

         this.contentTitle = contentTitle;
         this.contentImg = contentImg;
         this.contentIdx = contentIdx;
      }

      public final String getContentImg() {
         return this.contentImg;
      }

      public final String getContentTitle() {
         return this.contentTitle;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof OnContentImage)) {
            return false;
         } else {
            OnContentImage that = (OnContentImage)other;
            if (!Intrinsics.areEqual(this.contentTitle, that.contentTitle)) {
               return false;
            } else if (!Intrinsics.areEqual(this.contentImg, that.contentImg)) {
               return false;
            } else if (!Intrinsics.areEqual(this.contentIdx, that.contentIdx)) {
               return false;
            } else {
               return true;
            }
         }
      }

      public int hashCode() {
         // Field order matters in this 31-multiplier chain, so swapping the title and image values
         // generally changes the hash even though each string is the same.
         return (this.contentTitle.hashCode() * 31 + this.contentImg.hashCode()) * 31 + this.contentIdx.hashCode();
      }

      public String toString() {
         return "OnContentImage(contentTitle=" + this.contentTitle + ", contentImg=" + this.contentImg + ", contentIdx=" + this.contentIdx + ")";
      }
   }

   /**
    * Singleton signalling that a content image finished loading; it holds no data.
    */
   public static final class OnContentImageLoaded implements ScreenEvent {
      public static final OnContentImageLoaded INSTANCE = new OnContentImageLoaded();

      private OnContentImageLoaded() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof OnContentImageLoaded) ? false : true;
         }
      }

      public int hashCode() {
         return 492574538;
      }

      public String toString() {
         return "OnContentImageLoaded";
      }
   }

   /**
    * Singleton signalling that a content image started loading; it holds no data.
    */
   public static final class OnContentImageLoading implements ScreenEvent {
      public static final OnContentImageLoading INSTANCE = new OnContentImageLoading();

      private OnContentImageLoading() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof OnContentImageLoading) ? false : true;
         }
      }

      public int hashCode() {
         return -1910054249;
      }

      public String toString() {
         return "OnContentImageLoading";
      }
   }

   /**
    * Carries one content index; two events with equal index strings are equal.
    */
   public static final class OnContentItem implements ScreenEvent {
      private final String contentIdx;

      public OnContentItem(String contentIdx) {
         Intrinsics.checkNotNullParameter(contentIdx, "contentIdx");
         this.contentIdx = contentIdx;
      }

      public final String getContentIdx() {
         return this.contentIdx;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            // Compares by type first, then by contentIdx; a null other fails the instanceof check
            // and yields false.
            return !(other instanceof OnContentItem) ? false : Intrinsics.areEqual(this.contentIdx, ((OnContentItem)other).contentIdx);
         }
      }

      public int hashCode() {
         return this.contentIdx.hashCode();
      }

      public String toString() {
         return "OnContentItem(contentIdx=" + this.contentIdx + ")";
      }
   }

   /**
    * Singleton print request; like the other singletons, its equals accepts only instances of its
    * own class.
    */
   public static final class OnPrint implements ScreenEvent {
      public static final OnPrint INSTANCE = new OnPrint();

      private OnPrint() {
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else {
            return !(other instanceof OnPrint) ? false : true;
         }
      }

      public int hashCode() {
         return -1528750710;
      }

      public String toString() {
         return "OnPrint";
      }
   }
}
