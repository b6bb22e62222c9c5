/*
 * Groups etc guide items under one telecom name and index, with equality and hashing over the
 * name, index and item list.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EtcSection {
    private final String telecomName;

    private final int telecomIdx;

    private final List<EtcItem> guides;


    /**
     * Name and list are required; the list reference is stored directly, so later edits to it show
     * up in this section.
     */
    public EtcSection(String telecomName, int telecomIdx, List guides) {
        Intrinsics.checkNotNullParameter(telecomName, "telecomName");
        Intrinsics.checkNotNullParameter(guides, "guides");
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public final List<EtcItem> getGuides() {
        return this.guides;
    }

    public final int getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    public boolean equals(Object obj) {
        // The item list equals another only when it holds the same items in the same order.
        return this == obj || ((obj instanceof EtcSection) && Intrinsics.areEqual(this.telecomName, ((EtcSection) obj).telecomName) && this.telecomIdx == ((EtcSection) obj).telecomIdx && Intrinsics.areEqual(this.guides, ((EtcSection) obj).guides));
    }

    public int hashCode() {
        // Combines the name, index and list hashes with multiplier 31 in that order, matching
        // equals.
        return (((this.telecomName.hashCode() * 31) + Integer.hashCode(this.telecomIdx)) * 31) + this.guides.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GuidebookEtcSection(telecomName=");
        sb.append(this.telecomName);
        sb.append(", telecomIdx=");
        sb.append(this.telecomIdx);
        sb.append(", guides=");
        sb.append(this.guides);
        sb.append(')');
        return sb.toString();
    }

}
