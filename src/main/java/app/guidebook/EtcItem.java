/*
 * Immutable value for one entry of the etc guides: an int idx, telecoms, title, image URL and int
 * order, compared, hashed and printed by all five fields.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

public final class EtcItem {
    private final int idx;

    private final String telecoms;

    private final String title;

    private final String imageUrl;

    private final int order;


    /**
     * The three strings are null-checked and throw on null; the two ints take any value without a
     * check.
     */
    public EtcItem(int idx, String telecoms, String title, String imageUrl, int order) {
        Intrinsics.checkNotNullParameter(telecoms, "telecoms");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.idx = idx;
        this.telecoms = telecoms;
        this.title = title;
        this.imageUrl = imageUrl;
        this.order = order;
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

    public final String getTelecoms() {
        return this.telecoms;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        // A match needs every field equal; fields are compared in the order idx, telecoms, title,
        // image URL, order, and the first mismatch ends the check.
        return this == obj || ((obj instanceof EtcItem) && this.idx == ((EtcItem) obj).idx && Intrinsics.areEqual(this.telecoms, ((EtcItem) obj).telecoms) && Intrinsics.areEqual(this.title, ((EtcItem) obj).title) && Intrinsics.areEqual(this.imageUrl, ((EtcItem) obj).imageUrl) && this.order == ((EtcItem) obj).order);
    }

    public int hashCode() {
        // The hash follows the same field order with multiplier 31, so equal items give equal
        // hashes.
        return (((((((Integer.hashCode(this.idx) * 31) + this.telecoms.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookEtcItem, e.g. GuidebookEtcItem(idx=2, telecoms=t,
        // title=x, imageUrl=u, order=5).
        sb.append("GuidebookEtcItem(idx=");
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
