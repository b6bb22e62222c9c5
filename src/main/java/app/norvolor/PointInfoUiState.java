/*
 * Holds an immutable snapshot of the point-info screen: a carrier, an image list, two coupon lists
 * each with an int amount, and a point maximum. Changes are made by building a new instance. copy
 * takes all seven values, and copy$default fills masked arguments from an existing state. The
 * mask-based constructor substitutes defaults (null, empty lists, zero) instead. equals, hashCode
 * and toString cover all seven fields, and the extra getters expose the same fields under other
 * names.
 */
package app.norvolor;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.carrier.Carrier;

public final class PointInfoUiState {
   public static final int $stable;
   private final Carrier telecom;
   private final List pointInfoImgList;
   private final List jalraRaList;
   private final int jalraRa;
   private final List norvoLorList;
   private final int norvoLor;
   private final int pointMax;

   static {
      $stable = 8;
   }

   /**
    * Lists are null-checked and stored as given. telecom may be null, and the ints are not
    * range-checked, so pointMax does not bound jalraRa or norvoLor.
    */
   public PointInfoUiState(Carrier telecom, List pointInfoImgList, List jalraRaList, int jalraRa, List norvoLorList, int norvoLor, int pointMax) {
      Intrinsics.checkNotNullParameter(pointInfoImgList, "pointInfoImgList");
      Intrinsics.checkNotNullParameter(jalraRaList, "jalraRaList");
      Intrinsics.checkNotNullParameter(norvoLorList, "norvoLorList");
      this.telecom = telecom;
      this.pointInfoImgList = pointInfoImgList;
      this.jalraRaList = jalraRaList;
      this.jalraRa = jalraRa;
      this.norvoLorList = norvoLorList;
      this.norvoLor = norvoLor;
      this.pointMax = pointMax;
   }

   /**
    * Same null checks as the constructor. Every argument passes through unchanged, so callers
    * supply all seven values.
    */
   public final PointInfoUiState copy(Carrier telecom, List pointInfoImgList, List jalraRaList, int jalraRa, List norvoLorList, int norvoLor, int pointMax) {
      Intrinsics.checkNotNullParameter(pointInfoImgList, "pointInfoImgList");
      Intrinsics.checkNotNullParameter(jalraRaList, "jalraRaList");
      Intrinsics.checkNotNullParameter(norvoLorList, "norvoLorList");
      return new PointInfoUiState(telecom, pointInfoImgList, jalraRaList, jalraRa, norvoLorList, norvoLor, pointMax);
   }

   /**
    * Each mask bit keeps the current value of one argument. Bit 1 is telecom, 2 pointInfoImgList,
    * 4 jalraRaList, 8 jalraRa, 16 norvoLorList, 32 norvoLor and 64 pointMax. For
    * example, mask 0x7F with only jalraRa changed still keeps every field.
    */
   public static PointInfoUiState copy$default(PointInfoUiState state, Carrier telecom, List pointInfoImgList, List jalraRaList, int jalraRa, List norvoLorList, int norvoLor, int pointMax, int mask, Object unused) {
      // Example: mask 0x77 (every bit except 8) takes jalraRa from the argument, say 500, and
      // copies the other six fields from state.
      if ((mask & 1) != 0) {
         telecom = state.telecom;
      }

      if ((mask & 2) != 0) {
         pointInfoImgList = state.pointInfoImgList;
      }

      if ((mask & 4) != 0) {
         jalraRaList = state.jalraRaList;
      }

      if ((mask & 8) != 0) {
         jalraRa = state.jalraRa;
      }

      if ((mask & 16) != 0) {
         norvoLorList = state.norvoLorList;
      }

      if ((mask & 32) != 0) {
         norvoLor = state.norvoLor;
      }

      if ((mask & 64) != 0) {
         pointMax = state.pointMax;
      }

      // Masked values come from state and are never null, but a null list argument whose bit is
      // clear still fails the checks in copy.
      return state.copy(telecom, pointInfoImgList, jalraRaList, jalraRa, norvoLorList, norvoLor, pointMax);
   }

   public final List getPointInfoImgList() {
      return this.pointInfoImgList;
   }

   public final int getNorvoLor() {
      return this.norvoLor;
   }

   public final List getNorvoLorList() {
      return this.norvoLorList;
   }

   public final int getPointMax() {
      return this.pointMax;
   }

   public final int getJalraRa() {
      return this.jalraRa;
   }

   public final List getJalraRaList() {
      return this.jalraRaList;
   }

   public final Carrier getTelecom() {
      return this.telecom;
   }

   /**
    * The sum of jalraRa and norvoLor, computed on each call with int arithmetic and no
    * overflow guard.
    */
   public final int getTotalPoint() {
      // Example: jalraRa 3000 and norvoLor 2000 give 5000.
      return this.jalraRa + this.norvoLor;
   }

   @Override
   public int hashCode() {
      Carrier telecom = this.telecom;
      // Example: null telecom, three empty lists (hash 1 each) and all ints 0 give 1, 32, 992,
      // 30753, 953343, then 29553633.
      return ((((((telecom == null ? 0 : telecom.hashCode()) * 31 + this.pointInfoImgList.hashCode()) * 31 + this.jalraRaList.hashCode()) * 31 + this.jalraRa) * 31 + this.norvoLorList.hashCode()) * 31 + this.norvoLor) * 31 + this.pointMax;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointInfoUiState)) {
         return false;
      } else {
         PointInfoUiState that = (PointInfoUiState) other;
         // telecom is compared by reference and the lists by List.equals, so states holding
         // distinct but equal lists are equal.
         if (this.telecom != that.telecom) {
            return false;
         } else if (!Intrinsics.areEqual(this.pointInfoImgList, that.pointInfoImgList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.jalraRaList, that.jalraRaList)) {
            return false;
         } else if (this.jalraRa != that.jalraRa) {
            return false;
         } else if (!Intrinsics.areEqual(this.norvoLorList, that.norvoLorList)) {
            return false;
         } else if (this.norvoLor != that.norvoLor) {
            return false;
         } else if (this.pointMax != that.pointMax) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public String toString() {
      Carrier telecom = this.telecom;
      List pointInfoImgList = this.pointInfoImgList;
      List jalraRaList = this.jalraRaList;
      int jalraRa = this.jalraRa;
      List norvoLorList = this.norvoLorList;
      int norvoLor = this.norvoLor;
      int pointMax = this.pointMax;
      return "PointInfoUiState(telecom=" + telecom + ", pointInfoImgList=" + pointInfoImgList + ", jalraRaList=" + jalraRaList + ", jalraRa=" + jalraRa + ", norvoLorList=" + norvoLorList + ", norvoLor=" + norvoLor + ", pointMax=" + pointMax + ")";
   }

   // 기본값 생성자: mask 비트가 켜진 인자는 기본값으로 대체
   public PointInfoUiState(Carrier telecom, List pointInfoImgList, List jalraRaList, int jalraRa, List norvoLorList, int norvoLor, int pointMax, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Example: mask 0x7F ignores every argument and yields null telecom, three empty lists and
      // zero for all three ints. Mask 0 passes every argument through, still subject to the list
      // null checks.
      this((mask & 1) != 0 ? null : telecom, (mask & 2) != 0 ? CollectionsKt.emptyList() : pointInfoImgList, (mask & 4) != 0 ? CollectionsKt.emptyList() : jalraRaList,
            (mask & 8) != 0 ? 0 : jalraRa, (mask & 0x10) != 0 ? CollectionsKt.emptyList() : norvoLorList, (mask & 0x20) != 0 ? 0 : norvoLor,
            (mask & 0x40) != 0 ? 0 : pointMax);
   }

   // ---- The names the point dialog's screen (PointInfoDialogScreenKt) reads ----

   /** The point-park discount entered so far (jalraRa). */
   public final int getJalraRaDiscount() {
      return this.jalraRa;
   }

   /** The point-park coupons entered so far (jalraRaList). */
   public final List getJalraRaCoupons() {
      return this.jalraRaList;
   }

   /** The family-point discount entered so far (norvoLor). */
   public final int getNorvoLorDiscount() {
      return this.norvoLor;
   }

   /** The family-point coupons entered so far (norvoLorList). */
   public final List getNorvoLorCoupons() {
      return this.norvoLorList;
   }

   /** The total discount the bar shows: getTotalPoint. */
   public final int getTotalPrice() {
      return getTotalPoint();
   }
}
