/*
 * Value holder for one banner, whose final fields are a title, an image, a background colour, a
 * detail link, a BannerDetailType and a list of detail images. The main constructor rejects any
 * null argument, so every getter returns a non-null value. Equality, hashing and the string form
 * are all built from the same six fields in declaration order. A second constructor takes a bit
 * mask, substitutes defaults for the masked parameters and then delegates to the main one.
 */
package app.plan4;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BannerData {

    private final String title;
    private final String image;
    private final String backgroundColor;
    private final String detailLink;
    private final BannerDetailType detailType;
    private final List<String> detailImages;

    public BannerData(String title, String image, String backgroundColor, String detailLink, BannerDetailType detailType, List<String> detailImages) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
        Intrinsics.checkNotNullParameter(detailLink, "detailLink");
        Intrinsics.checkNotNullParameter(detailType, "detailType");
        Intrinsics.checkNotNullParameter(detailImages, "detailImages");
        this.title = title;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.detailLink = detailLink;
        this.detailType = detailType;
        this.detailImages = detailImages;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    /**
     * Returns the stored list itself, so any change made through it also changes what equals and
     * hashCode see for this banner.
     */
    public final List<String> getDetailImages() {
        return this.detailImages;
    }

    public final BannerDetailType getDetailType() {
        return this.detailType;
    }

    public final String getDetailLink() {
        return this.detailLink;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) other;
        if (!Intrinsics.areEqual(this.title, bannerData.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, bannerData.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColor, bannerData.backgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailLink, bannerData.detailLink)) {
            return false;
        }
        // detailType is an enum, so comparing by reference gives the same result as comparing by
        // value.
        if (this.detailType != bannerData.detailType) {
            return false;
        }
        return Intrinsics.areEqual(this.detailImages, bannerData.detailImages);
    }

    public int hashCode() {
        // Folds the six field hashes with the multiplier 31, in the same order equals checks them.
        // No null guards are needed because the constructor has already rejected nulls.
        return (((((((((this.title.hashCode() * 31) + this.image.hashCode()) * 31) + this.backgroundColor.hashCode()) * 31) + this.detailLink.hashCode()) * 31) + this.detailType.hashCode()) * 31) + this.detailImages.hashCode();
    }

    public String toString() {
        return "BannerData(title=" + this.title + ", image=" + this.image + ", backgroundColor=" + this.backgroundColor + ", detailLink=" + this.detailLink + ", detailType=" + this.detailType + ", detailImages=" + this.detailImages + ")";
    }

    // Default-arguments constructor: each set bit of the mask selects the default for one parameter.
    public BannerData(String str, String str2, String str3, String str4, BannerDetailType bannerDetailType, List<String> list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Example: a mask of 48 (16 + 32) keeps the four strings as passed but uses IMAGES for the
        // type and a new empty ArrayList for the images, while a mask of 0 passes every argument
        // through unchanged.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? "" : str3, (i & 8) != 0 ? "" : str4, (i & 16) != 0 ? BannerDetailType.IMAGES : bannerDetailType, (i & 32) != 0 ? new ArrayList() : list);
    }
}
