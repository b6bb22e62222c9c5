/*
 * Immutable value holding one app-usage guide entry: a string idx, telecoms, title, image URL and
 * an int order, with equality, hashing and a text form built from all five fields.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

public final class AppUsageItem {
    private final String idx;

    private final String telecoms;

    private final String title;

    private final String imageUrl;

    private final int order;


    /**
     * Each string argument is checked for null, and the call throws before any field is set; order
     * is a primitive int, so it needs no check.
     */
    public AppUsageItem(String idx, String telecoms, String title, String imageUrl, int order) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.idx = idx;
        this.telecoms = telecoms;
        this.title = title;
        this.imageUrl = imageUrl;
        this.order = order;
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

    public final String getTelecoms() {
        return this.telecoms;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        // Two items are equal only when every field matches; idx is compared as text, so "01" and
        // "1" differ.
        return this == obj || ((obj instanceof AppUsageItem) && Intrinsics.areEqual(this.idx, ((AppUsageItem) obj).idx) && Intrinsics.areEqual(this.telecoms, ((AppUsageItem) obj).telecoms) && Intrinsics.areEqual(this.title, ((AppUsageItem) obj).title) && Intrinsics.areEqual(this.imageUrl, ((AppUsageItem) obj).imageUrl) && this.order == ((AppUsageItem) obj).order);
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, so items that are equal under
        // equals always share a hash.
        return (((((((this.idx.hashCode() * 31) + this.telecoms.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookAppUsageItem and lists fields in declaration order,
        // e.g. GuidebookAppUsageItem(idx=a, telecoms=b, title=c, imageUrl=d, order=2).
        sb.append("GuidebookAppUsageItem(idx=");
        sb.append(this.idx);
        sb.append(", telecoms=");
        sb.append(this.telecoms);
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
