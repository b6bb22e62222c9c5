/*
 * Holds a store info, a receipt and a carrier as one immutable value with field-based equality. A
 * second constructor takes a bit mask that can replace the given store info with a default one.
 */
package payment.card;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;

import app.store2.StoreInfo;


import receipt.PrintReceiptData;

public final class ReceiptUiState
{

	private final Carrier telecom;

	private final PrintReceiptData receipt;

	private final StoreInfo storeInfo;

	public ReceiptUiState(StoreInfo m, PrintReceiptData r, Carrier t) {
		Intrinsics.checkNotNullParameter(m,"storeInfo");
		Intrinsics.checkNotNullParameter(r,"receipt");
		Intrinsics.checkNotNullParameter(t,"telecom");
		storeInfo=m;
		receipt=r;
		telecom=t;
	}

	public final int hashCode()
	{
		// The hash is ((storeInfo × 31) + receipt) × 31 + telecom, covering the three fields that
		// equals compares.
		return(storeInfo.hashCode()*31+receipt.hashCode())*31+telecom.hashCode();
	}

	public final PrintReceiptData getReceipt() {
		return receipt;
	}

	public final StoreInfo getStoreInfo() {
		return storeInfo;
	}

	public final Carrier getTelecom() {
		return telecom;
	}

	public final boolean equals(Object p0)
	{
		if (this==p0)
		{
			return true;
		}
		if (!(p0 instanceof ReceiptUiState))
		{
			return false;
		}
		ReceiptUiState r=(ReceiptUiState)p0;
		if (!Intrinsics.areEqual(storeInfo,r.storeInfo))
		{
			return false;
		}
		if (!Intrinsics.areEqual(receipt,r.receipt))
		{
			return false;
		}
		// The carrier is compared by reference, as in ReceiptAction.Reset.
		if (telecom!=r.telecom)
		{
			return false;
		}
		return true;
	}

	public final String toString()
	{
		StringBuilder b=new StringBuilder();
		b.append("ReceiptUiState(storeInfo=");
		b.append(storeInfo);
		b.append(", receipt=");
		b.append(receipt);
		b.append(", telecom=");
		b.append(telecom);
		b.append(")");
		return b.toString();
	}

	// bit 0 of mask: storeInfo falls back to a default StoreInfo
	public ReceiptUiState(StoreInfo m, PrintReceiptData r, Carrier t, int mask, DefaultConstructorMarker marker) {
		// When bit 0 is set, m is ignored even if it is non-null, and a StoreInfo built from fixed
		// arguments is used instead. Other bits have no effect: mask 1 replaces storeInfo, while
		// mask 0 keeps m.
		this((mask & 1) != 0 ? new StoreInfo(false, null, null, null, 15, null) : m, r, t);
	}
}
