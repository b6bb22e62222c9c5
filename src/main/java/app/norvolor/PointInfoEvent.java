/*
 * Defines the events of the point-info screen as nested value classes implementing one interface.
 * Events without data (progress bar show and dismiss, cancel, close) are singletons with private
 * constructors, reached through INSTANCE. Events with data are immutable holders whose equals,
 * hashCode and toString cover every field, so two events carrying the same values compare equal.
 * Constructors reject null lists through Intrinsics.checkNotNullParameter, while Carrier fields
 * may be null. Popup and Toast2 implement the same interface from their own files.
 */
package app.norvolor;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.carrier.Carrier;

public interface PointInfoEvent {

   /**
    * Singleton event with no data. The private constructor leaves INSTANCE as the only object, so
    * == and equals give the same answer.
    */
   final class DismissProgressBar implements PointInfoEvent {
      public static final PointInfoEvent.DismissProgressBar INSTANCE = new PointInfoEvent.DismissProgressBar();

      private DismissProgressBar() {
      }

      /**
       * Identity check first, then a type test; with no fields, any two DismissProgressBar objects
       * compare equal.
       */
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.DismissProgressBar)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // A fixed value, which keeps hashCode consistent with equals because every instance
         // equals every other.
         return -2122231251;
      }

      @Override
      public String toString() {
         return "DismissProgressBar";
      }
   }

   /**
    * Event carrying a web address as text. The constructor rejects null and the field is final, so
    * getUrl, hashCode and toString never see a null url.
    */
   final class LinkWebUrl implements PointInfoEvent {
      private final String url;

      public LinkWebUrl(String url) {
         Intrinsics.checkNotNullParameter(url, "url");
         this.url = url;
      }

      public final String getUrl() {
         return this.url;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.LinkWebUrl)) {
            return false;
         } else {
            PointInfoEvent.LinkWebUrl that = (PointInfoEvent.LinkWebUrl)other;
            // areEqual tolerates nulls, but url is non-null here, so this amounts to
            // String.equals.
            if (!Intrinsics.areEqual(this.url, that.url)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         return this.url.hashCode();
      }

      @Override
      public String toString() {
         return "LinkWebUrl(url=" + this.url + ")";
      }
   }

   /**
    * Apply-button event holding the jalraRa and norvoLor amounts with their coupon lists. The
    * lists are stored without copying, so changes made through another reference show up in this
    * event and in its equals and hashCode.
    */
   final class OnApplyBtn implements PointInfoEvent {
      private final int jalraRa;
      private final List jalraRaCouponList;
      private final int norvoLor;
      private final List familyCouponList;

      public OnApplyBtn(int jalraRa, List jalraRaCouponList, int norvoLor, List familyCouponList) {
         // Only the two lists are checked; the int amounts are taken as given, including zero and
         // negatives.
         Intrinsics.checkNotNullParameter(jalraRaCouponList, "jalraRaCouponList");
         Intrinsics.checkNotNullParameter(familyCouponList, "familyCouponList");
         this.jalraRa = jalraRa;
         this.jalraRaCouponList = jalraRaCouponList;
         this.norvoLor = norvoLor;
         this.familyCouponList = familyCouponList;
      }

      public final List getFamilyCouponList() {
         return this.familyCouponList;
      }

      public final int getNorvoLor() {
         return this.norvoLor;
      }

      public final int getJalraRa() {
         return this.jalraRa;
      }

      public final List getJalraRaCouponList() {
         return this.jalraRaCouponList;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.OnApplyBtn)) {
            return false;
         } else {
            PointInfoEvent.OnApplyBtn that = (PointInfoEvent.OnApplyBtn)other;
            // Fields are compared in constructor order. The lists use List.equals, so the same
            // coupons in another order make the events unequal.
            if (this.jalraRa != that.jalraRa) {
               return false;
            } else if (!Intrinsics.areEqual(this.jalraRaCouponList, that.jalraRaCouponList)) {
               return false;
            } else if (this.norvoLor != that.norvoLor) {
               return false;
            } else if (!Intrinsics.areEqual(this.familyCouponList, that.familyCouponList)) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // Standard 31-multiplier combine. For example, jalraRa 1 with an empty list hash 1,
         // norvoLor 0 and an empty list hash 1 gives ((1*31+1)*31+0)*31+1 = 30753.
         return ((this.jalraRa * 31 + this.jalraRaCouponList.hashCode()) * 31 + this.norvoLor) * 31 + this.familyCouponList.hashCode();
      }

      @Override
      public String toString() {
         return "OnApplyBtn(jalraRa=" + this.jalraRa + ", jalraRaCouponList=" + this.jalraRaCouponList + ", norvoLor=" + this.norvoLor + ", familyCouponList=" + this.familyCouponList + ")";
      }
   }

   /**
    * Cancel-button event, a data-free singleton like DismissProgressBar that is reached only
    * through INSTANCE.
    */
   final class OnCancelBtn implements PointInfoEvent {
      public static final PointInfoEvent.OnCancelBtn INSTANCE = new PointInfoEvent.OnCancelBtn();

      private OnCancelBtn() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.OnCancelBtn)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         // Fixed constant, matching equals, which treats every OnCancelBtn as equal.
         return 1552676626;
      }

      @Override
      public String toString() {
         return "OnCancelBtn";
      }
   }

   /**
    * Close event, another data-free singleton whose only object is OnClose.INSTANCE.
    */
   final class OnClose implements PointInfoEvent {
      public static final PointInfoEvent.OnClose INSTANCE = new PointInfoEvent.OnClose();

      private OnClose() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.OnClose)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return 320704392;
      }

      @Override
      public String toString() {
         return "OnClose";
      }
   }

   /**
    * Event holding a carrier, a coupon list and the isNorvoLor flag. couponList is null-checked in
    * the constructor, while a null telecom is accepted and handled in hashCode and toString.
    */
   final class ShowCouponInputDialog implements PointInfoEvent {
      private final Carrier telecom;
      private final List couponList;
      private final boolean isNorvoLor;

      public ShowCouponInputDialog(Carrier telecom, List couponList, boolean isNorvoLor) {
         Intrinsics.checkNotNullParameter(couponList, "couponList");
         this.telecom = telecom;
         this.couponList = couponList;
         this.isNorvoLor = isNorvoLor;
      }

      public final List getCouponList() {
         return this.couponList;
      }

      public final Carrier getTelecom() {
         return this.telecom;
      }

      public final boolean isNorvoLor() {
         return this.isNorvoLor;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.ShowCouponInputDialog)) {
            return false;
         } else {
            PointInfoEvent.ShowCouponInputDialog that = (PointInfoEvent.ShowCouponInputDialog)other;
            // telecom is compared with != by reference, not with equals, so two distinct Carrier
            // objects make the events unequal even when their values match.
            if (this.telecom != that.telecom) {
               return false;
            } else if (!Intrinsics.areEqual(this.couponList, that.couponList)) {
               return false;
            } else if (this.isNorvoLor != that.isNorvoLor) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // A null telecom contributes 0. Example: null telecom, an empty list (hash 1) and false
         // (Boolean hash 1237) give (0*31+1)*31+1237 = 1268.
         Carrier telecom = this.telecom;
         return ((telecom == null ? 0 : telecom.hashCode()) * 31 + this.couponList.hashCode()) * 31 + java.lang.Boolean.hashCode(this.isNorvoLor);
      }

      @Override
      public String toString() {
         Carrier telecom = this.telecom;
         return "ShowCouponInputDialog(telecom=" + telecom + ", couponList=" + this.couponList + ", isNorvoLor=" + this.isNorvoLor + ")";
      }
   }

   /**
    * Asks for a number up to maxPoint. isNorvoLor selects which point pool the number applies
    * to.
    */
   final class ShowNumberInputDialog implements PointInfoEvent {
      /**
       * Stored as given with no range check, so a zero or negative limit is returned unchanged by
       * getMaxPoint.
       */
      private final int maxPoint;
      private final boolean isNorvoLor;

      public ShowNumberInputDialog(int maxPoint, boolean isNorvoLor) {
         super();
         this.maxPoint = maxPoint;
         this.isNorvoLor = isNorvoLor;
      }

      public final int getMaxPoint() {
         return this.maxPoint;
      }

      public final boolean isNorvoLor() {
         return this.isNorvoLor;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.ShowNumberInputDialog)) {
            return false;
         } else {
            PointInfoEvent.ShowNumberInputDialog that = (PointInfoEvent.ShowNumberInputDialog)other;
            if (this.maxPoint != that.maxPoint) {
               return false;
            } else if (this.isNorvoLor != that.isNorvoLor) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         // Example: maxPoint 100 with isNorvoLor true gives 100*31+1231 = 4331, since
         // Boolean.hashCode(true) is 1231.
         return this.maxPoint * 31 + java.lang.Boolean.hashCode(this.isNorvoLor);
      }

      @Override
      public String toString() {
         return "ShowNumberInputDialog(maxPoint=" + this.maxPoint + ", isNorvoLor=" + this.isNorvoLor + ")";
      }
   }

   /**
    * Same shape as ShowCouponInputDialog, but carrying an image list instead of coupons. imgList
    * must be non-null; telecom may be null.
    */
   final class ShowPhotoZoomDialog implements PointInfoEvent {
      private final Carrier telecom;
      private final List imgList;
      private final boolean isNorvoLor;

      public ShowPhotoZoomDialog(Carrier telecom, List imgList, boolean isNorvoLor) {
         Intrinsics.checkNotNullParameter(imgList, "imgList");
         this.telecom = telecom;
         this.imgList = imgList;
         this.isNorvoLor = isNorvoLor;
      }

      public final List getImgList() {
         return this.imgList;
      }

      public final Carrier getTelecom() {
         return this.telecom;
      }

      public final boolean isNorvoLor() {
         return this.isNorvoLor;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.ShowPhotoZoomDialog)) {
            return false;
         } else {
            PointInfoEvent.ShowPhotoZoomDialog that = (PointInfoEvent.ShowPhotoZoomDialog)other;
            // Reference comparison for telecom, as in ShowCouponInputDialog.
            if (this.telecom != that.telecom) {
               return false;
            } else if (!Intrinsics.areEqual(this.imgList, that.imgList)) {
               return false;
            } else if (this.isNorvoLor != that.isNorvoLor) {
               return false;
            } else {
               return true;
            }
         }
      }

      @Override
      public int hashCode() {
         Carrier telecom = this.telecom;
         // With a null telecom the result reduces to imgList.hashCode()*31 plus 1231 for true or
         // 1237 for false.
         return ((telecom == null ? 0 : telecom.hashCode()) * 31 + this.imgList.hashCode()) * 31 + java.lang.Boolean.hashCode(this.isNorvoLor);
      }

      @Override
      public String toString() {
         Carrier telecom = this.telecom;
         return "ShowPhotoZoomDialog(telecom=" + telecom + ", imgList=" + this.imgList + ", isNorvoLor=" + this.isNorvoLor + ")";
      }
   }

   /**
    * Data-free singleton that is the counterpart of DismissProgressBar. equals accepts any
    * instance, and hashCode is a fixed constant.
    */
   final class ShowProgressBar implements PointInfoEvent {
      public static final PointInfoEvent.ShowProgressBar INSTANCE = new PointInfoEvent.ShowProgressBar();

      private ShowProgressBar() {
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof PointInfoEvent.ShowProgressBar)) {
            return false;
         } else {
            return true;
         }
      }

      @Override
      public int hashCode() {
         return -275795816;
      }

      @Override
      public String toString() {
         return "ShowProgressBar";
      }
   }
}
