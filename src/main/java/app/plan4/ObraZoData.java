/*
 * Holds an immutable record of an index, content text, notice text and a price, and compares,
 * hashes and prints it over all four fields. Its companion instance, reached through the static
 * Label field, maps a carrier to one of four fixed service labels. The outer getCarrierLabel and
 * Companion.getLabel both route to that one instance. The nested DefferType enum lists four kinds
 * and keeps their entries in declaration order.
 */
package app.plan4;

import app.carrier.Carrier;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class ObraZoData {

    public static final Companion Label = new Companion(null);

    private final String content;

    private final String index;

    private final String notice;

    private final int price;

    /**
     * The first argument becomes the index field, which has no getter, so only equals, hashCode
     * and toString read it.
     */
    public ObraZoData(String idx, String content, String notice, int price) {
        this.index = idx;
        this.content = content;
        this.notice = notice;
        this.price = price;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker arg1) {
            this();
        }

        /**
         * Carriers are tested in a fixed order: the group check first, then each of two single
         * carriers. A carrier that passes the group test never reaches the later checks, and any
         * carrier that matches none of them gets the eSIM label.
         */
        public final String getCarrierLabel(Carrier telecom) {
            return Carrier.isSkGroup(telecom) ? "마이투넘버" : (telecom == Carrier.KT ? "듀얼번호" : (telecom == Carrier.LG ? "듀얼넘버 플러스" : "eSIM"));
        }

        /** Same as getCarrierLabel (MobileDetailActivity's name). */
        public final String forCarrier(Carrier telecom) {
            return getCarrierLabel(telecom);
        }

        /** The carrier's dual-number service name, called through the class (MonthChangeListener). */
        public static String getLabel(Carrier telecom) {
            return Label.getCarrierLabel(telecom);
        }
    }

    public enum DefferType {
        PRE_DEFFER,
        DEFFER_DEFFER,
        EXISTING_DEFFER,
        DEFFER;

        private static final EnumEntries lookup = EnumEntriesKt.enumEntries(values());
    }

    public final String getContent() {
        return this.content;
    }

    public final String getNotice() {
        return this.notice;
    }

    public final int getPrice() {
        return this.price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObraZoData)) {
            return false;
        }
        ObraZoData obraZoData = (ObraZoData) obj;
        // Strings are compared with null-tolerant equality, so two records with a null notice
        // still match here.
        if (!Intrinsics.areEqual(this.index, obraZoData.index)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, obraZoData.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notice, obraZoData.notice)) {
            return false;
        }
        return this.price == obraZoData.price;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow simply wraps.
        // Each string must be non-null, because its own hashCode is called.
        return (((((this.index.hashCode() * 31) + this.content.hashCode()) * 31) + this.notice.hashCode()) * 31) + this
                .price;
    }

    public String toString() {
        return "ObraZoData(idx=" + this.index + ", content=" + this.content + ", notice=" + this.notice + ", " +
                "price=" + this.price + ')';
    }

    // The two-number service's name per carrier, for Kotlin callers (PurchaseConfirmFragment).
    public static String getCarrierLabel(Carrier telecom) {
        return Label.getCarrierLabel(telecom);
    }
}
