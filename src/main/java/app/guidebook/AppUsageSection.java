/*
 * Groups app-usage guide items under one telecom name and a numeric telecom index, and compares
 * and hashes sections by all three values.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppUsageSection {
    private final String telecomName;

    private final int telecomIdx;

    private final List<AppUsageItem> guides;


    /**
     * Rejects a null name or list; the list reference is kept as given, so later changes to that
     * list show through getGuides, equals and hashCode.
     */
    public AppUsageSection(String telecomName, int telecomIdx, List guides) {
        Intrinsics.checkNotNullParameter(telecomName, "telecomName");
        Intrinsics.checkNotNullParameter(guides, "guides");
        this.telecomName = telecomName;
        this.telecomIdx = telecomIdx;
        this.guides = guides;
    }

    public final List<AppUsageItem> getGuides() {
        return this.guides;
    }

    public final int getTelecomIdx() {
        return this.telecomIdx;
    }

    public final String getTelecomName() {
        return this.telecomName;
    }

    public boolean equals(Object obj) {
        // List equality compares guide items pairwise in order, so the same items in a different
        // order make unequal sections.
        return this == obj || ((obj instanceof AppUsageSection) && Intrinsics.areEqual(this.telecomName, ((AppUsageSection) obj).telecomName) && this.telecomIdx == ((AppUsageSection) obj).telecomIdx && Intrinsics.areEqual(this.guides, ((AppUsageSection) obj).guides));
    }

    public int hashCode() {
        // The hash combines the name, index and list hashes with multiplier 31, matching the
        // fields that equals checks.
        return (((this.telecomName.hashCode() * 31) + Integer.hashCode(this.telecomIdx)) * 31) + this.guides.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GuidebookAppUsageSection(telecomName=");
        sb.append(this.telecomName);
        sb.append(", telecomIdx=");
        sb.append(this.telecomIdx);
        sb.append(", guides=");
        sb.append(this.guides);
        sb.append(')');
        return sb.toString();
    }

}
