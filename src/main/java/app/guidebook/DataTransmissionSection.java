/*
 * Groups data-transmission items into one named section with its own order, string idx and image
 * URL; the section compares and hashes by all five values, including its item list.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DataTransmissionSection {
    private final String sectionName;

    private final int order;

    private final String idx;

    private final String imageUrl;

    private final List<DataTransmissionItem> guides;


    /**
     * All four reference arguments must be non-null; only order is unchecked. The list is kept by
     * reference, so changes to it after construction alter this section's equals and hashCode.
     */
    public DataTransmissionSection(String sectionName, int order, String idx, String imageUrl, List guides) {
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(guides, "guides");
        this.sectionName = sectionName;
        this.order = order;
        this.idx = idx;
        this.imageUrl = imageUrl;
        this.guides = guides;
    }

    public final List<DataTransmissionItem> getGuides() {
        return this.guides;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public boolean equals(Object obj) {
        // Compares name, order, idx and image URL, then the item list element by element in order.
        return this == obj || ((obj instanceof DataTransmissionSection) && Intrinsics.areEqual(this.sectionName, ((DataTransmissionSection) obj).sectionName) && this.order == ((DataTransmissionSection) obj).order && Intrinsics.areEqual(this.idx, ((DataTransmissionSection) obj).idx) && Intrinsics.areEqual(this.imageUrl, ((DataTransmissionSection) obj).imageUrl) && Intrinsics.areEqual(this.guides, ((DataTransmissionSection) obj).guides));
    }

    public int hashCode() {
        // Uses multiplier 31 across the five fields in declaration order, so equal sections always
        // hash alike.
        return (((((((this.sectionName.hashCode() * 31) + Integer.hashCode(this.order)) * 31) + this.idx.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + this.guides.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookDataTransmissionSection; its guides part expands each
        // contained item's own text.
        sb.append("GuidebookDataTransmissionSection(sectionName=");
        sb.append(this.sectionName);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(", idx=");
        sb.append(this.idx);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", guides=");
        sb.append(this.guides);
        sb.append(')');
        return sb.toString();
    }

}
