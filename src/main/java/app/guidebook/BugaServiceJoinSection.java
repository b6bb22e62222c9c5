/*
 * Groups buga-service-join guide items under a telecom name and index; sections compare and hash
 * by name, index and item list together.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BugaServiceJoinSection {
    private final String telecomName;

    private final int telecomIdx;

    private final List<BugaServiceJoinItem> guides;


    /**
     * Name and list must be non-null; the list is stored as the same reference, so changing it
     * afterwards changes this section's equality and hash.
     */
    public BugaServiceJoinSection(String telecomName, int telecomIdx, List guides) {
        Intrinsics.checkNotNullParameter(telecomName, "telecomName");
        Intrinsics.checkNotNullParameter(guides, "guides");
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public final List<BugaServiceJoinItem> getGuides() {
        return this.guides;
    }

    public final int getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    public boolean equals(Object obj) {
        // Item lists match only when they hold equal items in the same order.
        return this == obj || ((obj instanceof BugaServiceJoinSection) && Intrinsics.areEqual(this.telecomName, ((BugaServiceJoinSection) obj).telecomName) && this.telecomIdx == ((BugaServiceJoinSection) obj).telecomIdx && Intrinsics.areEqual(this.guides, ((BugaServiceJoinSection) obj).guides));
    }

    public int hashCode() {
        // Combines the three field hashes with multiplier 31 in declaration order, consistent with
        // equals.
        return (((this.telecomName.hashCode() * 31) + Integer.hashCode(this.telecomIdx)) * 31) + this.guides.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed form includes each item's own text form through the list's toString.
        sb.append("GuidebookBugaServiceJoinSection(telecomName=");
        sb.append(this.telecomName);
        sb.append(", telecomIdx=");
        sb.append(this.telecomIdx);
        sb.append(", guides=");
        sb.append(this.guides);
        sb.append(')');
        return sb.toString();
    }

}
