/*
 * Holds one immutable certificate row with sale and cancellation dates, customer contact, and a
 * certificate status and a commission status. Each status is kept both as an enum and as raw text,
 * and the row also carries sales and clawback commission amounts as longs. The constructor stores
 * each enum and its raw text as given and does not check that they agree. Getters cover the dates,
 * the customer fields and both status pairs. The two amounts are reached only through equals,
 * hashCode and toString.
 */
package app.commission;

import kotlin.jvm.internal.Intrinsics;

public final class CommissionDetailCertificate {
   private final String salesDate;
   private final String customerName;
   private final String customerPhoneNo;
   /**
    * Stored independently of certificateStatusRaw. Nothing in this class keeps the two in step.
    */
   private final CertificateStatus certificateStatus;
   private final String certificateStatusRaw;
   /**
    * A whole long value. No unit, scale or rounding is applied in this class, and the same holds
    * for clawbackCommissionAmount.
    */
   private final long salesCommissionAmt;
   private final String cancellationDate;
   private final long clawbackCommissionAmount;
   private final CommissionStatus commissionStatus;
   private final String commissionStatusRaw;

   public CommissionDetailCertificate(String salesDate, String customerName, String customerPhoneNo, CertificateStatus certificateStatus, String certificateStatusRaw, long salesCommissionAmt, String cancellationDate, long clawbackCommissionAmount, CommissionStatus commissionStatus, String commissionStatusRaw) {
      this.salesDate = salesDate;
      this.customerName = customerName;
      this.customerPhoneNo = customerPhoneNo;
      this.certificateStatus = certificateStatus;
      this.certificateStatusRaw = certificateStatusRaw;
      this.salesCommissionAmt = salesCommissionAmt;
      this.cancellationDate = cancellationDate;
      this.clawbackCommissionAmount = clawbackCommissionAmount;
      this.commissionStatus = commissionStatus;
      this.commissionStatusRaw = commissionStatusRaw;
   }

   public final String getCancellationDate() {
      return this.cancellationDate;
   }

   public final CertificateStatus getCertificateStatus() {
      return this.certificateStatus;
   }

   public final String getCertificateStatusRaw() {
      return this.certificateStatusRaw;
   }

   public final CommissionStatus getCommissionStatus() {
      return this.commissionStatus;
   }

   public final String getCommissionStatusRaw() {
      return this.commissionStatusRaw;
   }

   public final String getCustomerName() {
      return this.customerName;
   }

   public final String getCustomerPhoneNo() {
      return this.customerPhoneNo;
   }

   public final String getSalesDate() {
      return this.salesDate;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommissionDetailCertificate)) {
         return false;
      } else {
         CommissionDetailCertificate certificate = (CommissionDetailCertificate)other;
         if (!Intrinsics.areEqual(this.salesDate, certificate.salesDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customerName, certificate.customerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.customerPhoneNo, certificate.customerPhoneNo)) {
            return false;
         } else if (this.certificateStatus != certificate.certificateStatus) {
            return false;
         } else if (!Intrinsics.areEqual(this.certificateStatusRaw, certificate.certificateStatusRaw)) {
            return false;
         } else if (this.salesCommissionAmt != certificate.salesCommissionAmt) {
            return false;
         } else if (!Intrinsics.areEqual(this.cancellationDate, certificate.cancellationDate)) {
            return false;
         } else if (this.clawbackCommissionAmount != certificate.clawbackCommissionAmount) {
            return false;
         } else if (this.commissionStatus != certificate.commissionStatus) {
            return false;
         } else {
            return Intrinsics.areEqual(this.commissionStatusRaw, certificate.commissionStatusRaw);
         }
      }
   }

   @Override
   public int hashCode() {
      // Every reference field is dereferenced, including cancellationDate and both raw status
      // texts, so hashCode needs all of them to be non-null.
      int result = this.salesDate.hashCode();
      result = ((((result * 31 + this.customerName.hashCode()) * 31 + this.customerPhoneNo.hashCode()) * 31 + this.certificateStatus.hashCode()) * 31 + this.certificateStatusRaw.hashCode()) * 31;
      // Long.hashCode folds a long into an int as (int)(v ^ (v >>> 32)). For example, 5000 hashes
      // to 5000 because its high 32 bits are zero.
      result = ((result + Long.hashCode(this.salesCommissionAmt)) * 31 + this.cancellationDate.hashCode()) * 31;
      return ((result + Long.hashCode(this.clawbackCommissionAmount)) * 31 + this.commissionStatus.hashCode()) * 31 + this.commissionStatusRaw.hashCode();
   }

   @Override
   public String toString() {
      // Prints the customer name and phone number exactly as stored.
      return "CommissionDetailCertificate(salesDate=" + this.salesDate + ", customerName=" + this.customerName + ", customerPhoneNo=" + this.customerPhoneNo
            + ", certificateStatus=" + this.certificateStatus + ", certificateStatusRaw=" + this.certificateStatusRaw + ", salesCommissionAmt=" + this.salesCommissionAmt
            + ", cancellationDate=" + this.cancellationDate + ", clawbackCommissionAmount=" + this.clawbackCommissionAmount + ", commissionStatus=" + this.commissionStatus
            + ", commissionStatusRaw=" + this.commissionStatusRaw + ")";
   }
}
