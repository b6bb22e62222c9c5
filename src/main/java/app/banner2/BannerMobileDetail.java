/*
 * Immutable value describing a banner's detail view: a title, a detail type, a link and a list of
 * images, exposed through getters and compared field by field. Equality, hashing and toString all
 * use the same four fields, so two instances built from equal inputs behave the same as map keys
 * or set members.
 */
package app.banner2;

import kotlin.jvm.internal.Intrinsics;

import app.plan4.BannerDetailType;

import java.util.List;

public final class BannerMobileDetail {

    private final BannerDetailType detailType;

    private final String detailLink;

    /**
     * Raw list stored as the caller's reference; its element type is not declared or checked.
     */
    private final List detailImages;

    private final String title;

    /**
     * Each argument is checked for null before any field is assigned, so a rejected call builds
     * nothing and every field is non-null afterwards.
     */
    public BannerMobileDetail(String title, BannerDetailType detailType, String detailLink, List detailImages) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detailType, "detailType");
        Intrinsics.checkNotNullParameter(detailLink, "detailLink");
        Intrinsics.checkNotNullParameter(detailImages, "detailImages");
        this.title = title;
        this.detailType = detailType;
        this.detailLink = detailLink;
        this.detailImages = detailImages;
    }

    public final List getDetailImages() {
        return this.detailImages;
    }

    public final String getDetailLink() {
        return this.detailLink;
    }

    public final BannerDetailType getDetailType() {
        return this.detailType;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerMobileDetail)) {
            return false;
        }
        BannerMobileDetail bannerMobileDetail = (BannerMobileDetail) obj;
        if (!Intrinsics.areEqual(this.title, bannerMobileDetail.title)) {
            return false;
        }
        // The detail type is compared by reference rather than through equals.
        if (this.detailType != bannerMobileDetail.detailType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailLink, bannerMobileDetail.detailLink)) {
            return false;
        }
        // Relies on the list's own equals, which under the List contract compares elements
        // pairwise and in order.
        return Intrinsics.areEqual(this.detailImages, bannerMobileDetail.detailImages);
    }

    @Override
    public int hashCode() {
        // Fields fold in the order title, type, link, images, multiplying the running total by 31
        // at each step; using exactly the fields that equals checks keeps equal objects hashing
        // equally.
        return (((((this.title.hashCode() * 31) + this.detailType.hashCode()) * 31) + this.detailLink.hashCode()) * 31) + this.detailImages.hashCode();
    }

    @Override
    public String toString() {
        return "BannerMobileDetail(title=" + this.title + ", detailType=" + this.detailType + ", detailLink=" + this.detailLink + ", detailImages=" + this.detailImages + ')';
    }
}
