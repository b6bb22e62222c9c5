/*
 * Immutable value for one entry of the MCare guides, keyed by a string idx, with a name, image URL
 * and int order; equals, hashCode and toString use all four.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

public final class MCareItem {
    private final String idx;

    private final String name;

    private final String imageUrl;

    private final int order;


    /**
     * Idx, name and image URL are null-checked and throw on null; order accepts any int.
     */
    public MCareItem(String idx, String name, String imageUrl, int order) {
        Intrinsics.checkNotNullParameter(idx, "idx");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.idx = idx;
        this.name = name;
        this.imageUrl = imageUrl;
        this.order = order;
    }

    public final String getIdx() {
        return this.idx;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final int getOrder() {
        return this.order;
    }

    public boolean equals(Object obj) {
        // Equal only when all four fields match; idx is text, so "7" and "07" count as different.
        return this == obj || ((obj instanceof MCareItem) && Intrinsics.areEqual(this.idx, ((MCareItem) obj).idx) && Intrinsics.areEqual(this.name, ((MCareItem) obj).name) && Intrinsics.areEqual(this.imageUrl, ((MCareItem) obj).imageUrl) && this.order == ((MCareItem) obj).order);
    }

    public int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order, agreeing with equals.
        return (((((this.idx.hashCode() * 31) + this.name.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookMCareItem and lists idx, name, image URL and order.
        sb.append("GuidebookMCareItem(idx=");
        sb.append(this.idx);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", order=");
        sb.append(this.order);
        sb.append(')');
        return sb.toString();
    }

}
