/*
 * Defines two receipt actions as nested value classes. Reset carries a receipt and a carrier,
 * while SaveOrUpdateCompleted carries only the receipt. Each constructor rejects null arguments,
 * and equals, hashCode and toString are built from the fields.
 */
package payment.card;

import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;


import receipt.PrintReceiptData;

public interface ReceiptAction
{

	public final class Reset implements ReceiptAction
	{
		private final PrintReceiptData receipt;
		private final Carrier telecom;

		public Reset(PrintReceiptData p, Carrier c) {
			Intrinsics.checkNotNullParameter(p,"receipt");
			Intrinsics.checkNotNullParameter(c,"telecom");
			receipt=p;
			telecom=c;
		}

		public final int hashCode()
		{
			// Combines the same two fields that equals compares, so equal Reset values hash alike.
			return receipt.hashCode()*31+telecom.hashCode();
		}

		public final PrintReceiptData getReceipt() {
			return receipt;
		}

		public final Carrier getTelecom() {
			return telecom;
		}

		public final boolean equals(Object p)
		{
			if (this==p)
			{
				return true;
			}
			if (!(p instanceof Reset))
			{
				return false;
			}
			Reset r=(Reset)p;
			if (!Intrinsics.areEqual(receipt,r.receipt))
			{
				return false;
			}
			// The carrier is compared by reference rather than with areEqual, so two distinct but
			// equal Carrier objects make the Resets unequal.
			if (telecom!=r.telecom)
			{
				return false;
			}
			return true;
		}

		public final String toString()
		{
			return"Reset(receipt="+receipt+", telecom="+telecom+")";
		}
	}

	public final class SaveOrUpdateCompleted implements ReceiptAction
	{
		private final PrintReceiptData receipt;

		public SaveOrUpdateCompleted(PrintReceiptData p) {
			Intrinsics.checkNotNullParameter(p,"receipt");
			receipt=p;
		}

		public final PrintReceiptData getReceipt() {
			return receipt;
		}

		public final int hashCode()
		{
			// Uses only the receipt's hash, matching equals, which compares only the receipt.
			return receipt.hashCode();
		}

		public final boolean equals(Object p)
		{
			if (this==p)
			{
				return true;
			}
			if (!(p instanceof SaveOrUpdateCompleted))
			{
				return false;
			}
			SaveOrUpdateCompleted s=(SaveOrUpdateCompleted)p;
			if (!Intrinsics.areEqual(receipt,s.receipt))
			{
				return false;
			}
			return true;
		}

		public final String toString()
		{
			return"SaveOrUpdateCompleted(receipt="+receipt+")";
		}
	}
}
