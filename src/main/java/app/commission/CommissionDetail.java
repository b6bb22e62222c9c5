/*
 * Wraps one page of certificate results with optional paging, a success flag, a message and an
 * optional error code as an immutable value. copy builds a new instance from explicit values.
 * copy$default takes chosen arguments from an existing instance, selected by a bit mask, so one
 * field can change while the rest carry over.
 */
package app.commission;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionDetail {
   /**
    * Raw List: nothing here fixes the element type. Equality and hashing defer to the list's own
    * equals and hashCode.
    */
   private final List certificates;
   private final Paging paging;
   private final boolean success;
   private final String message;
   private final String errorCode;

   public CommissionDetail(List certificates, Paging paging, boolean success, String message, String errorCode) {
      this.certificates = certificates;
      this.paging = paging;
      this.success = success;
      this.message = message;
      this.errorCode = errorCode;
   }

   /**
    * Each set bit in mask takes that position's value from detail instead of from the argument: 1
    * certificates, 2 paging, 4 success, 8 message, 0x10 errorCode. For example, mask 0x1D
    * (1+4+8+16) keeps every field except paging, which comes from the argument.
    */
   public static CommissionDetail copy$default(CommissionDetail detail, List certificates, Paging paging, boolean success, String message, String errorCode, int mask, Object marker) {
      return detail.copy((mask & 1) != 0 ? detail.certificates : certificates, (mask & 2) != 0 ? detail.paging : paging, (mask & 4) != 0 ? detail.success : success,
            (mask & 8) != 0 ? detail.message : message, (mask & 0x10) != 0 ? detail.errorCode : errorCode);
   }

   public final CommissionDetail copy(List certificates, Paging paging, boolean success, String message, String errorCode) {
      return new CommissionDetail(certificates, paging, success, message, errorCode);
   }

   public final List getCertificates() {
      return this.certificates;
   }

   public final Paging getPaging() {
      return this.paging;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionDetail)) {
         return false;
      } else {
         CommissionDetail detail = (CommissionDetail)other;
         if (!Intrinsics.areEqual(this.certificates, detail.certificates)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paging, detail.paging)) {
            return false;
         } else if (this.success != detail.success) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, detail.message)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.errorCode, detail.errorCode);
         }
      }
   }

   @Override
   public int hashCode() {
      // certificates and message are dereferenced, so hashCode requires them to be non-null.
      // paging and errorCode add 0 when null.
      int result = this.certificates.hashCode() * 31;
      Paging paging = this.paging;
      result = (((result + (paging == null ? 0 : paging.hashCode())) * 31 + Boolean.hashCode(this.success)) * 31 + this.message.hashCode()) * 31;
      String errorCode = this.errorCode;
      return result + (errorCode != null ? errorCode.hashCode() : 0);
   }

   @Override
   public String toString() {
      return "CommissionDetail(certificates=" + this.certificates + ", paging=" + this.paging + ", success=" + this.success + ", message=" + this.message
            + ", errorCode=" + this.errorCode + ")";
   }
}
