/*
 * Immutable value for one entry of the buga-service-join guides: an int idx, telecoms text, title,
 * image URL and int order, with equals, hashCode and toString over all five.
 */
package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

public final class BugaServiceJoinItem {
    private final int idx;

    private final String telecoms;

    private final String title;

    private final String imageUrl;

    private final int order;


    /**
     * Only the three strings are null-checked; idx and order are primitives and accept any int,
     * including negatives.
     */
    public BugaServiceJoinItem(int idx, String telecoms, String title, String imageUrl, int order) {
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
        // The int idx is compared first, so items with a different idx are told apart before any
        // string is compared.
        return this == obj || ((obj instanceof BugaServiceJoinItem) && this.idx == ((BugaServiceJoinItem) obj).idx && Intrinsics.areEqual(this.telecoms, ((BugaServiceJoinItem) obj).telecoms) && Intrinsics.areEqual(this.title, ((BugaServiceJoinItem) obj).title) && Intrinsics.areEqual(this.imageUrl, ((BugaServiceJoinItem) obj).imageUrl) && this.order == ((BugaServiceJoinItem) obj).order);
    }

    public int hashCode() {
        // The hash starts from the int idx and folds in each later field times 31, agreeing with
        // equals field for field.
        return (((((((Integer.hashCode(this.idx) * 31) + this.telecoms.hashCode()) * 31) + this.title.hashCode()) * 31) + this.imageUrl.hashCode()) * 31) + Integer.hashCode(this.order);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text form is labelled GuidebookBugaServiceJoinItem, e.g.
        // GuidebookBugaServiceJoinItem(idx=3, telecoms=x, title=y, imageUrl=z, order=1).
        sb.append("GuidebookBugaServiceJoinItem(idx=");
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
