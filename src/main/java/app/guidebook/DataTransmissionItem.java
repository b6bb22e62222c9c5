/*
 * Immutable value for one data-transmission guide entry: an int idx, a type string, a content
 * image URL beside a separate image URL, a title and an int order. Equality, hashing and the text
 * form cover all six fields.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

public final class DataTransmissionItem {

    /**
     * Unlike the other fields, idx and order are primitives, so they always hold a value and get
     * no null check.
     */
    private final int idx;
    private final String type;
    private final String contentImageUrl;
    private final String title;
    private final String imageUrl;
    private final int order;

    /**
     * The four string arguments are null-checked in declaration order; the first null one throws,
     * and no object is made.
     */
    public DataTransmissionItem(int idx, String type, String contentImageUrl, String title, String imageUrl, int order) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(contentImageUrl, "contentImageUrl");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.idx = idx;
        this.type = type;
        this.contentImageUrl = contentImageUrl;
        this.title = title;
        this.imageUrl = imageUrl;
        this.order = order;
    }

    public final String getType() {
        return this.type;
    }

    public final String getContentImageUrl() {
        return this.contentImageUrl;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getOrder() {
        return this.order;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        // Equal only when all six fields match, including both image URLs, so items that differ
        // only in contentImageUrl are distinct.
        return this == obj || ((obj instanceof DataTransmissionItem) && this.idx == ((DataTransmissionItem) obj).idx && Intrinsics.areEqual(this.type, ((DataTransmissionItem) obj).type) && Intrinsics.areEqual(this.contentImageUrl, ((DataTransmissionItem) obj).contentImageUrl) && Intrinsics.areEqual(this.title, ((DataTransmissionItem) obj).title) && Intrinsics.areEqual(this.imageUrl, ((DataTransmissionItem) obj).imageUrl) && this.order == ((DataTransmissionItem) obj).order);
    }

    public int hashCode() {
        // Folds the six fields left to right, multiplying by 31 at each step; int overflow here
        // just wraps, which hashing tolerates.
        return (((((((((Integer.hashCode(this.idx) * 31) + this.type.hashCode()) * 31) + this.contentImageUrl.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookDataTransmissionItem and lists fields in declaration
        // order.
        sb.append("GuidebookDataTransmissionItem(idx=");
        sb.append(this.idx);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", contentImageUrl=");
        sb.append(this.contentImageUrl);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }

}
